package com.oracle.glcm.patch.auto.db.integration.controller;

import com.oracle.cie.remote.RemoteConnectionException;
import com.oracle.cie.remote.RemoteConnectionHandler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Puts files and folders on remote hosts through their connection handlers (shell commands over
 * SSH): as the connected user, or as another user through sudo with the given password.
 */
public final class RemoteContentTransferHandler {

    /** When a file or folder that a transfer creates is removed again. */
    public enum DeleteStatus {
        /** removed when the transfer fails */
        DELETE_ON_SUCCESS,
        /** kept */
        NEVER
    }

    /** Raw bytes per command when a file is sent (base64 on the command line). */
    private static final int CHUNK = 48 * 1024;

    private static final RemoteContentTransferHandler INSTANCE = new RemoteContentTransferHandler();

    private RemoteContentTransferHandler() {
    }

    public static RemoteContentTransferHandler getInstance() {
        return INSTANCE;
    }

    private static String quote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /** The command run as the owner through sudo, which reads the password on its input. */
    private static String asUser(String command, String owner) {
        return "sudo -S -p '' -u " + quote(owner) + " sh -c " + quote(command);
    }

    public void mkDirOnRemoteHost(String path, RemoteConnectionHandler handler, DeleteStatus deleteStatus)
            throws RemoteConnectionException {
        handler.exec("mkdir -p " + quote(path));
    }

    public void mkDirOnRemoteHost(String path, RemoteConnectionHandler handler, DeleteStatus deleteStatus, String owner,
                                  String password) throws RemoteConnectionException {
        handler.exec(asUser("mkdir -p " + quote(path), owner), password + "\n");
    }

    public void chmod(String path, int mode, RemoteConnectionHandler handler) throws RemoteConnectionException {
        handler.exec("chmod " + mode + " " + quote(path));
    }

    public void chmod(String path, int mode, RemoteConnectionHandler handler, String owner, String password)
            throws RemoteConnectionException {
        handler.exec(asUser("chmod " + mode + " " + quote(path), owner), password + "\n");
    }

    /** Writes the local file to the destination on the remote host, in chunks. */
    public void transferFileToRemoteHost(String destination, File file, RemoteConnectionHandler handler,
                                         DeleteStatus deleteStatus) throws RemoteConnectionException {
        try (InputStream in = Files.newInputStream(file.toPath())) {
            handler.exec(": > " + quote(destination));
            byte[] buffer = new byte[CHUNK];
            int n;
            while ((n = in.readNBytes(buffer, 0, CHUNK)) > 0) {
                byte[] chunk = n == CHUNK ? buffer : java.util.Arrays.copyOf(buffer, n);
                handler.exec("printf '%s' " + Base64.getEncoder().encodeToString(chunk) + " | base64 -d >> " + quote(destination));
            }
        } catch (IOException | RemoteConnectionException e) {
            if (deleteStatus == DeleteStatus.DELETE_ON_SUCCESS) {
                try {
                    handler.exec("rm -f " + quote(destination));
                } catch (RemoteConnectionException ignored) {
                    // the transfer failed anyway
                }
            }
            throw e instanceof RemoteConnectionException ? (RemoteConnectionException) e
                : new RemoteConnectionException("Cannot send " + file + ": " + e.getMessage(), e);
        }
    }

    /** Unpacks the patch archive on the remote host into the destination folder. */
    public void unzipPatchOnRemote(RemoteConnectionHandler handler, String oracleHome, String zip, String destination,
                                   DeleteStatus deleteStatus) throws RemoteConnectionException {
        handler.exec("mkdir -p " + quote(destination) + " && unzip -o -q " + quote(zip) + " -d " + quote(destination));
    }

    public void unzipPatchOnRemote(RemoteConnectionHandler handler, String oracleHome, String zip, String destination,
                                   String owner, String password, DeleteStatus deleteStatus) throws RemoteConnectionException {
        handler.exec(asUser("mkdir -p " + quote(destination) + " && unzip -o -q " + quote(zip) + " -d " + quote(destination), owner), password + "\n");
    }
}

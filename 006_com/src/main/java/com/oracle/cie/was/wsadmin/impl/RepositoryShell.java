/*
 * Runs document operations on the configuration repository by sending Python-syntax AdminConfig
 * commands to a running wsadmin shell. Each public method first gets the shell, throwing if it is
 * gone or stopped, then checks its arguments. It builds a repository path from cell, node and
 * server, escapes every quoted value, and sends the command. Except in exists, any stderr output
 * is raised as an exception. createDocument, extract and checkin assign the command's result to a
 * script variable and return that variable's name, so later commands in the same shell session can
 * refer to it.
 */
package com.oracle.cie.was.wsadmin.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.wsadmin.Repository;
import com.oracle.cie.was.wsadmin.Result;
import com.oracle.cie.was.wsadmin.ShellWrapperException;
import com.oracle.cie.was.wsadmin.WsadminException;
import com.oracle.cie.was.wsadmin.WsadminShell;

import java.io.File;
import java.io.IOException;

public class RepositoryShell extends Repository {
    private static final Log log = LogFactory.getLog(RepositoryShell.class);
    /**
     * Set to null by getShell once the shell reports it has stopped, after which every operation
     * throws.
     */
    private WsadminShell _shell;

    public RepositoryShell(WsadminShell shell) throws ShellWrapperException {
        _shell = shell;
    }

    /**
     * Builds a repository-relative path, adding node and server levels only when given; a server
     * is ignored without a node. For example, cell "c1", node "n1", server "s1" and document
     * "server.xml" give "cells/c1/nodes/n1/servers/s1/server.xml", while an empty node gives
     * "cells/c1/server.xml".
     */
    private String getDocumentInRepository(String cell, String node, String server, String documentName) {
        StringBuilder s = new StringBuilder();
        s.append("cells/");
        s.append(cell+"/");
        if (!"".equals(node) && node !=null) {
            s.append("nodes/");
            s.append(node+"/");
            if (!"".equals(server) && server != null) {
                s.append("servers/");
                s.append(server+"/");
            }
        }
        s.append(documentName);
        return s.toString();
    }

    /**
     * Drops the reference to a stopped shell, so callers see null and report the shell as
     * unavailable.
     */
    private WsadminShell getShell() {
        if (_shell != null && _shell.isStopped())
            _shell = null;
        return _shell;
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added in front of each
     * quote is not doubled again. For example, a'b becomes a\'b and a\b becomes a\\b, both safe
     * inside a single-quoted script literal.
     */
    private static String quoteScriptString(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public String createDocument(String cell, String node, String server, String documentName, File documentToCheckin) throws ShellWrapperException, IOException {
        log.debug("createDocument..");
        WsadminShell shell = getShell();
        if (shell == null) {
            throw new ShellWrapperException("wsadmin shell is not available");
        }
        if (cell == null || "".equals(cell)) {
            throw new ShellWrapperException("cell name not specified");
        }
        if (documentToCheckin == null || !documentToCheckin.exists()) {
            throw new ShellWrapperException("document not found: " + ((documentToCheckin != null) ? documentToCheckin.getAbsolutePath() : "null"));
        }

        // The script variable name comes from the current time in milliseconds, and it is returned
        // to the caller as the handle to the command's result.
        String digestObject = "obj" + System.currentTimeMillis();
        // The local file path has its backslashes turned into forward slashes before quoting, so
        // Windows paths reach the script with '/' separators.
        String command = digestObject + " = AdminConfig.createDocument('" +
                quoteScriptString(getDocumentInRepository(cell, node, server, documentName)) + "', '" + 
                quoteScriptString(documentToCheckin.getAbsolutePath().replace("\\", "/")) + "')";

        log.debug("createDocument.command: " + command);
        Result r = shell.invokeCommand(command);
        log.debug(r.getDetails());

        if (!"".equals(r.getStderrString()))
            throw new ShellWrapperException(r.getStderrString());

        return digestObject;
    }

    @Override
    public void deleteDocument(String cell, String node, String server, String documentName) throws ShellWrapperException, IOException {
        log.debug("deleteDocument..");
        WsadminShell shell = getShell();
        if (shell == null) {
            throw new ShellWrapperException("wsadmin shell is not available");
        }
        if (cell == null || "".equals(cell)) {
            throw new ShellWrapperException("cell name not specified");
        }
        if (documentName == null || "".equals(documentName)) {
            throw new ShellWrapperException("document name not specified");
        }

        String command = "AdminConfig.deleteDocument('" +
                quoteScriptString(getDocumentInRepository(cell, node, server, documentName)) + "')";

        log.debug("deleteDocument.command: " + command);
        Result r = shell.invokeCommand(command);
        log.debug(r.getDetails());

        if (!"".equals(r.getStderrString()))
            throw new ShellWrapperException(r.getStderrString());
    }

    @Override
    public String extract(String cell, String node, String server, String documentName, File out) throws ShellWrapperException, IOException {
        log.debug("extract..");
        WsadminShell shell = getShell();
        if (shell == null) {
            throw new ShellWrapperException("wsadmin shell is not available");
        }
        if (cell == null || "".equals(cell)) {
            throw new ShellWrapperException("cell name not specified");
        }
        // The output file must already exist before extract will run.
        if (out == null || !out.exists()) {
            throw new ShellWrapperException("document not found: " + ((out != null) ? out.getAbsolutePath() : "null"));
        }

        String digestObject = "obj" + System.currentTimeMillis();
        String command = digestObject + " = AdminConfig.extract('" + 
                quoteScriptString(getDocumentInRepository(cell, node, server, documentName)) + "', '" + 
                quoteScriptString(out.getAbsolutePath().replace("\\", "/")) + "')";

        log.debug("extract.command: " + command);
        Result r = shell.invokeCommand(command);
        log.debug(r.getDetails());

        if (!"".equals(r.getStderrString()))
            throw new ShellWrapperException(r.getStderrString());

        return digestObject;
    }

    @Override
    public boolean exists(String cell, String node, String server, String documentName) throws ShellWrapperException, IOException {
        log.debug("exists..");
        WsadminShell shell = getShell();
        if (shell == null) {
            throw new ShellWrapperException("wsadmin shell is not available");
        }
        if (cell == null || "".equals(cell)) {
            throw new ShellWrapperException("cell name not specified");
        }
        if (documentName == null || "".equals(documentName)) {
            throw new ShellWrapperException("document name not specified");
        }

        // The result is printed so it can be read back from stdout; unlike the other operations,
        // stderr is not checked here.
        String command = "print AdminConfig.existsDocument('" +
                quoteScriptString(getDocumentInRepository(cell, node, server, documentName)) + "')";

        log.debug("exists.command: " + command);
        Result r = shell.invokeCommand(command);
        log.debug(r.getDetails());

        // Only stdout starting with "1" counts as present, so empty output, null output or an
        // error message all give false.
        return r.getStdoutString() != null && r.getStdoutString().startsWith("1");
    }

    @Override
    public String checkin(String cell, String node, String server, String documentName, File in, String digest) throws ShellWrapperException, IOException {
        log.debug("checkin..");
        WsadminShell shell = getShell();
        if (shell == null) {
            throw new ShellWrapperException("wsadmin shell is not available");
        }
        if (cell == null || "".equals(cell)) {
            throw new ShellWrapperException("cell name not specified");
        }
        if (in == null || !in.exists()) {
            throw new ShellWrapperException("document not found: " + ((in != null) ? in.getAbsolutePath() : "null"));
        }

        String digestObject = "obj" + System.currentTimeMillis();
        // The third argument is passed as None.
        String command = digestObject + " = AdminConfig.checkin('" + 
                quoteScriptString(getDocumentInRepository(cell, node, server, documentName)) + "', '" + 
                quoteScriptString(in.getAbsolutePath().replace("\\", "/")) + "', None)";

        log.debug("checkin.command: " + command);
        Result r = shell.invokeCommand(command);
        log.debug(r.getDetails());

        if (!"".equals(r.getStderrString()))
            throw new ShellWrapperException(r.getStderrString());

        return digestObject;
    }

    @Override
    public String readCellName() throws WsadminException, IOException {
        WsadminShell shell = getShell();
        if (shell == null) {
            throw new ShellWrapperException("wsadmin shell is not available");
        }
        log.debug("readCellName..");

        StringBuilder buf=new StringBuilder();
        // Lists the Cell configuration objects and prints the name attribute, which is then read
        // back from stdout.
        buf.append("print AdminConfig.showAttribute(AdminConfig.list('Cell'), 'name')").append("\n");

        log.debug("readCellName.command: " + buf.toString());
        Result r = shell.invokeCommand(buf.toString());
        log.debug(r.getDetails());

        if (!"".equals(r.getStderrString()))
            throw new ShellWrapperException(r.getStderrString());

        // Trimmed so the trailing newline from print is not part of the cell name.
        return r.getStdoutString().trim();
    }
}

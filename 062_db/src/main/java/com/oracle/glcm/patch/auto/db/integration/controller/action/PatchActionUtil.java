package com.oracle.glcm.patch.auto.db.integration.controller.action;

import com.oracle.cie.remote.RemoteConnectionException;
import com.oracle.cie.remote.RemoteConnectionHandler;
import com.oracle.cie.remote.RemoteConnectionManager;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.product.executor.ExecutionResult;
import com.oracle.glcm.patch.auto.session.PatchTarget;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dbmodel.SystemInstance;
import dbmodel.db_crs.ShardedDatabase;

/** Helpers of the patch actions. */
public final class PatchActionUtil {

    /** The connection handler of each remote host, opened once. */
    private static final Map<String, RemoteConnectionHandler> handlers = new HashMap<String, RemoteConnectionHandler>();

    private PatchActionUtil() {
    }

    /** The comma-separated values as a list (null for null). */
    public static List<String> convertStringToList(String values) {
        if (values == null) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        for (String v : values.split(",")) {
            if (!v.trim().isEmpty()) {
                list.add(v.trim());
            }
        }
        return list;
    }

    /** A host of the topology with its credential from the wallet and one database home. */
    public static HostImpl createHostImpl(CredentialManager credentialManager, String hostName, String homePath)
            throws OPatchAutoException {
        HostImpl host = new HostImpl();
        host.setHost(hostName);
        host.setCredential(credentialManager.getCredential(hostName));
        DBHomeImpl home = new DBHomeImpl();
        home.setLocation(homePath);
        home.setHost(host);
        host.addHome(home);
        return host;
    }

    /** Runs a command on this host and returns its exit code and output (stdout and stderr). */
    public static ExecutionResult.CommandExecutionResult execute(List<String> command, Map<String, String> env) {
        try {
            ProcessBuilder pb = new ProcessBuilder(command).redirectErrorStream(true);
            if (env != null) {
                pb.environment().putAll(env);
            }
            Process p = pb.start();
            String out = new String(p.getInputStream().readAllBytes());
            return new ExecutionResult.CommandExecutionResult(p.waitFor(), out);
        } catch (IOException e) {
            return new ExecutionResult.CommandExecutionResult(-1, e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ExecutionResult.CommandExecutionResult(-1, e.getMessage());
        }
    }

    public static String getBashCmd() {
        return new File("/bin/bash").exists() ? "/bin/bash" : "bash";
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The connection handler of the host (one per host name, kept open). */
    public static synchronized RemoteConnectionHandler getHandler(HostImpl host) throws OPatchAutoException {
        RemoteConnectionHandler handler = handlers.get(host.getHost());
        if (handler == null) {
            try {
                handler = RemoteConnectionManager.getRemoteConnectionManager().getRemoteConnectionHandler(host);
                handler.connect();
            } catch (RemoteConnectionException e) {
                throw new OPatchAutoException(e);
            }
            handlers.put(host.getHost(), handler);
        }
        return handler;
    }

    /** The sharding type of the system's sharded database ("" when it has none). */
    public static String getShardingType(SystemInstance systemInstance) {
        List<ShardedDatabase> sdbs = systemInstance.getTargetsOfType(ShardedDatabase.class);
        return sdbs.isEmpty() || sdbs.get(0).getShardingType() == null ? "" : sdbs.get(0).getShardingType();
    }

    /** Whether the shards of the system's sharded database replicate with "ogg" rather than data guard. */
    public static boolean isOgg(SystemInstance systemInstance) {
        if (systemInstance == null) {
            return false;
        }
        List<ShardedDatabase> sdbs = systemInstance.getTargetsOfType(ShardedDatabase.class);
        return !sdbs.isEmpty() && "ogg".equalsIgnoreCase(sdbs.get(0).getReplication());
    }

    /** The command with the passwords that it echoes to sudo masked. */
    public static String replacePwdFrmCmd(String command) {
        return command == null ? null : command.replaceAll("echo\\s+'(?:[^']|'\\\\'')*'\\s*\\|", "echo '********' |");
    }

    /** The command run as the home's owner through sudo. */
    public static String runAsOwner(String command, PatchTarget target, String owner, File walletFile) {
        return "sudo -u " + owner + " " + command;
    }
}

package com.oracle.glcm.patch.auto.db.product.executor;

import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Runs shell commands on this host, as the current user or, through sudo with the given password,
 * as another user.
 */
public final class GISystemCall {

    private static final Logger _log = Logger.getLogger(GISystemCall.class.getName());

    private GISystemCall() {
    }

    /** The outcome of a command: its exit code and what it wrote. */
    public static class ExecReturn {
        private final int _exitCode;
        private final String _normalMessage;
        private final String _errorMessage;

        public ExecReturn(int exitCode, String normalMessage, String errorMessage) {
            _exitCode = exitCode;
            _normalMessage = normalMessage;
            _errorMessage = errorMessage;
        }

        public boolean isOK() {
            return _exitCode == 0;
        }

        public int getExitCode() {
            return _exitCode;
        }

        public String getNormalMessage() {
            return _normalMessage;
        }

        public String getErrorMessage() {
            return _errorMessage;
        }
    }

    /** Runs a command (split at blanks, no shell) and returns its exit code, or -1 if it cannot start. */
    public static int runTimeExecution(String command) {
        try {
            Process p = new ProcessBuilder(command.trim().split("\\s+")).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            return p.waitFor();
        } catch (IOException e) {
            _log.fine("Cannot run " + command + ": " + e.getMessage());
            return -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    /** Runs a shell command as root. */
    public static ExecReturn process(String command, byte[] password) {
        return process(command, "root", password);
    }

    /**
     * Runs a shell command as the given user: directly when that is the current user, else through
     * <code>sudo -S -u user</code> with the password on its input.
     */
    public static ExecReturn process(String command, String user, byte[] password) {
        List<String> cmds = new ArrayList<String>();
        boolean sudo = user != null && !user.equals(System.getProperty("user.name"));
        if (sudo) {
            cmds.add(sudoCmd());
            cmds.add("-S");
            cmds.add("-p");
            cmds.add("");
            cmds.add("-u");
            cmds.add(user);
        }
        cmds.add("/bin/bash");
        cmds.add("-c");
        cmds.add(command);
        try {
            Process p = new ProcessBuilder(cmds).start();
            if (sudo && password != null) {
                p.getOutputStream().write(password);
                p.getOutputStream().write('\n');
            }
            p.getOutputStream().close();
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread errReader = drain(p.getErrorStream(), err);
            String out = new String(p.getInputStream().readAllBytes());
            errReader.join();
            return new ExecReturn(p.waitFor(), out, err.toString());
        } catch (IOException e) {
            return new ExecReturn(-1, "", e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ExecReturn(-1, "", e.getMessage());
        }
    }

    private static String sudoCmd() {
        for (String dir : new String[] {DBCommonPatchingConstants.USR_BIN_PATH, DBCommonPatchingConstants.BIN_PATH, DBCommonPatchingConstants.USR_LOCAL_BIN_PATH}) {
            if (new File(dir, "sudo").exists()) {
                return dir + File.separator + "sudo";
            }
        }
        return "sudo";
    }

    private static Thread drain(final InputStream in, final ByteArrayOutputStream to) {
        Thread t = new Thread(new Runnable() {
            public void run() {
                try {
                    in.transferTo(to);
                } catch (IOException e) {
                    // the process ended
                }
            }
        });
        t.start();
        return t;
    }
}

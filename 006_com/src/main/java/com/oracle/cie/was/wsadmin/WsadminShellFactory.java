/*
 * Keeps a single static wsadmin shell for the whole JVM and hands it out. getWsadminShell returns
 * the live shell when its profile equals the requested profile location. It refuses a different
 * profile while a shell is still running, and otherwise builds a new WsadminShellImpl and passes
 * it to each registered init user. getCachedWsadminShell only works after that creation and before
 * the shell stops. Init users are added through addWsadminShellInitUser and run in the order they
 * were added.
 */
package com.oracle.cie.was.wsadmin;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.wsadmin.impl.WsadminShellImpl;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Create a cached reference to wsadmin shell wrapper. This factory ensures that
 * there is only one shell active at a time.
 * 
 */
public class WsadminShellFactory {

    private static final Log log = LogFactory.getLog(WsadminShellFactory.class);
    private static WsadminShell shell;

    
    /**
     * A shell that exists but reports stopped counts as not initialized, which lets
     * getWsadminShell replace it.
     */
    public static boolean isWsadminShellInitialized() {
        return (shell != null && !shell.isStopped());
    }

    public static WsadminShell getCachedWsadminShell() throws ShellWrapperException {

        if (!isWsadminShellInitialized()) {
            throw new ShellWrapperException("wsadmin interface not initialized or has been stopped");
        }
        return shell;
    }

    /**
     * Create a wsadmin shell wrapper. Use cached shell if one already created
     * for the same profile.
     * 
     * @param wsadminArg
     * @return WsadminShell
     * @throws ShellWrapperException 
     * @throws IOException 
     */
    public static WsadminShell getWsadminShell(WsadminArg wsadminArg) throws ShellWrapperException, IOException {
        if (wsadminArg == null) {
            throw new ShellWrapperException("WsadminArg is null");
        }
        if (isWsadminShellInitialized()) {
            // The profile is compared by equals, so a path written differently for the same
            // profile is treated as another profile and rejected.
            if (shell.getAssociatedProfile().equals(wsadminArg.getProfileLocation())) {
                return shell;
            }
            throw new ShellWrapperException("Cannot open new wsadmin shell for " + wsadminArg.getProfileLocation()
                    + ". Existing shell is still active");

        }

        if (!wsadminArg.isOK()) {
            throw new ShellWrapperException("wsadmin args not specified");
        }
       // The field is assigned before the init users run, so they receive the new shell.
       try {
        shell = new WsadminShellImpl(wsadminArg);
        executeWsadminShellInitUsers(shell);
       } catch(ShellWrapperException ex) {
           log.error("Unable to get wsadmin interface.", ex);
           throw ex;
       }

        return shell;
    }

    private static ArrayList<WsadminShellUser> shellUsers = new ArrayList<WsadminShellUser>();
    private static void executeWsadminShellInitUsers(WsadminShell s) {
        // A user added after a shell was created does not run on that shell, only on the next one
        // created.
        for(WsadminShellUser u : shellUsers) {
            if (u.isRunOnlyOnce() && u.hasRunOnce()) {
                continue;
            }
            u.execute(s);
        }
    }
    public static void addWsadminShellInitUser(WsadminShellUser shellUser) {
        shellUsers.add(shellUser);
    }
}

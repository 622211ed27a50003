/*
 * Base for callbacks that the shell factory calls on each new shell; execute marks the callback as
 * run, so run-once users skip later shells.
 */
package com.oracle.cie.was.wsadmin;

public abstract class WsadminShellUser {
    private boolean ranOnce = false;
    public final boolean hasRunOnce() { return ranOnce ; }
    public final void execute(WsadminShell shell) {
        // The flag is set before run, so a run that throws still counts as done.
        if(!ranOnce) { ranOnce = true; }
        run(shell);
    }
    public abstract boolean isRunOnlyOnce();
    public abstract void run(WsadminShell shell);
}

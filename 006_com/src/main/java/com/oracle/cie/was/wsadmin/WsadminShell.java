package com.oracle.cie.was.wsadmin;

import java.io.File;
import java.io.IOException;

/**
 * An interface to manipulate/invoke WAS commands
 */
public interface WsadminShell {

    /**
     * Execute the command through wsadmin.
     *
     * @param command the command string to execute
     */
    public Result invokeCommand(String command) throws ShellWrapperException, IOException;

    /**
     * Execute the command through wsadmin as given.
     *
     * @param command the command string to execute
     */
    public Result invokeCommandRaw(final String command) throws ShellWrapperException, IOException;

    /**
     * Close this shell
     */
    public void stop() throws IOException;
    
    /**
     * Whether this shell has been closed. See stop().
     */
    public boolean isStopped();

    /**
     * @return the WAS profile associated with this shell 
     */
    public File getAssociatedProfile();
}

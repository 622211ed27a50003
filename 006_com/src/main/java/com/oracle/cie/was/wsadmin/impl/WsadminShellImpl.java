/*
 * Starts a wsadmin process when constructed and sends script commands to it through a process
 * controller. The WsadminArg supplies the command line, the install root and optional VM options.
 * Once stop succeeds, isStopped reports true, which RepositoryShell uses to stop using this shell.
 */
package com.oracle.cie.was.wsadmin.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.was.wsadmin.Result;
import com.oracle.cie.was.wsadmin.ShellWrapperException;
import com.oracle.cie.was.wsadmin.WsadminArg;
import com.oracle.cie.was.wsadmin.WsadminShell;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class WsadminShellImpl implements WsadminShell {

    private static final Log _log = LogFactory.getLog(WsadminShellImpl.class);

    private WsadminArg _wsadminArg;
    private ProcessControllerImpl _processController = null;
    /**
     * Set only after the controller stops without an exception.
     */
    private boolean _isStopped = false;

    public WsadminShellImpl(WsadminArg wsadminArg) throws ShellWrapperException, IOException {
        _wsadminArg = wsadminArg;
        init();
    }

    @Override
    public File getAssociatedProfile() {
        return _wsadminArg.getProfileLocation();
    }

    /**
     * Builds the command line from the argument object and starts the process in the install
     * root's bin directory, with WAS_INSTALL_ROOT set to that root's absolute path.
     */
    private void init() throws ShellWrapperException, IOException {
        ArrayList<String> args = new ArrayList<String>();
        _wsadminArg.fillArguments(args);

        _log.info("wsadmin args:" + _wsadminArg.toString());
        Process p = null;
        try {
            final File home = new File(_wsadminArg.getWasHome());
            
            final ProcessBuilder pb = new ProcessBuilder(args);
            final Map<String,String> env = pb.environment();
            env.put("WAS_INSTALL_ROOT", home.getAbsolutePath());
            // WAS_DEBUG is set only when the VM options are non-null and non-empty.
            if (_wsadminArg.getVmOptions() != null && _wsadminArg.getVmOptions().length() > 0) {
                env.put("WAS_DEBUG", _wsadminArg.getVmOptions());
            }
            
            final File cwd = new File(home, "bin");
            pb.directory(cwd);
            p = pb.start();
            
            _processController = new ProcessControllerImpl(p);

            // sync is called before the constructor returns, so commands can be invoked only after
            // it completes.
            _processController.sync();
        } catch (IOException e) {
            _log.warn("Unable to exec wsadmin shell", e);
            // A process that started but then failed during controller setup or sync is destroyed
            // before the error is wrapped and rethrown.
            if (p != null) {
                p.destroy();
            }
            throw new ShellWrapperException(e);
        } finally {
            // resetProps runs whether startup succeeds or fails.
            _wsadminArg.resetProps();
        }
    }

    @Override
    public void stop() throws IOException {
        try {
           // If the controller throws while stopping, the exception is printed and swallowed, and
           // isStopped stays false.
           _processController.stop();
           _isStopped = true;
        } catch (Exception ex) {
           ex.printStackTrace();
        }
    }

    @Override
    public Result invokeCommand(String command) throws ShellWrapperException, IOException {
        return _processController.invokeCommand(command);
    }

    @Override
    public Result invokeCommandRaw(String command) throws ShellWrapperException, IOException {
        return _processController.invokeCommandRaw(command);
    }

    @Override
    public boolean isStopped() {
        return _isStopped;
    }
}

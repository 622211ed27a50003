package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CommandType invocation exception handler.
 *
 */
public class CommandExceptionHandler {

    /**
     * Construct a new CommandExceptionHandler object.
     *
     * @param context  The command context.
     * @param isBatch  true if invoked in Batch Mode, false if invoked in Interactive Mode
     */
    public CommandExceptionHandler(WLScriptContext context, boolean isBatch)
    {
        _context = context;
        _batchMode = isBatch;
    }

    // ---------------------------------------------------------


    /**
     * Set the mode used by the current CommandType Console.
     *
     * @param isBatchMode  true if the Command Console is being used in
     * Batch Mode; false otherwise.
     */
    public void setMode(boolean isBatchMode)
    {
        _batchMode = isBatchMode;
    }

    /**
     * <p/>
     * Set the mode used by the current handler. If set, then no
     * error messages will be printed in Batch Mode.
     *
     * @param beSilent  true to cause command to not output an
     * error message, false to print error messages.
     */
    public void setSilent(boolean beSilent)
    {
    	_silent = beSilent;
    }

    // ---------------------------------------------------------

    /**
     * Handle the specified exception.
     *
     * @param e            The Exception that was thrown.
     * @param commandObj   The name (or description) of the CommandType
     * that caused the exception.
     */
    public void handleException(Exception e, String commandObj) throws WLSTException
    {
    	// The wrapped exception is stored before anything is printed, so getException and
    	// dumpStack report this failure even when the handler stays silent or does not rethrow.
    	WLSTException we = new WLSTException(e);
    	_exception = we;

        // Every failure is logged at SEVERE, whatever the mode or silent setting.
        s_logger.log(Level.SEVERE,
        		"Error: " + commandObj + "() failed.", we);

        InterpreterRuntimeEnv runtimeEnv = _context.getRuntimeEnv();
        // In batch mode the message can be suppressed and the failure can abort the script.
        // Interactive mode always prints the message and never rethrows.
        if ( _batchMode )
        {
                
            if ( !_silent )
            {
            	final String emsg = MessageFormat.format(
    	                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    			"WLST.ERROR.DumpStackError"), commandObj);
                _context.displayError(emsg);
            }

            // Rethrow only when the interpreter variable exitonerror holds the string "true" or
            // the system property is set to true. Otherwise the failure ends here after logging.
            // Without a runtime environment, only the system property counts.
            if ((runtimeEnv != null &&
        			"true".equals(runtimeEnv.get("exitonerror"))) ||
            	Boolean.getBoolean("com.oracle.cie.script.throwException"))
            {
                throw we;
            }
        }
        else
        {
        	final String emsg = MessageFormat.format(
                        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
            			"WLST.ERROR.DumpStackError"), commandObj);
        	_context.displayError(emsg);
        }
    }  

    // ---------------------------------------------------------

    /**
     * Return the most recent exception.
     *
     * @return Exception
     */
    public Exception getException()
    {
    	return _exception;
    }

    /**
     * Displays the stack trace of the last exception.
     */
    public void dumpStack()
    {
    	if (_exception != null)
    	{
    		_exception.printStackTrace();
    	}
    	else
    	{
    		// With no recorded exception, a single space is printed instead of a stack trace.
    		_context.displayOutput(" ");
    	}
    }

      // ---------------------------------------------------------
      //                Private Data Members
      // ---------------------------------------------------------

    private Exception         _exception;  // the last exception thrown
    private boolean              _batchMode;
    private WLScriptContext _context;
    private boolean			  _silent;

    /**
     * This logger is named "com.oracle", not after this class.
     */
    private       Logger     s_logger = Logger.getLogger("com.oracle");
}

/*
 * Wraps a Jython PythonInterpreter so callers can read and set string variables, run source, and
 * fetch the WLScriptContext stored under WLS. The constructor inspects the interpreter's output
 * once by reflection, and getContext passes the result of that check to the context each time it
 * is fetched.
 */
package com.oracle.cie.domain.script.jython;

import java.io.OutputStream;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.python.util.PythonInterpreter;

/**
 * Represents the state of a WLST interpreter
 */
public class InterpreterRuntimeEnv
{
	private static Logger s_logger = Logger.getLogger(InterpreterRuntimeEnv.class.getName());
	private PythonInterpreter interp;
	private Object outputS;
	private boolean logToStdOut = true;

	public InterpreterRuntimeEnv(PythonInterpreter interpreter)
	{
		this.interp = interpreter;
		try
		{
			Method getOutMethod = (interp.getClass()).getMethod("getOut");
			this.outputS = getOutMethod.invoke(interp);
			// Output goes to standard output unless the interpreter returns an OutputStream or
			// Writer; if the reflective call fails, the default of true is kept and getOut returns
			// null.
			this.logToStdOut = (outputS == null || 
					!((outputS instanceof OutputStream) || (outputS instanceof Writer)));
		}
		catch (Throwable nsme)
		{
			s_logger.log(Level.WARNING, "Unable to get the getOut method ", nsme);
		}
	}
    
    PythonInterpreter getInterpreter()
    {
        return this.interp;
    }
 
	public String get(String var) 
	{
		return interp.get(var, String.class);
	}
	
	public void set(String var, String value)
	{
		interp.set(var, value);
	}

	public WLScriptContext getContext()
	{
        WLScriptContext context = interp.get("WLS", WLScriptContext.class);
        context.setRuntimeEnv(this);
        context.setLogToStdOut(logToStdOut);
        return context;
	}

	public void exec(String source) 
	{
		 interp.exec(source);
	}

	public Object getOut() 
	{
		return this.outputS;
	}
}

package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.util.logging.Destination;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyString;
import org.python.core.__builtin__;
import org.python.util.InteractiveInterpreter;
import org.python.util.PythonInterpreter;

public class WLST_offline {

	// supported args
	private final static String LOG = "-log";
	private final static String LOG_PRIORITY = "-log_priority";
	private final static String OUTFILE = "-outfile";

	private static WLScriptContext context;
	private static InterpreterRuntimeEnv runtimeEnv;
	private static Map loggingOptions = null;// for log options override

	/**
	 * Always ends with System.exit: -1 if any exception escaped, otherwise 0.
	 */
	public static void main(String[] args) throws Exception {

		boolean failed = false;

		try {
			
			// Options are stripped first, so only positional arguments decide between batch and
			// interactive mode.
			args = processParams(args);

			// set jython verbose level to warning
			System.setProperty("python.verbose", "warning");

			String cacheDir = System.getProperty("python.cachedir");
			if (cacheDir == null) {
				String tempDir = System.getProperty("java.io.tmpdir");
				System.setProperty("python.cachedir", tempDir);
			}

			// there are arguments passed. Use Jython interpreter
			if (args.length > 0) {
				
				// The first positional argument is the script. All positional arguments, including
				// that one, become sys.argv.
				PythonInterpreter interp = new WLSTPythonInterpreter();
				// init the interpreter
				WLSTOfflineFactory.getWLSTOfflineHandler().init(interp, true);
				// Makes the script's __main__ guard true.
				interp.exec("__name__=\"__main__\"");

				// batch mode handling: pass the remaining (non-option)
				// arguments as sys.argv and run the script given first
				PyList sysArgs = new PyList();
				for (int i = 0; i < args.length; i++) {
					sysArgs.append(new PyString(args[i]));
				}
				interp.exec("sys.argv=" + sysArgs);

				interp.execfile(args[0]);
			} else {
				// interactive mode
				InteractiveInterpreter interp = new WLSTInteractiveInterpreter();
				// init the interpreter
				interp.execfile(WLSTOfflineInterpreterHelper.getWLSTOfflineInitStrAsInputStream());
				interp.exec("__name__=\"__main__\"");

				// Only interactive mode sets up the context here; batch mode leaves that to the
				// handler's init.
				setupContext(interp, false);
				handleInteractiveMode(interp);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			failed = true;
		}

		System.exit(failed ? -1 : 0);
	}

	public static void setupContext(PythonInterpreter interp, boolean batchMode) {
		setupContext(interp, batchMode, false);
	}

	public static void setupContext(PythonInterpreter interp, boolean batchMode, boolean onlineOnly) {
		
		runtimeEnv = new InterpreterRuntimeEnv(interp);
		context = runtimeEnv.getContext();

		setContextLoggingOptions();

		// turn off core logging if log option is not specified
		if (loggingOptions == null || !loggingOptions.containsKey(LOG)) {		
			// Without -log, all "com.oracle" logging is sent to a null destination.
			Logger log = Logger.getLogger("com.oracle");
			LogFactory.getFactory().addDestination(log, Destination.createNullDestination());		
		}
		
		context.setup(batchMode);
		context.setOnlineOnly(onlineOnly);
	}

	private static void handleInteractiveMode(InteractiveInterpreter interp) throws WLSTException {
		// Read-eval loop supporting embedding of WLST cmds and remapping of ps1
		String ps1 = runtimeEnv.get("myps1");
		PyObject promt = new PyString(ps1);
		String codeString = "";
		PyObject dotPromt = new PyString("...");
		StringBuilder sb = new StringBuilder();

		while (true) {

			// Tests the line entered on the previous pass.
			if (codeString != null && codeString.startsWith("cmo.setName(")) {

				// If a change name used, re-display the prompt
				interp.runsource("updatePrompt()");
			} else if ("exit()".equals(codeString)) {
				return;
			}

			// clear pending input before executing readline
			runtimeEnv.exec("print \n");

			// The prompt is rebuilt whenever the script changes myps1.
			if (!runtimeEnv.get("myps1").equalsIgnoreCase(ps1)) {
				ps1 = runtimeEnv.get("myps1");
				promt = new PyString(ps1);
			}

			// restore stdout/stderr to original
			interp.runsource("restoreDisplay()");

			codeString = __builtin__.raw_input(promt);
			if (codeString == null)
				break;

			// filter tailing spaces which lead raw_input display problem
			codeString = codeString.trim();

			// While recording, every line except stopRecording() itself is recorded.
			if (("true".equals(runtimeEnv.get("recording")))
					&& !codeString.equals("stopRecording()")) {
				context.record(codeString);
			}

			// For embedding the captured commands, we need to include each
			// string as a separate line. If multi-line input is used, the last
			// line shall be terminated.

			sb.delete(0, sb.length());
			sb.trimToSize();

			sb.append(codeString);
			// runsource returns true while the input is incomplete, so continuation lines are read
			// with the "..." prompt.
			while (interp.runsource(sb.toString(), "<console>")) {
				sb.append("\n").append(__builtin__.raw_input(dotPromt));
			}
		}

		// Reached only at end of input. exit() returns earlier, with no recording stop and no exit
		// message.
		if (("true".equals(runtimeEnv.get("recording")))) {
			context.stopRecording();
		}

		runtimeEnv.exec("print \nExiting WebLogic Scripting shell ... \n\n");
	}

	/**
	 * "-log=" and "-log_priority=" take the text after "=". "-outfile" takes the rest of the same
	 * token with no separator. Other dash arguments are dropped.
	 */
	private static String[] processParams(String[] params) {

		StringBuffer buf = new StringBuffer();

		for (int i = 0; i < params.length; i++) {
			if (params[i].startsWith(LOG + "=")) {
				if (loggingOptions == null)
					loggingOptions = new HashMap();
				loggingOptions.put(LOG, params[i].substring(LOG.length() + 1));
			} else if (params[i].startsWith(LOG_PRIORITY + "=")) {
				if (loggingOptions == null)
					loggingOptions = new HashMap();
				loggingOptions.put(LOG_PRIORITY, params[i].substring(LOG_PRIORITY.length() + 1));
			} else if (params[i].startsWith(OUTFILE)) {
				if (loggingOptions == null)
					loggingOptions = new HashMap();
				loggingOptions.put(OUTFILE, params[i].substring(OUTFILE.length()));
			} else if (params[i].startsWith("-")) {
				// unknown options are ignored
			} else {
				if (buf.length() > 0)
					buf.append('#');
				buf.append(params[i]);
			}
		}

		// return empty info
		if (buf.length() == 0)
			return new String[] { };

		// use a string converted back to list of parameters to split property
		// right
		return buf.toString().split("#");
	}

	/**
	 * Each option reaches the context under its full key, e.g. "-log".
	 */
	private static void setContextLoggingOptions() {
		// set the overrides and logging options
		if (loggingOptions == null)
			return;

		Set keys = loggingOptions.keySet();
		Iterator iter = keys.iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			String value = (String) loggingOptions.get(key);

			context.setParameter(key, value);
		}
	}

	/**
	 * Writes the WLST offline init script to a temporary file and returns
	 * its path.
	 * 
	 * @Output - full path of the temporary init file, or null on failure
	 */
	public static String getWLSTOfflineInitFilePath() {
		// Null only if the temp file cannot be created. If writing fails, the path is still
		// returned, but deleteOnExit is not registered.
		String initFilePathStr = null;
		try {
			File initFile = File.createTempFile("WLSTOfflineIni", ".py");
			initFilePathStr = initFile.getCanonicalPath();
			WLSTOfflineInterpreterHelper.createWLSTInitFile(initFilePathStr);
			initFile.deleteOnExit();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return initFilePathStr;
	}

}

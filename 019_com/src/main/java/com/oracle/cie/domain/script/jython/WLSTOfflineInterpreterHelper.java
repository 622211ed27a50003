/*
 * Supplies the WLST offline init script from the classpath, choosing the standalone variant when
 * the extension handler reports standalone mode, and can copy that script as text into a file.
 * executeScript builds a fresh interpreter and runs the init script in it. It then wires up a
 * script context with an executor and runs the caller's script, capturing that script's stdout
 * into the fine log. The init stream is fetched anew on every call, so each consumer reads its own
 * stream.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.ConfigExtensionManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptExecutor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.python.util.PythonInterpreter;

public class WLSTOfflineInterpreterHelper {
    private static Logger s_logger = Logger.getLogger(WLSTOfflineInterpreterHelper.class.getName());

    public static InputStream getWLSTOfflineInitStrAsInputStream() {
        if (ConfigExtensionManager.getManagerInstance().getHandler().isStandAlone()) {
            return WLSTOfflineInterpreterHelper.class.getClassLoader().getResourceAsStream("resources/config-wls/wlst_offline_standalone.py");
        } else {
            return WLSTOfflineInterpreterHelper.class.getClassLoader().getResourceAsStream("resources/config-wls/wlst_offline.py");
        }
    }

    /**
     * Reads line by line and appends "\n" after each line, so CRLF endings become LF and the last
     * line always ends with a newline; on IOException it logs and returns whatever was read so
     * far.
     */
    public static String getWLSTOfflineInitStr() {
        StringBuffer buf = new StringBuffer();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(getWLSTOfflineInitStrAsInputStream()));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str).append("\n");
            }
            in.close();
        } catch (IOException e) {
            s_logger.log(Level.SEVERE, "Unable to read the wlst_offline.py file", e);
        }
        return buf.toString();
    }
    /**
     * write out the content to a specified file
     * 
     * @param fileName
     * @throws IOException
     */
    public static void createWLSTInitFile(String fileName)
            throws IOException {
        // Flush and close run only if the writer was created; if the FileWriter constructor fails,
        // its IOException propagates with nothing to close.
        BufferedWriter bw = null;
        try {
            FileWriter fw = new FileWriter(fileName);
            bw = new BufferedWriter(fw);
            bw.write(getWLSTOfflineInitStr());
        } finally {
            if (bw != null) {
                bw.flush();
                bw.close();
            }
        }
    }
    
    /**
     * 
     * @param executor
     * @param scriptInputstream - the script to run
     */ 
    public static void executeScript(ScriptExecutor executor, InputStream scriptInputstream, DomainTemplate template, boolean isInstall) {
        // && binds tighter than ||, so this returns when both executor and template are null, or
        // when there is no script; with only a template, an executor is built from it below.
        if (executor == null && template == null || scriptInputstream == null) {
            s_logger.fine("No sufficient input to run the script.");
           return;
        }
        String cacheDir = System.getProperty("python.cachedir");
        // An existing python.cachedir setting is kept; only an unset one defaults to
        // java.io.tmpdir.
        if (cacheDir == null) {
            String tempDir = System.getProperty("java.io.tmpdir");
            System.setProperty("python.cachedir", tempDir);
        }
        
        System.setProperty("python.verbose", "warning");

        if (executor == null) {
            executor = new ScriptExecutor(template);
        }
        PythonInterpreter interp = new WLSTPythonInterpreter();
        
        // The init script runs before InterpreterRuntimeEnv and its context are built on this
        // interpreter.
        interp.execfile(WLSTOfflineInterpreterHelper.getWLSTOfflineInitStrAsInputStream());
        InterpreterRuntimeEnv runtimeEnv = new InterpreterRuntimeEnv(interp);
        WLScriptContext context = runtimeEnv.getContext();
        context.setCommandExceptionHandler(new CommandExceptionHandler(context, true));
        context.setLogToStdOut(false);
        context.setExecutor(executor);
        // isInstall chooses installation setup; any other call gets embedded setup.
        if (!isInstall) {
            context.setupForEmbeddedExecution();
        } else {
            context.setupForInstallationExecution();
        }

        // Saves the Python sys.stdout so it can be restored after the script's output goes into
        // the StringWriter; if the script throws, the log and restore lines below are not reached.
        interp.exec("originalOut=sys.stdout");
        StringWriter sw = new StringWriter();
        interp.setOut(sw);        
        interp.execfile(scriptInputstream);
       
        s_logger.fine("jython script sys.stdout:\n" + sw.toString());
        interp.exec("sys.stdout=originalOut");
    }
}

/*
 * Builds a wizard from command-line arguments or an option map and runs its engine on a background
 * thread. Each entry point first gets a WizardConfigurationLoader from createWizardConfiguration
 * and passes it the input. The private constructor then creates a WizardControllerEngine and
 * initializes it with that configuration. startWizard launches the engine and works only once per
 * controller. invokeWizardAndWait blocks until the proxy reports TERMINATED and turns the outcome
 * into an exit code.
 */
package com.oracle.cie.wizard;

import com.oracle.cie.wizard.internal.engine.DefaultWizardConfiguration;
import com.oracle.cie.wizard.internal.engine.WizardConfigurationLoader;
import com.oracle.cie.wizard.internal.engine.WizardControllerEngine;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * This class is the entry point in the wizard. The main method instantiates
 * the wizard and launches the execution.
 */
public final class WizardController {

    public final static String DEFAULT_WIZARD_THREAD_NAME = "WizardController";
    
    protected WizardEngine _engine;
    protected boolean _isRunning;
    
    private WizardController(WizardConfiguration conf) throws WizardException {
        _engine = createWizardEnine(conf);
    }

    public ControllerProxy getControllerProxy() {
        return _engine.getControllerProxy();
    }

    public Thread startWizard() throws WizardException {
        return startWizard(DEFAULT_WIZARD_THREAD_NAME);
    }

    public synchronized Thread startWizard(String threadName) throws WizardException {
        // _isRunning is set after the first successful start and nothing here resets it, so any
        // later call on the same controller throws.
        if (_isRunning) {
            throw new WizardException("Wizard is already running!");
        }
        Thread wizardThread = new Thread(_engine, threadName);
        // As a daemon, this thread does not keep the JVM alive by itself, so the wizard finishes
        // only because callers such as invokeWizardAndWait join it.
        wizardThread.setDaemon(true);  
        wizardThread.start();
        _isRunning = true;
        return wizardThread;
    }

    public static void main(String[] args) {
        WizardConfigurationLoader conf = createWizardConfiguration();
        conf.setCommandLineArguments(args);
        // The process exit status is the code from invokeWizardAndWait: the wizard's own return
        // code, a configuration error's code, or the fatal error code.
        System.exit(invokeWizardAndWait(conf));
    }

    public static WizardController createWizard(String[] args) throws WizardException {
        WizardConfigurationLoader conf = createWizardConfiguration();
        conf.setCommandLineArguments(args);
        return new WizardController(conf);
    }

    public static WizardController createWizard(Map<String, String> options) throws WizardException {
        WizardConfigurationLoader conf = createWizardConfiguration();
        conf.setOptions(options);
        return new WizardController(conf);
    }

    public static int invokeWizardAndWait(Map<String, String> options) {
        WizardConfigurationLoader conf = createWizardConfiguration();
        conf.setOptions(options);
        return invokeWizardAndWait(conf);
    }

    private static WizardConfigurationLoader createWizardConfiguration() {
        WizardConfigurationLoader loader = null;
        try {
            Iterator<WizardConfigurationLoader> iterator =
                    ServiceLoader.load(WizardConfigurationLoader.class).iterator();
            // Only the first provider found on the classpath is used, and
            // DefaultWizardConfiguration is used when there is none.
            loader = iterator.hasNext() ?
                    iterator.next() :
                    new DefaultWizardConfiguration();
        } catch (Exception ex) {
            // If an exception is thrown while looking up or creating a provider, the default
            // configuration is used instead.
            loader = new DefaultWizardConfiguration();
        }
        return loader;
    }

    private static WizardEngine createWizardEnine(WizardConfiguration conf) throws WizardException {
        WizardEngine engine = new WizardControllerEngine();
        engine.init(conf);
        return engine;
    }
    
    private static int invokeWizardAndWait(WizardConfiguration conf) {
        Integer returnCode = null;
        try {
            WizardController wiz = new WizardController(conf); 
            ControllerProxy proxy = wiz.getControllerProxy();
            Thread t = wiz.startWizard();
            // An interrupt is ignored and the state is checked again, so the wait ends only once
            // the proxy reports TERMINATED.
            while (proxy.getState() != WizardState.TERMINATED) {
                try {
                    t.join();
                }catch (InterruptedException ix){
                }
            }
            returnCode = proxy.getReturnCode();
        } catch (WizardConfigurationException ex) {
            // A configuration failure carries its own return code, which is used in place of the
            // fatal error code.
            returnCode = ex.getReturnCode();
        } catch (WizardException wdx) {
            wdx.printStackTrace();
        }

        // A null code, as left by a WizardException or an unset proxy code, becomes the fatal
        // error code, which is 1 unless the "Wizard.return.code.fatal.error" resource gives a
        // number.
        return (returnCode != null) ? returnCode.intValue() : WizardCompletionInfo.getInstance().getFatalErrorCode();
    }
}

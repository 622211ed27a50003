package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs a control file's console screens in the tests: the wizard in silent mode reads its
 * answers from standard input, and what the screens print is kept. Made with the test, it keeps
 * the standard input and output it found, to give them back after the test.
 */
final class ConsoleRun {

    private final InputStream _in = System.in;
    private final PrintStream _out = System.out;
    private final String _wcf;
    private final long _millis;
    private ByteArrayOutputStream _printed;

    /** Runs of the control file, each waited for up to millis. */
    ConsoleRun(String wcf, long millis) {
        _wcf = wcf;
        _millis = millis;
    }

    /** The answers, one a line. */
    static String lines(String... answers) {
        return String.join("\n", answers) + "\n";
    }

    /**
     * Runs the target (null: the control file's default) with the input on standard input;
     * gives the run's proxy once it has ended or the wait is over.
     */
    ControllerProxy run(String target, String input) throws Exception {
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        _printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(_printed, true, "UTF-8"));
        Map<String, String> options = new HashMap<String, String>();
        options.put("mode", "silent");
        options.put("wcf", _wcf);
        if (target != null) {
            options.put("target", target);
        }
        options.put("log", "DISABLE");
        WizardController wizard = WizardController.createWizard(options);
        ControllerProxy proxy = wizard.getControllerProxy();
        wizard.startWizard().join(_millis);
        System.setOut(_out);
        return proxy;
    }

    /** What the screens of the last run printed. */
    String printed() throws UnsupportedEncodingException {
        return _printed.toString("UTF-8");
    }

    /** Gives back the standard input and output found when this was made. */
    void restore() {
        System.setIn(_in);
        System.setOut(_out);
    }
}

package com.oracle.cie.common.ui.console;

import java.util.EventListener;

/** Told when a console widget takes an answer (e.g. a text input gets its new text). */
public interface ConsoleActionListener extends EventListener {

    void consoleActionPerformed(ConsoleActionEvent e);
}

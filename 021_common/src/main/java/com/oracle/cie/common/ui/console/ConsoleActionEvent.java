package com.oracle.cie.common.ui.console;

import java.util.EventObject;

/** An answer taken by a console widget; the source is the widget. */
public class ConsoleActionEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    public ConsoleActionEvent(ConsoleWidget source) {
        super(source);
    }
}

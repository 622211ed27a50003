package com.oracle.cie.common.ui.console;

/** A widget that only shows a text. */
public class LabelConsoleWidget extends ConsoleWidget {

    private final String _text;

    public LabelConsoleWidget(String text) {
        _text = text;
    }

    @Override
    protected String getBody() {
        return _text;
    }
}

package com.oracle.cie.common.ui.console;

/**
 * A prompt with a menu text (shown when it is offered as a choice) and a message (shown when it
 * asks for a value). Once entered, the next answer goes to {@link #doValue}.
 */
public abstract class SimpleConsolePrompt extends ConsolePrompt {

    private String _promptMessage;

    public SimpleConsolePrompt(int type, String menu, String message) {
        super(type, menu);
        _promptMessage = message;
    }

    public String getPromptMenu() {
        return getName();
    }

    public void setPromptMenu(String menu) {
        setName(menu);
    }

    public String getPromptMessage() {
        return _promptMessage;
    }

    public void setPromptMessage(String message) {
        _promptMessage = message;
    }

    /**
     * Handles the answer typed while this prompt is current.
     *
     * @return true when the answer is taken (the widget goes back to the menu above), false to
     *         ask again
     */
    protected abstract boolean doValue(String input);
}

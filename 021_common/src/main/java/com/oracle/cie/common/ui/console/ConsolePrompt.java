package com.oracle.cie.common.ui.console;

/**
 * One node of a console widget's prompt tree (see {@link ConsolePromptInteraction}). A prompt of
 * type 0 is a choice of a menu: choosing it calls {@link #enter}, which by default makes it the
 * current node, so that its own subtrees become the menu. A prompt of type 1 asks for a value
 * (see {@link SimpleConsolePrompt}).
 */
public class ConsolePrompt {

    private final int _type;
    private String _name;
    private ConsoleWidget _widget;

    /**
     * @param type 0 for a menu choice, 1 for a prompt that asks for a value
     * @param name the text shown for the choice
     */
    public ConsolePrompt(int type, String name) {
        _type = type;
        _name = name;
    }

    public int getType() {
        return _type;
    }

    public String getName() {
        return _name;
    }

    void setName(String name) {
        _name = name;
    }

    /** The widget whose prompt tree holds this prompt. */
    public ConsoleWidget getWidget() {
        return _widget;
    }

    public void setWidget(ConsoleWidget w) {
        _widget = w;
    }

    /** Whether the prompt is offered; a disabled prompt is neither shown nor chosen. */
    public boolean isEnabled() {
        return true;
    }

    /**
     * Called when the prompt is chosen (downward true). Makes the prompt the current node of
     * its widget's interaction.
     */
    public void enter(boolean downward) {
        if (_widget != null) {
            ConsolePromptInteraction inter = _widget.getInteraction();
            inter.setCurrTree(inter.findTree(this));
        }
    }

    /** Shows a message on the prompt's widget. */
    public void setMessage(String message) {
        if (_widget != null) {
            _widget.setMessage(message);
        }
    }

    @Override
    public String toString() {
        return _name;
    }
}

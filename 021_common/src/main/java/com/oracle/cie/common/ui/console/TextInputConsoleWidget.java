package com.oracle.cie.common.ui.console;

import com.oracle.cie.common.comdev.GeneralTree;
import com.oracle.cie.common.comdev.Tree;
import com.oracle.cie.common.util.ResourceBundleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a labelled text and lets the user type a new one. Its prompts: one that asks for the new
 * text (type 1) and, when a default is given, one that puts the default back. A typed text is
 * checked by the validator and handed to {@link #setText}; a text that the validator refuses, or
 * that makes setText leave a message, is asked for again. A taken text is told to the action
 * listeners.
 */
public class TextInputConsoleWidget extends ConsoleWidget {

    private String _label;
    private final String _defaultValue;
    private String _text;
    private char _echoChar;
    private TextInputValidator _validator;
    private final List<ConsoleActionListener> _listeners = new ArrayList<ConsoleActionListener>();

    public TextInputConsoleWidget() {
        this(null, null, null);
    }

    public TextInputConsoleWidget(String label, String value) {
        this(label, null, value);
    }

    public TextInputConsoleWidget(String label, String defaultValue, String value) {
        _label = label;
        _defaultValue = defaultValue;
        _text = value;
    }

    public String getText() {
        return _text;
    }

    public void setText(String text) {
        _text = text;
    }

    public void setValidator(TextInputValidator validator) {
        _validator = validator;
    }

    /** Shows the text as this character repeated (e.g. '*' for a password); 0 shows it as is. */
    public void setEchoChar(char c) {
        _echoChar = c;
    }

    public void addActionListener(ConsoleActionListener l) {
        _listeners.add(l);
    }

    public void removeActionListener(ConsoleActionListener l) {
        _listeners.remove(l);
    }

    private String label() {
        return _label != null ? _label : (getTitle() != null ? getTitle() : "");
    }

    /** Builds the prompt tree again (after the model or the settings changed). */
    public void init() {
        initInteraction();
    }

    @Override
    public Tree createPromptTree() {
        Tree root = new GeneralTree(new ConsolePrompt(0, label()));
        root.addSubtree(new GeneralTree(new InputPrompt()));
        if (_defaultValue != null) {
            root.addSubtree(new GeneralTree(new ConsolePrompt(0, ResourceBundleManager.getString(NS, "text.default")
                + " [" + _defaultValue + "]") {
                @Override
                public void enter(boolean downward) {
                    take(_defaultValue);
                }
            }));
        }
        return root;
    }

    @Override
    protected String getBody() {
        String text = _text == null ? "" : _text;
        if (_echoChar != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                sb.append(_echoChar);
            }
            text = sb.toString();
        }
        return "\"" + label() + "\" = [" + text + "]";
    }

    /** Checks and sets a text; false when it was refused (the message tells why). */
    private boolean take(String value) {
        String msg = _validator == null ? null : _validator.isValid(value);
        if (msg != null) {
            setMessage(msg);
            return false;
        }
        setMessage(null);
        setText(value);
        if (getMessage() != null) {
            return false;
        }
        ConsoleActionEvent e = new ConsoleActionEvent(this);
        for (ConsoleActionListener l : new ArrayList<ConsoleActionListener>(_listeners)) {
            l.consoleActionPerformed(e);
        }
        return true;
    }

    private class InputPrompt extends SimpleConsolePrompt {

        InputPrompt() {
            super(1, null, null);
        }

        /** The texts follow the label, which may be set after the tree is built. */
        @Override
        public String getName() {
            return ResourceBundleManager.getString(NS, "text.modify") + " \"" + label() + "\"";
        }

        @Override
        public String getPromptMessage() {
            return ResourceBundleManager.getString(NS, "text.enter") + " \"" + label() + "\"";
        }

        @Override
        protected boolean doValue(String input) {
            return take(input);
        }
    }
}

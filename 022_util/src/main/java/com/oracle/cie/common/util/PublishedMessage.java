package com.oracle.cie.common.util;

import java.text.MessageFormat;

/**
 * A numbered message of a resource namespace (see
 * {@link ResourceBundleManager#getPublishedMessage}): its ID, type, text, cause and action.
 * The parameters fill the {0}, {1} ... placeholders of the text, cause and action.
 */
public class PublishedMessage {

    /** The kinds of published messages. */
    public enum Type {
        FAULT, ERROR, WARNING, NOTIFICATION, INFORMATION
    }

    private final String _messageId;
    private final Type _type;
    private final String _text;
    private final String _cause;
    private final String _action;
    private Object[] _params;

    public PublishedMessage(String messageId, Type type, String text, String cause, String action, Object... params) {
        _messageId = messageId;
        _type = type;
        _text = text;
        _cause = cause;
        _action = action;
        _params = params;
    }

    public String getMessageId() {
        return _messageId;
    }

    /** The message's number within its namespace: the ID without the namespace's prefix. */
    public String getCode() {
        int dash = _messageId == null ? -1 : _messageId.lastIndexOf('-');
        return dash < 0 ? _messageId : _messageId.substring(dash + 1);
    }

    public Type getType() {
        return _type;
    }

    public void setParams(Object[] params) {
        _params = params;
    }

    public Object[] getParams() {
        return _params;
    }

    /** The message text with the parameters filled in. */
    public String getMessageText() {
        return format(_text);
    }

    /** The cause as written in the bundle. */
    public String getCause() {
        return _cause;
    }

    /** The cause with the parameters filled in ("" when there is none). */
    public String getSubstitutedCause() {
        return _cause == null ? "" : format(_cause);
    }

    /** The action with the parameters filled in ("" when there is none). */
    public String getAction() {
        return _action == null ? "" : format(_action);
    }

    /** "ID: text", then the cause and the action on lines of their own where they exist. */
    public String getFullMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(_messageId).append(": ").append(getMessageText());
        if (_cause != null && _cause.length() > 0) {
            sb.append(System.lineSeparator()).append(getSubstitutedCause());
        }
        if (_action != null && _action.length() > 0) {
            sb.append(System.lineSeparator()).append(getAction());
        }
        return sb.toString();
    }

    /** The full message as HTML: the text, cause and action on lines of their own, escaped. */
    public String getFullHTMLMessage() {
        String[] lines = getFullMessage().split("\\R");
        StringBuilder sb = new StringBuilder("<html>");
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) {
                sb.append("<br>");
            }
            sb.append(lines[i].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
        }
        return sb.append("</html>").toString();
    }

    private String format(String pattern) {
        if (pattern == null) {
            return "";
        }
        if (_params == null || _params.length == 0) {
            return pattern;
        }
        try {
            return MessageFormat.format(pattern, _params);
        } catch (IllegalArgumentException e) {
            return pattern;
        }
    }

    @Override
    public String toString() {
        return getFullMessage();
    }
}

/*
 * Holds one message for a component: its id, a message key with format parameters, an error flag
 * and an optional cause.
 */
package com.oracle.cie.wizard.ext;

public class ComponentMessage {
    private String _componentId;
    private String _messageKey;
    private Object[] _params;
    private boolean _errorMessage;
    private Throwable _cause;

    public ComponentMessage(String componentId, String messageKey, boolean errorMessage, Object... params) {
        _componentId = componentId;
        _messageKey = messageKey;
        // The varargs array is stored as passed and getParams returns that same array, so an empty
        // call stores an empty array.
        _params = params;
        _errorMessage = errorMessage;
    }

    public ComponentMessage(String componentId, String messageKey, boolean errorMessage, Throwable e, Object... params) {
        this(componentId, messageKey, errorMessage, params);
        // The cause is set only through this constructor, so a message built without it returns
        // null from getCause.
        _cause = e;
    }

    public String getComponentId() {
        return _componentId;
    }

    public String getMessageKey() {
        return _messageKey;
    }

    public Object[] getParams() {
        return _params;
    }
    
    public boolean isErrorMessage() {
        return _errorMessage;
    }

    public Throwable getCause() {
        return _cause;
    }
}

package com.oracle.cie.domain;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * A configuration that does not pass validation. A warning asks the user to confirm instead of
 * stopping; its published message, where there is one, tells its type.
 */
public class ValidateException extends ConfigException {

    private static final long serialVersionUID = 1L;

    private PublishedMessage _publishedMessage;
    private boolean _messageGiven;
    private boolean _warning;

    public ValidateException(String message) {
        super(message);
    }

    /**
     * @param warning true when the problem is a warning that the user may accept
     */
    public ValidateException(String message, boolean warning) {
        super(message);
        _warning = warning;
    }

    public ValidateException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidateException(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }

    public ValidateException(PublishedMessage message) {
        super(message.getMessageText());
        setPublishedMessage(message);
    }

    public ValidateException(PublishedMessage message, Throwable cause) {
        super(message.getMessageText(), cause);
        setPublishedMessage(message);
    }

    private void setPublishedMessage(PublishedMessage message) {
        _publishedMessage = message;
        _messageGiven = true;
        _warning = message.getType() == PublishedMessage.Type.WARNING;
    }

    /**
     * The published message this exception was raised with; for one raised with a plain text, a
     * message of that text, typed WARNING or ERROR after {@link #isWarning}.
     */
    public PublishedMessage getPublishedMessage() {
        if (_publishedMessage == null) {
            _publishedMessage = new PublishedMessage(null, _warning ? PublishedMessage.Type.WARNING
                                                                   : PublishedMessage.Type.ERROR,
                                                     getMessage(), null, null);
        }
        return _publishedMessage;
    }

    public boolean isWarning() {
        return _warning;
    }

    /** Marks the problem as a warning that the user may accept (or not). */
    public void setWarning(boolean warning) {
        _warning = warning;
        if (!_messageGiven) {
            // a message made from the text takes the new type
            _publishedMessage = null;
        }
    }
}

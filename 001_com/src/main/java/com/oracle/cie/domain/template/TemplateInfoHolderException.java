package com.oracle.cie.domain.template;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * A template-info could not be read, converted or validated, or a template jar holds none.
 */
public class TemplateInfoHolderException extends Exception {

    private static final long serialVersionUID = 1L;

    private PublishedMessage _publishedMessage;

    public TemplateInfoHolderException(PublishedMessage message) {
        super(message.getMessageText());
        _publishedMessage = message;
    }

    public TemplateInfoHolderException(PublishedMessage message, Throwable cause) {
        super(message.getMessageText(), cause);
        _publishedMessage = message;
    }

    /** The published message this exception was raised with. */
    public PublishedMessage getPublishedMessage() {
        return _publishedMessage;
    }
}

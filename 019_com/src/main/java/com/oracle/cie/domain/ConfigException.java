package com.oracle.cie.domain;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * A configuration step that failed (reconfiguration, cloning, template reading).
 */
public class ConfigException extends Exception {

    private static final long serialVersionUID = 1L;

    private PublishedMessage _publishedMessage;

    public ConfigException(String message) {
        super(message);
    }

    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConfigException(PublishedMessage message) {
        super(message.getMessageText());
        _publishedMessage = message;
    }

    public ConfigException(PublishedMessage message, Throwable cause) {
        super(message.getMessageText(), cause);
        _publishedMessage = message;
    }

    /** The published message this exception was raised with, or null. */
    public PublishedMessage getPublishedMessage() {
        return _publishedMessage;
    }
}

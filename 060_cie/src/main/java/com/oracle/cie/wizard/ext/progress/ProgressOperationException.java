package com.oracle.cie.wizard.ext.progress;

import com.oracle.cie.common.util.PublishedMessage;

/**
 * The failure of a progress operation, described by a published message.
 */
public class ProgressOperationException extends Exception {

    private final PublishedMessage _message;

    public ProgressOperationException(PublishedMessage message) {
        super(message.getFullMessage());
        _message = message;
    }

    public PublishedMessage getPublishedMessage() {
        return _message;
    }
}

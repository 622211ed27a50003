package com.oracle.cie.gdr.utils;

import com.oracle.cie.gdr.common.NLS;

/**
 * A {@link GdrException} whose message is a published message of the gdr bundle, given by its id
 * and arguments.
 */
public class LocalizedGdrException extends GdrException
{
    private static final long serialVersionUID = 1L;

    private final String _messageId;

    public LocalizedGdrException(String messageId, Object... args)
    {
        this(messageId, null, args);
    }

    public LocalizedGdrException(String messageId, Throwable cause, Object... args)
    {
        super(NLS.getPublishedMessage(messageId, args), cause);
        _messageId = messageId;
    }

    /**
     * @return the id of the message in the gdr bundle.
     */
    public String getMessageId()
    {
        return _messageId;
    }
}

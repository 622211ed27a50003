package com.oracle.glcm.patch.auto;

/**
 * A failure of the patch automation. One created from a message id carries the published text of
 * that message (bundle namespace "opatchauto") and the id as a number, so a caller can exit with
 * its last three digits.
 */
public class OPatchAutoException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int _messageID;

    public OPatchAutoException(String message) {
        super(message);
        _messageID = -1;
    }

    public OPatchAutoException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        _messageID = -1;
    }

    public OPatchAutoException(String message, Throwable cause) {
        super(message, cause);
        _messageID = -1;
    }

    public OPatchAutoException(String messageID, Throwable cause, Object[] args) {
        super(OPatchAutoHelper.getPublishedMessage(messageID, args), cause);
        _messageID = Integer.parseInt(messageID);
    }

    public int getMessageID() {
        return _messageID;
    }
}

package com.oracle.glcm.patch.auto;

/**
 * A failure of the patch automation. One created from a message id carries the published text of
 * that message (bundle namespace "opatchauto") and the id as a number, so a caller can exit with
 * its last three digits.
 */
public class OPatchAutoException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int _messageID;

    private int _exitCode = -1;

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

    /** An exception with the published text of a message, or with a given text and its arguments. */
    public OPatchAutoException(String message, Object[] args) {
        super(args == null || args.length == 0 ? message : java.text.MessageFormat.format(message, args));
        _messageID = -1;
    }

    /** An exception with the published text of a message and the code the automation exits with. */
    public OPatchAutoException(String messageID, int exitCode) {
        super(OPatchAutoHelper.getPublishedMessage(messageID));
        _messageID = Integer.parseInt(messageID);
        _exitCode = exitCode;
    }

    /** An exception with the published text of a message and a detail. */
    public OPatchAutoException(String messageID, String detail) {
        super(OPatchAutoHelper.getPublishedMessage(messageID) + " " + detail);
        _messageID = Integer.parseInt(messageID);
    }

    public OPatchAutoException(String messageID, Throwable cause, Object[] args) {
        super(OPatchAutoHelper.getPublishedMessage(messageID, args), cause);
        _messageID = Integer.parseInt(messageID);
    }

    /** The code the automation exits with, or -1 when the exception names none. */
    public int getExitCode() {
        return _exitCode;
    }

    public int getMessageID() {
        return _messageID;
    }
}

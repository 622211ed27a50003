/*
 * Holds structured failure details (type, value, file name, line number, function name and text),
 * which are filled in through setters after construction. getMessage turns them into a labelled
 * multi-line report and falls back to the superclass message when none of the first five fields is
 * set. When text or value contains one of three known error codes, the report also gets a fixed
 * connection-error description. toString returns the same report.
 */
package com.oracle.cie.was.wsadmin;

public class ShellWrapperException extends WsadminException {
    private String type;
    private String value;
    private String fileName;
    private String lineNumber;
    private String functionName;
    private String text;
    private static final long serialVersionUID = 6475685878057534137L;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The codes are checked in a fixed order, so if several appear only the first match is
     * returned. Null means no code matched, and getMessage then adds no extra line.
     */
    public String getConnectionError() {
        if (hasErrorCode("WASX7063E")) {
            return "WASX7063E: Error creating connection to deployment manager. Server may not be running";
        }
        else if (hasErrorCode("ADMC0016E")) {
            return "ADMC0016E: The system cannot create a SOAP connector to connect to depoloyment manager.";
        }
        else if (hasErrorCode("WASX7070E")) {
            return "WASX7070E: The wsadmin configuration service is not available.";
        }
        return null;
    }

    /**
     * Searches text first and then value, as plain substrings. Either field may be null.
     */
    private boolean hasErrorCode(String code) {
        if (text != null && text.contains(code))
            return true;

        if (value != null && value.contains(code))
            return true;

        return false;
    }

    public String getMessage() {
        // text is not part of this check, so an exception with only text set returns the
        // superclass message and shows neither the text nor the connection error.
        if ((type == null) && (value == null) && (fileName == null) && (lineNumber == null) && (functionName == null))
            return super.getMessage();

        String message = "--- Exception details ---\n";
        message += "\tType: " + getValue(type) + "\n";
        message += "\tValue: " + getValue(value) + "\n";
        message += "\tFileName: " + getValue(fileName) + "\n";
        message += "\tLineNumber: " + getValue(lineNumber) + "\n";
        message += "\tFunction: " + getValue(functionName) + "\n";
        
        if (text != null) {
            message += "\tText: " + text + "\n";
        }
        
        String connectionError = getConnectionError();
        if (connectionError != null)
            message += connectionError + "\n";
        
        return message;
    }

    /**
     * Null fields print as empty strings, so all five labelled lines always appear in the report.
     */
    private String getValue(String s) {
        return (s != null) ? s : "";
     }

    public String toString() {
        return getMessage();
    }

    public ShellWrapperException(Throwable cause) {
        super(cause);
    }

    public ShellWrapperException(String message) {
        super(message);
    }

    public ShellWrapperException() {
        super();
    }

}

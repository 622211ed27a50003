package com.oracle.cie.dependency;

/**
 * A selection that the dependencies of the items do not allow, with its kind.
 */
public class DependencyException extends Exception
{
    private static final long serialVersionUID = 1L;

    private final SelectionTarget.ErrorType _type;
    private String _details;

    public DependencyException()
    {
        this(SelectionTarget.ErrorType.UNKNOWN);
    }

    public DependencyException(SelectionTarget.ErrorType type)
    {
        super();
        _type = type;
    }

    public DependencyException(String message, SelectionTarget.ErrorType type)
    {
        super(message);
        _type = type;
    }

    public DependencyException(Throwable cause, SelectionTarget.ErrorType type)
    {
        super(cause);
        _type = type;
    }

    public DependencyException(String message, Throwable cause, SelectionTarget.ErrorType type)
    {
        super(message, cause);
        _type = type;
    }

    public SelectionTarget.ErrorType getType()
    {
        return _type;
    }

    /**
     * @return the details of the refusal (the message when none were set).
     */
    public String getDetails()
    {
        return _details == null ? super.getMessage() : _details;
    }

    protected void setDetails(String details)
    {
        _details = details;
    }

    /**
     * @return the message and the details, joined by a space.
     */
    @Override
    public String getMessage()
    {
        String message = super.getMessage();
        return message == null ? _details : (_details == null ? message : message + " " + _details);
    }
}

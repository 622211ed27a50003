/*
 * Holds an initiation record, which carries only a nested text message and the inherited id; it
 * maps to an initiation element with a message child. Equality and hashing depend on the message
 * alone.
 */
package com.oracle.cie.common.util.reporting.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Initiation ReportMessage, carrying a message.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Initiation extends ReportMessage
{
    @XmlElement(name="message")
    public Message _message;

    public Message getMessage()
    {
        return _message;
    }

    public void setMessage(Message message)
    {
        _message = message;
    }

    /**
     * Returns the type of the Message
     * @return Message type.  -- MessageType.initiation
     */
    @Override
    public MessageType getType()
    {
        return MessageType.initiation;
    }

    @Override
    public String toString()
    {
        return "Initiation{" +
                "id='" + getId() + '\'' +
                ", message=" + getMessage() +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Initiation)) return false;

        Initiation that = (Initiation) o;

        // The id is ignored, as in Message, so initiations are equal when their messages are.
        if (_message != null ? !_message.equals(that._message) : that._message != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Equal to the nested message's hash, or 0 when it is null.
        int result = _message != null ? _message.hashCode() : 0;
        return result;
    }

}

/*
 * Holds a completion record: a status, a nested text message and an action, plus the id inherited
 * from ReportMessage. With access type NONE only the annotated fields are bound. It maps to a
 * completion element with status and id attributes and with message and action child elements.
 * Equality and hashing use status, message and action but not id.
 */
package com.oracle.cie.common.util.reporting.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Completion ReportMessage, carrying a status, a message and an action.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Completion extends ReportMessage
{
    @XmlAttribute(name="status")
    public String _status;
    /**
     * Written as a nested message element whose text is the element content.
     */
    @XmlElement(name="message")
    public Message _message;
    @XmlElement(name="action")
    public String _action;

    public String getStatus()
    {
        return _status;
    }

    public void setStatus(String status)
    {
        _status = status;
    }

    public Message getMessage()
    {
        return _message;
    }

    public void setMessage(Message message)
    {
        _message = message;
    }

    public String getAction()
    {
        return _action;
    }

    public void setAction(String action)
    {
        _action = action;
    }

    /**
     * Returns the message type.  -- MessageType.completion
     * @return Message type.  -- MessageType.completion
     */
    @Override
    public MessageType getType()
    {
        return MessageType.completion;
    }

    @Override
    public String toString()
    {
        return "Completion{" +
                "id='" + getId() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", message=" + getMessage() +
                ", action='" + getAction() + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Completion)) return false;

        Completion that = (Completion) o;

        // The id is left out, so two completions that differ only in id are equal.
        if (_action != null ? !_action.equals(that._action) : that._action != null) return false;
        if (_message != null ? !_message.equals(that._message) : that._message != null) return false;
        if (_status != null ? !_status.equals(that._status) : that._status != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Standard 31-multiplier hash; with status "a" (hash 97) and the other fields null it
        // gives 97 * 31 * 31 = 93217.
        int result = _status != null ? _status.hashCode() : 0;
        result = 31 * result + (_message != null ? _message.hashCode() : 0);
        result = 31 * result + (_action != null ? _action.hashCode() : 0);
        return result;
    }

}

/*
 * Holds a plain text message, which the other record types also nest as their message child. The
 * text is bound as the element's content and the inherited id as its attribute. For example, id 7
 * and text done become a message element with attribute id="7" and content done.
 */
package com.oracle.cie.common.util.reporting.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Plain text ReportMessage.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Message extends ReportMessage
{
    /**
     * XmlValue allows no child elements, so the text is the whole element body.
     */
    @XmlValue
    public String _message;

    public String getMessage()
    {
        return _message;
    }

    public void setMessage(String message)
    {
        _message = message;
    }

    /**
     * Returns the message type.  -- MessageType.message
     * @return Message type.  -- MessageType.message
     */
    @Override
    public MessageType getType()
    {
        return MessageType.message;
    }

    @Override
    public String toString()
    {
        return "Message{" +
                "id='" + getId() + '\'' +
                ", message='" + getMessage() + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Message)) return false;

        Message message1 = (Message) o;

        // don't check for id when evaluating equality.
        if (_message != null ? !_message.equals(message1._message) : message1._message != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Matches equals, which compares only the text: the hash is the text's hash, or 0 for null
        // text.
        int result = _message != null ? _message.hashCode() : 0;
        return result;
    }
}

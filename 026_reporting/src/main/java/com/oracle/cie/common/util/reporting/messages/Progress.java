/*
 * Holds a progress record: unit type, completed units, total units, elapsed time and expected time
 * as string attributes, plus a nested message. Nothing here parses or checks the counts or times;
 * they travel as text. Equality, hashing and toString cover only unit type, units, elapsed time
 * and message, so id, total units and expected time do not affect them.
 */
package com.oracle.cie.common.util.reporting.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Progress ReportMessage, carrying unit counts, timings and a message.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class Progress extends ReportMessage
{
    /**
     * The hyphenated names such as unit-type are what appears in the XML; the Java field names are
     * not used in the output.
     */
    @XmlAttribute(name="unit-type")
    public String _unitType;
    @XmlAttribute(name="units")
    public String _units;
    @XmlAttribute(name="total-units")
    public String _totalUnits;
    @XmlAttribute(name="elapsed-time")
    public String _elapsedTime;
    @XmlAttribute(name="expected-time")
    public String _expectedTime;
    /**
     * Nested as a message child element, while every other value here is an attribute.
     */
    @XmlElement(name="message")
    public Message _message;

    public String getUnitType()
    {
        return _unitType;
    }

    public void setUnitType(String unitType)
    {
        _unitType = unitType;
    }

    public String getUnits()
    {
        return _units;
    }

    public void setUnits(String units)
    {
        _units = units;
    }

    public String getTotalUnits()
    {
        return _totalUnits;
    }

    public void setTotalUnits(String totalUnits)
    {
        _totalUnits = totalUnits;
    }

    public String getElapsedTime()
    {
        return _elapsedTime;
    }

    public void setElapsedTime(String elapsedTime)
    {
        _elapsedTime = elapsedTime;
    }

    public String getExpectedTime()
    {
        return _expectedTime;
    }

    public void setExpectedTime(String expectedTime)
    {
        _expectedTime = expectedTime;
    }

    public Message getMessage()
    {
        return _message;
    }

    public void setMessage(Message message)
    {
        _message = message;
    }
    
    /**
     * Returns the message type.  --MessageType.progress
     * @return Message type.  --MessageType.progress
     */
    @Override
    public MessageType getType()
    {
        return MessageType.progress;
    }

    @Override
    public String toString()
    {
        // Total units and expected time are not part of this text.
        return "Progress{" +
                "id='" + getId() + '\'' +
                ", unitType='" + getUnitType() + '\'' +
                ", units='" + getUnits() + '\'' +
                ", elapsedTime='" + getElapsedTime() + '\'' +
                ", message=" + getMessage() +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Progress)) return false;

        Progress progress = (Progress) o;
        
        // Two progress records that differ only in total units, expected time or id compare equal.
        if (_elapsedTime != null ? !_elapsedTime.equals(progress._elapsedTime) : progress._elapsedTime != null)
            return false;
        if (_message != null ? !_message.equals(progress._message) : progress._message != null) return false;
        if (_unitType != null ? !_unitType.equals(progress._unitType) : progress._unitType != null) return false;
        if (_units != null ? !_units.equals(progress._units) : progress._units != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields equals compares, so equal objects get equal hashes; with all
        // four null the result is 0.
        int result = _unitType != null ? _unitType.hashCode() : 0;
        result = 31 * result + (_units != null ? _units.hashCode() : 0);
        result = 31 * result + (_elapsedTime != null ? _elapsedTime.hashCode() : 0);
        result = 31 * result + (_message != null ? _message.hashCode() : 0);
        return result;
    }

}

/*
 * Base class of the individual report records. It holds the id attribute every subtype inherits
 * and the escaping of the message indicator string. It is transient to JAXB, so it is not mapped
 * as a type itself, but its id field is bound on each subclass. Escaping replaces the indicator
 * with &tild; in the public String fields, and unescaping reverses that.
 */
package com.oracle.cie.common.util.reporting.messages;

import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.cie.common.util.reporting.ReportingException;

import java.lang.reflect.Field;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.NONE)
@XmlTransient
public abstract class ReportMessage implements TypedMessage
{
    @XmlAttribute(name="id")
    public String _id;

    public String getId()
    {
        return _id;
    }

    public void setId(String id)
    {
        _id = id;
    }

    @Override
    public abstract MessageType getType();

    @Override
    public void escape() throws ReportingException
    {
        replaceFields(Reporting.MESSAGE_INDICATOR_STRING, "&tild;");
    }

    @Override
    public void unescape() throws ReportingException
    {
        replaceFields("&tild;", Reporting.MESSAGE_INDICATOR_STRING);
    }

    // Replaces target with replacement in every public String field of this message.
    private void replaceFields(String target, String replacement) throws ReportingException
    {
        // getFields returns public fields including inherited ones, so _id is covered; fields
        // holding a nested Message are not String and are not rewritten.
        Field[] escapeFields = getClass().getFields();
        if (escapeFields != null)
        {
            for (Field field : escapeFields)
            {
                if (field.getType() == String.class)
                {
                    try
                    {
                        String value = (String)field.get(this);
                        // With indicator X, a value aXb becomes a&tild;b; null or empty values are
                        // skipped, and a field is written back only when its text changed.
                        if (value != null && !value.isEmpty())
                        {
                            String escapedValue = value.replace(target, replacement);
                            if (!value.equals(escapedValue))
                            {
                                field.set(this, escapedValue);
                            }
                        }
                    }
                    catch (IllegalAccessException e)
                    {
                        throw new ReportingException("Failed to escape value of field " + field, e);
                    }
                }
            }
        }
    }
}

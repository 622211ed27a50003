/*
 * Maps five optional child elements of a web server log setting onto typed getters and setters, on
 * top of the log file bindings it inherits: a logging switch, a field list, a format enumeration
 * and two timestamp flags. Every accessor locks the shared store monitor and calls check_orphaned
 * to reject a detached object. It then finds, appends or removes the first element with the
 * matching QName. Boolean getters return false for an absent element, while string and enum
 * getters return null. The x-prefixed accessors work on live schema-typed nodes, and the two
 * nested classes are the value types the field-list and format elements are cast to.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML webServerLogType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class WebServerLogTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.LogFileTypeImpl implements com.oracle.cie.domain.xml.configxb.WebServerLogType
{
	private static final long serialVersionUID = 1L;

	public WebServerLogTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The five QName keys below identify child elements in store lookups. Each must match the
     * schema's namespace and local name exactly, or its accessors find nothing and the getters
     * fall back to false or null.
     */
    private static final QName LOGGINGENABLED$0 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "logging-enabled");
    private static final QName ELFFIELDS$2 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "elf-fields");
    private static final QName LOGFILEFORMAT$4 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "log-file-format");
    private static final QName LOGTIMEINGMT$6 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "log-time-in-gmt");
    private static final QName LOGMILLISECONDS$8 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "log-milli-seconds");
    
    
    /**
     * Gets the "logging-enabled" element
     */
    public boolean getLoggingEnabled()
    {
        // The monitor lock makes the find and the read one step with respect to other threads
        // editing this document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGINGENABLED$0, 0);
            if (target == null)
            {
                // Absence and a stored false both read as false. Only isSetLoggingEnabled can tell
                // an element holding false from no element at all.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "logging-enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetLoggingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGGINGENABLED$0, 0);
            // Returns the live node, or null when absent; edits made through the returned object
            // change the document directly.
            return target;
        }
    }
    
    /**
     * True if has "logging-enabled" element
     */
    public boolean isSetLoggingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every logging-enabled child, so any count above zero reports true, even
            // though the getters read only index 0.
            return get_store().count_elements(LOGGINGENABLED$0) != 0;
        }
    }
    
    /**
     * Sets the "logging-enabled" element
     */
    public void setLoggingEnabled(boolean loggingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGINGENABLED$0, 0);
            // Reuses the first existing element, so repeated calls keep one element. On an empty
            // object, setLoggingEnabled(true) appends it, and a later setLoggingEnabled(false)
            // rewrites that same element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGGINGENABLED$0);
            }
            target.setBooleanValue(loggingEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "logging-enabled" element
     */
    public void xsetLoggingEnabled(org.apache.xmlbeans.XmlBoolean loggingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGGINGENABLED$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LOGGINGENABLED$0);
            }
            // XmlObject.set copies the value of the supplied XmlBoolean into the found or newly
            // appended node.
            target.set(loggingEnabled);
        }
    }
    
    /**
     * Unsets the "logging-enabled" element
     */
    public void unsetLoggingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0. If the document held two logging-enabled
            // elements, isSetLoggingEnabled still returns true afterwards.
            get_store().remove_element(LOGGINGENABLED$0, 0);
        }
    }
    
    /**
     * Gets the "elf-fields" element
     */
    public java.lang.String getELFFields()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELFFIELDS$2, 0);
            if (target == null)
            {
                // With no elf-fields element the result is null, which is distinct from an element
                // holding an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "elf-fields" element
     */
    public com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields xgetELFFields()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields)get_store().find_element_user(ELFFIELDS$2, 0);
            // The stored node is cast to the ELFFields value type; the result is null when the
            // element is absent.
            return target;
        }
    }
    
    /**
     * True if the "elf-fields" element is nil
     */
    public boolean isNilELFFields()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields)get_store().find_element_user(ELFFIELDS$2, 0);
            // A missing element is not nil, so a false result alone does not show that the element
            // exists.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "elf-fields" element
     */
    public boolean isSetELFFields()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nil elements are counted too, so this returns true after setNilELFFields.
            return get_store().count_elements(ELFFIELDS$2) != 0;
        }
    }
    
    /**
     * Sets the "elf-fields" element
     */
    public void setELFFields(java.lang.String elfFields)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELFFIELDS$2, 0);
            if (target == null)
            {
                // Find-then-add keeps a single elf-fields element across calls instead of
                // appending a new one each time.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELFFIELDS$2);
            }
            target.setStringValue(elfFields);
        }
    }
    
    /**
     * Sets (as xml) the "elf-fields" element
     */
    public void xsetELFFields(com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields elfFields)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields)get_store().find_element_user(ELFFIELDS$2, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields)get_store().add_element_user(ELFFIELDS$2);
            }
            // Copies the supplied ELFFields node's value into the first element, which is appended
            // first if missing.
            target.set(elfFields);
        }
    }
    
    /**
     * Nils the "elf-fields" element
     */
    public void setNilELFFields()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields)get_store().find_element_user(ELFFIELDS$2, 0);
            if (target == null)
            {
                // Creating the element before setNil means a nilled field list still counts as
                // set. After setNilELFFields, both isSetELFFields and isNilELFFields return true.
                target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields)get_store().add_element_user(ELFFIELDS$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "elf-fields" element
     */
    public void unsetELFFields()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the element also drops any nil marker on it. isNilELFFields then returns
            // false, because no element remains to be nil.
            get_store().remove_element(ELFFIELDS$2, 0);
        }
    }
    
    /**
     * Gets the "log-file-format" element
     */
    public com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat.Enum getLogFileFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGFILEFORMAT$4, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue yields the generic enum base that is cast here to LogFileFormat.Enum.
            // The null return above comes before the cast, so an absent element never reaches it.
            return (com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "log-file-format" element
     */
    public com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat xgetLogFileFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat)get_store().find_element_user(LOGFILEFORMAT$4, 0);
            // Returns the live LogFileFormat node, which holds the same value as the enum getter
            // in XML form; null when absent.
            return target;
        }
    }
    
    /**
     * True if the "log-file-format" element is nil
     */
    public boolean isNilLogFileFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat)get_store().find_element_user(LOGFILEFORMAT$4, 0);
            // As with the field list, an absent format element is reported as not nil.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "log-file-format" element
     */
    public boolean isSetLogFileFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts nil elements as well as those holding an enum value.
            return get_store().count_elements(LOGFILEFORMAT$4) != 0;
        }
    }
    
    /**
     * Sets the "log-file-format" element
     */
    public void setLogFileFormat(com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat.Enum logFileFormat)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGFILEFORMAT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGFILEFORMAT$4);
            }
            // The enum constant is written through setEnumValue into the first format element,
            // which is appended first if none exists.
            target.setEnumValue(logFileFormat);
        }
    }
    
    /**
     * Sets (as xml) the "log-file-format" element
     */
    public void xsetLogFileFormat(com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat logFileFormat)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat)get_store().find_element_user(LOGFILEFORMAT$4, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat)get_store().add_element_user(LOGFILEFORMAT$4);
            }
            // Unlike setLogFileFormat, this takes an XML value node rather than an enum constant,
            // and copies it into the found or new element.
            target.set(logFileFormat);
        }
    }
    
    /**
     * Nils the "log-file-format" element
     */
    public void setNilLogFileFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat target = null;
            target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat)get_store().find_element_user(LOGFILEFORMAT$4, 0);
            if (target == null)
            {
                // A nilled format element exists in the document, so isSetLogFileFormat returns
                // true, while getLogFileFormat reads it through getEnumValue rather than returning
                // null.
                target = (com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat)get_store().add_element_user(LOGFILEFORMAT$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "log-file-format" element
     */
    public void unsetLogFileFormat()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only; afterwards getLogFileFormat returns null once no format
            // element remains.
            get_store().remove_element(LOGFILEFORMAT$4, 0);
        }
    }
    
    /**
     * Gets the "log-time-in-gmt" element
     */
    public boolean getLogTimeInGMT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGTIMEINGMT$6, 0);
            if (target == null)
            {
                // Defaults to false when absent. Pair it with isSetLogTimeInGMT to learn whether
                // false was actually written.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "log-time-in-gmt" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetLogTimeInGMT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGTIMEINGMT$6, 0);
            // Live XmlBoolean node or null; unlike getLogTimeInGMT, this keeps absence visible as
            // null.
            return target;
        }
    }
    
    /**
     * True if has "log-time-in-gmt" element
     */
    public boolean isSetLogTimeInGMT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOGTIMEINGMT$6) != 0;
        }
    }
    
    /**
     * Sets the "log-time-in-gmt" element
     */
    public void setLogTimeInGMT(boolean logTimeInGMT)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGTIMEINGMT$6, 0);
            // Appends the element only when missing, so toggling the flag repeatedly rewrites one
            // element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGTIMEINGMT$6);
            }
            target.setBooleanValue(logTimeInGMT);
        }
    }
    
    /**
     * Sets (as xml) the "log-time-in-gmt" element
     */
    public void xsetLogTimeInGMT(org.apache.xmlbeans.XmlBoolean logTimeInGMT)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGTIMEINGMT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LOGTIMEINGMT$6);
            }
            // Copies the supplied XmlBoolean's value into the first log-time-in-gmt element.
            target.set(logTimeInGMT);
        }
    }
    
    /**
     * Unsets the "log-time-in-gmt" element
     */
    public void unsetLogTimeInGMT()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getLogTimeInGMT falls back to false, the same result as an explicit
            // false.
            get_store().remove_element(LOGTIMEINGMT$6, 0);
        }
    }
    
    /**
     * Gets the "log-milli-seconds" element
     */
    public boolean getLogMilliSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGMILLISECONDS$8, 0);
            if (target == null)
            {
                // Same absent-means-false rule as the other flags; isSetLogMilliSeconds separates
                // the two cases.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "log-milli-seconds" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetLogMilliSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGMILLISECONDS$8, 0);
            // Returns null for a missing element instead of the false default the plain getter
            // gives.
            return target;
        }
    }
    
    /**
     * True if has "log-milli-seconds" element
     */
    public boolean isSetLogMilliSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, although only the first element is ever read or
            // written.
            return get_store().count_elements(LOGMILLISECONDS$8) != 0;
        }
    }
    
    /**
     * Sets the "log-milli-seconds" element
     */
    public void setLogMilliSeconds(boolean logMilliSeconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGMILLISECONDS$8, 0);
            // Find-then-add: on an empty object, setLogMilliSeconds(true) appends one element, and
            // a second call updates it in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGMILLISECONDS$8);
            }
            target.setBooleanValue(logMilliSeconds);
        }
    }
    
    /**
     * Sets (as xml) the "log-milli-seconds" element
     */
    public void xsetLogMilliSeconds(org.apache.xmlbeans.XmlBoolean logMilliSeconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGMILLISECONDS$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LOGMILLISECONDS$8);
            }
            // Copies the given node's value into the found or appended element.
            target.set(logMilliSeconds);
        }
    }
    
    /**
     * Unsets the "log-milli-seconds" element
     */
    public void unsetLogMilliSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first log-milli-seconds element, so the plain getter then reads false
            // again.
            get_store().remove_element(LOGMILLISECONDS$8, 0);
        }
    }
    
    /**
     * An XML elf-fields(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class ELFFieldsImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.oracle.cie.domain.xml.configxb.WebServerLogType.ELFFields
    {
		private static final long serialVersionUID = 1L;

		/**
		 * Passes false as the holder's second constructor argument. The protected overload below
		 * lets a caller choose that flag instead.
		 */
		public ELFFieldsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected ELFFieldsImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    /**
     * An XML log-file-format(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.WebServerLogType$LogFileFormat.
     */
    public static class LogFileFormatImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.WebServerLogType.LogFileFormat
    {
		private static final long serialVersionUID = 1L;

		/**
		 * Holds the log-file-format value as a string enumeration holder, the node type that
		 * getLogFileFormat reads its enum constant from. The public constructor fixes the second
		 * argument to false.
		 */
		public LogFileFormatImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType, false);
        }
        
        protected LogFileFormatImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}

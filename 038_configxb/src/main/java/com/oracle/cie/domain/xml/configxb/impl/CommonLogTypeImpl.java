/*
 * Maps one complex XML element in the domain namespace onto typed Java accessors, layered on the
 * parent log-file binding. It adds three enumerated severity fields, one enumerated stdout format,
 * a free-text severity-properties string, a boolean stack flag and an integer stack-trace depth.
 * Every accessor holds the lock from monitor(), calls check_orphaned(), then reaches its child
 * element through get_store() using one of the static QName keys, and reads or writes the first
 * match (index 0). Plain getters unwrap the child's simple value, x-getters return the child
 * object itself, setters create the child only when it is missing, and unset methods remove it.
 * The nested holder classes carry the string-enumeration values that the enum getters cast from.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * An XML commonLogType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class CommonLogTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.LogFileTypeImpl implements com.oracle.cie.domain.xml.configxb.CommonLogType {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only hands the schema type to the parent; this class keeps no instance fields of its own,
     * because every value lives in the store.
     */
    public CommonLogTypeImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }
    
    /**
     * Each QName pairs the shared domain namespace with one local element name. These constants
     * are the only keys the accessors below use to find, count, add or remove children, so a
     * renamed element needs only its constant changed.
     */
    private static final javax.xml.namespace.QName LOGGER_SEVERITY$0 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "logger-severity");
    private static final javax.xml.namespace.QName LOGGER_SEVERITY_PROPERTIES$2 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "logger-severity-properties");
    private static final javax.xml.namespace.QName LOG_FILE_SEVERITY$4 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "log-file-severity");
    private static final javax.xml.namespace.QName STDOUT_SEVERITY$6 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "stdout-severity");
    /**
     * stdout-format is read and written through the StdoutFormat enumeration, like the three
     * severity elements, not as free text.
     */
    private static final javax.xml.namespace.QName STDOUT_FORMAT$8 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "stdout-format");
    /**
     * stdout-log-stack is the only boolean child here and has no nil accessors; see
     * getStdoutLogStack for how a missing element reads.
     */
    private static final javax.xml.namespace.QName STDOUT_LOG_STACK$10 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "stdout-log-stack");
    /**
     * stacktrace-depth is an int child; a missing element reads as 0, so presence must be checked
     * with isSetStacktraceDepth.
     */
    private static final javax.xml.namespace.QName STACKTRACE_DEPTH$12 = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "stacktrace-depth");
    
    
    /**
     * Gets the "logger-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity.Enum getLoggerSeverity() {
        // The lookup and the value read both happen under the store's monitor, so a writer that
        // locks the same monitor cannot change the child between the two steps.
        synchronized (monitor()) {
            // Runs before the store is touched, so an object that has been detached from its
            // document is rejected here instead of acting on a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first logger-severity child; any later duplicates are not read
            // by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGER_SEVERITY$0, 0);
            // A missing element yields null, so callers can tell "not present" apart from any real
            // enum value.
            if (target == null) {
                return null;
            }
            // getEnumValue returns the library's generic string-enum base, and the cast narrows it
            // to this element's LoggerSeverity.Enum.
            return (com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "logger-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity xgetLoggerSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity target = null;
            // Returns the child object held by the store, or null when absent, so a caller must
            // null-check before calling anything on it.
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity)get_store().find_element_user(LOGGER_SEVERITY$0, 0);
            return target;
        }
    }
    
    /**
     * True if the "logger-severity" element is nil
     */
    public boolean isNilLoggerSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity)get_store().find_element_user(LOGGER_SEVERITY$0, 0);
            // A missing element counts as not nil, so false here does not prove the element
            // exists; pair this with isSetLoggerSeverity when that matters.
            if (target == null) {
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "logger-severity" element
     */
    public boolean isSetLoggerSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts every logger-severity child, not only the first, so it is true whenever at
            // least one exists, including a nil one.
            return get_store().count_elements(LOGGER_SEVERITY$0) != 0;
        }
    }
    
    /**
     * Sets the "logger-severity" element
     */
    public void setLoggerSeverity(com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity.Enum loggerSeverity) {
        // Find and add run inside one synchronized block, so two setters sharing the monitor
        // cannot both see "missing" and each append a child.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking the child up first keeps a single element; calling add_element_user
            // unconditionally would append another logger-severity child on every call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGER_SEVERITY$0, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGGER_SEVERITY$0);
            }
            // Overwrites the value in place: calling this twice with different values leaves one
            // element that holds the second value.
            target.setEnumValue(loggerSeverity);
        }
    }
    
    /**
     * Sets (as xml) the "logger-severity" element
     */
    public void xsetLoggerSeverity(com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity loggerSeverity) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity)get_store().find_element_user(LOGGER_SEVERITY$0, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity)get_store().add_element_user(LOGGER_SEVERITY$0);
            }
            // XmlObject.set copies the argument's value into the store's child, so the passed
            // object is not itself attached to this document.
            target.set(loggerSeverity);
        }
    }
    
    /**
     * Nils the "logger-severity" element
     */
    public void setNilLoggerSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity)get_store().find_element_user(LOGGER_SEVERITY$0, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity)get_store().add_element_user(LOGGER_SEVERITY$0);
            }
            // Marks the element nil instead of removing it, so afterwards isSetLoggerSeverity and
            // isNilLoggerSeverity both return true and getLoggerSeverity still finds a child.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "logger-severity" element
     */
    public void unsetLoggerSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first logger-severity child; any later duplicates stay in the
            // document, so isSetLoggerSeverity can still be true afterwards.
            get_store().remove_element(LOGGER_SEVERITY$0, 0);
        }
    }
    
    /**
     * Gets the "logger-severity-properties" element
     */
    public java.lang.String getLoggerSeverityProperties() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGER_SEVERITY_PROPERTIES$2, 0);
            if (target == null) {
                return null;
            }
            // Returns the element's text as a Java string; unlike the enum getters, no cast or
            // value check happens on read.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "logger-severity-properties" element
     */
    public org.apache.xmlbeans.XmlString xgetLoggerSeverityProperties() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGGER_SEVERITY_PROPERTIES$2, 0);
            // The raw XmlString view returned here allows nil checks and schema-aware access that
            // the plain String getter does not.
            return target;
        }
    }
    
    /**
     * True if the "logger-severity-properties" element is nil
     */
    public boolean isNilLoggerSeverityProperties() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGGER_SEVERITY_PROPERTIES$2, 0);
            if (target == null) {
                return false;
            }
            // Reports the nil flag of an existing element; absence is handled above and never
            // reaches this call.
            return target.isNil();
        }
    }
    
    /**
     * True if has "logger-severity-properties" element
     */
    public boolean isSetLoggerSeverityProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // True for one or more logger-severity-properties children, whether they hold text or
            // are nil.
            return get_store().count_elements(LOGGER_SEVERITY_PROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "logger-severity-properties" element
     */
    public void setLoggerSeverityProperties(java.lang.String loggerSeverityProperties) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGER_SEVERITY_PROPERTIES$2, 0);
            if (target == null) {
                // A missing element is appended only at this point, so repeated calls replace the
                // text of one child rather than adding siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGGER_SEVERITY_PROPERTIES$2);
            }
            // The string goes in as element text; for example, setting "a" and then "b" leaves one
            // element whose text is "b".
            target.setStringValue(loggerSeverityProperties);
        }
    }
    
    /**
     * Sets (as xml) the "logger-severity-properties" element
     */
    public void xsetLoggerSeverityProperties(org.apache.xmlbeans.XmlString loggerSeverityProperties) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGGER_SEVERITY_PROPERTIES$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOGGER_SEVERITY_PROPERTIES$2);
            }
            // Copies the value of the given XmlString into the existing or newly added child.
            target.set(loggerSeverityProperties);
        }
    }
    
    /**
     * Nils the "logger-severity-properties" element
     */
    public void setNilLoggerSeverityProperties() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOGGER_SEVERITY_PROPERTIES$2, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOGGER_SEVERITY_PROPERTIES$2);
            }
            // After this, getLoggerSeverityProperties still finds a child, because nilling keeps
            // the element in the document.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "logger-severity-properties" element
     */
    public void unsetLoggerSeverityProperties() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first logger-severity-properties child; with no such child there is
            // nothing to remove at index 0.
            get_store().remove_element(LOGGER_SEVERITY_PROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "log-file-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity.Enum getLogFileSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as the logger-severity getter, keyed by LOG_FILE_SEVERITY$4.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOG_FILE_SEVERITY$4, 0);
            if (target == null) {
                return null;
            }
            // Narrowed to LogFileSeverity.Enum; a null return from this method means only that the
            // element is absent.
            return (com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "log-file-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity xgetLogFileSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity target = null;
            // Hands back the stored LogFileSeverity holder, or null when no log-file-severity
            // child exists.
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity)get_store().find_element_user(LOG_FILE_SEVERITY$4, 0);
            return target;
        }
    }
    
    /**
     * True if the "log-file-severity" element is nil
     */
    public boolean isNilLogFileSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity)get_store().find_element_user(LOG_FILE_SEVERITY$4, 0);
            if (target == null) {
                return false;
            }
            // Reached only when the element exists; absence was already answered as false above.
            return target.isNil();
        }
    }
    
    /**
     * True if has "log-file-severity" element
     */
    public boolean isSetLogFileSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            // Any count above zero counts as set, so duplicates do not change the answer.
            return get_store().count_elements(LOG_FILE_SEVERITY$4) != 0;
        }
    }
    
    /**
     * Sets the "log-file-severity" element
     */
    public void setLogFileSeverity(com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity.Enum logFileSeverity) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find before add keeps at most one log-file-severity child created through this
            // setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOG_FILE_SEVERITY$4, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOG_FILE_SEVERITY$4);
            }
            // The enum's string form becomes the element content, replacing whatever value was
            // there before.
            target.setEnumValue(logFileSeverity);
        }
    }
    
    /**
     * Sets (as xml) the "log-file-severity" element
     */
    public void xsetLogFileSeverity(com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity logFileSeverity) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity)get_store().find_element_user(LOG_FILE_SEVERITY$4, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity)get_store().add_element_user(LOG_FILE_SEVERITY$4);
            }
            // Copies the holder's value rather than attaching the argument to this store.
            target.set(logFileSeverity);
        }
    }
    
    /**
     * Nils the "log-file-severity" element
     */
    public void setNilLogFileSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity)get_store().find_element_user(LOG_FILE_SEVERITY$4, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity)get_store().add_element_user(LOG_FILE_SEVERITY$4);
            }
            // Keeps the element but marks it nil, so isSetLogFileSeverity reports true afterwards.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "log-file-severity" element
     */
    public void unsetLogFileSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            // Only index 0 is removed; a second log-file-severity child, if present, would become
            // the first.
            get_store().remove_element(LOG_FILE_SEVERITY$4, 0);
        }
    }
    
    /**
     * Gets the "stdout-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity.Enum getStdoutSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first stdout-severity child by its QName key.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDOUT_SEVERITY$6, 0);
            if (target == null) {
                return null;
            }
            // Cast to StdoutSeverity.Enum; this getter returns null only when no stdout-severity
            // child is found.
            return (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "stdout-severity" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity xgetStdoutSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity target = null;
            // Returns the stored holder for direct XML-level access, or null when absent.
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity)get_store().find_element_user(STDOUT_SEVERITY$6, 0);
            return target;
        }
    }
    
    /**
     * True if the "stdout-severity" element is nil
     */
    public boolean isNilStdoutSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity)get_store().find_element_user(STDOUT_SEVERITY$6, 0);
            if (target == null) {
                return false;
            }
            // Nil status belongs to an existing element only; a missing one reports false above.
            return target.isNil();
        }
    }
    
    /**
     * True if has "stdout-severity" element
     */
    public boolean isSetStdoutSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            // True when one or more stdout-severity children exist, nil or not.
            return get_store().count_elements(STDOUT_SEVERITY$6) != 0;
        }
    }
    
    /**
     * Sets the "stdout-severity" element
     */
    public void setStdoutSeverity(com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity.Enum stdoutSeverity) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDOUT_SEVERITY$6, 0);
            if (target == null) {
                // Appended only when missing, so the document keeps a single stdout-severity
                // element after repeated sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STDOUT_SEVERITY$6);
            }
            // Writes the enum's string form into the element, replacing its previous content.
            target.setEnumValue(stdoutSeverity);
        }
    }
    
    /**
     * Sets (as xml) the "stdout-severity" element
     */
    public void xsetStdoutSeverity(com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity stdoutSeverity) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity)get_store().find_element_user(STDOUT_SEVERITY$6, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity)get_store().add_element_user(STDOUT_SEVERITY$6);
            }
            // Copies the given holder's value into the store's child.
            target.set(stdoutSeverity);
        }
    }
    
    /**
     * Nils the "stdout-severity" element
     */
    public void setNilStdoutSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity)get_store().find_element_user(STDOUT_SEVERITY$6, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity)get_store().add_element_user(STDOUT_SEVERITY$6);
            }
            // The element stays present, now nil, so a later getStdoutSeverity still finds it.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "stdout-severity" element
     */
    public void unsetStdoutSeverity() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first stdout-severity child; other accessors then see the next one, if
            // any.
            get_store().remove_element(STDOUT_SEVERITY$6, 0);
        }
    }
    
    /**
     * Gets the "stdout-format" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat.Enum getStdoutFormat() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First stdout-format child by QName, the same lookup pattern as the severity getters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDOUT_FORMAT$8, 0);
            if (target == null) {
                return null;
            }
            // Narrowed to StdoutFormat.Enum; null is returned above only when the element is
            // missing.
            return (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "stdout-format" element
     */
    public com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat xgetStdoutFormat() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat target = null;
            // Returns the StdoutFormat holder itself, or null when absent.
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat)get_store().find_element_user(STDOUT_FORMAT$8, 0);
            return target;
        }
    }
    
    /**
     * True if the "stdout-format" element is nil
     */
    public boolean isNilStdoutFormat() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat)get_store().find_element_user(STDOUT_FORMAT$8, 0);
            if (target == null) {
                return false;
            }
            // Only an existing stdout-format element can report nil.
            return target.isNil();
        }
    }
    
    /**
     * True if has "stdout-format" element
     */
    public boolean isSetStdoutFormat() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test that ignores nil: a nil stdout-format still counts as set.
            return get_store().count_elements(STDOUT_FORMAT$8) != 0;
        }
    }
    
    /**
     * Sets the "stdout-format" element
     */
    public void setStdoutFormat(com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat.Enum stdoutFormat) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDOUT_FORMAT$8, 0);
            if (target == null) {
                // Adds the child only on first set, so later calls overwrite it in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STDOUT_FORMAT$8);
            }
            // The chosen format's string form becomes the element content.
            target.setEnumValue(stdoutFormat);
        }
    }
    
    /**
     * Sets (as xml) the "stdout-format" element
     */
    public void xsetStdoutFormat(com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat stdoutFormat) {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat)get_store().find_element_user(STDOUT_FORMAT$8, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat)get_store().add_element_user(STDOUT_FORMAT$8);
            }
            // Copies the passed holder's value into the child found or created above.
            target.set(stdoutFormat);
        }
    }
    
    /**
     * Nils the "stdout-format" element
     */
    public void setNilStdoutFormat() {
        synchronized (monitor()) {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat target = null;
            target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat)get_store().find_element_user(STDOUT_FORMAT$8, 0);
            if (target == null) {
                target = (com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat)get_store().add_element_user(STDOUT_FORMAT$8);
            }
            // Marks the existing or newly added stdout-format element nil rather than deleting it.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "stdout-format" element
     */
    public void unsetStdoutFormat() {
        synchronized (monitor()) {
            check_orphaned();
            // Deletes the first stdout-format child, after which isSetStdoutFormat reports false
            // unless a duplicate remains.
            get_store().remove_element(STDOUT_FORMAT$8, 0);
        }
    }
    
    /**
     * Gets the "stdout-log-stack" element
     */
    public boolean getStdoutLogStack() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDOUT_LOG_STACK$10, 0);
            // A missing element reads as false, the same as an explicit false, so only
            // isSetStdoutLogStack tells "absent" from "set to false".
            if (target == null) {
                return false;
            }
            // Reads the element text as a boolean through the library's boolean conversion.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "stdout-log-stack" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetStdoutLogStack() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(STDOUT_LOG_STACK$10, 0);
            // Returns the XmlBoolean child, or null when absent; this is the only read that can
            // tell a missing element from false without isSet.
            return target;
        }
    }
    
    /**
     * True if has "stdout-log-stack" element
     */
    public boolean isSetStdoutLogStack() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence check needed to interpret a false from getStdoutLogStack.
            return get_store().count_elements(STDOUT_LOG_STACK$10) != 0;
        }
    }
    
    /**
     * Sets the "stdout-log-stack" element
     */
    public void setStdoutLogStack(boolean stdoutLogStack) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STDOUT_LOG_STACK$10, 0);
            if (target == null) {
                // Appends the child only when missing, so toggling the flag repeatedly keeps one
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STDOUT_LOG_STACK$10);
            }
            // Writes the boolean as element content, replacing the old value.
            target.setBooleanValue(stdoutLogStack);
        }
    }
    
    /**
     * Sets (as xml) the "stdout-log-stack" element
     */
    public void xsetStdoutLogStack(org.apache.xmlbeans.XmlBoolean stdoutLogStack) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(STDOUT_LOG_STACK$10, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(STDOUT_LOG_STACK$10);
            }
            // Copies the given XmlBoolean's value into the existing or new child.
            target.set(stdoutLogStack);
        }
    }
    
    /**
     * Unsets the "stdout-log-stack" element
     */
    public void unsetStdoutLogStack() {
        synchronized (monitor()) {
            check_orphaned();
            // After removal getStdoutLogStack reads false again, exactly as if the element had
            // never been set.
            get_store().remove_element(STDOUT_LOG_STACK$10, 0);
        }
    }
    
    /**
     * Gets the "stacktrace-depth" element
     */
    public int getStacktraceDepth() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STACKTRACE_DEPTH$12, 0);
            // A missing element reads as 0, the same as an explicit stacktrace-depth of 0; only
            // isSetStacktraceDepth separates the two cases.
            if (target == null) {
                return 0;
            }
            // Converts the element text to an int through the library's integer conversion.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "stacktrace-depth" element
     */
    public org.apache.xmlbeans.XmlInt xgetStacktraceDepth() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(STACKTRACE_DEPTH$12, 0);
            // Returns the XmlInt child, or null, letting callers inspect the raw value without the
            // 0 default.
            return target;
        }
    }
    
    /**
     * True if has "stacktrace-depth" element
     */
    public boolean isSetStacktraceDepth() {
        synchronized (monitor()) {
            check_orphaned();
            // Use this before trusting a 0 from getStacktraceDepth.
            return get_store().count_elements(STACKTRACE_DEPTH$12) != 0;
        }
    }
    
    /**
     * Sets the "stacktrace-depth" element
     */
    public void setStacktraceDepth(int stacktraceDepth) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STACKTRACE_DEPTH$12, 0);
            if (target == null) {
                // Creates the element on first set only; for example, setting 5 and then 10 leaves
                // one element holding 10.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STACKTRACE_DEPTH$12);
            }
            // Stores the int as element content, replacing any previous depth.
            target.setIntValue(stacktraceDepth);
        }
    }
    
    /**
     * Sets (as xml) the "stacktrace-depth" element
     */
    public void xsetStacktraceDepth(org.apache.xmlbeans.XmlInt stacktraceDepth) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(STACKTRACE_DEPTH$12, 0);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(STACKTRACE_DEPTH$12);
            }
            // Copies the passed XmlInt's value into the child found or created above.
            target.set(stacktraceDepth);
        }
    }
    
    /**
     * Unsets the "stacktrace-depth" element
     */
    public void unsetStacktraceDepth() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first stacktrace-depth child, after which getStacktraceDepth falls back
            // to 0.
            get_store().remove_element(STACKTRACE_DEPTH$12, 0);
        }
    }
    /**
     * An XML logger-severity(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CommonLogType$LoggerSeverity.
     */
    public static class LoggerSeverityImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.CommonLogType.LoggerSeverity {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds one logger-severity value as a string enumeration; getLoggerSeverity casts its
         * enum value to LoggerSeverity.Enum. This constructor fixes the superclass flag to false,
         * while the protected one lets a subclass pass its own.
         */
        public LoggerSeverityImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }
        
        protected LoggerSeverityImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
    /**
     * An XML log-file-severity(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CommonLogType$LogFileSeverity.
     */
    public static class LogFileSeverityImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.CommonLogType.LogFileSeverity {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds one log-file-severity value as a string enumeration, with the same false flag and
         * protected overload as the logger-severity holder.
         */
        public LogFileSeverityImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }
        
        protected LogFileSeverityImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
    /**
     * An XML stdout-severity(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CommonLogType$StdoutSeverity.
     */
    public static class StdoutSeverityImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutSeverity {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds one stdout-severity value as a string enumeration; the schema type passed in
         * decides which enum values it accepts.
         */
        public StdoutSeverityImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }
        
        protected StdoutSeverityImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
    /**
     * An XML stdout-format(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.CommonLogType$StdoutFormat.
     */
    public static class StdoutFormatImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.CommonLogType.StdoutFormat {
        private static final long serialVersionUID = 1L;
        
        /**
         * Holds one stdout-format value as a string enumeration; the protected overload forwards
         * the flag unchanged to the superclass.
         */
        public StdoutFormatImpl(org.apache.xmlbeans.SchemaType sType) {
            super(sType, false);
        }
        
        protected StdoutFormatImpl(org.apache.xmlbeans.SchemaType sType, boolean b) {
            super(sType, b);
        }
    }
}

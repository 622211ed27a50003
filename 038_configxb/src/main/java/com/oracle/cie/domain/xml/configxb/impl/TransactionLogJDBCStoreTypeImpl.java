/*
 * Extends the JDBCStoreTypeImpl binding with four optional children of transactionLogJDBCStoreType
 * in the weblogic domain namespace. They are the boolean enabled and three int settings:
 * max-retry-seconds-before-tlog-fail, max-retry-seconds-before-tx-exception and
 * retry-interval-seconds. Each accessor locks monitor(), calls check_orphaned(), and then reads,
 * adds or removes the first matching child in the backing store. The three int children have
 * nested holder classes built on JavaIntHolderEx, which serve as their typed view in the xget and
 * xset methods. Absent children read as false or 0, exactly like stored false or 0, so presence
 * has to be tested with the isSet methods.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML transactionLogJDBCStoreType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class TransactionLogJDBCStoreTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.JDBCStoreTypeImpl
                                    implements com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to JDBCStoreTypeImpl, which provides the inherited store
     * behaviour.
     */
    public TransactionLogJDBCStoreTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each of these four names is used by every accessor of its child, and the store matches
     * namespace and local name together.
     */
    private static final javax.xml.namespace.QName ENABLED_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "enabled");
    private static final javax.xml.namespace.QName MAXRETRYSECONDSBEFORETLOGFAIL_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-retry-seconds-before-tlog-fail");
    private static final javax.xml.namespace.QName MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-retry-seconds-before-tx-exception");
    private static final javax.xml.namespace.QName RETRYINTERVALSECONDS_QNAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "retry-interval-seconds");
    
    
    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled()
    {
        // Taken for reads as well as writes, so a getter cannot observe a setter's find-then-add
        // midway on another thread.
        synchronized (monitor())
        {
            // Rejects use of this object once it is detached from its document, before any store
            // access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED_QNAME, 0);
            if (target == null)
            {
                // Absent reads as false, the same as a stored false: a store with no enabled child
                // and one holding false both return false here, so use isSetEnabled to tell them
                // apart.
                return false;
            }
            // Reads the first enabled child's text as a boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED_QNAME, 0);
            // Null when there is no enabled child; otherwise the first one typed as XmlBoolean.
            return target;
        }
    }
    
    /**
     * True if has "enabled" element
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if one or more enabled children exist, whatever value they hold.
            return get_store().count_elements(ENABLED_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "enabled" element
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first enabled child is rewritten if present, otherwise one is appended. For
            // example, setEnabled(true) then setEnabled(false) leaves one child holding false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLED_QNAME);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENABLED_QNAME);
            }
            // Copies the given XmlBoolean's content into the stored element instead of inserting
            // the argument object.
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" element
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first enabled child, index 0; after that getEnabled falls back to
            // false unless a duplicate remains.
            get_store().remove_element(ENABLED_QNAME, 0);
        }
    }
    
    /**
     * An XML max-retry-seconds-before-tlog-fail(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class MaxRetrySecondsBeforeTlogFailImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail
    {
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor fixes the holder's second constructor flag to false; the
         * protected one below passes any flag through for subclasses.
         */
        public MaxRetrySecondsBeforeTlogFailImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected MaxRetrySecondsBeforeTlogFailImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * Gets the "max-retry-seconds-before-tlog-fail" element
     */
    public int getMaxRetrySecondsBeforeTlogFail()
    {
        // Locked like every other accessor, so the find at index 0 and the read form one step.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME, 0);
            if (target == null)
            {
                // Absent reads as 0, indistinguishable from a stored 0; check
                // isSetMaxRetrySecondsBeforeTlogFail when the difference matters.
                return 0;
            }
            // Converts the first child's content to an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-retry-seconds-before-tlog-fail" element
     */
    public com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail xgetMaxRetrySecondsBeforeTlogFail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail target = null;
            // The first child is returned typed as the nested holder interface, or null when
            // absent.
            target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail)get_store().find_element_user(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "max-retry-seconds-before-tlog-fail" element
     */
    public boolean isSetMaxRetrySecondsBeforeTlogFail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all children of this name, so a duplicate keeps it true after one unset.
            return get_store().count_elements(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "max-retry-seconds-before-tlog-fail" element
     */
    public void setMaxRetrySecondsBeforeTlogFail(int maxRetrySecondsBeforeTlogFail)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append: setMaxRetrySecondsBeforeTlogFail(30) on an empty document adds one
            // child holding 30, and a later call with 60 rewrites that child rather than adding
            // another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME);
            }
            target.setIntValue(maxRetrySecondsBeforeTlogFail);
        }
    }
    
    /**
     * Sets (as xml) the "max-retry-seconds-before-tlog-fail" element
     */
    public void xsetMaxRetrySecondsBeforeTlogFail(com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail maxRetrySecondsBeforeTlogFail)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail target = null;
            target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail)get_store().find_element_user(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTlogFail)get_store().add_element_user(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME);
            }
            // Copies the holder's content into the stored element.
            target.set(maxRetrySecondsBeforeTlogFail);
        }
    }
    
    /**
     * Unsets the "max-retry-seconds-before-tlog-fail" element
     */
    public void unsetMaxRetrySecondsBeforeTlogFail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first child only; a later getter then returns 0 unless a duplicate
            // remains.
            get_store().remove_element(MAXRETRYSECONDSBEFORETLOGFAIL_QNAME, 0);
        }
    }
    
    /**
     * An XML max-retry-seconds-before-tx-exception(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class MaxRetrySecondsBeforeTxExceptionImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException
    {
        /**
         * The nested holder for this child has the same shape as the tlog-fail holder above.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor passes false as the flag; the protected one lets a subclass
         * choose it.
         */
        public MaxRetrySecondsBeforeTxExceptionImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected MaxRetrySecondsBeforeTxExceptionImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * Gets the "max-retry-seconds-before-tx-exception" element
     */
    public int getMaxRetrySecondsBeforeTxException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME, 0);
            if (target == null)
            {
                // A missing child gives 0, the same as an explicit 0, so presence needs
                // isSetMaxRetrySecondsBeforeTxException.
                return 0;
            }
            // Reads the first child's content as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-retry-seconds-before-tx-exception" element
     */
    public com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException xgetMaxRetrySecondsBeforeTxException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException target = null;
            target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException)get_store().find_element_user(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME, 0);
            // Null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "max-retry-seconds-before-tx-exception" element
     */
    public boolean isSetMaxRetrySecondsBeforeTxException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if one or more children of this name exist.
            return get_store().count_elements(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "max-retry-seconds-before-tx-exception" element
     */
    public void setMaxRetrySecondsBeforeTxException(int maxRetrySecondsBeforeTxException)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first existing child or appends one when none exists, so repeated
            // sets keep a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME);
            }
            target.setIntValue(maxRetrySecondsBeforeTxException);
        }
    }
    
    /**
     * Sets (as xml) the "max-retry-seconds-before-tx-exception" element
     */
    public void xsetMaxRetrySecondsBeforeTxException(com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException maxRetrySecondsBeforeTxException)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException target = null;
            target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException)get_store().find_element_user(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.MaxRetrySecondsBeforeTxException)get_store().add_element_user(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME);
            }
            // The holder's content is copied into the stored element; the argument is not itself
            // inserted.
            target.set(maxRetrySecondsBeforeTxException);
        }
    }
    
    /**
     * Unsets the "max-retry-seconds-before-tx-exception" element
     */
    public void unsetMaxRetrySecondsBeforeTxException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed.
            get_store().remove_element(MAXRETRYSECONDSBEFORETXEXCEPTION_QNAME, 0);
        }
    }
    
    /**
     * An XML retry-interval-seconds(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic int type.
     */
    public static class RetryIntervalSecondsImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds
    {
        /**
         * The nested holder for retry-interval-seconds follows the same pattern as the two holders
         * above.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The public constructor fixes the flag to false; the protected one passes it through.
         */
        public RetryIntervalSecondsImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        protected RetryIntervalSecondsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * Gets the "retry-interval-seconds" element
     */
    public int getRetryIntervalSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVALSECONDS_QNAME, 0);
            if (target == null)
            {
                // No retry-interval-seconds child reads as 0 seconds, same as a stored 0;
                // isSetRetryIntervalSeconds distinguishes the two.
                return 0;
            }
            // Converts the first child's text to an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "retry-interval-seconds" element
     */
    public com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds xgetRetryIntervalSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds target = null;
            target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds)get_store().find_element_user(RETRYINTERVALSECONDS_QNAME, 0);
            // Null when there is no child; otherwise the first one typed as the nested holder
            // interface.
            return target;
        }
    }
    
    /**
     * True if has "retry-interval-seconds" element
     */
    public boolean isSetRetryIntervalSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every retry-interval-seconds child, not just the first.
            return get_store().count_elements(RETRYINTERVALSECONDS_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "retry-interval-seconds" element
     */
    public void setRetryIntervalSeconds(int retryIntervalSeconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append keeps one element: setRetryIntervalSeconds(5) then
            // setRetryIntervalSeconds(10) leaves a single child holding 10.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYINTERVALSECONDS_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYINTERVALSECONDS_QNAME);
            }
            target.setIntValue(retryIntervalSeconds);
        }
    }
    
    /**
     * Sets (as xml) the "retry-interval-seconds" element
     */
    public void xsetRetryIntervalSeconds(com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds retryIntervalSeconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds target = null;
            target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds)get_store().find_element_user(RETRYINTERVALSECONDS_QNAME, 0);
            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.TransactionLogJDBCStoreType.RetryIntervalSeconds)get_store().add_element_user(RETRYINTERVALSECONDS_QNAME);
            }
            // Copies the holder's content into the stored element.
            target.set(retryIntervalSeconds);
        }
    }
    
    /**
     * Unsets the "retry-interval-seconds" element
     */
    public void unsetRetryIntervalSeconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first child; getRetryIntervalSeconds returns 0 afterwards unless
            // another child of this name remains.
            get_store().remove_element(RETRYINTERVALSECONDS_QNAME, 0);
        }
    }
}

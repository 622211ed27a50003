/*
 * Maps a SAFAgentType element onto typed Java accessors over an Apache XMLBeans store, extending
 * DeploymentTypeImpl. Twenty-four child elements are each named by a static QName. Their accessors
 * take monitor(), call check_orphaned, then find, add, count or remove the first child of that
 * name via get_store(); the one exception is setJmssafMessageLogFile, which delegates to a base
 * helper. Plain getters return null, 0, 0.0 or false when a child is absent, x-getters return the
 * XML bean or null, and setters create the child on demand. Sixteen nested holder classes supply
 * typed beans for simple values. All state lives in the shared store.
 */
package com.oracle.cie.domain.xml.configxb.impl;

/**
 * monitor(), check_orphaned(), get_store() and generatedSetterHelperImpl are inherited, since none
 * of them is declared in this class; the class adds no instance fields, so every property below
 * exists only as child content in the store.
 */
public class SAFAgentTypeImpl extends com.oracle.cie.domain.xml.configxb.impl.DeploymentTypeImpl implements com.oracle.cie.domain.xml.configxb.SAFAgentType
{
    /**
     * Java serialization compares this value when reading a stream; changing it makes streams
     * written with the current value fail to load.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Nothing is stored here beyond what the parent chain keeps for the schema type; every
     * property is read from and written to the store rather than to fields.
     */
    public SAFAgentTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match namespace and local name together, so a child with the same local name in
     * another namespace is not seen. A misspelt name here would make the getter quietly return its
     * absent default.
     */
    private static final javax.xml.namespace.QName STORE$0 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "store");
    private static final javax.xml.namespace.QName BYTESMAXIMUM$2 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "bytes-maximum");
    private static final javax.xml.namespace.QName BYTESTHRESHOLDHIGH$4 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "bytes-threshold-high");
    private static final javax.xml.namespace.QName BYTESTHRESHOLDLOW$6 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "bytes-threshold-low");
    private static final javax.xml.namespace.QName MESSAGESMAXIMUM$8 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "messages-maximum");
    private static final javax.xml.namespace.QName MESSAGESTHRESHOLDHIGH$10 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "messages-threshold-high");
    private static final javax.xml.namespace.QName MESSAGESTHRESHOLDLOW$12 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "messages-threshold-low");
    /**
     * maximum-message-size and window-size are the two int-valued children; the other numeric
     * limits are long, and the retry multiplier is double.
     */
    private static final javax.xml.namespace.QName MAXIMUMMESSAGESIZE$14 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "maximum-message-size");
    private static final javax.xml.namespace.QName DEFAULTRETRYDELAYBASE$16 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "default-retry-delay-base");
    private static final javax.xml.namespace.QName DEFAULTRETRYDELAYMAXIMUM$18 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "default-retry-delay-maximum");
    private static final javax.xml.namespace.QName DEFAULTRETRYDELAYMULTIPLIER$20 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "default-retry-delay-multiplier");
    /**
     * service-type is handled as an enumeration and is one of four nillable children, along with
     * store, paging-directory and jmssaf-message-log-file.
     */
    private static final javax.xml.namespace.QName SERVICETYPE$22 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "service-type");
    private static final javax.xml.namespace.QName WINDOWSIZE$24 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "window-size");
    private static final javax.xml.namespace.QName LOGGINGENABLED$26 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "logging-enabled");
    private static final javax.xml.namespace.QName CONVERSATIONIDLETIMEMAXIMUM$28 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "conversation-idle-time-maximum");
    /**
     * acknowledge-interval is read as a long like its neighbours, but its x-accessors use plain
     * XmlLong because no nested holder is declared for it.
     */
    private static final javax.xml.namespace.QName ACKNOWLEDGEINTERVAL$30 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "acknowledge-interval");
    private static final javax.xml.namespace.QName DEFAULTTIMETOLIVE$32 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "default-time-to-live");
    private static final javax.xml.namespace.QName INCOMINGPAUSEDATSTARTUP$34 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "incoming-paused-at-startup");
    private static final javax.xml.namespace.QName FORWARDINGPAUSEDATSTARTUP$36 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "forwarding-paused-at-startup");
    private static final javax.xml.namespace.QName RECEIVINGPAUSEDATSTARTUP$38 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "receiving-paused-at-startup");
    private static final javax.xml.namespace.QName MESSAGEBUFFERSIZE$40 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "message-buffer-size");
    private static final javax.xml.namespace.QName PAGINGDIRECTORY$42 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "paging-directory");
    private static final javax.xml.namespace.QName WINDOWINTERVAL$44 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "window-interval");
    /**
     * The only child treated as a complex bean: it has no x-getter and no text setter, and new
     * instances come from addNewJmssafMessageLogFile.
     */
    private static final javax.xml.namespace.QName JMSSAFMESSAGELOGFILE$46 =  new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "jmssaf-message-log-file");
    
    /**
     * Gets the "store" element
     */
    public java.lang.String getStore()
    {
        // Holding monitor() across the find and the read makes them one step, so another thread
        // using the same store cannot remove the element between them.
        synchronized (monitor())
        {
            // Runs before any store access, so a bean detached from its document is rejected
            // before the store is touched.
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Index 0 is the first matching child in document order; every accessor in this class
            // works on that one and ignores later duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORE$0, 0);


            // null stands for an absent element; isSetStore answers the same question without
            // reading any text.
            if (target == null)
            {
                return null;
            }


            // The text is returned as the store holds it; this method applies no trimming or
            // checks.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "store" element
     */
    public org.apache.xmlbeans.XmlString xgetStore()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            // No null check follows, so with no store child the caller gets null and must test for
            // it before using the bean.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STORE$0, 0);


            return target;
        }
    }
    
    /**
     * True if has "store" element with has xsi:nil="true"
     */
    public boolean isNilStore()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STORE$0, 0);


            // Absent reads as false, the same as present and not nil. Paired with isSetStore: no
            // element gives (false, false), setNilStore gives (true, true), and setStore("x") on a
            // fresh bean gives (true, false).
            if (target == null)
            {
                return false;
            }


            return target.isNil();
        }
    }
    
    /**
     * True if has "store" element
     */
    public boolean isSetStore()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // count_elements sees every matching child, so this is true for one or more, even
            // though the getters read only the first.
            return get_store().count_elements(STORE$0) != 0;
        }
    }
    
    /**
     * Sets the "store" element
     */
    public void setStore(java.lang.String store)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Looks for an existing element first so repeated calls overwrite it: two setStore
            // calls on a bean with no store child leave one child holding the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORE$0, 0);


            if (target == null)
            {
                // Reached only when no store child exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STORE$0);
            }


            // The caller's string becomes the element text once the element is known to exist.
            target.setStringValue(store);
        }
    }
    
    /**
     * Sets (as xml) the "store" element
     */
    public void xsetStore(org.apache.xmlbeans.XmlString store)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            // Same find-or-create rule as setStore, so the x-setter never adds a second store
            // child when one is already present.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STORE$0, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STORE$0);
            }


            // The value is taken from the given XmlString; the element stays where it already was
            // in the document.
            target.set(store);
        }
    }
    
    /**
     * Nils the "store" element
     */
    public void setNilStore()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            // Nil is a property of an element, so an absent child is created first in order to
            // carry it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STORE$0, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STORE$0);
            }


            // After this call, isSetStore and isNilStore both return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "store" element
     */
    public void unsetStore()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes only the first store child: with two such children, one call leaves the
            // second and isSetStore still returns true. Index 0 is addressed as a position, so the
            // call expects at least one such child; check isSetStore when unsure.
            get_store().remove_element(STORE$0, 0);
        }
    }
    
    /**
     * Gets the "bytes-maximum" element
     */
    public long getBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // The cast to SimpleValue gives access to typed readers such as getLongValue without
            // going through the nested holder class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTESMAXIMUM$2, 0);


            if (target == null)
            {
                // Absent reads as 0L, the same as an element holding 0. With no bytes-maximum
                // child this returns 0 and isSetBytesMaximum is false; after setBytesMaximum(0) it
                // returns 0 and isSetBytesMaximum is true.
                return 0L;
            }


            // Reads this element on its own; nothing in this class relates bytes-maximum to the
            // two byte thresholds.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "bytes-maximum" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum xgetBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum target = null;


            // The result is typed as the BytesMaximum interface, whose holder carries the schema
            // type's rules for the value; it is null when the child is absent.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum)get_store().find_element_user(BYTESMAXIMUM$2, 0);


            return target;
        }
    }
    
    /**
     * True if has "bytes-maximum" element
     */
    public boolean isSetBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True once any bytes-maximum child exists, including one written with 0.
            return get_store().count_elements(BYTESMAXIMUM$2) != 0;
        }
    }
    
    /**
     * Sets the "bytes-maximum" element
     */
    public void setBytesMaximum(long bytesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Find-or-create keeps a single child: setBytesMaximum(100) followed by
            // setBytesMaximum(200) leaves one element reading 200.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTESMAXIMUM$2, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BYTESMAXIMUM$2);
            }


            // setLongValue takes the primitive, so callers need no holder bean; xsetBytesMaximum
            // is the route when a BytesMaximum bean is already at hand.
            target.setLongValue(bytesMaximum);
        }
    }
    
    /**
     * Sets (as xml) the "bytes-maximum" element
     */
    public void xsetBytesMaximum(com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum bytesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum target = null;


            // Looks up the same first child as the plain setter, so mixing setBytesMaximum and
            // xsetBytesMaximum edits the same element.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum)get_store().find_element_user(BYTESMAXIMUM$2, 0);


            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum)get_store().add_element_user(BYTESMAXIMUM$2);
            }


            // The value comes from the given BytesMaximum bean; the element keeps its place in the
            // document.
            target.set(bytesMaximum);
        }
    }
    
    /**
     * Unsets the "bytes-maximum" element
     */
    public void unsetBytesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Deletes the first bytes-maximum child; afterwards getBytesMaximum falls back to 0
            // unless a second such child existed.
            get_store().remove_element(BYTESMAXIMUM$2, 0);
        }
    }
    
    /**
     * Gets the "bytes-threshold-high" element
     */
    public long getBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Same first-child lookup as the other getters, keyed by BYTESTHRESHOLDHIGH$4.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTESTHRESHOLDHIGH$4, 0);


            if (target == null)
            {
                // 0L for an absent child. With neither threshold element present,
                // getBytesThresholdHigh and getBytesThresholdLow both return 0, so high > low is
                // false even though neither is configured.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "bytes-threshold-high" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh xgetBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh target = null;


            // Returns the stored BytesThresholdHigh bean or null, whereas the plain getter turns
            // absence into 0.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh)get_store().find_element_user(BYTESTHRESHOLDHIGH$4, 0);


            return target;
        }
    }
    
    /**
     * True if has "bytes-threshold-high" element
     */
    public boolean isSetBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Lets a caller avoid the 0 default: read the threshold only when this returns true.
            return get_store().count_elements(BYTESTHRESHOLDHIGH$4) != 0;
        }
    }
    
    /**
     * Sets the "bytes-threshold-high" element
     */
    public void setBytesThresholdHigh(long bytesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // An existing element is reused, otherwise one is added; either way this call writes
            // one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTESTHRESHOLDHIGH$4, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BYTESTHRESHOLDHIGH$4);
            }


            // The long is stored without comparison against bytes-threshold-low or bytes-maximum,
            // so keeping their order is up to the caller.
            target.setLongValue(bytesThresholdHigh);
        }
    }
    
    /**
     * Sets (as xml) the "bytes-threshold-high" element
     */
    public void xsetBytesThresholdHigh(com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh bytesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh target = null;


            // Same element as setBytesThresholdHigh, so the plain and x-setters overwrite each
            // other rather than adding siblings.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh)get_store().find_element_user(BYTESTHRESHOLDHIGH$4, 0);


            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh)get_store().add_element_user(BYTESTHRESHOLDHIGH$4);
            }


            target.set(bytesThresholdHigh);
        }
    }
    
    /**
     * Unsets the "bytes-threshold-high" element
     */
    public void unsetBytesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // After removal, the getter reports 0 and isSetBytesThresholdHigh is false, provided
            // only one such child was present.
            get_store().remove_element(BYTESTHRESHOLDHIGH$4, 0);
        }
    }
    
    /**
     * Gets the "bytes-threshold-low" element
     */
    public long getBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by BYTESTHRESHOLDLOW$6; a lookup under the high-threshold name would return
            // the other setting.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTESTHRESHOLDLOW$6, 0);


            if (target == null)
            {
                // 0L when absent. A stored low threshold of 0 reads identically, so
                // isSetBytesThresholdLow is what tells them apart.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "bytes-threshold-low" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow xgetBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow target = null;


            // Hands back the BytesThresholdLow bean so a caller can inspect the XML value itself;
            // no null check is made.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow)get_store().find_element_user(BYTESTHRESHOLDLOW$6, 0);


            return target;
        }
    }
    
    /**
     * True if has "bytes-threshold-low" element
     */
    public boolean isSetBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Counts children named bytes-threshold-low and returns true for any count from 1
            // upward.
            return get_store().count_elements(BYTESTHRESHOLDLOW$6) != 0;
        }
    }
    
    /**
     * Sets the "bytes-threshold-low" element
     */
    public void setBytesThresholdLow(long bytesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Ensures one element exists before writing: on a bean with no such child,
            // setBytesThresholdLow(10) appends one holding 10.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BYTESTHRESHOLDLOW$6, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BYTESTHRESHOLDLOW$6);
            }


            // The value goes in through setLongValue; this method applies no bounds.
            target.setLongValue(bytesThresholdLow);
        }
    }
    
    /**
     * Sets (as xml) the "bytes-threshold-low" element
     */
    public void xsetBytesThresholdLow(com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow bytesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow target = null;


            // Same first-child lookup as the plain setter, so both setter forms land on one
            // element.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow)get_store().find_element_user(BYTESTHRESHOLDLOW$6, 0);


            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow)get_store().add_element_user(BYTESTHRESHOLDLOW$6);
            }


            // The element's value is set from the supplied BytesThresholdLow holder.
            target.set(bytesThresholdLow);
        }
    }
    
    /**
     * Unsets the "bytes-threshold-low" element
     */
    public void unsetBytesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Only the first child is removed; getBytesThresholdLow then reads the next one if any
            // remains, else 0.
            get_store().remove_element(BYTESTHRESHOLDLOW$6, 0);
        }
    }
    
    /**
     * Gets the "messages-maximum" element
     */
    public long getMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Message-count limits follow the same long path as the byte limits, keyed by
            // MESSAGESMAXIMUM$8.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESMAXIMUM$8, 0);


            if (target == null)
            {
                // Absent returns 0L. A fresh bean gives getMessagesMaximum() == 0 and
                // isSetMessagesMaximum() == false; after setMessagesMaximum(500) they give 500 and
                // true.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "messages-maximum" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum xgetMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum target = null;


            // Cast to the MessagesMaximum interface; the result is the object the store keeps for
            // that child, or null.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum)get_store().find_element_user(MESSAGESMAXIMUM$8, 0);


            return target;
        }
    }
    
    /**
     * True if has "messages-maximum" element
     */
    public boolean isSetMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Use this before the getter whenever 0 is a meaningful configured value.
            return get_store().count_elements(MESSAGESMAXIMUM$8) != 0;
        }
    }
    
    /**
     * Sets the "messages-maximum" element
     */
    public void setMessagesMaximum(long messagesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reuse-or-append keeps one messages-maximum child across any sequence of setter
            // calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESMAXIMUM$8, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGESMAXIMUM$8);
            }


            // Written as a long with no check against the message thresholds.
            target.setLongValue(messagesMaximum);
        }
    }
    
    /**
     * Sets (as xml) the "messages-maximum" element
     */
    public void xsetMessagesMaximum(com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum messagesMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum)get_store().find_element_user(MESSAGESMAXIMUM$8, 0);


            if (target == null)
            {
                // Appended only when no messages-maximum child exists yet.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum)get_store().add_element_user(MESSAGESMAXIMUM$8);
            }


            // The value is taken from the holder, so xsetMessagesMaximum and setMessagesMaximum
            // end in the same element.
            target.set(messagesMaximum);
        }
    }
    
    /**
     * Unsets the "messages-maximum" element
     */
    public void unsetMessagesMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removal is by index 0; call isSetMessagesMaximum first when the child may be
            // missing.
            get_store().remove_element(MESSAGESMAXIMUM$8, 0);
        }
    }
    
    /**
     * Gets the "messages-threshold-high" element
     */
    public long getMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reads the high message threshold independently of messages-maximum; the class never
            // orders the two.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESTHRESHOLDHIGH$10, 0);


            if (target == null)
            {
                // 0L when absent, which a caller cannot tell from a configured 0 without
                // isSetMessagesThresholdHigh.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "messages-threshold-high" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh xgetMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh target = null;


            // Null for a missing child, so a caller dereferencing the result needs a guard.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh)get_store().find_element_user(MESSAGESTHRESHOLDHIGH$10, 0);


            return target;
        }
    }
    
    /**
     * True if has "messages-threshold-high" element
     */
    public boolean isSetMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True when at least one messages-threshold-high child is present.
            return get_store().count_elements(MESSAGESTHRESHOLDHIGH$10) != 0;
        }
    }
    
    /**
     * Sets the "messages-threshold-high" element
     */
    public void setMessagesThresholdHigh(long messagesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Existing child first, new child otherwise; the value then goes to whichever was
            // chosen.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESTHRESHOLDHIGH$10, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGESTHRESHOLDHIGH$10);
            }


            // Stores the long as given; no relation to messages-threshold-low is enforced.
            target.setLongValue(messagesThresholdHigh);
        }
    }
    
    /**
     * Sets (as xml) the "messages-threshold-high" element
     */
    public void xsetMessagesThresholdHigh(com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh messagesThresholdHigh)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh target = null;


            // Same lookup as the plain setter, so both setter forms address the same element.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh)get_store().find_element_user(MESSAGESTHRESHOLDHIGH$10, 0);


            if (target == null)
            {
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh)get_store().add_element_user(MESSAGESTHRESHOLDHIGH$10);
            }


            target.set(messagesThresholdHigh);
        }
    }
    
    /**
     * Unsets the "messages-threshold-high" element
     */
    public void unsetMessagesThresholdHigh()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes only the first messages-threshold-high child.
            get_store().remove_element(MESSAGESTHRESHOLDHIGH$10, 0);
        }
    }
    
    /**
     * Gets the "messages-threshold-low" element
     */
    public long getMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by MESSAGESTHRESHOLDLOW$12, separate from the high threshold's child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESTHRESHOLDLOW$12, 0);


            if (target == null)
            {
                // Absent gives 0L. Setting only the high threshold to 800 leaves
                // getMessagesThresholdLow at 0, with isSetMessagesThresholdLow false.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "messages-threshold-low" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow xgetMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow target = null;


            // Returns the MessagesThresholdLow bean directly, or null when no child exists.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow)get_store().find_element_user(MESSAGESTHRESHOLDLOW$12, 0);


            return target;
        }
    }
    
    /**
     * True if has "messages-threshold-low" element
     */
    public boolean isSetMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True for one or more matching children.
            return get_store().count_elements(MESSAGESTHRESHOLDLOW$12) != 0;
        }
    }
    
    /**
     * Sets the "messages-threshold-low" element
     */
    public void setMessagesThresholdLow(long messagesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // The first matching child is reused, which keeps a single low threshold across many
            // calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGESTHRESHOLDLOW$12, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGESTHRESHOLDLOW$12);
            }


            // The long is written as given; no comparison with the high threshold happens here.
            target.setLongValue(messagesThresholdLow);
        }
    }
    
    /**
     * Sets (as xml) the "messages-threshold-low" element
     */
    public void xsetMessagesThresholdLow(com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow messagesThresholdLow)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow)get_store().find_element_user(MESSAGESTHRESHOLDLOW$12, 0);


            if (target == null)
            {
                // A new child is appended only on the first write.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow)get_store().add_element_user(MESSAGESTHRESHOLDLOW$12);
            }


            // Takes the value of the supplied MessagesThresholdLow holder.
            target.set(messagesThresholdLow);
        }
    }
    
    /**
     * Unsets the "messages-threshold-low" element
     */
    public void unsetMessagesThresholdLow()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // After unset, reads fall back to 0 until the value is set again.
            get_store().remove_element(MESSAGESTHRESHOLDLOW$12, 0);
        }
    }
    
    /**
     * Gets the "maximum-message-size" element
     */
    public int getMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // This child is read as an int, not a long, matching the int holder
            // MaximumMessageSizeImpl below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUMMESSAGESIZE$14, 0);


            if (target == null)
            {
                // Returns int 0 when absent; callers who must tell absence from a stored 0 use
                // isSetMaximumMessageSize.
                return 0;
            }


            // getIntValue yields the element value as a Java int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "maximum-message-size" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize xgetMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize target = null;


            // Typed as MaximumMessageSize, which is backed by an int holder rather than a long
            // one.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize)get_store().find_element_user(MAXIMUMMESSAGESIZE$14, 0);


            return target;
        }
    }
    
    /**
     * True if has "maximum-message-size" element
     */
    public boolean isSetMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True once a maximum-message-size child exists, whatever its value.
            return get_store().count_elements(MAXIMUMMESSAGESIZE$14) != 0;
        }
    }
    
    /**
     * Sets the "maximum-message-size" element
     */
    public void setMaximumMessageSize(int maximumMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Find-or-create keeps one element: setting 1024 and then 2048 leaves a single child
            // reading 2048.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MAXIMUMMESSAGESIZE$14, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MAXIMUMMESSAGESIZE$14);
            }


            // setIntValue takes an int, so the largest value this setter can pass is
            // Integer.MAX_VALUE, 2147483647.
            target.setIntValue(maximumMessageSize);
        }
    }
    
    /**
     * Sets (as xml) the "maximum-message-size" element
     */
    public void xsetMaximumMessageSize(com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize maximumMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize)get_store().find_element_user(MAXIMUMMESSAGESIZE$14, 0);


            if (target == null)
            {
                // Appended only when the lookup found no maximum-message-size child.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize)get_store().add_element_user(MAXIMUMMESSAGESIZE$14);
            }


            // The value comes from the given MaximumMessageSize holder.
            target.set(maximumMessageSize);
        }
    }
    
    /**
     * Unsets the "maximum-message-size" element
     */
    public void unsetMaximumMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Deletes the first maximum-message-size child; the getter then falls back to 0.
            get_store().remove_element(MAXIMUMMESSAGESIZE$14, 0);
        }
    }
    
    /**
     * Gets the "default-retry-delay-base" element
     */
    public long getDefaultRetryDelayBase()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // The retry settings are three separate children; this class reads each alone and
            // never combines base, maximum and multiplier.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTRETRYDELAYBASE$16, 0);


            if (target == null)
            {
                // 0L when absent: a bean with only default-retry-delay-maximum set still reads 0
                // here.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-retry-delay-base" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase xgetDefaultRetryDelayBase()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase target = null;


            // Null when absent, otherwise the DefaultRetryDelayBase bean for the first child.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase)get_store().find_element_user(DEFAULTRETRYDELAYBASE$16, 0);


            return target;
        }
    }
    
    /**
     * True if has "default-retry-delay-base" element
     */
    public boolean isSetDefaultRetryDelayBase()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Separates an unset base delay from one explicitly set to 0.
            return get_store().count_elements(DEFAULTRETRYDELAYBASE$16) != 0;
        }
    }
    
    /**
     * Sets the "default-retry-delay-base" element
     */
    public void setDefaultRetryDelayBase(long defaultRetryDelayBase)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Writes into the existing child when one is present, otherwise into a new one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTRETRYDELAYBASE$16, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTRETRYDELAYBASE$16);
            }


            // Stored as a long; no comparison with default-retry-delay-maximum is made.
            target.setLongValue(defaultRetryDelayBase);
        }
    }
    
    /**
     * Sets (as xml) the "default-retry-delay-base" element
     */
    public void xsetDefaultRetryDelayBase(com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase defaultRetryDelayBase)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase)get_store().find_element_user(DEFAULTRETRYDELAYBASE$16, 0);


            if (target == null)
            {
                // Appended only when no default-retry-delay-base child exists.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase)get_store().add_element_user(DEFAULTRETRYDELAYBASE$16);
            }


            // The value comes from the given DefaultRetryDelayBase holder.
            target.set(defaultRetryDelayBase);
        }
    }
    
    /**
     * Unsets the "default-retry-delay-base" element
     */
    public void unsetDefaultRetryDelayBase()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first default-retry-delay-base child; the getter then returns 0.
            get_store().remove_element(DEFAULTRETRYDELAYBASE$16, 0);
        }
    }
    
    /**
     * Gets the "default-retry-delay-maximum" element
     */
    public long getDefaultRetryDelayMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by DEFAULTRETRYDELAYMAXIMUM$18; read independently of the base delay.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTRETRYDELAYMAXIMUM$18, 0);


            if (target == null)
            {
                // Absent gives 0L, which reads the same as a configured maximum of 0.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-retry-delay-maximum" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum xgetDefaultRetryDelayMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum target = null;


            // The DefaultRetryDelayMaximum bean for the first child, or null.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum)get_store().find_element_user(DEFAULTRETRYDELAYMAXIMUM$18, 0);


            return target;
        }
    }
    
    /**
     * True if has "default-retry-delay-maximum" element
     */
    public boolean isSetDefaultRetryDelayMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Lets a caller tell "not configured" from 0 before trusting the getter.
            return get_store().count_elements(DEFAULTRETRYDELAYMAXIMUM$18) != 0;
        }
    }
    
    /**
     * Sets the "default-retry-delay-maximum" element
     */
    public void setDefaultRetryDelayMaximum(long defaultRetryDelayMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reuses the first child so repeated writes replace one value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTRETRYDELAYMAXIMUM$18, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTRETRYDELAYMAXIMUM$18);
            }


            // No comparison with default-retry-delay-base is made when storing.
            target.setLongValue(defaultRetryDelayMaximum);
        }
    }
    
    /**
     * Sets (as xml) the "default-retry-delay-maximum" element
     */
    public void xsetDefaultRetryDelayMaximum(com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum defaultRetryDelayMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum)get_store().find_element_user(DEFAULTRETRYDELAYMAXIMUM$18, 0);


            if (target == null)
            {
                // Created only when absent, as with the other x-setters.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum)get_store().add_element_user(DEFAULTRETRYDELAYMAXIMUM$18);
            }


            target.set(defaultRetryDelayMaximum);
        }
    }
    
    /**
     * Unsets the "default-retry-delay-maximum" element
     */
    public void unsetDefaultRetryDelayMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes only the first default-retry-delay-maximum child.
            get_store().remove_element(DEFAULTRETRYDELAYMAXIMUM$18, 0);
        }
    }
    
    /**
     * Gets the "default-retry-delay-multiplier" element
     */
    public double getDefaultRetryDelayMultiplier()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // The only double-valued child: it is read through getDoubleValue and held by a double
            // holder.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTRETRYDELAYMULTIPLIER$20, 0);


            if (target == null)
            {
                // 0.0 when absent, the same result as a stored multiplier of 0.0;
                // isSetDefaultRetryDelayMultiplier tells them apart.
                return 0.0;
            }


            // Returns the element value as a Java double, so a stored 1.5 is returned as 1.5.
            return target.getDoubleValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-retry-delay-multiplier" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier xgetDefaultRetryDelayMultiplier()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier target = null;


            // The DefaultRetryDelayMultiplier bean, or null when the child is missing.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier)get_store().find_element_user(DEFAULTRETRYDELAYMULTIPLIER$20, 0);


            return target;
        }
    }
    
    /**
     * True if has "default-retry-delay-multiplier" element
     */
    public boolean isSetDefaultRetryDelayMultiplier()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True when at least one multiplier child exists.
            return get_store().count_elements(DEFAULTRETRYDELAYMULTIPLIER$20) != 0;
        }
    }
    
    /**
     * Sets the "default-retry-delay-multiplier" element
     */
    public void setDefaultRetryDelayMultiplier(double defaultRetryDelayMultiplier)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Find-or-create keeps a single multiplier child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTRETRYDELAYMULTIPLIER$20, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTRETRYDELAYMULTIPLIER$20);
            }


            // setDoubleValue stores the double, for example 2.0, in this child alone.
            target.setDoubleValue(defaultRetryDelayMultiplier);
        }
    }
    
    /**
     * Sets (as xml) the "default-retry-delay-multiplier" element
     */
    public void xsetDefaultRetryDelayMultiplier(com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier defaultRetryDelayMultiplier)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier)get_store().find_element_user(DEFAULTRETRYDELAYMULTIPLIER$20, 0);


            if (target == null)
            {
                // A new child is appended only if none was found.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier)get_store().add_element_user(DEFAULTRETRYDELAYMULTIPLIER$20);
            }


            // Takes the value of the given DefaultRetryDelayMultiplier holder.
            target.set(defaultRetryDelayMultiplier);
        }
    }
    
    /**
     * Unsets the "default-retry-delay-multiplier" element
     */
    public void unsetDefaultRetryDelayMultiplier()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first multiplier child, after which the getter returns 0.0.
            get_store().remove_element(DEFAULTRETRYDELAYMULTIPLIER$20, 0);
        }
    }
    
    /**
     * Gets the "service-type" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType.Enum getServiceType()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Cast to SimpleValue so the enumeration can be read with getEnumValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICETYPE$22, 0);


            if (target == null)
            {
                // null when absent; isNilServiceType reports separately whether a present child is
                // nil.
                return null;
            }


            // getEnumValue returns a general StringEnumAbstractBase, and the cast narrows it to
            // the ServiceType.Enum constants.
            return (com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "service-type" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType xgetServiceType()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType target = null;


            // Returns the ServiceType bean, which exposes both the enum value and the nil state;
            // null when absent.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType)get_store().find_element_user(SERVICETYPE$22, 0);


            return target;
        }
    }
    
    /**
     * True if has "service-type" element with has xsi:nil="true"
     */
    public boolean isNilServiceType()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType)get_store().find_element_user(SERVICETYPE$22, 0);


            if (target == null)
            {
                // Absent reads false, the same as present and non-nil, so combine it with
                // isSetServiceType as for store.
                return false;
            }


            return target.isNil();
        }
    }
    
    /**
     * True if has "service-type" element
     */
    public boolean isSetServiceType()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True for any number of service-type children from 1 up.
            return get_store().count_elements(SERVICETYPE$22) != 0;
        }
    }
    
    /**
     * Sets the "service-type" element
     */
    public void setServiceType(com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType.Enum serviceType)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reuses the first service-type child so enum writes replace rather than accumulate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICETYPE$22, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICETYPE$22);
            }


            // setEnumValue writes the given constant; the parameter type limits callers to
            // ServiceType.Enum values.
            target.setEnumValue(serviceType);
        }
    }
    
    /**
     * Sets (as xml) the "service-type" element
     */
    public void xsetServiceType(com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType serviceType)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType)get_store().find_element_user(SERVICETYPE$22, 0);


            if (target == null)
            {
                // Appended only when no service-type child exists.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType)get_store().add_element_user(SERVICETYPE$22);
            }


            // The enum value comes from the given ServiceType bean.
            target.set(serviceType);
        }
    }
    
    /**
     * Nils the "service-type" element
     */
    public void setNilServiceType()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType)get_store().find_element_user(SERVICETYPE$22, 0);


            if (target == null)
            {
                // A nil service-type needs an element, so one is appended when absent.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType)get_store().add_element_user(SERVICETYPE$22);
            }


            // Afterwards, isSetServiceType and isNilServiceType both return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "service-type" element
     */
    public void unsetServiceType()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first service-type child; getServiceType then returns null.
            get_store().remove_element(SERVICETYPE$22, 0);
        }
    }
    
    /**
     * Gets the "window-size" element
     */
    public int getWindowSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Read as an int, like maximum-message-size, while window-interval is a long.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WINDOWSIZE$24, 0);


            if (target == null)
            {
                // Returns int 0 when absent; a stored window size of 0 reads the same.
                return 0;
            }


            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "window-size" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize xgetWindowSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize target = null;


            // The WindowSize bean, backed by an int holder, or null.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize)get_store().find_element_user(WINDOWSIZE$24, 0);


            return target;
        }
    }
    
    /**
     * True if has "window-size" element
     */
    public boolean isSetWindowSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Distinguishes an unset window size from a stored 0.
            return get_store().count_elements(WINDOWSIZE$24) != 0;
        }
    }
    
    /**
     * Sets the "window-size" element
     */
    public void setWindowSize(int windowSize)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Existing child reused, new child appended otherwise.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WINDOWSIZE$24, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WINDOWSIZE$24);
            }


            // setIntValue writes an int; this method itself makes no range check.
            target.setIntValue(windowSize);
        }
    }
    
    /**
     * Sets (as xml) the "window-size" element
     */
    public void xsetWindowSize(com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize windowSize)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize)get_store().find_element_user(WINDOWSIZE$24, 0);


            if (target == null)
            {
                // Created only when no window-size child exists.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize)get_store().add_element_user(WINDOWSIZE$24);
            }


            // Takes the value of the given WindowSize holder.
            target.set(windowSize);
        }
    }
    
    /**
     * Unsets the "window-size" element
     */
    public void unsetWindowSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first window-size child.
            get_store().remove_element(WINDOWSIZE$24, 0);
        }
    }
    
    /**
     * Gets the "logging-enabled" element
     */
    public boolean getLoggingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by LOGGINGENABLED$26 and read as a boolean.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGINGENABLED$26, 0);


            if (target == null)
            {
                // false when absent, the same as an explicit false; isSetLoggingEnabled tells the
                // two apart.
                return false;
            }


            // getBooleanValue returns the stored flag.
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


            // Plain XmlBoolean is used because no nested holder is declared for this child.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGGINGENABLED$26, 0);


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


            // True once logging-enabled has been written, even with false.
            return get_store().count_elements(LOGGINGENABLED$26) != 0;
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


            // The first logging-enabled child is reused if present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOGGINGENABLED$26, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOGGINGENABLED$26);
            }


            // setBooleanValue writes true or false into the chosen child.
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


            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(LOGGINGENABLED$26, 0);


            if (target == null)
            {
                // Appended only when absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(LOGGINGENABLED$26);
            }


            // The flag comes from the given XmlBoolean.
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


            // After removal, getLoggingEnabled returns false again.
            get_store().remove_element(LOGGINGENABLED$26, 0);
        }
    }
    
    /**
     * Gets the "conversation-idle-time-maximum" element
     */
    public long getConversationIdleTimeMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by CONVERSATIONIDLETIMEMAXIMUM$28 and read as a long.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONVERSATIONIDLETIMEMAXIMUM$28, 0);


            if (target == null)
            {
                // 0L for an absent child, matching a stored 0.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "conversation-idle-time-maximum" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum xgetConversationIdleTimeMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum target = null;


            // The ConversationIdleTimeMaximum bean, or null when absent.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum)get_store().find_element_user(CONVERSATIONIDLETIMEMAXIMUM$28, 0);


            return target;
        }
    }
    
    /**
     * True if has "conversation-idle-time-maximum" element
     */
    public boolean isSetConversationIdleTimeMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Use before the getter when 0 could be a real setting.
            return get_store().count_elements(CONVERSATIONIDLETIMEMAXIMUM$28) != 0;
        }
    }
    
    /**
     * Sets the "conversation-idle-time-maximum" element
     */
    public void setConversationIdleTimeMaximum(long conversationIdleTimeMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Find-or-create keeps one conversation-idle-time-maximum child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONVERSATIONIDLETIMEMAXIMUM$28, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONVERSATIONIDLETIMEMAXIMUM$28);
            }


            // The long is written as given.
            target.setLongValue(conversationIdleTimeMaximum);
        }
    }
    
    /**
     * Sets (as xml) the "conversation-idle-time-maximum" element
     */
    public void xsetConversationIdleTimeMaximum(com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum conversationIdleTimeMaximum)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum)get_store().find_element_user(CONVERSATIONIDLETIMEMAXIMUM$28, 0);


            if (target == null)
            {
                // Appended only when the lookup finds nothing.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum)get_store().add_element_user(CONVERSATIONIDLETIMEMAXIMUM$28);
            }


            // Takes the value of the given ConversationIdleTimeMaximum holder.
            target.set(conversationIdleTimeMaximum);
        }
    }
    
    /**
     * Unsets the "conversation-idle-time-maximum" element
     */
    public void unsetConversationIdleTimeMaximum()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first such child; the getter then returns 0.
            get_store().remove_element(CONVERSATIONIDLETIMEMAXIMUM$28, 0);
        }
    }
    
    /**
     * Gets the "acknowledge-interval" element
     */
    public long getAcknowledgeInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by ACKNOWLEDGEINTERVAL$30 and read as a long.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACKNOWLEDGEINTERVAL$30, 0);


            if (target == null)
            {
                // 0L when absent, the same as a stored 0.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "acknowledge-interval" element
     */
    public org.apache.xmlbeans.XmlLong xgetAcknowledgeInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlLong target = null;


            // Typed as plain XmlLong: unlike most long children here, acknowledge-interval has no
            // nested holder in this class.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(ACKNOWLEDGEINTERVAL$30, 0);


            return target;
        }
    }
    
    /**
     * True if has "acknowledge-interval" element
     */
    public boolean isSetAcknowledgeInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True once an acknowledge-interval child exists.
            return get_store().count_elements(ACKNOWLEDGEINTERVAL$30) != 0;
        }
    }
    
    /**
     * Sets the "acknowledge-interval" element
     */
    public void setAcknowledgeInterval(long acknowledgeInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reuses the first acknowledge-interval child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACKNOWLEDGEINTERVAL$30, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACKNOWLEDGEINTERVAL$30);
            }


            // Written as a long; no bounds are applied in this method.
            target.setLongValue(acknowledgeInterval);
        }
    }
    
    /**
     * Sets (as xml) the "acknowledge-interval" element
     */
    public void xsetAcknowledgeInterval(org.apache.xmlbeans.XmlLong acknowledgeInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlLong target = null;


            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(ACKNOWLEDGEINTERVAL$30, 0);


            if (target == null)
            {
                // Appended only when none is found.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(ACKNOWLEDGEINTERVAL$30);
            }


            // Takes the value of the given XmlLong.
            target.set(acknowledgeInterval);
        }
    }
    
    /**
     * Unsets the "acknowledge-interval" element
     */
    public void unsetAcknowledgeInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first acknowledge-interval child.
            get_store().remove_element(ACKNOWLEDGEINTERVAL$30, 0);
        }
    }
    
    /**
     * Gets the "default-time-to-live" element
     */
    public long getDefaultTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by DEFAULTTIMETOLIVE$32.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTTIMETOLIVE$32, 0);


            if (target == null)
            {
                // 0L when absent; isSetDefaultTimeToLive separates that from a stored 0.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "default-time-to-live" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive xgetDefaultTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive target = null;


            // The DefaultTimeToLive bean for the first child, or null.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive)get_store().find_element_user(DEFAULTTIMETOLIVE$32, 0);


            return target;
        }
    }
    
    /**
     * True if has "default-time-to-live" element
     */
    public boolean isSetDefaultTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True for any present default-time-to-live child.
            return get_store().count_elements(DEFAULTTIMETOLIVE$32) != 0;
        }
    }
    
    /**
     * Sets the "default-time-to-live" element
     */
    public void setDefaultTimeToLive(long defaultTimeToLive)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Existing child first, new child otherwise.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEFAULTTIMETOLIVE$32, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEFAULTTIMETOLIVE$32);
            }


            // Stores the long exactly as passed.
            target.setLongValue(defaultTimeToLive);
        }
    }
    
    /**
     * Sets (as xml) the "default-time-to-live" element
     */
    public void xsetDefaultTimeToLive(com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive defaultTimeToLive)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive)get_store().find_element_user(DEFAULTTIMETOLIVE$32, 0);


            if (target == null)
            {
                // Appended only if no child was found.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive)get_store().add_element_user(DEFAULTTIMETOLIVE$32);
            }


            // Takes the value of the given DefaultTimeToLive holder.
            target.set(defaultTimeToLive);
        }
    }
    
    /**
     * Unsets the "default-time-to-live" element
     */
    public void unsetDefaultTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first default-time-to-live child.
            get_store().remove_element(DEFAULTTIMETOLIVE$32, 0);
        }
    }
    
    /**
     * Gets the "incoming-paused-at-startup" element
     */
    public boolean getIncomingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // The three paused-at-startup flags are separate children, each read and written on
            // its own.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCOMINGPAUSEDATSTARTUP$34, 0);


            if (target == null)
            {
                // false when absent; a stored false reads the same.
                return false;
            }


            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "incoming-paused-at-startup" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIncomingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlBoolean target = null;


            // Plain XmlBoolean, since no holder class exists for this flag.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INCOMINGPAUSEDATSTARTUP$34, 0);


            return target;
        }
    }
    
    /**
     * True if has "incoming-paused-at-startup" element
     */
    public boolean isSetIncomingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True once the flag has been written, whatever its value.
            return get_store().count_elements(INCOMINGPAUSEDATSTARTUP$34) != 0;
        }
    }
    
    /**
     * Sets the "incoming-paused-at-startup" element
     */
    public void setIncomingPausedAtStartup(boolean incomingPausedAtStartup)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reuses the existing incoming-paused-at-startup child if there is one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INCOMINGPAUSEDATSTARTUP$34, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INCOMINGPAUSEDATSTARTUP$34);
            }


            // Writes the flag to the chosen child.
            target.setBooleanValue(incomingPausedAtStartup);
        }
    }
    
    /**
     * Sets (as xml) the "incoming-paused-at-startup" element
     */
    public void xsetIncomingPausedAtStartup(org.apache.xmlbeans.XmlBoolean incomingPausedAtStartup)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlBoolean target = null;


            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(INCOMINGPAUSEDATSTARTUP$34, 0);


            if (target == null)
            {
                // Appended only when absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(INCOMINGPAUSEDATSTARTUP$34);
            }


            // The flag comes from the given XmlBoolean.
            target.set(incomingPausedAtStartup);
        }
    }
    
    /**
     * Unsets the "incoming-paused-at-startup" element
     */
    public void unsetIncomingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // After removal, the getter reports false again.
            get_store().remove_element(INCOMINGPAUSEDATSTARTUP$34, 0);
        }
    }
    
    /**
     * Gets the "forwarding-paused-at-startup" element
     */
    public boolean getForwardingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by FORWARDINGPAUSEDATSTARTUP$36, independent of the incoming and receiving
            // flags.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORWARDINGPAUSEDATSTARTUP$36, 0);


            if (target == null)
            {
                // false when absent, indistinguishable here from an explicit false.
                return false;
            }


            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "forwarding-paused-at-startup" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetForwardingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlBoolean target = null;


            // The XmlBoolean for the first child, or null.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FORWARDINGPAUSEDATSTARTUP$36, 0);


            return target;
        }
    }
    
    /**
     * True if has "forwarding-paused-at-startup" element
     */
    public boolean isSetForwardingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Tells an explicit false apart from an absent flag.
            return get_store().count_elements(FORWARDINGPAUSEDATSTARTUP$36) != 0;
        }
    }
    
    /**
     * Sets the "forwarding-paused-at-startup" element
     */
    public void setForwardingPausedAtStartup(boolean forwardingPausedAtStartup)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Find-or-create keeps a single forwarding flag.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FORWARDINGPAUSEDATSTARTUP$36, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FORWARDINGPAUSEDATSTARTUP$36);
            }


            // Writes true or false into the chosen child.
            target.setBooleanValue(forwardingPausedAtStartup);
        }
    }
    
    /**
     * Sets (as xml) the "forwarding-paused-at-startup" element
     */
    public void xsetForwardingPausedAtStartup(org.apache.xmlbeans.XmlBoolean forwardingPausedAtStartup)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlBoolean target = null;


            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(FORWARDINGPAUSEDATSTARTUP$36, 0);


            if (target == null)
            {
                // Appended only when absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(FORWARDINGPAUSEDATSTARTUP$36);
            }


            // Takes the value of the given XmlBoolean.
            target.set(forwardingPausedAtStartup);
        }
    }
    
    /**
     * Unsets the "forwarding-paused-at-startup" element
     */
    public void unsetForwardingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first forwarding-paused-at-startup child.
            get_store().remove_element(FORWARDINGPAUSEDATSTARTUP$36, 0);
        }
    }
    
    /**
     * Gets the "receiving-paused-at-startup" element
     */
    public boolean getReceivingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by RECEIVINGPAUSEDATSTARTUP$38.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECEIVINGPAUSEDATSTARTUP$38, 0);


            if (target == null)
            {
                // false when absent; isSetReceivingPausedAtStartup separates that from a stored
                // false.
                return false;
            }


            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "receiving-paused-at-startup" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetReceivingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlBoolean target = null;


            // The XmlBoolean for the first child, or null.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RECEIVINGPAUSEDATSTARTUP$38, 0);


            return target;
        }
    }
    
    /**
     * True if has "receiving-paused-at-startup" element
     */
    public boolean isSetReceivingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True once the receiving flag exists.
            return get_store().count_elements(RECEIVINGPAUSEDATSTARTUP$38) != 0;
        }
    }
    
    /**
     * Sets the "receiving-paused-at-startup" element
     */
    public void setReceivingPausedAtStartup(boolean receivingPausedAtStartup)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reuses the first receiving-paused-at-startup child if present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RECEIVINGPAUSEDATSTARTUP$38, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RECEIVINGPAUSEDATSTARTUP$38);
            }


            // Writes the flag into the chosen child.
            target.setBooleanValue(receivingPausedAtStartup);
        }
    }
    
    /**
     * Sets (as xml) the "receiving-paused-at-startup" element
     */
    public void xsetReceivingPausedAtStartup(org.apache.xmlbeans.XmlBoolean receivingPausedAtStartup)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlBoolean target = null;


            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(RECEIVINGPAUSEDATSTARTUP$38, 0);


            if (target == null)
            {
                // Appended only when absent.
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(RECEIVINGPAUSEDATSTARTUP$38);
            }


            // Takes the value of the given XmlBoolean.
            target.set(receivingPausedAtStartup);
        }
    }
    
    /**
     * Unsets the "receiving-paused-at-startup" element
     */
    public void unsetReceivingPausedAtStartup()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first receiving-paused-at-startup child.
            get_store().remove_element(RECEIVINGPAUSEDATSTARTUP$38, 0);
        }
    }
    
    /**
     * Gets the "message-buffer-size" element
     */
    public long getMessageBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by MESSAGEBUFFERSIZE$40 and read as a long.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEBUFFERSIZE$40, 0);


            if (target == null)
            {
                // 0L when absent, the same as a stored 0.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "message-buffer-size" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize xgetMessageBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize target = null;


            // The MessageBufferSize bean, or null when absent.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize)get_store().find_element_user(MESSAGEBUFFERSIZE$40, 0);


            return target;
        }
    }
    
    /**
     * True if has "message-buffer-size" element
     */
    public boolean isSetMessageBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Distinguishes an unset buffer size from 0.
            return get_store().count_elements(MESSAGEBUFFERSIZE$40) != 0;
        }
    }
    
    /**
     * Sets the "message-buffer-size" element
     */
    public void setMessageBufferSize(long messageBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Find-or-create keeps a single message-buffer-size child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEBUFFERSIZE$40, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEBUFFERSIZE$40);
            }


            // The long is stored as given.
            target.setLongValue(messageBufferSize);
        }
    }
    
    /**
     * Sets (as xml) the "message-buffer-size" element
     */
    public void xsetMessageBufferSize(com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize messageBufferSize)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize)get_store().find_element_user(MESSAGEBUFFERSIZE$40, 0);


            if (target == null)
            {
                // Appended only when no child exists.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize)get_store().add_element_user(MESSAGEBUFFERSIZE$40);
            }


            // Takes the value of the given MessageBufferSize holder.
            target.set(messageBufferSize);
        }
    }
    
    /**
     * Unsets the "message-buffer-size" element
     */
    public void unsetMessageBufferSize()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first message-buffer-size child.
            get_store().remove_element(MESSAGEBUFFERSIZE$40, 0);
        }
    }
    
    /**
     * Gets the "paging-directory" element
     */
    public java.lang.String getPagingDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Read as text, like store.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAGINGDIRECTORY$42, 0);


            if (target == null)
            {
                // null when absent; isNilPagingDirectory reports nil separately.
                return null;
            }


            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "paging-directory" element
     */
    public org.apache.xmlbeans.XmlString xgetPagingDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            // The XmlString for the first child, or null; no nested holder exists for this child.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAGINGDIRECTORY$42, 0);


            return target;
        }
    }
    
    /**
     * True if has "paging-directory" element with has xsi:nil="true"
     */
    public boolean isNilPagingDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAGINGDIRECTORY$42, 0);


            if (target == null)
            {
                // Absent reads false. Together with isSetPagingDirectory this separates three
                // states: absent, present with text, and present and nil.
                return false;
            }


            return target.isNil();
        }
    }
    
    /**
     * True if has "paging-directory" element
     */
    public boolean isSetPagingDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True for one or more paging-directory children.
            return get_store().count_elements(PAGINGDIRECTORY$42) != 0;
        }
    }
    
    /**
     * Sets the "paging-directory" element
     */
    public void setPagingDirectory(java.lang.String pagingDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Reuses the first paging-directory child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PAGINGDIRECTORY$42, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PAGINGDIRECTORY$42);
            }


            // The string becomes the element text.
            target.setStringValue(pagingDirectory);
        }
    }
    
    /**
     * Sets (as xml) the "paging-directory" element
     */
    public void xsetPagingDirectory(org.apache.xmlbeans.XmlString pagingDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAGINGDIRECTORY$42, 0);


            if (target == null)
            {
                // Appended only when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PAGINGDIRECTORY$42);
            }


            // The value comes from the given XmlString.
            target.set(pagingDirectory);
        }
    }
    
    /**
     * Nils the "paging-directory" element
     */
    public void setNilPagingDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.XmlString target = null;


            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PAGINGDIRECTORY$42, 0);


            if (target == null)
            {
                // A nil value needs an element, so one is created if absent.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PAGINGDIRECTORY$42);
            }


            // Leaves an element that is set and nil: isSetPagingDirectory and isNilPagingDirectory
            // both return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "paging-directory" element
     */
    public void unsetPagingDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first paging-directory child; the getter then returns null.
            get_store().remove_element(PAGINGDIRECTORY$42, 0);
        }
    }
    
    /**
     * Gets the "window-interval" element
     */
    public long getWindowInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Keyed by WINDOWINTERVAL$44 and read as a long, unlike the int window-size.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WINDOWINTERVAL$44, 0);


            if (target == null)
            {
                // 0L when absent, the same as a stored 0.
                return 0L;
            }


            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "window-interval" element
     */
    public com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval xgetWindowInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval target = null;


            // The WindowInterval bean, or null.
            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval)get_store().find_element_user(WINDOWINTERVAL$44, 0);


            return target;
        }
    }
    
    /**
     * True if has "window-interval" element
     */
    public boolean isSetWindowInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Use before the getter when 0 is a meaningful interval.
            return get_store().count_elements(WINDOWINTERVAL$44) != 0;
        }
    }
    
    /**
     * Sets the "window-interval" element
     */
    public void setWindowInterval(long windowInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();


            org.apache.xmlbeans.SimpleValue target = null;


            // Find-or-create keeps one window-interval child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WINDOWINTERVAL$44, 0);


            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WINDOWINTERVAL$44);
            }


            // The long is written as given.
            target.setLongValue(windowInterval);
        }
    }
    
    /**
     * Sets (as xml) the "window-interval" element
     */
    public void xsetWindowInterval(com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval windowInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval target = null;


            target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval)get_store().find_element_user(WINDOWINTERVAL$44, 0);


            if (target == null)
            {
                // Appended only when none is found.
                target = (com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval)get_store().add_element_user(WINDOWINTERVAL$44);
            }


            // Takes the value of the given WindowInterval holder.
            target.set(windowInterval);
        }
    }
    
    /**
     * Unsets the "window-interval" element
     */
    public void unsetWindowInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first window-interval child.
            get_store().remove_element(WINDOWINTERVAL$44, 0);
        }
    }
    
    /**
     * Gets the "jmssaf-message-log-file" element
     */
    public com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType getJmssafMessageLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType target = null;


            // Looks up the first jmssaf-message-log-file child as a JmssafMessageLogFileType bean;
            // this complex child has no plain-value form.
            target = (com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType)get_store().find_element_user(JMSSAFMESSAGELOGFILE$46, 0);


            if (target == null)
            {
                // null when absent; the next step returns the found object, so both branches
                // simply pass on the lookup result.
                return null;
            }


            return target;
        }
    }
    
    /**
     * True if has "jmssaf-message-log-file" element with has xsi:nil="true"
     */
    public boolean isNilJmssafMessageLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType target = null;


            // Same first-child lookup as the getter.
            target = (com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType)get_store().find_element_user(JMSSAFMESSAGELOGFILE$46, 0);


            if (target == null)
            {
                // false when absent; a child created by setNilJmssafMessageLogFile reports true.
                return false;
            }


            return target.isNil();
        }
    }
    
    /**
     * True if has "jmssaf-message-log-file" element
     */
    public boolean isSetJmssafMessageLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // True for one or more jmssaf-message-log-file children.
            return get_store().count_elements(JMSSAFMESSAGELOGFILE$46) != 0;
        }
    }
    
    /**
     * Sets the "jmssaf-message-log-file" element
     */
    public void setJmssafMessageLogFile(com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType jmssafMessageLogFile)
    {
        // Delegates to the inherited generatedSetterHelperImpl with index 0 and the singleton
        // kind, so it targets one element rather than an array position. Unlike the other setters,
        // this body neither takes monitor() nor calls check_orphaned itself.
        generatedSetterHelperImpl(jmssafMessageLogFile, JMSSAFMESSAGELOGFILE$46, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jmssaf-message-log-file" element
     */
    public com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType addNewJmssafMessageLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType target = null;


            // Appends without looking for an existing child: a second call leaves two
            // jmssaf-message-log-file children, and the getter, nil and unset methods still act on
            // the first.
            target = (com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType)get_store().add_element_user(JMSSAFMESSAGELOGFILE$46);


            // The new, empty child is returned so the caller can fill it in.
            return target;
        }
    }
    
    /**
     * Nils the "jmssaf-message-log-file" element
     */
    public void setNilJmssafMessageLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();


            com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType target = null;


            // Reuses an existing child so that nil is applied to the element the getter reads.
            target = (com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType)get_store().find_element_user(JMSSAFMESSAGELOGFILE$46, 0);


            if (target == null)
            {
                // Created only when absent, because nil must sit on an element.
                target = (com.oracle.cie.domain.xml.configxb.JmssafMessageLogFileType)get_store().add_element_user(JMSSAFMESSAGELOGFILE$46);
            }


            // Afterwards, isSetJmssafMessageLogFile and isNilJmssafMessageLogFile both return
            // true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "jmssaf-message-log-file" element
     */
    public void unsetJmssafMessageLogFile()
    {
        synchronized (monitor())
        {
            check_orphaned();


            // Removes the first jmssaf-message-log-file child; the getter then returns null.
            get_store().remove_element(JMSSAFMESSAGELOGFILE$46, 0);
        }
    }
    
    /**
     * An XML bytes-maximum(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class BytesMaximumImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesMaximum
    {
        /**
         * Implements the BytesMaximum interface used by xgetBytesMaximum and xsetBytesMaximum.
         * JavaLongHolderEx holds the long, and whatever restrictions apply come from the schema
         * type passed in.
         */
        private static final long serialVersionUID = 1L;
        
        public BytesMaximumImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The public constructor passes false as the holder's flag.
            super(sType, false);
        }
        
        protected BytesMaximumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Lets a subclass choose the flag value itself; both arguments are forwarded
            // unchanged.
            super(sType, b);
        }
    }
    /**
     * An XML bytes-threshold-high(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class BytesThresholdHighImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdHigh
    {
        /**
         * Long holder for the BytesThresholdHigh interface; it declares no rules of its own beyond
         * those of its schema type.
         */
        private static final long serialVersionUID = 1L;
        
        public BytesThresholdHighImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Public construction fixes the flag to false.
            super(sType, false);
        }
        
        protected BytesThresholdHighImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards the caller's flag for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML bytes-threshold-low(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class BytesThresholdLowImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.BytesThresholdLow
    {
        /**
         * Long holder for the BytesThresholdLow interface used by the low byte threshold
         * accessors.
         */
        private static final long serialVersionUID = 1L;
        
        public BytesThresholdLowImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The flag is fixed to false on public construction.
            super(sType, false);
        }
        
        protected BytesThresholdLowImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Subclasses supply their own flag through this constructor.
            super(sType, b);
        }
    }
    /**
     * An XML messages-maximum(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class MessagesMaximumImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesMaximum
    {
        /**
         * Long holder behind the MessagesMaximum interface.
         */
        private static final long serialVersionUID = 1L;
        
        public MessagesMaximumImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false as the holder flag.
            super(sType, false);
        }
        
        protected MessagesMaximumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards both arguments for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML messages-threshold-high(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class MessagesThresholdHighImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdHigh
    {
        /**
         * Long holder behind the MessagesThresholdHigh interface.
         */
        private static final long serialVersionUID = 1L;
        
        public MessagesThresholdHighImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // The public form fixes the flag to false.
            super(sType, false);
        }
        
        protected MessagesThresholdHighImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // The subclass form passes the flag through.
            super(sType, b);
        }
    }
    /**
     * An XML messages-threshold-low(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class MessagesThresholdLowImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.MessagesThresholdLow
    {
        /**
         * Long holder behind the MessagesThresholdLow interface.
         */
        private static final long serialVersionUID = 1L;
        
        public MessagesThresholdLowImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false as the holder flag.
            super(sType, false);
        }
        
        protected MessagesThresholdLowImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards the flag for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML maximum-message-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a int type.
     */
    public static class MaximumMessageSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.MaximumMessageSize
    {
        /**
         * An int holder, not a long one, matching the int getters and setters for
         * maximum-message-size.
         */
        private static final long serialVersionUID = 1L;
        
        public MaximumMessageSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false as the holder flag.
            super(sType, false);
        }
        
        protected MaximumMessageSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards both arguments for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML default-retry-delay-base(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class DefaultRetryDelayBaseImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayBase
    {
        /**
         * Long holder behind the DefaultRetryDelayBase interface.
         */
        private static final long serialVersionUID = 1L;
        
        public DefaultRetryDelayBaseImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Fixes the flag to false.
            super(sType, false);
        }
        
        protected DefaultRetryDelayBaseImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards the flag for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML default-retry-delay-maximum(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class DefaultRetryDelayMaximumImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMaximum
    {
        /**
         * Long holder behind the DefaultRetryDelayMaximum interface.
         */
        private static final long serialVersionUID = 1L;
        
        public DefaultRetryDelayMaximumImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false as the holder flag.
            super(sType, false);
        }
        
        protected DefaultRetryDelayMaximumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Subclasses pass their own flag here.
            super(sType, b);
        }
    }
    /**
     * An XML default-retry-delay-multiplier(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a double type.
     */
    public static class DefaultRetryDelayMultiplierImpl extends org.apache.xmlbeans.impl.values.JavaDoubleHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultRetryDelayMultiplier
    {
        /**
         * The only double holder in this class, matching getDoubleValue and setDoubleValue on the
         * multiplier.
         */
        private static final long serialVersionUID = 1L;
        
        public DefaultRetryDelayMultiplierImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Fixes the flag to false.
            super(sType, false);
        }
        
        protected DefaultRetryDelayMultiplierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards both arguments for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML service-type(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is an atomic type that is a restriction of com.oracle.cie.domain.xml.configxb.SAFAgentType$ServiceType.
     */
    public static class ServiceTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.ServiceType
    {
        /**
         * Enumeration holder implementing the ServiceType interface used by xgetServiceType,
         * xsetServiceType and the nil accessors; JavaStringEnumerationHolderEx keeps the chosen
         * constant.
         */
        private static final long serialVersionUID = 1L;
        
        public ServiceTypeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false as the holder flag.
            super(sType, false);
        }
        
        protected ServiceTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards the flag for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML window-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a int type.
     */
    public static class WindowSizeImpl extends org.apache.xmlbeans.impl.values.JavaIntHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowSize
    {
        /**
         * Int holder behind the WindowSize interface, like MaximumMessageSizeImpl.
         */
        private static final long serialVersionUID = 1L;
        
        public WindowSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Fixes the flag to false.
            super(sType, false);
        }
        
        protected WindowSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards both arguments for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML conversation-idle-time-maximum(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class ConversationIdleTimeMaximumImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.ConversationIdleTimeMaximum
    {
        /**
         * Long holder behind the ConversationIdleTimeMaximum interface.
         */
        private static final long serialVersionUID = 1L;
        
        public ConversationIdleTimeMaximumImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false as the holder flag.
            super(sType, false);
        }
        
        protected ConversationIdleTimeMaximumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Subclasses supply their own flag here.
            super(sType, b);
        }
    }
    /**
     * An XML default-time-to-live(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class DefaultTimeToLiveImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.DefaultTimeToLive
    {
        /**
         * Long holder behind the DefaultTimeToLive interface.
         */
        private static final long serialVersionUID = 1L;
        
        public DefaultTimeToLiveImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Fixes the flag to false.
            super(sType, false);
        }
        
        protected DefaultTimeToLiveImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards the flag for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML message-buffer-size(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class MessageBufferSizeImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.MessageBufferSize
    {
        /**
         * Long holder behind the MessageBufferSize interface.
         */
        private static final long serialVersionUID = 1L;
        
        public MessageBufferSizeImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Passes false as the holder flag.
            super(sType, false);
        }
        
        protected MessageBufferSizeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards both arguments for subclasses.
            super(sType, b);
        }
    }
    /**
     * An XML window-interval(@http://xmlns.oracle.com/weblogic/domain).
     *
     * This is a long type.
     */
    public static class WindowIntervalImpl extends org.apache.xmlbeans.impl.values.JavaLongHolderEx implements com.oracle.cie.domain.xml.configxb.SAFAgentType.WindowInterval
    {
        /**
         * Long holder behind the WindowInterval interface, the last of the sixteen nested holders.
         */
        private static final long serialVersionUID = 1L;
        
        public WindowIntervalImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Fixes the flag to false.
            super(sType, false);
        }
        
        protected WindowIntervalImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
        {
            // Forwards the flag for subclasses.
            super(sType, b);
        }
    }
}

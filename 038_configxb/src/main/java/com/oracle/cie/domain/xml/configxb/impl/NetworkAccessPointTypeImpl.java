/*
 * Exposes the child elements of one network-access-point XML element as typed Java properties,
 * reading and writing them through the XmlBeans store that backs this object. Each property has a
 * QName key naming its child element. Its accessors look that child up in get_store() at index 0,
 * return a default when it is missing, and create it on the first write. Every accessor first
 * locks monitor() and calls check_orphaned(), so access is serialized on that lock and fails once
 * the object is detached from its document. String properties also have nil accessors, and several
 * int properties use the nested restricted types built on JavaIntHolderEx.
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.NetworkAccessPointType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * XmlBeans implementation of NetworkAccessPointType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class NetworkAccessPointTypeImpl extends ConfigurationTypeImpl implements NetworkAccessPointType
{
    /**
     * Fixed serialization id for this XmlObject subclass; leave it unchanged so serialized
     * instances remain compatible across edits that do not change the serialized form.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes this element and hands it unchanged to
     * ConfigurationTypeImpl, which holds the shared store plumbing used by every accessor below.
     */
    public NetworkAccessPointTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every key below uses the same namespace URI and differs only in its local name. The
     * accessors pass these keys to the store to find, count, add and remove children, so editing a
     * local name would silently point a property at a different element. Protocol is read and
     * written as a string and can also be nilled.
     */
    private static final javax.xml.namespace.QName PROTOCOL$0 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "protocol");
    /**
     * Key for listen-address, handled as a nillable string in the same way as protocol.
     */
    private static final javax.xml.namespace.QName LISTENADDRESS$2 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "listen-address");
    /**
     * Key for public-address, a nillable string property.
     */
    private static final javax.xml.namespace.QName PUBLICADDRESS$4 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "public-address");
    /**
     * Key for listen-port, read and written as a plain XmlInt; an absent element reads as 0.
     */
    private static final javax.xml.namespace.QName LISTENPORT$6 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "listen-port");
    /**
     * Key for public-port, a plain XmlInt property whose absent value reads as 0.
     */
    private static final javax.xml.namespace.QName PUBLICPORT$8 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "public-port");
    /**
     * Key for proxy-address, a nillable string property.
     */
    private static final javax.xml.namespace.QName PROXYADDRESS$10 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "proxy-address");
    /**
     * Key for proxy-port, a plain XmlInt property with 0 returned when absent.
     */
    private static final javax.xml.namespace.QName PROXYPORT$12 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "proxy-port");
    /**
     * Key for http-enabled-for-this-protocol, an XmlBoolean property that reads as false when the
     * element is absent.
     */
    private static final javax.xml.namespace.QName HTTPENABLEDFORTHISPROTOCOL$14 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "http-enabled-for-this-protocol");
    /**
     * Key for accept-backlog, whose typed accessors use the nested AcceptBacklog int type instead
     * of XmlInt.
     */
    private static final javax.xml.namespace.QName ACCEPTBACKLOG$16 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "accept-backlog");
    /**
     * Key for max-backoff-between-failures, typed through the nested MaxBackoffBetweenFailures int
     * type.
     */
    private static final javax.xml.namespace.QName MAXBACKOFFBETWEENFAILURES$18 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-backoff-between-failures");
    /**
     * Key for login-timeout-millis, typed through LoginTimeoutMillis; the ssl variant has its own
     * key further down.
     */
    private static final javax.xml.namespace.QName LOGINTIMEOUTMILLIS$20 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "login-timeout-millis");
    /**
     * Key for tunneling-client-ping-secs, typed through TunnelingClientPingSecs.
     */
    private static final javax.xml.namespace.QName TUNNELINGCLIENTPINGSECS$22 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "tunneling-client-ping-secs");
    /**
     * Key for tunneling-client-timeout-secs, typed through TunnelingClientTimeoutSecs.
     */
    private static final javax.xml.namespace.QName TUNNELINGCLIENTTIMEOUTSECS$24 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "tunneling-client-timeout-secs");
    /**
     * Key for tunneling-enabled, a boolean property that defaults to false when absent.
     */
    private static final javax.xml.namespace.QName TUNNELINGENABLED$26 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "tunneling-enabled");
    /**
     * Key for the general complete-message-timeout; the t3, http, com and iiop variants each have
     * their own key and accessors.
     */
    private static final javax.xml.namespace.QName COMPLETEMESSAGETIMEOUT$28 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "complete-message-timeout");
    /**
     * Key for timeout-connection-with-pending-responses, a boolean property.
     */
    private static final javax.xml.namespace.QName TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "timeout-connection-with-pending-responses");
    /**
     * Key for idle-connection-timeout, typed through IdleConnectionTimeout; the iiop idle timeout
     * is a separate element.
     */
    private static final javax.xml.namespace.QName IDLECONNECTIONTIMEOUT$32 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "idle-connection-timeout");
    /**
     * Key for connect-timeout, typed through ConnectTimeout.
     */
    private static final javax.xml.namespace.QName CONNECTTIMEOUT$34 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "connect-timeout");
    /**
     * Key for max-message-size, typed through MaxMessageSize.
     */
    private static final javax.xml.namespace.QName MAXMESSAGESIZE$36 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-message-size");
    /**
     * Key for outbound-enabled, a boolean property.
     */
    private static final javax.xml.namespace.QName OUTBOUNDENABLED$38 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "outbound-enabled");
    /**
     * Key for channel-weight, typed through ChannelWeight.
     */
    private static final javax.xml.namespace.QName CHANNELWEIGHT$40 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "channel-weight");
    /**
     * Key for cluster-address, a nillable string property.
     */
    private static final javax.xml.namespace.QName CLUSTERADDRESS$42 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "cluster-address");
    /**
     * Key for enabled, a boolean property that reads as false when the element is missing.
     */
    private static final javax.xml.namespace.QName ENABLED$44 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "enabled");
    /**
     * Key for max-connected-clients, handled as a plain XmlInt without a nested restricted type.
     */
    private static final javax.xml.namespace.QName MAXCONNECTEDCLIENTS$46 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "max-connected-clients");
    /**
     * Key for two-way-ssl-enabled, a boolean property.
     */
    private static final javax.xml.namespace.QName TWOWAYSSLENABLED$48 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "two-way-ssl-enabled");
    /**
     * Key for channel-identity-customized, a boolean property.
     */
    private static final javax.xml.namespace.QName CHANNELIDENTITYCUSTOMIZED$50 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "channel-identity-customized");
    /**
     * Key for custom-private-key-alias, a nillable string property.
     */
    private static final javax.xml.namespace.QName CUSTOMPRIVATEKEYALIAS$52 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-private-key-alias");
    /**
     * Key for private-key-alias, a nillable string kept apart from the custom and outbound
     * aliases.
     */
    private static final javax.xml.namespace.QName PRIVATEKEYALIAS$54 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "private-key-alias");
    /**
     * Key for private-key-pass-phrase, a nillable string property.
     */
    private static final javax.xml.namespace.QName PRIVATEKEYPASSPHRASE$56 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "private-key-pass-phrase");
    /**
     * Key for custom-private-key-pass-phrase-encrypted; its accessors pass the text through
     * unchanged, like any other string property here.
     */
    private static final javax.xml.namespace.QName CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-private-key-pass-phrase-encrypted");
    /**
     * Key for client-certificate-enforced, a boolean property.
     */
    private static final javax.xml.namespace.QName CLIENTCERTIFICATEENFORCED$60 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "client-certificate-enforced");
    /**
     * Key for outbound-private-key-enabled, a boolean property.
     */
    private static final javax.xml.namespace.QName OUTBOUNDPRIVATEKEYENABLED$62 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "outbound-private-key-enabled");
    /**
     * Key for use-fast-serialization, a boolean property.
     */
    private static final javax.xml.namespace.QName USEFASTSERIALIZATION$64 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "use-fast-serialization");
    /**
     * Key for idle-iiop-connection-timeout, typed through IdleIIOPConnectionTimeout.
     */
    private static final javax.xml.namespace.QName IDLEIIOPCONNECTIONTIMEOUT$66 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "idle-iiop-connection-timeout");
    /**
     * Key for ssl-listen-port, a plain XmlInt property independent of listen-port.
     */
    private static final javax.xml.namespace.QName SSLLISTENPORT$68 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "ssl-listen-port");
    /**
     * Key for external-dns-name, a nillable string property.
     */
    private static final javax.xml.namespace.QName EXTERNALDNSNAME$70 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "external-dns-name");
    /**
     * Key for login-timeout-millis-ssl, typed through LoginTimeoutMillisSSL.
     */
    private static final javax.xml.namespace.QName LOGINTIMEOUTMILLISSSL$72 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "login-timeout-millis-ssl");
    /**
     * Key for complete-t3-message-timeout, typed through CompleteT3MessageTimeout.
     */
    private static final javax.xml.namespace.QName COMPLETET3MESSAGETIMEOUT$74 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "complete-t3-message-timeout");
    /**
     * Key for complete-http-message-timeout, typed through CompleteHTTPMessageTimeout.
     */
    private static final javax.xml.namespace.QName COMPLETEHTTPMESSAGETIMEOUT$76 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "complete-http-message-timeout");
    /**
     * Key for complete-com-message-timeout, typed through CompleteCOMMessageTimeout.
     */
    private static final javax.xml.namespace.QName COMPLETECOMMESSAGETIMEOUT$78 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "complete-com-message-timeout");
    /**
     * Key for complete-iiop-message-timeout, typed through CompleteIIOPMessageTimeout.
     */
    private static final javax.xml.namespace.QName COMPLETEIIOPMESSAGETIMEOUT$80 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "complete-iiop-message-timeout");
    /**
     * Key for custom-properties, held as one nillable string rather than as structured entries.
     */
    private static final javax.xml.namespace.QName CUSTOMPROPERTIES$82 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "custom-properties");
    /**
     * Key for sdp-enabled, a boolean property.
     */
    private static final javax.xml.namespace.QName SDPENABLED$84 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "sdp-enabled");
    /**
     * Key for outbound-private-key-alias, a nillable string property.
     */
    private static final javax.xml.namespace.QName OUTBOUNDPRIVATEKEYALIAS$86 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "outbound-private-key-alias");
    /**
     * Key for outbound-private-key-pass-phrase, a nillable string property.
     */
    private static final javax.xml.namespace.QName OUTBOUNDPRIVATEKEYPASSPHRASE$88 =
        new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/domain", "outbound-private-key-pass-phrase");
    
    
    /**
     * Gets the "protocol" element
     */
    public String getProtocol()
    {
        // The monitor is held for the whole lookup, so no other thread can add or remove the
        // protocol element between the find and the read.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so a stale reference fails
            // instead of reading detached data.
            check_orphaned();
            SimpleValue target = null;
            // Only the first protocol child, at index 0, is consulted; any later duplicates are
            // ignored by this getter.
            target = (SimpleValue)get_store().find_element_user(PROTOCOL$0, 0);
            if (target == null)
            {
                // A missing element reads as null, which is also what a caller sees before any
                // setProtocol call.
                return null;
            }
            // Returns the element's text content; for example, text http yields the Java string
            // "http".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "protocol" element
     */
    public XmlString xgetProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROTOCOL$0, 0);
            // Returns the element object itself, or null when absent. Unlike setProtocol, this
            // never creates the element, so reading has no side effect on the document.
            return target;
        }
    }
    
    /**
     * True if has nil "protocol" element.
     */
    public boolean isNilProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROTOCOL$0, 0);
            if (target == null)
            {
                // An absent element counts as not nil, so false means the element is either
                // missing or present without the nil marker.
                return false;
            }
            // True only when the first protocol child carries xsi:nil="true".
            return target.isNil();
        }
    }
    
    /**
     * True if has "protocol" element
     */
    public boolean isSetProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every protocol child, so this is true for one or more occurrences, even when
            // the first one is nil.
            return get_store().count_elements(PROTOCOL$0) != 0;
        }
    }
    
    /**
     * Sets the "protocol" element
     */
    public void setProtocol(String protocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the first existing element, so repeated calls overwrite the value rather than
            // append siblings.
            target = (SimpleValue)get_store().find_element_user(PROTOCOL$0, 0);
            if (target == null)
            {
                // Created only on the first write, after which isSetProtocol returns true. The
                // find and the add happen under one lock, so two threads cannot both see null and
                // each add an element.
                target = (SimpleValue)get_store().add_element_user(PROTOCOL$0);
            }
            target.setStringValue(protocol);
        }
    }
    
    /**
     * Sets (as xml) the "protocol" element
     */
    public void xsetProtocol(XmlString protocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // The typed setter follows the same find-or-add path as setProtocol, so it too targets
            // only index 0.
            target = (XmlString)get_store().find_element_user(PROTOCOL$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PROTOCOL$0);
            }
            // XmlObject.set applies the argument's value to the element that lives in this
            // object's store.
            target.set(protocol);
        }
    }
    
    /**
     * Nils the "protocol" element
     */
    public void setNilProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROTOCOL$0, 0);
            if (target == null)
            {
                // Creates the element if needed, so nilling an absent protocol makes it present
                // and isSetProtocol then returns true.
                target = (XmlString)get_store().add_element_user(PROTOCOL$0);
            }
            // Sets the xsi:nil marker, after which isNilProtocol reports true for this element.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "protocol" element
     */
    public void unsetProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first protocol child; if duplicates exist, isSetProtocol can still
            // be true afterwards.
            get_store().remove_element(PROTOCOL$0, 0);
        }
    }
    
    /**
     * Gets the "listen-address" element
     */
    public String getListenAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks at index 0 only, so when two listen-address children exist the second is never
            // returned here.
            target = (SimpleValue)get_store().find_element_user(LISTENADDRESS$2, 0);
            if (target == null)
            {
                // No element means null, the same result a caller sees before setListenAddress has
                // ever run.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "listen-address" element
     */
    public XmlString xgetListenAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LISTENADDRESS$2, 0);
            // Null when absent; the child is not created on read.
            return target;
        }
    }
    
    /**
     * True if has nil "listen-address" element.
     */
    public boolean isNilListenAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LISTENADDRESS$2, 0);
            if (target == null)
            {
                // A missing listen-address is reported as not nil rather than raising an error.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "listen-address" element
     */
    public boolean isSetListenAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A presence test by count, independent of the element's text or nil state.
            return get_store().count_elements(LISTENADDRESS$2) != 0;
        }
    }
    
    /**
     * Sets the "listen-address" element
     */
    public void setListenAddress(String listenAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LISTENADDRESS$2, 0);
            if (target == null)
            {
                // The first write creates the child and later writes reuse it, so when only this
                // setter is used the element count stays at one.
                target = (SimpleValue)get_store().add_element_user(LISTENADDRESS$2);
            }
            target.setStringValue(listenAddress);
        }
    }
    
    /**
     * Sets (as xml) the "listen-address" element
     */
    public void xsetListenAddress(XmlString listenAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LISTENADDRESS$2, 0);
            if (target == null)
            {
                // Same find-or-add step as the plain setter, so mixing setListenAddress and
                // xsetListenAddress still edits a single element.
                target = (XmlString)get_store().add_element_user(LISTENADDRESS$2);
            }
            target.set(listenAddress);
        }
    }
    
    /**
     * Nils the "listen-address" element
     */
    public void setNilListenAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(LISTENADDRESS$2, 0);
            if (target == null)
            {
                // Nilling creates the element when absent, so the nil marker alone makes the
                // property count as set.
                target = (XmlString)get_store().add_element_user(LISTENADDRESS$2);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "listen-address" element
     */
    public void unsetListenAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first listen-address child; getListenAddress then returns null unless
            // another duplicate moves into index 0.
            get_store().remove_element(LISTENADDRESS$2, 0);
        }
    }
    
    /**
     * Gets the "public-address" element
     */
    public String getPublicAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same index-0 lookup as the other string getters; the store yields null rather than
            // throwing when nothing matches.
            target = (SimpleValue)get_store().find_element_user(PUBLICADDRESS$4, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text, so <public-address>edge-host</public-address> reads as
            // "edge-host".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "public-address" element
     */
    public XmlString xgetPublicAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLICADDRESS$4, 0);
            // Returning the stored XmlString lets callers inspect its nil state or schema type
            // without converting to a Java String.
            return target;
        }
    }
    
    /**
     * True if has nil "public-address" element.
     */
    public boolean isNilPublicAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLICADDRESS$4, 0);
            if (target == null)
            {
                // Returning false for absent keeps the nil check separate from presence: an unset
                // element is neither set nor nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "public-address" element
     */
    public boolean isSetPublicAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(PUBLICADDRESS$4) != 0;
        }
    }
    
    /**
     * Sets the "public-address" element
     */
    public void setPublicAddress(String publicAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PUBLICADDRESS$4, 0);
            if (target == null)
            {
                // Adding happens under the same monitor as the preceding find, which keeps
                // concurrent first writes from producing two public-address children.
                target = (SimpleValue)get_store().add_element_user(PUBLICADDRESS$4);
            }
            target.setStringValue(publicAddress);
        }
    }
    
    /**
     * Sets (as xml) the "public-address" element
     */
    public void xsetPublicAddress(XmlString publicAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLICADDRESS$4, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PUBLICADDRESS$4);
            }
            // Applies the given XmlString's value to the element found or created just above.
            target.set(publicAddress);
        }
    }
    
    /**
     * Nils the "public-address" element
     */
    public void setNilPublicAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PUBLICADDRESS$4, 0);
            if (target == null)
            {
                // Like the other nil setters, this creates a missing element before marking it
                // nil.
                target = (XmlString)get_store().add_element_user(PUBLICADDRESS$4);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "public-address" element
     */
    public void unsetPublicAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first public-address child; if none remains, getPublicAddress falls back
            // to null.
            get_store().remove_element(PUBLICADDRESS$4, 0);
        }
    }
    
    /**
     * Gets the "listen-port" element
     */
    public int getListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Finds the first listen-port child; its text is parsed as an int by getIntValue.
            target = (SimpleValue)get_store().find_element_user(LISTENPORT$6, 0);
            if (target == null)
            {
                // Absent reads as 0, which cannot be told apart from an explicit
                // <listen-port>0</listen-port>; call isSetListenPort when the difference matters.
                return 0;
            }
            // Converts the element text to an int; for example, text 1234 gives 1234.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "listen-port" element
     */
    public XmlInt xgetListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(LISTENPORT$6, 0);
            // Typed as plain XmlInt, unlike accept-backlog and the other properties that use
            // nested restricted types.
            return target;
        }
    }
    
    /**
     * True if has "listen-port" element
     */
    public boolean isSetListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way in this class to tell a missing listen-port from a stored 0.
            return get_store().count_elements(LISTENPORT$6) != 0;
        }
    }
    
    /**
     * Sets the "listen-port" element
     */
    public void setListenPort(int listenPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LISTENPORT$6, 0);
            if (target == null)
            {
                // Created on the first write so the int has somewhere to live; unsetListenPort
                // removes it again.
                target = (SimpleValue)get_store().add_element_user(LISTENPORT$6);
            }
            // Writes the int as the element's lexical value, so 1234 becomes the text 1234.
            target.setIntValue(listenPort);
        }
    }
    
    /**
     * Sets (as xml) the "listen-port" element
     */
    public void xsetListenPort(XmlInt listenPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(LISTENPORT$6, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(LISTENPORT$6);
            }
            // Applies the XmlInt argument's value to the stored element through XmlObject.set.
            target.set(listenPort);
        }
    }
    
    /**
     * Unsets the "listen-port" element
     */
    public void unsetListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getListenPort returns 0 and isSetListenPort returns false, provided
            // no second listen-port child remains.
            get_store().remove_element(LISTENPORT$6, 0);
        }
    }
    
    /**
     * Gets the "public-port" element
     */
    public int getPublicPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads only the first public-port child, under the same lock and orphan check as
            // every other accessor.
            target = (SimpleValue)get_store().find_element_user(PUBLICPORT$8, 0);
            if (target == null)
            {
                // A missing public-port yields 0, the same value as an explicit zero.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "public-port" element
     */
    public XmlInt xgetPublicPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(PUBLICPORT$8, 0);
            // Returns null rather than a zero-valued XmlInt when absent, so absence can be
            // detected through this method as well.
            return target;
        }
    }
    
    /**
     * True if has "public-port" element
     */
    public boolean isSetPublicPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by element count, not by the stored number.
            return get_store().count_elements(PUBLICPORT$8) != 0;
        }
    }
    
    /**
     * Sets the "public-port" element
     */
    public void setPublicPort(int publicPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PUBLICPORT$8, 0);
            if (target == null)
            {
                // Only the first public-port is ever written; duplicates already in the document
                // keep their values.
                target = (SimpleValue)get_store().add_element_user(PUBLICPORT$8);
            }
            // For example, setPublicPort(0) still creates the element, so isSetPublicPort becomes
            // true even though getPublicPort reads the same 0 as before.
            target.setIntValue(publicPort);
        }
    }
    
    /**
     * Sets (as xml) the "public-port" element
     */
    public void xsetPublicPort(XmlInt publicPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(PUBLICPORT$8, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(PUBLICPORT$8);
            }
            target.set(publicPort);
        }
    }
    
    /**
     * Unsets the "public-port" element
     */
    public void unsetPublicPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 only, leaving any further public-port children in place.
            get_store().remove_element(PUBLICPORT$8, 0);
        }
    }
    
    /**
     * Gets the "proxy-address" element
     */
    public String getProxyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index-0 lookup for proxy-address under the object's monitor.
            target = (SimpleValue)get_store().find_element_user(PROXYADDRESS$10, 0);
            if (target == null)
            {
                // Absent proxy-address reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "proxy-address" element
     */
    public XmlString xgetProxyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROXYADDRESS$10, 0);
            // Hands back the live stored element or null, never a fresh one.
            return target;
        }
    }
    
    /**
     * True if has nil "proxy-address" element.
     */
    public boolean isNilProxyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROXYADDRESS$10, 0);
            if (target == null)
            {
                return false;
            }
            // Reports the xsi:nil flag of the first proxy-address child.
            return target.isNil();
        }
    }
    
    /**
     * True if has "proxy-address" element
     */
    public boolean isSetProxyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one proxy-address exists, nil or not.
            return get_store().count_elements(PROXYADDRESS$10) != 0;
        }
    }
    
    /**
     * Sets the "proxy-address" element
     */
    public void setProxyAddress(String proxyAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROXYADDRESS$10, 0);
            if (target == null)
            {
                // The add runs only when the lookup found nothing, so an existing proxy-address is
                // updated in place.
                target = (SimpleValue)get_store().add_element_user(PROXYADDRESS$10);
            }
            target.setStringValue(proxyAddress);
        }
    }
    
    /**
     * Sets (as xml) the "proxy-address" element
     */
    public void xsetProxyAddress(XmlString proxyAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROXYADDRESS$10, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PROXYADDRESS$10);
            }
            target.set(proxyAddress);
        }
    }
    
    /**
     * Nils the "proxy-address" element
     */
    public void setNilProxyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROXYADDRESS$10, 0);
            if (target == null)
            {
                // Ensures an element exists to carry the nil marker.
                target = (XmlString)get_store().add_element_user(PROXYADDRESS$10);
            }
            // After this, isNilProxyAddress is true and isSetProxyAddress is true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "proxy-address" element
     */
    public void unsetProxyAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first proxy-address child.
            get_store().remove_element(PROXYADDRESS$10, 0);
        }
    }
    
    /**
     * Gets the "proxy-port" element
     */
    public int getProxyPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first proxy-port child.
            target = (SimpleValue)get_store().find_element_user(PROXYPORT$12, 0);
            if (target == null)
            {
                // Missing proxy-port reads as 0; isSetProxyPort distinguishes that from a stored
                // zero.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "proxy-port" element
     */
    public XmlInt xgetProxyPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(PROXYPORT$12, 0);
            // Plain XmlInt result, or null when the element is absent.
            return target;
        }
    }
    
    /**
     * True if has "proxy-port" element
     */
    public boolean isSetProxyPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Element-count presence check for proxy-port.
            return get_store().count_elements(PROXYPORT$12) != 0;
        }
    }
    
    /**
     * Sets the "proxy-port" element
     */
    public void setProxyPort(int proxyPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROXYPORT$12, 0);
            if (target == null)
            {
                // First write creates the element; afterwards the same element is reused.
                target = (SimpleValue)get_store().add_element_user(PROXYPORT$12);
            }
            target.setIntValue(proxyPort);
        }
    }
    
    /**
     * Sets (as xml) the "proxy-port" element
     */
    public void xsetProxyPort(XmlInt proxyPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(PROXYPORT$12, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(PROXYPORT$12);
            }
            // Applies the XmlInt argument's value to the stored proxy-port.
            target.set(proxyPort);
        }
    }
    
    /**
     * Unsets the "proxy-port" element
     */
    public void unsetProxyPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first proxy-port child, after which the int getter reads 0 again.
            get_store().remove_element(PROXYPORT$12, 0);
        }
    }
    
    /**
     * Gets the "http-enabled-for-this-protocol" element
     */
    public boolean getHttpEnabledForThisProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Looks up the first http-enabled-for-this-protocol child.
            target = (SimpleValue)get_store().find_element_user(HTTPENABLEDFORTHISPROTOCOL$14, 0);
            if (target == null)
            {
                // Absent reads as false, the same as an explicit false;
                // isSetHttpEnabledForThisProtocol separates the two cases.
                return false;
            }
            // Parsed as xs:boolean, so text 1 reads as true and 0 as false, as well as the words
            // true and false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "http-enabled-for-this-protocol" element
     */
    public XmlBoolean xgetHttpEnabledForThisProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(HTTPENABLEDFORTHISPROTOCOL$14, 0);
            // Typed XmlBoolean view of the stored element, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "http-enabled-for-this-protocol" element
     */
    public boolean isSetHttpEnabledForThisProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, independent of the boolean value.
            return get_store().count_elements(HTTPENABLEDFORTHISPROTOCOL$14) != 0;
        }
    }
    
    /**
     * Sets the "http-enabled-for-this-protocol" element
     */
    public void setHttpEnabledForThisProtocol(boolean httpEnabledForThisProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HTTPENABLEDFORTHISPROTOCOL$14, 0);
            if (target == null)
            {
                // Created only when missing, so toggling the flag repeatedly keeps a single
                // element.
                target = (SimpleValue)get_store().add_element_user(HTTPENABLEDFORTHISPROTOCOL$14);
            }
            // Writes the boolean as the element's lexical value.
            target.setBooleanValue(httpEnabledForThisProtocol);
        }
    }
    
    /**
     * Sets (as xml) the "http-enabled-for-this-protocol" element
     */
    public void xsetHttpEnabledForThisProtocol(XmlBoolean httpEnabledForThisProtocol)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(HTTPENABLEDFORTHISPROTOCOL$14, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(HTTPENABLEDFORTHISPROTOCOL$14);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(httpEnabledForThisProtocol);
        }
    }
    
    /**
     * Unsets the "http-enabled-for-this-protocol" element
     */
    public void unsetHttpEnabledForThisProtocol()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first child, returning the getter to its false default.
            get_store().remove_element(HTTPENABLEDFORTHISPROTOCOL$14, 0);
        }
    }
    
    /**
     * Gets the "accept-backlog" element
     */
    public int getAcceptBacklog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The SimpleValue cast lets this getter read the restricted accept-backlog type as a
            // Java int.
            target = (SimpleValue)get_store().find_element_user(ACCEPTBACKLOG$16, 0);
            if (target == null)
            {
                // A missing accept-backlog yields 0; check isSetAcceptBacklog to tell it apart
                // from a stored zero.
                return 0;
            }
            // Parses the element text, so <accept-backlog>50</accept-backlog> reads as 50.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "accept-backlog" element
     */
    public AcceptBacklog xgetAcceptBacklog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AcceptBacklog target = null;
            // Returned as the nested AcceptBacklog type, because the store creates children of
            // that schema type for this element name.
            target = (AcceptBacklog)get_store().find_element_user(ACCEPTBACKLOG$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "accept-backlog" element
     */
    public boolean isSetAcceptBacklog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one accept-backlog child exists.
            return get_store().count_elements(ACCEPTBACKLOG$16) != 0;
        }
    }
    
    /**
     * Sets the "accept-backlog" element
     */
    public void setAcceptBacklog(int acceptBacklog)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCEPTBACKLOG$16, 0);
            if (target == null)
            {
                // The new child is typed by the store, so even the plain int setter writes into an
                // AcceptBacklog-typed element.
                target = (SimpleValue)get_store().add_element_user(ACCEPTBACKLOG$16);
            }
            // Stores the int on the restricted element; any checks the nested type applies happen
            // inside that value object, not in this method.
            target.setIntValue(acceptBacklog);
        }
    }
    
    /**
     * Sets (as xml) the "accept-backlog" element
     */
    public void xsetAcceptBacklog(AcceptBacklog acceptBacklog)
    {
        synchronized (monitor())
        {
            check_orphaned();
            AcceptBacklog target = null;
            target = (AcceptBacklog)get_store().find_element_user(ACCEPTBACKLOG$16, 0);
            if (target == null)
            {
                target = (AcceptBacklog)get_store().add_element_user(ACCEPTBACKLOG$16);
            }
            // Applies the given AcceptBacklog value to the found or newly added element.
            target.set(acceptBacklog);
        }
    }
    
    /**
     * Unsets the "accept-backlog" element
     */
    public void unsetAcceptBacklog()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first accept-backlog child.
            get_store().remove_element(ACCEPTBACKLOG$16, 0);
        }
    }
    
    /**
     * Gets the "max-backoff-between-failures" element
     */
    public int getMaxBackoffBetweenFailures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First max-backoff-between-failures child, read as an int through SimpleValue.
            target = (SimpleValue)get_store().find_element_user(MAXBACKOFFBETWEENFAILURES$18, 0);
            if (target == null)
            {
                // Absent reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-backoff-between-failures" element
     */
    public MaxBackoffBetweenFailures xgetMaxBackoffBetweenFailures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxBackoffBetweenFailures target = null;
            // Returns the nested MaxBackoffBetweenFailures view, or null when absent.
            target = (MaxBackoffBetweenFailures)get_store().find_element_user(MAXBACKOFFBETWEENFAILURES$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "max-backoff-between-failures" element
     */
    public boolean isSetMaxBackoffBetweenFailures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, not by value.
            return get_store().count_elements(MAXBACKOFFBETWEENFAILURES$18) != 0;
        }
    }
    
    /**
     * Sets the "max-backoff-between-failures" element
     */
    public void setMaxBackoffBetweenFailures(int maxBackoffBetweenFailures)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXBACKOFFBETWEENFAILURES$18, 0);
            if (target == null)
            {
                // Creates the element on first write; later writes reuse it.
                target = (SimpleValue)get_store().add_element_user(MAXBACKOFFBETWEENFAILURES$18);
            }
            // Writes the int into the MaxBackoffBetweenFailures-typed element.
            target.setIntValue(maxBackoffBetweenFailures);
        }
    }
    
    /**
     * Sets (as xml) the "max-backoff-between-failures" element
     */
    public void xsetMaxBackoffBetweenFailures(MaxBackoffBetweenFailures maxBackoffBetweenFailures)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxBackoffBetweenFailures target = null;
            target = (MaxBackoffBetweenFailures)get_store().find_element_user(MAXBACKOFFBETWEENFAILURES$18, 0);
            if (target == null)
            {
                target = (MaxBackoffBetweenFailures)get_store().add_element_user(MAXBACKOFFBETWEENFAILURES$18);
            }
            // Applies the typed argument's value to the stored element.
            target.set(maxBackoffBetweenFailures);
        }
    }
    
    /**
     * Unsets the "max-backoff-between-failures" element
     */
    public void unsetMaxBackoffBetweenFailures()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max-backoff-between-failures child; the getter then reads 0.
            get_store().remove_element(MAXBACKOFFBETWEENFAILURES$18, 0);
        }
    }
    
    /**
     * Gets the "login-timeout-millis" element
     */
    public int getLoginTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First login-timeout-millis child; the ssl variant is a separate element with its own
            // accessors.
            target = (SimpleValue)get_store().find_element_user(LOGINTIMEOUTMILLIS$20, 0);
            if (target == null)
            {
                // Missing element reads as 0, the same as an explicit zero timeout.
                return 0;
            }
            // Parses the text, so <login-timeout-millis>5000</login-timeout-millis> reads as 5000.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "login-timeout-millis" element
     */
    public LoginTimeoutMillis xgetLoginTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoginTimeoutMillis target = null;
            // Typed LoginTimeoutMillis view, or null when absent.
            target = (LoginTimeoutMillis)get_store().find_element_user(LOGINTIMEOUTMILLIS$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "login-timeout-millis" element
     */
    public boolean isSetLoginTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists, whatever its value.
            return get_store().count_elements(LOGINTIMEOUTMILLIS$20) != 0;
        }
    }
    
    /**
     * Sets the "login-timeout-millis" element
     */
    public void setLoginTimeoutMillis(int loginTimeoutMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOGINTIMEOUTMILLIS$20, 0);
            if (target == null)
            {
                // First write adds the child under the lock held since the method began.
                target = (SimpleValue)get_store().add_element_user(LOGINTIMEOUTMILLIS$20);
            }
            target.setIntValue(loginTimeoutMillis);
        }
    }
    
    /**
     * Sets (as xml) the "login-timeout-millis" element
     */
    public void xsetLoginTimeoutMillis(LoginTimeoutMillis loginTimeoutMillis)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoginTimeoutMillis target = null;
            target = (LoginTimeoutMillis)get_store().find_element_user(LOGINTIMEOUTMILLIS$20, 0);
            if (target == null)
            {
                target = (LoginTimeoutMillis)get_store().add_element_user(LOGINTIMEOUTMILLIS$20);
            }
            // Applies the typed argument's value to the stored element.
            target.set(loginTimeoutMillis);
        }
    }
    
    /**
     * Unsets the "login-timeout-millis" element
     */
    public void unsetLoginTimeoutMillis()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first login-timeout-millis child.
            get_store().remove_element(LOGINTIMEOUTMILLIS$20, 0);
        }
    }
    
    /**
     * Gets the "tunneling-client-ping-secs" element
     */
    public int getTunnelingClientPingSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First tunneling-client-ping-secs child.
            target = (SimpleValue)get_store().find_element_user(TUNNELINGCLIENTPINGSECS$22, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Converts the element text to int seconds as stored, with no unit conversion here.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "tunneling-client-ping-secs" element
     */
    public TunnelingClientPingSecs xgetTunnelingClientPingSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TunnelingClientPingSecs target = null;
            // Returns the nested TunnelingClientPingSecs view, or null when absent.
            target = (TunnelingClientPingSecs)get_store().find_element_user(TUNNELINGCLIENTPINGSECS$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "tunneling-client-ping-secs" element
     */
    public boolean isSetTunnelingClientPingSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by element count.
            return get_store().count_elements(TUNNELINGCLIENTPINGSECS$22) != 0;
        }
    }
    
    /**
     * Sets the "tunneling-client-ping-secs" element
     */
    public void setTunnelingClientPingSecs(int tunnelingClientPingSecs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUNNELINGCLIENTPINGSECS$22, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(TUNNELINGCLIENTPINGSECS$22);
            }
            target.setIntValue(tunnelingClientPingSecs);
        }
    }
    
    /**
     * Sets (as xml) the "tunneling-client-ping-secs" element
     */
    public void xsetTunnelingClientPingSecs(TunnelingClientPingSecs tunnelingClientPingSecs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TunnelingClientPingSecs target = null;
            target = (TunnelingClientPingSecs)get_store().find_element_user(TUNNELINGCLIENTPINGSECS$22, 0);
            if (target == null)
            {
                target = (TunnelingClientPingSecs)get_store().add_element_user(TUNNELINGCLIENTPINGSECS$22);
            }
            // Applies the typed value to the found or newly added element.
            target.set(tunnelingClientPingSecs);
        }
    }
    
    /**
     * Unsets the "tunneling-client-ping-secs" element
     */
    public void unsetTunnelingClientPingSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tunneling-client-ping-secs child.
            get_store().remove_element(TUNNELINGCLIENTPINGSECS$22, 0);
        }
    }
    
    /**
     * Gets the "tunneling-client-timeout-secs" element
     */
    public int getTunnelingClientTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First tunneling-client-timeout-secs child.
            target = (SimpleValue)get_store().find_element_user(TUNNELINGCLIENTTIMEOUTSECS$24, 0);
            if (target == null)
            {
                // Missing element reads as 0; isSetTunnelingClientTimeoutSecs distinguishes that
                // from a stored zero.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "tunneling-client-timeout-secs" element
     */
    public TunnelingClientTimeoutSecs xgetTunnelingClientTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TunnelingClientTimeoutSecs target = null;
            // Typed TunnelingClientTimeoutSecs view, or null when absent.
            target = (TunnelingClientTimeoutSecs)get_store().find_element_user(TUNNELINGCLIENTTIMEOUTSECS$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "tunneling-client-timeout-secs" element
     */
    public boolean isSetTunnelingClientTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more occurrences.
            return get_store().count_elements(TUNNELINGCLIENTTIMEOUTSECS$24) != 0;
        }
    }
    
    /**
     * Sets the "tunneling-client-timeout-secs" element
     */
    public void setTunnelingClientTimeoutSecs(int tunnelingClientTimeoutSecs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUNNELINGCLIENTTIMEOUTSECS$24, 0);
            if (target == null)
            {
                // Adds the child on first write only.
                target = (SimpleValue)get_store().add_element_user(TUNNELINGCLIENTTIMEOUTSECS$24);
            }
            target.setIntValue(tunnelingClientTimeoutSecs);
        }
    }
    
    /**
     * Sets (as xml) the "tunneling-client-timeout-secs" element
     */
    public void xsetTunnelingClientTimeoutSecs(TunnelingClientTimeoutSecs tunnelingClientTimeoutSecs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TunnelingClientTimeoutSecs target = null;
            target = (TunnelingClientTimeoutSecs)get_store().find_element_user(TUNNELINGCLIENTTIMEOUTSECS$24, 0);
            if (target == null)
            {
                target = (TunnelingClientTimeoutSecs)get_store().add_element_user(TUNNELINGCLIENTTIMEOUTSECS$24);
            }
            // Applies the typed argument's value to the stored element.
            target.set(tunnelingClientTimeoutSecs);
        }
    }
    
    /**
     * Unsets the "tunneling-client-timeout-secs" element
     */
    public void unsetTunnelingClientTimeoutSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tunneling-client-timeout-secs child.
            get_store().remove_element(TUNNELINGCLIENTTIMEOUTSECS$24, 0);
        }
    }
    
    /**
     * Gets the "tunneling-enabled" element
     */
    public boolean getTunnelingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First tunneling-enabled child.
            target = (SimpleValue)get_store().find_element_user(TUNNELINGENABLED$26, 0);
            if (target == null)
            {
                // Absent reads as false; a document lacking the element and one holding false look
                // the same through this getter.
                return false;
            }
            // xs:boolean parsing, so 1 and true both read as true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "tunneling-enabled" element
     */
    public XmlBoolean xgetTunnelingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(TUNNELINGENABLED$26, 0);
            // XmlBoolean view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "tunneling-enabled" element
     */
    public boolean isSetTunnelingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Use this to tell an absent flag from an explicit false.
            return get_store().count_elements(TUNNELINGENABLED$26) != 0;
        }
    }
    
    /**
     * Sets the "tunneling-enabled" element
     */
    public void setTunnelingEnabled(boolean tunnelingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TUNNELINGENABLED$26, 0);
            if (target == null)
            {
                // Created when missing, so setTunnelingEnabled(false) still makes the element
                // present.
                target = (SimpleValue)get_store().add_element_user(TUNNELINGENABLED$26);
            }
            target.setBooleanValue(tunnelingEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "tunneling-enabled" element
     */
    public void xsetTunnelingEnabled(XmlBoolean tunnelingEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(TUNNELINGENABLED$26, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(TUNNELINGENABLED$26);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(tunnelingEnabled);
        }
    }
    
    /**
     * Unsets the "tunneling-enabled" element
     */
    public void unsetTunnelingEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tunneling-enabled child.
            get_store().remove_element(TUNNELINGENABLED$26, 0);
        }
    }
    
    /**
     * Gets the "complete-message-timeout" element
     */
    public int getCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First complete-message-timeout child; the protocol-specific variants are separate
            // elements.
            target = (SimpleValue)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$28, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the text, so <complete-message-timeout>60</complete-message-timeout> reads as
            // 60.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "complete-message-timeout" element
     */
    public CompleteMessageTimeout xgetCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteMessageTimeout target = null;
            // Nested CompleteMessageTimeout view, or null when absent.
            target = (CompleteMessageTimeout)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "complete-message-timeout" element
     */
    public boolean isSetCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(COMPLETEMESSAGETIMEOUT$28) != 0;
        }
    }
    
    /**
     * Sets the "complete-message-timeout" element
     */
    public void setCompleteMessageTimeout(int completeMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$28, 0);
            if (target == null)
            {
                // Adds the child on first write only.
                target = (SimpleValue)get_store().add_element_user(COMPLETEMESSAGETIMEOUT$28);
            }
            target.setIntValue(completeMessageTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "complete-message-timeout" element
     */
    public void xsetCompleteMessageTimeout(CompleteMessageTimeout completeMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteMessageTimeout target = null;
            target = (CompleteMessageTimeout)get_store().find_element_user(COMPLETEMESSAGETIMEOUT$28, 0);
            if (target == null)
            {
                target = (CompleteMessageTimeout)get_store().add_element_user(COMPLETEMESSAGETIMEOUT$28);
            }
            // Applies the typed value to the found or newly added element.
            target.set(completeMessageTimeout);
        }
    }
    
    /**
     * Unsets the "complete-message-timeout" element
     */
    public void unsetCompleteMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first complete-message-timeout child, leaving the t3, http, com and iiop
            // variants untouched.
            get_store().remove_element(COMPLETEMESSAGETIMEOUT$28, 0);
        }
    }
    
    /**
     * Gets the "timeout-connection-with-pending-responses" element
     */
    public boolean getTimeoutConnectionWithPendingResponses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First timeout-connection-with-pending-responses child.
            target = (SimpleValue)get_store().find_element_user(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30, 0);
            if (target == null)
            {
                // Missing element reads as false.
                return false;
            }
            // Parsed as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeout-connection-with-pending-responses" element
     */
    public XmlBoolean xgetTimeoutConnectionWithPendingResponses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30, 0);
            // XmlBoolean view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "timeout-connection-with-pending-responses" element
     */
    public boolean isSetTimeoutConnectionWithPendingResponses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if the element exists, whatever its value.
            return get_store().count_elements(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30) != 0;
        }
    }
    
    /**
     * Sets the "timeout-connection-with-pending-responses" element
     */
    public void setTimeoutConnectionWithPendingResponses(boolean timeoutConnectionWithPendingResponses)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30, 0);
            if (target == null)
            {
                // Created only when missing, so there is at most one element as long as only these
                // accessors write it.
                target = (SimpleValue)get_store().add_element_user(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30);
            }
            target.setBooleanValue(timeoutConnectionWithPendingResponses);
        }
    }
    
    /**
     * Sets (as xml) the "timeout-connection-with-pending-responses" element
     */
    public void xsetTimeoutConnectionWithPendingResponses(XmlBoolean timeoutConnectionWithPendingResponses)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(timeoutConnectionWithPendingResponses);
        }
    }
    
    /**
     * Unsets the "timeout-connection-with-pending-responses" element
     */
    public void unsetTimeoutConnectionWithPendingResponses()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first timeout-connection-with-pending-responses child.
            get_store().remove_element(TIMEOUTCONNECTIONWITHPENDINGRESPONSES$30, 0);
        }
    }
    
    /**
     * Gets the "idle-connection-timeout" element
     */
    public int getIdleConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First idle-connection-timeout child; idle-iiop-connection-timeout is handled
            // separately.
            target = (SimpleValue)get_store().find_element_user(IDLECONNECTIONTIMEOUT$32, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "idle-connection-timeout" element
     */
    public IdleConnectionTimeout xgetIdleConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IdleConnectionTimeout target = null;
            target = (IdleConnectionTimeout)get_store().find_element_user(IDLECONNECTIONTIMEOUT$32, 0);
            // Nested IdleConnectionTimeout view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "idle-connection-timeout" element
     */
    public boolean isSetIdleConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count.
            return get_store().count_elements(IDLECONNECTIONTIMEOUT$32) != 0;
        }
    }
    
    /**
     * Sets the "idle-connection-timeout" element
     */
    public void setIdleConnectionTimeout(int idleConnectionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(IDLECONNECTIONTIMEOUT$32, 0);
            if (target == null)
            {
                // First write creates the child.
                target = (SimpleValue)get_store().add_element_user(IDLECONNECTIONTIMEOUT$32);
            }
            target.setIntValue(idleConnectionTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "idle-connection-timeout" element
     */
    public void xsetIdleConnectionTimeout(IdleConnectionTimeout idleConnectionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IdleConnectionTimeout target = null;
            target = (IdleConnectionTimeout)get_store().find_element_user(IDLECONNECTIONTIMEOUT$32, 0);
            if (target == null)
            {
                target = (IdleConnectionTimeout)get_store().add_element_user(IDLECONNECTIONTIMEOUT$32);
            }
            // Applies the typed argument's value to the stored element.
            target.set(idleConnectionTimeout);
        }
    }
    
    /**
     * Unsets the "idle-connection-timeout" element
     */
    public void unsetIdleConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first idle-connection-timeout child.
            get_store().remove_element(IDLECONNECTIONTIMEOUT$32, 0);
        }
    }
    
    /**
     * Gets the "connect-timeout" element
     */
    public int getConnectTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First connect-timeout child.
            target = (SimpleValue)get_store().find_element_user(CONNECTTIMEOUT$34, 0);
            if (target == null)
            {
                // Missing connect-timeout reads as 0, the same as an explicit zero.
                return 0;
            }
            // Converts the element text to an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "connect-timeout" element
     */
    public ConnectTimeout xgetConnectTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectTimeout target = null;
            target = (ConnectTimeout)get_store().find_element_user(CONNECTTIMEOUT$34, 0);
            // Nested ConnectTimeout view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "connect-timeout" element
     */
    public boolean isSetConnectTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more connect-timeout children.
            return get_store().count_elements(CONNECTTIMEOUT$34) != 0;
        }
    }
    
    /**
     * Sets the "connect-timeout" element
     */
    public void setConnectTimeout(int connectTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONNECTTIMEOUT$34, 0);
            if (target == null)
            {
                // Adds the element only if the lookup found none.
                target = (SimpleValue)get_store().add_element_user(CONNECTTIMEOUT$34);
            }
            target.setIntValue(connectTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "connect-timeout" element
     */
    public void xsetConnectTimeout(ConnectTimeout connectTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ConnectTimeout target = null;
            target = (ConnectTimeout)get_store().find_element_user(CONNECTTIMEOUT$34, 0);
            if (target == null)
            {
                target = (ConnectTimeout)get_store().add_element_user(CONNECTTIMEOUT$34);
            }
            // Applies the typed value to the found or newly added element.
            target.set(connectTimeout);
        }
    }
    
    /**
     * Unsets the "connect-timeout" element
     */
    public void unsetConnectTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first connect-timeout child.
            get_store().remove_element(CONNECTTIMEOUT$34, 0);
        }
    }
    
    /**
     * Gets the "max-message-size" element
     */
    public int getMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First max-message-size child.
            target = (SimpleValue)get_store().find_element_user(MAXMESSAGESIZE$36, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the text, so <max-message-size>10000000</max-message-size> reads as 10000000;
            // values beyond the int range cannot be returned as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-message-size" element
     */
    public MaxMessageSize xgetMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxMessageSize target = null;
            target = (MaxMessageSize)get_store().find_element_user(MAXMESSAGESIZE$36, 0);
            // Nested MaxMessageSize view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "max-message-size" element
     */
    public boolean isSetMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(MAXMESSAGESIZE$36) != 0;
        }
    }
    
    /**
     * Sets the "max-message-size" element
     */
    public void setMaxMessageSize(int maxMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXMESSAGESIZE$36, 0);
            if (target == null)
            {
                // Created on first write.
                target = (SimpleValue)get_store().add_element_user(MAXMESSAGESIZE$36);
            }
            target.setIntValue(maxMessageSize);
        }
    }
    
    /**
     * Sets (as xml) the "max-message-size" element
     */
    public void xsetMaxMessageSize(MaxMessageSize maxMessageSize)
    {
        synchronized (monitor())
        {
            check_orphaned();
            MaxMessageSize target = null;
            target = (MaxMessageSize)get_store().find_element_user(MAXMESSAGESIZE$36, 0);
            if (target == null)
            {
                target = (MaxMessageSize)get_store().add_element_user(MAXMESSAGESIZE$36);
            }
            // Applies the typed argument's value to the stored element.
            target.set(maxMessageSize);
        }
    }
    
    /**
     * Unsets the "max-message-size" element
     */
    public void unsetMaxMessageSize()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max-message-size child.
            get_store().remove_element(MAXMESSAGESIZE$36, 0);
        }
    }
    
    /**
     * Gets the "outbound-enabled" element
     */
    public boolean getOutboundEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First outbound-enabled child.
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDENABLED$38, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            // Parsed as xs:boolean, so 0 and false both read as false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "outbound-enabled" element
     */
    public XmlBoolean xgetOutboundEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OUTBOUNDENABLED$38, 0);
            // XmlBoolean view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "outbound-enabled" element
     */
    public boolean isSetOutboundEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Separates an absent outbound-enabled from an explicit false.
            return get_store().count_elements(OUTBOUNDENABLED$38) != 0;
        }
    }
    
    /**
     * Sets the "outbound-enabled" element
     */
    public void setOutboundEnabled(boolean outboundEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDENABLED$38, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(OUTBOUNDENABLED$38);
            }
            target.setBooleanValue(outboundEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "outbound-enabled" element
     */
    public void xsetOutboundEnabled(XmlBoolean outboundEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OUTBOUNDENABLED$38, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(OUTBOUNDENABLED$38);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(outboundEnabled);
        }
    }
    
    /**
     * Unsets the "outbound-enabled" element
     */
    public void unsetOutboundEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first outbound-enabled child.
            get_store().remove_element(OUTBOUNDENABLED$38, 0);
        }
    }
    
    /**
     * Gets the "channel-weight" element
     */
    public int getChannelWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First channel-weight child.
            target = (SimpleValue)get_store().find_element_user(CHANNELWEIGHT$40, 0);
            if (target == null)
            {
                // Missing channel-weight reads as 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "channel-weight" element
     */
    public ChannelWeight xgetChannelWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChannelWeight target = null;
            target = (ChannelWeight)get_store().find_element_user(CHANNELWEIGHT$40, 0);
            // Nested ChannelWeight view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "channel-weight" element
     */
    public boolean isSetChannelWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(CHANNELWEIGHT$40) != 0;
        }
    }
    
    /**
     * Sets the "channel-weight" element
     */
    public void setChannelWeight(int channelWeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CHANNELWEIGHT$40, 0);
            if (target == null)
            {
                // First write creates the child.
                target = (SimpleValue)get_store().add_element_user(CHANNELWEIGHT$40);
            }
            target.setIntValue(channelWeight);
        }
    }
    
    /**
     * Sets (as xml) the "channel-weight" element
     */
    public void xsetChannelWeight(ChannelWeight channelWeight)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ChannelWeight target = null;
            target = (ChannelWeight)get_store().find_element_user(CHANNELWEIGHT$40, 0);
            if (target == null)
            {
                target = (ChannelWeight)get_store().add_element_user(CHANNELWEIGHT$40);
            }
            // Applies the typed value to the stored element.
            target.set(channelWeight);
        }
    }
    
    /**
     * Unsets the "channel-weight" element
     */
    public void unsetChannelWeight()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first channel-weight child.
            get_store().remove_element(CHANNELWEIGHT$40, 0);
        }
    }
    
    /**
     * Gets the "cluster-address" element
     */
    public String getClusterAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First cluster-address child under the object's monitor.
            target = (SimpleValue)get_store().find_element_user(CLUSTERADDRESS$42, 0);
            if (target == null)
            {
                // Absent cluster-address reads as null.
                return null;
            }
            // Returns the element's text content.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "cluster-address" element
     */
    public XmlString xgetClusterAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CLUSTERADDRESS$42, 0);
            // Live XmlString view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has nil "cluster-address" element.
     */
    public boolean isNilClusterAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CLUSTERADDRESS$42, 0);
            if (target == null)
            {
                // A missing element is not nil.
                return false;
            }
            // Reports the xsi:nil flag of the first child.
            return target.isNil();
        }
    }
    
    /**
     * True if has "cluster-address" element
     */
    public boolean isSetClusterAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any cluster-address child, including a nilled one.
            return get_store().count_elements(CLUSTERADDRESS$42) != 0;
        }
    }
    
    /**
     * Sets the "cluster-address" element
     */
    public void setClusterAddress(String clusterAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CLUSTERADDRESS$42, 0);
            if (target == null)
            {
                // Created when missing, so later writes update the same element.
                target = (SimpleValue)get_store().add_element_user(CLUSTERADDRESS$42);
            }
            target.setStringValue(clusterAddress);
        }
    }
    
    /**
     * Sets (as xml) the "cluster-address" element
     */
    public void xsetClusterAddress(XmlString clusterAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CLUSTERADDRESS$42, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CLUSTERADDRESS$42);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(clusterAddress);
        }
    }
    
    /**
     * Nils the "cluster-address" element
     */
    public void setNilClusterAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CLUSTERADDRESS$42, 0);
            if (target == null)
            {
                // Creates the element when absent so that it can carry the nil marker.
                target = (XmlString)get_store().add_element_user(CLUSTERADDRESS$42);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "cluster-address" element
     */
    public void unsetClusterAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first cluster-address child.
            get_store().remove_element(CLUSTERADDRESS$42, 0);
        }
    }
    
    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First enabled child.
            target = (SimpleValue)get_store().find_element_user(ENABLED$44, 0);
            if (target == null)
            {
                // An absent element reads as false, so a document without enabled and one with
                // <enabled>false</enabled> give the same result here.
                return false;
            }
            // Parsed as xs:boolean, so <enabled>1</enabled> reads as true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" element
     */
    public XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$44, 0);
            // XmlBoolean view, or null when missing.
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
            // The way to tell a missing enabled flag from an explicit false.
            return get_store().count_elements(ENABLED$44) != 0;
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
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENABLED$44, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(ENABLED$44);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled(XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ENABLED$44, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ENABLED$44);
            }
            // Applies the XmlBoolean argument's value to the stored element.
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
            // Removes the first enabled child; getEnabled then returns false.
            get_store().remove_element(ENABLED$44, 0);
        }
    }
    
    /**
     * Gets the "max-connected-clients" element
     */
    public int getMaxConnectedClients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First max-connected-clients child.
            target = (SimpleValue)get_store().find_element_user(MAXCONNECTEDCLIENTS$46, 0);
            if (target == null)
            {
                // Absent reads as 0, the same as an explicit zero limit.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "max-connected-clients" element
     */
    public XmlInt xgetMaxConnectedClients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MAXCONNECTEDCLIENTS$46, 0);
            // Plain XmlInt view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "max-connected-clients" element
     */
    public boolean isSetMaxConnectedClients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(MAXCONNECTEDCLIENTS$46) != 0;
        }
    }
    
    /**
     * Sets the "max-connected-clients" element
     */
    public void setMaxConnectedClients(int maxConnectedClients)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAXCONNECTEDCLIENTS$46, 0);
            if (target == null)
            {
                // Adds the child on first write.
                target = (SimpleValue)get_store().add_element_user(MAXCONNECTEDCLIENTS$46);
            }
            target.setIntValue(maxConnectedClients);
        }
    }
    
    /**
     * Sets (as xml) the "max-connected-clients" element
     */
    public void xsetMaxConnectedClients(XmlInt maxConnectedClients)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MAXCONNECTEDCLIENTS$46, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(MAXCONNECTEDCLIENTS$46);
            }
            // Applies the XmlInt argument's value to the stored element.
            target.set(maxConnectedClients);
        }
    }
    
    /**
     * Unsets the "max-connected-clients" element
     */
    public void unsetMaxConnectedClients()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first max-connected-clients child.
            get_store().remove_element(MAXCONNECTEDCLIENTS$46, 0);
        }
    }
    
    /**
     * Gets the "two-way-ssl-enabled" element
     */
    public boolean getTwoWaySSLEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First two-way-ssl-enabled child.
            target = (SimpleValue)get_store().find_element_user(TWOWAYSSLENABLED$48, 0);
            if (target == null)
            {
                // Missing element reads as false.
                return false;
            }
            // Parsed as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "two-way-ssl-enabled" element
     */
    public XmlBoolean xgetTwoWaySSLEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(TWOWAYSSLENABLED$48, 0);
            // XmlBoolean view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "two-way-ssl-enabled" element
     */
    public boolean isSetTwoWaySSLEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists, whatever its value.
            return get_store().count_elements(TWOWAYSSLENABLED$48) != 0;
        }
    }
    
    /**
     * Sets the "two-way-ssl-enabled" element
     */
    public void setTwoWaySSLEnabled(boolean twoWaySSLEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TWOWAYSSLENABLED$48, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(TWOWAYSSLENABLED$48);
            }
            target.setBooleanValue(twoWaySSLEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "two-way-ssl-enabled" element
     */
    public void xsetTwoWaySSLEnabled(XmlBoolean twoWaySSLEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(TWOWAYSSLENABLED$48, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(TWOWAYSSLENABLED$48);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(twoWaySSLEnabled);
        }
    }
    
    /**
     * Unsets the "two-way-ssl-enabled" element
     */
    public void unsetTwoWaySSLEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first two-way-ssl-enabled child.
            get_store().remove_element(TWOWAYSSLENABLED$48, 0);
        }
    }
    
    /**
     * Gets the "channel-identity-customized" element
     */
    public boolean getChannelIdentityCustomized()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First channel-identity-customized child.
            target = (SimpleValue)get_store().find_element_user(CHANNELIDENTITYCUSTOMIZED$50, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            // Parsed as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "channel-identity-customized" element
     */
    public XmlBoolean xgetChannelIdentityCustomized()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CHANNELIDENTITYCUSTOMIZED$50, 0);
            // XmlBoolean view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "channel-identity-customized" element
     */
    public boolean isSetChannelIdentityCustomized()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(CHANNELIDENTITYCUSTOMIZED$50) != 0;
        }
    }
    
    /**
     * Sets the "channel-identity-customized" element
     */
    public void setChannelIdentityCustomized(boolean channelIdentityCustomized)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CHANNELIDENTITYCUSTOMIZED$50, 0);
            if (target == null)
            {
                // Created on first write only.
                target = (SimpleValue)get_store().add_element_user(CHANNELIDENTITYCUSTOMIZED$50);
            }
            target.setBooleanValue(channelIdentityCustomized);
        }
    }
    
    /**
     * Sets (as xml) the "channel-identity-customized" element
     */
    public void xsetChannelIdentityCustomized(XmlBoolean channelIdentityCustomized)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CHANNELIDENTITYCUSTOMIZED$50, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CHANNELIDENTITYCUSTOMIZED$50);
            }
            // Applies the typed value to the stored element.
            target.set(channelIdentityCustomized);
        }
    }
    
    /**
     * Unsets the "channel-identity-customized" element
     */
    public void unsetChannelIdentityCustomized()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first channel-identity-customized child.
            get_store().remove_element(CHANNELIDENTITYCUSTOMIZED$50, 0);
        }
    }
    
    /**
     * Gets the "custom-private-key-alias" element
     */
    public String getCustomPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First custom-private-key-alias child.
            target = (SimpleValue)get_store().find_element_user(CUSTOMPRIVATEKEYALIAS$52, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the element's text content.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "custom-private-key-alias" element
     */
    public XmlString xgetCustomPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYALIAS$52, 0);
            // Live XmlString view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has nil "custom-private-key-alias" element.
     */
    public boolean isNilCustomPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYALIAS$52, 0);
            if (target == null)
            {
                // A missing element is reported as not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "custom-private-key-alias" element
     */
    public boolean isSetCustomPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any occurrence, including a nilled one.
            return get_store().count_elements(CUSTOMPRIVATEKEYALIAS$52) != 0;
        }
    }
    
    /**
     * Sets the "custom-private-key-alias" element
     */
    public void setCustomPrivateKeyAlias(String customPrivateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMPRIVATEKEYALIAS$52, 0);
            if (target == null)
            {
                // Created when missing; later writes reuse it.
                target = (SimpleValue)get_store().add_element_user(CUSTOMPRIVATEKEYALIAS$52);
            }
            target.setStringValue(customPrivateKeyAlias);
        }
    }
    
    /**
     * Sets (as xml) the "custom-private-key-alias" element
     */
    public void xsetCustomPrivateKeyAlias(XmlString customPrivateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYALIAS$52, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOMPRIVATEKEYALIAS$52);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(customPrivateKeyAlias);
        }
    }
    
    /**
     * Nils the "custom-private-key-alias" element
     */
    public void setNilCustomPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYALIAS$52, 0);
            if (target == null)
            {
                // Creates the element when absent so it can carry the nil marker.
                target = (XmlString)get_store().add_element_user(CUSTOMPRIVATEKEYALIAS$52);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "custom-private-key-alias" element
     */
    public void unsetCustomPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first custom-private-key-alias child.
            get_store().remove_element(CUSTOMPRIVATEKEYALIAS$52, 0);
        }
    }
    
    /**
     * Gets the "private-key-alias" element
     */
    public String getPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First private-key-alias child, distinct from the custom and outbound aliases.
            target = (SimpleValue)get_store().find_element_user(PRIVATEKEYALIAS$54, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the element text as stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "private-key-alias" element
     */
    public XmlString xgetPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYALIAS$54, 0);
            // XmlString view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has nil "private-key-alias" element.
     */
    public boolean isNilPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYALIAS$54, 0);
            if (target == null)
            {
                // Not nil when the element is missing.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "private-key-alias" element
     */
    public boolean isSetPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(PRIVATEKEYALIAS$54) != 0;
        }
    }
    
    /**
     * Sets the "private-key-alias" element
     */
    public void setPrivateKeyAlias(String privateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRIVATEKEYALIAS$54, 0);
            if (target == null)
            {
                // Added only when the lookup found none.
                target = (SimpleValue)get_store().add_element_user(PRIVATEKEYALIAS$54);
            }
            target.setStringValue(privateKeyAlias);
        }
    }
    
    /**
     * Sets (as xml) the "private-key-alias" element
     */
    public void xsetPrivateKeyAlias(XmlString privateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYALIAS$54, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PRIVATEKEYALIAS$54);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(privateKeyAlias);
        }
    }
    
    /**
     * Nils the "private-key-alias" element
     */
    public void setNilPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYALIAS$54, 0);
            if (target == null)
            {
                // Ensures an element exists before marking it nil.
                target = (XmlString)get_store().add_element_user(PRIVATEKEYALIAS$54);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "private-key-alias" element
     */
    public void unsetPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first private-key-alias child.
            get_store().remove_element(PRIVATEKEYALIAS$54, 0);
        }
    }
    
    /**
     * Gets the "private-key-pass-phrase" element
     */
    public String getPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First private-key-pass-phrase child.
            target = (SimpleValue)get_store().find_element_user(PRIVATEKEYPASSPHRASE$56, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the element text exactly as it appears in the document; this getter does not
            // transform it.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "private-key-pass-phrase" element
     */
    public XmlString xgetPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASE$56, 0);
            // XmlString view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has nil "private-key-pass-phrase" element.
     */
    public boolean isNilPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASE$56, 0);
            if (target == null)
            {
                // A missing element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "private-key-pass-phrase" element
     */
    public boolean isSetPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any private-key-pass-phrase child, nil or not.
            return get_store().count_elements(PRIVATEKEYPASSPHRASE$56) != 0;
        }
    }
    
    /**
     * Sets the "private-key-pass-phrase" element
     */
    public void setPrivateKeyPassPhrase(String privateKeyPassPhrase)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PRIVATEKEYPASSPHRASE$56, 0);
            if (target == null)
            {
                // Created on first write only.
                target = (SimpleValue)get_store().add_element_user(PRIVATEKEYPASSPHRASE$56);
            }
            target.setStringValue(privateKeyPassPhrase);
        }
    }
    
    /**
     * Sets (as xml) the "private-key-pass-phrase" element
     */
    public void xsetPrivateKeyPassPhrase(XmlString privateKeyPassPhrase)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASE$56, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PRIVATEKEYPASSPHRASE$56);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(privateKeyPassPhrase);
        }
    }
    
    /**
     * Nils the "private-key-pass-phrase" element
     */
    public void setNilPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PRIVATEKEYPASSPHRASE$56, 0);
            if (target == null)
            {
                // Creates the element when absent so it can carry the nil marker.
                target = (XmlString)get_store().add_element_user(PRIVATEKEYPASSPHRASE$56);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "private-key-pass-phrase" element
     */
    public void unsetPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first private-key-pass-phrase child.
            get_store().remove_element(PRIVATEKEYPASSPHRASE$56, 0);
        }
    }
    
    /**
     * Gets the "custom-private-key-pass-phrase-encrypted" element
     */
    public String getCustomPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First custom-private-key-pass-phrase-encrypted child.
            target = (SimpleValue)get_store().find_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the stored text unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "custom-private-key-pass-phrase-encrypted" element
     */
    public XmlString xgetCustomPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58, 0);
            // XmlString view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has nil "custom-private-key-pass-phrase-encrypted" element.
     */
    public boolean isNilCustomPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58, 0);
            if (target == null)
            {
                // Missing elements are not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "custom-private-key-pass-phrase-encrypted" element
     */
    public boolean isSetCustomPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58) != 0;
        }
    }
    
    /**
     * Sets the "custom-private-key-pass-phrase-encrypted" element
     */
    public void setCustomPrivateKeyPassPhraseEncrypted(String customPrivateKeyPassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58, 0);
            if (target == null)
            {
                // Created when missing.
                target = (SimpleValue)get_store().add_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58);
            }
            // Stores the given text as the element's content, with no conversion in this method.
            target.setStringValue(customPrivateKeyPassPhraseEncrypted);
        }
    }
    
    /**
     * Sets (as xml) the "custom-private-key-pass-phrase-encrypted" element
     */
    public void xsetCustomPrivateKeyPassPhraseEncrypted(XmlString customPrivateKeyPassPhraseEncrypted)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(customPrivateKeyPassPhraseEncrypted);
        }
    }
    
    /**
     * Nils the "custom-private-key-pass-phrase-encrypted" element
     */
    public void setNilCustomPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58, 0);
            if (target == null)
            {
                // Ensures an element exists to carry the nil marker.
                target = (XmlString)get_store().add_element_user(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "custom-private-key-pass-phrase-encrypted" element
     */
    public void unsetCustomPrivateKeyPassPhraseEncrypted()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first custom-private-key-pass-phrase-encrypted child.
            get_store().remove_element(CUSTOMPRIVATEKEYPASSPHRASEENCRYPTED$58, 0);
        }
    }
    
    /**
     * Gets the "client-certificate-enforced" element
     */
    public boolean getClientCertificateEnforced()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First client-certificate-enforced child.
            target = (SimpleValue)get_store().find_element_user(CLIENTCERTIFICATEENFORCED$60, 0);
            if (target == null)
            {
                // Absent reads as false, the same as an explicit false.
                return false;
            }
            // Parsed as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "client-certificate-enforced" element
     */
    public XmlBoolean xgetClientCertificateEnforced()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CLIENTCERTIFICATEENFORCED$60, 0);
            // XmlBoolean view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "client-certificate-enforced" element
     */
    public boolean isSetClientCertificateEnforced()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells an absent flag from a stored false.
            return get_store().count_elements(CLIENTCERTIFICATEENFORCED$60) != 0;
        }
    }
    
    /**
     * Sets the "client-certificate-enforced" element
     */
    public void setClientCertificateEnforced(boolean clientCertificateEnforced)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CLIENTCERTIFICATEENFORCED$60, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(CLIENTCERTIFICATEENFORCED$60);
            }
            target.setBooleanValue(clientCertificateEnforced);
        }
    }
    
    /**
     * Sets (as xml) the "client-certificate-enforced" element
     */
    public void xsetClientCertificateEnforced(XmlBoolean clientCertificateEnforced)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CLIENTCERTIFICATEENFORCED$60, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CLIENTCERTIFICATEENFORCED$60);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(clientCertificateEnforced);
        }
    }
    
    /**
     * Unsets the "client-certificate-enforced" element
     */
    public void unsetClientCertificateEnforced()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first client-certificate-enforced child.
            get_store().remove_element(CLIENTCERTIFICATEENFORCED$60, 0);
        }
    }
    
    /**
     * Gets the "outbound-private-key-enabled" element
     */
    public boolean getOutboundPrivateKeyEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First outbound-private-key-enabled child.
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDPRIVATEKEYENABLED$62, 0);
            if (target == null)
            {
                // Missing element reads as false.
                return false;
            }
            // Parsed as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "outbound-private-key-enabled" element
     */
    public XmlBoolean xgetOutboundPrivateKeyEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OUTBOUNDPRIVATEKEYENABLED$62, 0);
            // XmlBoolean view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "outbound-private-key-enabled" element
     */
    public boolean isSetOutboundPrivateKeyEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(OUTBOUNDPRIVATEKEYENABLED$62) != 0;
        }
    }
    
    /**
     * Sets the "outbound-private-key-enabled" element
     */
    public void setOutboundPrivateKeyEnabled(boolean outboundPrivateKeyEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDPRIVATEKEYENABLED$62, 0);
            if (target == null)
            {
                // Created on first write.
                target = (SimpleValue)get_store().add_element_user(OUTBOUNDPRIVATEKEYENABLED$62);
            }
            target.setBooleanValue(outboundPrivateKeyEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "outbound-private-key-enabled" element
     */
    public void xsetOutboundPrivateKeyEnabled(XmlBoolean outboundPrivateKeyEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(OUTBOUNDPRIVATEKEYENABLED$62, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(OUTBOUNDPRIVATEKEYENABLED$62);
            }
            // Applies the typed value to the stored element.
            target.set(outboundPrivateKeyEnabled);
        }
    }
    
    /**
     * Unsets the "outbound-private-key-enabled" element
     */
    public void unsetOutboundPrivateKeyEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first outbound-private-key-enabled child.
            get_store().remove_element(OUTBOUNDPRIVATEKEYENABLED$62, 0);
        }
    }
    
    /**
     * Gets the "use-fast-serialization" element
     */
    public boolean getUseFastSerialization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First use-fast-serialization child.
            target = (SimpleValue)get_store().find_element_user(USEFASTSERIALIZATION$64, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            // Parsed as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-fast-serialization" element
     */
    public XmlBoolean xgetUseFastSerialization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(USEFASTSERIALIZATION$64, 0);
            // XmlBoolean view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "use-fast-serialization" element
     */
    public boolean isSetUseFastSerialization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the element exists, whatever its value.
            return get_store().count_elements(USEFASTSERIALIZATION$64) != 0;
        }
    }
    
    /**
     * Sets the "use-fast-serialization" element
     */
    public void setUseFastSerialization(boolean useFastSerialization)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USEFASTSERIALIZATION$64, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(USEFASTSERIALIZATION$64);
            }
            target.setBooleanValue(useFastSerialization);
        }
    }
    
    /**
     * Sets (as xml) the "use-fast-serialization" element
     */
    public void xsetUseFastSerialization(XmlBoolean useFastSerialization)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(USEFASTSERIALIZATION$64, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(USEFASTSERIALIZATION$64);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(useFastSerialization);
        }
    }
    
    /**
     * Unsets the "use-fast-serialization" element
     */
    public void unsetUseFastSerialization()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first use-fast-serialization child.
            get_store().remove_element(USEFASTSERIALIZATION$64, 0);
        }
    }
    
    /**
     * Gets the "idle-iiop-connection-timeout" element
     */
    public int getIdleIIOPConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First idle-iiop-connection-timeout child, separate from idle-connection-timeout.
            target = (SimpleValue)get_store().find_element_user(IDLEIIOPCONNECTIONTIMEOUT$66, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "idle-iiop-connection-timeout" element
     */
    public IdleIIOPConnectionTimeout xgetIdleIIOPConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            IdleIIOPConnectionTimeout target = null;
            target = (IdleIIOPConnectionTimeout)get_store().find_element_user(IDLEIIOPCONNECTIONTIMEOUT$66, 0);
            // Nested IdleIIOPConnectionTimeout view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "idle-iiop-connection-timeout" element
     */
    public boolean isSetIdleIIOPConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(IDLEIIOPCONNECTIONTIMEOUT$66) != 0;
        }
    }
    
    /**
     * Sets the "idle-iiop-connection-timeout" element
     */
    public void setIdleIIOPConnectionTimeout(int idleIIOPConnectionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(IDLEIIOPCONNECTIONTIMEOUT$66, 0);
            if (target == null)
            {
                // Created on first write.
                target = (SimpleValue)get_store().add_element_user(IDLEIIOPCONNECTIONTIMEOUT$66);
            }
            target.setIntValue(idleIIOPConnectionTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "idle-iiop-connection-timeout" element
     */
    public void xsetIdleIIOPConnectionTimeout(IdleIIOPConnectionTimeout idleIIOPConnectionTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            IdleIIOPConnectionTimeout target = null;
            target = (IdleIIOPConnectionTimeout)get_store().find_element_user(IDLEIIOPCONNECTIONTIMEOUT$66, 0);
            if (target == null)
            {
                target = (IdleIIOPConnectionTimeout)get_store().add_element_user(IDLEIIOPCONNECTIONTIMEOUT$66);
            }
            // Applies the typed argument's value to the stored element.
            target.set(idleIIOPConnectionTimeout);
        }
    }
    
    /**
     * Unsets the "idle-iiop-connection-timeout" element
     */
    public void unsetIdleIIOPConnectionTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first idle-iiop-connection-timeout child.
            get_store().remove_element(IDLEIIOPCONNECTIONTIMEOUT$66, 0);
        }
    }
    
    /**
     * Gets the "ssl-listen-port" element
     */
    public int getSSLListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First ssl-listen-port child, independent of listen-port.
            target = (SimpleValue)get_store().find_element_user(SSLLISTENPORT$68, 0);
            if (target == null)
            {
                // Absent reads as 0; isSetSSLListenPort tells that apart from a stored zero.
                return 0;
            }
            // Parses the element text, so 1234 reads as 1234.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "ssl-listen-port" element
     */
    public XmlInt xgetSSLListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(SSLLISTENPORT$68, 0);
            // Plain XmlInt view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "ssl-listen-port" element
     */
    public boolean isSetSSLListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(SSLLISTENPORT$68) != 0;
        }
    }
    
    /**
     * Sets the "ssl-listen-port" element
     */
    public void setSSLListenPort(int sslListenPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SSLLISTENPORT$68, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(SSLLISTENPORT$68);
            }
            target.setIntValue(sslListenPort);
        }
    }
    
    /**
     * Sets (as xml) the "ssl-listen-port" element
     */
    public void xsetSSLListenPort(XmlInt sslListenPort)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(SSLLISTENPORT$68, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(SSLLISTENPORT$68);
            }
            // Applies the XmlInt argument's value to the stored element.
            target.set(sslListenPort);
        }
    }
    
    /**
     * Unsets the "ssl-listen-port" element
     */
    public void unsetSSLListenPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ssl-listen-port child.
            get_store().remove_element(SSLLISTENPORT$68, 0);
        }
    }
    
    /**
     * Gets the "external-dns-name" element
     */
    public String getExternalDNSName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First external-dns-name child.
            target = (SimpleValue)get_store().find_element_user(EXTERNALDNSNAME$70, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the element's text content.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "external-dns-name" element
     */
    public XmlString xgetExternalDNSName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(EXTERNALDNSNAME$70, 0);
            // XmlString view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has nil "external-dns-name" element.
     */
    public boolean isNilExternalDNSName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(EXTERNALDNSNAME$70, 0);
            if (target == null)
            {
                // A missing element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "external-dns-name" element
     */
    public boolean isSetExternalDNSName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any occurrence, nilled or not.
            return get_store().count_elements(EXTERNALDNSNAME$70) != 0;
        }
    }
    
    /**
     * Sets the "external-dns-name" element
     */
    public void setExternalDNSName(String externalDNSName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXTERNALDNSNAME$70, 0);
            if (target == null)
            {
                // Created when missing.
                target = (SimpleValue)get_store().add_element_user(EXTERNALDNSNAME$70);
            }
            target.setStringValue(externalDNSName);
        }
    }
    
    /**
     * Sets (as xml) the "external-dns-name" element
     */
    public void xsetExternalDNSName(XmlString externalDNSName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(EXTERNALDNSNAME$70, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(EXTERNALDNSNAME$70);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(externalDNSName);
        }
    }
    
    /**
     * Nils the "external-dns-name" element
     */
    public void setNilExternalDNSName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(EXTERNALDNSNAME$70, 0);
            if (target == null)
            {
                // Creates the element when absent so it can carry the nil marker.
                target = (XmlString)get_store().add_element_user(EXTERNALDNSNAME$70);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "external-dns-name" element
     */
    public void unsetExternalDNSName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first external-dns-name child.
            get_store().remove_element(EXTERNALDNSNAME$70, 0);
        }
    }
    
    /**
     * Gets the "login-timeout-millis-ssl" element
     */
    public int getLoginTimeoutMillisSSL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First login-timeout-millis-ssl child, separate from login-timeout-millis.
            target = (SimpleValue)get_store().find_element_user(LOGINTIMEOUTMILLISSSL$72, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "login-timeout-millis-ssl" element
     */
    public LoginTimeoutMillisSSL xgetLoginTimeoutMillisSSL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoginTimeoutMillisSSL target = null;
            target = (LoginTimeoutMillisSSL)get_store().find_element_user(LOGINTIMEOUTMILLISSSL$72, 0);
            // Nested LoginTimeoutMillisSSL view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "login-timeout-millis-ssl" element
     */
    public boolean isSetLoginTimeoutMillisSSL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(LOGINTIMEOUTMILLISSSL$72) != 0;
        }
    }
    
    /**
     * Sets the "login-timeout-millis-ssl" element
     */
    public void setLoginTimeoutMillisSSL(int loginTimeoutMillisSSL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(LOGINTIMEOUTMILLISSSL$72, 0);
            if (target == null)
            {
                // Created on first write.
                target = (SimpleValue)get_store().add_element_user(LOGINTIMEOUTMILLISSSL$72);
            }
            target.setIntValue(loginTimeoutMillisSSL);
        }
    }
    
    /**
     * Sets (as xml) the "login-timeout-millis-ssl" element
     */
    public void xsetLoginTimeoutMillisSSL(LoginTimeoutMillisSSL loginTimeoutMillisSSL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            LoginTimeoutMillisSSL target = null;
            target = (LoginTimeoutMillisSSL)get_store().find_element_user(LOGINTIMEOUTMILLISSSL$72, 0);
            if (target == null)
            {
                target = (LoginTimeoutMillisSSL)get_store().add_element_user(LOGINTIMEOUTMILLISSSL$72);
            }
            // Applies the typed value to the stored element.
            target.set(loginTimeoutMillisSSL);
        }
    }
    
    /**
     * Unsets the "login-timeout-millis-ssl" element
     */
    public void unsetLoginTimeoutMillisSSL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first login-timeout-millis-ssl child.
            get_store().remove_element(LOGINTIMEOUTMILLISSSL$72, 0);
        }
    }
    
    /**
     * Gets the "complete-t3-message-timeout" element
     */
    public int getCompleteT3MessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First complete-t3-message-timeout child.
            target = (SimpleValue)get_store().find_element_user(COMPLETET3MESSAGETIMEOUT$74, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "complete-t3-message-timeout" element
     */
    public CompleteT3MessageTimeout xgetCompleteT3MessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteT3MessageTimeout target = null;
            target = (CompleteT3MessageTimeout)get_store().find_element_user(COMPLETET3MESSAGETIMEOUT$74, 0);
            // Nested CompleteT3MessageTimeout view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "complete-t3-message-timeout" element
     */
    public boolean isSetCompleteT3MessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(COMPLETET3MESSAGETIMEOUT$74) != 0;
        }
    }
    
    /**
     * Sets the "complete-t3-message-timeout" element
     */
    public void setCompleteT3MessageTimeout(int completeT3MessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPLETET3MESSAGETIMEOUT$74, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(COMPLETET3MESSAGETIMEOUT$74);
            }
            target.setIntValue(completeT3MessageTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "complete-t3-message-timeout" element
     */
    public void xsetCompleteT3MessageTimeout(CompleteT3MessageTimeout completeT3MessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteT3MessageTimeout target = null;
            target = (CompleteT3MessageTimeout)get_store().find_element_user(COMPLETET3MESSAGETIMEOUT$74, 0);
            if (target == null)
            {
                target = (CompleteT3MessageTimeout)get_store().add_element_user(COMPLETET3MESSAGETIMEOUT$74);
            }
            // Applies the typed argument's value to the stored element.
            target.set(completeT3MessageTimeout);
        }
    }
    
    /**
     * Unsets the "complete-t3-message-timeout" element
     */
    public void unsetCompleteT3MessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first complete-t3-message-timeout child, leaving the general timeout
            // untouched.
            get_store().remove_element(COMPLETET3MESSAGETIMEOUT$74, 0);
        }
    }
    
    /**
     * Gets the "complete-http-message-timeout" element
     */
    public int getCompleteHTTPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First complete-http-message-timeout child.
            target = (SimpleValue)get_store().find_element_user(COMPLETEHTTPMESSAGETIMEOUT$76, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "complete-http-message-timeout" element
     */
    public CompleteHTTPMessageTimeout xgetCompleteHTTPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteHTTPMessageTimeout target = null;
            target = (CompleteHTTPMessageTimeout)get_store().find_element_user(COMPLETEHTTPMESSAGETIMEOUT$76, 0);
            // Nested CompleteHTTPMessageTimeout view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "complete-http-message-timeout" element
     */
    public boolean isSetCompleteHTTPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(COMPLETEHTTPMESSAGETIMEOUT$76) != 0;
        }
    }
    
    /**
     * Sets the "complete-http-message-timeout" element
     */
    public void setCompleteHTTPMessageTimeout(int completeHTTPMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPLETEHTTPMESSAGETIMEOUT$76, 0);
            if (target == null)
            {
                // Created on first write.
                target = (SimpleValue)get_store().add_element_user(COMPLETEHTTPMESSAGETIMEOUT$76);
            }
            target.setIntValue(completeHTTPMessageTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "complete-http-message-timeout" element
     */
    public void xsetCompleteHTTPMessageTimeout(CompleteHTTPMessageTimeout completeHTTPMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteHTTPMessageTimeout target = null;
            target = (CompleteHTTPMessageTimeout)get_store().find_element_user(COMPLETEHTTPMESSAGETIMEOUT$76, 0);
            if (target == null)
            {
                target = (CompleteHTTPMessageTimeout)get_store().add_element_user(COMPLETEHTTPMESSAGETIMEOUT$76);
            }
            // Applies the typed value to the stored element.
            target.set(completeHTTPMessageTimeout);
        }
    }
    
    /**
     * Unsets the "complete-http-message-timeout" element
     */
    public void unsetCompleteHTTPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first complete-http-message-timeout child.
            get_store().remove_element(COMPLETEHTTPMESSAGETIMEOUT$76, 0);
        }
    }
    
    /**
     * Gets the "complete-com-message-timeout" element
     */
    public int getCompleteCOMMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First complete-com-message-timeout child.
            target = (SimpleValue)get_store().find_element_user(COMPLETECOMMESSAGETIMEOUT$78, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "complete-com-message-timeout" element
     */
    public CompleteCOMMessageTimeout xgetCompleteCOMMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCOMMessageTimeout target = null;
            target = (CompleteCOMMessageTimeout)get_store().find_element_user(COMPLETECOMMESSAGETIMEOUT$78, 0);
            // Nested CompleteCOMMessageTimeout view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has "complete-com-message-timeout" element
     */
    public boolean isSetCompleteCOMMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(COMPLETECOMMESSAGETIMEOUT$78) != 0;
        }
    }
    
    /**
     * Sets the "complete-com-message-timeout" element
     */
    public void setCompleteCOMMessageTimeout(int completeCOMMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPLETECOMMESSAGETIMEOUT$78, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(COMPLETECOMMESSAGETIMEOUT$78);
            }
            target.setIntValue(completeCOMMessageTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "complete-com-message-timeout" element
     */
    public void xsetCompleteCOMMessageTimeout(CompleteCOMMessageTimeout completeCOMMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteCOMMessageTimeout target = null;
            target = (CompleteCOMMessageTimeout)get_store().find_element_user(COMPLETECOMMESSAGETIMEOUT$78, 0);
            if (target == null)
            {
                target = (CompleteCOMMessageTimeout)get_store().add_element_user(COMPLETECOMMESSAGETIMEOUT$78);
            }
            // Applies the typed argument's value to the stored element.
            target.set(completeCOMMessageTimeout);
        }
    }
    
    /**
     * Unsets the "complete-com-message-timeout" element
     */
    public void unsetCompleteCOMMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first complete-com-message-timeout child.
            get_store().remove_element(COMPLETECOMMESSAGETIMEOUT$78, 0);
        }
    }
    
    /**
     * Gets the "complete-iiop-message-timeout" element
     */
    public int getCompleteIIOPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First complete-iiop-message-timeout child.
            target = (SimpleValue)get_store().find_element_user(COMPLETEIIOPMESSAGETIMEOUT$80, 0);
            if (target == null)
            {
                // Absent yields 0.
                return 0;
            }
            // Parses the element text as an int.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "complete-iiop-message-timeout" element
     */
    public CompleteIIOPMessageTimeout xgetCompleteIIOPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteIIOPMessageTimeout target = null;
            target = (CompleteIIOPMessageTimeout)get_store().find_element_user(COMPLETEIIOPMESSAGETIMEOUT$80, 0);
            // Nested CompleteIIOPMessageTimeout view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "complete-iiop-message-timeout" element
     */
    public boolean isSetCompleteIIOPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(COMPLETEIIOPMESSAGETIMEOUT$80) != 0;
        }
    }
    
    /**
     * Sets the "complete-iiop-message-timeout" element
     */
    public void setCompleteIIOPMessageTimeout(int completeIIOPMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(COMPLETEIIOPMESSAGETIMEOUT$80, 0);
            if (target == null)
            {
                // Created on first write.
                target = (SimpleValue)get_store().add_element_user(COMPLETEIIOPMESSAGETIMEOUT$80);
            }
            target.setIntValue(completeIIOPMessageTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "complete-iiop-message-timeout" element
     */
    public void xsetCompleteIIOPMessageTimeout(CompleteIIOPMessageTimeout completeIIOPMessageTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CompleteIIOPMessageTimeout target = null;
            target = (CompleteIIOPMessageTimeout)get_store().find_element_user(COMPLETEIIOPMESSAGETIMEOUT$80, 0);
            if (target == null)
            {
                target = (CompleteIIOPMessageTimeout)get_store().add_element_user(COMPLETEIIOPMESSAGETIMEOUT$80);
            }
            // Applies the typed value to the stored element.
            target.set(completeIIOPMessageTimeout);
        }
    }
    
    /**
     * Unsets the "complete-iiop-message-timeout" element
     */
    public void unsetCompleteIIOPMessageTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first complete-iiop-message-timeout child.
            get_store().remove_element(COMPLETEIIOPMESSAGETIMEOUT$80, 0);
        }
    }
    
    /**
     * Gets the "custom-properties" element
     */
    public String getCustomProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First custom-properties child; its whole content is one string.
            target = (SimpleValue)get_store().find_element_user(CUSTOMPROPERTIES$82, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the raw text; any structure inside it is left for callers to interpret.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "custom-properties" element
     */
    public XmlString xgetCustomProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPROPERTIES$82, 0);
            // XmlString view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has nil "custom-properties" element.
     */
    public boolean isNilCustomProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPROPERTIES$82, 0);
            if (target == null)
            {
                // A missing element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "custom-properties" element
     */
    public boolean isSetCustomProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any custom-properties child, nil or not.
            return get_store().count_elements(CUSTOMPROPERTIES$82) != 0;
        }
    }
    
    /**
     * Sets the "custom-properties" element
     */
    public void setCustomProperties(String customProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CUSTOMPROPERTIES$82, 0);
            if (target == null)
            {
                // Created when missing.
                target = (SimpleValue)get_store().add_element_user(CUSTOMPROPERTIES$82);
            }
            // Replaces the entire text; there is no merging with the earlier value.
            target.setStringValue(customProperties);
        }
    }
    
    /**
     * Sets (as xml) the "custom-properties" element
     */
    public void xsetCustomProperties(XmlString customProperties)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPROPERTIES$82, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CUSTOMPROPERTIES$82);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(customProperties);
        }
    }
    
    /**
     * Nils the "custom-properties" element
     */
    public void setNilCustomProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CUSTOMPROPERTIES$82, 0);
            if (target == null)
            {
                // Creates the element when absent so it can carry the nil marker.
                target = (XmlString)get_store().add_element_user(CUSTOMPROPERTIES$82);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "custom-properties" element
     */
    public void unsetCustomProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first custom-properties child.
            get_store().remove_element(CUSTOMPROPERTIES$82, 0);
        }
    }
    
    /**
     * Gets the "sdp-enabled" element
     */
    public boolean getSdpEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First sdp-enabled child.
            target = (SimpleValue)get_store().find_element_user(SDPENABLED$84, 0);
            if (target == null)
            {
                // Absent reads as false.
                return false;
            }
            // Parsed as xs:boolean.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "sdp-enabled" element
     */
    public XmlBoolean xgetSdpEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(SDPENABLED$84, 0);
            // XmlBoolean view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "sdp-enabled" element
     */
    public boolean isSetSdpEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells an absent flag from a stored false.
            return get_store().count_elements(SDPENABLED$84) != 0;
        }
    }
    
    /**
     * Sets the "sdp-enabled" element
     */
    public void setSdpEnabled(boolean sdpEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SDPENABLED$84, 0);
            if (target == null)
            {
                // Created only when missing.
                target = (SimpleValue)get_store().add_element_user(SDPENABLED$84);
            }
            target.setBooleanValue(sdpEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "sdp-enabled" element
     */
    public void xsetSdpEnabled(XmlBoolean sdpEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(SDPENABLED$84, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(SDPENABLED$84);
            }
            // Applies the XmlBoolean argument's value to the stored element.
            target.set(sdpEnabled);
        }
    }
    
    /**
     * Unsets the "sdp-enabled" element
     */
    public void unsetSdpEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first sdp-enabled child.
            get_store().remove_element(SDPENABLED$84, 0);
        }
    }
    
    /**
     * Gets the "outbound-private-key-alias" element
     */
    public String getOutboundPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First outbound-private-key-alias child.
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS$86, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the element's text content.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "outbound-private-key-alias" element
     */
    public XmlString xgetOutboundPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS$86, 0);
            // XmlString view, or null when missing.
            return target;
        }
    }
    
    /**
     * True if has nil "outbound-private-key-alias" element.
     */
    public boolean isNilOutboundPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS$86, 0);
            if (target == null)
            {
                // A missing element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "outbound-private-key-alias" element
     */
    public boolean isSetOutboundPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(OUTBOUNDPRIVATEKEYALIAS$86) != 0;
        }
    }
    
    /**
     * Sets the "outbound-private-key-alias" element
     */
    public void setOutboundPrivateKeyAlias(String outboundPrivateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS$86, 0);
            if (target == null)
            {
                // Created when missing.
                target = (SimpleValue)get_store().add_element_user(OUTBOUNDPRIVATEKEYALIAS$86);
            }
            target.setStringValue(outboundPrivateKeyAlias);
        }
    }
    
    /**
     * Sets (as xml) the "outbound-private-key-alias" element
     */
    public void xsetOutboundPrivateKeyAlias(XmlString outboundPrivateKeyAlias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS$86, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(OUTBOUNDPRIVATEKEYALIAS$86);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(outboundPrivateKeyAlias);
        }
    }
    
    /**
     * Nils the "outbound-private-key-alias" element
     */
    public void setNilOutboundPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYALIAS$86, 0);
            if (target == null)
            {
                // Creates the element when absent so it can carry the nil marker.
                target = (XmlString)get_store().add_element_user(OUTBOUNDPRIVATEKEYALIAS$86);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "outbound-private-key-alias" element
     */
    public void unsetOutboundPrivateKeyAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first outbound-private-key-alias child.
            get_store().remove_element(OUTBOUNDPRIVATEKEYALIAS$86, 0);
        }
    }
    
    /**
     * Gets the "outbound-private-key-pass-phrase" element
     */
    public String getOutboundPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // First outbound-private-key-pass-phrase child.
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88, 0);
            if (target == null)
            {
                // Absent reads as null.
                return null;
            }
            // Returns the stored text unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "outbound-private-key-pass-phrase" element
     */
    public XmlString xgetOutboundPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88, 0);
            // XmlString view, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has nil "outbound-private-key-pass-phrase" element.
     */
    public boolean isNilOutboundPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88, 0);
            if (target == null)
            {
                // A missing element is not nil.
                return false;
            }
            return target.isNil();
        }
    }
    
    /**
     * True if has "outbound-private-key-pass-phrase" element
     */
    public boolean isSetOutboundPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any occurrence, including a nilled one.
            return get_store().count_elements(OUTBOUNDPRIVATEKEYPASSPHRASE$88) != 0;
        }
    }
    
    /**
     * Sets the "outbound-private-key-pass-phrase" element
     */
    public void setOutboundPrivateKeyPassPhrase(String outboundPrivateKeyPassPhrase)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88, 0);
            if (target == null)
            {
                // Created on first write only.
                target = (SimpleValue)get_store().add_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88);
            }
            target.setStringValue(outboundPrivateKeyPassPhrase);
        }
    }
    
    /**
     * Sets (as xml) the "outbound-private-key-pass-phrase" element
     */
    public void xsetOutboundPrivateKeyPassPhrase(XmlString outboundPrivateKeyPassPhrase)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88);
            }
            // Applies the XmlString argument's value to the stored element.
            target.set(outboundPrivateKeyPassPhrase);
        }
    }
    
    /**
     * Nils the "outbound-private-key-pass-phrase" element
     */
    public void setNilOutboundPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88, 0);
            if (target == null)
            {
                // Ensures an element exists to carry the nil marker.
                target = (XmlString)get_store().add_element_user(OUTBOUNDPRIVATEKEYPASSPHRASE$88);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "outbound-private-key-pass-phrase" element
     */
    public void unsetOutboundPrivateKeyPassPhrase()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first outbound-private-key-pass-phrase child.
            get_store().remove_element(OUTBOUNDPRIVATEKEYPASSPHRASE$88, 0);
        }
    }
    
    /**
     * An XML accept-backlog(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class AcceptBacklogImpl extends JavaIntHolderEx implements AcceptBacklog
    {
        /**
         * Serialization id for the accept-backlog value holder. Int storage and conversion come
         * from JavaIntHolderEx, and the SchemaType passed in carries whatever restriction the
         * schema places on this element.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public entry point: passes the schema type on and fixes the second JavaIntHolderEx
         * argument to false.
         */
        public AcceptBacklogImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected variant that forwards both arguments unchanged, so subclasses can choose the
         * second JavaIntHolderEx argument.
         */
        protected AcceptBacklogImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML max-backoff-between-failures(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class MaxBackoffBetweenFailuresImpl extends JavaIntHolderEx implements MaxBackoffBetweenFailures
    {
        /**
         * Serialization id for the max-backoff-between-failures holder, which gets its int
         * behaviour from JavaIntHolderEx.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; fixes the second JavaIntHolderEx argument to false.
         */
        public MaxBackoffBetweenFailuresImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Forwards both arguments unchanged for subclasses.
         */
        protected MaxBackoffBetweenFailuresImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML login-timeout-millis(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class LoginTimeoutMillisImpl extends JavaIntHolderEx implements LoginTimeoutMillis
    {
        /**
         * Serialization id for the login-timeout-millis holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public LoginTimeoutMillisImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected LoginTimeoutMillisImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML tunneling-client-ping-secs(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class TunnelingClientPingSecsImpl extends JavaIntHolderEx implements TunnelingClientPingSecs
    {
        /**
         * Serialization id for the tunneling-client-ping-secs holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public TunnelingClientPingSecsImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected TunnelingClientPingSecsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML tunneling-client-timeout-secs(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class TunnelingClientTimeoutSecsImpl extends JavaIntHolderEx implements TunnelingClientTimeoutSecs
    {
        /**
         * Serialization id for the tunneling-client-timeout-secs holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public TunnelingClientTimeoutSecsImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected TunnelingClientTimeoutSecsImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML complete-message-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class CompleteMessageTimeoutImpl extends JavaIntHolderEx implements CompleteMessageTimeout
    {
        /**
         * Serialization id for the complete-message-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public CompleteMessageTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected CompleteMessageTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML idle-connection-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class IdleConnectionTimeoutImpl extends JavaIntHolderEx implements IdleConnectionTimeout
    {
        /**
         * Serialization id for the idle-connection-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public IdleConnectionTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected IdleConnectionTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML connect-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class ConnectTimeoutImpl extends JavaIntHolderEx implements ConnectTimeout
    {
        /**
         * Serialization id for the connect-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public ConnectTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected ConnectTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML max-message-size(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class MaxMessageSizeImpl extends JavaIntHolderEx implements MaxMessageSize
    {
        /**
         * Serialization id for the max-message-size holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public MaxMessageSizeImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected MaxMessageSizeImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML channel-weight(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class ChannelWeightImpl extends JavaIntHolderEx implements ChannelWeight
    {
        /**
         * Serialization id for the channel-weight holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public ChannelWeightImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected ChannelWeightImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML idle-iiop-connection-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class IdleIIOPConnectionTimeoutImpl extends JavaIntHolderEx implements IdleIIOPConnectionTimeout
    {
        /**
         * Serialization id for the idle-iiop-connection-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public IdleIIOPConnectionTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected IdleIIOPConnectionTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML login-timeout-millis-ssl(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class LoginTimeoutMillisSSLImpl extends JavaIntHolderEx implements LoginTimeoutMillisSSL
    {
        /**
         * Serialization id for the login-timeout-millis-ssl holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public LoginTimeoutMillisSSLImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected LoginTimeoutMillisSSLImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML complete-t3-message-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class CompleteT3MessageTimeoutImpl extends JavaIntHolderEx implements CompleteT3MessageTimeout
    {
        /**
         * Serialization id for the complete-t3-message-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public CompleteT3MessageTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected CompleteT3MessageTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML complete-http-message-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class CompleteHTTPMessageTimeoutImpl extends JavaIntHolderEx implements CompleteHTTPMessageTimeout
    {
        /**
         * Serialization id for the complete-http-message-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public CompleteHTTPMessageTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected CompleteHTTPMessageTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML complete-com-message-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class CompleteCOMMessageTimeoutImpl extends JavaIntHolderEx implements CompleteCOMMessageTimeout
    {
        /**
         * Serialization id for the complete-com-message-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public CompleteCOMMessageTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected CompleteCOMMessageTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
    
    /**
     * An XML complete-iiop-message-timeout(@http://xmlns.oracle.com/weblogic/domain).
     */
    public static class CompleteIIOPMessageTimeoutImpl extends JavaIntHolderEx implements CompleteIIOPMessageTimeout
    {
        /**
         * Serialization id for the complete-iiop-message-timeout holder.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Public constructor; passes false as the second JavaIntHolderEx argument.
         */
        public CompleteIIOPMessageTimeoutImpl(SchemaType sType)
        {
            super(sType, false);
        }
        
        /**
         * Protected constructor that forwards its arguments unchanged.
         */
        protected CompleteIIOPMessageTimeoutImpl(SchemaType sType, boolean b)
        {
            super(sType, b);
        }
    }
}

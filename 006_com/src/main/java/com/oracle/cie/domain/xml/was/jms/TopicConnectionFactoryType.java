/*
 * Models an XML complex type that extends RootConnectionFactoryType with three optional
 * properties. Two of them, a temporary topic name prefix and a durable subscription home, are
 * strings; the third, a share durable subscriptions setting, is a ShareDurableSubscriptionsType
 * enum. Each property is offered as a plain value, as an XML-typed value, and through isSet and
 * unset, so an absent property can be told apart from one with an empty or default value. The
 * static type field binds the interface to its compiled schema type. The nested Factory passes
 * that field to the XmlBeans loader for every create, parse and validating-stream call.
 */
package com.oracle.cie.domain.xml.was.jms;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML topicConnectionFactoryType.
 *
 * This is a complex type.
 */
public interface TopicConnectionFactoryType extends com.oracle.cie.domain.xml.was.jms.RootConnectionFactoryType
{
    /**
     * Resolved when the interface is initialized, through this interface's own class loader. The
     * Factory names TopicConnectionFactoryType.type in full, so each call is bound to this
     * subtype's schema type, and its results are cast to this subtype rather than the base one. A
     * failed lookup appears as an initialization error on first use.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TopicConnectionFactoryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("topicconnectionfactorytype93e0type");

    /**
     * Gets the temporary topic name prefix
     */
    java.lang.String getTemporaryTopicNamePrefix();

    /**
     * Gets (as xml) the temporary topic name prefix
     */
    org.apache.xmlbeans.XmlString xgetTemporaryTopicNamePrefix();

    /**
     * True if the temporary topic name prefix is set
     */
    boolean isSetTemporaryTopicNamePrefix();

    /**
     * Sets the temporary topic name prefix
     */
    void setTemporaryTopicNamePrefix(java.lang.String temporaryTopicNamePrefix);

    /**
     * Sets (as xml) the temporary topic name prefix
     */
    void xsetTemporaryTopicNamePrefix(org.apache.xmlbeans.XmlString temporaryTopicNamePrefix);

    /**
     * Unsets the temporary topic name prefix
     */
    void unsetTemporaryTopicNamePrefix();

    /**
     * Gets the durable subscription home
     */
    java.lang.String getDurableSubscriptionHome();

    /**
     * Gets (as xml) the durable subscription home
     */
    org.apache.xmlbeans.XmlString xgetDurableSubscriptionHome();

    /**
     * True if the durable subscription home is set
     */
    boolean isSetDurableSubscriptionHome();

    /**
     * Sets the durable subscription home
     */
    void setDurableSubscriptionHome(java.lang.String durableSubscriptionHome);

    /**
     * Sets (as xml) the durable subscription home
     */
    void xsetDurableSubscriptionHome(org.apache.xmlbeans.XmlString durableSubscriptionHome);

    /**
     * Unsets the durable subscription home
     */
    void unsetDurableSubscriptionHome();

    /**
     * Gets the share durable subscriptions value
     */
    com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType.Enum getShareDurableSubscriptions();

    /**
     * Gets (as xml) the share durable subscriptions value
     */
    com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType xgetShareDurableSubscriptions();

    /**
     * True if the share durable subscriptions value is set
     */
    boolean isSetShareDurableSubscriptions();

    /**
     * Sets the share durable subscriptions value
     */
    void setShareDurableSubscriptions(com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType.Enum shareDurableSubscriptions);

    /**
     * Sets (as xml) the share durable subscriptions value
     */
    void xsetShareDurableSubscriptions(com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType shareDurableSubscriptions);

    /**
     * Unsets the share durable subscriptions value
     */
    void unsetShareDurableSubscriptions();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts from an empty instance, so none of the three properties declared here is set, and
         * isSetShareDurableSubscriptions returns false until a value is set. The loader is the one
         * tied to the current thread's context class loader, so the schema must be visible there.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType newInstance() {
          // Null options leaves the loader on its defaults. The cast relies on the loader building
          // the class bound to this type.
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        /**
         * Passes the caller's options through unchanged; null gives the same result as the
         * no-argument form.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as this type, and content that cannot be read as this type raises
          // XmlException. Properties missing from the text stay unset, so their isSet methods
          // return false after parsing.
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each options overload mirrors its partner and changes only null to options, so a
          // change to one parse path usually belongs in both.
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. IOException covers failures to access it, and XmlException
          // covers content that cannot be parsed as this type.
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * Fetches the content from the URL first, so this call can block on network or disk I/O
         * and can fail with IOException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * Takes raw bytes and leaves character decoding to the parser. The Reader overloads below
         * accept characters that are already decoded.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * Use this form when the XML is already held as decoded characters, such as text read from
         * another source.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * Pulls events from a StAX reader positioned by the caller. Only XmlException is declared,
         * so read failures underneath cannot escape as IOException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of text, so the node must already
         * contain content for this type.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream interface rather than StAX, and can also fail
         * with that interface's XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * Builds no instance. It wraps the stream so that events are checked against this
         * subtype's schema type while the caller reads them, and returns the wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.TopicConnectionFactoryType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only, so it is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}

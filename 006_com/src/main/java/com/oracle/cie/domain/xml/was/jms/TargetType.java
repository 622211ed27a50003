/*
 * Models an XML complex-type value with five optional string properties (id, cell, cluster, node
 * and server), plus a nested Factory that creates or parses instances through Apache XmlBeans.
 * Each property has a plain form as a Java String and a typed form as an XmlString. Each also has
 * isSet and unset, so callers can tell an absent value from one that is present. The shared static
 * type field ties the interface to its compiled schema type. Every Factory method passes that
 * field to the loader, so it must resolve before any instance can be created or parsed.
 */
package com.oracle.cie.domain.xml.was.jms;

import java.io.File;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML targetType.
 *
 * This is a complex type.
 */
public interface TargetType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The type system is looked up through this
     * interface's own class loader, and the handle then selects this complex type from it. If
     * either step throws, the error appears on first use of the interface as an initialization
     * failure. Every Factory method depends on this field.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TargetType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("targettypea894type");

    /**
     * Gets the id
     */
    java.lang.String getId();

    /**
     * Gets (as xml) the id
     */
    org.apache.xmlbeans.XmlString xgetId();

    /**
     * True if the id is set
     */
    boolean isSetId();

    /**
     * Sets the id
     */
    void setId(java.lang.String id);

    /**
     * Sets (as xml) the id
     */
    void xsetId(org.apache.xmlbeans.XmlString id);

    /**
     * Unsets the id
     */
    void unsetId();

    /**
     * Gets the cell
     */
    java.lang.String getCell();

    /**
     * Gets (as xml) the cell
     */
    org.apache.xmlbeans.XmlString xgetCell();

    /**
     * True if the cell is set
     */
    boolean isSetCell();

    /**
     * Sets the cell
     */
    void setCell(java.lang.String cell);

    /**
     * Sets (as xml) the cell
     */
    void xsetCell(org.apache.xmlbeans.XmlString cell);

    /**
     * Unsets the cell
     */
    void unsetCell();

    /**
     * Gets the cluster
     */
    java.lang.String getCluster();

    /**
     * Gets (as xml) the cluster
     */
    org.apache.xmlbeans.XmlString xgetCluster();

    /**
     * True if the cluster is set
     */
    boolean isSetCluster();

    /**
     * Sets the cluster
     */
    void setCluster(java.lang.String cluster);

    /**
     * Sets (as xml) the cluster
     */
    void xsetCluster(org.apache.xmlbeans.XmlString cluster);

    /**
     * Unsets the cluster
     */
    void unsetCluster();

    /**
     * Gets the node
     */
    java.lang.String getNode();

    /**
     * Gets (as xml) the node
     */
    org.apache.xmlbeans.XmlString xgetNode();

    /**
     * True if the node is set
     */
    boolean isSetNode();

    /**
     * Sets the node
     */
    void setNode(java.lang.String node);

    /**
     * Sets (as xml) the node
     */
    void xsetNode(org.apache.xmlbeans.XmlString node);

    /**
     * Unsets the node
     */
    void unsetNode();

    /**
     * Gets the server
     */
    java.lang.String getServer();

    /**
     * Gets (as xml) the server
     */
    org.apache.xmlbeans.XmlString xgetServer();

    /**
     * True if the server is set
     */
    boolean isSetServer();

    /**
     * Sets the server
     */
    void setServer(java.lang.String server);

    /**
     * Sets (as xml) the server
     */
    void xsetServer(org.apache.xmlbeans.XmlString server);

    /**
     * Unsets the server
     */
    void unsetServer();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no properties set, so isSetId and the other isSet methods
         * return false until a setter is called. The loader comes from the current thread's
         * context class loader, so the schema type must be visible there too.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType newInstance() {
          // Null options makes the loader use its defaults. The cast relies on the loader building
          // the class bound to the type passed in.
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        /**
         * Same as the no-argument form, but passes the caller's options to the loader unchanged.
         * Passing null gives the same result as calling the no-argument form.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as XML for this type. Content that is not well-formed, or that the
          // loader cannot read as this type, raises the declared XmlException.
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each options overload differs from its partner only in passing options instead of
          // null, so a change to one parse path normally belongs in its pair too.
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. An unreadable file raises IOException and bad XML
          // content raises XmlException, so callers must handle both.
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * Fetches the content from the URL before parsing, so this call can block on network or
         * disk I/O and can fail with IOException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * Takes raw bytes and leaves character decoding to the parser. The Reader overloads below
         * take characters that are already decoded.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * Use this form when the caller already holds the XML as decoded characters rather than
         * bytes.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * Pulls events from a StAX reader positioned by the caller. Only XmlException is declared,
         * so read failures underneath cannot escape as IOException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node rather than from text, so the node must
         * already hold content for this type.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * Reads from the XmlBeans XMLInputStream interface rather than the standard StAX reader.
         * It can also fail with that interface's XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        public static com.oracle.cie.domain.xml.was.jms.TargetType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.TargetType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * Builds no instance. It wraps the given stream so that events are checked against this
         * type as the caller reads them, and returns the wrapper for the caller to consume.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.TargetType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.TargetType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}

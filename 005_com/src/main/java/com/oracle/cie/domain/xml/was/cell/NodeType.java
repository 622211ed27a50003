/*
 * Gives a typed XML view of a node element that has an optional host name string and an optional
 * node agent child of type NodeAgentType, on top of what BaseType declares. Each of the two parts
 * has a getter, a setter, an isSet test and an unset call, so callers can tell whether an element
 * is there at all, not only what value it holds. The field type resolves this schema type by
 * handle from the type system for the interface's class loader. The nested Factory passes it to
 * the context type loader to create or parse instances, and its object methods cast the results to
 * NodeType.
 */
package com.oracle.cie.domain.xml.was.cell;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extends BaseType, so a node can be handled anywhere a BaseType is expected.
 */
public interface NodeType extends BaseType
{
    // Schema type looked up by handle in the compiled type system
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NodeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("nodetype054dtype");
    
    /**
     * Returns the host name as a Java string; check isSetHostName first to tell an absent host
     * name from one that is present.
     */
    java.lang.String getHostName();

    /**
     * Returns the host name as an XmlString, giving access to the XML value rather than only its
     * text.
     */
    org.apache.xmlbeans.XmlString xgetHostName();

    /**
     * Reports whether a host name is present, which a plain getter result cannot show on its own.
     */
    boolean isSetHostName();

    /**
     * Writes the host name from a Java string, so that isSetHostName reports it as present
     * afterwards.
     */
    void setHostName(java.lang.String hostName);

    void xsetHostName(org.apache.xmlbeans.XmlString hostName);

    /**
     * Removes the host name, so that isSetHostName reports false until it is set again.
     */
    void unsetHostName();

    /**
     * Returns the node agent child, whose fields are declared by NodeAgentType.
     */
    com.oracle.cie.domain.xml.was.cell.NodeAgentType getNodeAgent();

    /**
     * Reports whether a node agent child is present, so callers can branch before reading it.
     */
    boolean isSetNodeAgent();

    void setNodeAgent(com.oracle.cie.domain.xml.was.cell.NodeAgentType nodeAgent);

    /**
     * Creates an empty node agent child and returns it for the caller to fill in.
     */
    com.oracle.cie.domain.xml.was.cell.NodeAgentType addNewNodeAgent();

    /**
     * Removes the node agent child, so that isSetNodeAgent reports false afterwards.
     */
    void unsetNodeAgent();

    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty NodeType through the context type loader; null options select the
         * defaults.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType newInstance() {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        /**
         * As above, but the given XmlOptions control creation.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as a node; malformed or mismatched input raises XmlException.
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(java.io.File file) throws XmlException, IOException {
          // Parses a file; IOException reports read problems and XmlException reports content
          // problems.
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * Reads the XML from a URL, with the same two kinds of failure as the file form.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * Parses from a byte stream, with options left at their defaults.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * Parses from a Reader, so the input is already characters rather than bytes.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * Parses from a StAX reader; only XmlException is declared for this source.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * Binds a DOM node to NodeType rather than parsing serialized text.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * Parses from an XmlBeans XMLInputStream, which may also throw XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.NodeType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * Returns a stream wrapper that validates events against NodeType while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.cell.NodeType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.cell.NodeType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}

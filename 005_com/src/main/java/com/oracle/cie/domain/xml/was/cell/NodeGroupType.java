/*
 * Gives a typed XML view of a node group element: its only own content is one members child, typed
 * as NodeGroupMemberType, which holds the list of node names. The interface also extends BaseType,
 * so instances carry whatever accessors that type declares. The field type resolves the schema
 * type by handle from the type system for this interface's class loader, and the nested Factory
 * hands that type to the context type loader to create or parse instances, casting each object
 * result back to this interface. To build a group, a caller creates an instance, calls
 * addNewMembers, and then adds names on the returned members object.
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
 * Extending BaseType rather than XmlObject directly means any code written against BaseType also
 * accepts a node group.
 */
public interface NodeGroupType extends BaseType
{
    // Schema type looked up by handle in the compiled type system
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NodeGroupType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("nodegrouptypee604type");
    
    /**
     * Returns the members child; the node names themselves are then read through the
     * NodeGroupMemberType accessors such as getNodeNameArray and sizeOfNodeNameArray.
     */
    com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType getMembers();

    /**
     * Sets the members child from an existing NodeGroupMemberType value, which suits copying a
     * member list over from another group.
     */
    void setMembers(com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType members);

    /**
     * Creates an empty members child and returns it, so that addNodeName or insertNodeName can be
     * called on it straight away.
     */
    com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType addNewMembers();

    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty node group through the context type loader, with null options
         * meaning default behaviour.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType newInstance() {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        /**
         * As above, but applies the caller's XmlOptions when creating the instance.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a string into a node group; XmlException signals text that cannot be read as
          // XML of this type.
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(java.io.File file) throws XmlException, IOException {
          // Parses the contents of a file; read failures come back as IOException and XML problems
          // as XmlException.
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * Fetches and parses the document at a URL, with the same failure split as for files.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * Parses XML from a byte stream, using default options.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * Parses from a character Reader, for XML that is already decoded into characters.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * Parses from a StAX XMLStreamReader; this form declares only XmlException.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * Binds an existing DOM node to this type instead of reading text.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream API, which can also raise XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * Wraps the given stream so its events are validated against the node group type as they
         * pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, null );
        }
        
        /**
         * Same validating wrapper, with caller-supplied options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupType.type, options );
        }
        
        /**
         * The private constructor means Factory is never instantiated; only its static methods are
         * used.
         */
        private Factory() { } // No instance of this class allowed
    }
}

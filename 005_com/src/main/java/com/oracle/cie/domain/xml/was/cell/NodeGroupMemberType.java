/*
 * Gives a typed XML view of an element that holds a repeated list of node name strings, plus a
 * static Factory that creates or parses instances of it. The interface field type resolves the
 * schema type from the type system found through this interface's class loader. Each Factory
 * method passes that type to the context type loader, and the object methods cast the result back
 * to this interface. Accessors come in pairs: plain ones read and write Java strings, and
 * x-prefixed ones work with XmlString objects. Indexed, insert and remove calls all address the
 * same ordered list of entries.
 */
package com.oracle.cie.domain.xml.was.cell;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Because it extends XmlObject, every instance also carries the general XmlBeans operations such
 * as cursors, validation and saving, alongside the node name accessors declared here.
 */
public interface NodeGroupMemberType extends XmlObject
{
    // Schema type looked up by handle in the compiled type system
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(NodeGroupMemberType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s67BAACA01B8FF142DCDF248E313C07E8").resolveHandle("nodegroupmembertype378atype");
    
    /**
     * Reads all node name entries as Java strings; the overload with an index reads just one,
     * counting from zero.
     */
    java.lang.String[] getNodeNameArray();

    java.lang.String getNodeNameArray(int i);

    /**
     * The x-prefixed getters return XmlString objects instead of text, so callers can reach the
     * XML value and its schema type rather than only its string form.
     */
    org.apache.xmlbeans.XmlString[] xgetNodeNameArray();

    org.apache.xmlbeans.XmlString xgetNodeNameArray(int i);

    /**
     * Number of node name entries; valid indexes for the indexed accessors run from 0 to this
     * count minus one, so an empty list has none.
     */
    int sizeOfNodeNameArray();

    /**
     * Replaces the whole list with the given array, so the count afterwards equals the array
     * length; the indexed overload below changes only the entry at i.
     */
    void setNodeNameArray(java.lang.String[] nodeNameArray);

    void setNodeNameArray(int i, java.lang.String nodeName);

    /**
     * The xset variants take XmlString values in place of strings, mirroring the plain setters
     * above for callers that already hold XML values.
     */
    void xsetNodeNameArray(org.apache.xmlbeans.XmlString[] nodeNameArray);

    void xsetNodeNameArray(int i, org.apache.xmlbeans.XmlString nodeName);

    /**
     * Puts a new entry at index i and moves later entries up by one; with names [a, b],
     * insertNodeName(1, "x") gives [a, x, b], while addNodeName("x") would give [a, b, x].
     */
    void insertNodeName(int i, java.lang.String nodeName);

    void addNodeName(java.lang.String nodeName);

    /**
     * Creates an empty entry at index i and returns it as an XmlString; its value is set
     * afterwards through that returned object, and addNewNodeName does the same at the end.
     */
    org.apache.xmlbeans.XmlString insertNewNodeName(int i);

    org.apache.xmlbeans.XmlString addNewNodeName();

    /**
     * Deletes the entry at index i; entries after it move down one place and the count drops by
     * one.
     */
    void removeNodeName(int i);

    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this schema type through the context type loader;
         * passing null options means the loader's defaults apply.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType newInstance() {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        /**
         * Same as the no-argument form, but lets the caller pass XmlOptions that shape how the new
         * instance is created.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType newInstance( XmlOptions options ) {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into this type; XmlException is thrown when the text cannot be read as
          // XML of the expected type.
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses a file; IOException covers failures in reading the file and
          // XmlException covers failures in the XML itself.
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( java.io.File file, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /**
         * Loads the XML from a URL, so the same two kinds of failure apply as for a file.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /**
         * Parses from a byte stream, with options left at their defaults.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( java.io.Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /**
         * Parses from a StAX reader; only XmlException is declared here, so no IOException reaches
         * the caller.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /**
         * Builds an instance from an existing DOM node rather than from raw text or a stream.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream, whose stream errors surface as XMLStreamException
         * next to XmlException.
         */
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /**
         * Returns a wrapped stream whose events are checked against this type while being read,
         * rather than returning a bound object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.cell.NodeGroupMemberType.type, options );
        }
        
        /**
         * The private constructor leaves Factory usable only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}

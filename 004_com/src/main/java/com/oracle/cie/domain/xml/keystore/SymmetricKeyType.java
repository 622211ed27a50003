/*
 * Declares the XMLBeans binding for a schema complex type with three attributes: an algorithm and
 * an encoding, each taken from an enumerated schema type, and a string alias. Each attribute has
 * two accessor pairs. The plain getter and setter work with Java values, and the x-prefixed pair
 * works with the attribute's XmlObject view. The static type field resolves the compiled schema
 * type once, when the interface is initialized. Every Factory method hands that type to the
 * context type loader, so creating and parsing always target this schema type. Overloads without
 * options pass null, which leaves the loader's defaults in force.
 */
package com.oracle.cie.domain.xml.keystore;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML SymmetricKeyType(@).
 *
 * This is a complex type.
 */
public interface SymmetricKeyType extends XmlObject
{
    /**
     * This is resolved once, during interface initialization. The named type system is loaded
     * through the class loader that defined this interface, and the handle is looked up in it.
     * Every Factory method reads this field, so any exception thrown here surfaces as a
     * class-initialization error on first use of the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(SymmetricKeyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD2037F3A2B7759686B01D19E54843911").resolveHandle("symmetrickeytype6290type");
    
    /**
     * Gets the "algorithm" attribute
     */
    AlgorithmType.Enum getAlgorithm();
    
    /**
     * Gets (as xml) the "algorithm" attribute
     */
    AlgorithmType xgetAlgorithm();
    
    /**
     * Sets the "algorithm" attribute
     */
    void setAlgorithm(AlgorithmType.Enum algorithm);
    
    /**
     * Sets (as xml) the "algorithm" attribute
     */
    void xsetAlgorithm(AlgorithmType algorithm);
    
    /**
     * Gets the "encoding" attribute
     */
    EncodingType.Enum getEncoding();
    
    /**
     * Gets (as xml) the "encoding" attribute
     */
    EncodingType xgetEncoding();
    
    /**
     * Sets the "encoding" attribute
     */
    void setEncoding(EncodingType.Enum encoding);
    
    /**
     * Sets (as xml) the "encoding" attribute
     */
    void xsetEncoding(EncodingType encoding);
    
    /**
     * Gets the "alias" attribute
     */
    java.lang.String getAlias();
    
    /**
     * Gets (as xml) the "alias" attribute
     */
    XmlString xgetAlias();
    
    /**
     * Sets the "alias" attribute
     */
    void setAlias(java.lang.String alias);
    
    /**
     * Sets (as xml) the "alias" attribute
     */
    void xsetAlias(XmlString alias);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new, detached instance of the schema type with no content of its own. Callers
         * then fill in algorithm, encoding and alias through the setters.
         */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType newInstance() {
          // The loader comes from the current thread's context class loader, not from the loader
          // used for the type field. The result is cast to this interface.
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, except that the given options reach the loader instead of
         * null.
         */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML text to parse, not a path. A malformed document raises
          // XmlException.
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.io.File file) throws XmlException, IOException {
          // Reads and parses the file's content. I/O problems surface as IOException, and XML
          // problems as XmlException.
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing, so network or access failures show up
         * as IOException.
         */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The input is raw bytes, so the parser works out the character encoding from the stream
         * itself. The Reader overload below instead receives characters that are already decoded.
         */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * The StAX source overloads declare only XmlException, so callers need no IOException
         * handling for them.
         */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of reading serialized text.
         */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads XMLBeans' own XMLInputStream events. Failures of that stream arrive as
         * XMLStreamException, and content problems as XmlException.
         */
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.SymmetricKeyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.keystore.SymmetricKeyType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no instance. It wraps the given event stream so that each event is checked
         * against this schema type as it is read, and returns the wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * All members are static and depend only on the type field, so an instance would have no
         * state to hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}

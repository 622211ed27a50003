/*
 * Declares the XMLBeans binding for a schema complex type with a string name attribute and a
 * repeating list of target-key elements. Each element is bound to TargetKeyType, which in turn
 * holds lists of symmetric keys, trust certificates and private key infos. The list is reached by
 * index. For example, with two target-key children, sizeOfTargetKeyArray returns 2,
 * addNewTargetKey appends a third at index 2, and insertNewTargetKey(0) places a new empty one
 * ahead of both. The static type field is resolved when the interface is first initialized, and
 * each Factory method hands it to the context type loader. Creation, parsing and validating-stream
 * wrapping therefore all target this schema type.
 */
package com.oracle.cie.domain.xml.keystore;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML TargetStoreType(@).
 *
 * This is a complex type.
 */
public interface TargetStoreType extends XmlObject
{
    /**
     * Looks up this type's handle in the same compiled type system that SymmetricKeyType and
     * TargetKeyType resolve from, loaded through this interface's defining class loader. The
     * nested element types therefore come from one type system. The lookup runs once, during
     * interface initialization, before any Factory method can use the field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TargetStoreType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD2037F3A2B7759686B01D19E54843911").resolveHandle("targetstoretypede8dtype");
    
    /**
     * Gets array of all "target-key" elements
     */
    TargetKeyType[] getTargetKeyArray();
    
    /**
     * Gets ith "target-key" element
     */
    TargetKeyType getTargetKeyArray(int i);
    
    /**
     * Returns number of "target-key" element
     */
    int sizeOfTargetKeyArray();
    
    /**
     * Sets array of all "target-key" element
     */
    void setTargetKeyArray(TargetKeyType[] targetKeyArray);
    
    /**
     * Sets ith "target-key" element
     */
    void setTargetKeyArray(int i, TargetKeyType targetKey);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "target-key" element
     */
    TargetKeyType insertNewTargetKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "target-key" element
     */
    TargetKeyType addNewTargetKey();
    
    /**
     * Removes the ith "target-key" element
     */
    void removeTargetKey(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    XmlString xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(XmlString name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an empty store with no target-key children, so sizeOfTargetKeyArray is 0 until
         * keys are added through addNewTargetKey or insertNewTargetKey.
         */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType newInstance() {
          // Passing null options leaves the context type loader's default behaviour in place. The
          // result is cast to this interface.
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType newInstance(XmlOptions options) {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text held in the string, and nothing is read from disk. Malformed content
          // raises XmlException.
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.io.File file) throws XmlException, IOException {
          // Reads the named file, so a missing or unreadable file shows up as IOException, while
          // bad XML content raises XmlException.
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /**
         * Retrieves the document through the URL, so connection or access failures arrive as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.net.URL u) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /**
         * The input is a byte stream, so the parser determines the character encoding from the
         * content itself.
         */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /**
         * The input is characters, and decoding has already happened in the Reader. An encoding
         * declaration inside the document therefore does not change how its text is read.
         */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /**
         * The input is a StAX source. The signature declares only XmlException, so callers need no
         * IOException handling here.
         */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /**
         * Converts an existing DOM node instead of reading serialized XML.
         */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads XMLBeans' own XMLInputStream events. Failures of that stream arrive as
         * XMLStreamException, alongside XmlException for content problems.
         */
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.keystore.TargetStoreType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Builds no TargetStoreType. It returns a wrapper around the given event stream that
         * checks the events against this schema type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Same wrapping as the overload above, with the given options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The class only groups static entry points bound to the type field, so an instance would
         * have nothing to hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}

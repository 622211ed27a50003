package com.oracle.cie.domain.xml.keystore;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML TargetKeyType(@).
 *
 * This is a complex type.
 */
public interface TargetKeyType extends XmlObject
{
    /**
     * This uses the same type system name as SymmetricKeyType and TargetStoreType, so all three
     * must stay in one compiled schema set reachable from this class loader. If the handle does
     * not match, the interface cannot initialize.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(TargetKeyType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD2037F3A2B7759686B01D19E54843911").resolveHandle("targetkeytype574btype");
    
    /**
     * Gets array of all "symmetric-key" elements
     */
    SymmetricKeyType[] getSymmetricKeyArray();
    
    /**
     * Gets ith "symmetric-key" element
     */
    SymmetricKeyType getSymmetricKeyArray(int i);
    
    /**
     * Returns number of "symmetric-key" element
     */
    int sizeOfSymmetricKeyArray();
    
    /**
     * Sets array of all "symmetric-key" element
     */
    void setSymmetricKeyArray(SymmetricKeyType[] symmetricKeyArray);
    
    /**
     * Sets ith "symmetric-key" element
     */
    void setSymmetricKeyArray(int i, SymmetricKeyType symmetricKey);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "symmetric-key" element
     */
    SymmetricKeyType insertNewSymmetricKey(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "symmetric-key" element
     */
    SymmetricKeyType addNewSymmetricKey();
    
    /**
     * Removes the ith "symmetric-key" element
     */
    void removeSymmetricKey(int i);
    
    /**
     * Gets array of all "trust-certificate" elements
     */
    TrustCertificateType[] getTrustCertificateArray();
    
    /**
     * Gets ith "trust-certificate" element
     */
    TrustCertificateType getTrustCertificateArray(int i);
    
    /**
     * Returns number of "trust-certificate" element
     */
    int sizeOfTrustCertificateArray();
    
    /**
     * Sets array of all "trust-certificate" element
     */
    void setTrustCertificateArray(TrustCertificateType[] trustCertificateArray);
    
    /**
     * Sets ith "trust-certificate" element
     */
    void setTrustCertificateArray(int i, TrustCertificateType trustCertificate);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "trust-certificate" element
     */
    TrustCertificateType insertNewTrustCertificate(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "trust-certificate" element
     */
    TrustCertificateType addNewTrustCertificate();
    
    /**
     * Removes the ith "trust-certificate" element
     */
    void removeTrustCertificate(int i);
    
    /**
     * Gets array of all "private-key-info" elements
     */
    PrivateKeyInfoType[] getPrivateKeyInfoArray();
    
    /**
     * Gets ith "private-key-info" element
     */
    PrivateKeyInfoType getPrivateKeyInfoArray(int i);
    
    /**
     * Returns number of "private-key-info" element
     */
    int sizeOfPrivateKeyInfoArray();
    
    /**
     * Sets array of all "private-key-info" element
     */
    void setPrivateKeyInfoArray(PrivateKeyInfoType[] privateKeyInfoArray);
    
    /**
     * Sets ith "private-key-info" element
     */
    void setPrivateKeyInfoArray(int i, PrivateKeyInfoType privateKeyInfo);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "private-key-info" element
     */
    PrivateKeyInfoType insertNewPrivateKeyInfo(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "private-key-info" element
     */
    PrivateKeyInfoType addNewPrivateKeyInfo();
    
    /**
     * Removes the ith "private-key-info" element
     */
    void removePrivateKeyInfo(int i);
    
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
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType newInstance() {
          // The new element starts with no symmetric-key, trust-certificate or private-key-info
          // children. Use the addNew or insertNew accessors to build the lists in order.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType newInstance(XmlOptions options) {
          // The options apply to this call only. The instance still comes from the context type
          // loader, so that loader must resolve the same interface as the one that defines type.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.lang.String xmlAsString) throws XmlException {
          // This throws XmlException if the root does not match this type. Repeated children keep
          // document order, and that order is what the indexed getters and removers count against.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.io.File file) throws XmlException, IOException {
          // File read errors surface as IOException, and malformed or mismatched XML surfaces as
          // XmlException.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.net.URL u) throws XmlException, IOException {
          // The URL is opened by the library, so network and access failures appear as
          // IOException.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.io.InputStream is) throws XmlException, IOException {
          // This is byte input, so the encoding comes from the XML declaration or is detected.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.io.Reader r) throws XmlException, IOException {
          // The characters are already decoded, so a declared encoding does not change how the
          // text is read.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Events are consumed from the reader's current position.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(org.w3c.dom.Node node) throws XmlException {
          // The DOM node is the source, and its element must carry this type.
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.oracle.cie.domain.xml.keystore.TargetKeyType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.keystore.TargetKeyType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The wrapping stream validates events against type while they are read, including the
          // three repeated child lists.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * This holder has only static members and is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}

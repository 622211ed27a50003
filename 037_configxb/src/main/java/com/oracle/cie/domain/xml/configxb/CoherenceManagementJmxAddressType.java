package com.oracle.cie.domain.xml.configxb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type for a Coherence management JMX address configuration.
 * Java type: com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType
 */
public interface CoherenceManagementJmxAddressType extends ConfigurationType
{
    /**
     * The schema type behind this interface, resolved once when the interface is first
     * initialized. The lookup uses this interface's own class loader and the named type system, so
     * the compiled schema resources must be reachable from that loader or the first use of the
     * interface fails. Every factory method below passes this object so the loader knows what to
     * build.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CoherenceManagementJmxAddressType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("coherencemanagementjmxaddresstype7d3dtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that belongs to no document. No child element is present yet,
         * so each isSet method reports false until a setter or xset method runs.
         */
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType newInstance( )
        {
            // Goes through the thread's context type loader but names the type explicitly. Passing
            // null options selects the library defaults.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        /**
         * Same as the no-argument form, with the caller's options passed through unchanged.
         */
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType newInstance( XmlOptions options )
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.lang.String xmlAsString )
            throws XmlException
        {
            // Parses the whole string as content of this type. Parsing does not check the values
            // against the schema, so call validate() on the result where the values must obey it.
            // Text that is not well-formed XML raises XmlException.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
            // The options can change how the text is loaded. A null value here behaves like the
            // one-argument form.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
            // Reads and parses the whole file. Read failures surface as IOException and malformed
            // content as XmlException, so callers must handle both.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
            // Opens and reads the URL, so a resource that is unreachable or unreadable surfaces as
            // IOException before any parsing error can occur.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
            // Takes raw bytes, so the encoding declared in the document decides how they are
            // decoded.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
            // Takes characters that are already decoded, so an encoding declaration inside the
            // document does not change how the text is read.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Pulls events from the caller's StAX reader. After this call the reader has moved on
            // and cannot replay the same content.
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( org.w3c.dom.Node node )
            throws XmlException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks its events against this type as the caller reads them,
            // instead of building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.type, options );
        }
        
        
        private Factory() { } // No instance of this class allowed
    }
        
    /**
     * Gets the "address" element
     */
    java.lang.String getAddress();
    
    /**
     * Gets (as xml) the "address" element
     */
    org.apache.xmlbeans.XmlString xgetAddress();
    
    /**
     * True if "address" element is nil
     */
    boolean isNilAddress();
    
    /**
     * True if has "address" element
     */
    boolean isSetAddress();
    
    /**
     * Sets the "address" element
     */
    void setAddress( java.lang.String address );
    
    /**
     * Sets (as xml) the "address" element
     */
    void xsetAddress( org.apache.xmlbeans.XmlString address );
    
    /**
     * Nils the "address" element
     */
    void setNilAddress();
    
    /**
     * Unsets the "address" element
     */
    void unsetAddress();
    
    /**
     * Gets the "registry-port" element
     */
    int getRegistryPort();
    
    /**
     * Gets (as xml) the "registry-port" element
     */
    com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort xgetRegistryPort();
    
    /**
     * True if has "registry-port" element
     */
    boolean isSetRegistryPort();
    
    /**
     * Sets the "registry-port" element
     */
    void setRegistryPort( int registryPort );
    
    /**
     * Sets (as xml) the "registry-port" element
     */
    void xsetRegistryPort( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort registryPort );
    
    /**
     * Unsets the "registry-port" element
     */
    void unsetRegistryPort();
    
    /**
     * Gets the "connection-port" element
     */
    int getConnectionPort();
    
    /**
     * Gets (as xml) the "connection-port" element
     */
    com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort xgetConnectionPort();
    
    /**
     * True if has "connection-port" element
     */
    boolean isSetConnectionPort();
    
    /**
     * Sets the "connection-port" element
     */
    void setConnectionPort( int connectionPort );
    
    /**
     * Sets (as xml) the "connection-port" element
     */
    void xsetConnectionPort( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort connectionPort );
    
    /**
     * Unsets the "connection-port" element
     */
    void unsetConnectionPort();
    
    /**
     * Gets the "username" element
     */
    java.lang.String getUsername();
    
    /**
     * Gets (as xml) the "username" element
     */
    org.apache.xmlbeans.XmlString xgetUsername();
    
    /**
     * True if "username" element is nil
     */
    boolean isNilUsername();
    
    /**
     * True if has "username" element
     */
    boolean isSetUsername();
    
    /**
     * Sets the "username" element
     */
    void setUsername( java.lang.String username );
    
    /**
     * Sets (as xml) the "username" element
     */
    void xsetUsername( org.apache.xmlbeans.XmlString username );
    
    /**
     * Nils the "username" element
     */
    void setNilUsername();
    
    /**
     * Unsets the "username" element
     */
    void unsetUsername();
    
    /**
     * Gets the "encrypted-password" element
     */
    byte[] getEncryptedPassword();
    
    /**
     * Gets (as xml) the "encrypted-password" element
     */
    org.apache.xmlbeans.XmlBase64Binary xgetEncryptedPassword();
    
    /**
     * True if has "encrypted-password" element
     */
    boolean isSetEncryptedPassword();
    
    /**
     * Sets the "encrypted-password" element
     */
    void setEncryptedPassword( byte[] encryptedPassword );
    
    /**
     * Sets (as xml) the "encrypted-password" element
     */
    void xsetEncryptedPassword( org.apache.xmlbeans.XmlBase64Binary encryptedPassword );
    
    /**
     * Unsets the "encrypted-password" element
     */
    void unsetEncryptedPassword();
    
    /**
     * Gets the "password-encrypted" element
     */
    java.lang.String getPasswordEncrypted();
    
    /**
     * Gets (as xml) the "password-encrypted" element
     */
    org.apache.xmlbeans.XmlString xgetPasswordEncrypted();
    
    /**
     * True if "password-encrypted" element is nil
     */
    boolean isNilPasswordEncrypted();
    
    /**
     * True if has "password-encrypted" element
     */
    boolean isSetPasswordEncrypted();
    
    /**
     * Sets the "password-encrypted" element
     */
    void setPasswordEncrypted( java.lang.String passwordEncrypted );
    
    /**
     * Sets (as xml) the "password-encrypted" element
     */
    void xsetPasswordEncrypted( org.apache.xmlbeans.XmlString passwordEncrypted );
    
    /**
     * Nils the "password-encrypted" element
     */
    void setNilPasswordEncrypted();
    
    /**
     * Unsets the "password-encrypted" element
     */
    void unsetPasswordEncrypted();
    
    /**
     * An XML registry-port, an int value.
     */
    public interface RegistryPort extends XmlInt
    {
        /**
         * The registry-port element has its own schema type, resolved from this nested interface's
         * class loader in the same way as the outer type. Because it is a distinct subtype of
         * XmlInt, xsetRegistryPort accepts only values of this type and not any XmlInt.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RegistryPort.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("registryporta520elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort newValue( Object obj ) {
              // Converts obj, for example Integer.valueOf(7001), into a value of this element
              // type. The conversion is done by the schema type itself, not by the context loader.
              return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort newInstance() {
              // Creates an empty value that belongs to no document. Set it, then pass it to
              // xsetRegistryPort to store it in an address element.
              return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort.type, null ); }
            
            public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort newInstance( XmlOptions options ) {
              return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.RegistryPort.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML connection-port, an int value.
     */
    public interface ConnectionPort extends XmlInt
    {
        /**
         * The connection-port element has its own schema type, separate from the registry-port
         * type even though both wrap an int. A value of one cannot be passed to the xset method of
         * the other.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ConnectionPort.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("connectionport0b41elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort newValue( Object obj ) {
              // Converts obj, for example Integer.valueOf(7002), into a connection-port value by
              // way of this element's schema type.
              return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort newInstance() {
              // Creates an empty, detached value. It has no effect on any address element until it
              // is passed to xsetConnectionPort.
              return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort.type, null ); }
            
            public static com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort newInstance( XmlOptions options ) {
              return (com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceManagementJmxAddressType.ConnectionPort.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}

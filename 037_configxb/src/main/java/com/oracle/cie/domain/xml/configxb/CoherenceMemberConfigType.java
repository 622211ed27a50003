package com.oracle.cie.domain.xml.configxb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type for a Coherence cluster member configuration.
 * Java type: com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType
 */
public interface CoherenceMemberConfigType extends ConfigurationType
{
    /**
     * The schema type behind the member configuration interface, resolved once when the interface
     * is initialized. The lookup uses this interface's class loader and the named type system, so
     * those compiled resources must be visible to that loader.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CoherenceMemberConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("coherencememberconfigtype555ctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty member configuration with no elements present. Every isSet method
         * returns false until a value is assigned.
         */
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType newInstance( )
        {
            // Passing null options selects the library defaults. The type is named explicitly, so
            // the result is always of this member type.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        /**
         * Same as the no-argument form, with the caller's options passed through unchanged.
         */
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType newInstance( XmlOptions options )
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.lang.String xmlAsString )
            throws XmlException
        {
            // Parses the string as content of this member type. No schema validation happens here,
            // so call validate() on the result before trusting values such as the listen port.
            // Text that is not well-formed raises XmlException.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
            // The options can change how the text is loaded. A null value here behaves like the
            // one-argument form.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
            // Reads and parses the whole file. I/O problems surface as IOException and malformed
            // XML as XmlException, so callers must handle both.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
            // Opens and reads the URL. A resource that cannot be reached fails with IOException
            // before any parsing starts.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
            // Takes raw bytes, so the encoding declared in the document decides how they are
            // decoded.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
            // Takes characters that are already decoded, so an encoding declaration inside the
            // document has no effect on how the text is read.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Consumes events from the caller's StAX reader. Afterwards the reader has moved on
            // and cannot be used to read the same content again.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( org.w3c.dom.Node node )
            throws XmlException
        {
            // Loads from an existing DOM node instead of serialized text. No schema validation
            // happens here either.
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that checks its events against the member type as they are pulled,
            // instead of building an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.type, options );
        }
        
        
        private Factory() { } // No instance of this class allowed
    }
        
    /**
     * Gets the "unicast-listen-address" element
     */
    java.lang.String getUnicastListenAddress();
    
    /**
     * Gets (as xml) the "unicast-listen-address" element
     */
    org.apache.xmlbeans.XmlString xgetUnicastListenAddress();
    
    /**
     * True if "unicast-listen-address" element is nil
     */
    boolean isNilUnicastListenAddress();
    
    /**
     * True if has "unicast-listen-address" element
     */
    boolean isSetUnicastListenAddress();
    
    /**
     * Sets the "unicast-listen-address" element
     */
    void setUnicastListenAddress( java.lang.String unicastListenAddress );
    
    /**
     * Sets (as xml) the "unicast-listen-address" element
     */
    void xsetUnicastListenAddress( org.apache.xmlbeans.XmlString unicastListenAddress );
    
    /**
     * Nils the "unicast-listen-address" element
     */
    void setNilUnicastListenAddress();
    
    /**
     * Unsets the "unicast-listen-address" element
     */
    void unsetUnicastListenAddress();
    
    /**
     * Gets the "unicast-listen-port" element
     */
    int getUnicastListenPort();
    
    /**
     * Gets (as xml) the "unicast-listen-port" element
     */
    com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort xgetUnicastListenPort();
    
    /**
     * True if has "unicast-listen-port" element
     */
    boolean isSetUnicastListenPort();
    
    /**
     * Sets the "unicast-listen-port" element
     */
    void setUnicastListenPort( int unicastListenPort );
    
    /**
     * Sets (as xml) the "unicast-listen-port" element
     */
    void xsetUnicastListenPort( com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort unicastListenPort );
    
    /**
     * Unsets the "unicast-listen-port" element
     */
    void unsetUnicastListenPort();
    
    /**
     * Gets the "unicast-port-auto-adjust" element
     */
    boolean getUnicastPortAutoAdjust();
    
    /**
     * Gets (as xml) the "unicast-port-auto-adjust" element
     */
    org.apache.xmlbeans.XmlBoolean xgetUnicastPortAutoAdjust();
    
    /**
     * True if has "unicast-port-auto-adjust" element
     */
    boolean isSetUnicastPortAutoAdjust();
    
    /**
     * Sets the "unicast-port-auto-adjust" element
     */
    void setUnicastPortAutoAdjust( boolean unicastPortAutoAdjust );
    
    /**
     * Sets (as xml) the "unicast-port-auto-adjust" element
     */
    void xsetUnicastPortAutoAdjust( org.apache.xmlbeans.XmlBoolean unicastPortAutoAdjust );
    
    /**
     * Unsets the "unicast-port-auto-adjust" element
     */
    void unsetUnicastPortAutoAdjust();
    
    /**
     * Gets the "local-storage-enabled" element
     */
    boolean getLocalStorageEnabled();
    
    /**
     * Gets (as xml) the "local-storage-enabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetLocalStorageEnabled();
    
    /**
     * True if has "local-storage-enabled" element
     */
    boolean isSetLocalStorageEnabled();
    
    /**
     * Sets the "local-storage-enabled" element
     */
    void setLocalStorageEnabled( boolean localStorageEnabled );
    
    /**
     * Sets (as xml) the "local-storage-enabled" element
     */
    void xsetLocalStorageEnabled( org.apache.xmlbeans.XmlBoolean localStorageEnabled );
    
    /**
     * Unsets the "local-storage-enabled" element
     */
    void unsetLocalStorageEnabled();
    
    /**
     * Gets the "coherence-web-local-storage-enabled"
     * element
     */
    boolean getCoherenceWebLocalStorageEnabled();
    
    /**
     * Gets (as xml) the "coherence-web-local-storage-enabled"
     * element
     */
    org.apache.xmlbeans.XmlBoolean xgetCoherenceWebLocalStorageEnabled();
    
    /**
     * True if has "coherence-web-local-storage-enabled"
     * element
     */
    boolean isSetCoherenceWebLocalStorageEnabled();
    
    /**
     * Sets the "coherence-web-local-storage-enabled"
     * element
     */
    void setCoherenceWebLocalStorageEnabled( boolean coherenceWebLocalStorageEnabled );
    
    /**
     * Sets (as xml) the "coherence-web-local-storage-enabled"
     * element
     */
    void xsetCoherenceWebLocalStorageEnabled( org.apache.xmlbeans.XmlBoolean coherenceWebLocalStorageEnabled );
    
    /**
     * Unsets the "coherence-web-local-storage-enabled"
     * element
     */
    void unsetCoherenceWebLocalStorageEnabled();
    
    /**
     * Gets the "site-name" element
     */
    java.lang.String getSiteName();
    
    /**
     * Gets (as xml) the "site-name" element
     */
    org.apache.xmlbeans.XmlString xgetSiteName();
    
    /**
     * True if "site-name" element is nil
     */
    boolean isNilSiteName();
    
    /**
     * True if has "site-name" element
     */
    boolean isSetSiteName();
    
    /**
     * Sets the "site-name" element
     */
    void setSiteName( java.lang.String siteName );
    
    /**
     * Sets (as xml) the "site-name" element
     */
    void xsetSiteName( org.apache.xmlbeans.XmlString siteName );
    
    /**
     * Nils the "site-name" element
     */
    void setNilSiteName();
    
    /**
     * Unsets the "site-name" element
     */
    void unsetSiteName();
    
    /**
     * Gets the "rack-name" element
     */
    java.lang.String getRackName();
    
    /**
     * Gets (as xml) the "rack-name" element
     */
    org.apache.xmlbeans.XmlString xgetRackName();
    
    /**
     * True if "rack-name" element is nil
     */
    boolean isNilRackName();
    
    /**
     * True if has "rack-name" element
     */
    boolean isSetRackName();
    
    /**
     * Sets the "rack-name" element
     */
    void setRackName( java.lang.String rackName );
    
    /**
     * Sets (as xml) the "rack-name" element
     */
    void xsetRackName( org.apache.xmlbeans.XmlString rackName );
    
    /**
     * Nils the "rack-name" element
     */
    void setNilRackName();
    
    /**
     * Unsets the "rack-name" element
     */
    void unsetRackName();
    
    /**
     * Gets the "role-name" element
     */
    java.lang.String getRoleName();
    
    /**
     * Gets (as xml) the "role-name" element
     */
    org.apache.xmlbeans.XmlString xgetRoleName();
    
    /**
     * True if "role-name" element is nil
     */
    boolean isNilRoleName();
    
    /**
     * True if has "role-name" element
     */
    boolean isSetRoleName();
    
    /**
     * Sets the "role-name" element
     */
    void setRoleName( java.lang.String roleName );
    
    /**
     * Sets (as xml) the "role-name" element
     */
    void xsetRoleName( org.apache.xmlbeans.XmlString roleName );
    
    /**
     * Nils the "role-name" element
     */
    void setNilRoleName();
    
    /**
     * Unsets the "role-name" element
     */
    void unsetRoleName();
    
    /**
     * Gets the "management-proxy" element
     */
    boolean getManagementProxy();
    
    /**
     * Gets (as xml) the "management-proxy" element
     */
    org.apache.xmlbeans.XmlBoolean xgetManagementProxy();
    
    /**
     * True if has "management-proxy" element
     */
    boolean isSetManagementProxy();
    
    /**
     * Sets the "management-proxy" element
     */
    void setManagementProxy( boolean managementProxy );
    
    /**
     * Sets (as xml) the "management-proxy" element
     */
    void xsetManagementProxy( org.apache.xmlbeans.XmlBoolean managementProxy );
    
    /**
     * Unsets the "management-proxy" element
     */
    void unsetManagementProxy();
    
    /**
     * An XML unicast-listen-port, an int value.
     */
    public interface UnicastListenPort extends XmlInt
    {
        /**
         * The unicast-listen-port element has its own schema type, resolved from this nested
         * interface's class loader like the outer type. Since it is a distinct subtype of XmlInt,
         * xsetUnicastListenPort accepts only values of this type.
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(UnicastListenPort.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("unicastlistenporta631elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort newValue( Object obj ) {
              // Converts obj, for example Integer.valueOf(8088), into a listen-port value. The
              // conversion goes through this element's schema type rather than the context loader.
              return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort newInstance() {
              // Creates an empty value that belongs to no document. It changes a member
              // configuration only once it is passed to xsetUnicastListenPort.
              return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort.type, null ); }
            
            public static com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort newInstance( XmlOptions options ) {
              return (com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort) XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.configxb.CoherenceMemberConfigType.UnicastListenPort.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
}

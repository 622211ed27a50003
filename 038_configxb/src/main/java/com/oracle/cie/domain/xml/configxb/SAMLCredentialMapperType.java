package com.oracle.cie.domain.xml.configxb;

/**
 * An XML SAMLCredentialMapperType.
 *
 * This is a complex type.
 */
public interface SAMLCredentialMapperType extends com.oracle.cie.domain.xml.configxb.CredentialMapperType
{
    /**
     * Every accessor and Factory method of this interface works against this one SchemaType,
     * resolved once when the interface is initialised. The lookup uses the class loader that
     * loaded this interface, so the "configxb" type system has to be visible to that same loader,
     * or the interface cannot initialise and no call on it works. The cast is needed because
     * resolveHandle returns a general SchemaComponent. As a subtype of CredentialMapperType, an
     * instance also carries the inherited elements and can be passed wherever the parent type is
     * expected.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SAMLCredentialMapperType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("samlcredentialmappertypefa54type");
    
    /**
     * Gets the "IssuerUri" element
     */
    java.lang.String getIssuerUri();
    
    /**
     * Gets (as xml) the "IssuerUri" element
     */
    org.apache.xmlbeans.XmlString xgetIssuerUri();
    
    /**
     * True if "IssuerUri" element is nil
     */
    boolean isNilIssuerUri();
    
    /**
     * True if has "IssuerUri" element
     */
    boolean isSetIssuerUri();
    
    /**
     * Sets the "IssuerUri" element
     */
    void setIssuerUri(java.lang.String issuerUri);
    
    /**
     * Sets (as xml) the "IssuerUri" element
     */
    void xsetIssuerUri(org.apache.xmlbeans.XmlString issuerUri);
    
    /**
     * Nils the "IssuerUri" element
     */
    void setNilIssuerUri();
    
    /**
     * Unsets the "IssuerUri" element
     */
    void unsetIssuerUri();
    
    /**
     * Gets the "NameMapperClassName" element
     */
    java.lang.String getNameMapperClassName();
    
    /**
     * Gets (as xml) the "NameMapperClassName" element
     */
    org.apache.xmlbeans.XmlString xgetNameMapperClassName();
    
    /**
     * True if "NameMapperClassName" element is nil
     */
    boolean isNilNameMapperClassName();
    
    /**
     * True if has "NameMapperClassName" element
     */
    boolean isSetNameMapperClassName();
    
    /**
     * Sets the "NameMapperClassName" element
     */
    void setNameMapperClassName(java.lang.String nameMapperClassName);
    
    /**
     * Sets (as xml) the "NameMapperClassName" element
     */
    void xsetNameMapperClassName(org.apache.xmlbeans.XmlString nameMapperClassName);
    
    /**
     * Nils the "NameMapperClassName" element
     */
    void setNilNameMapperClassName();
    
    /**
     * Unsets the "NameMapperClassName" element
     */
    void unsetNameMapperClassName();
    
    /**
     * Gets the "NameQualifier" element
     */
    java.lang.String getNameQualifier();
    
    /**
     * Gets (as xml) the "NameQualifier" element
     */
    org.apache.xmlbeans.XmlString xgetNameQualifier();
    
    /**
     * True if "NameQualifier" element is nil
     */
    boolean isNilNameQualifier();
    
    /**
     * True if has "NameQualifier" element
     */
    boolean isSetNameQualifier();
    
    /**
     * Sets the "NameQualifier" element
     */
    void setNameQualifier(java.lang.String nameQualifier);
    
    /**
     * Sets (as xml) the "NameQualifier" element
     */
    void xsetNameQualifier(org.apache.xmlbeans.XmlString nameQualifier);
    
    /**
     * Nils the "NameQualifier" element
     */
    void setNilNameQualifier();
    
    /**
     * Unsets the "NameQualifier" element
     */
    void unsetNameQualifier();
    
    /**
     * Gets the "DefaultTimeToLive" element
     */
    int getDefaultTimeToLive();
    
    /**
     * Gets (as xml) the "DefaultTimeToLive" element
     */
    com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive xgetDefaultTimeToLive();
    
    /**
     * True if has "DefaultTimeToLive" element
     */
    boolean isSetDefaultTimeToLive();
    
    /**
     * Sets the "DefaultTimeToLive" element
     */
    void setDefaultTimeToLive(int defaultTimeToLive);
    
    /**
     * Sets (as xml) the "DefaultTimeToLive" element
     */
    void xsetDefaultTimeToLive(com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive defaultTimeToLive);
    
    /**
     * Unsets the "DefaultTimeToLive" element
     */
    void unsetDefaultTimeToLive();
    
    /**
     * Gets the "DefaultTimeToLiveDelta" element
     */
    int getDefaultTimeToLiveDelta();
    
    /**
     * Gets (as xml) the "DefaultTimeToLiveDelta" element
     */
    org.apache.xmlbeans.XmlInt xgetDefaultTimeToLiveDelta();
    
    /**
     * True if has "DefaultTimeToLiveDelta" element
     */
    boolean isSetDefaultTimeToLiveDelta();
    
    /**
     * Sets the "DefaultTimeToLiveDelta" element
     */
    void setDefaultTimeToLiveDelta(int defaultTimeToLiveDelta);
    
    /**
     * Sets (as xml) the "DefaultTimeToLiveDelta" element
     */
    void xsetDefaultTimeToLiveDelta(org.apache.xmlbeans.XmlInt defaultTimeToLiveDelta);
    
    /**
     * Unsets the "DefaultTimeToLiveDelta" element
     */
    void unsetDefaultTimeToLiveDelta();
    
    /**
     * Gets the "SourceSiteUrl" element
     */
    java.lang.String getSourceSiteUrl();
    
    /**
     * Gets (as xml) the "SourceSiteUrl" element
     */
    org.apache.xmlbeans.XmlString xgetSourceSiteUrl();
    
    /**
     * True if "SourceSiteUrl" element is nil
     */
    boolean isNilSourceSiteUrl();
    
    /**
     * True if has "SourceSiteUrl" element
     */
    boolean isSetSourceSiteUrl();
    
    /**
     * Sets the "SourceSiteUrl" element
     */
    void setSourceSiteUrl(java.lang.String sourceSiteUrl);
    
    /**
     * Sets (as xml) the "SourceSiteUrl" element
     */
    void xsetSourceSiteUrl(org.apache.xmlbeans.XmlString sourceSiteUrl);
    
    /**
     * Nils the "SourceSiteUrl" element
     */
    void setNilSourceSiteUrl();
    
    /**
     * Unsets the "SourceSiteUrl" element
     */
    void unsetSourceSiteUrl();
    
    /**
     * Gets array of all "IntersiteTransferUri" elements
     */
    java.lang.String[] getIntersiteTransferUriArray();
    
    /**
     * Gets ith "IntersiteTransferUri" element
     */
    java.lang.String getIntersiteTransferUriArray(int i);
    
    /**
     * Gets (as xml) array of all "IntersiteTransferUri" elements
     */
    org.apache.xmlbeans.XmlString[] xgetIntersiteTransferUriArray();
    
    /**
     * Gets (as xml) ith "IntersiteTransferUri" element
     */
    org.apache.xmlbeans.XmlString xgetIntersiteTransferUriArray(int i);
    
    /**
     * True if ith "IntersiteTransferUri" element has been nilled
     */
    boolean isNilIntersiteTransferUriArray(int i);
    
    /**
     * Returns number of "IntersiteTransferUri" element
     */
    int sizeOfIntersiteTransferUriArray();
    
    /**
     * Sets array of all "IntersiteTransferUri" element
     */
    void setIntersiteTransferUriArray(java.lang.String[] intersiteTransferUriArray);
    
    /**
     * Sets ith "IntersiteTransferUri" element
     */
    void setIntersiteTransferUriArray(int i, java.lang.String intersiteTransferUri);
    
    /**
     * Sets (as xml) array of all "IntersiteTransferUri" element
     */
    void xsetIntersiteTransferUriArray(org.apache.xmlbeans.XmlString[] intersiteTransferUriArray);
    
    /**
     * Sets (as xml) ith "IntersiteTransferUri" element
     */
    void xsetIntersiteTransferUriArray(int i, org.apache.xmlbeans.XmlString intersiteTransferUri);
    
    /**
     * Nils the ith "IntersiteTransferUri" element
     */
    void setNilIntersiteTransferUriArray(int i);
    
    /**
     * Inserts the value as the ith "IntersiteTransferUri" element
     */
    void insertIntersiteTransferUri(int i, java.lang.String intersiteTransferUri);
    
    /**
     * Appends the value as the last "IntersiteTransferUri" element
     */
    void addIntersiteTransferUri(java.lang.String intersiteTransferUri);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "IntersiteTransferUri" element
     */
    org.apache.xmlbeans.XmlString insertNewIntersiteTransferUri(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "IntersiteTransferUri" element
     */
    org.apache.xmlbeans.XmlString addNewIntersiteTransferUri();
    
    /**
     * Removes the ith "IntersiteTransferUri" element
     */
    void removeIntersiteTransferUri(int i);
    
    /**
     * Gets array of all "AssertionRetrievalUri" elements
     */
    java.lang.String[] getAssertionRetrievalUriArray();
    
    /**
     * Gets ith "AssertionRetrievalUri" element
     */
    java.lang.String getAssertionRetrievalUriArray(int i);
    
    /**
     * Gets (as xml) array of all "AssertionRetrievalUri" elements
     */
    org.apache.xmlbeans.XmlString[] xgetAssertionRetrievalUriArray();
    
    /**
     * Gets (as xml) ith "AssertionRetrievalUri" element
     */
    org.apache.xmlbeans.XmlString xgetAssertionRetrievalUriArray(int i);
    
    /**
     * True if ith "AssertionRetrievalUri" element has been nilled
     */
    boolean isNilAssertionRetrievalUriArray(int i);
    
    /**
     * Returns number of "AssertionRetrievalUri" element
     */
    int sizeOfAssertionRetrievalUriArray();
    
    /**
     * Sets array of all "AssertionRetrievalUri" element
     */
    void setAssertionRetrievalUriArray(java.lang.String[] assertionRetrievalUriArray);
    
    /**
     * Sets ith "AssertionRetrievalUri" element
     */
    void setAssertionRetrievalUriArray(int i, java.lang.String assertionRetrievalUri);
    
    /**
     * Sets (as xml) array of all "AssertionRetrievalUri" element
     */
    void xsetAssertionRetrievalUriArray(org.apache.xmlbeans.XmlString[] assertionRetrievalUriArray);
    
    /**
     * Sets (as xml) ith "AssertionRetrievalUri" element
     */
    void xsetAssertionRetrievalUriArray(int i, org.apache.xmlbeans.XmlString assertionRetrievalUri);
    
    /**
     * Nils the ith "AssertionRetrievalUri" element
     */
    void setNilAssertionRetrievalUriArray(int i);
    
    /**
     * Inserts the value as the ith "AssertionRetrievalUri" element
     */
    void insertAssertionRetrievalUri(int i, java.lang.String assertionRetrievalUri);
    
    /**
     * Appends the value as the last "AssertionRetrievalUri" element
     */
    void addAssertionRetrievalUri(java.lang.String assertionRetrievalUri);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AssertionRetrievalUri" element
     */
    org.apache.xmlbeans.XmlString insertNewAssertionRetrievalUri(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AssertionRetrievalUri" element
     */
    org.apache.xmlbeans.XmlString addNewAssertionRetrievalUri();
    
    /**
     * Removes the ith "AssertionRetrievalUri" element
     */
    void removeAssertionRetrievalUri(int i);
    
    /**
     * Gets the "ArtifactEnabled" element
     */
    boolean getArtifactEnabled();
    
    /**
     * Gets (as xml) the "ArtifactEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetArtifactEnabled();
    
    /**
     * True if has "ArtifactEnabled" element
     */
    boolean isSetArtifactEnabled();
    
    /**
     * Sets the "ArtifactEnabled" element
     */
    void setArtifactEnabled(boolean artifactEnabled);
    
    /**
     * Sets (as xml) the "ArtifactEnabled" element
     */
    void xsetArtifactEnabled(org.apache.xmlbeans.XmlBoolean artifactEnabled);
    
    /**
     * Unsets the "ArtifactEnabled" element
     */
    void unsetArtifactEnabled();
    
    /**
     * Gets the "AssertionStoreClassName" element
     */
    java.lang.String getAssertionStoreClassName();
    
    /**
     * Gets (as xml) the "AssertionStoreClassName" element
     */
    org.apache.xmlbeans.XmlString xgetAssertionStoreClassName();
    
    /**
     * True if "AssertionStoreClassName" element is nil
     */
    boolean isNilAssertionStoreClassName();
    
    /**
     * True if has "AssertionStoreClassName" element
     */
    boolean isSetAssertionStoreClassName();
    
    /**
     * Sets the "AssertionStoreClassName" element
     */
    void setAssertionStoreClassName(java.lang.String assertionStoreClassName);
    
    /**
     * Sets (as xml) the "AssertionStoreClassName" element
     */
    void xsetAssertionStoreClassName(org.apache.xmlbeans.XmlString assertionStoreClassName);
    
    /**
     * Nils the "AssertionStoreClassName" element
     */
    void setNilAssertionStoreClassName();
    
    /**
     * Unsets the "AssertionStoreClassName" element
     */
    void unsetAssertionStoreClassName();
    
    /**
     * Gets the "AssertionStoreProperties" element
     */
    java.lang.String getAssertionStoreProperties();
    
    /**
     * Gets (as xml) the "AssertionStoreProperties" element
     */
    org.apache.xmlbeans.XmlString xgetAssertionStoreProperties();
    
    /**
     * True if "AssertionStoreProperties" element is nil
     */
    boolean isNilAssertionStoreProperties();
    
    /**
     * True if has "AssertionStoreProperties" element
     */
    boolean isSetAssertionStoreProperties();
    
    /**
     * Sets the "AssertionStoreProperties" element
     */
    void setAssertionStoreProperties(java.lang.String assertionStoreProperties);
    
    /**
     * Sets (as xml) the "AssertionStoreProperties" element
     */
    void xsetAssertionStoreProperties(org.apache.xmlbeans.XmlString assertionStoreProperties);
    
    /**
     * Nils the "AssertionStoreProperties" element
     */
    void setNilAssertionStoreProperties();
    
    /**
     * Unsets the "AssertionStoreProperties" element
     */
    void unsetAssertionStoreProperties();
    
    /**
     * Gets the "PostEnabled" element
     */
    boolean getPostEnabled();
    
    /**
     * Gets (as xml) the "PostEnabled" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPostEnabled();
    
    /**
     * True if has "PostEnabled" element
     */
    boolean isSetPostEnabled();
    
    /**
     * Sets the "PostEnabled" element
     */
    void setPostEnabled(boolean postEnabled);
    
    /**
     * Sets (as xml) the "PostEnabled" element
     */
    void xsetPostEnabled(org.apache.xmlbeans.XmlBoolean postEnabled);
    
    /**
     * Unsets the "PostEnabled" element
     */
    void unsetPostEnabled();
    
    /**
     * Gets the "DefaultPostForm" element
     */
    java.lang.String getDefaultPostForm();
    
    /**
     * Gets (as xml) the "DefaultPostForm" element
     */
    org.apache.xmlbeans.XmlString xgetDefaultPostForm();
    
    /**
     * True if "DefaultPostForm" element is nil
     */
    boolean isNilDefaultPostForm();
    
    /**
     * True if has "DefaultPostForm" element
     */
    boolean isSetDefaultPostForm();
    
    /**
     * Sets the "DefaultPostForm" element
     */
    void setDefaultPostForm(java.lang.String defaultPostForm);
    
    /**
     * Sets (as xml) the "DefaultPostForm" element
     */
    void xsetDefaultPostForm(org.apache.xmlbeans.XmlString defaultPostForm);
    
    /**
     * Nils the "DefaultPostForm" element
     */
    void setNilDefaultPostForm();
    
    /**
     * Unsets the "DefaultPostForm" element
     */
    void unsetDefaultPostForm();
    
    /**
     * Gets the "MinimumParserPoolSize" element
     */
    int getMinimumParserPoolSize();
    
    /**
     * Gets (as xml) the "MinimumParserPoolSize" element
     */
    com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize xgetMinimumParserPoolSize();
    
    /**
     * True if has "MinimumParserPoolSize" element
     */
    boolean isSetMinimumParserPoolSize();
    
    /**
     * Sets the "MinimumParserPoolSize" element
     */
    void setMinimumParserPoolSize(int minimumParserPoolSize);
    
    /**
     * Sets (as xml) the "MinimumParserPoolSize" element
     */
    void xsetMinimumParserPoolSize(com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize minimumParserPoolSize);
    
    /**
     * Unsets the "MinimumParserPoolSize" element
     */
    void unsetMinimumParserPoolSize();
    
    /**
     * Gets the "AssertionConfiguration" element
     */
    java.lang.String getAssertionConfiguration();
    
    /**
     * Gets (as xml) the "AssertionConfiguration" element
     */
    org.apache.xmlbeans.XmlString xgetAssertionConfiguration();
    
    /**
     * True if "AssertionConfiguration" element is nil
     */
    boolean isNilAssertionConfiguration();
    
    /**
     * True if has "AssertionConfiguration" element
     */
    boolean isSetAssertionConfiguration();
    
    /**
     * Sets the "AssertionConfiguration" element
     */
    void setAssertionConfiguration(java.lang.String assertionConfiguration);
    
    /**
     * Sets (as xml) the "AssertionConfiguration" element
     */
    void xsetAssertionConfiguration(org.apache.xmlbeans.XmlString assertionConfiguration);
    
    /**
     * Nils the "AssertionConfiguration" element
     */
    void setNilAssertionConfiguration();
    
    /**
     * Unsets the "AssertionConfiguration" element
     */
    void unsetAssertionConfiguration();
    
    /**
     * Gets the "CredCacheSize" element
     */
    int getCredCacheSize();
    
    /**
     * Gets (as xml) the "CredCacheSize" element
     */
    com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize xgetCredCacheSize();
    
    /**
     * True if has "CredCacheSize" element
     */
    boolean isSetCredCacheSize();
    
    /**
     * Sets the "CredCacheSize" element
     */
    void setCredCacheSize(int credCacheSize);
    
    /**
     * Sets (as xml) the "CredCacheSize" element
     */
    void xsetCredCacheSize(com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize credCacheSize);
    
    /**
     * Unsets the "CredCacheSize" element
     */
    void unsetCredCacheSize();
    
    /**
     * Gets the "CredCacheMinViableTtl" element
     */
    int getCredCacheMinViableTtl();
    
    /**
     * Gets (as xml) the "CredCacheMinViableTtl" element
     */
    com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl xgetCredCacheMinViableTtl();
    
    /**
     * True if has "CredCacheMinViableTtl" element
     */
    boolean isSetCredCacheMinViableTtl();
    
    /**
     * Sets the "CredCacheMinViableTtl" element
     */
    void setCredCacheMinViableTtl(int credCacheMinViableTtl);
    
    /**
     * Sets (as xml) the "CredCacheMinViableTtl" element
     */
    void xsetCredCacheMinViableTtl(com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl credCacheMinViableTtl);
    
    /**
     * Unsets the "CredCacheMinViableTtl" element
     */
    void unsetCredCacheMinViableTtl();
    
    /**
     * An XML DefaultTimeToLive element, holding an int value.
     */
    public interface DefaultTimeToLive extends org.apache.xmlbeans.XmlInt
    {
        /**
         * DefaultTimeToLive is declared with its own element type derived from XmlInt, unlike
         * DefaultTimeToLiveDelta, which uses plain XmlInt. Because xsetDefaultTimeToLive accepts
         * only this type, a plain XmlInt cannot be passed to it; build the value through this
         * Factory instead. The type-system visibility rule of the outer type applies here too.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DefaultTimeToLive.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("defaulttimetolivee7eeelemtype");
        
        public static final class Factory
        {
            /**
             * Converts obj through the SchemaType itself, without the context type loader that
             * newInstance uses. The result is not part of any SAMLCredentialMapperType until it is
             * passed to xsetDefaultTimeToLive.
             */
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive) type.newValue( obj ); }
            
            /**
             * Creates the instance through the current thread's context type loader, while type
             * was resolved through this interface's own class loader. Where those two loaders
             * differ, both must be able to see the configxb type system. Null options mean the
             * XMLBeans defaults.
             */
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive newInstance() {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, but the given options apply to the new instance.
             */
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.DefaultTimeToLive) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML MinimumParserPoolSize element, holding an int value.
     */
    public interface MinimumParserPoolSize extends org.apache.xmlbeans.XmlInt
    {
        /**
         * MinimumParserPoolSize has its own XmlInt-derived element type, so
         * xsetMinimumParserPoolSize takes only values of this type, built through this Factory.
         * The int setter and getter avoid that step.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MinimumParserPoolSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("minimumparserpoolsize7d95elemtype");
        
        public static final class Factory
        {
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize newInstance() {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.MinimumParserPoolSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML CredCacheSize element, holding an int value.
     */
    public interface CredCacheSize extends org.apache.xmlbeans.XmlInt
    {
        /**
         * CredCacheSize has its own XmlInt-derived element type, so xsetCredCacheSize accepts only
         * values of this type and not a plain XmlInt.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CredCacheSize.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("credcachesize6c3delemtype");
        
        public static final class Factory
        {
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize newInstance() {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheSize) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML CredCacheMinViableTtl element, holding an int value.
     */
    public interface CredCacheMinViableTtl extends org.apache.xmlbeans.XmlInt
    {
        /**
         * CredCacheMinViableTtl has its own XmlInt-derived element type, so
         * xsetCredCacheMinViableTtl accepts only values of this type and not a plain XmlInt.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CredCacheMinViableTtl.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.configxb").resolveHandle("credcacheminviablettl89f7elemtype");
        
        public static final class Factory
        {
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl newValue(java.lang.Object obj) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl) type.newValue( obj ); }
            
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl newInstance() {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType.CredCacheMinViableTtl) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance has no child elements. Every isSet method starts false, and both URI
         * lists start with size 0.
         */
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType newInstance() {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML, or content that cannot be read as this type, is reported as
          // XmlException. Null options mean the defaults.
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failure to read the file surfaces as IOException, separately from XmlException, which
          // covers content errors.
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read during the call, so access or network failures arrive as
          // IOException.
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser takes the character encoding from the bytes and the XML declaration, unlike
          // the Reader form, whose characters are already decoded.
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration does not change how the text is read.
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the XMLBeans streaming interface, not the javax.xml.stream reader
          // used above, which is why this form declares the XMLBeans XMLStreamException.
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.configxb.SAMLCredentialMapperType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as the caller reads them,
          // instead of parsing into an object. Nothing is validated until the returned stream is
          // consumed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}

package com.oracle.cie.domain.xml.was.jms;

/**
 * An XML activation-spec-type.
 *
 * This is a complex type.
 */
public interface ActivationSpecType extends com.oracle.cie.domain.xml.was.jms.TargetableType
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ActivationSpecType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424").resolveHandle("activationspectype0ff4type");
    
    /**
     * Gets the "jndiName" element
     */
    java.lang.String getJndiName();
    
    /**
     * Gets (as xml) the "jndiName" element
     */
    org.apache.xmlbeans.XmlString xgetJndiName();
    
    /**
     * Sets the "jndiName" element
     */
    void setJndiName(java.lang.String jndiName);
    
    /**
     * Sets (as xml) the "jndiName" element
     */
    void xsetJndiName(org.apache.xmlbeans.XmlString jndiName);
    
    /**
     * Gets the "destinationJndiName" element
     */
    java.lang.String getDestinationJndiName();
    
    /**
     * Gets (as xml) the "destinationJndiName" element
     */
    org.apache.xmlbeans.XmlString xgetDestinationJndiName();
    
    /**
     * Sets the "destinationJndiName" element
     */
    void setDestinationJndiName(java.lang.String destinationJndiName);
    
    /**
     * Sets (as xml) the "destinationJndiName" element
     */
    void xsetDestinationJndiName(org.apache.xmlbeans.XmlString destinationJndiName);
    
    /**
     * Gets the "destinationType" element
     */
    com.oracle.cie.domain.xml.was.jms.DestinationTypeType.Enum getDestinationType();
    
    /**
     * Gets (as xml) the "destinationType" element
     */
    com.oracle.cie.domain.xml.was.jms.DestinationTypeType xgetDestinationType();
    
    /**
     * Sets the "destinationType" element
     */
    void setDestinationType(com.oracle.cie.domain.xml.was.jms.DestinationTypeType.Enum destinationType);
    
    /**
     * Sets (as xml) the "destinationType" element
     */
    void xsetDestinationType(com.oracle.cie.domain.xml.was.jms.DestinationTypeType destinationType);
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "authenticationAlias" element
     */
    java.lang.String getAuthenticationAlias();
    
    /**
     * Gets (as xml) the "authenticationAlias" element
     */
    org.apache.xmlbeans.XmlString xgetAuthenticationAlias();
    
    /**
     * True if has "authenticationAlias" element
     */
    boolean isSetAuthenticationAlias();
    
    /**
     * Sets the "authenticationAlias" element
     */
    void setAuthenticationAlias(java.lang.String authenticationAlias);
    
    /**
     * Sets (as xml) the "authenticationAlias" element
     */
    void xsetAuthenticationAlias(org.apache.xmlbeans.XmlString authenticationAlias);
    
    /**
     * Unsets the "authenticationAlias" element
     */
    void unsetAuthenticationAlias();
    
    /**
     * Gets the "busName" element
     */
    java.lang.String getBusName();
    
    /**
     * Gets (as xml) the "busName" element
     */
    org.apache.xmlbeans.XmlString xgetBusName();
    
    /**
     * Sets the "busName" element
     */
    void setBusName(java.lang.String busName);
    
    /**
     * Sets (as xml) the "busName" element
     */
    void xsetBusName(org.apache.xmlbeans.XmlString busName);
    
    /**
     * Gets the "clientID" element
     */
    java.lang.String getClientID();
    
    /**
     * Gets (as xml) the "clientID" element
     */
    org.apache.xmlbeans.XmlString xgetClientID();
    
    /**
     * True if has "clientID" element
     */
    boolean isSetClientID();
    
    /**
     * Sets the "clientID" element
     */
    void setClientID(java.lang.String clientID);
    
    /**
     * Sets (as xml) the "clientID" element
     */
    void xsetClientID(org.apache.xmlbeans.XmlString clientID);
    
    /**
     * Unsets the "clientID" element
     */
    void unsetClientID();
    
    /**
     * Gets the "targetMember" element
     */
    java.lang.String getTargetMember();
    
    /**
     * Gets (as xml) the "targetMember" element
     */
    org.apache.xmlbeans.XmlString xgetTargetMember();
    
    /**
     * True if has "targetMember" element
     */
    boolean isSetTargetMember();
    
    /**
     * Sets the "targetMember" element
     */
    void setTargetMember(java.lang.String targetMember);
    
    /**
     * Sets (as xml) the "targetMember" element
     */
    void xsetTargetMember(org.apache.xmlbeans.XmlString targetMember);
    
    /**
     * Unsets the "targetMember" element
     */
    void unsetTargetMember();
    
    /**
     * Gets the "targetType" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTypeType.Enum getTargetType();
    
    /**
     * Gets (as xml) the "targetType" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTypeType xgetTargetType();
    
    /**
     * True if has "targetType" element
     */
    boolean isSetTargetType();
    
    /**
     * Sets the "targetType" element
     */
    void setTargetType(com.oracle.cie.domain.xml.was.jms.TargetTypeType.Enum targetType);
    
    /**
     * Sets (as xml) the "targetType" element
     */
    void xsetTargetType(com.oracle.cie.domain.xml.was.jms.TargetTypeType targetType);
    
    /**
     * Unsets the "targetType" element
     */
    void unsetTargetType();
    
    /**
     * Gets the "targetSignificance" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetSignificanceType.Enum getTargetSignificance();
    
    /**
     * Gets (as xml) the "targetSignificance" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetSignificanceType xgetTargetSignificance();
    
    /**
     * True if has "targetSignificance" element
     */
    boolean isSetTargetSignificance();
    
    /**
     * Sets the "targetSignificance" element
     */
    void setTargetSignificance(com.oracle.cie.domain.xml.was.jms.TargetSignificanceType.Enum targetSignificance);
    
    /**
     * Sets (as xml) the "targetSignificance" element
     */
    void xsetTargetSignificance(com.oracle.cie.domain.xml.was.jms.TargetSignificanceType targetSignificance);
    
    /**
     * Unsets the "targetSignificance" element
     */
    void unsetTargetSignificance();
    
    /**
     * Gets the "targetTransportChain" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTransportChainType.Enum getTargetTransportChain();
    
    /**
     * Gets (as xml) the "targetTransportChain" element
     */
    com.oracle.cie.domain.xml.was.jms.TargetTransportChainType xgetTargetTransportChain();
    
    /**
     * True if has "targetTransportChain" element
     */
    boolean isSetTargetTransportChain();
    
    /**
     * Sets the "targetTransportChain" element
     */
    void setTargetTransportChain(com.oracle.cie.domain.xml.was.jms.TargetTransportChainType.Enum targetTransportChain);
    
    /**
     * Sets (as xml) the "targetTransportChain" element
     */
    void xsetTargetTransportChain(com.oracle.cie.domain.xml.was.jms.TargetTransportChainType targetTransportChain);
    
    /**
     * Unsets the "targetTransportChain" element
     */
    void unsetTargetTransportChain();
    
    /**
     * Gets the "providerEndPoints" element
     */
    java.lang.String getProviderEndPoints();
    
    /**
     * Gets (as xml) the "providerEndPoints" element
     */
    org.apache.xmlbeans.XmlString xgetProviderEndPoints();
    
    /**
     * True if has "providerEndPoints" element
     */
    boolean isSetProviderEndPoints();
    
    /**
     * Sets the "providerEndPoints" element
     */
    void setProviderEndPoints(java.lang.String providerEndPoints);
    
    /**
     * Sets (as xml) the "providerEndPoints" element
     */
    void xsetProviderEndPoints(org.apache.xmlbeans.XmlString providerEndPoints);
    
    /**
     * Unsets the "providerEndPoints" element
     */
    void unsetProviderEndPoints();
    
    /**
     * Gets the "readAhead" element
     */
    com.oracle.cie.domain.xml.was.jms.ReadAheadType.Enum getReadAhead();
    
    /**
     * Gets (as xml) the "readAhead" element
     */
    com.oracle.cie.domain.xml.was.jms.ReadAheadType xgetReadAhead();
    
    /**
     * True if has "readAhead" element
     */
    boolean isSetReadAhead();
    
    /**
     * Sets the "readAhead" element
     */
    void setReadAhead(com.oracle.cie.domain.xml.was.jms.ReadAheadType.Enum readAhead);
    
    /**
     * Sets (as xml) the "readAhead" element
     */
    void xsetReadAhead(com.oracle.cie.domain.xml.was.jms.ReadAheadType readAhead);
    
    /**
     * Unsets the "readAhead" element
     */
    void unsetReadAhead();
    
    /**
     * Gets the "maxBatchSize" element
     */
    java.math.BigInteger getMaxBatchSize();
    
    /**
     * Gets (as xml) the "maxBatchSize" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxBatchSize();
    
    /**
     * True if has "maxBatchSize" element
     */
    boolean isSetMaxBatchSize();
    
    /**
     * Sets the "maxBatchSize" element
     */
    void setMaxBatchSize(java.math.BigInteger maxBatchSize);
    
    /**
     * Sets (as xml) the "maxBatchSize" element
     */
    void xsetMaxBatchSize(org.apache.xmlbeans.XmlNonNegativeInteger maxBatchSize);
    
    /**
     * Unsets the "maxBatchSize" element
     */
    void unsetMaxBatchSize();
    
    /**
     * Gets the "maxConcurrency" element
     */
    java.math.BigInteger getMaxConcurrency();
    
    /**
     * Gets (as xml) the "maxConcurrency" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetMaxConcurrency();
    
    /**
     * True if has "maxConcurrency" element
     */
    boolean isSetMaxConcurrency();
    
    /**
     * Sets the "maxConcurrency" element
     */
    void setMaxConcurrency(java.math.BigInteger maxConcurrency);
    
    /**
     * Sets (as xml) the "maxConcurrency" element
     */
    void xsetMaxConcurrency(org.apache.xmlbeans.XmlNonNegativeInteger maxConcurrency);
    
    /**
     * Unsets the "maxConcurrency" element
     */
    void unsetMaxConcurrency();
    
    /**
     * Gets the "failingMessageDelay" element
     */
    java.math.BigInteger getFailingMessageDelay();
    
    /**
     * Gets (as xml) the "failingMessageDelay" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetFailingMessageDelay();
    
    /**
     * True if has "failingMessageDelay" element
     */
    boolean isSetFailingMessageDelay();
    
    /**
     * Sets the "failingMessageDelay" element
     */
    void setFailingMessageDelay(java.math.BigInteger failingMessageDelay);
    
    /**
     * Sets (as xml) the "failingMessageDelay" element
     */
    void xsetFailingMessageDelay(org.apache.xmlbeans.XmlNonNegativeInteger failingMessageDelay);
    
    /**
     * Unsets the "failingMessageDelay" element
     */
    void unsetFailingMessageDelay();
    
    /**
     * Gets the "autoStopSequentialMessageFailure" element
     */
    java.math.BigInteger getAutoStopSequentialMessageFailure();
    
    /**
     * Gets (as xml) the "autoStopSequentialMessageFailure" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetAutoStopSequentialMessageFailure();
    
    /**
     * True if has "autoStopSequentialMessageFailure" element
     */
    boolean isSetAutoStopSequentialMessageFailure();
    
    /**
     * Sets the "autoStopSequentialMessageFailure" element
     */
    void setAutoStopSequentialMessageFailure(java.math.BigInteger autoStopSequentialMessageFailure);
    
    /**
     * Sets (as xml) the "autoStopSequentialMessageFailure" element
     */
    void xsetAutoStopSequentialMessageFailure(org.apache.xmlbeans.XmlNonNegativeInteger autoStopSequentialMessageFailure);
    
    /**
     * Unsets the "autoStopSequentialMessageFailure" element
     */
    void unsetAutoStopSequentialMessageFailure();
    
    /**
     * Gets the "messageSelector" element
     */
    java.lang.String getMessageSelector();
    
    /**
     * Gets (as xml) the "messageSelector" element
     */
    org.apache.xmlbeans.XmlString xgetMessageSelector();
    
    /**
     * True if has "messageSelector" element
     */
    boolean isSetMessageSelector();
    
    /**
     * Sets the "messageSelector" element
     */
    void setMessageSelector(java.lang.String messageSelector);
    
    /**
     * Sets (as xml) the "messageSelector" element
     */
    void xsetMessageSelector(org.apache.xmlbeans.XmlString messageSelector);
    
    /**
     * Unsets the "messageSelector" element
     */
    void unsetMessageSelector();
    
    /**
     * Gets the "durableSubscriptionHome" element
     */
    java.lang.String getDurableSubscriptionHome();
    
    /**
     * Gets (as xml) the "durableSubscriptionHome" element
     */
    org.apache.xmlbeans.XmlString xgetDurableSubscriptionHome();
    
    /**
     * True if has "durableSubscriptionHome" element
     */
    boolean isSetDurableSubscriptionHome();
    
    /**
     * Sets the "durableSubscriptionHome" element
     */
    void setDurableSubscriptionHome(java.lang.String durableSubscriptionHome);
    
    /**
     * Sets (as xml) the "durableSubscriptionHome" element
     */
    void xsetDurableSubscriptionHome(org.apache.xmlbeans.XmlString durableSubscriptionHome);
    
    /**
     * Unsets the "durableSubscriptionHome" element
     */
    void unsetDurableSubscriptionHome();
    
    /**
     * Gets the "shareDurableSubscriptions" element
     */
    com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType.Enum getShareDurableSubscriptions();
    
    /**
     * Gets (as xml) the "shareDurableSubscriptions" element
     */
    com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType xgetShareDurableSubscriptions();
    
    /**
     * True if has "shareDurableSubscriptions" element
     */
    boolean isSetShareDurableSubscriptions();
    
    /**
     * Sets the "shareDurableSubscriptions" element
     */
    void setShareDurableSubscriptions(com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType.Enum shareDurableSubscriptions);
    
    /**
     * Sets (as xml) the "shareDurableSubscriptions" element
     */
    void xsetShareDurableSubscriptions(com.oracle.cie.domain.xml.was.jms.ShareDurableSubscriptionsType shareDurableSubscriptions);
    
    /**
     * Unsets the "shareDurableSubscriptions" element
     */
    void unsetShareDurableSubscriptions();
    
    /**
     * Gets the "shareDataSourceWithCMP" element
     */
    boolean getShareDataSourceWithCMP();
    
    /**
     * Gets (as xml) the "shareDataSourceWithCMP" element
     */
    org.apache.xmlbeans.XmlBoolean xgetShareDataSourceWithCMP();
    
    /**
     * True if has "shareDataSourceWithCMP" element
     */
    boolean isSetShareDataSourceWithCMP();
    
    /**
     * Sets the "shareDataSourceWithCMP" element
     */
    void setShareDataSourceWithCMP(boolean shareDataSourceWithCMP);
    
    /**
     * Sets (as xml) the "shareDataSourceWithCMP" element
     */
    void xsetShareDataSourceWithCMP(org.apache.xmlbeans.XmlBoolean shareDataSourceWithCMP);
    
    /**
     * Unsets the "shareDataSourceWithCMP" element
     */
    void unsetShareDataSourceWithCMP();
    
    /**
     * Gets the "subscriptionDurability" element
     */
    com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType.Enum getSubscriptionDurability();
    
    /**
     * Gets (as xml) the "subscriptionDurability" element
     */
    com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType xgetSubscriptionDurability();
    
    /**
     * True if has "subscriptionDurability" element
     */
    boolean isSetSubscriptionDurability();
    
    /**
     * Sets the "subscriptionDurability" element
     */
    void setSubscriptionDurability(com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType.Enum subscriptionDurability);
    
    /**
     * Sets (as xml) the "subscriptionDurability" element
     */
    void xsetSubscriptionDurability(com.oracle.cie.domain.xml.was.jms.SubscriptionDurabilityType subscriptionDurability);
    
    /**
     * Unsets the "subscriptionDurability" element
     */
    void unsetSubscriptionDurability();
    
    /**
     * Gets the "subscriptionName" element
     */
    java.lang.String getSubscriptionName();
    
    /**
     * Gets (as xml) the "subscriptionName" element
     */
    org.apache.xmlbeans.XmlString xgetSubscriptionName();
    
    /**
     * True if has "subscriptionName" element
     */
    boolean isSetSubscriptionName();
    
    /**
     * Sets the "subscriptionName" element
     */
    void setSubscriptionName(java.lang.String subscriptionName);
    
    /**
     * Sets (as xml) the "subscriptionName" element
     */
    void xsetSubscriptionName(org.apache.xmlbeans.XmlString subscriptionName);
    
    /**
     * Unsets the "subscriptionName" element
     */
    void unsetSubscriptionName();
    
    /**
     * Gets the "retryInterval" element
     */
    java.math.BigInteger getRetryInterval();
    
    /**
     * Gets (as xml) the "retryInterval" element
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetRetryInterval();
    
    /**
     * True if has "retryInterval" element
     */
    boolean isSetRetryInterval();
    
    /**
     * Sets the "retryInterval" element
     */
    void setRetryInterval(java.math.BigInteger retryInterval);
    
    /**
     * Sets (as xml) the "retryInterval" element
     */
    void xsetRetryInterval(org.apache.xmlbeans.XmlNonNegativeInteger retryInterval);
    
    /**
     * Unsets the "retryInterval" element
     */
    void unsetRetryInterval();
    
    /**
     * Gets the "alwaysActivateAllMDBs" element
     */
    boolean getAlwaysActivateAllMDBs();
    
    /**
     * Gets (as xml) the "alwaysActivateAllMDBs" element
     */
    org.apache.xmlbeans.XmlBoolean xgetAlwaysActivateAllMDBs();
    
    /**
     * True if has "alwaysActivateAllMDBs" element
     */
    boolean isSetAlwaysActivateAllMDBs();
    
    /**
     * Sets the "alwaysActivateAllMDBs" element
     */
    void setAlwaysActivateAllMDBs(boolean alwaysActivateAllMDBs);
    
    /**
     * Sets (as xml) the "alwaysActivateAllMDBs" element
     */
    void xsetAlwaysActivateAllMDBs(org.apache.xmlbeans.XmlBoolean alwaysActivateAllMDBs);
    
    /**
     * Unsets the "alwaysActivateAllMDBs" element
     */
    void unsetAlwaysActivateAllMDBs();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType newInstance() {
          // Creates an instance with none of its elements present, including the four that have no
          // isSet pair, which must be set before the result validates. The loader comes from the
          // thread context class loader, so the cast holds only if that loader produces this same
          // interface class.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // The options are passed through unchanged. Passing null gives the same result as the
          // no-argument overload.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException. Parsing does not check the content against the
          // schema, so missing required elements, negative counts or unknown enum text are caught
          // only by validate() on the result.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Same as the overload above, with the given options applied to this parse. Passing null
          // options matches it exactly.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The type loader reads the file. A missing or unreadable file raises IOException, and
          // malformed XML raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the type loader, so connection and access failures
          // arrive as IOException, separate from XmlException.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read as XML bytes. Failures reading it raise IOException, and bad XML
          // raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The reader supplies characters directly. Read failures raise IOException, and bad XML
          // raises XmlException.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Reads from a javax.xml.stream reader. Only XmlException is declared, so read failures
          // from the reader reach the caller as that type.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // The node's content is read as this complex type. Errors raise XmlException, as for
          // text input.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the library's own XMLInputStream, not the javax.xml.stream reader accepted
          // above. Its read failures raise XMLStreamException.
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static com.oracle.cie.domain.xml.was.jms.ActivationSpecType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.oracle.cie.domain.xml.was.jms.ActivationSpecType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks events against this complex type as they are
          // read. Read through the returned stream, or nothing is checked.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the overload above, with the options applied to the wrapping stream. Passing
          // null matches it exactly.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.oracle.cie.domain.xml.was.jms.ActivationSpecType.type, options );
        }
        
        /**
         * All members are static, so the class is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}

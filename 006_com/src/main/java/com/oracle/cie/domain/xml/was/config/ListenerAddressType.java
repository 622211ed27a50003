/*
 * Maps an XML element that groups listener endpoints to Java accessors, with one optional
 * EndPointType child per listener kind, and supplies Factory methods to create or parse it. The
 * static type field is resolved once from the same named type system that FileStoreType uses, and
 * every Factory method passes that type to the context type loader. Each slot offers get, isSet,
 * set, addNew and unset, and no slot has an xget or xset form. A caller gets an instance from
 * Factory, then builds each endpoint in place through addNew or supplies one built elsewhere
 * through set.
 */
package com.oracle.cie.domain.xml.was.config;

public interface ListenerAddressType extends org.apache.xmlbeans.XmlObject {

    /**
     * The type system name and handle must match compiled schema resources on this interface's
     * class loader. The name is shared with FileStoreType, so both types resolve from one type
     * system.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ListenerAddressType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424")
                    .resolveHandle("listeneraddresstype95c1type");

    /**
     * Returns the admin endpoint object itself, not a primitive. Test isSetAdminListenerAddress
     * first when the input may lack this slot, because isSet is the method meant to report
     * presence.
     */
    public EndPointType getAdminListenerAddress();

    /**
     * True when the admin slot holds an endpoint; it pairs with unsetAdminListenerAddress.
     */
    public boolean isSetAdminListenerAddress();

    /**
     * Places the given endpoint in the admin slot. Use this when the endpoint already exists, for
     * example one read through get on another ListenerAddressType.
     */
    public void setAdminListenerAddress(EndPointType adminListenerAddress);

    /**
     * Creates an empty EndPointType in the admin slot and returns it, so the caller fills its
     * fields on the returned object. Use it instead of set when building an endpoint from scratch.
     */
    public EndPointType addNewAdminListenerAddress();

    /**
     * Removes the admin endpoint, after which isSetAdminListenerAddress reports false.
     */
    public void unsetAdminListenerAddress();

    /**
     * The SSL admin endpoint has its own slot and its own five methods, separate from the plain
     * admin slot above.
     */
    public EndPointType getAdminSSLListenerAddress();

    public boolean isSetAdminSSLListenerAddress();

    public void setAdminSSLListenerAddress(EndPointType adminSSLListenerAddress);

    public EndPointType addNewAdminSSLListenerAddress();

    public void unsetAdminSSLListenerAddress();

    /**
     * HTTP and HTTPS are two separate slots. A configuration that needs both fills each one, for
     * example by calling addNewHttpListenerAddress and then addNewHttpsListenerAddress on the same
     * instance.
     */
    public EndPointType getHttpListenerAddress();

    public boolean isSetHttpListenerAddress();

    public void setHttpListenerAddress(EndPointType httpListenerAddress);

    public EndPointType addNewHttpListenerAddress();

    public void unsetHttpListenerAddress();

    public EndPointType getHttpsListenerAddress();

    public boolean isSetHttpsListenerAddress();

    public void setHttpsListenerAddress(EndPointType httpsListenerAddress);

    public EndPointType addNewHttpsListenerAddress();

    public void unsetHttpsListenerAddress();

    /**
     * The bootstrap slot follows the same get/isSet/set/addNew/unset pattern. For the slots from
     * here on, only the element name changes.
     */
    public EndPointType getBootstrapListenerAddress();

    public boolean isSetBootstrapListenerAddress();

    public void setBootstrapListenerAddress(EndPointType bootstrapListenerAddress);

    public EndPointType addNewBootstrapListenerAddress();

    public void unsetBootstrapListenerAddress();

    /**
     * To give two slots the same endpoint, pass the result of getSoapListenerAddress to another
     * slot's setter rather than building a second EndPointType.
     */
    public EndPointType getSoapListenerAddress();

    public boolean isSetSoapListenerAddress();

    public void setSoapListenerAddress(EndPointType soapListenerAddress);

    public EndPointType addNewSoapListenerAddress();

    public void unsetSoapListenerAddress();

    /**
     * The SIB, SIB SSL, SIB MQ and SIB MQ SSL endpoints are four separate slots, so each one must
     * be set or unset on its own.
     */
    public EndPointType getSibListenerAddress();

    public boolean isSetSibListenerAddress();

    public void setSibListenerAddress(EndPointType sibListenerAddress);

    public EndPointType addNewSibListenerAddress();

    public void unsetSibListenerAddress();

    public EndPointType getSibSSLListenerAddress();

    public boolean isSetSibSSLListenerAddress();

    public void setSibSSLListenerAddress(EndPointType sibSSLListenerAddress);

    public EndPointType addNewSibSSLListenerAddress();

    public void unsetSibSSLListenerAddress();

    /**
     * Like every slot in this interface, the ORB slot can be absent, since each slot has an isSet
     * and an unset method.
     */
    public EndPointType getOrbListenerAddress();

    public boolean isSetOrbListenerAddress();

    public void setOrbListenerAddress(EndPointType orbListenerAddress);

    public EndPointType addNewOrbListenerAddress();

    public void unsetOrbListenerAddress();

    /**
     * The server-auth and mutual-auth SSL endpoints below are distinct slots, even where their
     * names differ only in the auth part.
     */
    public EndPointType getSasSSLServerAuthListenerAddress();

    public boolean isSetSasSSLServerAuthListenerAddress();

    public void setSasSSLServerAuthListenerAddress(EndPointType sasSSLServerAuthListenerAddress);

    public EndPointType addNewSasSSLServerAuthListenerAddress();

    public void unsetSasSSLServerAuthListenerAddress();

    public EndPointType getCisv2SSLServerAuthListenerAddress();

    public boolean isSetCisv2SSLServerAuthListenerAddress();

    public void setCisv2SSLServerAuthListenerAddress(EndPointType cisv2SSLServerAuthListenerAddress);

    public EndPointType addNewCisv2SSLServerAuthListenerAddress();

    public void unsetCisv2SSLServerAuthListenerAddress();

    public EndPointType getCisv2SSLMutualAuthListenerAddress();

    public boolean isSetCisv2SSLMutualAuthListenerAddress();

    public void setCisv2SSLMutualAuthListenerAddress(EndPointType cisv2SSLMutualAuthListenerAddress);

    public EndPointType addNewCisv2SSLMutualAuthListenerAddress();

    public void unsetCisv2SSLMutualAuthListenerAddress();

    /**
     * The DCS unicast endpoint is read and written only through these five methods; nothing else
     * in this interface refers to it.
     */
    public EndPointType getDcsUnicastListenerAddress();

    public boolean isSetDcsUnicastListenerAddress();

    public void setDcsUnicastListenerAddress(EndPointType dcsUnicastListenerAddress);

    public EndPointType addNewDcsUnicastListenerAddress();

    public void unsetDcsUnicastListenerAddress();

    /**
     * The SIP and SIP SSL endpoints are separate slots, as HTTP and HTTPS are.
     */
    public EndPointType getSipListenerAddress();

    public boolean isSetSipListenerAddress();

    public void setSipListenerAddress(EndPointType sipListenerAddress);

    public EndPointType addNewSipListenerAddress();

    public void unsetSipListenerAddress();

    public EndPointType getSipSSLListenerAddress();

    public boolean isSetSipSSLListenerAddress();

    public void setSipSSLListenerAddress(EndPointType sipSSLListenerAddress);

    public EndPointType addNewSipSSLListenerAddress();

    public void unsetSipSSLListenerAddress();

    public EndPointType getSibMQListenerAddress();

    public boolean isSetSibMQListenerAddress();

    public void setSibMQListenerAddress(EndPointType sibMQListenerAddress);

    public EndPointType addNewSibMQListenerAddress();

    public void unsetSibMQListenerAddress();

    public EndPointType getSibMQSSLListenerAddress();

    public boolean isSetSibMQSSLListenerAddress();

    public void setSibMQSSLListenerAddress(EndPointType sibMQSSLListenerAddress);

    public EndPointType addNewSibMQSSLListenerAddress();

    public void unsetSibMQSSLListenerAddress();

    /**
     * Calling unsetIpcListenerAddress empties only this slot; each of the other slots keeps its
     * own state until its own unset method is called.
     */
    public EndPointType getIpcListenerAddress();

    public boolean isSetIpcListenerAddress();

    public void setIpcListenerAddress(EndPointType ipcListenerAddress);

    public EndPointType addNewIpcListenerAddress();

    public void unsetIpcListenerAddress();

    /**
     * The three node endpoints (discovery, multicast and IPv6) each have their own slot with the
     * full method set.
     */
    public EndPointType getNodeDiscoveryListenerAddress();

    public boolean isSetNodeDiscoveryListenerAddress();

    public void setNodeDiscoveryListenerAddress(EndPointType nodeDiscoveryListenerAddress);

    public EndPointType addNewNodeDiscoveryListenerAddress();

    public void unsetNodeDiscoveryListenerAddress();

    public EndPointType getNodeMulticastListenerAddress();

    public boolean isSetNodeMulticastListenerAddress();

    public void setNodeMulticastListenerAddress(EndPointType nodeMulticastListenerAddress);

    public EndPointType addNewNodeMulticastListenerAddress();

    public void unsetNodeMulticastListenerAddress();

    public EndPointType getNodeIPV6ListenerAddress();

    public boolean isSetNodeIPV6ListenerAddress();

    public void setNodeIPV6ListenerAddress(EndPointType nodeIPV6ListenerAddress);

    public EndPointType addNewNodeIPV6ListenerAddress();

    public void unsetNodeIPV6ListenerAddress();

    /**
     * As with the other slots, check isSetDrsClientListenerAddress before relying on the endpoint
     * from getDrsClientListenerAddress.
     */
    public EndPointType getDrsClientListenerAddress();

    public boolean isSetDrsClientListenerAddress();

    public void setDrsClientListenerAddress(EndPointType drsClientListenerAddress);

    public EndPointType addNewDrsClientListenerAddress();

    public void unsetDrsClientListenerAddress();

    /**
     * The direct and queued JMS server endpoints are two separate slots, each with its own
     * presence state.
     */
    public EndPointType getJmsServerDirectListenerAddress();

    public boolean isSetJmsServerDirectListenerAddress();

    public void setJmsServerDirectListenerAddress(EndPointType jmsServerDirectListenerAddress);

    public EndPointType addNewJmsServerDirectListenerAddress();

    public void unsetJmsServerDirectListenerAddress();

    public EndPointType getJmsServerQueuedListenerAddress();

    public boolean isSetJmsServerQueuedListenerAddress();

    public void setJmsServerQueuedListenerAddress(EndPointType jmsServerQueuedListenerAddress);

    public EndPointType addNewJmsServerQueuedListenerAddress();

    public void unsetJmsServerQueuedListenerAddress();

    /**
     * The cell discovery slot has the same five methods as the node discovery slot, but is a
     * different element.
     */
    public EndPointType getCellDiscoveryListenerAddress();

    public boolean isSetCellDiscoveryListenerAddress();

    public void setCellDiscoveryListenerAddress(EndPointType cellDiscoveryListenerAddress);

    public EndPointType addNewCellDiscoveryListenerAddress();

    public void unsetCellDiscoveryListenerAddress();

    /**
     * The last slot in the group follows the same pattern, so a new listener kind would be added
     * with the same five methods.
     */
    public EndPointType getDataPowerMgrSSLListenerAddress();

    public boolean isSetDataPowerMgrSSLListenerAddress();

    public void setDataPowerMgrSSLListenerAddress(EndPointType dataPowerMgrSSLListenerAddress);

    public EndPointType addNewDataPowerMgrSSLListenerAddress();

    public void unsetDataPowerMgrSSLListenerAddress();

    /**
     * Static entry points for ListenerAddressType instances. Every method goes through
     * XmlBeans.getContextTypeLoader(), which uses the current thread's context class loader, and
     * passes type so the result can be cast to ListenerAddressType. Each overload pair differs
     * only in whether it passes null or the caller's XmlOptions.
     */
    public static final class Factory {

        /**
         * Creates an empty instance with default options, so every slot starts unset until a set
         * or addNew method is called.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType newInstance() {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.config.ListenerAddressType.type,
                            null);
        }

        /**
         * Forwards caller options; a null argument gives the same defaults as the no-argument
         * form.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.config.ListenerAddressType.type,
                            options);
        }

        /**
         * Parses XML held in a String; text that is not well-formed XML raises XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        /**
         * Reading from a file adds IOException for missing or unreadable files, on top of
         * XmlException for bad content.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        /**
         * The loader fetches the URL itself, so network or access failures appear as IOException.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.ListenerAddressType.type,
                            null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.ListenerAddressType.type,
                            options);
        }

        /**
         * The byte stream is decoded by the parser, unlike the Reader overloads, which receive
         * characters that are already decoded.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        /**
         * The Reader overloads take characters, so any encoding has already been applied before
         * parsing.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.config.ListenerAddressType.type,
                            null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        /**
         * Parses from a StAX reader, with only XmlException declared for this input kind.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        /**
         * Builds the instance from a DOM node that is already in memory, with no text parsing by
         * the caller.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        /**
         * Input from the XMLBeans stream API can also fail with its XMLStreamException.
         */
        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.ListenerAddressType parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.ListenerAddressType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this schema type as they are read,
         * without building a ListenerAddressType object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.ListenerAddressType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}

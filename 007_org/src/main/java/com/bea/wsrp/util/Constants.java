/*
 * Names shared by the WSRP consumer code.
 */
package com.bea.wsrp.util;

import javax.xml.namespace.QName;

public final class Constants
{
    private Constants() {}

    /** Port names of a WSRP producer's WSDL (WSRP 1.0), plus the producer extension port. */
    public static final class Wsdl
    {
        private Wsdl() {}

        public static final String WSRP_WSDL_NS = "urn:oasis:names:tc:wsrp:v1:wsdl";
        public static final String EXT_WSDL_NS = "urn:wsrp:producer:extension:wsdl";

        public static final QName WSRP_BASE_SERVICE_NAME = new QName(WSRP_WSDL_NS, "WSRPBaseService");
        public static final QName WSRP_SERVICE_DESCRIPTION_SERVICE_NAME = new QName(WSRP_WSDL_NS, "WSRPServiceDescriptionService");
        public static final QName WSRP_REGISTRATION_SERVICE_NAME = new QName(WSRP_WSDL_NS, "WSRPRegistrationService");
        public static final QName WSRP_PORTLET_MANAGEMENT_SERVICE_NAME = new QName(WSRP_WSDL_NS, "WSRPPortletManagementService");
        public static final QName WLP_WSRP_EXT_SERVICE_NAME = new QName(EXT_WSDL_NS, "WSRPExtensionService");
    }
}

/*
 * Reads the port addresses of a WSRP producer's WSDL without interpreting the rest of it, for
 * producers whose WSDL the strict parser refuses. A producer that offers the extension port is of
 * the older compatible kind, whose full WSDL the consumer bundles.
 */
package com.bea.wsrp.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public final class CompatWsdlParser
{
    /**
     * Ports are matched by this namespace and the local name "port" together, so port elements
     * from any other namespace are ignored.
     */
    private static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

    private CompatWsdlParser() {}

    /**
     * Opens the WSDL at the URL and maps each port's name attribute to the location of its first
     * child element named "address", in any namespace. Ports are keyed by name alone, not by
     * service, so a later port with the same name replaces an earlier one. A port with no address
     * child gets no entry, and its getter then returns null.
     */
    public static WsrpPortStruct getWsrpPortUrls(String wsdlUrl)
        throws IOException, SAXException, ParserConfigurationException
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // With external entities and the external DTD turned off, the parser does not fetch other
        // resources that the WSDL names.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Map<String, String> addresses = new HashMap<String, String>();
        try (InputStream in = new URL(wsdlUrl).openStream()) {
            // The URL is passed as the system id, so relative references in the document resolve
            // against it.
            NodeList ports = dbf.newDocumentBuilder().parse(in, wsdlUrl).getElementsByTagNameNS(WSDL_NS, "port");
            for (int i = 0; i < ports.getLength(); i++) {
                Element port = (Element) ports.item(i);
                for (Node n = port.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element && "address".equals(n.getLocalName())) {
                        addresses.put(port.getAttribute("name"), ((Element) n).getAttribute("location"));
                        // Only the first address element of a port counts.
                        break;
                    }
                }
            }
        }
        return new WsrpPortStruct(addresses);
    }

    /** The address of each WSRP port of a producer (null where it has none). */
    public static class WsrpPortStruct
    {
        private final Map<String, String> addresses;

        WsrpPortStruct(Map<String, String> addresses)
        {
            this.addresses = addresses;
        }

        /**
         * Only the local part of the extension port's name is compared; its namespace is not
         * checked.
         */
        public boolean isWlp()
        {
            return addresses.containsKey(Constants.Wsdl.WLP_WSRP_EXT_SERVICE_NAME.getLocalPart());
        }

        /**
         * Each getter looks up the port by local name only, so a port of that name from any
         * service matches.
         */
        public String getMarkupPortUrl()
        {
            return addresses.get(Constants.Wsdl.WSRP_BASE_SERVICE_NAME.getLocalPart());
        }

        public String getServiceDescriptionPortUrl()
        {
            return addresses.get(Constants.Wsdl.WSRP_SERVICE_DESCRIPTION_SERVICE_NAME.getLocalPart());
        }

        public String getRegistrationPortUrl()
        {
            return addresses.get(Constants.Wsdl.WSRP_REGISTRATION_SERVICE_NAME.getLocalPart());
        }

        public String getPortletManagementPortUrl()
        {
            return addresses.get(Constants.Wsdl.WSRP_PORTLET_MANAGEMENT_SERVICE_NAME.getLocalPart());
        }
    }
}

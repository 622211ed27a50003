/*
 * Serves two generated producer WSDLs from a local HttpServer on a free port and parses them with
 * FixupWsdlParser. Both import a bindings document the server never serves. The one listing the
 * extension port comes back as the bundled WSDL with the producer's port addresses, while the
 * other is refused with WsdlException.
 */
package com.bea.wsrp.wsdl;

import static org.junit.jupiter.api.Assertions.*;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.WsdlUtils;

/** WSRP-WSDL-FIXUP: a producer WSDL that the strict parser refuses is replaced by the bundled one, with the producer's addresses. */
public class FixupWsdlParserTest
{
    /**
     * The four standard WSRP port names; each is given an address under /wsrp/ named after it.
     */
    private static final String[] WSRP_PORTS = {
        "WSRPBaseService", "WSRPServiceDescriptionService", "WSRPRegistrationService", "WSRPPortletManagementService" };

    /** A producer WSDL whose bindings sit in an imported document that the producer does not serve. */
    private static String producerWsdl(String base, boolean extension)
    {
        StringBuilder sb = new StringBuilder("<definitions xmlns='http://schemas.xmlsoap.org/wsdl/'"
            + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:b='urn:oasis:names:tc:wsrp:v1:bind'"
            + " targetNamespace='urn:producer'>"
            + "<import namespace='urn:oasis:names:tc:wsrp:v1:bind' location='" + base + "/bindings.wsdl'/>"
            + "<service name='WSRPService'>");
        for (String port : WSRP_PORTS) {
            sb.append("<port name='" + port + "' binding='b:B'><soap:address location='" + base + "/wsrp/" + port + "'/></port>");
        }
        // This flag is the only difference between the two served documents, and it decides
        // whether the fixup succeeds.
        if (extension) {
            sb.append("<port name='WSRPExtensionService' binding='b:B'><soap:address location='" + base + "/wsrp/ext'/></port>");
        }
        return sb.append("</service></definitions>").toString();
    }

    @Test
    void fixesUpTheWsdlOfACompatibleProducer() throws Exception
    {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        serve(server, "/compat.wsdl", producerWsdl(base, true));
        serve(server, "/other.wsdl", producerWsdl(base, false));
        server.start();
        try {
            WsdlDefinitions fixed = FixupWsdlParser.getInstance().parse(base + "/compat.wsdl");
            Map<String, String> addresses = addresses(fixed);
            for (String port : WSRP_PORTS) {
                assertEquals(base + "/wsrp/" + port, addresses.get(port), port);
            }
            // the extension port takes the markup port's address
            assertEquals(base + "/wsrp/WSRPBaseService", addresses.get("WSRPExtensionService"));

            assertThrows(WsdlException.class, () -> FixupWsdlParser.getInstance().parse(base + "/other.wsdl"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Each context answers any request with status 200, the exact content length and the body
     * encoded as UTF-8.
     */
    private static void serve(HttpServer server, String path, String body)
    {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
    }

    /**
     * Maps each port's local name to its SOAP address across all services; if a name repeats, the
     * last one read wins.
     */
    private static Map<String, String> addresses(WsdlDefinitions defs)
    {
        Map<String, String> result = new HashMap<String, String>();
        for (WsdlService service : defs.getServices().values()) {
            for (WsdlPort port : service.getPorts().values()) {
                result.put(port.getName().getLocalPart(), WsdlUtils.getSoapAddress(port).getLocation());
            }
        }
        return result;
    }
}

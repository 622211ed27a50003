/*
 * Parses a WSDL from a URL and, when the normal parse fails, builds a substitute from a WSDL
 * bundled as a class-path resource. It then rewrites that substitute's port addresses with URLs
 * that CompatWsdlParser reads from the original location. parse calls tryFixup only on a
 * WsdlException. tryFixup uses the substitute only when isWlp reports true or the URL is listed in
 * a system property; otherwise it rethrows the original error. The listed URLs are read once by
 * the singleton's constructor and only read afterwards.
 */
package com.bea.wsrp.wsdl;

import com.bea.wsrp.util.CompatWsdlParser;
import com.bea.wsrp.util.Constants;
import org.apache.xmlbeans.XmlException;

import java.io.IOException;
import java.net.Proxy;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

import weblogic.wsee.bind.runtime.internal.GenericRuntimeBindingsImpl;
import weblogic.wsee.connection.transport.http.HttpTransportInfo;
import weblogic.wsee.deploy.ClientDeployInfo;
import weblogic.wsee.ws.WsException;
import weblogic.wsee.ws.WsFactory;
import weblogic.wsee.ws.WsPort;
import weblogic.wsee.ws.WsService;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlException;
import weblogic.wsee.wsdl.WsdlFactory;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.WsdlUtils;
import weblogic.wsee.wsdl.soap11.SoapAddress;

class FixupWsdlParser
{

    /**
     * System property key made of the class name plus ".FORCE_81COMPAT", for example
     * com.bea.wsrp.wsdl.FixupWsdlParser.FORCE_81COMPAT.
     */
    private static final String FORCE_81COMPAT_WSDL_URLS = FixupWsdlParser.class.getName() + ".FORCE_81COMPAT";

    /**
     * Created eagerly during class initialization, so the system property is read once and later
     * changes to it are not seen.
     */
    private static FixupWsdlParser _instance = new FixupWsdlParser();

    private static final WsFactory wsFactory = WsFactory.instance();

    /**
     * URLs here are matched against wsdlUrl by exact string equality in tryFixup, so a trailing
     * slash or different case is a different entry.
     */
    private final Set<String> _forceCompatWsldUrls = new HashSet<String>();

    private FixupWsdlParser()
    {
        String forceCompatWsdlUrls = System.getProperty(FORCE_81COMPAT_WSDL_URLS);

        if (forceCompatWsdlUrls != null && forceCompatWsdlUrls.length() > 0)
        {
            StringTokenizer toker = new StringTokenizer(forceCompatWsdlUrls);

            while (toker.hasMoreTokens())
            {
                _forceCompatWsldUrls.add(toker.nextToken());
            }
        }
    }

    protected static FixupWsdlParser getInstance()
    {
        return _instance;
    }

    /**
     * On a WsdlException the trace is printed and tryFixup's result is returned, which is either
     * the substitute or the same exception rethrown. An IOException from the first parse
     * propagates unchanged.
     */
    protected WsdlDefinitions parse(final String wsdlUrl)
        throws WsException, WsdlException, IOException
    {
        WsdlDefinitions wsdlDefinitions = null;
        try
        {
            WsdlFactory wf = WsdlFactory.getInstance();
            wsdlDefinitions = wf.parse(wsdlUrl);
        }
        catch (WsdlException we)
        {
            we.printStackTrace();
            wsdlDefinitions = tryFixup(wsdlUrl, we);
        }

        return wsdlDefinitions;
    }

    private WsdlDefinitions tryFixup(String wsdlUrl, WsdlException we) throws WsdlException, IOException
    {
        // Stays true unless every address step finishes, so any path that does not complete the
        // substitute rethrows the original parse error.
        boolean throwWe = true;

        WsdlDefinitions fixedWsdlDefinitions = null;
        try
        {
            CompatWsdlParser.WsrpPortStruct portStruct = CompatWsdlParser.getWsrpPortUrls(wsdlUrl);
            if (portStruct.isWlp() || _forceCompatWsldUrls.contains(wsdlUrl))
            {
                fixedWsdlDefinitions = getCompatWsdl();

                // The markup port URL is used twice, for both the extension service and the base
                // service.
                fixupAddress(fixedWsdlDefinitions,
                             Constants.Wsdl.WLP_WSRP_EXT_SERVICE_NAME,
                             portStruct.getMarkupPortUrl());

                fixupAddress(fixedWsdlDefinitions,
                             Constants.Wsdl.WSRP_BASE_SERVICE_NAME,
                             portStruct.getMarkupPortUrl());

                fixupAddress(fixedWsdlDefinitions,
                             Constants.Wsdl.WSRP_SERVICE_DESCRIPTION_SERVICE_NAME,
                             portStruct.getServiceDescriptionPortUrl());

                fixupAddress(fixedWsdlDefinitions,
                             Constants.Wsdl.WSRP_REGISTRATION_SERVICE_NAME,
                             portStruct.getRegistrationPortUrl());

                fixupAddress(fixedWsdlDefinitions,
                             Constants.Wsdl.WSRP_PORTLET_MANAGEMENT_SERVICE_NAME,
                             portStruct.getPortletManagementPortUrl());

                throwWe = false;
            }
        }
        catch (IOException e)
        {
            // Transport errors pass through as IOException. Any other failure, including
            // WsException or XmlException from fixupAddress, is wrapped in a WsdlException
            // carrying the same message.
            throw e;
        }
        catch (Throwable t)
        {
            throw new WsdlException(t.getMessage(), t);
        }

        // True here only when the condition at the top of the try was false, meaning the URL is
        // neither flagged by isWlp nor listed in the property.
        if (throwWe)
        {
            throw we;
        }

        return fixedWsdlDefinitions;
    }

    /**
     * Scans every service and every port, matching on local name only, so namespaces are ignored.
     * For a match it builds a client service over the whole definitions to reach that port's SOAP
     * address, then sets its location to url.
     */
    private void fixupAddress(WsdlDefinitions compatWsdlDefinitions, QName portName, String url)
        throws IOException, WsException, XmlException
    {
        Iterator<? extends WsdlService> services = compatWsdlDefinitions.getServices().values().iterator();
        while (services.hasNext())
        {
            WsdlService wsdlService = services.next();
            Iterator<? extends WsdlPort> ports = wsdlService.getPorts().values().iterator();
            while(ports.hasNext())
            {
                WsdlPort wsdlPort = ports.next();
                if (portName.getLocalPart().equals(wsdlPort.getName().getLocalPart()))
                {
                    // A null url keeps the bundled WSDL's address and stops scanning this
                    // service's ports; the scan of the remaining services continues.
                    if (url == null)
                    {
                        break;
                    }

                    ClientDeployInfo info = new ClientDeployInfo();
                    info.setWsdlDef(compatWsdlDefinitions);
                    info.setRuntimeBindings(new GenericRuntimeBindingsImpl());
                    info.setServiceName(wsdlService.getName());
                    WsService webservice = wsFactory.createClientService(info);
                    WsPort wsPort = webservice.getPort(portName.getLocalPart());
                    SoapAddress addr = WsdlUtils.getSoapAddress(wsPort.getWsdlPort());
                    addr.setLocation(url);

                    // Only the first match within a service is changed; a same-named port in
                    // another service is still found and updated.
                    break;
                }
            }
        }
    }

    /**
     * Absolute resource path, leading slash included, resolved by getResource against the class
     * path.
     */
    private static final String LOCAL_81X_WSDL = "/wsdl/81x/wlp_wsrp_full_ext.wsdl";

    private WsdlDefinitions getCompatWsdl()
        throws WsdlException
    {
        // Transport info whose getProxy returns null in place of the inherited value.
        HttpTransportInfo httpTransportInfo = new NoProxyHttpTransportInfo();

        // The resource URL is turned into its string form, such as a file: or jar: URL, because
        // the factory takes a string location.
        String url = getClass().getResource(LOCAL_81X_WSDL).toExternalForm();
        return WsdlFactory.getInstance().parse(httpTransportInfo, url, true);
    }

    /**
     * Overrides getProxy only; every other setting is inherited from HttpTransportInfo.
     */
    private static class NoProxyHttpTransportInfo extends HttpTransportInfo
    {
        public Proxy getProxy()
        {
            return null;
        }
    }

}

/*
 * Stand-in for the server's WSDL reader (weblogic.wsee.wsdl.WsdlFactory). It fetches the
 * document itself (over the transport's proxy for http and https, directly when that is null) and
 * hands it to WSDL4J, which checks it and, if asked, reads the documents it imports.
 */
package weblogic.wsee.wsdl;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import javax.wsdl.WSDLException;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import weblogic.wsee.connection.transport.http.HttpTransportInfo;

public class WsdlFactory
{
  private static final WsdlFactory instance = new WsdlFactory();

  public static WsdlFactory getInstance()
  {
    return instance;
  }

  /** Reads the WSDL at url and the documents it imports. */
  public WsdlDefinitions parse(String url) throws WsdlException, IOException
  {
    return read(new HttpTransportInfo(), url, true);
  }

  public WsdlDefinitions parse(HttpTransportInfo transport, String url, boolean resolveImports) throws WsdlException
  {
    try {
      return read(transport, url, resolveImports);
    } catch (IOException e) {
      throw new WsdlException("Cannot read " + url + ": " + e.getMessage(), e);
    }
  }

  private WsdlDefinitions read(HttpTransportInfo transport, String url, boolean resolveImports)
    throws WsdlException, IOException
  {
    URL u = new URL(url);
    Proxy proxy = transport.getProxy();
    URLConnection con = u.getProtocol().startsWith("http")
      ? u.openConnection(proxy == null ? Proxy.NO_PROXY : proxy) : u.openConnection();
    Document doc;
    try (InputStream in = con.getInputStream()) {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      doc = dbf.newDocumentBuilder().parse(in, url);
    } catch (SAXException | javax.xml.parsers.ParserConfigurationException e) {
      throw new WsdlException(url + " is not an XML document: " + e.getMessage(), e);
    }
    try {
      WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
      reader.setFeature("javax.wsdl.verbose", false);
      reader.setFeature("javax.wsdl.importDocuments", resolveImports);
      return new WsdlDefinitions(reader.readWSDL(url, doc));
    } catch (WSDLException e) {
      throw new WsdlException(e.getMessage(), e);
    }
  }
}

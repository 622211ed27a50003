/*
 * Reads the XML product file under a WebSphere home directory to get the product name, ID and
 * version, then records the result in object stores. The constructor does the parsing. A missing
 * file or a parse failure is only logged as a warning and leaves the fields as empty strings, so
 * the constructor never throws for these. readAndPersist builds an instance and stores the whole
 * object under WAS_VERSION in the domain namespace. It then sets or removes the app-server ID key
 * in the "config-was" store, depending on whether the ID matches BASE or ND.
 */
package com.oracle.cie.was.util;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Determine and persist the WebSphere Version
 * Parse the product version file:
 * <WAS_HOME>/properties/version/WAS.product
 * 
 */
public class WebSphereVersion implements Serializable {

	private static Log log = LogFactory.getLog(WebSphereVersion.class);

	private File wasHome;
	private String productName;
	private String productID;
	private String productVersion;
	
	/**
	 * Create a new WebSphereVersion object from the given WAS home directory.
	 * @param home java.io.File
	 */
	public WebSphereVersion(File home) {
		// Empty defaults mean the getters never return null when the file is absent or unreadable,
		// and both isND and isBase then return false.
		productName="";
		productID="";
		productVersion="";
		wasHome = home;
		// if there is a version file, read and parse it
		File was_product = new File(wasHome, "properties"+File.separator+"version"+File.separator+"WAS.product");
		if (!was_product.exists()) {
			log.warn("File not found: "+was_product.getAbsolutePath());
		} else {
			try {
				readWebSphereInfo(was_product);
			} catch (WsadminException e) {
				log.warn("Unable to get WebSphere version", e);
			}
		}
	}
	
	/**
	 * Parses the XML document and sets the class attributes.
	 * @param wasProduct the WAS.product file
	 * @throws WsadminException
	 */
	private void readWebSphereInfo(File wasProduct) throws WsadminException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try { 
	        factory.setValidating(false);
	        factory.setIgnoringComments(true);
	        factory.setIgnoringElementContentWhitespace(true);
	        factory.setSchema(null);
			// Don't validate anything!
	        DocumentBuilder builder = factory.newDocumentBuilder();
			// Every external entity resolves to an empty stream, so a DTD reference in the product
			// file is satisfied without reading anything else, and the parse does not depend on
			// that file existing.
			builder.setEntityResolver(new EntityResolver(){
				@Override
				public InputSource resolveEntity(String publicId, String systemId) throws SAXException,
			     IOException {
					ByteArrayInputStream bais = new ByteArrayInputStream(new byte[0]);
					return new InputSource(bais);
				} }
					);			
	        Document doc = builder.parse(wasProduct);
			// Only the document's direct children are scanned, so the root element itself must be
			// named exactly "product"; this match is case-sensitive, unlike the id and version
			// matches below.
			NodeList childList = doc.getChildNodes();
			Node productNode = null;
			for (int i=0; i<childList.getLength(); i++) {
				Node n = childList.item(i);
				String name = n.getNodeName();
				if ("product".equals(name)) {
					productNode = n;
				}
			}
			if (productNode == null) {
				throw new WsadminException("WebSphere product info could not be read");
			}
			NamedNodeMap nnm = productNode.getAttributes();
			// The name attribute is optional; when it is absent, productName stays "".
			Node name = nnm.getNamedItem("name");
			if (name != null) {
				productName = name.getNodeValue();
			}
			NodeList nodes = productNode.getChildNodes();
			for (int i=0; i<nodes.getLength(); i++) {
				Node n = nodes.item(i);
				if (n != null) {
					if (n.getNodeType() == Node.ELEMENT_NODE) {
						if ("id".equalsIgnoreCase(n.getNodeName())) {
							NodeList valueNodes = n.getChildNodes();
							// Each child of the id element overwrites productID in turn, so the
							// last one wins; for <id>ND</id> the single text child gives "ND".
							for (int j=0; j<valueNodes.getLength(); j++) {
								Node n1 = valueNodes.item(j);
								if (n1 != null) {
									productID = n1.getNodeValue();
								}
							}
						} else if ("version".equalsIgnoreCase(n.getNodeName())) {
							NodeList valueNodes = n.getChildNodes();
							for (int j=0; j<valueNodes.getLength(); j++) {
								Node n1 = valueNodes.item(j);
								if (n1 != null) {
									productVersion = n1.getNodeValue();
								}
							}
						}
					}
				}
			}
        } catch (Exception e) {
        	// Any failure, including the missing-product case thrown above, is rewrapped here with
        	// the original as its cause; the constructor catches it and logs it.
        	throw new WsadminException("Unable to parse IBM ProfileRegistry", e);
        }
	}
	
	/**
	 * @return boolean
	 */
	public boolean isND() {
		return WASConstants.WEBSPHERE_APP_SERVER_ID_ND.equalsIgnoreCase(productID);
	}
	
	/**
	 * @return boolean
	 */
	public boolean isBase() {
		return WASConstants.WEBSPHERE_APP_SERVER_ID_BASE.equalsIgnoreCase(productID);
	}

	/**
	 * @return String
	 */
	public String getID() {
		return productID;
	}
	
	/**
	 * @return String
	 */
	public String getVersion() {
		return productVersion;
	}

	/**
	 * @return String
	 */
	public String getName() {
		return productName;
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("WAS HOME= ").append(wasHome.getAbsolutePath());
		buf.append(", name= ").append(getName());
		buf.append(", id= ").append(getID());
		buf.append(", version= ").append(getVersion());
		return buf.toString();
	}
	
	/**
	 * Read the version and store it in ObjectStore
	 * @param home java.io.File representing the WAS_HOME
	 */
	public static void readAndPersist(File home) {
		// Read the WAS version...
		WebSphereVersion was = new WebSphereVersion(home);
		
		// Persist this for later...
		IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);
		objectStore.storeObject(WASConstants.WAS_VERSION,     was);
		
		// BASE is tested before ND, and if neither matches, the key is removed so that a value
		// stored by an earlier call does not remain.
		if (was.isBase()) {
			ObjectStoreManager.getObjectStore("config-was").storeObject(WASConstants.WEBSPHERE_APP_SERVER_ID,WASConstants.WEBSPHERE_APP_SERVER_ID_BASE);
		} else if (was.isND()) {
			ObjectStoreManager.getObjectStore("config-was").storeObject(WASConstants.WEBSPHERE_APP_SERVER_ID,WASConstants.WEBSPHERE_APP_SERVER_ID_ND);
		} else {
			ObjectStoreManager.getObjectStore("config-was").removeObject(WASConstants.WEBSPHERE_APP_SERVER_ID);
		}
	}
}

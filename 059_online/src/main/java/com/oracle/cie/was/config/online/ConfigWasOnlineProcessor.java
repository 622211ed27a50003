/*
 * Loads an XML configuration file into a DOM once, at construction, then builds J2CResourceAdapter
 * objects from its resourceAdapter elements, matching elements by local name in any namespace.
 * getAllResourceAdapterList builds and caches the adapter list and records which element each
 * adapter came from; the filtering and node-map methods all start from that cached list.
 * setStatusToResourceAdapterElement edits the recorded element in memory, so it finds adapters
 * only after the list has been built. rewriteConfigFile then writes the whole modified DOM back
 * over the original file through a temporary file.
 */
package com.oracle.cie.was.config.online;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ConfigWasOnlineProcessor {
    /**
     * Links each adapter built by getAllResourceAdapterList to its source element. It stays empty
     * until that method runs, and lookups rely on J2CResourceAdapter's equals and hashCode.
     */
    private Map<J2CResourceAdapter, Element> resourceAdapterToElementMap =
        new HashMap<J2CResourceAdapter, Element>();
    private Document document;
    /**
     * Null means the list has not been built yet; once set, the same list is returned on every
     * later call, even after the DOM changes.
     */
    private List<J2CResourceAdapter> _allList = null;

    ConfigWasOnlineLogger _logger = new ConfigWasOnlineLogger(this.getClass().getName());

    /**
     * Rejects a null or missing file with IOException before any parsing happens.
     */
    ConfigWasOnlineProcessor(File configfile) throws IOException, SAXException, ParserConfigurationException {
        if (configfile == null || !configfile.exists()) {
            throw new IOException("The configuration file does not exist.");
        }
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setValidating(false);
        // Namespace awareness lets the getElementsByTagNameNS("*", ...) lookups in this class
        // match elements by local name.
        dbf.setNamespaceAware(true);
        // Do not resolve external entities from the configuration file.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder parser = dbf.newDocumentBuilder();
        // Each handler method only logs through _logger; warning and error return normally, so
        // parsing continues past those problems.
        parser.setErrorHandler(new ErrorHandler() {
            @Override
            public void warning(SAXParseException e) {
                 _logger.log(Level.WARNING, "setErrorHandler", "WARNING: " + e.getMessage(), e);
            }

            @Override
            public void error(SAXParseException e) {
                 _logger.log(Level.WARNING, "setErrorHandler", "WARNING: " + e.getMessage(), e);
            }

            @Override
            public void fatalError(SAXParseException e) throws SAXException {
                 _logger.log(Level.SEVERE, "setErrorHandler", "WARNING: " + e.getMessage(), e);
            }
        });
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(configfile));
            document = parser.parse(bis);
        } finally {
            if (bis != null) {
                bis.close();
            }
        }
    }

    /**
     * Sets the text of the status element belonging to ra's recorded element, or appends one if
     * there is none. If ra was never recorded, only a warning is logged. The change lives only in
     * the DOM until rewriteConfigFile is called.
     */
    void setStatusToResourceAdapterElement(J2CResourceAdapter ra, 
                                                       J2CResourceAdapter.Status status) throws IOException {
        Element raTag = resourceAdapterToElementMap.get(ra);
        if (raTag != null) {
            _logger.log(Level.INFO,"setStatusToResourceAdapterElement", "raTag found");
            NodeList statusNodeList = raTag.getElementsByTagNameNS("*","status");
            if ( statusNodeList != null  && statusNodeList.getLength() > 0 ) {
                _logger.log(Level.INFO,"setStatusToResourceAdapterElement", "Entering statusNodeList with non empty ");
                // getElementsByTagNameNS searches all descendants in document order, so this
                // updates the first status element found anywhere under the adapter and leaves any
                // others as they are.
                Node statusNode = statusNodeList.item(0);
                // Trimmed toString is the same form that getAllResourceAdapterList compares
                // against when it reads the status back.
                statusNode.setTextContent(status.toString().trim());
            } else {
                _logger.log(Level.INFO,"setStatusToResourceAdapterElement", "Appending status element ");
                // The new status element takes the adapter element's namespace, so later lookups
                // with the "*" namespace find it and the file keeps one namespace.
                Element statusNode = document.createElementNS(raTag.getNamespaceURI(), "status");
                statusNode.appendChild(document.createTextNode(status.toString().trim()));
                raTag.appendChild(statusNode);
            }
        } else {
            _logger.log(Level.WARNING,"setStatusToResourceAdapterElement", "Resource Adapter Element not found for " + ra);
        }
    }


    /**
     * Groups installed adapters by name into the set of nodes they target, skipping targets
     * without a node, such as cluster targets. For example, installed adapters "A" on n1, "A" on
     * n2 and "A" on n1 again give {"A": {n1, n2}}.
     */
    Map<String, Set<String>> getRaToInstalledNodeMap() {
        List<J2CResourceAdapter> allList = getAllResourceAdapterList();
        Map<String, Set<String>> installedRaToNodeSet = new HashMap<String, Set<String>> ();
        for (J2CResourceAdapter j2cRa : allList) {
            if (j2cRa.isInstalled()) {
                String node = j2cRa.getTarget().getNode();
                if (node != null ) {
                    Set<String> nodeSet = installedRaToNodeSet.get(j2cRa.getName());
                    if (nodeSet == null) {
                        nodeSet = new HashSet<String>();
                        installedRaToNodeSet.put(j2cRa.getName(), nodeSet);
                    } 
                    nodeSet.add(node);
                } 
            }
        }        
        return installedRaToNodeSet;        
    }

    /**
     * A null file makes this return without writing anything.
     */
    void rewriteConfigFile(File configFile) throws IOException, TransformerException {
        if (null == configFile) {
            return;
        }
        // The temporary file is created in the same directory so that the later renameTo stays on
        // one file system; createTempFile puts generated characters between "configWas" and "xml".
        File tmpFile = File.createTempFile("configWas", "xml", configFile.getParentFile());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tmpFile);
            // With no charset given, OutputStreamWriter encodes using the platform default
            // charset.
            output(new PrintWriter(new OutputStreamWriter(new PrintStream(fos))));
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
        // The old file is deleted first because File.renameTo may not replace an existing target.
        // If the delete succeeds but the rename fails, the new content remains only in the
        // temporary file.
        if (!configFile.delete()) {
            throw new IOException("Unable to remove the old  " + configFile.getName());
        }
        boolean renamed = tmpFile.renameTo(configFile);
        if (!renamed) {
            throw new IOException("Unable to chnage the status of the ResourceAdapter");
        }
    }

    
    /**
     * Scans resourceAdapter elements at any depth in document order. Any element lacking a name,
     * archivePath or target descendant is skipped, and the result is cached in _allList.
     */
    List<J2CResourceAdapter> getAllResourceAdapterList() {
        if (_allList != null ) {
            return _allList;
        }
        _allList = new LinkedList<J2CResourceAdapter>();
        NodeList resourceAdapterList = document.getElementsByTagNameNS("*", "resourceAdapter");
        int numResAdaps = resourceAdapterList.getLength();

                 _logger.log(Level.INFO,"getAllResourceAdapterList", "numResAdaps: " + numResAdaps);
        for (int i = 0; i < numResAdaps; i++) {
            Element raTag = (Element) resourceAdapterList.item(i);
            // item(0) returns null when nothing matches, and the check below relies on that.
            Element nameTag = (Element) raTag.getElementsByTagNameNS("*","name").item(0);
            Element archivePathTag = (Element) raTag.getElementsByTagNameNS("*", "archivePath").item(0);
            NodeList statusNodeList = raTag.getElementsByTagNameNS("*","status");
            Element targetTag = (Element) raTag.getElementsByTagNameNS("*", "target").item(0);

            NodeList j2cConnFactoryList = raTag.getElementsByTagNameNS("*","j2CConnectionFactory");



            if (nameTag == null || archivePathTag == null || targetTag == null) {
                continue;
            }


            String name = nameTag.getTextContent().trim();

            String archivePath = archivePathTag.getTextContent().trim();
            String status = null;
            if ( statusNodeList != null  && statusNodeList.getLength() > 0 ) {
                 status = statusNodeList.item(0).getTextContent();
                 status = status.trim();
            }
            // A missing status element, or text equal to NOTINSTALLED's toString ignoring case,
            // gives NOTINSTALLED. Any other text, including unknown words, counts as INSTALLED.
            J2CResourceAdapter.Status thisStatus = J2CResourceAdapter.Status.INSTALLED;
            if ( status == null || status.equalsIgnoreCase(J2CResourceAdapter.Status.NOTINSTALLED.toString())) {
                thisStatus = J2CResourceAdapter.Status.NOTINSTALLED;
            }

            J2CResourceAdapter ra = new J2CResourceAdapter(name, archivePath, thisStatus);
            String node = null;
            String server = null;
            String cluster = null;
            // A cluster overrides node and server: when a cluster element exists, both stay null,
            // so node-based methods leave out cluster-targeted adapters.
            NodeList clusterNodeList = targetTag.getElementsByTagNameNS("*","cluster");
            
            if (clusterNodeList == null || clusterNodeList.getLength() == 0) {
                NodeList nodeList = targetTag.getElementsByTagNameNS("*", "node");
                if (nodeList != null && nodeList.getLength() > 0 ){
                    node = nodeList.item(0).getTextContent();
                    node = node.trim();
                             _logger.log(Level.INFO,"getAllResourceAdapterList", "node: " + node + " length: " + node.length());
                }
                NodeList serverList = targetTag.getElementsByTagNameNS("*", "server");
                if (serverList != null && serverList.getLength() > 0 ){
                    server = serverList.item(0).getTextContent();
                    server = server.trim();
                             _logger.log(Level.INFO,"getAllResourceAdapterList", "server: " + server + " length: " + server.length());
                }

            } else {
                cluster = clusterNodeList.item(0).getTextContent();
                cluster = cluster.trim();
            }
            ra.setTarget(new Target(server, node, cluster));

            //Dealing with connection factory element.
            if ( j2cConnFactoryList != null  && j2cConnFactoryList.getLength() > 0 ) {
                // Each factory is expected to contain name and jndiName elements.
                // connectionFactoryInterface is optional and becomes null when it is absent.
                for (int c = 0; c < j2cConnFactoryList.getLength() ; c++ ) {
                    Element j2cTag = (Element) j2cConnFactoryList.item(c);
                    String j2cName  =  j2cTag.getElementsByTagNameNS("*", "name").item(0).getTextContent().trim();
                    String jndiName =  j2cTag.getElementsByTagNameNS("*", "jndiName").item(0).getTextContent().trim();
                    NodeList connFacInfList = j2cTag.getElementsByTagNameNS("*", "connectionFactoryInterface");
                    String connFacInf = null;
                    if ( connFacInfList != null && connFacInfList.getLength() > 0 ) {
                        connFacInf = connFacInfList.item(0).getTextContent().trim();
                    }
                    J2CConnectionFactory j2cf = new J2CConnectionFactory(j2cName, jndiName, connFacInf);
                    ra.addJ2CConnectionFactory(j2cf);
                }
            }

            // Only adapters that passed the required-element check are mapped, so only they can
            // later receive status updates.
            resourceAdapterToElementMap.put(ra, raTag);
            _allList.add(ra);
        }
        return _allList;
    }

    /**
     * Keeps the adapters that are not installed, in their original order; the result is a new list
     * each call, but its elements are the shared cached objects.
     */
    List<J2CResourceAdapter> getInstallableResourceAdapterList() {
        List<J2CResourceAdapter> allList = getAllResourceAdapterList();
        List<J2CResourceAdapter> installableList = new ArrayList<J2CResourceAdapter>();
        for ( J2CResourceAdapter j2cRa: allList) {
            if (!j2cRa.isInstalled()) {
                installableList.add(j2cRa);
            }
        }
        return installableList;
    }

    /**
     * When include is true, this keeps not-installed adapters on node; when it is false, it keeps
     * those on any other node. Adapters with no node are dropped either way, and node itself must
     * be non-null. Example: for node "n1" and adapters on n1, n2 and cluster C, include gives [n1]
     * and exclude gives [n2].
     */
    List<J2CResourceAdapter> getInstallableResourceAdapterList(String node, boolean include) {
        List<J2CResourceAdapter> installableList = getInstallableResourceAdapterList();
        List<J2CResourceAdapter> revisedInstallableList = new ArrayList<J2CResourceAdapter>();
                         _logger.log(Level.INFO,"getInstallableResourceAdapterList", "Localnode " + node);
        for ( J2CResourceAdapter j2cRa: installableList) {
            Target target = j2cRa.getTarget();
            String node1 = target.getNode();
            if (node1 == null ) {
            	continue;
            }
                         _logger.log(Level.INFO,"getInstallableResourceAdapterList", "node1 " + node1);
            if (include) {
                if (node.equals(node1)) {
                    revisedInstallableList.add(j2cRa);
                }
            } else {
                if (!node.equals(node1)) {
                    revisedInstallableList.add(j2cRa);
                }
            }
        }
        return revisedInstallableList;
    }

    /**
     * Serializes the current DOM, including unsaved status changes, with indentation. The
     * indent-amount key is the Apache/JDK transformer property that sets four spaces per level.
     */
    void output(PrintWriter out) throws TransformerException {
        TransformerFactory tFact = TransformerFactory.newInstance();
        Transformer trans = tFact.newTransformer();

        trans.setOutputProperty("{http://xml.apache.org/xslt}indent-amount","4");
        trans.setOutputProperty(OutputKeys.INDENT, "yes");
        StreamResult result = new StreamResult(out);
        DOMSource source = new DOMSource(document);
        trans.transform(source,result);

    }
}

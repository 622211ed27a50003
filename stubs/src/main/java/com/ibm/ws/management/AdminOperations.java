/*
 * Stand-in for the other application server's AdminOperations MBean of a process: ${NAME}
 * variables come from the node's variable map; a resource adapter archive (RAR) is read through
 * its META-INF/ra.xml into the attributes of a new J2CResourceAdapter (name, archivePath under
 * ${CONNECTOR_INSTALL_ROOT}, one ConnectionDefinition per connection definition); archives are
 * extracted with java.util.zip.
 */
package com.ibm.ws.management;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import com.ibm.websphere.management.configservice.ConfigServiceHelper;

public class AdminOperations implements AdminOperationsMBean {

    private final Map<String, String> variables;

    public AdminOperations(Map<String, String> variables) {
        this.variables = variables;
    }

    public String expandVariable(String value) {
        String result = value;
        int start;
        int from = 0;
        while ((start = result.indexOf("${", from)) >= 0) {
            int end = result.indexOf('}', start);
            if (end < 0) {
                break;
            }
            String v = variables.get(result.substring(start + 2, end));
            if (v == null) {
                from = end + 1;
                continue;
            }
            result = result.substring(0, start) + v + result.substring(end + 1);
            from = start;
        }
        return result;
    }

    public AttributeList getResourceAdapterFromRAR(String rarPath, Hashtable options) throws Exception {
        File rar = new File(expandVariable(rarPath));
        String name = null;
        ArrayList<AttributeList> definitions = new ArrayList<AttributeList>();
        try (ZipFile zip = new ZipFile(rar)) {
            ZipEntry dd = zip.getEntry("META-INF/ra.xml");
            if (dd == null) {
                throw new IllegalArgumentException(rar + " holds no META-INF/ra.xml");
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document doc;
            try (InputStream in = zip.getInputStream(dd)) {
                doc = dbf.newDocumentBuilder().parse(in);
            }
            NodeList names = doc.getElementsByTagNameNS("*", "display-name");
            if (names.getLength() > 0) {
                name = names.item(0).getTextContent().trim();
            }
            NodeList ifaces = doc.getElementsByTagNameNS("*", "connectionfactory-interface");
            for (int i = 0; i < ifaces.getLength(); i++) {
                AttributeList def = new AttributeList();
                def.add(new Attribute(ConfigServiceHelper.TYPE_KEY, "ConnectionDefinition"));
                def.add(new Attribute("connectionFactoryInterface", ifaces.item(i).getTextContent().trim()));
                definitions.add(def);
            }
        }
        if (options != null && options.get("rar.name") != null) {
            name = (String) options.get("rar.name");
        }
        if (name == null) {
            name = rar.getName();
        }
        AttributeList attrs = new AttributeList();
        attrs.add(new Attribute(ConfigServiceHelper.TYPE_KEY, "J2CResourceAdapter"));
        attrs.add(new Attribute("name", name));
        attrs.add(new Attribute("archivePath", "${CONNECTOR_INSTALL_ROOT}/" + rar.getName()));
        attrs.add(new Attribute("connectionDefinitions", definitions));
        return attrs;
    }

    public void extractArchive(String archive, String destination, int flags) throws Exception {
        File dest = new File(expandVariable(destination));
        try (ZipFile zip = new ZipFile(new File(expandVariable(archive)))) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements();) {
                ZipEntry e = en.nextElement();
                File out = new File(dest, e.getName());
                if (e.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(e); OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                }
            }
        }
    }
}

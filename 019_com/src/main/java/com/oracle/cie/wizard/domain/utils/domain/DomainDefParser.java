/*
 * Reads an XML domain definition loaded as a resource relative to this class and builds a
 * ProductDef tree from it. The constructor parses the whole document eagerly. getProductDef then
 * walks it: the first product element supplies the name and version, and each component element
 * becomes a ComponentDef. Its sub-component children become SubComponentDefs, each holding rules
 * and samples-domain definitions, and each samples-domain definition holds deletes, properties and
 * rules. Only direct children count at each level below component, and any failure reaches the
 * caller as a DomainDefException.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import com.oracle.cie.common.util.ResourceLoaderHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DomainDefParser {

    /**
     * These tag and attribute names are shared with ComponentDef.getElement, so reading and
     * writing use the same vocabulary.
     */
    public static final String ROOT_TAG = "product";

    public static final String COMPONENT_TAG = "component";

    public static final String SUB_COMPONENT_TAG = "sub-component";

    public static final String DOMAIN_TAG = "samples-domain";

    public static final String RULE_TAG = "rule";
    
    public static final String DELETE_TAG = "delete";

    public static final String PROPERTY_TAG = "property";

    public static final String VERSION_KEY = "version";

    public static final String NAME_KEY = "name";

    public static final String FILE_KEY = "file";

    public static final String LENGTH_KEY = "length";

    public static final String UNINSTALL_KEY = "uninstall";

    public static final String TYPE_KEY = "type";

    public static final String EVAL_KEY = "evaluation";

    public static final String VALUE_KEY = "value";

    public static final String STYLE_KEY = "style";

    public static final String EXEC_KEY = "exec";

    public static final String UNINST_COMP = "uninst-comp";

    public static final String UNINST_SUB_COMP = "uninst-sub-comp";

    
    private DocumentBuilder parser = null;

    private Document doc = null;

    private String _xmlFileName = null;

    /**
     * A null file name raises IllegalArgumentException directly. Every other failure, including an
     * XML parse error or a missing resource, is wrapped as "Unable to create xml parser".
     */
    public DomainDefParser(String xmlFileName) throws DomainDefException {

        if (xmlFileName == null)
            throw new IllegalArgumentException("A domain definition " +
                                               "filename must be provided!");
        _xmlFileName = xmlFileName;

        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Do not resolve external entities
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser = dbf.newDocumentBuilder();
            Class clazz = DomainDefParser.class;
            InputStream is =
                ResourceLoaderHelper.getResourceAsStream(clazz, xmlFileName);
            // The stream is closed even when parsing throws. A null stream makes parse throw
            // IllegalArgumentException, which the outer catch wraps.
            try {
                doc = parser.parse(is);
            } finally {
                if (is != null)
                    is.close();
            }
        } catch (Exception x) {
            throw new DomainDefException("Unable to create xml parser", x);
        }
    }


    public ProductDef getProductDef() throws DomainDefException {

        try {

            // Only the first product element is read. If it is missing, or lacks a name or version
            // attribute, a NullPointerException follows and is wrapped as a DomainDefException.
            NodeList nlist = doc.getElementsByTagName(ROOT_TAG);
            Node node = nlist.item(0);
            NamedNodeMap attributes = node.getAttributes();
            Node nameNode = attributes.getNamedItem(NAME_KEY);
            Node versionNode = attributes.getNamedItem(VERSION_KEY);
            String name = nameNode.getNodeValue();
            String version = versionNode.getNodeValue();
            ProductDef definitions = new ProductDef(name, version);

            // This search covers the whole document, not just the root's children, so every
            // component element is collected in document order.
            nlist = doc.getElementsByTagName(COMPONENT_TAG);
            int length = nlist.getLength();
            for (int x = 0; x < length; x++) {
                node = nlist.item(x);
                attributes = node.getAttributes();
                nameNode = attributes.getNamedItem(NAME_KEY);
                name = nameNode.getNodeValue();
                ComponentDef sd = new ComponentDef(name);
                sd.setGroups(extractSubComponent(node));
                definitions.add(sd);
            }

            return definitions;
        }
        catch (Exception x) {
            throw new DomainDefException("Unable to parse file-definition from xml file: " +
                                _xmlFileName, x);
        }
    }

    private List extractSubComponent(Node parent) throws DomainDefException {

        List groupList = new ArrayList();
        try {

            SubComponentDef sg = null;

            // The search covers every sub-component in the document and keeps only those whose
            // parent is this exact node. Sub-components nested deeper are skipped, and each
            // component rescans the full list.
            NodeList nlist = doc.getElementsByTagName(SUB_COMPONENT_TAG);
            for (int i = 0; i < nlist.getLength(); i++) {
                if (nlist.item(i).getParentNode() == parent) {
                    sg = makeSubComponent(nlist.item(i));
                    groupList.add(sg);
                }
            }
            return groupList;
        }
        catch (Exception x) {
            throw new DomainDefException("Unable to parse file-definition from xml file: " +
                                _xmlFileName, x);
        }
    }


    /**
     * A name attribute is required. Direct-child rules are added before direct-child
     * samples-domain definitions, each in document order.
     */
    private SubComponentDef makeSubComponent(Node node) throws Exception {

        SubComponentDef sg;

        NamedNodeMap attributes = node.getAttributes();
        String name = null;
        Node nd = attributes.getNamedItem(NAME_KEY);
        if (nd != null)
            name = nd.getNodeValue();
        if (name != null) {
            sg = new SubComponentDef(name);

            NodeList nlist = ((Element)node).getElementsByTagName(RULE_TAG);
            for (int i = 0; i < nlist.getLength(); i++) {
                if (nlist.item(i).getParentNode() == node) {
                    sg.addRule(makeVarRule(nlist.item(i)));
                }
            }

            nlist = ((Element)node).getElementsByTagName(DOMAIN_TAG);
            for (int i = 0; i < nlist.getLength(); i++) {
                if (nlist.item(i).getParentNode() == node)
                    sg.addDomain(createDomainDef(nlist.item(i)));
            }

            return sg;
        }
        throw new DomainDefException("sub-component \"" + NAME_KEY +
                            "\" attribute required.");
    }

    private SamplesDomainDef createDomainDef(Node node) throws Exception {

        String file = null;
        String uninstall = null;
        String style = null;
        String exec = null;
        int length = 0;

        NamedNodeMap attributes = node.getAttributes();
        Node nd = attributes.getNamedItem(FILE_KEY);
        if (nd != null)
            file = nd.getNodeValue();
        if (file == null)
            throw new DomainDefException(DOMAIN_TAG +
                                " required attributs missing: " + FILE_KEY + "!!");
        SamplesDomainDef sd = new SamplesDomainDef(file);

        nd = attributes.getNamedItem(DomainDefParser.LENGTH_KEY);
        if (nd != null) {
            // The length must be a decimal integer; otherwise a NumberFormatException reaches the
            // caller's wrapper. When the attribute is absent, setLength is not called, so the
            // local value 0 is never applied.
            length = new Integer(nd.getNodeValue()).intValue();
            sd.setLength(length);
        }

        nd = attributes.getNamedItem(DomainDefParser.STYLE_KEY);
        if (nd != null) {
            style = nd.getNodeValue();
            sd.setStyle(style);
        }

        nd = attributes.getNamedItem(DomainDefParser.EXEC_KEY);
        if (nd != null) {
            exec = nd.getNodeValue();
            sd.setExec(exec);
        }
        
        // exec is reused here only as a holder for the uninst-comp value, and again for
        // uninst-sub-comp below.
        nd = attributes.getNamedItem(DomainDefParser.UNINST_COMP);
        if (nd != null) {
            exec = nd.getNodeValue();
            sd.setUComp(exec);
        }
        nd = attributes.getNamedItem(DomainDefParser.UNINST_SUB_COMP);
        if (nd != null) {
            exec = nd.getNodeValue();
            sd.setUSubComp(exec);
        }
        
        nd = attributes.getNamedItem(DomainDefParser.UNINSTALL_KEY);
        if (nd != null)
            uninstall = nd.getNodeValue();

        if (uninstall != null)
            sd.setUninstall(uninstall);
        
        // Deletes
        NodeList dlist = ((Element)node).getElementsByTagName(DomainDefParser.DELETE_TAG);
        for (int y = 0; y < dlist.getLength(); y++) {
            if (dlist.item(y).getParentNode() == node) {
                NamedNodeMap a = dlist.item(y).getAttributes();
                Node dnd = a.getNamedItem("file");
                if (dnd != null) {
                    sd.addDelete(dnd.getNodeValue());
                }
            }
        }
        
        // Properties
        NodeList plist = ((Element)node).getElementsByTagName(DomainDefParser.PROPERTY_TAG);
        for (int y = 0; y < plist.getLength(); y++) {
            if (plist.item(y).getParentNode() == node)
                sd.addProperty(makeProperty(plist.item(y)));
        }

        // Only rules that are direct children are added to this domain. Rules elsewhere, such as
        // those directly under a sub-component, are handled by makeSubComponent instead.
        NodeList fnlist = ((Element)node).getElementsByTagName(DomainDefParser.RULE_TAG);
        for (int y = 0; y < fnlist.getLength(); y++) {
            if (fnlist.item(y).getParentNode() == node)
                sd.addRule(makeVarRule(fnlist.item(y)));
        }

        
        return sd;
    }

    /**
     * name is required, while value may be absent and is then passed on as null.
     */
    private DomainProperty makeProperty(Node node) throws Exception {

        String name = null;
        String value = null;

        NamedNodeMap attributes = node.getAttributes();
        Node nd = attributes.getNamedItem(NAME_KEY);
        if (nd != null)
            name = nd.getNodeValue();
        nd = attributes.getNamedItem(VALUE_KEY);
        if (nd != null)
            value = nd.getNodeValue();
        if (name != null)
            return new DomainProperty(name, value);
        throw new DomainDefException("DomainProperty requires the " +
                                "\"" + NAME_KEY +
                                "\" attribute!");
    }

    /**
     * name and evaluation are both required, while value may be null. If either required attribute
     * is missing, a DomainDefException is thrown.
     */
    private DomainRule makeVarRule(Node node) throws Exception {

        String name = null;
        String value = null;
        String eval = null;

        NamedNodeMap attributes = node.getAttributes();
        Node nd = attributes.getNamedItem(NAME_KEY);
        if (nd != null)
            name = nd.getNodeValue();
        nd = attributes.getNamedItem(VALUE_KEY);
        if (nd != null)
            value = nd.getNodeValue();
        nd = attributes.getNamedItem(EVAL_KEY);
        if (nd != null)
            eval = nd.getNodeValue();
        if (name != null && eval != null)
            return new DomainRule(name, value, eval);
        throw new DomainDefException("VariableRule requires the " +
                            "\"" + NAME_KEY +
                            "\" and \"" + EVAL_KEY +
                            "\" attribute!");
    }

}

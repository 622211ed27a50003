/*
 * Builds an in-memory help tree from every help-definition XML resource of one configured name
 * found on the class path, validated against a bundled XSD, and renders console text for a dotted
 * topic path. The constructor runs loadHelp once, which parses each file and merges its top-level
 * groups into _root through processHelpDefinition, which recurses through getHelpGroup and
 * getHelpTopic. Texts come from resource bundles, either through per-element override keys or
 * through keys built from a key prefix. help walks the tree and uses formatStr to wrap text to the
 * shared static console width. One ParseErrorHandler per load records errors, and its flag picks
 * the startup message printed to standard output.
 */
package com.oracle.cie.domain.script.help;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class will implement functionalities of all help commands
 */
public class Help {

    //***********************DATA MEMBERS*********************//

    /** Stores instance as the object of this class */
    private static Help _help;
    /** Stores the key of the error message displayed to the user when parsing fails */
    private static final String ERROR_MSG_KEY = "ScriptHelp.help.error.message.text";
    /** Stores the xml file name without path for help definition */
    private static String help_definition_file = "ora-wsadmin-help.xml";
    /** Stores the key of the help definition file name */
    private static final String HELP_DEF_KEY = "ScriptHelp.xml.help.definition.file";
    /** Stores the name of the XSD schema file */
    private static final String HELP_DEFINITION_SCHEMA = "schema/help-definition.xsd";
    /** Stores the key of the notification message displayed when help loads without errors */
    private static final String NOTIFICATION_MSG_KEY = "ScriptHelp.help.notification.message.text";
    /** Stores the key of the information message displayed after help is loaded */
    private static final String INFO_MSG_KEY = "ScriptHelp.help.information.message.text";

    //***********************PARAMETERS from help-definition.xsd******************//

    /** Stores the name of the Root Node */
    private static final String HELP_DEFINITION = "help-definition";
    /** Stores the name of the Group Node */
    private static final String HELP_GROUP = "group";
    /** Stores the name of the Subgroup Node */
    private static final String HELP_SUBGROUP = "subgroup";
    /** Stores the name of the Topic Node */
    private static final String HELP_TOPIC = "topic";
    /** Stores the key value for resource-bundle */
    private static final String RESOURCE_BUNDLE = "resource-bundle";
    /** Stores the key vaue for key-prefix */
    private static final String KEY_PREFIX = "key-prefix";
    /** Determines if Node is visible or hidden */
    private static final String HIDDEN = "hidden";
    /** Stores name key for Node */
    private static final String NAME = "name";
    /** Stores short-descr key for override */
    private static final String OVERRIDE_SHORT_DESCR = "short-descr";
    /** Stores description key for override */
    private static final String DESCRIPTION = "description";
    /** Stores shortDescription key for override */
    private static final String SHORT_DESCRIPTION = "shortDescription";
    /** Stores syntax key for override */
    private static final String SYNTAX = "syntax";
    /** Stores example key to override */
    private static final String EXAMPLE = "example";
    /** Stores key attr name of resource being over-ridden */
    private static final String OVERRIDE_KEY = "key";
    /** Stores the width of console window to make help output easier to read */
    private static Integer _consoleWidth = 80;

    //***********************NESTED CLASS**********************//
    /** Used to differentiate between the Group (Sub-Group) and Topic Node */
    private enum Type {
        /**
         * help uses this type to decide between listing a node's children (GROUP, used for both
         * group and subgroup elements) and printing description, syntax and example (TOPIC).
         */
        GROUP, TOPIC
    }

    /**
     * Receives the SAX callbacks from each parse, including schema-validation failures, which JAXP
     * reports through error. fatalError rethrows, so the parse stops and loadHelp's per-file catch
     * sets the flag. error only sets the flag, so parsing and tree building go on. warning only
     * logs.
     */
    private class ParseErrorHandler implements ErrorHandler {
        /**
         * One handler is shared by all files in a load, and nothing resets the flag between files.
         * Once any file sets it, the error message is printed instead of the notification.
         */
        public boolean parseErrorFlag = false;
        /**
         * Set to the current resource's file path before each parse, so log lines from the handler
         * and the tree builders name the file being read.
         */
        public String name = null;

        public void fatalError(SAXParseException e) throws SAXException {
            s_log.log(Level.SEVERE, "In " + this.name + ":\n", e);
            throw e;
        }

        public void error(SAXParseException e) throws SAXException {
            s_log.log(Level.WARNING, "In " + this.name + ":\n", e);
            this.parseErrorFlag = true;
        }

        public void warning(SAXParseException e) throws SAXException {
            s_log.log(Level.WARNING, "In " + this.name + ":\n", e);
        }
    }

    /**
     * A node of the help tree. Groups hold child groups and topics, and topics hold syntax and
     * example text.
     */
    private class HelpNode {

        private String _name;
        private String _description;
        private String _shortDescription;
        private String _syntax;
        private String _example;
        private boolean _hidden;
        /**
         * A TreeMap keyed by child name, so help lists children in natural, case-sensitive String
         * order rather than file order.
         */
        private TreeMap<String, HelpNode> _children = new TreeMap<String, HelpNode>();
        private Type _type;
        /**
         * The name-column width for this group's listing, set by getHelpGroup to the longest
         * qualifying child name plus 5. It stays 0 for topics.
         */
        private int _tabSpace = 0;

        public String getName() {
            return _name;
        }

        public void setName(String name) {
            this._name = name;
        }

        public String getDescription() {
            return _description;
        }

        public void setDescription(String description) {
            this._description = description;
        }

        public String getShortDescription() {
            return _shortDescription;
        }

        public void setShortDescription(String shortDescription) {
            this._shortDescription = shortDescription;
        }

        public String getSyntax() {
            return _syntax;
        }

        public void setSyntax(String syntax) {
            this._syntax = syntax;
        }

        public String getExample() {
            return _example;
        }

        public void setExample(String example) {
            this._example = example;
        }

        public boolean isHidden() {
            return _hidden;
        }

        public void setHidden(boolean hidden) {
            this._hidden = hidden;
        }

        public TreeMap<String, HelpNode> getChildren() {
            return _children;
        }

        public HelpNode getChild(String key) {
            return _children.get(key);
        }

        /**
         * put replaces any existing entry. Callers check getChild first, so the first definition
         * of a name is the one kept.
         */
        public void addChild(String key, HelpNode node) {
            this._children.put(key, node);
        }

        public Type getType() {
            return _type;
        }

        public void setType(Type type) {
            this._type = type;
        }

        public int getTabSpace() {
            return _tabSpace;
        }

        public void setTabSpace(int tabSpace) {
            this._tabSpace = tabSpace;
        }

    }

    //***************************** CONSTRUCTORS ***************************//

    /** Protected Constructor - Loads Help data from XML file */
    protected Help() {
        // Loading is eager and writes status messages to standard output, so creating the instance
        // produces console output.
        loadHelp();
    }

    /** Initialize Instances */
    public static void init() {
        // Creates the instance only while _help is unset. Later calls return without touching the
        // tree, so the XML is not reparsed.
        if (_help == null) {
            _help = new Help();
        }
    }

    /**
     * Returns the only instance of Help class
     * @return _help instance of current Help class
     */
    public static synchronized Help getHelp() {

        // Runs init under the class lock, so the first caller pays the full parse cost.
        init();
        return _help;
    }

    //***************************** LIBRARY METHODS ***************************//

    /**
     * Searches for the topic in Help Tree and returns the information specified by the topic
     * @param path dot-separated path of the topic, or null/empty for the top level
     * @return String help information to be output to the Command Line
     */
    public String help(String path) {
        HelpNode node = null;
        String help = "";
        String[] pathArray = null;
        int tab = 0;
        int tabSpace = 0;
        ArrayList<HelpNode> methods;
        ArrayList<HelpNode> types;
        // An empty root means no group was loaded, because no file was found, the file name was
        // missing, or every file failed. Any path then gets published message 64101.
        if (_root.getChildren().size() == 0) {
            return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                "64101", new Object[] {}).getFullMessage();
        }
        // With no path, every visible top-level group is listed. Each name is padded to
        // calcModuleNameLen's width and followed by its short description.
        if (path == null || path.equals("")) {
            tabSpace = calcModuleNameLen();

            for (HelpNode temp : _root.getChildren().values()) {
                if (!temp.isHidden()) {
                    help += formatStr(temp.getShortDescription(), temp.getName(), tabSpace) + "\n";
                }
            }

        } else {
            // walk down the tree to find given topic
            pathArray = path.split("\\.", 2);
            // split with limit 2 takes off one segment at a time. For "a.b.c" the array goes
            // ["a","b.c"], then ["b","c"], then ["c"], and the loop stops on the one-element
            // array. A trailing dot leaves an empty final segment that is looked up as a child
            // name.
            node = _root.getChild(pathArray[0]);
            if (node == null) {
                return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                    "64100", new Object[] {}).getFullMessage();
            } else {
                while (pathArray.length > 1) {
                    pathArray = pathArray[1].split("\\.", 2);
                    node = node.getChild(pathArray[0]);
                    // Any segment with no matching child ends the walk with message 64100, even if
                    // earlier segments matched.
                    if (node == null) {
                        return ResourceBundleManager.getPublishedMessage(
                            DomainConstants.NAME_SPACE, "64100", new Object[] {}).getFullMessage();
                    }
                }

                // At this point, node is found
                if (node.getType() == Type.TOPIC) {
                    // Topic node
                    help +=
                        "\n" + formatStr(node.getDescription(), "", 0) + "\n\n" +
                                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                    "Help.topic.syntax") + "\n" +
                                formatStr(node.getSyntax(), "", 0) + "\n\n" +
                                ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                    "Help.topic.example") + "\n" +
                                formatStr(node.getExample(), "", 0) + "\n";

                } else if (node.getType() == Type.GROUP) {
                    // Group method

                    methods = new ArrayList<HelpNode>();
                    types = new ArrayList<HelpNode>();
                    // Children are split so that topics are listed first and subgroups after a
                    // "Help.topic.type" heading. Each list keeps the TreeMap's name order.
                    for (HelpNode child : node.getChildren().values()) {
                        switch (child.getType()) {
                        case GROUP:
                            types.add(child);
                            break;
                        case TOPIC:
                            methods.add(child);
                            break;
                        default:
                            s_log.severe(child.getName() + ":Invalid type");
                        }
                    }
                    help += "\n" + formatStr(node.getDescription(), "", 0) + "\n\n";

                    tab = node.getTabSpace();
                    // The stored column width is capped at a third of the current width. At width
                    // 80 the limit is 26, so a tabSpace of 29 (longest name 24 plus 5) prints as
                    // 26. The cap uses the width at display time, while tabSpace was computed at
                    // load time.
                    if (tab > _consoleWidth / 3) {
                        tab = _consoleWidth / 3;
                    }

                    for (HelpNode temp : methods) {
                        if (!temp.isHidden()) {
                            help +=
                                formatStr(temp.getShortDescription(), temp.getName(), tab) + "\n";
                        }
                    }

                    // The heading depends only on whether subgroups exist, so it still prints when
                    // every subgroup is hidden.
                    if (!types.isEmpty()) {
                        help +=
                            "\n" +
                                    ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                        "Help.topic.type") + "\n";
                    }
                    for (HelpNode temp : types) {
                        if (!temp.isHidden()) {
                            help +=
                                formatStr(temp.getShortDescription(), temp.getName(), tab) + "\n";
                        }
                    }
                } else {
                    // Reached only for a node whose type was never set.
                    return ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                        "64102", new Object[] {}).getFullMessage();
                }
            }
        }
        return help;
    }

    //***************************** LIBRARY UTILITY METHODS ***************************//
    private HelpNode _root = null;

    /**
     * Initializes the Help Tree by parsing the help-definition xml file
     */
    private void loadHelp() {
        String msgTxt = null;
        String message = null;
        ParseErrorHandler errorHandler = new ParseErrorHandler();

        errorHandler.parseErrorFlag = false;

        // The object store supplies both the definition file name and the keys of the three status
        // messages printed at the end.
        IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
        try {
            // The tree is rebuilt from a new empty root, so nodes from a previous load are not
            // kept.
            _root = new HelpNode();
            // The configured name replaces the field's initial value. A null result throws into
            // the outer catch, which sets the error flag and leaves the tree empty.
            help_definition_file = store.getString(HELP_DEF_KEY);

            if (help_definition_file == null) {
                s_log.severe("Help definition file name is invalid");
                throw new Exception();
            }

            // The schema is read once from the class path and reused for every definition file.
            URL schemaUrl = getClass().getClassLoader().getResource(HELP_DEFINITION_SCHEMA);

            SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
            Schema schema = factory.newSchema(schemaUrl);

            // getResources returns every resource with this name visible to the class loader, in
            // the loader's order. Several jars can each add groups, and for a repeated group name
            // the first file loaded wins.
            Enumeration<URL> helpDefs =
                getClass().getClassLoader().getResources(help_definition_file);
            for (URL helpDef : Collections.list(helpDefs)) {
                InputStream is = null;
                try {
                    errorHandler.name = helpDef.getFile();
                    is = helpDef.openStream();
                    // Instantiate the DocumentBuilderFactory
                    DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
                    // Namespace awareness is required because processing matches elements by
                    // getLocalName, which is null for nodes from a non-namespace-aware parser.
                    docFactory.setNamespaceAware(true);
                    // Attaching the schema makes the parser validate while parsing and report
                    // violations to errorHandler.
                    docFactory.setSchema(schema);
                    // Do not resolve external entities
                    docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    // External general and parameter entities are not resolved, so a definition
                    // file cannot pull in other files or URLs through entity references.
                    docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

                    // Use the DocumentBuilderFactory to create a DocumentBuilder
                    DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
                    docBuilder.setErrorHandler(errorHandler);

                    // And finally, we can call to reading the Document
                    Document doc = docBuilder.parse(is);

                    Node rootNode = doc.getDocumentElement();
                    // The tree is built even after recoverable validation errors, because error
                    // does not throw. Such a file can still add groups while setting the error
                    // flag.
                    processHelpDefinition(_root, rootNode, errorHandler);
                } catch (Exception ex) {
                    s_log.log(Level.SEVERE, "Exception while accessing help definition file: " +
                            helpDef, ex);
                    // A failure in one file is logged and flagged here, and the loop continues
                    // with the remaining resources.
                    errorHandler.parseErrorFlag = true;
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
        } catch (Exception e) {
            s_log.log(Level.SEVERE, "Exception accessing schema or help definition files ", e);
            errorHandler.parseErrorFlag = true;
        }
        // On any error the configured error key is used, or published message 64103 if no key is
        // configured. Otherwise the notification key is used. The information message is printed
        // in both cases.
        if (errorHandler.parseErrorFlag) {
            msgTxt = store.getString(ERROR_MSG_KEY);
            if (msgTxt == null) {
                message =
                    ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, "64103",
                        new Object[] {}).getFullMessage();
            } else {
                message =
                    ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, msgTxt,
                        new Object[] {}).getFullMessage();
            }
        } else {
            msgTxt = store.getString(NOTIFICATION_MSG_KEY);
            message =
                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, msgTxt,
                    new Object[] {}).getFullMessage();
        }
        System.out.println("\n" + message);
        msgTxt = store.getString(INFO_MSG_KEY);
        System.out.println(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
            msgTxt, new Object[] {}).getFullMessage());
    }

    /**
     * private method to process top level help-definition parameters
     * @param root
     * @param rootNode
     */
    private void processHelpDefinition(HelpNode root, Node rootNode, ParseErrorHandler errorHandler) {

        String resBundle = null;
        String name = null;
        // A root element with any other local name is logged, and the file adds nothing to the
        // tree.
        if (!rootNode.getLocalName().equals(HELP_DEFINITION)) {
            s_log.severe("Not a help definition file: " + errorHandler.name);
            return;
        } else if (rootNode.getNodeType() == Node.ELEMENT_NODE) {
            // The root's resource-bundle attribute is the default bundle passed to each group.
            // getAttribute returns an empty string when the attribute is absent.
            resBundle = ((Element) rootNode).getAttribute(RESOURCE_BUNDLE);
            NodeList childNodes = rootNode.getChildNodes();
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node child = childNodes.item(i);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    name = ((Element) child).getAttribute(NAME);
                    if (child.getLocalName().equals(HELP_GROUP)) {
                        // Group names are unique across all loaded files, so a later file's group
                        // with the same name is dropped with a warning rather than merged.
                        if (root.getChild(name) == null) {
                            root.addChild(name, getHelpGroup(child, resBundle, errorHandler));
                        } else {
                            s_log.warning("Topic with similar name exists:" + name);
                        }
                    } else {
                        // Only group elements are accepted directly under the root. Any other
                        // element is logged and skipped.
                        s_log.severe("Invalid Node type: " + name);
                    }
                }
            }

        } else {
            s_log.severe("Invalid help definition file: " + errorHandler.name);
            return;
        }

    }

    /**
     * Private method to load the group information for a particular HelpNode
     * @param node
     * @param resBundle
     * @return the group node with its subgroups and topics
     */
    private HelpNode getHelpGroup(Node node, String resBundle, ParseErrorHandler errorHandler) {

        String name = null;
        String keyPrefix = null;
        String descKey = null;
        String shortDescKey = null;
        ResourceBundle resourceBundle = null;
        String temp = null;
        String hidden = null;
        int maxLen = 0;

        HelpNode group = new HelpNode();
        // DOM getAttribute returns an empty string for missing attributes, which is why the checks
        // below test for "".
        name = ((Element) node).getAttribute(NAME);
        temp = ((Element) node).getAttribute(RESOURCE_BUNDLE);
        keyPrefix = ((Element) node).getAttribute(KEY_PREFIX);
        hidden = ((Element) node).getAttribute(HIDDEN);

        // Without a key-prefix, the name is used. A group named "foo" looks up "foo_description"
        // and "foo_shortDescription".
        if (keyPrefix == null || keyPrefix.equals("")) {
            keyPrefix = name;
        }

        // A group's own bundle replaces the inherited one and is passed down to its children, so
        // each element uses its nearest ancestor's bundle.
        if (temp != null && !temp.equals("")) {
            resBundle = temp;
        }

        // Only the exact value "true" hides a group. The flag is passed to topics as their
        // default, but subgroups do not inherit it.
        if (hidden.equals("true")) {
            group.setHidden(true);
        } else {
            group.setHidden(false);
        }

        group.setName(name);
        group.setType(Type.GROUP);

        NodeList childNodes = node.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                // Override elements set texts from an explicit bundle key. continue stops them
                // from being treated as child entries below.
                if (child.getLocalName().equals(OVERRIDE_SHORT_DESCR)) {
                    temp = handleResourceOverride(child, resBundle);
                    if (temp == null) {
                        s_log
                            .severe("Exception while accessing resources for short description for:" +
                                    name);
                        group.setShortDescription(ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE, "Help.default.shortDescription"));
                    } else {
                        group.setShortDescription(temp);
                    }
                    continue;
                }

                if (child.getLocalName().equals(DESCRIPTION)) {
                    temp = handleResourceOverride(child, resBundle);
                    if (temp == null) {
                        s_log
                            .severe("Exception while accessing resources for description for:" +
                                    name);
                        group.setDescription(ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE, "Help.default.description"));
                    } else {
                        group.setDescription(temp);
                    }
                    continue;
                }

                // Every other element becomes a child keyed by its name attribute. A repeated name
                // within the same group keeps the first and logs a warning.
                String childName = ((Element) child).getAttribute(NAME);
                if (group.getChild(childName) == null) {
                    if (child.getLocalName().equals(HELP_SUBGROUP)) {
                        group.addChild(childName, getHelpGroup(child, resBundle, errorHandler));
                        // Only subgroup and topic names count toward the column width, and only
                        // when calcMaxLen accepts them.
                        maxLen = calcMaxLen(childName, maxLen);
                    } else if (child.getLocalName().equals(HELP_TOPIC)) {
                        group.addChild(childName, getHelpTopic(child, resBundle, group.isHidden(),
                            errorHandler));
                        maxLen = calcMaxLen(childName, maxLen);
                    } else {
                        s_log.severe("Invalid Node type: " + childName);
                    }
                } else {
                    s_log.warning("Topic with similar name exists:" + childName);
                }
            }
        }

        // Texts not set by overrides come from the bundle using prefix keys. Any exception, such
        // as a missing bundle, a missing key or a null bundle name, replaces both texts with
        // defaults, including one already set by an override.
        if (group.getDescription() == null || group.getShortDescription() == null) {
            try {

                resourceBundle = ResourceBundle.getBundle(resBundle);
                descKey = keyPrefix + "_" + DESCRIPTION;
                shortDescKey = keyPrefix + "_" + SHORT_DESCRIPTION;

                if (group.getShortDescription() == null) {
                    temp = resourceBundle.getString(shortDescKey);
                    // Only the short description is trimmed, because it is printed on one line
                    // after the padded name. The full description keeps its whitespace and line
                    // breaks for formatStr.
                    temp = temp.trim();
                    group.setShortDescription(temp);
                }
                if (group.getDescription() == null) {
                    group.setDescription(resourceBundle.getString(descKey));
                }

            } catch (Exception e) {
                s_log.log(Level.SEVERE, "Exception while acquiring resources for:" + name + " in " +
                        errorHandler.name, e);
                group.setDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "Help.default.description"));
                group.setShortDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "Help.default.shortDescription"));
            }
        }

        // Add 5 for spaces after the longest tab
        group.setTabSpace(maxLen + 5);

        return group;
    }

    /**
     * Builds a topic from its element in the same way getHelpGroup builds a group, but with four
     * texts. hideTopic is the parent group's hidden flag.
     */
    private HelpNode getHelpTopic(Node node, String resBundle, boolean hideTopic,
            ParseErrorHandler errorHandler) {
        String name = null;
        String keyPrefix = null;
        String descKey = null;
        String shortDescKey = null;
        String synKey = null;
        String exKey = null;
        ResourceBundle resourceBundle = null;
        String temp = null;
        String hidden = null;

        HelpNode topic = new HelpNode();
        name = ((Element) node).getAttribute(NAME);
        keyPrefix = ((Element) node).getAttribute(KEY_PREFIX);
        hidden = ((Element) node).getAttribute(HIDDEN);

        if (keyPrefix == null || keyPrefix.equals("")) {
            keyPrefix = name;
        }

        // An absent hidden attribute inherits the group's visibility. An explicit value other than
        // "true" makes the topic visible even inside a hidden group.
        if (hidden == null || hidden.equals("")) {
            topic.setHidden(hideTopic);

        } else if (hidden.equals("true")) {
            topic.setHidden(true);

        } else {
            topic.setHidden(false);

        }

        topic.setName(name);
        topic.setType(Type.TOPIC);

        NodeList childNodes = node.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            Node child = childNodes.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                // These four checks have no continue, but each element has one local name, so at
                // most one branch sets a text.
                if (child.getLocalName().equals(OVERRIDE_SHORT_DESCR)) {
                    temp = handleResourceOverride(child, resBundle);
                    if (temp == null) {
                        s_log
                            .severe("Exception while accessing resources for short description for:" +
                                    name);
                        topic.setShortDescription(ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE, "Help.default.shortDescription"));
                    } else {
                        topic.setShortDescription(temp);
                    }
                }

                if (child.getLocalName().equals(DESCRIPTION)) {
                    temp = handleResourceOverride(child, resBundle);
                    if (temp == null) {
                        s_log
                            .severe("Exception while accessing resources for description for:" +
                                    name);
                        topic.setDescription(ResourceBundleManager.getString(
                            DomainConstants.NAME_SPACE, "Help.default.description"));
                    } else {
                        topic.setDescription(temp);
                    }
                }

                if (child.getLocalName().equals(SYNTAX)) {
                    temp = handleResourceOverride(child, resBundle);
                    if (temp == null) {
                        s_log.severe("Exception while accessing resources for syntax for:" + name);
                        topic.setSyntax(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                            "Help.default.syntax"));
                    } else {
                        topic.setSyntax(temp);
                    }
                }

                if (child.getLocalName().equals(EXAMPLE)) {
                    temp = handleResourceOverride(child, resBundle);
                    if (temp == null) {
                        s_log.severe("Exception while accessing resources for example for:" + name);
                        topic.setExample(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                            "Help.default.example"));
                    } else {
                        topic.setExample(temp);
                    }
                }
            }
        }

        // For prefix "connect" the keys are "connect_description", "connect_shortDescription",
        // "connect_syntax" and "connect_example". If any lookup throws, all four texts become
        // defaults, replacing any already set by overrides or earlier lookups.
        if (topic.getShortDescription() == null || topic.getDescription() == null ||
                topic.getExample() == null || topic.getSyntax() == null) {
            try {
                resourceBundle = ResourceBundle.getBundle(resBundle);
                descKey = keyPrefix + "_" + DESCRIPTION;
                shortDescKey = keyPrefix + "_" + SHORT_DESCRIPTION;
                synKey = keyPrefix + "_" + SYNTAX;
                exKey = keyPrefix + "_" + EXAMPLE;

                if (topic.getShortDescription() == null) {
                    temp = resourceBundle.getString(shortDescKey);
                    temp = temp.trim();
                    topic.setShortDescription(temp);
                }

                if (topic.getDescription() == null) {
                    topic.setDescription(resourceBundle.getString(descKey));
                }
                if (topic.getSyntax() == null) {
                    topic.setSyntax(resourceBundle.getString(synKey));
                }
                if (topic.getExample() == null) {
                    topic.setExample(resourceBundle.getString(exKey));
                }

            } catch (Exception e) {
                s_log.log(Level.SEVERE, "Exception while acquiring resources for:" + name + " in " +
                        errorHandler.name, e);
                topic.setDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "Help.default.description"));
                topic.setShortDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "Help.default.shortDescription"));
                topic.setSyntax(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "Help.default.syntax"));
                topic.setExample(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                    "Help.default.example"));
            }
        }

        return topic;
    }

    /**
     * Looks up the override element's key attribute in its own resource-bundle, or in the
     * inherited bundle when that attribute is empty. Any failure returns null, and callers then
     * substitute the default text.
     */
    private String handleResourceOverride(Node node, String resBundle) {
        ResourceBundle resourceBundle = null;
        String temp = ((Element) node).getAttribute(RESOURCE_BUNDLE);

        try {
            if (temp != null && !temp.equals("")) {
                resourceBundle = ResourceBundle.getBundle(temp);
            } else {
                resourceBundle = ResourceBundle.getBundle(resBundle);
            }
            return resourceBundle.getString(((Element) node).getAttribute(OVERRIDE_KEY));
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Formats String to incorporate Line-breaks and spaces in accordance with console width
     * @param str -String to be formatted
     * @param name - name of the attribute
     * @param tab - length of tab space
     * @return Formatted String to be output to command line
     */
    protected String formatStr(String str, String name, int tab) {
        // Wraps str so each line holds at most _consoleWidth - 1 - tab characters, indents every
        // continuation line by tab spaces, and puts name in the first column. pos marks the start
        // of text not yet copied, index the last space seen, and ctr the characters on the current
        // line.
        if (str == null) {
            return "";
        }
        int pos = 0;
        int i = 0;
        int index = 0;
        int ctr = 0;

        String s = null;
        StringBuilder sb = new StringBuilder();

        while (i < str.length()) {
            // An embedded line break is kept: the pending text is flushed, a newline and indent
            // are added, and the column count restarts.
            if (str.charAt(i) == '\n') {
                sb.append(str.substring(pos, i)).append("\n").append(calcTabSpace("", tab));
                ctr = 0;
                if ((i + 1) < str.length()) {
                    pos = i + 1;
                } else {
                    pos = i;
                }
            } else {

                if (Character.isSpaceChar(str.charAt(i))) {
                    index = i;
                }
                // At width 80 and tab 11, the limit is 68 characters.
                if (ctr == (_consoleWidth - 1 - tab)) {
                    // If the limit is reached on a space, the line breaks there, and the run of
                    // spaces is skipped so the next line does not start with blanks.
                    if (index == i) {
                        sb.append(str.substring(pos, i)).append("\n").append(calcTabSpace("", tab));
                        while (i < str.length() && Character.isSpaceChar(str.charAt(i)) &&
                                (str.charAt(i) != '\n')) {
                            i++;
                        }
                        pos = i;
                        index = i - 1;
                        ctr = 0;
                    } else {
                        // If the last space is a full line or more behind, the word cannot fit on
                        // any line and is cut at the current character. At tab 0, a 200-character
                        // word first breaks at position 79.
                        if ((i - index) >= (_consoleWidth - 1 - tab)) {
                            sb.append(str.substring(pos, i)).append("\n").append(
                                calcTabSpace("", tab));
                            pos = i;
                            index = i;
                            ctr = 0;
                        } else if ((i - index) < (_consoleWidth - 1 - tab)) {
                            // Otherwise the line breaks at the last space, and the characters
                            // after it already count toward the new line.
                            sb.append(str.substring(pos, index)).append("\n").append(
                                calcTabSpace("", tab));
                            pos = index + 1;
                            ctr = i - index;
                        }
                    }
                }

            }
            i++;
            ctr++;

        }
        sb.append(str.substring(pos, str.length()));
        s = sb.toString();

        // A name shorter than the column is padded to tab width with the text on the same line.
        // For tab 11, "list" gets 7 spaces. A longer name goes on its own line with the text
        // indented below. With an empty name and tab 0, the second branch applies and the result
        // starts with a newline.
        if (name.length() < tab) {
            s = name + calcTabSpace(name, tab) + s;
        } else {
            s = name + "\n" + calcTabSpace("", tab) + s;
        }

        return s;

    }

    public void setConsoleWidth(int width) {

        // Widths below 25 are rejected with published message 64104, and the old width stays. The
        // width is static, so it applies to all later formatting.
        if (width < 25) {
            System.out.println(ResourceBundleManager.getPublishedMessage(
                DomainConstants.NAME_SPACE, "64104", new Object[] {}).getFullMessage());
            return;
        } else {
            _consoleWidth = width;
        }
    }

    /**
     * The top-level column width is the longest group name shorter than a third of the width, plus
     * 5. Unlike group listings, it is not capped in help. Longer names fall to formatStr's
     * own-line branch.
     */
    private int calcModuleNameLen() {
        int tab = 0;
        for (HelpNode temp : _root.getChildren().values()) {
            tab = calcMaxLen(temp.getName(), tab);
        }

        tab = tab + 5;

        return tab;
    }

    private int calcMaxLen(String s, int tab) {
        int len = s.length();
        // Names must be strictly shorter than width / 3. At width 80, names of 26 or more
        // characters do not widen the column.
        if (len > tab && len < _consoleWidth / 3) {
            tab = len;
        }
        return tab;
    }

    /**
     * Returns len minus the length of s in spaces, so padding s gives a total of len characters.
     * It returns an empty string when s is already len or longer.
     */
    private String calcTabSpace(String s, int len) {
        StringBuilder tabSpace = new StringBuilder("");

        for (int k = 0; k < len - s.length(); k++) {
            tabSpace.append(" ");
        }
        return tabSpace.toString();

    }

    /**
     * Static fields are set up in textual order, but this logger is used only by instance methods
     * and the handler, which run after class initialization.
     */
    private static final Logger s_log = Logger.getLogger(Help.class.getName());
}

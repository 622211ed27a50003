package com.oracle.cie.domain.script.help;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.TreeMap;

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
 * @brief This class handles the help component of script mode
 **/
public class Help {

  /* Members */
  private static Help _help;

  private static final Log s_log = LogFactory.getLog(Help.class);
  private static String help_definition_file = "ora-wsadmin-help.xml";

  /* Constants */
  private static final String HELP_DEF_KEY = "ScriptHelp.xml.help.definition.file";
  private static final String ERROR_MSG_KEY = "ScriptHelp.help.error.message.text";
  private static final String NOTIFICATION_MSG_KEY = "ScriptHelp.help.notification.message.text";
  private static final String INFO_MSG_KEY = "ScriptHelp.help.information.message.text";
  private static final String HELP_DEFINITION_SCHEMA = "schema/help-definition.xsd";
  private static final String HELP_DEFINITION = "help-definition";
  private static final String HELP_GROUP = "group";
  private static final String HELP_SUBGROUP = "subgroup";
  private static final String HELP_TOPIC = "topic";
  private static final String RESOURCE_BUNDLE = "resource-bundle";
  private static final String KEY_PREFIX = "key-prefix";
  private static final String HIDDEN = "hidden";
  private static final String NAME = "name";
  private static final String OVERRIDE_SHORT_DESCR = "short-descr";
  private static final String DESCRIPTION = "description";
  private static final String SHORT_DESCRIPTION = "shortDescription";
  private static final String SYNTAX = "syntax";
  private static final String EXAMPLE = "example";
  private static final String OVERRIDE_KEY = "key";

  /* private class constants */
  private enum Type {GROUP,TOPIC};

  /* Private members */
  private HelpNode _root = null;

  /* The console width */
  private static Integer _consoleWidth = 80;

  /**
   * @brief Protected constructor
   **/
  protected Help() {
    // Construction parses all help definition files and prints the load messages.
    loadHelp();
  }
  
  /**
   * @brief This method initializes the Help module
   **/
  public static void init() {
    // Creates the single instance on the first call; later calls keep it.
    if(_help == null) {
      _help = new Help();
    }
  }
  
  /**
   * @brief returns the Help instance
   **/
  public static synchronized Help getHelp() {
    /* Initializing the help if not already initialized */
    init();
    return _help;
  }
  
  /**
   * @brief The primary usage method, it returns the help 
   *         text for a given path. 
   *         If the path is NULL or is an empty string, the
   *         top level modules are reported. (For ex wlst,
   *         jdbc etc).
   * 
   * @param path - This is the path of the command or module
   *               for which help is expected. (For ex: If wlst 
   *               commands are needed, the path would be wlst
   *               or wlst.wlst commands, and for jdbc it could 
   *               be jdbc.jdbc help
   **/
  public String help(String path) {
    
    String help = "";
    int tabSpace = 0;
    
    /* If no topics were loaded, return an appropriate message */
    if(_root.getChildren().size() == 0) {
      // An empty root means no definition file contributed a group, either because none was found
      // or because all of them failed.
      return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Help.help.not.configured-64101");
    }
    
    /* If the path is null or empty string, return top level module information */
    if(path == null || path.equals("")) {
      tabSpace = calcModuleNameLen();
      for(HelpNode temp: _root.getChildren().values()) {
        if(!temp.isHidden()) {
          help += formatStr(temp.getShortDescription(), temp.getName(), tabSpace) + '\n';
        }
      }
    } else { /* If the path is not null and is not an empty string */
      // The limit of 2 splits off only the first segment, so "a.b.c" gives ["a", "b.c"] and the
      // rest is walked segment by segment below. A trailing dot leaves an empty segment, which is
      // looked up as a child named "".
      String[] pathArray = path.split("\\.", 2);
      HelpNode node = _root.getChild(pathArray[0]);
      
      /* If no top level module with that name exists, report it */
      if(node == null) {
        return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Help.topic.not.found-64100");
      }
      
      /* Traverse the list of paths defined, till we have depleted */
      while(pathArray.length > 1) {
        pathArray = pathArray[1].split("\\.", 2);
        node = node.getChild(pathArray[0]);
        if(node == null) {
          return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Help.topic.not.found-64100");
        }
      }
           
      /* If we get a topic node, return the help on the topic */
      if(node.getType() == Type.TOPIC) {
        // Topic text is printed without a name or indent. A null syntax or example prints as an
        // empty line, because formatStr returns "" for null.
        help = '\n' + formatStr(node.getDescription(), "", 0) + '\n' + '\n' +
               ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Help.topic.syntax") + '\n' + formatStr(node.getSyntax(), "", 0) +
               '\n' + '\n' + ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Help.topic.example") + '\n' + formatStr(node.getExample(), "", 0) + '\n';
      } else if(node.getType() == Type.GROUP) { /* If the node is a group node, return all the children listed */
        ArrayList<HelpNode> methods = new ArrayList<HelpNode>();
        ArrayList<HelpNode> types = new ArrayList<HelpNode>();
        
        // Children come from a TreeMap, so each section is listed in case-sensitive name order.
        // Topics are listed first, then subgroups.
        for(HelpNode child: node.getChildren().values()) {
          switch(child.getType()) {
            case GROUP: types.add(child);
                        break;
                          
            case TOPIC: methods.add(child);
                        break;
                          
            default: s_log.error(child.getName() + ":Invalid type");
          }
        }

        /* List the topics first, then the types of the group */
        help = '\n' + formatStr(node.getDescription(), "", 0) + '\n' + '\n';
        
        int tab = node.getTabSpace();
        
        /* Limit the tab spaces to be a third of the screen width */
        if(tab > _consoleWidth / 3) {
          // The tab was fixed when the help was loaded, but the console width can change later
          // through setConsoleWidth, so it is capped at a third of the current width. For example,
          // maxLen 25 gives tab 30, which becomes 26 at width 80.
          tab = _consoleWidth / 3;
        }
        
        for(HelpNode temp: methods) {
          // Hidden nodes are only left out of listings; an explicit path still reaches them.
          if(!temp.isHidden()) {
            help += formatStr(temp.getShortDescription(), temp.getName(), tab) + '\n';
          }
        }
        
        if(!types.isEmpty()) {
          help += '\n' + ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Help.topic.type") + '\n';
        }
        
        for(HelpNode temp: types) {
          if(!temp.isHidden()) {
            help += formatStr(temp.getShortDescription() , temp.getName(), tab) + '\n';
          }
        }
      } else {
        return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "Help.node.type.invalid-64102");
      }
    }

    return help;
  }
  
  /*
   * @brief The method accesses the help definition config value and loads the help if possible. 
   *        If the help is not properly parsed, all the topics that are parsed, are loaded and a proper
   *        message indicating that the help has caused a parsing error is displayed. 
   **/
  private void loadHelp() {
    /* The message to be used before displaying the final message */
    String msgTxt = null;
    String message = null;
    /* Check if there are any parsing errors */
    ParseErrorHandler errorHandler = new ParseErrorHandler();
    errorHandler.parseErrorFlag = false;

    /* Object store to access the help messages */
    IObjectStore store = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
    
    /* Create a root node to hold all the help */
    try {
      _root = new HelpNode();
      
      /* Access the help definition.xml config value */
      help_definition_file = store.getString(HELP_DEF_KEY);
      // Without a configured file name no definitions are read. The outer catch sets the error
      // flag, so the error message is shown.
      if(help_definition_file == null) {
        s_log.error("Help definition file name is invalid");
        throw new Exception();
      }

      /* Access the schema, to be used to verify the xml definition file */
      URL schemaUrl = getClass().getClassLoader().getResource(HELP_DEFINITION_SCHEMA);
      SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
      Schema schema = factory.newSchema(schemaUrl);
      
      /* Get the list of help definition files from the classpath */
      Enumeration<URL> helpDefs = getClass().getClassLoader().getResources(help_definition_file);

      /* process each help definition file independently */
      for(URL helpDef: Collections.list(helpDefs)) {
        // Every file with this name on the class path is merged into the same root. A failure in
        // one file is logged and the loop moves on to the next.
        InputStream is = null;
        try {
          // Set per file so that parse messages name the file being read.
          errorHandler.name = helpDef.getFile();
          is = helpDef.openStream();
          
          /* Create instances for XML parsing */
          DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();

          /* Make sure the schema defined, is used */
          docFactory.setNamespaceAware(true);
          // Schema violations go to errorHandler.error, which only sets the flag. The document is
          // still processed, so a partly invalid file still contributes what parsed.
          docFactory.setSchema(schema);

          /* Do not resolve external entities */
          docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
          // External general and parameter entities are not resolved during the parse.
          docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

          DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
          docBuilder.setErrorHandler(errorHandler);

          /* The xml is parsed and the root node is accessed */
          Document doc = docBuilder.parse(is);
          Node rootNode = doc.getDocumentElement();

          /* Process the definition file */
          processHelpDefinition(_root, rootNode);
        } catch(Exception ex) {
          s_log.error("Exception while accessing help definition file: " + helpDef, ex);
          errorHandler.parseErrorFlag = true;
        } finally {
          if(is != null) {
            // An IOException from close leaves the loop and reaches the outer catch, so any
            // remaining files are not processed.
            is.close();
          }
        }
      }
    } catch(Exception e) {
      s_log.error("Exception accessing schema or help definition files ", e);
      errorHandler.parseErrorFlag = true;
    }

    /* Inform the user if there has been a parsing error */
    if(errorHandler.parseErrorFlag) {
      // The store holds a message key, not the text; the text comes from the resource bundle.
      // Without a configured key, a default error text is used.
      msgTxt = store.getString(ERROR_MSG_KEY);
      if(msgTxt == null) {
        message = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.load.error-64103");
      } else {
        message = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,msgTxt);
      }
    } else {
      msgTxt = store.getString(NOTIFICATION_MSG_KEY);
      message = ResourceBundleManager.getString(DomainConstants.NAME_SPACE,msgTxt);
    }
    // Loading prints to standard output, so the first getHelp call shows these lines.
    System.out.println('\n' + message);
    
    /* Display the information note */
    msgTxt = store.getString(INFO_MSG_KEY);
    System.out.println(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,msgTxt));
  }
  
  /**
   * @brief This method processes a xml definition file for the help.
   * @param root - The root of all the information for the help
   * @param rootNode - The root node of the document
   **/
  private void processHelpDefinition(HelpNode root, Node rootNode) {
    
    /* The resource bundle defined */
    String resBundle = null;
    /* the name attribute is used */
    String name = null;
    
    // getLocalName is only non-null here because the factory was made namespace aware.
    if(!rootNode.getLocalName().equals(HELP_DEFINITION)) {
      s_log.error("Not a help definition file");
      return;
    }
        
    if(rootNode.getNodeType() == Node.ELEMENT_NODE) {
      /* Get the default resource bundle for this file */
      resBundle = ((Element)rootNode).getAttribute(RESOURCE_BUNDLE);
      
      /* Iterate through the children and build up the tree */
      NodeList childNodes = rootNode.getChildNodes();
      for(int i=0; i < childNodes.getLength(); ++i) {
        Node child = childNodes.item(i);
        if(child.getNodeType() == Node.ELEMENT_NODE) {
          /* Get the name of the node */
          name = ((Element)child).getAttribute(NAME);
          if(child.getLocalName().equals(HELP_GROUP)) {
            // The first group loaded under a name wins. Files are visited in class loader order,
            // and a same-named group from a later file is dropped with a warning.
            if(root.getChild(name) == null) {
              root.addChild(name, getHelpGroup(child, resBundle));
            } else {
              s_log.warn("Topic with similar name exists:" + name);
            }
          } else {
            s_log.error("Invalid Node type: " + name);
          }
        }
      }
    } else {
      s_log.error("Invalid help definition file");
    }
  }

  /*
   * @brief This method builds up the help node group and its children for a given node and returns the node
   * @param node - The node which needs to be parsed
   * @param resBundle - The resource bundle from which the information needs to be taken from
   **/
  private HelpNode getHelpGroup(Node node, String resBundle) {
    
    /* Pick up the information from the element, use the resource bundle if needed */
    String name = null;
    String keyPrefix = null;
    String descKey = null;
    String shortDescKey = null;
    ResourceBundle resourceBundle = null;
    String temp = null;
    String hidden = null;
    
    /* The group object to be returned */
    HelpNode group = new HelpNode();
    
    /* Get the information from the node */
    name = ((Element)node).getAttribute(NAME);
    temp = ((Element)node).getAttribute(RESOURCE_BUNDLE);
    keyPrefix = ((Element)node).getAttribute(KEY_PREFIX);
    hidden = ((Element)node).getAttribute(HIDDEN);
    
    if((keyPrefix == null) || (keyPrefix.equals(""))) {
      keyPrefix = name;
    }
    
    /* Override the resource bundle with the one specified for this node */
    if(temp != null && !temp.equals("")) {
      // A resource-bundle attribute on the group replaces the inherited one. Because the value is
      // passed down, it also applies to every subgroup and topic beneath this group.
      resBundle = temp;
    }
    
    // getAttribute returns "" when the attribute is absent, so only an explicit "true" hides a
    // group. A subgroup does not inherit its parent's hidden state.
    if(hidden.equals("true")) {
      group.setHidden(true);
    } else {
      group.setHidden(false);
    }
    
    group.setName(name);
    group.setType(Type.GROUP);
        
    int maxLen = 0; 
    /* Iterate through the node to get its children and accumulate all the information */
    NodeList childNodes = node.getChildNodes();
    for(int i=0; i < childNodes.getLength(); ++i) {
      Node child = childNodes.item(i);
      if(child.getNodeType() == Node.ELEMENT_NODE) {
        /* The group itself could have a override short description defined */
        if(child.getLocalName().equals(OVERRIDE_SHORT_DESCR)) {
          // An override that cannot be resolved falls back to the default text rather than to the
          // keyed lookup below.
          temp = handleResourceOverride(child, resBundle);
          if(temp == null) {
            s_log.error("Exception while accessing resources for short description for:" + name);
            group.setShortDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.shortDescription"));
          } else {
            group.setShortDescription(temp);
          }
        }
        
        /* The group itself could have a override description */
        if(child.getLocalName().equals(DESCRIPTION)) {
          temp = handleResourceOverride(child, resBundle);
          if(temp == null) {
            s_log.error("Exception while accessing resources for description for:" + name);
            group.setDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.description"));
          } else {
            group.setDescription(temp);
          }
        }        
        
        // Each child's name is its key in the group. The first child with a given name is kept,
        // and later ones are only logged.
        name = ((Element)child).getAttribute(NAME);
        /* If a child with a given name does not exist */
        if(group.getChild(name) == null) {
          if(child.getLocalName().equals(HELP_SUBGROUP)) {
            group.addChild(name, getHelpGroup(child, resBundle));
            maxLen = calcMaxLen(name,maxLen);
          } else if(child.getLocalName().equals(HELP_TOPIC)) {
            group.addChild(name, getHelpTopic(child, resBundle,group.isHidden()));
            maxLen = calcMaxLen(name,maxLen);
          } else {
            s_log.error("Invalid Node type: " + name);
          }
        } else {
          s_log.warn("Topic with similar name exists:" + name);
        }
      }
    }
    
    /* If the group description, or short description was not already defined */
    if((group.getDescription() == null) || (group.getShortDescription() == null)) {
      // Keys are keyPrefix plus a suffix. With no key-prefix, a group named "wlst" reads
      // "wlst_description" and "wlst_shortDescription".
      try {
        resourceBundle = ResourceBundle.getBundle(resBundle);
        /* Generate the Key */
        descKey = keyPrefix + "_" + DESCRIPTION;
        shortDescKey = keyPrefix + "_" + SHORT_DESCRIPTION;
        
        if(group.getShortDescription() == null) {
          /* Acquire the short description text from the resource bundle, using the key */
          temp = resourceBundle.getString(shortDescKey);
          // Only the short description is trimmed, since it is shown in one-line listings. The
          // full description keeps its line breaks for formatStr.
          temp = temp.trim();
          group.setShortDescription(temp);
        }
        
        if(group.getDescription() == null) {
          /* Acquire the description text from the resource bundle, using the key */
          group.setDescription(resourceBundle.getString(descKey));
        }
      } catch(Exception e) {
        // Any failure here, such as a missing bundle or key, replaces both texts with defaults,
        // including one already set by an override.
        s_log.error("Exception while acquiring resources for:" + name, e);
        group.setDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.description"));
        group.setShortDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.shortDescription"));      
      }
    }
    
    // Five columns separate the longest counted child name from the text. The root's column is
    // computed separately in calcModuleNameLen.
    group.setTabSpace(maxLen + 5);
    return group;
  }
  
  /*
   * @brief This method builds up the help node topic and its children for a given node and returns the node
   * @param node - The node which needs to be parsed
   * @param resBundle - The resource bundle from which the information needs to be taken from
   * @param hideTopic - This is explained below
   * 
   * @Note - It is possible that the topic in its definition, does not have the 'hidden' attribute set,
   * in this case it inherits its attribute from its parent element. When this method gets called, 
   * a parent indicates whether its children should be hidden. 
   **/
  private HelpNode getHelpTopic(Node node, String resBundle, boolean hideTopic) {
    
    /* Pick up the information from the element */
    String name = null;
    String keyPrefix = null;
    String descKey = null;
    String shortDescKey = null;    
    String synKey = null;
    String exKey = null;
    ResourceBundle resourceBundle = null;
    String temp = null;
    String hidden = null;
    
    /* The topic object to be returned */
    HelpNode topic = new HelpNode();
    
    /* Get the information from the node */
    name = ((Element)node).getAttribute(NAME);
    keyPrefix = ((Element)node).getAttribute(KEY_PREFIX);
    hidden = ((Element)node).getAttribute(HIDDEN);
    
    if((keyPrefix == null) || (keyPrefix.equals(""))) {
      keyPrefix = name;
    } 
      
    // An explicit hidden attribute on the topic wins; otherwise the topic takes the enclosing
    // group's setting.
    if(hidden != null && !hidden.equals("")) {
      if(hidden.equals("true")) {
        topic.setHidden(true);
      } else {
        topic.setHidden(false);
      }
    } else {
      topic.setHidden(hideTopic);
    }
    
    topic.setName(name);
    topic.setType(Type.TOPIC);
    /* Iterate through the children */
    NodeList childNodes = node.getChildNodes();
    for(int i=0; i < childNodes.getLength(); ++i) {
      Node child = childNodes.item(i);
      if(child.getNodeType() == Node.ELEMENT_NODE) {
        if(child.getLocalName().equals(OVERRIDE_SHORT_DESCR)) {
          temp = handleResourceOverride(child, resBundle);
          if(temp == null) {
            s_log.error("Exception while accessing resources for short description for:" + name);
            topic.setShortDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.shortDescription"));
          } else {
            topic.setShortDescription(temp);
          }
        }
        
        if(child.getLocalName().equals(DESCRIPTION)) {
          temp = handleResourceOverride(child, resBundle);
          if(temp == null) {
            s_log.error("Exception while accessing resources for description for:" + name);
            topic.setDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.description"));
          } else {
            topic.setDescription(temp);
          }
        }
        
        if(child.getLocalName().equals(SYNTAX)) {
          temp = handleResourceOverride(child, resBundle);
          if(temp == null) {
            s_log.error("Exception while accessing resources for syntax for:" + name);
            topic.setSyntax(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.syntax"));
          } else {
            topic.setSyntax(temp);
          }
        }

        if(child.getLocalName().equals(EXAMPLE)) {
          temp = handleResourceOverride(child, resBundle);
          if(temp == null) {
            s_log.error("Exception while accessing resources for example for:" + name);
            topic.setExample(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.example"));
          } else {
            topic.setExample(temp);
          }
        }
      }
    }
    
    /* If any of the attributes is not set, acquire the information from the resource bundle, using the key */
    if((topic.getShortDescription() == null) || (topic.getDescription() == null) || (topic.getExample() == null) ||(topic.getSyntax() == null)) {
      // One missing field causes all four keys to be built: keyPrefix_description,
      // _shortDescription, _syntax and _example. Only the missing fields are read.
      try {
        resourceBundle = ResourceBundle.getBundle(resBundle);
        /* Generate the keys to get the values */
        descKey = keyPrefix + "_" + DESCRIPTION;
        shortDescKey = keyPrefix + "_" + SHORT_DESCRIPTION;      
        synKey = keyPrefix + "_" + SYNTAX;
        exKey = keyPrefix + "_" + EXAMPLE;
        
        if(topic.getShortDescription() == null) {
          /* Acquire the short description text from the resource bundle, using the key */
          temp = resourceBundle.getString(shortDescKey);
          temp = temp.trim();
          topic.setShortDescription(temp);
        }
        
        if(topic.getDescription() == null) {
          /* Acquire the description text from the resource bundle, using the key */
          topic.setDescription(resourceBundle.getString(descKey));
        }
        
        if(topic.getSyntax() == null) {
          /* Acquire the syntax text from the resource bundle, using the key */
          topic.setSyntax(resourceBundle.getString(synKey));
        }
        
        if(topic.getExample() == null) {
          topic.setExample(resourceBundle.getString(exKey));
        }
        
      } catch(Exception e) {
        // If the bundle or any needed key is missing, all four fields become defaults, including
        // ones set by overrides.
        s_log.error("Exception while acquiring resources for:" + name, e);
        topic.setDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.description"));
        topic.setShortDescription(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.shortDescription")); 
        topic.setSyntax(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.syntax"));
        topic.setExample(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.default.example"));   
      }
    }
    
    return topic;
  }

  /*
   * @brief This method handles the resource overrides
   * @param node - This node is the value of the override information
   * @return This returns the overridden value as specified in the override node
   **/
  private String handleResourceOverride(Node node, String resBundle) {
    
    /* The resource bundle to be used to access the information from */
    ResourceBundle resourceBundle = null;
    /* The attributes holding the resource bundle and keys */
    String temp = ((Element)node).getAttribute(RESOURCE_BUNDLE);

    try {
      // The element's own resource-bundle attribute takes precedence over the inherited bundle.
      if(temp != null && !temp.equals("")) {
        resourceBundle = ResourceBundle.getBundle(temp); 
      } else {
        resourceBundle = ResourceBundle.getBundle(resBundle);
      }

      // A missing key attribute looks up the key "".
      return resourceBundle.getString(((Element)node).getAttribute(OVERRIDE_KEY));      
    } catch(Exception e) {
      // Any failure yields null, and callers substitute a default text.
      return null;
    }
  }
    
  /*
   * @brief Method to wrap the lines to fit the console width
   * @param str - The string to be printed to the screen
   * @param name - This is the name of the command that gets printed at the beginning of the first line
   * @param tab - the length of the tab space to be used
   **/
  protected String formatStr(String str, String name, int tab) {
    
    /* If the string passed is null, return an empty string */
    if(str == null) {
      return "";
    }
    
    /* The start position in the str to start from */
    int pos = 0;
    /* The buffer that holds the formatted string */
    StringBuilder sb = new StringBuilder();
    /* The current position, the position of the last space char and the line length counter */
    int i=0, index=0, ctr=0;
    
    /* Iterate through the string to be formatted */
    while(i < str.length()) {
      // An embedded newline ends the line early and indents the continuation by tab spaces, so
      // multi-line texts stay aligned under the first line.
      if(str.charAt(i) == '\n') {
        /* When we reach the end of a line  */
        sb.append(str.substring(pos, i)).append("\n").append(calcTabSpace("",tab));
        /* Counter is reset */
        ctr = 0;
        /* The start position is moved to the start of the next line */
        if(i + 1 < str.length()) {
          pos = i + 1;
        } else {
          pos = i;
        }
      } else {
        if(Character.isSpaceChar(str.charAt(i))) {
          /* Save the position of a space char */
          index = i;
        }
        
        /* If the line has exceeded the screen length */
        if(ctr == _consoleWidth - 1 - tab) {
          /* If the line ends exactly at a space char */
          if(index == i) {
            /* Write the string to the string buffer and start writing the rest of it in new lines */
            sb.append(str.substring(pos,i)).append("\n").append(calcTabSpace("",tab));
            /* Skip through the spaces */
            while(i < str.length() && Character.isSpaceChar(str.charAt(i))) {
              if(str.charAt(i) != '\n') {
                ++i;
              } else {
                break;
              }
            }
            /* Reset the pointers and counter */
            pos = i;
            // Setting index just before pos means the next character is not treated as a
            // line-ending space. It also makes i - index count from the start of the new line.
            index = i - 1;
            ctr = 0;
          } else {
            /* If no space char was found within the line, break the word at the line length */
            if(i - index >= _consoleWidth - 1 - tab) {
              // No space was seen within a full line, so the word is cut at the line length rather
              // than producing an over-long line.
              sb.append(str.substring(pos,i)).append("\n").append(calcTabSpace("",tab));
              pos = i;
              index = i;
              ctr = 0;
            } else {
              /* Otherwise wrap the line at the last space char encountered */
              if(i - index < _consoleWidth - 1 - tab) {
                // The line breaks at the last space and the space itself is dropped. The
                // characters already read past that space are carried into ctr, so the new line's
                // length stays correct.
                sb.append(str.substring(pos,index)).append("\n").append(calcTabSpace("",tab));
                /* Continue from the string beyond the space */
                pos = index + 1;
                /* The chars after the space already belong to the new line */
                ctr = i - index;
              }
            }
          }
        }          
      }
      ++i;
      // ctr counts the characters on the current output line. A line wraps when ctr reaches width
      // - 1 - tab: with width 80 and tab 20 that is 59 characters after the 20-space indent, 79
      // columns in all.
      ++ctr;
    }
    
    sb.append(str.substring(pos, str.length()));
    String s = sb.toString();    
    // A name shorter than the tab column is padded up to it and the text follows on the same line.
    // A longer name is printed alone, and the text starts on the next line at the tab column.
    if(name.length() < tab) {
      s = name + this.calcTabSpace(name, tab) + s;
    } else {
      s = name + "\n" + this.calcTabSpace("", tab) + s;
    }
    
    return s;
  }
  
  /*
   * @brief This method sets the console width, 
   *        used for determining the viable line length
   * @param width - The console width to set
   **/
  public void setConsoleWidth(int width) {
    /* The width should be atleast 25 characters */
    if(width < 25) {
      // Widths below 25 are refused and the previous width stays. At width 25 the tab cap is 8,
      // which still leaves 25 - 1 - 8 = 16 text columns per line.
      System.out.println(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,"Help.low.console.width.error-64104"));
      return;
    }
    _consoleWidth = width;
  }

  /* The internal node definition */
  private class HelpNode {
    private String _name;
    private String _description;
    private String _shortDescription;
    private String _syntax;
    private String _example;
    private boolean _hidden;
    /**
     * The TreeMap keeps children sorted by name, which fixes the order of every listing.
     */
    private TreeMap<String, HelpNode> _children = new TreeMap<String,HelpNode>();
    private Type _type;
    private int _tabSpace = 0;

    /* Getters and Setters */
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
      return this._syntax;
    }
    
    public void setSyntax(String syntax) {
      this._syntax = syntax;
    }
    
    public String getExample() {
      return this._example;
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
    
    public void addChild(String key, HelpNode node) {
      _children.put(key, node);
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

  /* This class is implemented to handle the parse errors */
  private class ParseErrorHandler implements ErrorHandler {
    public boolean parseErrorFlag = false;
    public String name = null;

    public void fatalError(SAXParseException e) throws SAXException {
      /* If we encounter a fatal error, throw back the exception */
      s_log.error("In " + name + ":\n", e);
      // Rethrowing makes parse() throw, so the file is skipped by the catch around it.
      throw e;
    }

    public void error(SAXParseException e) throws SAXException {
      /* For any other less severe errors, report it and continue */
      s_log.warn("In " + name + ":\n", e);
      // Recoverable errors let the parse continue but switch the load message to the error text.
      parseErrorFlag = true;
    }

    public void warning(SAXParseException e) throws SAXException {
      /* For any other less severe errors, report it and continue */
      s_log.warn("In " + name + ":\n", e);
    }
  }
  
  /**
   * This method finds the max length of the top level modules, to make them line up right
   * @return The longest length
   */
  private int calcModuleNameLen() {
    int tab = 0;
    for(HelpNode temp:_root.getChildren().values()) {
      tab = calcMaxLen(temp.getName(), tab);
    }
    // Five columns of gap after the longest counted top-level name. Names of width/3 or more
    // characters are not counted.
    tab = tab + 5;
    return tab;
  }
  
  /**
   * This method calculates the longest length of all the topics for top level modules
   * @param s - The string String
   * @param tab - The previous longest length 
   * @return - The new longest length
   */
  private int calcMaxLen(String s, int tab) {
    int len = s.length();
    // Names of width/3 or more characters do not widen the column. With width 80, names of 26 or
    // more characters are ignored here and get their own line in formatStr.
    if(len > tab && len < _consoleWidth / 3) {
      tab = len;
    }
    return tab;
  }
  
  /*
   * @brief This method generates the tab spaces required
   * @param s - This is the string, that has the previous line length 
   *            on the console output
   * @param len - the length of the required tab spaces
   **/
  private String calcTabSpace(String s, int len) {
    /* The tab space buffer */
    StringBuilder tabSpace = new StringBuilder("");
    
    // Pads from the length of s up to len. When s is already len or longer, the result is empty.
    for(int k=0; k < len - s.length();++k) {
      tabSpace.append(" ");
    }
    
    return tabSpace.toString();
  }

}

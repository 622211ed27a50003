package com.oracle.cie.domain.script.jython;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a resource bundle specifically for displaying WLST help.
 */
public class HelpResourceBundle {

	// constants
	protected static String DESCRIPTION = "description";
	protected static String SYNTAX = "syntax";
	protected static String EXAMPLE = "example";
    protected static String PROPERTY = "property";
    protected static String HELP_TOPIC = "helpTopic";

    protected static Locale _locale = Locale.getDefault();

    /**
     * _helpMap is static, so building a new bundle replaces the content that every existing
     * instance reads through keySet, getObject and getString.
     */
    private static HashMap _helpMap;
    /**
     * The type sets only grow: building another bundle adds topics to the existing sets and never
     * clears them.
     */
    private static HashMap _typeMap;	// there is always one type map for all bundle instance

/**
 * Private constructor for creating the HelpResourceBundle
 */
   private HelpResourceBundle( InputStream is )
   {
	   _helpMap = buildHelpMap( is );
   }
    // --------------------------------------------------------
    // PUBLIC METHODS
    // --------------------------------------------------------

/**
 * Get an instance of HelpResourceBundle using the basename
 * The default Locale will be assumed.
 */
    public static HelpResourceBundle getBundle(String baseName)
    {
        return getBundle(baseName, null, null);
    }

/**
 * Get an instance of HelpResourceBundle using a specific Locale
 * The ClassLoader will by default be the one of the HelpResourceBundle class.
 */
    public static HelpResourceBundle getBundle(String baseName, Locale locale)
    {
        return getBundle(baseName, locale, null);
    }

    public static HelpResourceBundle getBundle(String baseName, Locale locale, ClassLoader classLoader)
    {
    	// no locale means use the default
        String helpFileName = null;
        // A given locale replaces the static default for all later calls, including those that
        // pass null.
        if(locale != null)
        	_locale = locale;

        // Only the first two characters of the locale name pick the file. "en" maps to baseName +
        // ".xml". For example, fr_FR with base "WLSTHelp" loads "WLSTHelp_fr.xml". Country and
        // variant are ignored, and there is no fallback to the English file.
        String lang = _locale.toString().substring(0, 2);

    	if( lang.equals("en"))
            helpFileName = baseName + ".xml";
        else
            helpFileName = baseName + "_" + lang + ".xml";

        if(classLoader==null)
        	classLoader = HelpResourceBundle.class.getClassLoader();

        InputStream is = classLoader.getResourceAsStream(helpFileName);
        if( is == null)
        {
            // A missing file throws MissingResourceException, which HelpHandler.help catches.
            throw new MissingResourceException("Can't find " + helpFileName, helpFileName, "unknown");
        }

        HelpResourceBundle bundle;
        try
        {
            bundle = new HelpResourceBundle(is);
        }
        finally
        {
            try
            {
                is.close();
            }
            catch ( IOException ioe )
            {
                // nothing more to do
            }
        }
        return bundle;
    }


/**
 * Returns a set of the keys of the help bundle
 */
    public Set keySet()
    {
		return _helpMap.keySet();
    }


/**
 * Returns the Locale for this help resource bundle
 */
    public Locale getLocale()
    {
            return _locale;
    }

	/**
	 * Get an object associated with the specified key
	 */
	public Object getObject(String key)
	{
		return handleGetObject(key);
	}

	/**
	 * Get a string associated with the specified key
	 */
    public String getString(String key)
    {
        return (String) handleGetObject(key);
    }

	/**
	 * Get the map containing type-indexed help topics
	 */
	public Map getTypeMap()
	{
		return _typeMap;
	}
    // ---------------------------------------------------------
    // PROTECTED METHODS
    // ---------------------------------------------------------

    protected Object handleGetObject(String key)
    {
        return _helpMap.get(key);
    }

  //----------------------------------------------------------
  // PRIVATE METHODS
  //----------------------------------------------------------

    /**
     * Builds a hash map from an XML document
     * represented by the specified input stream
     */
    private static HashMap buildHelpMap( InputStream is )
    {
        DocumentBuilder builder = null;
        HashMap helpMap = new HashMap();
        try
        {
            // create an instance of a DocumentBuilder
            DocumentBuilderFactory factory =
                DocumentBuilderFactory.newInstance();
            try
            {
                // External general and parameter entities are turned off where the parser supports
                // those features. If a feature is unsupported, the exception is ignored and
                // parsing goes on.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }
            catch ( ParserConfigurationException pce )
            {
                // parser does not support these features
            }
            // Entity references are also left unexpanded in the built tree.
            factory.setExpandEntityReferences(false);
            builder =  factory.newDocumentBuilder();

            // create a Document object
            // based on an XML input stream
            Document doc = builder.parse( is );

            // get the top-level element (root)
            Element root = doc.getDocumentElement();

            // get the PROPERTY or HELP_TOPIC elements
            NodeList nodes = root.getChildNodes();

            // if the document tree does not exist, return
            if ( nodes == null )
            {
                return helpMap;
            }

            Node topNode = null;

            for ( int i = 0; i < nodes.getLength(); i++ )
            {
                topNode = nodes.item( i );

                // element nodes represent PROPERTY or HELP_TOPIC TAGS
                if ( topNode.getNodeType() == Node.ELEMENT_NODE )
                {
                    // PROPERTIES:
                    if ( topNode.getNodeName().equals( PROPERTY ) )
                    {
                        handleProperty( topNode, helpMap );
                    }
                    // HELP TOPICS:
                    else if ( topNode.getNodeName().equals( HELP_TOPIC ) )
                    {
                        handleHelpTopic( topNode, helpMap );
                    }
                }
            } // end top level FOR

        } // end TRY

        catch ( Exception e )
        {
        	// Any failure is printed, and the map built so far is still returned, possibly empty.
        	e.printStackTrace();
        }
        return helpMap;
    }


    /**
     * This builds a type map from the help xml doc
     */

	private static void registerToTypeSet(String type, String topic)
	{
		// A topic may be registered under several types. A repeated type/topic pair is stored once
		// because sets are used.
		Set aTypeSet = getTypeSet(type);
		aTypeSet.add(topic);
	}

	private static Set getTypeSet(String type)
	{
		if( _typeMap == null)
		{
			_typeMap = new HashMap();
		}
		Set aTypeSet = null;
		if((aTypeSet = (Set) _typeMap.get(type)) == null)
		{
			aTypeSet = new HashSet();
			_typeMap.put(type, aTypeSet);
		}

		return aTypeSet;
	}

    // -------------------------------------------------------

    /**
     * Handle a PROPERTY tag for a helpMap
     *
     * <p>The property name is the first attribute and
     * the property value is the second attribute.
     */
    private static void handleProperty( Node propNode, Map helpMap )
    {
        // Attributes are read by position, not by name: the first is the key and the second the
        // value. A property with only one attribute is not stored.
        NamedNodeMap attrs = propNode.getAttributes();
        if ( attrs == null )
        {
            return;
        }

        // the property name is the first attribute;
        String propName = attrs.item( 0 ).getNodeValue();

        if ( attrs.item( 1 ) != null )
        {
            String propValue = attrs.item( 1 ).getNodeValue();
            helpMap.put(propName, propValue);
        }
    }

    // --------------------------------------------------------

    /**
     * Handle a HELPTOPIC tag for a helpMap
     */
    private static void handleHelpTopic( Node helpNode, Map helpMap )
    {
        // get the name and value of the HELPTOPIC
        NamedNodeMap attrs = helpNode.getAttributes();
        if ( attrs == null )
        {
            return;
        }

        // the helpTopic name is the first name:
        String topicName = attrs.item( 0 ).getNodeValue();

        // A second attribute, when present, is the topic's type and adds the topic to the shared
        // type map.
        if(attrs.item(1) != null)	// there is type
        {
        	String type = attrs.item(1).getNodeValue();
        	registerToTypeSet(type, topicName);
        }

        // get the children for the topic
        NodeList helpContentNodes = helpNode.getChildNodes();
        if ( helpContentNodes == null )
        {
            return;
        }

        Node helpContentNode = null;
        HelpTopicContent topicContent = new HelpTopicContent();

        for ( int j = 0; j < helpContentNodes.getLength(); j++ )
        {
            helpContentNode = helpContentNodes.item( j );
            if ( helpContentNode.getNodeType() == Node.ELEMENT_NODE )
            {
                String nodeName = helpContentNode.getNodeName();

                if ( DESCRIPTION.equals(nodeName) ||
                     SYNTAX.equals(nodeName)      ||
                     EXAMPLE.equals(nodeName) )
                {
                    NodeList itemNodes = helpContentNode.getChildNodes();
                    if ( itemNodes != null )
                    {
                        // Every text child is passed to set, so when there are several text nodes
                        // the last one wins. CDATA sections and other node types are not text
                        // nodes and are skipped.
                        for ( int k = 0; k < itemNodes.getLength(); k++ )
                        {
                            Node aNode = itemNodes.item( k );
                            if ( aNode.getNodeType() == Node.TEXT_NODE )
                            {
                                String text = aNode.getNodeValue();

                                topicContent.set(nodeName, text);
                            }
                        }

                    }
                }
            }
        }
        // A topic is stored even with no description, syntax or example, leaving those fields
        // null. A later topic with the same name replaces an earlier one.
        helpMap.put(topicName, topicContent);
    }

}

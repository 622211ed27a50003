/*
 * Builds help text from a HelpResourceBundle that is loaded from the help XML on first use, and
 * wraps each line to the console width. getHelpTopicContent chooses one of four forms from the
 * topic: the top-level summary for NONE or "*", every topic registered under a type, a listing of
 * keys that match a wildcard prefix, or the description, syntax and example of a single topic.
 * help prints that text to standard output. The bundle and the console width are static, so all
 * callers share them.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.jni.JNIUtil;
import com.oracle.cie.common.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * This is a helper class for WLST help invocation
 */
public class HelpHandler {

    protected static final String _DESC = "Description";
    protected static final String _SYNTAX = "Syntax";
    protected static final String _EXAMPLE = "Example";
    protected static Locale _locale = Locale.getDefault();

	// location of the help resource file
	private static String _helpFileBaseName = "resources/config/WLSTHelp";
	private static HelpResourceBundle _helpBundle;
        /**
         * Replaced by the static block when the native console width can be read; if that call
         * throws, 80 is kept.
         */
        private static int consoleWidth = 80; // default
        /**
         * Number of spaces written before each wrapped line.
         */
        private static int rightShift = 2;
        static
        {
            try
            {
               HelpHandler.consoleWidth = JNIUtil.getConsoleWidth();
            }
            catch (Throwable th)
            {
                // Let us use the default width.
            }
        }

    /**
     * Topic that asks for the top-level help, and also the bundle key under which that help is
     * stored.
     */
    private static String NONE = "NONE";


    // -------------------------------------------------------
    // PUBLIC METHODS
    // ---------------------------------------------------

    /**
     * Print the help text
     *
     * @param topic the help topic
     */
    public static void help(String topic)
    {
        String helpString = null;

        try
        {
            helpString = getHelpTopicContent(topic);
        }
        catch (MissingResourceException e)
        {
            // getBundle throws this when the help XML cannot be found on the class path; the
            // bundle is loaded inside getHelpTopicContent.
            System.out.println("Error: help.xml not found in class path");
            return;
        }

        System.out.print(helpString);
    }

	public static String getHelpTopicContent(String topic)
	{
		// The bundle is loaded once and then reused, so setHelpFileBase only changes which file is
		// read if it is called before the first lookup.
		if( _helpBundle == null)
		{
			_helpBundle = HelpResourceBundle.getBundle(_helpFileBaseName);
		}
		StringBuffer buf = new StringBuffer();

		if("variables".equals(topic))
			topic = "variable";

		// topic must be non-null here; a "*" with surrounding spaces also selects the top-level
		// help.
		if(topic.equals(NONE) || topic.trim().equals("*"))
    	{
            printTopLevelHelp(buf);
    	}
		else if(_helpBundle.getTypeMap().get(topic) != null)
		{
                   printTypeLevelHelp(topic, buf);
		}
		else if( topic.indexOf('*')>0 ) // this is a command topic with wildcard
		{
			// Reached only when '*' is not the first character: for "set*" the prefix is "set",
			// and every bundle key that starts with it is listed with its description.
			String baseName = topic.substring(0, topic.indexOf('*'));
                        Iterator iter = _helpBundle.keySet().iterator();
			String key = null;

			while(iter.hasNext())
			{
				key = (String) iter.next();
				if(key.startsWith(baseName))
				{
                    Object value = _helpBundle.getObject(key);
					// Plain string entries come from property tags rather than help topics, so
					// they are skipped.
					if(value instanceof String)
						continue;

					buf.append(key+ ": \n");
					printField(((HelpTopicContent)value).getDescription(), buf);
				}
			}
		}
		else
		{
		    Object value = _helpBundle.getObject(topic);
			if( value != null &&  value instanceof HelpTopicContent)
			{
				HelpTopicContent content = (HelpTopicContent)value;
				buf.append(_helpBundle.getString(_DESC) + ":\n");
				printField(content.getDescription(), buf);
				String syntax = content.getSyntax();
				if( syntax != null)
				{
					buf.append(_helpBundle.getString(_SYNTAX) + ":\n");
					printField(syntax, buf);
				}
				String example = content.getExample();
				if( example != null)
				{
					buf.append(_helpBundle.getString(_EXAMPLE) + ":\n");
					printField(example, buf);
				}

			}
			else
			{
				buf.append("No help on " + topic + " is available\n");
			}
		}
		return buf.toString();

	}
	/**
	 * Set the base name of the help resource file.
	 */
	public static void setHelpFileBase(String helpFileBase)
	{
		_helpFileBaseName = helpFileBase;
	}


    /**
     * General purpose print method.
     */
    private static void printField(String line, StringBuffer buf)
    {
		// In the help file, a literal "\n" sequence marks a line break

		String lines[] = line.split("\\\\n");
		for(int i=0; i< lines.length; i++)
		{
			String aLine = lines[i];
			// Each segment is wrapped to the console width minus the indent minus one; with the
			// default 80 columns each piece holds at most 77 characters and is printed after two
			// spaces.
			Collection coll = StringUtil.splitLines(aLine, (HelpHandler.consoleWidth - rightShift - 1));
            Iterator iter = coll.iterator();
            while (iter.hasNext())
            {
                for (int j = 0; j < rightShift; j++)
                {
                    buf.append(" ");
                }
                buf.append(iter.next() + "\n");
            }
        }
    }

    // ---------------------------------------------------------

    /**
     * Print the top level help; no topic is given.
     */
    private static void printTopLevelHelp(StringBuffer buf)
    {
            HelpTopicContent content = (HelpTopicContent)_helpBundle.getObject(NONE);
            String desc = content.getDescription();
            printField(desc, buf);
    }

    // --------------------------------------------------------

    /**
     * Handle a help on types
     */
    private static void printTypeLevelHelp(String topicType, StringBuffer buf)
    {
        Map typeMap = _helpBundle.getTypeMap();
        // The topic names for the type are copied out of the shared set and sorted, so the output
        // order is stable, with a dashed rule between entries.
        List keyList = new ArrayList((Set) typeMap.get(topicType));
        Collections.sort(keyList);
        for(int i=0; i<keyList.size(); i++)
        {
        	if(i!=0)
        		buf.append("----------------------------------------------------------\n");
        	String key = (String) keyList.get(i);
        	buf.append(key + ": \n");
        	printField(((HelpTopicContent)_helpBundle.getObject(key)).getDescription(), buf);

        }

    }

}

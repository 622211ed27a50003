package com.oracle.cie.domain.script.jython;

/**
 * This is an object to hold the three parts of a help topic
 */
public class HelpTopicContent {

    // there are three members here
    private String description;
    private String syntax;
    private String example;

/**
 * Get the description
 */
    public String getDescription()
    {
        return description;
    }
/**
 * Get the syntax
 */
    public String getSyntax()
    {
        return syntax;
    }
/**
 * Get the example
 */
    public String getExample()
    {
        return example;
    }
/**
 * Set one of the three fields in the content specified by key.
 */
    public void set(String field, String value)
    {
        // Field names are compared with HelpResourceBundle's element-name constants, and unknown
        // names are ignored. The value must be non-null; it is stored trimmed.
        if (field.equals(HelpResourceBundle.DESCRIPTION))
        {
            description = value.trim();
        }
        else if(field.equals(HelpResourceBundle.SYNTAX))
        {
            syntax= value.trim();
        }
        if(field.equals(HelpResourceBundle.EXAMPLE))
        {
            example = value.trim();
        }
    }

}

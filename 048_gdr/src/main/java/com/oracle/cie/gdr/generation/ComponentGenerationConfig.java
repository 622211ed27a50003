/*
 * Holds the settings for generating a component, read from a property map through the inherited
 * getGenerationProperty and shaped by typed getters into strings, sets, lists or maps.
 * validateGenerationProperty checks and normalises each property value: boolean flags and the
 * library type come back lowercased, and other values keep their case. The payload property is
 * also parsed: each entry is resolved against _sourceDirectory and becomes a DirectoryBuilder or a
 * FileBuilder, which fills _directories and _files for getDirectories and getFiles. The source
 * directory therefore has to be set before the payload value is validated.
 */
package com.oracle.cie.gdr.generation;

import com.oracle.cie.gdr.external.builder.BuilderException;
import com.oracle.cie.gdr.external.builder.DirectoryBuilder;
import com.oracle.cie.gdr.external.builder.FileBuilder;
import com.oracle.cie.gdr.external.builder.PermissionBuilder;
import com.oracle.cie.gdr.external.builder.impl.DirectoryBuilderImpl;
import com.oracle.cie.gdr.external.builder.impl.FileBuilderImpl;
import com.oracle.cie.gdr.external.builder.impl.PermissionBuilderImpl;
import com.oracle.cie.gdr.libraries.LibraryType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentGenerationConfig extends GenerationConfig
{
    /**
     * Directory builders from the last parsed payload value; null until a payload value has been
     * parsed.
     */
    private List <DirectoryBuilder> _directories;
    /**
     * File builders from the last parsed payload value; null until a payload value has been
     * parsed.
     */
    private List <FileBuilder>      _files;
    
    
    public ComponentGenerationConfig(String defaultName, Map <String, String> props, File sourceDirectory) throws BuilderException
    {
        super(defaultName, props, sourceDirectory);
    }

    /**
     * Get corresponding generation type
     */
    protected GenerationType getGenerationType()
    {
        return GenerationType.COMPONENT;
    }

    public List <DirectoryBuilder> getDirectories()
    {
        return _directories;
    }
    
    public List <FileBuilder> getFiles()
    {
        return _files;
    }
    
    /**
     * validateGenerationProperty accepts only true or false, in any case, for this flag and
     * returns it lowercased; the getter hands back the stored string unconverted.
     */
    public String getBootstrap()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_BOOTSTRAP);
    }
    
    public String getSingleton()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_SINGLETON);
    }

    public String getPomGen()
    {
      return getGenerationProperty(GenerationProperty.COMPONENT_POMGEN);
    }
    
    public String getReplicable()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_REPLICABLE);
    }
    
    public String getSymbol()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_SYMBOL);
    }
    
    public String getLibraryName()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_LIBRARY_NAME);
    }
    
    public String getLibraryType()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_LIBRARY_TYPE);
    }
    
    public String getDescription()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_DESCRIPTION);
    }
    
    public String getDescriptionKey()
    {
        return getGenerationProperty(GenerationProperty.COMPONENT_DESCRIPTION_KEY);
    }
    
    /**
     * The comma is passed to createSetFromString as the separator, so a value such as "a,b" yields
     * a set of two entries.
     */
    public Set <String> getPlatforms()
    {
        return createSetFromString(getGenerationProperty(GenerationProperty.COMPONENT_PLATFORMS), ",");
    }
    
    public Set <String> getLocales()
    {
        return createSetFromString(getGenerationProperty(GenerationProperty.COMPONENT_LOCALES), ",");
    }
    
    public List <String> getStringsubsFiles()
    {
        return createListFromString(getGenerationProperty(GenerationProperty.COMPONENT_STRINGSUBS_FILES), ",");
    }
    
    public List <String> getLibraryEntries()
    {
        return createListFromString(getGenerationProperty(GenerationProperty.COMPONENT_LIBRARY_ENTRIES), ",");
    }

    public List <String> getStringsubsChangePairs()
    {
        return createListFromString(getGenerationProperty(GenerationProperty.COMPONENT_STRINGSUBS_CHANGE_PAIRS), ",");
    }

    /**
     * createMapFromString gets the comma as the entry separator and the colon as the key/value
     * separator, as in "a:1,b:2".
     */
    public Map <String, String> getVariables()
    {
        return createMapFromString(getGenerationProperty(GenerationProperty.COMPONENT_VARIABLES), ",", ":");
    }

    /**
     * Only the raw payload entries come back here; the parsed builders are in getDirectories and
     * getFiles.
     */
    public Set <String> getPayload()
    {
        return createSetFromString(getGenerationProperty(GenerationProperty.COMPONENT_PAYLOAD), ",");
    }
    
    
    
    /*Component specific property validations**********************************(START)*/
    
    /**
     * This is called when a property key and its value is read from the generation 
     * Override this method if the property is to be validated (override is optional) 
     * This should throw and exception if the property does not pass validation
     * 
     * @param property  Property key
     * @param value   Property value
     * @return  validated property value
     */
    protected String validateGenerationProperty(String property, String value) throws BuilderException
    {
        // Lowercasing first lets "TRUE" or "Runtime" match the lowercase patterns below; the
        // branches that need the original case set validValue back to value.
        String validValue = value.toLowerCase();  //to_lower
        String errorMessage = null;
        
        if (property.equalsIgnoreCase(GenerationProperty.COMPONENT_REPLICABLE.getName()) ||
            property.equalsIgnoreCase(GenerationProperty.COMPONENT_POMGEN.getName()) ||
            property.equalsIgnoreCase(GenerationProperty.COMPONENT_BOOTSTRAP.getName()) || 
            property.equalsIgnoreCase(GenerationProperty.COMPONENT_SINGLETON.getName()))
        {
            // String.matches must match the whole string, so "true" and "FALSE" pass while "yes"
            // or "true " fail.
            if (!validValue.matches("true|false"))
            {
                errorMessage = "Invalid \"" + property + "\" attribute value, a boolean value is expected";
            }
        }
        else if (property.equalsIgnoreCase(GenerationProperty.COMPONENT_LIBRARY_TYPE.getName()))
        {
            // The accepted values are the enum names lowercased and joined with "|", so mergedJar
            // is matched as "mergedjar".
            if (!validValue.matches(LibraryType.none.name().toLowerCase() + "|" +      
                                    LibraryType.manifest.name().toLowerCase() + "|" + 
                                    LibraryType.runtime.name().toLowerCase() + "|" +  
                                    LibraryType.client.name().toLowerCase() + "|" +   
                                    LibraryType.mergedJar.name().toLowerCase()))
            {
                errorMessage = "Invalid \"" + property + "\" attribute value. Expected values are: none, runtime, interface, client or mergedjar.";
            }
            // The lowercased form is turned back into the enum constant's own spelling, e.g.
            // "MERGEDJAR" becomes "mergedjar" and then "mergedJar"; the other accepted values are
            // already in lowercase.
            if (validValue.equalsIgnoreCase("mergedJar"))
            {
                validValue = "mergedJar";
            }
        }
        else if (property.equalsIgnoreCase(GenerationProperty.COMPONENT_STRINGSUBS_CHANGE_PAIRS.getName()))
        {
            // Each comma-separated pair must split into exactly three colon-separated parts, such
            // as "a:b:c"; String.split drops trailing empty parts, so "a:b:" gives two parts and
            // is rejected.
            Set <String> substringChangePairs = createSetFromString(value, ",");
            
            for (String subStringChangePair : substringChangePairs)
            {
                String[] subSubsNames = subStringChangePair.split(":");
                if (subSubsNames.length != 3)
                {
                    errorMessage = "Invalid \"" + property + "\" attribute value.";
                    // The first bad pair stops the loop, because one error message is enough to
                    // throw.
                    break;
                }
            }
            validValue = value; //override valid value should be case sensitive
        }
        else if (property.equalsIgnoreCase(GenerationProperty.COMPONENT_PAYLOAD.getName()))
        {
            // parsePayload returns an error message or null. Its file and directory helpers can
            // also throw BuilderException directly.
            errorMessage = parsePayload(value);
            validValue = value; //override valid value should be case sensitive
        }
        else
        {
            validValue = value; //override valid value should be case sensitive
        }
        // All string errors from the branches above end up in this single throw.
        if (errorMessage != null)
        {
            throw new BuilderException(errorMessage); 
        }
        return validValue;
    }
    
    /*Component specific property validations**********************************(END)*/
    
    public void setSourceDirectory(File sorceDirectory)
    {
        _sourceDirectory = sorceDirectory;
    }
    
    private String parsePayload(String value) throws BuilderException
    {
        // The lists are replaced on every call, so only the builders from the latest payload value
        // are kept. They are also created before the null check below, so that failure leaves them
        // empty rather than null.
        _directories = new ArrayList<>();
        _files = new ArrayList<>();
        
        if (_sourceDirectory == null)
        {
            return "The source directory cannot be null in order to parse component payload";
        }
        
        // Splitting on "]" followed by a comma removes the closing bracket of every entry except
        // the last. For example, "lib:[dest:x],bin:[mode:755]" becomes "lib:[dest:x" and
        // "bin:[mode:755]".
        String[] payloads = value.split("]\\s*,");
        
        for (String payload : payloads)
        {
            // The entry splits at a colon followed by "[" into its name and its attribute text.
            // "lib:[dest:x" gives "lib" and "dest:x"; a second ":[" in the entry makes more than
            // two parts and is rejected.
            String[] srcAttributes = payload.split(":\\s*\\[");
            if (srcAttributes.length != 2)
            {
                // Returning on the first bad entry leaves any builders from earlier entries in the
                // lists.
                return "Invalid payload string, expected FileName:[property:Value] but was: " + value;
            }
            File absolutePayloadFile = new File(_sourceDirectory, srcAttributes[0]);
            if (!absolutePayloadFile.exists())
            {
                return " Invalid payload file: \"" + payload + "\". File \"" + absolutePayloadFile.getAbsolutePath() + "\" does not exists";
            }
            
            // Whether the resolved path is a directory on disk decides which builder type, and
            // which attribute grammar, the entry gets.
            if (absolutePayloadFile.isDirectory())
            {
                parseDirectoryPayload(absolutePayloadFile.getAbsolutePath(), srcAttributes[1]);
            }
            else
            {
                parseFilePayload(absolutePayloadFile.getAbsolutePath(), srcAttributes[1]);
            }            
        }
        return null;
    }
    
    private void parseFilePayload(String source, String attributes) throws BuilderException
    {
        // Strips any bracket left over, such as the last entry's closing "]".
        attributes = attributes.replaceAll("[\\[\\]]", ""); //remove brackets
        
        // Attributes are name:value pairs separated by commas, e.g. "dest:bin,mode:755" sets dest
        // to bin and mode to 755. A value that contains a colon or comma does not split into
        // exactly two parts and is rejected.
        String[] attributesArray = attributes.split(",");
        
        FileBuilder file = new FileBuilderImpl();
        file.setSource(source);
        
        for (String attribute : attributesArray)
        {
            String[] nameValue = attribute.split(":");
            if (nameValue.length != 2)
            {
                throw new BuilderException("Failed to parse file payload, expected FileName:[property:Value] but was: " + attributes);
            }
            // Attribute names here are matched case-sensitively, unlike the file-perms attributes.
            switch(nameValue[0])
            {
                case "dest" :
                    file.setDest(nameValue[1]);
                    break;
                
                case "mode" :
                    file.setMode(nameValue[1]);
                    break;
                
                case "os-family" :
                    file.setOsFamiliy(nameValue[1]);
                    break;
                    
                // Any attribute name other than dest, mode or os-family is rejected with a
                // BuilderException.
                default:
                     throw new BuilderException("");
            }
        }
        
        // The builder is added only after every attribute has parsed, so a failing entry adds
        // nothing.
        _files.add(file);
    }
    
    private void parseDirectoryPayload(String source, String attributes) throws BuilderException
    {
        attributes = attributes.replaceAll("[\\[\\]]", ""); //remove brackets
        
        DirectoryBuilder directory = new DirectoryBuilderImpl();
        directory.setSource(source);

        // The file-perms section is parsed and cut out first, so what remains should hold at most
        // the dest attribute.
        if (attributes.contains(("file-perms:")))
        {
            List <PermissionBuilder> permListBuilder = new ArrayList<>();
            attributes = parseFilePerms(attributes, permListBuilder); //parse file-perms and remove it
            directory.setPermissionBuilder(permListBuilder);
        }
        
        // If only whitespace remains, no destination is set on the directory.
        if (attributes.trim().length() > 0)
        {
            // Removes the braces and commas left where the file-perms section was cut out. For
            // example, "dest:lib,file-perms:{mode:755}" is reduced to "dest:lib," and then to
            // "dest:lib".
            attributes = attributes.replaceAll("[\\{\\}\\,]", ""); //remove braces and commas
            String[] destValue = attributes.split(":");
            
            if (destValue.length != 2)
            {
                throw new BuilderException("Failed to parse directory payload, expected DirName:[property:Value] but was: " + attributes);
            }
            // The attribute name is compared after lowercasing, so "DEST" is also accepted.
            if(!destValue[0].toLowerCase().equals("dest"))
            {
                throw new BuilderException("Failed to parse directory payload, expected attribute name \"dest\" but was: " + attributes);
            }
            directory.setDest(destValue[1]); 
        }
        // The directory is added even when it has neither permissions nor a destination.
        _directories.add(directory);
    }

    /**
     * Parses the file-perms section into one PermissionBuilder per brace group and adds them to
     * permListBuilder. It returns the input with that section removed.
     */
    private String parseFilePerms(String input, List <PermissionBuilder> permListBuilder) throws BuilderException
    {
        String filePerms = "file-perms:";
        
        // The last occurrence of the tag and of "}" bound the section; the text between them is
        // taken as the permission groups.
        int startPermsIndex = input.lastIndexOf(filePerms);
        int endPermsIndex = input.lastIndexOf("}");
        String file_perms;
        
        if (endPermsIndex == -1)
        {
            throw new BuilderException("Error while parsing \"file-perm\" section due to { ");
        }
        // For "file-perms:{mode:755,regex:.*sh},{mode:644}", this is
        // "{mode:755,regex:.*sh},{mode:644".
        file_perms = input.substring(startPermsIndex + filePerms.length(), endPermsIndex);
        
        // Splitting on "}," separates the brace groups; removing the remaining braces leaves plain
        // "name:value" lists.
        for (String file_permsValue : file_perms.split("},"))
        {
            file_permsValue = file_permsValue.replaceAll("[\\{\\}]", ""); //Replace {}, starting from {mode:....
            PermissionBuilder permBuilder = new PermissionBuilderImpl("");
            for (String attValue : file_permsValue.split(","))
            {
                // A regex containing a colon or a comma splits into the wrong number of parts here
                // and is rejected.
                String[] attValueArray = attValue.split(":");
                if (attValueArray.length != 2)
                {
                    throw new BuilderException("Error while parsing \"file-perm\" section due to " + attValue);
                }
                switch(attValueArray[0].toLowerCase())
                {
                    case "mode" : 
                        permBuilder.setMode(attValueArray[1]);
                        break;
                    case "match-dirs" : 
                        // Boolean.valueOf yields true only for "true" in any case; any other text
                        // becomes false.
                        permBuilder.setMatchDirs(Boolean.valueOf(attValueArray[1]));
                        break;
                    case "regex"  : 
                        permBuilder.setRegex(attValueArray[1]);
                        break;
                    default       :
                        throw new BuilderException("Error while parsing \"file-perm\" section due to " + attValueArray[0].toLowerCase() + " is not a recoginized attribute");
                }
            }
            permListBuilder.add(permBuilder);
        }
        
        //Eliminate file-perms section from input
        if (startPermsIndex != 0)
        {
            input = input.substring(0,startPermsIndex);
        }
        else
        {
            input = input.substring(endPermsIndex+1);
        }
        return input;
    }
    
    
}

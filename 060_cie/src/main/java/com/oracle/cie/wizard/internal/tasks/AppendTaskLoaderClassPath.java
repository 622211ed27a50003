/*
 * Gathers files from two optional sources, a separated list of paths and a list stored in the
 * context under a key, and adds each existing jar file or directory to the controller's task class
 * loader through the proxy. Entries that are neither are only logged, and finding no entries at
 * all is logged as a warning.
 */
package com.oracle.cie.wizard.internal.tasks;

import com.oracle.cie.common.net.DownloadFile;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.ArrayList;
import java.util.logging.Level;

/**
 * AppendTaskLoaderClassPath task is able to append to the underline controllers 
 * class loader with the provided list of jar and/or list of jar obtain from 
 * evaluating the list of files.
 * 
 *
 */
@TaskDescription(name="appendClassPath")
public class AppendTaskLoaderClassPath extends AbstractInternalTask 
{

  /**
   * Tells execute how to turn each element of the stored list into a File; the constant names must
   * match the typeConstraints strings of setKeyType exactly.
   */
  public static enum KEY_TYPE
  {
    String,
    File,
    URI,
    DownloadFile
  }
  
  protected String _jarFiles = null;
  protected String _key      = null;
  /**
   * Stays String both by default and when setKeyType receives a value that does not match a
   * constant.
   */
  protected KEY_TYPE _keyType = KEY_TYPE.String;
  
  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setJarFiles(String files) 
  {
    _jarFiles = files;
  }

  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setKey(String key) 
  {
    _key = key;
  }
  
  @TaskAttribute(type = TaskAttributeType.ENUM, 
                 typeConstraints = {"String", "File", "URI", "DownloadFile"},
                 defaultValue = "String")
  public void setKeyType(String keyType) 
  {
    try
    {
      // valueOf is case-sensitive, so "file" is logged and ignored, leaving the previous type in
      // force.
      _keyType = KEY_TYPE.valueOf(keyType);
    }
    catch (IllegalArgumentException ex)
    {
      _logger.info("Unsupported key type : " + keyType);
    }
  }

  @Override
  public void execute() 
  {
    ArrayList<File> files = new ArrayList<File>();
    
    /*
     * solve _jarFiles list property
     */
    if (_jarFiles != null)
    {
      // Commas or semicolons, with any surrounding whitespace, split the list: "a.jar , b.jar;lib"
      // gives "a.jar", "b.jar" and "lib". Whitespace at the very start or end of the whole string
      // is not removed.
      String[] jars = _jarFiles.split("\\s*[,;]\\s*");
      
      for (String jar : jars)
      {
        // Substitution runs on each entry after splitting, so a substituted value containing a
        // comma stays one path.
        String jarname = _context.substitute(_namespace, jar);
        files.add(new File(jarname));
      }
    }
    
    if (_key != null)
    {
      // The key is substituted before lookup, and the stored object must be an ArrayList whose
      // elements fit the cast chosen by _keyType.
      ArrayList list = (ArrayList)_context.retrieveObject(_namespace,
                                               _context.substitute(_namespace, _key));

      if (list != null)
      {
        switch (_keyType)
        {
          case String:          
            for (Object item : list)
            {
              files.add(new File((String)item));
            }
            break;

          case File:          
            files.addAll(list);
            break;

          case URI:          
            for (Object item : list)
            {
              files.add(new File((URI)item));
            }
            break;

          case DownloadFile:          
            for (Object item : list)
            {
              files.add(((DownloadFile)item).getFile());
            }
            break;
        }
      }
    }

    if(files != null && files.size() > 0) 
    {
      for (File f : files) 
      {
        // Only existing files whose names end in ".jar" (case-sensitive) and existing directories
        // are added; a missing path falls into the warning branch.
        if((f.isFile() && f.getName().endsWith(".jar")) || f.isDirectory())
        {
          
          addToClasspath(f);
          
        } else {
          _logger.warning("Unable to locate: " + f);
        }
      }
    } 
    else 
    {
      _logger.warning("No files added to classpath!");
    }
  }
  
  private void addToClasspath(File f) 
  {
    _logger.fine("Adding " + f + " to classpath!");
    
    try 
    {
      // For an existing directory toURI yields a URL ending in "/", which URL class loaders treat
      // as a directory of classes.
      _context.getProxy().addJarToClassPath(f.toURI().toURL());
    } 
    catch (MalformedURLException mux)
    {
      _logger.log(Level.SEVERE, "Unable to create url for: " + f, mux);
    }
  }
  
}

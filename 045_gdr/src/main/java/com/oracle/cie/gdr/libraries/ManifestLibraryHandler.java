/*
 * Writes manifest-only classpath jars for a product home and supplies the naming and location
 * rules the jar library handler base uses. generate builds one jar per requested jar location. For
 * each, it asks the base class for a classpath string from the entry locations, resolves the
 * target file under the product home, clears the target, then writes a jar whose manifest carries
 * that classpath and the given attributes. The feature directories and the component and feature
 * jar names share one naming scheme, built by getJarName.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.logging.Logger;

public class ManifestLibraryHandler extends JarLibraryHandler
{
  private static final Logger _log =
      Logger.getLogger(ManifestLibraryHandler.class.getName());
  public static final String EXTERNAL_JAR_LOCATION = "modules/features";
  public static final String INTERNAL_JAR_LOCATION = 
      "modules/internal/features";

  @Override
  public LibraryType getLibraryType()
  {
    return LibraryType.manifest;
  }
  
  @Override
  protected Collection<File> generate(Home home, 
                                      Set<LibraryEntryLocation> entryLocations,
                                      String productHome, 
                                      List<String> jarLocations, 
                                      Attributes manifestAttribs)
      throws LibraryHandlerException
  {
    // A null home is rejected before any file work, so no jar is created.
    if (home == null)
    {
      LibraryHandlerException ex = 
          new LibraryHandlerException("The home provided was null.");
      _log.throwing(getClass().getName(), "handle", ex);
      throw ex;
    }
    
    Collection<File> created = new ArrayList<File>();
    
    // When the product home is null or empty by StringUtil's check, nothing is written and an
    // empty collection is returned rather than an error.
    if (!StringUtil.isNullOrEmpty(productHome, true))
    {
      for (String jarLocation : jarLocations)
      {
        String classpath = 
            getClasspathString(entryLocations, jarLocation, productHome);
        File cpJar = 
            new File(getFullJarLocation(productHome + File.separator + 
                                        jarLocation));
        try
        {
          _log.finest("Creating manifest classpath jar at " + cpJar + 
                      " with classpath " + classpath);
          // The target is passed to cleanLibraryDirectory before createManifestJar writes it.
          cleanLibraryDirectory(cpJar);
          createManifestJar(cpJar, classpath, manifestAttribs);
        }
        catch (IOException e)
        {
          // An IOException on one location ends the whole loop. Jars already written for earlier
          // locations stay on disk but are not returned.
          throw new LibraryHandlerException(e);
        }
        created.add(cpJar);
      }
    }
    else
    {
      _log.finest("No " + getLibraryType() + " jars were created for " + 
                  jarLocations + " because no product home directories " + 
                  "were provided.");
    }
    
    return created;
  }
  
  @Override
  public String getInternalJarLocation()
  {
    return INTERNAL_JAR_LOCATION;
  }

  @Override
  public String getExternalJarLocation()
  {
    return EXTERNAL_JAR_LOCATION;
  }

  @Override
  public String getComponentJarName(Component component, LibraryKey key, 
                                    boolean suppressPrefix, 
                                    boolean suppressVersion)
  {
    return getJarName(component.getName(), key, suppressPrefix, 
                      suppressVersion);
  }

  @Override
  public String getFeatureJarName(FeatureSet feature, LibraryKey key, 
                                  boolean suppressPrefix, 
                                  boolean suppressVersion)
  {
    return getJarName(feature.getName(), key, suppressPrefix, suppressVersion);
  }
  
  /**
   * With name "core", key name "lib", version "1.0" and extension "jar" the result is
   * "core_lib_1.0.jar". suppressPrefix gives "lib_1.0.jar", and both flags give "lib.jar". The
   * extension is always appended.
   */
  private String getJarName(String name, LibraryKey key, 
                            boolean suppressPrefix, boolean suppressVersion)
  {
    String jarName = "";
    if(!suppressPrefix){
      jarName = name + "_"; 
    }
    jarName += key.getName();
    if(!suppressVersion){
      jarName +=  "_" + key.getVersion();
    }
    jarName += "." + key.getExtension();
    return jarName;
  }

  @Override
  public boolean isThreadable()
  {
    return true;
  }
}

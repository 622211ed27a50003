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

/**
 * This is the library handler for runtime libraries.
 */
public class RuntimeLibraryHandler extends JarLibraryHandler {

  /* Logging for this class */
  private static final Logger _log = Logger.getLogger(RuntimeLibraryHandler.class.getName());

  /**
   * Runtime jars go under modules/features, or modules/internal/features for internal ones.
   */
  public static final String EXTERNAL_JAR_LOCATION = "modules/features";
  public static final String INTERNAL_JAR_LOCATION = "modules/internal/features";
   
  /**
   * The library type that is handled by the handler implementation
   * 
   * @return The type of library being handled by this implementation
   */
  @Override
  public LibraryType getLibraryType() {
    return LibraryType.runtime;
  }

  /**
   * Actual generation method responsible for creating the jar. The logic in this method is generalized in the abstract
   * class, and this method is allowed to hook into it in order to tailor to its needs.
   * 
   * @param home The product home
   * @param entryLocations Jar entry locations for to include on the classpath
   * @param productHome Location of the product
   * @param jarLocations Relative locations where the jars should be written
   * @param manifestAttribs The list of attributes for manifest
   * @return The created jar files
   * @throws LibraryHandlerException Thrown if there was a problem generating the library
   */
  @Override
  protected Collection<File> generate(final Home home, final Set<LibraryEntryLocation> entryLocations,
      final String productHome, final List<String> jarLocations, final Attributes manifestAttribs) throws LibraryHandlerException {

    if (home == null) {
      final LibraryHandlerException ex = new LibraryHandlerException("The home provided was null.");
      _log.throwing(this.getClass().getName(), "handle", ex);
      throw ex;
    }
    
    final Collection<File> created = new ArrayList<File>();

    // With a null or empty product home, no jar is written and an empty collection is returned.
    if (!StringUtil.isNullOrEmpty(productHome, true)) {
      for (final String jarLocation : jarLocations) {
        // The classpath is computed per location because it takes the jar location as input.
        String classpath = getClasspathString(entryLocations, jarLocation, productHome);
        File cpJar = new File(getFullJarLocation(productHome + File.separator + jarLocation));

        try {
          _log.finest("Creating manifest classpath jar at " + cpJar + " with classpath " + classpath);
          // The library directory is emptied before the manifest jar is written into it.
          this.cleanLibraryDirectory(cpJar);
          createManifestJar(cpJar, classpath, manifestAttribs);
        } catch (IOException e) {
          throw new LibraryHandlerException(e);
        }
        created.add(cpJar);
      }
    } else {
      _log.finest("No " + this.getLibraryType() + " jars were created for " + jarLocations
          + " because no product home directories were provided.");
    }

    return created;
  }
  
  /**
   * Retrieve the relative path to the internal jar file containing the library.
   * 
   * @return The relative path to the jar for this library
   */
  @Override
  public String getInternalJarLocation() {
    return INTERNAL_JAR_LOCATION;
  }
  
  /**
   * Retrieve the relative path for the external runtime jar for this library.
   * 
   * @return The relative path to the runtime jar for this library
   */
  @Override
  public String getExternalJarLocation() {
    return EXTERNAL_JAR_LOCATION;
  }
  
  /**
   * Retrieve the name for the runtime jar file based on the component to which this library is attached
   * 
   * @param component The component to which this library is attached
   * @param key The key for the current library being processed
   * @return The name of the runtime jar
   */
  @Override
  public String getComponentJarName(final Component component, final LibraryKey key, final boolean suppressPrefix,
      final boolean suppressVersion) {
    // Example: component core, key name lib, version 1.0 and a jar extension give
    // core_lib_1.0.jar. With the prefix suppressed this becomes lib_1.0.jar, and with both
    // suppressed lib.jar.
    String jarName = "";

    if (!suppressPrefix) {
      jarName = component.getName() + "_";
    }
    jarName = jarName + key.getName();
    if (!suppressVersion) {
      jarName = jarName + "_" + key.getVersion();
    }
    jarName = jarName + "." + key.getExtension();

    return jarName;
  }
  
  /**
   * Retrieve the name for the runtime jar file based on the feature to which this library is attached
   * 
   * @param feature The feature to which this library is attached
   * @param key The key for the current library being processed
   * @return The name of the runtime jar
   */
  @Override
  public String getFeatureJarName(final FeatureSet feature, final LibraryKey key, final boolean suppressPrefix,
      final boolean suppressVersion) {
    // Built the same way as the component name, with the feature name as the prefix.
    String jarName = "";

    if (!suppressPrefix) {
      jarName = feature.getName() + "_";
    }
    jarName = jarName + key.getName();
    if (!suppressVersion) {
      jarName = jarName + "_" + key.getVersion();
    }
    jarName = jarName + "." + key.getExtension();
    return jarName;
  }  

  @Override
  public boolean isThreadable() {
    //Return true if a given library handler can run in a separate thread with another library handler
    return true;
  }
}

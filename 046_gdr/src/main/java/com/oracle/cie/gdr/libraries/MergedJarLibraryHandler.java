/*
 * Builds merged-jar libraries for the mergedJar library type on top of JarLibraryHandler. Before
 * delegating component or feature processing to the superclass, it copies that library's file
 * resolvers, manifest resolver and classpath jar rules into instance fields, and generate later
 * hands these to LibraryJarMerger. So the process methods must run before generate on the same
 * instance. For each jar location under the product home, generate either updates an existing jar
 * in place, in regenerate state when there are updated entries, or cleans it and merges it from
 * scratch. Jar names use the key's name, an optional version and the extension, with no component
 * or feature prefix.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.FileResolver;
import com.oracle.cie.gdr.dao.cmn.LibraryResolvers;
import com.oracle.cie.gdr.dao.cmn.ManifestResolver;
import com.oracle.cie.gdr.dao.cmn.MergedJarClasspath;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.merger.LibraryJarMerger;
import com.oracle.cie.gdr.tools.NextGenPropertiesManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *         This is the library handler for merged libraries.
 */

public class MergedJarLibraryHandler extends JarLibraryHandler {
  
  /* Logger for this class */
  private static final Logger _log = Logger.getLogger(MergedJarLibraryHandler.class.getName());
  
  /**
   * Subdirectory name shared by both locations, so merged jars land in "modules/merger" or
   * "modules/internal/merger".
   */
  public static final String MERGER_DIR = "merger";
  public static final String EXTERNAL_JAR_LOCATION = "modules/" + MERGER_DIR;
  public static final String INTERNAL_JAR_LOCATION = "modules/internal/" + MERGER_DIR;

  /**
   * Filled by setResolvers for the library being processed; null when that library declares none.
   */
  private List<FileResolver> resolvers;
  private ManifestResolver manifestResolver;
  /**
   * Set per library by setClasspathJarRules and passed unchanged to the merger.
   */
  private MergedJarClasspath classpathJarRules;
  
  @Override
  public LibraryType getLibraryType() {
    return LibraryType.mergedJar;
  }
  
  @Override
  protected Collection<File> generate(final Home home, final Set<LibraryEntryLocation> entryLocations,
      final String productHome, final List<String> jarLocations, final Attributes manifestAttribs) throws LibraryHandlerException {
    
    // A null home is rejected before anything is written; the throw is logged under the method
    // name "handle".
    if (null == home) {
      final LibraryHandlerException ex = new LibraryHandlerException("The home provided was null.");
      _log.throwing(this.getClass().getName(), "handle", ex);
      throw ex;
    }
    
    final Collection<File> created = new ArrayList<File>();
    
    // With no product home, no jar is built and an empty collection is returned.
    if (!StringUtil.isNullOrEmpty(productHome, true)) {
      for (final String jarLoc : jarLocations) {
        
        // The merged jar's parent directory becomes the merger's output directory, and its file
        // name becomes the merged jar name.
        final File mergedJar = new File(this.getFullJarLocation(productHome + File.separator + jarLoc));
        if (_log.isLoggable(Level.FINE)) {
          _log.fine("Creating merged jar at " + mergedJar + " with jars " + entryLocations);
        }
        
        LibraryJarMerger merger = null;
        try {
          merger = new LibraryJarMerger(entryLocations, this.getMode(),
              home.getHome(), mergedJar.getParentFile().getPath(), productHome, jarLoc, mergedJar.getName(), this.resolvers, this.manifestResolver, this.classpathJarRules);
        } catch (final Exception e) {
          throw new LibraryHandlerException(e);
        }
        
        File myTempDir = null;
        JarHelper jarHelper = null;
        
        // Because of short-circuit evaluation, the temp directory is only created when
        // regenerating and the jar already exists. If extractUpdatedEntries returns false, control
        // falls to the full rebuild in the else branch.
        if (LibraryRegenerationHelper.isRegenerateState() && mergedJar.exists()
            && merger.extractUpdatedEntries(myTempDir = this.createTempDir(mergedJar.getParentFile()))) {
       
          try {
            /* Open our jar to modify */ 
            jarHelper = new JarHelper(mergedJar, JarHelper.UPDATE);
            
            // update returns false on failure. JAVA_HOME comes from the properties manager,
            // falling back to the home path.
            boolean showErrors = !jarHelper.update(myTempDir, NextGenPropertiesManager.getInstance().getVariable("JAVA_HOME", home.getHome().getAbsolutePath()));
            
            if (showErrors) { 
              throw new LibraryHandlerException ("Failed to update library " + mergedJar);
            } 
          } catch (IOException e) {
            throw new LibraryHandlerException (e);
          } finally {
            // Runs whether the update succeeded or threw, so the helper is closed and the
            // extraction directory is removed either way.
            if (null != jarHelper)
              jarHelper.close();
            
            if (null != myTempDir && myTempDir.exists())
              Delete.delete(myTempDir);
          }
        } else {
          // The temp directory can exist here when regeneration found nothing to extract; it is
          // removed before the full rebuild.
          if (null != myTempDir && myTempDir.exists())
            Delete.delete(myTempDir);
          
          this.cleanLibraryDirectory(mergedJar);
          // Manifest attributes are added before mergeJars so the rebuilt jar's manifest contains
          // them.
          merger.addManifestAttributes(manifestAttribs);
          merger.mergeJars();
        }

        // Recorded in both branches, so every jar location processed appears in the result.
        created.add(mergedJar);
      }
    } else {
      _log.finest("No " + this.getLibraryType() + " jars were created for " + jarLocations
          + " because no product home directories were provided.");
    }
    
    return created;
  }
  
  @Override
  public String getInternalJarLocation() {
    return INTERNAL_JAR_LOCATION;
  }
  
  @Override
  public String getExternalJarLocation() {
    return EXTERNAL_JAR_LOCATION;
  }
  
  @Override
  public String getComponentJarName(final Component component, final LibraryKey key, final boolean suppressPrefix,
      final boolean suppressVersion) {
    
    /*
     * component name doesn't have to be included in the component jar name, even if there are resources which have the
     * same path.
     */
    if (suppressVersion) {
      // suppressPrefix is ignored. For example, name "foo", version "1.0" and a "jar" extension
      // give "foo_1.0.jar" here, or "foo.jar" when the version is suppressed.
      return key.getName() + "." + key.getExtension();
    }
    return key.getName() + "_" + key.getVersion() + "." + key.getExtension();
  }
  
  @Override
  public String getFeatureJarName(final FeatureSet feature, final LibraryKey key, final boolean suppressPrefix,
      final boolean suppressVersion) {
    /*
     * feature name doesn't have to be included in the feature jar name, even if there are resources which have the
     * same path.
     */
    if (suppressVersion) {
      return key.getName() + "." + key.getExtension();
    }
    return key.getName() + "_" + key.getVersion() + "." + key.getExtension();
  }
  
  public List<FileResolver> getResolver() {
    return this.resolvers;
  }
  
  public ManifestResolver getManifestResolver() {
    return this.manifestResolver;
  }
  

  /**
   * @see com.oracle.cie.gdr.libraries.JarLibraryHandler#processComponentLibrary(com.oracle.cie.gdr.libraries.LibraryKey,
   *      com.oracle.cie.gdr.libraries.LibraryTarget, java.util.Set, java.lang.String)
   */
  @Override
  protected void processComponentLibrary(final LibraryKey key, final LibraryTarget target, final Set<LibraryEntryLocation> entryLocations, final String location)
      throws LibraryHandlerException {
    /* Extract the resolvers for this library */
    this.setResolvers(target.getLibrary().getLibraryResolvers());
    // The rules must be stored before the superclass call, so they are in place when that
    // processing runs.
    this.setClasspathJarRules(target.getLibrary().getClasspathJars());

    super.processComponentLibrary(key, target, entryLocations, location);
  }
  
  /*
   * @see
   * com.oracle.cie.gdr.libraries.JarLibraryHandler#processFeatureLibrary(com.oracle.cie.gdr.libraries.LibraryKey,
   * com.oracle.cie.gdr.libraries.LibraryTargetHolder, java.util.Set, java.lang.String)
   */
  @Override
  protected void processFeatureLibrary(final LibraryKey key, final LibraryTargetHolder holder,
      final Set<LibraryEntryLocation> entryLocations, final String location) throws LibraryHandlerException {
    // The feature library is looked up by key in the holder for both the resolvers and the
    // classpath rules.
    this.setResolvers(holder.getFeatureLibrary(key).getLibraryResolvers());
    this.setClasspathJarRules(holder.getFeatureLibrary(key).getClasspathJars());
    
    super.processFeatureLibrary(key, holder, entryLocations, location);
  }
  
  private void setResolvers(final LibraryResolvers lResolvers) throws LibraryHandlerException {
    
    // Both fields are reset first, so a library without resolvers does not inherit the previous
    // library's values on this handler instance.
    this.resolvers = null;
    this.manifestResolver = null;
    
    if (null != lResolvers) {
      this.resolvers = lResolvers.getResolvers();
      this.manifestResolver = lResolvers.getManifestResolver();
    }
  }
  

  private void setClasspathJarRules(final MergedJarClasspath classpathJarRules) throws LibraryHandlerException {
    
    this.classpathJarRules = null;
    
    if (null != classpathJarRules) {
      this.classpathJarRules = classpathJarRules;
    }
  }
  
  @Override
  public boolean isThreadable() {
    //Return true if a given library handler can run in a separate thread with another library handler
    return true;
  }
  
  /**
   * createTempFile reserves a unique name in parentDir. The file is then deleted and recreated as
   * a directory, and a failure at either step raises LibraryHandlerException.
   */
  private File createTempDir(File parentDir) throws LibraryHandlerException {
    File myTempDir;
    try {
      myTempDir = File.createTempFile("temp", "", parentDir);
    } catch (IOException e1) {
      throw new LibraryHandlerException ("Failed to create temporary directory for : " + parentDir + e1.getMessage());
    }
    
    Delete.delete(myTempDir);
    boolean directoryCreated = myTempDir.mkdirs();
    
    if (directoryCreated)
      return myTempDir;
    else
      throw new LibraryHandlerException ("Failed to create temporary directory for : " + parentDir);
  }
}

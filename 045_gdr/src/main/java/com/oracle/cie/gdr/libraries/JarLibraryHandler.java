package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.ManifestBuilder;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cmn.ManifestAttribute;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.impl.LibraryGeneratorImpl;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.utils.FileUtils;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for handlers that produce jar libraries. Subclasses supply the internal and external
 * directories, the jar names and the generation step. This class resolves where the jars go,
 * builds their manifest attributes and registers the created files for de-installation. Jar
 * locations resolved for a target or holder are cached on that object.
 */
public abstract class JarLibraryHandler extends DefaultLibraryHandler
{
   private static final Logger _log = Logger.getLogger(JarLibraryHandler.class.getName());

   public static final String MODULES_DIR  = "modules";
   public static final String INTERNAL_DIR = "internal";
   public static final String FEATURES_DIR = "features";
   public static final String FILENAME_SEPARATOR = "_";
   public static final String PATH_SEPARATOR = "/";

   // ----------------------------------------------------------------------
   // LibraryHandler implementation
   // ----------------------------------------------------------------------

   @Override
   public abstract LibraryType getLibraryType();

   @Override
   public boolean isSupportedLibraryType(LibraryType libraryType)
   {
      // This is an identity comparison, while the location code below compares key types with
      // equals.
      return (libraryType == this.getLibraryType());
   }
   
   // ----------------------------------------------------------------------
   // Abstract methods to be overridden in subclasses
   // ----------------------------------------------------------------------

   // Return the relative path to the library directory under the home
   // where internal libraries are stored relative to the home directory   
   protected abstract String getInternalJarLocation();

   // Return the relative path to the library directory under the home
   // where external libraries are stored relative to the home directory   
   protected abstract String getExternalJarLocation();

   // Return the jar file name for a component library
   protected abstract String getComponentJarName(Component component, LibraryKey key, boolean suppressPrefix, boolean suppressVersion);

   // Return the jar file name for a feature set library
   protected abstract String getFeatureJarName(FeatureSet featureSet, LibraryKey key, boolean suppressPrefix, boolean suppressVersion);

   @Override
   // return prefix for the tool & feature manifest entries
   public String getEntryLocationPrefix() {
     return MODULES_DIR;
   }

   // Process a library for a component: either record the jars to regenerate
   // (query mode) or generate them and register them for de-installation
   @Override
   protected void processComponentLibrary(LibraryKey key, LibraryTarget target, Set<LibraryEntryLocation> entryLocations, String location)
      throws LibraryHandlerException
   {
      // Resolved before the mode check, so an invalid location fails in query mode as well.
      List<String> jarLocations = getComponentJarLocations(key, target);

      // In query mode nothing is generated. The would-be jar paths are only recorded, and only
      // when a location is given.
      if (LibraryRegenerationHelper.getInstance().getQueryMode()) {
         if (!StringUtil.isNullOrEmpty(location)) {
            for (String jarLoc: jarLocations) {
               // The path is location + separator + relative jar path, resolved against the home.
               String libraryPath = getFullJarLocation(location + File.separator + jarLoc);
               LibraryRegenerationHelper.getInstance().addLibraryToRegenerate(new File(libraryPath));
             }
         }
      }
      else {
         // build the manifest attributes from the library and component
         Attributes manifestAttribs = this.getManifestAttributes(target.getComponent().getName(),
                                                                 target.getComponent().getVersion(),
                                                                 key.getName(),
                                                                 key.getVersion(),
                                                                 getOtherComponentAttributes(target));
         
         // This only logs. Generation below runs the same way whether or not this is a
         // regeneration.
         if (LibraryRegenerationHelper.isRegenerateState()) {
           Logger regenLog = Logger.getLogger(LibraryGeneratorImpl.class.getName());
           for (String jarLoc: jarLocations) {
               regenLog.fine("Re-generating component library library at: " + this.getFullJarLocation(location + File.separator + jarLoc));
           }
         }
         Collection<File> created = generate(this.getHome(), entryLocations, location, jarLocations, manifestAttribs);
         Installer installer = this.getInstaller();
         // HK2 metadata is generated before the files are registered. If it throws, the created
         // jars are already on disk but are never added to the de-install info.
         generateHK2Metadata(key,created);
   
         // Nothing is registered without an installer or when generate created no files.
         if (installer != null && created != null && !created.isEmpty()) {
            try {
               // The final false marks these files as belonging to a component. The feature
               // variant passes true.
               installer.addExtraFilesToDeInstallInfo(target.getComponent().getName(),
                                                      target.getComponent().getVersion(),
                                                      created, 
                                                      false);
            }
            catch (GdrException e) {
               throw new LibraryHandlerException(e);
            }
         }
      }
   }
      
   // Process a library for a feature set: either record the jars to regenerate
   // (query mode) or generate them and register them for de-installation
   @Override
   protected void processFeatureLibrary(LibraryKey key, LibraryTargetHolder holder, Set<LibraryEntryLocation> entryLocations, String location)
      throws LibraryHandlerException
   {
      // Resolved before the mode check, so an invalid location fails in query mode as well.
      List<String> jarLocations = getFeaturesetJarLocations(key, holder);
      
      // build the manifest attributes from the library and feature
      Attributes manifestAttribs = this.getManifestAttributes(holder.getFeature().getName(),
                                                              holder.getFeature().getVersion(),
                                                              key.getName(),
                                                              key.getVersion(),
                                                              getOtherFeatureAttributes(key,holder));
      

      // In query mode nothing is generated. The would-be jar paths are only recorded, and only
      // when a location is given.
      if (LibraryRegenerationHelper.getInstance().getQueryMode()) {
         if (!StringUtil.isNullOrEmpty(location)) {
            for (String jarLoc: jarLocations) {
               String libraryPath = getFullJarLocation(location + File.separator + jarLoc);
               LibraryRegenerationHelper.getInstance().addLibraryToRegenerate(new File(libraryPath));
             }
         }
      }
      else {
          if (LibraryRegenerationHelper.isRegenerateState()) {
            Logger regenLog = Logger.getLogger(LibraryGeneratorImpl.class.getName());
            for (String jarLoc: jarLocations) {
              regenLog.fine("Re-generating feature library at: " + this.getFullJarLocation(location + File.separator + jarLoc));
            }
          }
         Collection<File> created = generate(this.getHome(), entryLocations, location, jarLocations, manifestAttribs);
         Installer installer = this.getInstaller();
         // HK2 metadata is generated before the files are registered. If it throws, the created
         // jars stay on disk unregistered.
         generateHK2Metadata(key,created);

         if (installer != null && created != null && !created.isEmpty()) {
            try {
               // The final true marks these files as belonging to a feature set.
               installer.addExtraFilesToDeInstallInfo(holder.getFeature().getName(),
                                                      holder.getFeature().getVersion(),
                                                      created,
                                                      true);
            }
            catch (GdrException e) {
               throw new LibraryHandlerException(e);
            }
          }
      }
   }

   /**
    * Does nothing unless the key asks for HK2 generation. The first jar that fails stops the loop,
    * and the failure is wrapped in LibraryHandlerException.
    */
   protected void generateHK2Metadata(LibraryKey key, Collection<File> created) throws LibraryHandlerException {
      if (key.getHK2Gen()) {
         for (File jarFile: created) {
            try {
               HK2Generator.generateHK2Metadata(jarFile,key.getHK2Location(),getInstallerWrapper());
            } catch (IllegalArgumentException | IllegalAccessException
                    | InvocationTargetException | NoSuchMethodException
                    | SecurityException | ClassNotFoundException | IOException | GdrException e) {
               throw new LibraryHandlerException(e);
            }
         }
      }
   }
   
   // ----------------------------------------------------------------------
   // JarLibraryHandler methods
   // ----------------------------------------------------------------------
   
   /**
    * Generates the library jars.
    * 
    * @param home
    *           The home directory.
    * @param entryLocations
    *           The entries of the library.
    * @param location
    *           The location the jars are generated under.
    * @param jarLocation
    *           The relative locations of the jars to generate.
    * @param manifestAttribs
    *           The main manifest attributes of the jars.
    * @return A collection of files which were created in the home directory.
    */
   protected abstract Collection<File> generate(Home home, 
                                                Set<LibraryEntryLocation> entryLocations, 
                                                String location, 
                                                List<String> jarLocation, 
                                                Attributes manifestAttribs)
      throws LibraryHandlerException;
   
   /**
    * Builds the main manifest attributes without additional attributes.
    */
   public Attributes getManifestAttributes(String implTitle, String implVer, String specTitle, String specVer)
   {
      return this.getManifestAttributes(implTitle, implVer, specTitle, specVer, null);
   }

   
   /**
    * Builds the main manifest attributes; null values become empty strings.
    * 
    * @param others additional attributes to add, may be null
    * @return the manifest attributes
    */
   public Attributes getManifestAttributes(String implTitle, String implVer, String specTitle, String specVer, Map<String,String> others)
   {
      Attributes manifestAttribs = new Attributes();

      // Null titles and versions become empty strings, so all four entries are always present.
      manifestAttribs.put(Attributes.Name.IMPLEMENTATION_TITLE, (implTitle != null)? implTitle: "");
      manifestAttribs.put(Attributes.Name.IMPLEMENTATION_VERSION, (implVer != null)? implVer: "");
      manifestAttribs.put(Attributes.Name.SPECIFICATION_TITLE, (specTitle != null)? specTitle: "");
      manifestAttribs.put(Attributes.Name.SPECIFICATION_VERSION, (specVer != null)? specVer: "");
      // Manifest-Version is always written as 1.0, and Created-By comes from the running JVM's
      // version and vendor properties.
      manifestAttribs.put(Attributes.Name.MANIFEST_VERSION, "1.0");
      manifestAttribs.put(new Attributes.Name("Created-By"), System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + ")");
      // Extra attributes are added last, so they replace any standard entry with the same name.
      // Attributes.Name matches names case-insensitively, so "implementation-title" also replaces
      // Implementation-Title.
      if (others != null && !others.isEmpty())
         for (String key: others.keySet())
            manifestAttribs.put(new Attributes.Name(key), others.get(key));

      return manifestAttribs;
   }
   
   /**
    * Builds a space separated classpath of the entries relative to the jar location.
    */
   protected String getClasspathString(Set<LibraryEntryLocation> entryLocations, String jarLocation, String productHome)
   {
      String cp = null;

      // Entries are joined with single spaces in the set's iteration order. Two entries give
      // "../a.jar ../b.jar". A null or empty set gives "" rather than null.
      if (entryLocations != null && !entryLocations.isEmpty())
      {
         for (LibraryEntryLocation entryLocation : entryLocations)
         {
            if (cp != null)
               cp += " ";
            else
               cp = "";

            // get the relative path to add the entry, and append to classpath
            cp += this.calculateRelativeEntryPath(entryLocation, jarLocation, productHome);
         }
      }

      return ((cp != null)? cp: "");
   }
   
   /**
    * Updates the entry location path so that it may be used in the manifest.
    * @param entryLocation The relative path to the classpath entry.
    * @return The path to the entry location for the manifest.
    */
   protected String calculateRelativeEntryPath(LibraryEntryLocation entryLocation, String jarLocation, String productHome)
   {
      // Depth counts the path fragments of the jar location, file name included, after backslashes
      // become slashes. "modules/x.jar" gives 2, and "a\\b\\x.jar" gives 3.
      int depth = jarLocation.replace("\\", "/").split("/").length;

      // if the entry is in another home
      // then we need to insert it into the path
      boolean federated = !entryLocation.getHome().equals(this.getHome());
      
      // one level less without a product home
      if (productHome == null || productHome.isEmpty())
         depth--;
      
      // An entry from another home needs one more level to climb out of this home. Its home
      // directory name is then inserted below.
      if (federated)
         depth++;

      String prefixPath = null;
      // Builds depth copies of "..". A depth of 2 gives "../..".
      for (int x = 0; x < (depth); x++)
      {
         if (prefixPath == null)
            prefixPath = "..";
         else
            prefixPath += "/..";
      }
      
      if (prefixPath == null)
         prefixPath = "";

      // Federated example: "modules/x.jar" with no product home gives "../../" + other home's
      // directory name + "/" + full path.
      if (federated)
         prefixPath += "/" + entryLocation.getHome().getHome().getName();
      
      return prefixPath + "/" + entryLocation.getFullPath();
   }

   /**
    * Create a "manifest only" jar with the given classpath.
    * 
    * @param jar
    * @param cp
    * @throws IOException
    */
   public static void createManifestJar(File jar, String cp)  throws IOException
   {
      createManifestJar(jar, cp, null);
   }
   
   /**
    * Create a "manifest only" jar with the given classpath.
    * 
    * @param jar
    * @param cp
    * @param mainAttribs
    * @throws IOException
    */
   public static void createManifestJar(File jar, String cp, Attributes mainAttribs)  throws IOException
   {
      createManifestJar(jar, cp, mainAttribs, null);
   }
   
   /**
    * Create a "manifest only" jar with the given classpath.
    * 
    * @param jar
    * @param cp
    * @param mainAttribs
    * @param sectionAttribs
    * @throws IOException
    */
   public static void createManifestJar(File jar, String cp, Attributes mainAttribs, Map<String,Attributes> sectionAttribs)  throws IOException
   {
      // build the main attributes from the classpath and the given attributes
      Attributes attr = new Attributes();
      // Class-Path is set first, so a Class-Path inside mainAttribs replaces cp.
      attr.put(Attributes.Name.CLASS_PATH, cp);
      if (mainAttribs != null)
         attr.putAll(mainAttribs);

      createManifestJar(jar, attr, sectionAttribs);
   }
   
   /**
    * @param jar
    * @param mainAttribs
    * @param sectionAttribs
    * @throws IOException
    */
   public static void createManifestJar(File jar, Attributes mainAttribs, Map<String,Attributes> sectionAttribs)  throws IOException
   {
      // build the manifest from the main attributes
      Manifest manifest = ManifestBuilder.getManifest(mainAttribs, sectionAttribs);

      // The manifest is serialized into a buffer only when FINEST is enabled, so normal runs skip
      // that cost.
      if (_log.isLoggable(Level.FINEST))
      {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         if (manifest != null)
            manifest.write(bos);
         _log.finest("Creating manifest classpath jar " + jar + " with manifest: " + bos.toString());
      }

      // there is no need to create any zip entries 
      // for this kind of jar file (the manifest contains
      // all the info needed)
      JarHelper jarHelper = new JarHelper(jar, JarHelper.CREATE, manifest);
      jarHelper.close();
   }
   
   /**
    * @param target
    * @return the manifest attributes declared for the component library
    */
   public static Map<String,String> getOtherComponentAttributes(LibraryTarget target)
   {
      // LinkedHashMap keeps the declared order of the attributes. If a name is declared twice, the
      // later value wins. With no manifest, the result is an empty map.
      Map<String,String> attrMap = new LinkedHashMap<String,String>();
      com.oracle.cie.gdr.dao.cmn.Manifest man = target.getLibrary().getManifest();
      if (man != null)
      {
         for (ManifestAttribute attribute : man.getAttributes())
            attrMap.put(attribute.getName(), attribute.getValue());
      }
      
      
      return attrMap;
   }
   
   /**
    * @param key
    * @param holder
    * @return the manifest attributes declared for the feature library
    */
   public static Map<String,String> getOtherFeatureAttributes(LibraryKey key, LibraryTargetHolder holder)
   {
      // LinkedHashMap keeps the declared order of the attributes. If a name is declared twice, the
      // later value wins. With no manifest, the result is an empty map.
      Map<String,String> attrMap = new LinkedHashMap<String,String>();
      com.oracle.cie.gdr.dao.cmn.Manifest man = holder.getFeatureLibrary(key).getManifest();
      if (man != null)
      {
         for (ManifestAttribute attribute : man.getAttributes())
            attrMap.put(attribute.getName(), attribute.getValue());
      }
      
      
      return attrMap;
   }

   
   /**
    * @param key
    * @param target
    * @return the absolute paths of the component jars
    * @throws LibraryHandlerException
    */
   @Override
   public List<String> getAbsoluteComponentJarPaths(LibraryKey key, LibraryTarget target) throws LibraryHandlerException
   {
      List<String> jarAbsoluteLocations = new ArrayList<String>();
      // Resolving here also fills the target's location cache as a side effect.
      for (String jarLoc: this.getComponentJarLocations(key, target))
         jarAbsoluteLocations.add(this.getFullJarLocation(jarLoc));
      
      return jarAbsoluteLocations;
   }

   
   /**
    * @param key
    * @param holder
    * @return the absolute paths of the feature set jars
    * @throws LibraryHandlerException
    */
   @Override
   public List<String> getAbsoluteFeaturesetJarPaths(LibraryKey key, LibraryTargetHolder holder) throws LibraryHandlerException
   {
      List<String> jarAbsoluteLocations = new ArrayList<String>();
      // Resolving here also fills the holder's location cache as a side effect.
      for (String jarLoc: this.getFeaturesetJarLocations(key, holder))
         jarAbsoluteLocations.add(this.getFullJarLocation(jarLoc));
      
      return jarAbsoluteLocations;
   }

   
   /**
    * Returns the relative jar locations of the component library, computing
    * and caching them on the target when not yet set.
    * 
    * @param key
    * @param target
    * @return the relative jar locations
    * @throws LibraryHandlerException
    */
   protected List<String> getComponentJarLocations(LibraryKey key, LibraryTarget target) throws LibraryHandlerException
   {
      // A null value means not yet computed. Any list once stored is reused as is, including a
      // stale or empty one.
      List<String> jarLocations = target.getLibraryJarLocations();
      if (jarLocations == null)
      {
         jarLocations = new ArrayList<String>();
         Set<String> targetLocation = target.getLibrary().getLocation();
         // With no declared locations, there is exactly one jar, in the internal or external
         // directory chosen by the key's visibility.
         if (targetLocation.isEmpty())
         {
            String loc = getJarLocation(key, null);
            loc += "/" + getComponentJarName(target.getComponent(), key,
                                             target.getLibrary().getSuppressPrefix().booleanValue(),
                                             target.getLibrary().getSuppressVersion().booleanValue());
            jarLocations.add(loc);
         }
         else
         {
            for (String loc : targetLocation)
            {
               if (isValidLocation(loc))
               {
                  loc = getJarLocation(key, loc);
                  // When the key names a different library type, that type's handler supplies the
                  // jar name. The handler must be a JarLibraryHandler, or the cast throws
                  // ClassCastException.
                  if (getLibraryType().equals(key.getType()))
                  {
                     loc += "/" + getComponentJarName(target.getComponent(), key,
                                                      target.getLibrary().getSuppressPrefix().booleanValue(),
                                                      target.getLibrary().getSuppressVersion().booleanValue());
                  }
                  else
                  {
                     // Obtaining the other type's handler can fail reflectively. Each such failure
                     // is wrapped unchanged in LibraryHandlerException.
                     try
                     {
                        JarLibraryHandler libHandler = (JarLibraryHandler) key.getType().getHandler();
                        loc += "/" + libHandler.getComponentJarName(target.getComponent(), key,
                                                                    target.getLibrary().getSuppressPrefix().booleanValue(),
                                                                    target.getLibrary().getSuppressVersion().booleanValue());
                     }
                     catch (ClassNotFoundException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (NoSuchMethodException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (InvocationTargetException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (IllegalAccessException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (InstantiationException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                  }
                  jarLocations.add(loc);
               }
               else
               {
                  // One invalid location aborts the whole resolution, and nothing is cached on the
                  // target.
                  throw new LibraryHandlerException("The location must be a relative path and cannot contain \".\"");
               }
            }
         }

         target.setLibraryJarLocations(jarLocations);
      }
      
      return jarLocations;
   }
   
   /**
    * @param library
    * @param component
    * @return the relative jar locations of the component library
    * @throws LibraryHandlerException
    */
   public List<String> getComponentJarLocations(Library library, Component component) throws LibraryHandlerException
   {
      // Unlike the key-based variant, this one neither caches nor switches handlers by library
      // type. The jar name always comes from this handler.
      List<String> jarLocations = new ArrayList<String>();
      Set<String> targetLocation = library.getLocation();
      String type = library.getType();
      String name = library.getName();
      String extension = library.getExtension();
      String version = library.getVersion();
      // A blank library version falls back to the component's shortened version, and the key is
      // built with that version.
      if (StringUtil.isNullOrEmpty(version, true))
      {
         version = ComponentHelper.getShortenedVersion(component.getVersion());
      }
      LibraryKey key = new LibraryKey(type,name,extension,version,library.getVisibility(),library.getIgnoreType(), library.getIgnoreVersion(), library.getPomGen(), library.getHK2Gen(), library.getHK2Location());
      if (targetLocation.isEmpty())
      {
         String loc = getJarLocation(key, null);
         loc += "/" + getComponentJarName(component, key, library.getSuppressPrefix().booleanValue(),
                                          library.getSuppressVersion().booleanValue());
         jarLocations.add(loc);
      }
      else
      {
         for (String loc : targetLocation)
         {
            if (isValidLocation(loc))
            {
               loc = getJarLocation(key, loc);
               loc += "/" + getComponentJarName(component, key, library.getSuppressPrefix().booleanValue(),
                                                library.getSuppressVersion().booleanValue());
               jarLocations.add(loc);
            }
            else
            {
               throw new LibraryHandlerException("The location must be a relative path and cannot contain \".\"");
            }
         }
      }

      return jarLocations;
   }

   
   /**
    * Returns the relative jar locations of the feature library, computing
    * and caching them on the holder when not yet set.
    * 
    * @param key
    * @param holder
    * @return the relative jar locations
    * @throws LibraryHandlerException
    */
   protected List<String> getFeaturesetJarLocations(LibraryKey key, LibraryTargetHolder holder) throws LibraryHandlerException
   {
      // A null value means not yet computed. Any list once stored is reused as is, and the cache
      // is kept per key.
      List<String> jarLocations = holder.getFeaturesetJarLocations(key);
      if (jarLocations == null)
      {
         jarLocations = new ArrayList<String>();
         Set<String> holderLocation = holder.getFeatureLibrary(key).getLocation();
         // With no declared locations, there is exactly one jar, in the internal or external
         // directory chosen by the key's visibility.
         if (holderLocation.isEmpty())
         {
            String loc = getJarLocation(key, null);
            loc += "/" + getFeatureJarName(holder.getFeature(), key,
                                           holder.getFeatureLibrary(key).getSuppressPrefix().booleanValue(),
                                           holder.getFeatureLibrary(key).getSuppressVersion().booleanValue());
            jarLocations.add(loc);
         }
         else
         {
            for (String loc : holderLocation)
            {
               if (isValidLocation(loc))
               {
                  loc = getJarLocation(key, loc);
                  // When the key names a different library type, that type's handler supplies the
                  // jar name. The handler must be a JarLibraryHandler, or the cast throws
                  // ClassCastException.
                  if (getLibraryType().equals(key.getType()))
                  {
                     loc += "/" + getFeatureJarName(holder.getFeature(), key,
                                                    holder.getFeatureLibrary(key).getSuppressPrefix().booleanValue(),
                                                    holder.getFeatureLibrary(key).getSuppressVersion().booleanValue());
                  }
                  else
                  {
                     try
                     {
                        JarLibraryHandler libHandler = (JarLibraryHandler) key.getType().getHandler();
                        loc += "/" + libHandler.getFeatureJarName(holder.getFeature(), key,
                                                                  holder.getFeatureLibrary(key).getSuppressPrefix().booleanValue(),
                                                                  holder.getFeatureLibrary(key).getSuppressVersion().booleanValue());
                     }
                     catch (ClassNotFoundException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (NoSuchMethodException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (InvocationTargetException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (IllegalAccessException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                     catch (InstantiationException e)
                     {
                        throw new LibraryHandlerException(e);
                     }
                  }
                  jarLocations.add(loc);
               }
               else
               {
                  // One invalid location aborts the whole resolution, and nothing is cached on the
                  // holder.
                  throw new LibraryHandlerException("The location must be a relative path and cannot contain \".\"");
               }
            }
         }

         holder.setFeaturesetJarLocations(key, jarLocations);
      }

      return jarLocations;
   }

   /**
    * @param library
    * @param featureSet
    * @return the relative jar locations of the feature library
    * @throws LibraryHandlerException
    */
   public List<String> getFeaturesetJarLocations(FeatureLibrary library, FeatureSet featureSet) throws LibraryHandlerException
   {
      // Unlike the key-based variant, this one neither caches nor switches handlers by library
      // type.
      List<String> jarLocations = new ArrayList<String>();
      Set<String> holderLocation = library.getLocation();
      String type = library.getType();
      String name = library.getName();
      String extension = library.getExtension();
      String version = library.getVersion();
      // A blank library version falls back to the feature set's shortened version.
      if (StringUtil.isNullOrEmpty(version, true))
      {
         version = ComponentHelper.getShortenedVersion(featureSet.getVersion());
      }
      LibraryKey key = new LibraryKey(type,name,extension,version,library.getVisibility(),library.getIgnoreType(), library.getIgnoreVersion(), library.getPomGen(), library.getHK2Gen(), library.getHK2Location());
      if (holderLocation.isEmpty())
      {
         String loc = getJarLocation(key, null);
         loc += "/" + getFeatureJarName(featureSet, key, library.getSuppressPrefix().booleanValue(),
                                        library.getSuppressVersion().booleanValue());
         jarLocations.add(loc);
      }
      else
      {
         for (String loc : holderLocation)
         {
            if (isValidLocation(loc))
            {
               loc = getJarLocation(key, loc);
               loc += "/" + getFeatureJarName(featureSet, key, library.getSuppressPrefix().booleanValue(),
                                              library.getSuppressVersion().booleanValue());
               jarLocations.add(loc);
            }
            else
            {
               throw new LibraryHandlerException("The location must be a relative path and cannot contain \".\"");
            }
         }
      }

      return jarLocations;
   }

   
   /**
    * @param relativePath
    * @return the path resolved against the home directory
    */
   public String getFullJarLocation(String relativePath)
   {
      // The home is concatenated through its string form, so the relative path must not start with
      // a separator of its own.
      return FileUtils.formatPath(this.getHome() + File.separator + relativePath);
   }
   
   /**
    * @param location
    * @return true if the location is null or a relative path without "." or ".." fragments
    */
   private boolean isValidLocation(String location)
   {
      // A null location passes, because callers then fall back to the default jar directory.
      if (location != null)
      {
         // clean up the path
         String newLocation = location.trim().replaceAll("\\\\", "/");
         
         // do not allow absolute paths or paths to files outside the home
         if (newLocation.contains(":") || newLocation.startsWith("/"))
            return false;

         // do not allow "." or ".." relative path references
         String[] locationFragments = newLocation.split("/");
         // Only exact "." or ".." fragments are rejected. Empty fragments such as in "a//b" and
         // names like "..x" pass.
         for (String fragment : locationFragments)
         {
            if (fragment.equals(".") || fragment.equals(".."))
               return false;
         }
      }      

      return true;
   }
   
   /**
    * @param key
    * @param locationOverride
    * @return the override if given, else the internal or external jar location
    */
   private String getJarLocation(LibraryKey key, String locationOverride)
   {
      // An explicit location wins over visibility and is trimmed of surrounding whitespace.
      if (locationOverride != null)
         return locationOverride.trim();
      
      if (key.getVisibility().isInternal())
         return this.getInternalJarLocation();
      
      return this.getExternalJarLocation();
   }
}

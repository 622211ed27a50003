package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.FileLockService;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dei.DeInstallComponent;
import com.oracle.cie.gdr.dao.dei.DeInstallFeature;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.dei.DeInstallInfoFile;
import com.oracle.cie.gdr.dao.dei.DeInstallRefCount;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.deinstallation.DeInstallerShutdownHook;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Helper class for dealing with de-install info files (deinstall-info.xml) of the GDR.
 */
public class DeInstallInfoHelper extends GdrHelper<DeInstallInfo>
{
   /** The logger for this class */
   private static final Logger _log = Logger.getLogger(DeInstallInfoHelper.class.getName());

   /** The namespace of the dei schema */
   public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/dei";
   /** The root element in a dei file */
   public static final String DEINSTALL_INFO = "deinstall-info";
   /** The name of the dei file. */
   public static final String DEINSTALL_INFO_FILE_NAME = "deinstall-info.xml";
   /** The path to the directory containing the de-install info in the GDR */
   public static final String DEINSTALL_DIRECTORY = "deinstall";

   /** The static instance of this class */
   private static DeInstallInfoHelper _instance = null;

   /** Lock for use during DeInstallInfo saves. */
   private static final Object _deInstallInfoSaveLock = new Object();

   /**
    * Gets the static instance of this class.
    *
    * @return Static instance of this class
    */
   public static DeInstallInfoHelper getInstance()
   {
      // Created lazily on first use and then reused for every null-loader request.
      if (_instance == null)
      {
         _instance = new DeInstallInfoHelper(null);
      }
      return _instance;
   }

   /**
    * Gets an instance of this class using the specified class loader. If the class loader is null, the static
    * instance is returned.
    *
    * @param classLoader Class Loader
    *
    * @return Instance of this class
    */
   public static DeInstallInfoHelper getInstance(ClassLoader classLoader)
   {
      if(classLoader == null)
      {
         return getInstance();
      }
      // A non-null loader gets a new helper on every call; only the null-loader instance is
      // cached.
      return new DeInstallInfoHelper(classLoader);
   }

   /**
    * Private constructor.
    *
    * @param classLoader Class Loader
    */
   private DeInstallInfoHelper(ClassLoader classLoader)
   {
      super(DeInstallInfo.class, classLoader);
   }

   /**
    * Gets the XML namespace for an dei file.
    *
    * @return XML namespace for an dei file
    */
   public String getNamespace()
   {
      return NAMESPACE;
   }

   /**
    * Gets the root element for an dei file.
    *
    * @return Root element for an dei file
    */
   @Override
   public String getRootElement()
   {
      return DEINSTALL_INFO;
   }

   /**
    * Gets the path to the directory containing the de-install info file within the GDR.
    *
    * @return Path to the directory containing the de-install info file within a GDR
    */
   @Override
   public String getPath()
   {
      return DEINSTALL_DIRECTORY;
   }

   /**
    * Gets the full path of the de-install info file from the specified parent path.
    *
    * @param metaDataRoot Parent path which ends an inventory directory
    *
    * @return Full path to the file
    */
   public File getDeInstallInfoFile(File metaDataRoot)
   {
      // For example, metaDataRoot "inv" gives "inv/deinstall/deinstall-info.xml".
      return new File(metaDataRoot, getPath() + File.separator + DEINSTALL_INFO_FILE_NAME);
   }

   /**
    * Retreives an DeInstallInfo object from a File object.
    *
    * @param deinstallInfoFile File containing the dei file
    *
    * @return DeInstallInfo deep object
    *
    * @throws IOException          If the dei file could not be read.
    * @throws DataHandlerException Thrown if the DeInstallInfo could not be expanded from the dei file
    * @throws GdrException         If the dei file is null or not a file, or the data in it is not valid data for a GDR
    */
   public DeInstallInfo getDeInstallInfo(File deinstallInfoFile) throws IOException, DataHandlerException, GdrException
   {
      // A null path, a missing path or a directory fails with GdrException before any parsing.
      if (deinstallInfoFile != null && deinstallInfoFile.isFile())
      {
         return this.<DeInstallInfo>getRootWrapper(deinstallInfoFile);
      }
      else
      {
         GdrException ex = new GdrException("DeInstall info file specified was invalid: " + deinstallInfoFile);
         _log.throwing(DeInstallInfoHelper.class.getName(), "getDeInstallInfo", ex);
         throw ex;
      }
   }

   /**
    * Retreives an DeInstallInfo object from a RandomAccessFile object.
    *
    * @param deInstallInfoFile RandomAccessFile containing the dei file
    *
    * @return DeInstallInfo deep object
    *
    * @throws IOException          If the dei file could not be read.
    * @throws DataHandlerException Thrown if the dei file is null, invalid, or the DeInstallInfo could not be expanded
    *                              from the dei file
    * @throws GdrException         If the data in the dei file is not valid data for a GDR
    */
   public DeInstallInfo getDeInstallInfo(RandomAccessFile deInstallInfoFile) throws IOException, DataHandlerException, GdrException
   {
      return this.<DeInstallInfo>getRootWrapper(deInstallInfoFile);
   }

   /**
    * Retreives an DeInstallInfo object from a home.
    *
    * @param homeDir The home directory whose inventory contains the deinstall info
    *
    * @return DeInstallInfo found within the inventory, or null if there is none.
    *
    * @throws IOException          If the deinstall info file could not be read.
    * @throws DataHandlerException Thrown if the deinstall info file is null, invalid, or the DeInstallInfo could not be expanded
    *                              from the deinstall info file
    * @throws GdrException         If the data in the deinstall info file is not valid data for a GDR
    */
   public DeInstallInfo getDeInstallInfoFromHome(File homeDir) throws IOException, DataHandlerException, GdrException
   {
      DeInstallInfo deInstallInfo = null;
      // Try to find the dei file in the home
      File deInstallInfoFile = getDeInstallInfoFile(Home.getInventoryDirectory(homeDir));

      // If the dei file exists, open it
      if (deInstallInfoFile.exists())
      {
         // A missing file yields null rather than an exception. A file that exists but cannot be
         // read or parsed still throws.
         deInstallInfo = getDeInstallInfo(deInstallInfoFile);

      }

      return deInstallInfo;
   }

   /**
    * Saves a DeInstallInfo object to a home.
    *
    * @param deInstallInfo DeInstallInfo object to serialize
    * @param homeDir       The home directory whose inventory the deinstall info is saved to.
    *
    * @throws IOException          In the event the file could not be written.
    * @throws DataHandlerException If the DeInstallInfo could not be serialized
    * @throws com.oracle.cie.gdr.utils.GdrException If the DeInstallInfo deinstall info is invalid.
    */
   public void saveDeInstallInfoToHome(DeInstallInfo deInstallInfo, File homeDir) throws IOException, DataHandlerException, GdrException
   {
      // A null info or home is ignored here, so this path never deletes an existing file, unlike
      // passing a null info to saveDeInstallInfo.
      if(deInstallInfo != null &&homeDir != null)
      {
         saveDeInstallInfo(deInstallInfo, getDeInstallInfoFile(Home.getInventoryDirectory(homeDir)));
      }
   }

   /**
    * Saves a DeInstallInfo object to a de-install info file.
    *
    * @param deInstallInfo DeInstallInfo object to serialize
    * @param deInstallInfoFile where to save the deinstall info to.
    *
    * @throws IOException          In the event the file could not be written.
    * @throws DataHandlerException If the DeInstallInfo could not be serialized
    * @throws GdrException If the file is null or its lock could not be obtained.
    */
   public void saveDeInstallInfo(DeInstallInfo deInstallInfo, File deInstallInfoFile) throws IOException, DataHandlerException, GdrException
   {
      if(deInstallInfoFile == null)
      {
         GdrException ex = new GdrException("DeInstallInfo file was null.");
         _log.throwing(DeInstallInfoHelper.class.getName(), "saveDeInstallInfo", ex);
         throw ex;
      }

      // If we pass empty DII, we'll delete the file.
      if (deInstallInfo != null)
      {
         // The file lock is taken before pruning and held through the write or delete. On the
         // write path it is released once save returns or fails; on the delete path it is released
         // just before the delete.
         if (!FileLockService.getFileLock(deInstallInfoFile))
         {
            GdrException ex = new GdrException("Unable to obtain lock on deinsatll-info.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "saveDeInstallInfo", ex);
            throw ex;
         }

         // Remove reference counts that are <=1
         boolean removed = false;
         List<DeInstallRefCount> refCounts = deInstallInfo.getRefCounts();
         Iterator<DeInstallRefCount> it = refCounts.iterator();
         while(it.hasNext())
         {
            DeInstallRefCount refCount = it.next();
            // Only ref counts of 2 or more are kept. Entries at 1, 0 or below are dropped from the
            // list before the emptiness check and never reach the written file. The list is set
            // back only if something was removed.
            if(refCount.getCount() < 2)
            {
               it.remove();
               removed = true;
            }
         }
         if(removed)
         {
            deInstallInfo.setRefCounts(refCounts);
         }

         // This static monitor is shared by every instance of this helper, including those made
         // per class loader. Writes and deletes through it never interleave.
         synchronized (_deInstallInfoSaveLock)
         {
            // Check to see if it makes sense to write this DeInstall info out.
            if (deInstallInfo.isEmpty())
            {
               _log.fine("DeInstall info is empty, deleting deinstall-info file " + deInstallInfoFile);
               // Released before the delete is attempted, the reverse of the write branch, where
               // release follows save.
               FileLockService.releaseFileLock(deInstallInfoFile);
               if (!deInstallInfoFile.delete())
               {
                  _log.warning("Unable to delete deinstall-info file " + deInstallInfoFile);
               }
            }
            else
            {
               RandomAccessFile raf = FileLockService.getRandomAccessFile(deInstallInfoFile);
               try
               {
                  save(deInstallInfo, raf);
               }
               finally
               {
                  FileLockService.releaseFileLock(deInstallInfoFile);
               }
            }
         }
      }
      else if (deInstallInfoFile.exists())
      {
         // A null info with an existing file deletes that file. This path takes no file lock, only
         // the shared monitor. A null info with no file does nothing.
         synchronized (_deInstallInfoSaveLock)
         {
            // If we get no deinstall info and we have an existing deinstall-info.xml file, then the file is deleted.
            if (!deInstallInfoFile.delete())
            {
               _log.warning("Unable to delete deinstall-info file " + deInstallInfoFile);
            }
         }
      }
   }

   /**
    * Merges the second DeInstallInfo object into the first. This method actually modifies the first argument and not
    * create a new object.
    *
    * @param deInstallInfo DeInstallInfo object to merge to
    * @param addDeInstallInfo This DeInstallInfo contains data that we want to  merge into the first.
    *
    */
   public void mergeDeInstallInfos(DeInstallInfo deInstallInfo, DeInstallInfo addDeInstallInfo)
   {
      if(deInstallInfo != null && addDeInstallInfo != null)
      {
         // Add in all the refCounts that don't exist and increment the ones that do.
         List<DeInstallRefCount> addRefCounts = addDeInstallInfo.getRefCounts();
         if(addRefCounts != null && !addRefCounts.isEmpty())
         {
            List<DeInstallRefCount> currRefCounts = deInstallInfo.getRefCounts();
            if(currRefCounts != null && !currRefCounts.isEmpty())
            {
               for(DeInstallRefCount addRefCount : addRefCounts)
               {
                  // Entries are matched through equals. An unmatched incoming ref count is
                  // appended as the same object, so it is then shared with addDeInstallInfo.
                  int index = currRefCounts.indexOf(addRefCount);
                  if(index > -1)
                  {
                     DeInstallRefCount rc = currRefCounts.get(index);
                     int count = rc.getCount();
                     // A negative stored count is replaced by the incoming count rather than added
                     // to. For example, stored 2 plus incoming 3 gives 5, while stored -1 with
                     // incoming 3 gives 3.
                     if(count > -1)
                     {
                        count += addRefCount.getCount();
                     }
                     else
                     {
                        count = addRefCount.getCount();
                     }
                     rc.setCount(count);
                  }
                  else
                  {
                     currRefCounts.add(addRefCount);
                  }
               }
            }
            else
            {
               // With no current ref counts, the incoming list replaces them wholesale.
               deInstallInfo.setRefCounts(addRefCounts);
            }
         }

         // Add in all the components that don't exist and merge the ones that do.
         List<DeInstallComponent> comps = addDeInstallInfo.getComponents();
         List<DeInstallComponent> currComps = deInstallInfo.getComponents();
         if(comps != null && !comps.isEmpty())
         {
            for(DeInstallComponent comp : comps)
            {
               int index = currComps.indexOf(comp);
               if(index > -1)
               {
                  DeInstallComponent dic = currComps.get(index);
                  List<DeInstallInfoFile> addFiles = comp.getFiles();
                  List<DeInstallInfoFile> currFiles = dic.getFiles();
                  for(DeInstallInfoFile file : addFiles)
                  {
                     // File entries are unioned by equals, so a file already listed for the
                     // component is not added again. A component missing from the target is
                     // appended whole.
                     if(!currFiles.contains(file))
                     {
                        currFiles.add(file);
                     }
                  }
                  dic.setFiles(currFiles);
               }
               else
               {
                  currComps.add(comp);
               }
            }
         }
         deInstallInfo.setComponents(currComps);

         // Add in all the features that don't exist and merge the ones that do.
         List<DeInstallFeature> features = addDeInstallInfo.getFeatures();
         List<DeInstallFeature> currFeatures = deInstallInfo.getFeatures();
         if(features != null && !features.isEmpty())
         {
            for(DeInstallFeature feature : features)
            {
               int index = currFeatures.indexOf(feature);
               if(index > -1){
                  DeInstallFeature dif = currFeatures.get(index);
                  List<DeInstallInfoFile> addFiles = feature.getFiles();
                  List<DeInstallInfoFile> currFiles = dif.getFiles();
                  for(DeInstallInfoFile file : addFiles)
                  {
                     if(!currFiles.contains(file))
                     {
                        currFiles.add(file);
                     }
                  }
                  dif.setFiles(currFiles);
               }
               else
               {
                  currFeatures.add(feature);
               }
            }
         }
         deInstallInfo.setFeatures(currFeatures);
      }
   }

   /**
    * Saves a DeInstallInfo object to a de-install info file, merging it with the existing DeInstallInfo in that file if
    * there is one.
    *
    * @param deInstallInfo        deinstallinfo to save.
    * @param deInstallInfoFile    the current de-install info file to merge with.
    *
    * @throws IOException          In the event the file could not be written.
    * @throws DataHandlerException If the DeInstallInfo could not be serialized
    * @throws GdrException         If the lock on the file could not be obtained or the existing data is invalid
    */
   public void saveMergedDeInstallInfo(DeInstallInfo deInstallInfo, File deInstallInfoFile) throws IOException, DataHandlerException, GdrException
   {
      // A null or empty info returns without touching the file. This differs from
      // saveDeInstallInfo, where a null info deletes an existing file.
      if(deInstallInfo != null && !deInstallInfo.isEmpty())
      {

         if (!FileLockService.getFileLock(deInstallInfoFile))
         {
            GdrException ex = new GdrException("Unable to obtain lock on deinstall-info.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "mergeDeInstallInfo", ex);
            throw ex;
         }

         // RandomAccessFile that file and get current info.
         // The file lock is held until the merged info has been saved, or the read, merge or save
         // has failed.
         synchronized (_deInstallInfoSaveLock)
         {
            DeInstallInfo dii = null;
            // Opened while the file lock is held. A zero-length file is treated as having no prior
            // info, so the incoming object is saved as it is.
            RandomAccessFile raf = FileLockService.getRandomAccessFile(deInstallInfoFile);

            try
            {
               // If file contains data then try to create DII object.
               if(raf.length() > 0)
               {
                  dii = getDeInstallInfo(raf);
               }

               // Merge that info with this DeInstallInfo.
               if(dii == null)
               {
                  dii = deInstallInfo;
               }
               else
               {
                  // The info already in the file is the merge target: incoming ref counts are added
                  // to its stored counts, and incoming components and features are folded in. Ref
                  // counts are not pruned on this path.
                  mergeDeInstallInfos(dii, deInstallInfo);
               }

               // Save DII out to file.
               save(dii, raf);
            }
            finally
            {
               // The lock spans read, merge and write, and is released after the merged result is
               // saved or any of them fails.
               FileLockService.releaseFileLock(deInstallInfoFile);
            }
         }
      }
   }

   /**
    * Gets the component (if one exists) from the dei file.
    *
    * @param deInstallInfo   DeInstallInfo that contains the component
    * @param componentName    Name of the component we are looking for
    * @param componentVersion Version of the component we are looking for
    *
    * @return the deinstall component if it could be found, otherwise null.
    */
   public DeInstallComponent getComponentFromDeInstallInfo(DeInstallInfo deInstallInfo, String componentName, String componentVersion)
   {
      DeInstallComponent component = null;
      if(deInstallInfo != null && StringUtil.isNullOrEmpty(componentName) == false && StringUtil.isNullOrEmpty(componentVersion) == false)
      {
         List<DeInstallComponent> comps = deInstallInfo.getComponents();
         if(comps != null && !comps.isEmpty())
         {
            DeInstallComponent comp;
            for(Iterator iterator = comps.iterator(); iterator.hasNext();)
            {
               comp = (DeInstallComponent) iterator.next();
               // The first entry matching both name and version exactly wins. A null or empty name
               // or version returns null without searching.
               if(comp.getName().equals(componentName) && comp.getVersion().equals(componentVersion))
               {
                  component = comp;
                  break;
               }
            }
         }

      }
      return component;
   }

   /**
    * Gets the feature (if one exists) from the specified deinstall info.
    *
    * @param deInstallInfo deinstall info to search
    * @param featureName  the name of the feature to search for
    * @param featureVersion  the version of the feature to search for
    *
    * @return the deinstall feature if it could be found, otherwise null.
    */
   public DeInstallFeature getFeatureFromDeInstallInfo(DeInstallInfo deInstallInfo, String featureName, String featureVersion)
   {
      DeInstallFeature feature = null;
      if(deInstallInfo != null && StringUtil.isNullOrEmpty(featureName) == false && StringUtil.isNullOrEmpty(featureVersion) == false)
      {
         List<DeInstallFeature> features = deInstallInfo.getFeatures();
         if(features != null && !features.isEmpty())
         {
            DeInstallFeature ftr;
            for(Iterator iterator = features.iterator(); iterator.hasNext();)
            {
               ftr = (DeInstallFeature) iterator.next();
               if(ftr.getName().equals(featureName) && ftr.getVersion().equals(featureVersion))
               {
                  feature = ftr;
                  break;
               }
            }
         }

      }
      return feature;
   }

   /**
    * removes a component from the specified deinstall info.
    *
    * @param deInstallInfo deinstall info to modify
    * @param componentName  the name of the component being removed
    * @param componentVersion  the version of the component being removed
    *
    * @return true if the deinstallinfo was changed.
    */
   public boolean removeComponentFromDeInstallInfo(DeInstallInfo deInstallInfo, String componentName, String componentVersion)
   {
      boolean changed = false;
      if(deInstallInfo != null && StringUtil.isNullOrEmpty(componentName) == false && StringUtil.isNullOrEmpty(componentVersion) == false)
      {
         List<DeInstallComponent> comps = deInstallInfo.getComponents();
         if(comps != null && !comps.isEmpty())
         {
            Iterator<DeInstallComponent> it = comps.iterator();
            while(it.hasNext())
            {
               DeInstallComponent comp = it.next();
               if(comp.getName().equals(componentName) && comp.getVersion().equals(componentVersion))
               {
                  // Only the first matching entry is removed, and the list is set back only when
                  // one was.
                  it.remove();
                  changed = true;
                  break;
               }
            }
            if(changed)
            {
               deInstallInfo.setComponents(comps);
            }
         }

      }
      return changed;
   }

   /**
    * removes a feature from the specified deinstall info.
    *
    * @param deInstallInfo deinstall info to modify
    * @param featureName  the name of the feature being removed
    * @param featureVersion  the version of the feature being removed
    *
    * @return true if the deinstallinfo was changed.
    */
   public boolean removeFeatureFromDeInstallInfo(DeInstallInfo deInstallInfo, String featureName, String featureVersion)
   {
      boolean changed = false;
      if(deInstallInfo != null && StringUtil.isNullOrEmpty(featureName) == false && StringUtil.isNullOrEmpty(featureVersion) == false)
      {
         List<DeInstallFeature> features = deInstallInfo.getFeatures();
         if(features != null && !features.isEmpty())
         {
            Iterator<DeInstallFeature> it = features.iterator();
            while(it.hasNext())
            {
               DeInstallFeature feature = it.next();
               if(feature.getName().equals(featureName) && feature.getVersion().equals(featureVersion))
               {
                  it.remove();
                  changed = true;
                  break;
               }
            }
            if(changed)
            {
               deInstallInfo.setFeatures(features);
            }
         }

      }
      return changed;
   }

   /**
    * Adds a collection of files to the de install info file.
    *
    * @param home     the home where the files live
    * @param name     the name of the feature/component
    * @param version  the version of the feature/component
    * @param files    the files to add to the deinstall info file
    * @param isFeature flag to say either this is a feature or component we are adding.
    *
    * @throws IOException In the event the DeInstallInfo file could not be found or read
    * @throws DataHandlerException If the DeInstallInfo could not be serialized
    * @throws GdrException If the home is invalid, the current Deinstall info in the de-install info file is not valid or
    * if our DeInstallInfo being created is invalid
    */
   public void addExtraFilesToDeInstallInfo(File home, String name, String version, Collection<File> files, boolean isFeature)
      throws GdrException, IOException, DataHandlerException
   {
      if(home != null && home.isDirectory())
      {
         // A fresh, empty root object collects only the new files. Merging with whatever is
         // already on disk happens in saveMergedDeInstallInfo.
         DeInstallInfo deInstallInfo = this.getRootWrapper();
         addExtraFilesToDeInstallInfo(deInstallInfo, name, version, files, isFeature, home.getPath());
         saveMergedDeInstallInfo(deInstallInfo, getDeInstallInfoFile(new File(home, "inventory")));
      }
      else
      {
         GdrException ex = new GdrException("The home specified was null or was not a directory.");
         _log.throwing(DeInstallInfoHelper.class.getName(), "addExtraFilesToDeInstallInfo", ex);
         throw ex;
      }
   }

   /**
    * Updates the specified deinstallInfo with the list of files for the specified feature or component. Note that this
    * method requires the oraHome path to correctly save relative file paths.
    *
    * @param deInstallInfo deinstall info to add to
    * @param name          the name of the feature/component
    * @param version       the version of the feature/component
    * @param files         the files to add to the deinstall info
    * @param isFeature     flag to say this is a feature or component we are adding.
    * @param oracleHomePath the path of the oracle_home in use
    * @throws GdrException if the specified parameters are invalid or null.
    */
   public synchronized void addExtraFilesToDeInstallInfo(DeInstallInfo deInstallInfo, String name, String version, Collection<File> files, boolean isFeature, String oracleHomePath)
      throws GdrException
   {
      // A null or empty file collection returns at once, before name and version are checked, and
      // leaves deInstallInfo unchanged.
      if(files != null && !files.isEmpty())
      {
         if(StringUtil.isNullOrEmpty(name, true))
         {
            GdrException ex = new GdrException("The name was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "addExtraFilesToDeInstallInfo", ex);
            throw ex;
         }
         else if(StringUtil.isNullOrEmpty(version, true))
         {
            GdrException ex = new GdrException("The version was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "addExtraFilesToDeInstallInfo", ex);
            throw ex;
         }

         // Keys are the file paths as passed, each mapped to 1, so a path listed twice raises its
         // count only once but is appended to the file list per occurrence. The map is applied
         // with add=false, so only paths that already hold a ref count are incremented; no new
         // counts are created here.
         Map<String, Integer> overwritten = new HashMap<String, Integer>();

         // If this is a feature, we are adding features to the deinstall info file.
         if(isFeature)
         {
            DeInstallFeature feature = new DeInstallFeature(name, version);

            List<DeInstallFeature> features = deInstallInfo.getFeatures();
            boolean featureAdded = false;
            if(features == null)
            {
               features = new ArrayList<DeInstallFeature>();
            }

            // An existing entry equal to a new (name, version) feature is reused so its files
            // accumulate. A new one is appended, and the list is set back only in that case.
            int index = features.indexOf(feature);
            if(index > -1)
            {
               feature = features.get(index);
            }
            else
            {
               features.add(feature);
               featureAdded = true;
            }

            List<DeInstallInfoFile> difs = feature.getFiles();
            if(difs == null)
            {
               difs = new ArrayList<DeInstallInfoFile>();
            }

            for(File f : files)
            {
               // For example, home "/oh" and file "/oh/lib/a.jar" give "/lib/a.jar", which is the
               // form stored in the entry.
               String path = makeRelativePath(oracleHomePath, f.getPath());
               overwritten.put(f.getPath(), 1);
               difs.add(new DeInstallInfoFile(path));
            }
            feature.setFiles(difs);

            if(featureAdded)
            {
               deInstallInfo.setFeatures(features);
            }
         }
         else
         {
            // Otherwise, we are adding components...
            DeInstallComponent comp = new DeInstallComponent(name, version);
            List<DeInstallComponent> components = deInstallInfo.getComponents();
            boolean compAdded = false;

            if(components == null)
            {
               components = new ArrayList<DeInstallComponent>();
            }

            int index = components.indexOf(comp);
            if(index > -1)
            {
               comp = components.get(index);
            }
            else
            {
               components.add(comp);
               compAdded = true;
            }

            List<DeInstallInfoFile> difs = comp.getFiles();
            if(difs == null)
            {
               difs = new ArrayList<DeInstallInfoFile>();
            }

            for(File f : files)
            {
               String path = makeRelativePath(oracleHomePath, f.getPath());
               overwritten.put(f.getPath(), 1);
               difs.add(new DeInstallInfoFile(path));
            }
            comp.setFiles(difs);

            if(compAdded)
            {
               deInstallInfo.setComponents(components);
            }
         }

         // Update ref counts of files affected.
         updateDeInstallRefCounts(deInstallInfo, overwritten, false);
      }
   }

   /**
    * Updates the ref count for all required files and adds missing ones. Method increments the ref count for the files
    * specified in the arg overwritten by the amount in the value of the map.
    *
    * @param deInstallInfo deinstall info to modify
    * @param overwritten list of files being overwritten and their resulting ref count
    * @param add controls whether files who are in overwritten but not in the deInstallInfo refCount are added. If this is true,
    * then if overwritten has path=>2 and the refCount has no such path, then the path will be added with a ref count of 3.
    */
   public void updateDeInstallRefCounts(DeInstallInfo deInstallInfo, Map<String, Integer> overwritten, boolean add)
   {
      // A null or empty map leaves deInstallInfo untouched. Otherwise deInstallInfo must be
      // non-null.
      if(overwritten != null && !overwritten.isEmpty())
      {
         List<DeInstallRefCount> refCounts = deInstallInfo.getRefCounts();
         if(refCounts == null)
         {
            refCounts = new ArrayList<DeInstallRefCount>();
         }

         for(String path : overwritten.keySet())
         {
            // A ref count built from the path alone is the lookup key, so matching depends on
            // equals comparing entries by path.
            DeInstallRefCount refCount = new DeInstallRefCount(path);
            int index = refCounts.indexOf(refCount);
            if(index > -1)
            {
               refCount = refCounts.get(index);
               // An existing count grows by the map value; for example, stored 2 plus 1 gives 3.
               refCount.setCount(refCount.getCount() + overwritten.get(path));
            }
            else
            {
               if(add)
               {
                  // A new entry starts one above the given amount; for example, a value of 2
                  // creates a count of 3. With add false, a path that has no count is skipped.
                  refCount.setCount(overwritten.get(path) + 1);
                  refCounts.add(refCount);
               }
            }
         }
         deInstallInfo.setRefCounts(refCounts);
      }
   }


   /**
    * Gets the extra files from the dei file that relate to the component.
    *
    * @param home          The OH we are dealing with.
    * @param deInstallInfo Deinstall info to get the files from.
    * @param component     The component.
    *
    * @return Collection of files from the DeInstall Info that the component identifies. Could be null.
    */
   public Collection<File> getExtraFilesFromDeInstallInfo(File home, DeInstallInfo deInstallInfo, Component component) throws GdrException
   {
      if (component != null && deInstallInfo != null)
      {
         // Returns null both when the component has no entry and when its entry lists no files.
         DeInstallComponent comp = getComponentFromDeInstallInfo(deInstallInfo, component.getName(), component.getVersion());
         if (comp != null)
         {
            return getExtraFilesFromDeInstallInfo(home, comp.getFiles());
         }
      }
      return null;
   }

   /**
    * Gets the extra files from the dei file that relate to the feature.
    *
    * @param home The OH we are dealing with.
    * @param deInstallInfo Deinstall info to get the files from.
    * @param feature The feature.
    *
    * @return Collection of files from the DeInstall Info that the feature identifies. Could be null.
    */
   public Collection<File> getExtraFilesFromDeInstallInfo(File home, DeInstallInfo deInstallInfo, FeatureSet feature) throws GdrException
   {
      if (feature != null && deInstallInfo != null)
      {
         DeInstallFeature dif = getFeatureFromDeInstallInfo(deInstallInfo, feature.getName(), feature.getVersion());
         if (dif != null)
         {
            return getExtraFilesFromDeInstallInfo(home, dif.getFiles());
         }
      }
      return null;
   }

   /**
    * Removes all of the extra files associated with a component.
    * @param deInstallInfo deinstall info to reference.
    * @param home the home in use
    * @param component the component being removed.
    *
    * @return true if the deinstall info was modified.
    *
    * @throws GdrException if the paths of the files are invalid
    */
   public boolean removeComponentFiles(DeInstallInfo deInstallInfo, Home home, Component component)
      throws GdrException
   {
      boolean changed = false;
      if(deInstallInfo != null && home != null && component != null)
      {
         Collection<File> files = getExtraFilesFromDeInstallInfo(home.getHome(), deInstallInfo, component);
         // Files are deleted from disk before the entry is removed. The return value reflects only
         // the entry removal, not whether any file was deleted.
         removeExtraFiles(files);
         changed = removeComponentFromDeInstallInfo(deInstallInfo, component.getName(), component.getVersion());
      }
      return changed;
   }

   /**
    * Removes all of the extra files associated with a feature.
    * @param deInstallInfo deinstall info to reference.
    * @param home the home in use
    * @param featureSet the feature being removed.
    *
    * @return true if the deinstall info was modified.
    *
    * @throws GdrException if the paths of the files are invalid
    */
   public boolean removeFeatureSetFiles(DeInstallInfo deInstallInfo, Home home, FeatureSet featureSet)
      throws GdrException
   {
      boolean changed = false;
      if(deInstallInfo != null && home != null && featureSet != null)
      {
         Collection<File> files = getExtraFilesFromDeInstallInfo(home.getHome(), deInstallInfo, featureSet);
         removeExtraFiles(files);
         changed = removeFeatureFromDeInstallInfo(deInstallInfo, featureSet.getName(), featureSet.getVersion());
      }
      return changed;
   }

   /**
    * Removes the specified collection of files. If a file cannot be deleted, then the deinstaller shutdown
    * hook is used to delete it at exit.
    * @param files the files to remove, may be null
    */
   private void removeExtraFiles(Collection<File> files)
   {
      if(files != null)
      {
         for (File file : files)
         {
            // Paths that no longer exist are skipped. A file that fails to delete, including a
            // directory that still holds entries, is handed to the shutdown hook to retry at exit.
            // Deletion follows the collection's iteration order.
            if (file.exists())
            {
               boolean deleted = file.delete();
               if (!deleted)
               {
                  // Add this file to the deinstaller shutdown hook so we can try deleting it at exit.
                  DeInstallerShutdownHook.add(file, !file.isDirectory());
               }
            }
         }
      }
   }

   /**
    * Gets a collection of all extra files that are associated with a component or feature.
    *
    * @param home The OH we are dealing with.
    * @param deInstallFiles to process.
    *
    * @return Collection of files from the deInstallFiles, or null if there are none.
    */
   private Collection<File> getExtraFilesFromDeInstallInfo(File home, List<DeInstallInfoFile> deInstallFiles)
      throws GdrException
   {
      // We want to add the files in reverse order so that we are deleting children before their parents.
      Set<File> files = new TreeSet<File>(Collections.reverseOrder());
      // Reverse natural File order puts every path ahead of any path that is its prefix, so
      // "/oh/lib/x/a.jar" comes before "/oh/lib/x", which comes before "/oh/lib". The set also
      // drops duplicates when several entries reach the same directory. A null or empty list gives
      // null.
      if (deInstallFiles != null && !deInstallFiles.isEmpty())
      {
         for(DeInstallInfoFile deInstallFile: deInstallFiles)
         {
            String path = deInstallFile.getPath();
            String parentPath = "";
            File filePath = new File(makeAbsolutePath(home.getPath(), path));

            // If the file exists and is a directory we must go through the entire tree, adding all
            // folders and files to the list.  We want to make sure we delete the files deepest in the tree before
            // we delete the enclosing directories.
            if (filePath.isDirectory())
            {
               // The directory tree is walked with an explicit stack, and the directory itself is
               // added too. When listFiles returns null for an unreadable directory, its children
               // are simply skipped.
               Stack<File> recursiveDirectory = new Stack<File>();
               recursiveDirectory.add(filePath);
               while (!recursiveDirectory.isEmpty())
               {
                  File childrenFile = recursiveDirectory.pop();
                  if (childrenFile.isDirectory())
                  {
                     File[] childrenFiles = childrenFile.listFiles();
                     if (childrenFiles != null)
                     {
                        for (File child : childrenFiles)
                        {
                           recursiveDirectory.push(child);
                        }
                     }
                  }
                  files.add(childrenFile);
               }
            }

            // Add any parent folders to the directories...
            for (String subDir: path.split(Pattern.quote(File.separator)))
            {
               // Every ancestor under the home is added as well. For example, "/lib/x/a.jar" under
               // "/oh" adds "/oh/lib", "/oh/lib/x" and "/oh/lib/x/a.jar". The empty segment before
               // a leading separator is skipped, and Pattern.quote keeps a backslash separator
               // from being read as a regex escape.
               if (!subDir.isEmpty())
               {
                  parentPath = parentPath + File.separator + subDir;
                  File absoluteParentPath = new File(makeAbsolutePath(home.getPath(), parentPath));
                  files.add(absoluteParentPath);
               }
            }
         }
         return files;
      }
      return null;
   }

   /**
    * Makes a relative path from the absolute path of the file provided, by stripping the path of the Oracle Home.
    * This will ensure that the files are moved and copied to correct locations if the Oracle Home is moved.
    *
    * @param oraHome     OH location to relativize.
    * @param filePath    Absolute path to strip from the absolute path.
    *
    * @return String with OH exluded
    */
   private String makeRelativePath(String oraHome, String filePath) throws GdrException
   {
      // A null or empty home or file path throws rather than returning a path.
      if (oraHome != null && !oraHome.isEmpty())
      {
         if (filePath != null && !filePath.isEmpty())
         {
            if (filePath.contains(oraHome))
            {
               // Strips as many leading characters as the home path has, keeping the leading
               // separator that makeAbsolutePath relies on.
               return filePath.substring(oraHome.length());
            }
            else
            {
               return filePath;
            }
         }
         else {
            GdrException ex = new GdrException("filePath was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "makeRelativePath", ex);
            throw ex;
         }

      }
      else
      {
         GdrException ex = new GdrException("oraHome was null or empty.");
         _log.throwing(DeInstallInfoHelper.class.getName(), "makeRelativePath", ex);
         throw ex;
      }
   }

   /**
    * Simple method to make an aboslute path.
    * @param oraHome the home to use
    * @param filePath the path to relocate
    * @return String filepath rooted at oraHome
    * @throws GdrException if the inputs are null or empty
    */
   private String makeAbsolutePath(String oraHome, String filePath) throws GdrException
   {
      if (oraHome != null && !oraHome.isEmpty())
      {
         if (filePath != null && !filePath.isEmpty())
         {
            // No separator is inserted, so filePath must start with one. For example, "/oh" and
            // "/lib/a.jar" give "/oh/lib/a.jar".
            return oraHome.concat(filePath);
         }
         else {
            GdrException ex = new GdrException("filePath was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "makeAbsolutePath", ex);
            throw ex;
         }

      }
      else
      {
         GdrException ex = new GdrException("oraHome was null or empty.");
         _log.throwing(DeInstallInfoHelper.class.getName(), "makeAbsolutePath", ex);
         throw ex;
      }
   }
}

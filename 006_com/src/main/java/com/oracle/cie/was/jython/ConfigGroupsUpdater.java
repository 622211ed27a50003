/*
 * Keeps one ConfigGroupsEngine in a static field, loaded lazily from a temporary file whose path
 * is read from the domain object store, so successive updateConfigGroups calls record server and
 * cluster ids on the same engine. save writes that engine back to the same file and clears the
 * cache, while reset clears it without writing. The expected order is one or more updates followed
 * by save, since reset drops updates held only in memory.
 */
package com.oracle.cie.was.jython;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigGroupsEngine;
import com.oracle.cie.domain.ConfigGroupsException;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ConfigGroupsUpdater
{
   /**
    * Null until load finds the file, and null again after save or reset.
    */
   private static ConfigGroupsEngine _cge;
   
   public static void updateConfigGroups(String type, String name, String id) throws ConfigGroupsException
   {
      ConfigGroupsUpdater.load();
      
      // When the stored path is missing or the file does not exist, load leaves the field null and
      // the update is skipped without error.
      if (_cge != null)
      {
         // Server and cluster member types both record a server id, server cluster records a
         // cluster id, and any other type is ignored.
         if (WasAspectTypeMap.SERVER.equals(type))
         {
            _cge.setServerId(name, WasConfig.parseId(id));
         }
         else
         if (WasAspectTypeMap.CLUSTER_MEMBER.equals(type))   
         {
            _cge.setServerId(name, WasConfig.parseId(id));            
         }
         else
         if (WasAspectTypeMap.SERVER_CLUSTER.equals(type))   
         {
            _cge.setClusterId(name, WasConfig.parseId(id));            
         }
      }      
   }
   
   public static void reset()
   {
      _cge = null;
   }
   
   public static void save() throws ConfigGroupsException
   {
      if (_cge != null)
      {
         // save config groups to tmp file
         IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
         String cgPath = objectStore.getString("CONFIG_GROUPS_TMP_KEY");
         try
         {
            File cgFile = new File(cgPath);
            // Deleting first means the write starts from an absent file rather than over the old
            // contents.
            cgFile.delete();            
            _cge.write(cgFile);
         }
         catch (IOException e)
         {
            throw new ConfigGroupsException("Error saving config groups xml to "+cgPath, e);
         }
         
         // Clearing the cache makes the next update reread the file just written.
         reset();
      }      
   }

   private static void load() throws ConfigGroupsException
   {
      if (_cge == null)
      {      
         // load config groups from tmp file
         IObjectStore objectStore = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
         String cgPath = objectStore.getString("CONFIG_GROUPS_TMP_KEY");

         if (cgPath != null)
         {
            File cgFile = new File(cgPath);
            if (cgFile.exists())
            {
               FileInputStream fis = null;
               try
               {
                  fis = new FileInputStream(cgPath);
                  _cge = ConfigGroupsEngine.create(fis, cgPath);      
               }
               catch (IOException e)
               {
                  throw new ConfigGroupsException("Error loading config groups xml from "+cgPath, e);
               }
               finally
               {
                  if (fis != null)
                  {
                     try
                     {
                        // A failed close is ignored, because by then the engine has been built or
                        // the load error is already being thrown.
                        fis.close();                  
                     }
                     catch (IOException e)
                     {
                        // non-fatal
                     }
                  }
               }
            }
         }
      }
   }
}

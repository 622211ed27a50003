package com.oracle.cie.gdr.patch;

import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionAction;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;

/**
 * An interface of the internal methods required by sub-handlers (extensions of
 * the PatchMetaDataHandler base class).
 */
public interface InternalPatchHandler 
  extends PatchHandler 
{
  /**
   * Retrieves the locked registry for this patch.
   * 
   * @return the locked registry
   * @throws GdrException if an error occurs loading or locking the registry
   */
  public Registry getLockedRegistry() 
    throws GdrException;
  
  
  /**
   * Retrieves the registry session for the current usage.
   * 
   * @return the registry session
   * @throws GdrException if an error occurs
   */
  public SessionInfo getRegistrySession() 
    throws GdrException;
  
  
  /**
   * Gets the registry session for the given session action.
   * 
   * @param action the session action
   * @return the GDR session
   * @throws GdrException if an error occurs
   */
  public SessionInfo getRegistrySession(SessionAction action) 
    throws GdrException;
  
  
  /**
   * Adds a created file that must be removed if a failure occurs.
   * 
   * @param file the created file
   */
  public void addCreatedFile(File file); 
}

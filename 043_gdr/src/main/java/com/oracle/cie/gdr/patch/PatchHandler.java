package com.oracle.cie.gdr.patch;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.helpers.RegenerationHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.List;

import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;

/**
 * A patch handler is responsible for handling the operations processing a
 * patch.  It can handle validation and analysis of a patch and the
 * processing necessary to apply a patch to the home.
 */
public interface PatchHandler 
{
  /**
   * Gets the home that this patch handler is associated with.
   * 
   * @return the home associated with this handler
   */
  public Home getHome();
  
  
  /**
   * Sets the string substitution environment handler.
   * 
   * @param stringSubsEnvHandler the string substitution environment handler
   *        to be used for substitutions by this handler.
   */
  public void setStringSubsEnvHandler(StringSubsEnvHandler stringSubsEnvHandler);


  /**
   * Runs conflict and superset checks for the specified patch.
   * 
   * @param patch The patch to be checked
   * @param cache determines whether to (re-) calculate the conflicts;
   *        true will use the cached results if they exist
   * @return a results object for these check results
   * @throws GdrException thrown if a problem occurs calculating the results
   */
  public PatchCheckResults getPatchCheckResults(Patch patch,
                                                boolean cache)
    throws GdrException;
  
  
  /**
   * Performs all actions to patch the associated home.
   * 
   * @param patch the patch to be applied
   * @param override whether to override errors
   * @param provReferrers this list of files will be updated with a list of files
   *        that refer to added provisionables
   * @param checkResults the checked results instance
   * @throws GdrException thrown if a problem occurs that disallows the patch to 
   *                        be applied
   */
   public void processPatch(Patch patch,
                            boolean override,
                            List<File> provReferrers,
                            PatchCheckResults checkResults)
    throws GdrException;


  /**
   * Kicks off the update patch processing for this home.
   * 
   * @throws GdrException if a problem occurs
   * @param invokerId ID of the command line tool or API
   *        calling this method
   * @param force flag indicates whether to override checks
   * @param regenHelper the regeneration helper to be used, if specified
   */
  public void processUpdatePatch(String invokerId,
                                 boolean force,
                                 RegenerationHelper regenHelper)
    throws GdrException;
}

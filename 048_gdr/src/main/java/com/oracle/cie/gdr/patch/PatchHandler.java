package com.oracle.cie.gdr.patch;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.helpers.RegenerationHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;
import oracle.glcm.opatch.common.api.install.FileState;

/**
 * Interface to interact with oracle.glcm.opatch Patch and Patch method calls. 
 */
public interface PatchHandler {
	
	/**
	 * Returns the Home instance within this Oracle home
	 * 
	 * @return the Home instance
	 */
	public Home getHome();

	/**
	 * Sets the StringSubsEnvHandler
	 * 
	 * @param envHandler
	 */
	public void setStringSubsEnvHandler(StringSubsEnvHandler envHandler);

	/**
	 * Gets the PatchCheckResults for a given Patch before it is processed by
	 * this PatchHandler.
	 * 
	 * @param patch
	 *            the patch to check
	 * @param isRollback
	 *            whether the pre-check is for a rollback or not
	 * @return the PatchCheckResults
	 * @throws GdrException
	 */
	public PatchCheckResults getPatchCheckResults(Patch patch, boolean isRollback) throws GdrException;

	/**
	 * Process a given patch and applied or rollback the specified patch.
	 * 
	 * @param patch
	 *            the patch to process
	 * @param isRollback
	 *            whether it is being rolled back or not
	 * @param filePaths
	 *            a list of paths relating to the patch to process
	 * @param patchCheckResults
	 *            can be null, provides Patch a mapping of all the files and their new versions
	 *            that exist
	 * @throws GdrException
	 */
	public void processPatch(Patch patch, boolean isRollback, List<File> filePaths,
			PatchCheckResults patchCheckResults) throws GdrException;

	/**
	 * Process a given patch using a Map of needed paths as an argument
	 * instead of a List<File> of filePaths.
	 * 
	 * @param patch
	 *            the patch to process
	 * @param isRollback
	 *            whether it is being rolled back or not
	 * @param patchFilesByState
	 *            a list of paths relating to the patch, organized by states
	 * @param patchCheckResults
	 *            can be null, provides Patch a mapping of all the files and their new versions
	 *            that exist
	 * @throws GdrException
	 */
	public void processPatchUsingPaths(Patch patch, boolean isRollback, Map<FileState, List<Path>> patchFilesByState,
			PatchCheckResults patchCheckResults) throws GdrException;

	/**
	 * Process UpdatePatches for a given patch.
	 * 
	 * @param updatePatchesPathname
	 * @param isRollback
	 * @throws GdrException
	 */
	public void processUpdatePatch(String updatePatchesPathname, boolean isRollback, RegenerationHelper helper)
			throws GdrException;
}

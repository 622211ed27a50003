/*
 * Declares a patch-handling contract tied to a Home, in three sentences. getPatchCheckResults
 * yields the PatchCheckResults that each processing method takes as an argument, with a rollback
 * flag on every call except the setter and getter. A patch can be processed from a plain file
 * list, from paths grouped by FileState with per-component path maps, or from a location string
 * with a RegenerationHelper.
 */
package com.oracle.cie.gdr.patch;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.helpers.RegenerationHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import oracle.glcm.opatch.common.api.Patch;
import oracle.glcm.opatch.common.api.PatchCheckResults;
import oracle.glcm.opatch.common.api.install.FileState;

public interface PatchHandler {
   Home getHome();

   void setStringSubsEnvHandler(StringSubsEnvHandler stringSubsEnvHandler);

   PatchCheckResults getPatchCheckResults(Patch patch, boolean rollback) throws GdrException;

   void processPatch(Patch patch, boolean rollback, List<File> files, PatchCheckResults checkResults) throws GdrException;

   /**
    * componentPaths maps each ComponentReference to its own Path-to-Path map, alongside the paths
    * keyed by FileState.
    */
   void processPatchUsingPaths(Patch patch, boolean rollback, Map<FileState, List<Path>> pathsByState, Map<ComponentReference, Map<Path, Path>> componentPaths, PatchCheckResults checkResults) throws GdrException;

   /**
    * Takes the same inputs as the overload above, plus one extra boolean.
    */
   void processPatchUsingPaths(Patch patch, boolean rollback, Map<FileState, List<Path>> pathsByState, Map<ComponentReference, Map<Path, Path>> componentPaths, PatchCheckResults checkResults, boolean option) throws GdrException;

   void processUpdatePatch(String patchLocation, boolean rollback, RegenerationHelper regenerationHelper) throws GdrException;
}

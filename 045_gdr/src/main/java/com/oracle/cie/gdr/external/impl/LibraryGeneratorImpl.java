/*
 * Drives library regeneration for one home through shared singleton state. run loads the modified
 * files, the query flag, the home and the patch id into LibraryRegenerationHelper. It adds the
 * components and feature sets that RegenerationHelper recorded as modified, computes library
 * targets for each installed distribution and hands them to LibraryProcessor, and finally calls
 * LibraryProcessorManager. queryLibraries and the non-rollback path of regenerateLibrary reset
 * that shared state in a finally block, so a failed run does not leave the process in regeneration
 * mode.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.LibraryGenerator;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.helpers.RegenerationHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.installation.RegenInstallerWrapper;
import com.oracle.cie.gdr.libraries.LibraryException;
import com.oracle.cie.gdr.libraries.LibraryInstallerWrapper;
import com.oracle.cie.gdr.libraries.LibraryProcessor;
import com.oracle.cie.gdr.libraries.LibraryProcessorManager;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.services.ServiceHolder;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Regenerates the libraries of the feature sets and components installed in a home, through
 * the library handlers in regeneration state ({@link LibraryRegenerationHelper}): in query mode
 * the handlers only list the libraries they would write.
 */
public class LibraryGeneratorImpl implements LibraryGenerator
{
    private final File _homeDir;

    public LibraryGeneratorImpl(File homeDir)
    {
        _homeDir = homeDir;
    }

    /**
     * Runs in query mode with no patch id, then copies the helper's list of libraries into a new
     * set, so the caller holds its own collection rather than the shared helper's.
     */
    public Set<File> queryLibraries(Map<File, Set<String>> modifiedFiles) throws LibraryException
    {
        try
        {
            run(modifiedFiles, true, null);
            return new LinkedHashSet<File>(LibraryRegenerationHelper.getInstance().getLibrariesToRegenerate());
        }
        finally
        {
            endRegeneration();
        }
    }

    public void regenerateLibrary(Map<File, Set<String>> modifiedFiles, String patchId, boolean rollback) throws LibraryException
    {
        // A rollback only hands the patch id to rollBackLibraries and returns; it calls neither
        // run nor endRegeneration, so the regeneration state is left as it was.
        if (rollback)
        {
            LibraryRegenerationHelper.getInstance().rollBackLibraries(_homeDir, patchId);
            return;
        }
        try
        {
            run(modifiedFiles, false, patchId);
        }
        finally
        {
            endRegeneration();
        }
    }

    /**
     * Leaves the regeneration state, so that libraries written later (by an installation in the
     * same process) are all written again.
     */
    private void endRegeneration()
    {
        LibraryRegenerationHelper.getInstance().setModifiedFiles(null);
        LibraryRegenerationHelper.getInstance().setQueryMode(false);
        // The modified sets must be cleared because run adds to them with addAll; without this, a
        // later run in the same process would also rebuild libraries of components and feature
        // sets recorded for this one.
        LibraryRegenerationHelper.getInstance().getModifiedComponents().clear();
        LibraryRegenerationHelper.getInstance().getModifiedFeatureSets().clear();
    }

    private void run(Map<File, Set<String>> modifiedFiles, boolean queryMode, String patchId) throws LibraryException
    {
        try
        {
            LibraryRegenerationHelper.setUp(modifiedFiles, queryMode, _homeDir, patchId, null);
            // the feature sets and components whose meta-data a patch changed, as the patch handler
            // recorded them, have their libraries rebuilt
            LibraryRegenerationHelper.getInstance().getModifiedComponents().addAll(RegenerationHelper.getInstance().getModifiedComponents());
            LibraryRegenerationHelper.getInstance().getModifiedFeatureSets().addAll(RegenerationHelper.getInstance().getModifiedFeatureSets());
            final Home home = Home.getHome(_homeDir);
            // This wrapper supplies the home's feature sets, components and library targets both
            // to the anonymous LibraryInstallerWrapper and to the per-distribution loop below.
            final RegenInstallerWrapper regen = new RegenInstallerWrapper(home);
            LibraryInstallerWrapper wrapper = new LibraryInstallerWrapper()
            {
                /** No installer runs: the libraries are those of the home. */
                public Installer getInstaller()
                {
                    return null;
                }

                public Map<FeatureSet, LibraryTargetHolder> getLibraryTargets() throws com.oracle.cie.gdr.utils.GdrException,
                    com.oracle.cie.common.dao.DataHandlerException, com.oracle.cie.dependency.DependencyException,
                    java.io.IOException
                {
                    return regen.getLibraryTargets();
                }

                public Set<Component> getComponents()
                {
                    Set<Component> components = new LinkedHashSet<Component>();
                    try
                    {
                        for (FeatureSet feature : regen.getFeatureSets())
                        {
                            components.addAll(regen.getComponents(feature));
                        }
                    }
                    catch (Exception e)
                    {
                        // The overridden getComponents declares no checked exceptions, so a read
                        // failure is rethrown unchecked.
                        throw new IllegalStateException("Unable to read the components of " + _homeDir, e);
                    }
                    return components;
                }

                public File getHomeDir()
                {
                    return _homeDir;
                }
            };
            // the library targets of each installed distribution's feature sets (the regeneration
            // wrapper itself computes none)
            for (DistributionTarget distribution : home.getInstalledDistributions())
            {
                // The LinkedHashMap keeps the installed feature sets in order, pairing each with
                // the components regen reports for it; getLibraryTargets receives both its key set
                // and the map itself.
                Map<FeatureSet, Collection<Component>> components = new LinkedHashMap<FeatureSet, Collection<Component>>();
                for (FeatureSet feature : distribution.getInstalledFeatureSets())
                {
                    components.put(feature, regen.getComponents(feature));
                }
                Map<FeatureSet, LibraryTargetHolder> targets = FeatureSetHelper.getInstance(home.getClassLoader())
                    .getLibraryTargets(new LinkedHashSet<FeatureSet>(components.keySet()), distribution.getDummyExternalFeatureSets(),
                                       home, components, new ServiceHolder(), distribution.getDirectoryMap());
                for (LibraryTargetHolder holder : targets.values())
                {
                    // Each holder is processed as if installing, with the wrapper standing in for
                    // an installer; processLibraries runs once, after every distribution's holders
                    // have been processed.
                    LibraryProcessor.process(holder, home, wrapper, Mode.INSTALL);
                }
            }
            LibraryProcessorManager.processLibraries();
        }
        catch (LibraryException e)
        {
            // A LibraryException is rethrown as it is, so the general catch below does not wrap it
            // a second time; any other exception becomes a LibraryException.
            throw e;
        }
        catch (Exception e)
        {
            throw new LibraryException(e);
        }
    }
}

/*
 * Checks whether distributions found in one or more meta-data homes can be installed alongside one
 * another. It records one CompatibilityResult for every pairing of a source install type with a
 * target install type. Callers build the analyzer with meta-data homes, may call setDistributions,
 * then call analyze and read getResults; results are null before analyze runs and are replaced on
 * each run. analyze loads distribution sessions and picks the comparison mode. analyzeDistribution
 * then runs dependency and feature-compatibility checks through an InstallationValidator that
 * treats the target session as what is already installed. main drives all of this from the command
 * line.
 */
package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.installation.InstallationValidator;
import com.oracle.cie.gdr.session.DistributionSession;
import com.oracle.cie.gdr.session.DistributionSessionImpl;
import com.oracle.cie.gdr.utils.DistributionCompatibilityException;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DistributionCompatibilityAnalyzer {
   
    private static final Logger _log = Logger.getLogger(DistributionCompatibilityAnalyzer.class.getName());

    /**
     * Homes searched for distributions, in the order given; duplicates are dropped when the list
     * is built from File arguments.
     */
    private List<MetaDataHome> _metaDataHomes;
    /**
     * The count chooses the mode. Null or empty means every distribution in every home, one entry
     * means that distribution against all of them, and two or more means only the listed ones
     * against each other.
     */
    private List<Reference> _distributions;
    /**
     * Rebuilt by analyze; null until the first call.
     */
    private List<CompatibilityResult> _results;
    
    /**
     * A null directory becomes a null array, so the varargs path reports it as a GdrException
     * instead of building a MetaDataHome from null.
     */
    public DistributionCompatibilityAnalyzer(File metaDataHome) throws GdrException {
        this(metaDataHome != null ? new File[] {metaDataHome} : null);
    }
    
    /**
     * A call with no arguments gives an empty list, which the list constructor rejects.
     */
    public DistributionCompatibilityAnalyzer(File... metaDataHomes) throws GdrException {
        this(getMetaDataHomes(metaDataHomes));
    }
    
    /**
     * The list is stored by reference, so later changes by the caller are seen by analyze.
     */
    public DistributionCompatibilityAnalyzer(List<MetaDataHome> metaDataHomes) throws GdrException {
        if (metaDataHomes == null) {
            throw new GdrException("The meta-data home(s) provided was null.");
        }
        if (metaDataHomes.isEmpty()) {
            throw new GdrException("No meta-data home was provided.");
        }
        _metaDataHomes = metaDataHomes;
    }
    
    /**
     * Builds one MetaDataHome per directory and skips any that equals one already added, keeping
     * the order of first appearance.
     */
    private static List<MetaDataHome> getMetaDataHomes(File[] metaDataHomeDirs) throws GdrException {
        if (metaDataHomeDirs == null) {
            throw new GdrException("The meta-data home(s) provided was null.");
        }

        List<MetaDataHome> metaDataHomes = new ArrayList<MetaDataHome>();
        for (File metaDataHomeDir : metaDataHomeDirs) {
            MetaDataHome metaDataHome = new MetaDataHome(metaDataHomeDir);
            if (!metaDataHomes.contains(metaDataHome)) {
                metaDataHomes.add(metaDataHome);
            }
        }

        return metaDataHomes;
    }
    
    /**
     * Read only when analyze runs, so it must be set before that call to take effect.
     */
    public void setDistributions(List<Reference> distributions) {
        _distributions = distributions;
    }
    
    public List<CompatibilityResult> getResults() {
        return _results;
    }

    /**
     * Example with sessions A, B and C in the all or list mode: source A meets targets A, B and C,
     * then B meets B and C, then C meets only C. Self pairs are dropped in analyzeDistribution
     * when compareSelf is false.
     */
    public void analyze() throws IOException, DataHandlerException, GdrException, DependencyException {
        _results = new ArrayList<CompatibilityResult>();
        
        ArrayList<DistributionSessionImpl> distributionSessions = new ArrayList<DistributionSessionImpl>();

        // Set only when exactly one reference was given; null for zero or several.
        Reference specificDistribution = _distributions != null && _distributions.size() == 1 ? _distributions.get(0) : null;
                
        DistributionSessionImpl specificDistributionSession = null;
        // Stays true in the single and all modes, so a distribution is also checked against
        // itself. Only an explicit list of two or more turns it off.
        boolean compareSelf = true;
        
        if (_distributions != null && !_distributions.isEmpty() && specificDistribution == null) {
            compareSelf = false;
            // Each reference is looked up in the homes in order, and the first home holding it
            // wins. A reference found in no home aborts the whole run.
            for (Reference distributionReference : _distributions) {
                Distribution distribution = null;
                for (MetaDataHome metaDataHome : _metaDataHomes) {
                    if (_log.isLoggable(Level.FINEST)) { _log.finest("Attempting to load distribution " + distributionReference + " from " + metaDataHome); }

                    // A null result means this home does not hold that name and version, so the
                    // next home is tried.
                    distribution = DistributionHelper.getInstance().getDistribution(metaDataHome, distributionReference.getName(), distributionReference.getVersion());
                    if (distribution == null) {
                        continue;
                    }

                    if (_log.isLoggable(Level.FINEST)) { _log.finest("Found distribution " + getDistributionName(distribution) + " in meta-data home " + metaDataHome); }

                    if (_log.isLoggable(Level.FINEST)) { _log.finest("Creating distribution session for " + getDistributionName(distribution)); }

                    DistributionSessionImpl distributionSession = 
                        new DistributionSessionImpl(null, metaDataHome, distribution, Mode.INSTALL);
                    distributionSessions.add(distributionSession);
                    
                    break;
                }
                
                // Still null here only when every home returned null for this reference.
                if (distribution == null) {
                    throw new GdrException("Unable to locate distribution " + distributionReference + " in any of the meta-data homes supplied " + _metaDataHomes);
                }
            }
            
        } else {
            // Reached for a null, empty or one-entry list. Every distribution in every home gets a
            // session, so a distribution present in two homes appears twice.
            for (MetaDataHome metaDataHome : _metaDataHomes) {
                if (_log.isLoggable(Level.FINEST)) { _log.finest("Loading all distributions from " + metaDataHome); }
                
                Set<Distribution> distributions = DistributionHelper.getInstance().getDistributions(metaDataHome.getGdrMetaDataHome());
                for (Distribution distribution : distributions) {

                    if (_log.isLoggable(Level.FINEST)) { _log.finest("Creating distribution session for " + getDistributionName(distribution)); }

                    DistributionSessionImpl distributionSession = 
                        new DistributionSessionImpl(null, metaDataHome, distribution, Mode.INSTALL);
                    distributionSessions.add(distributionSession);
                    
                    // Names are compared after formatting both with
                    // DistributionHelper.getFormattedName, and versions with plain equals. If
                    // several homes hold a match, the last one visited is kept.
                    if (specificDistribution != null && 
                        (DistributionHelper.getFormattedName(specificDistribution.getName())).equals((DistributionHelper.getFormattedName(distribution.getName()))) && 
                        specificDistribution.getVersion().equals(distribution.getVersion())) 
                    {
                        // A separate session from the one added to the list, so setting the
                        // source's install type does not change its copy used as a target.
                        specificDistributionSession = 
                            new DistributionSessionImpl(null, metaDataHome, distribution, Mode.INSTALL);
                    }
                }
            }
        }
        
        // A single reference that matched nothing in any home is an error, as it is in the list
        // mode.
        if (specificDistribution != null && specificDistributionSession == null) {
            throw new GdrException("Unable to locate specific distribution " + specificDistribution);
        }
       
        if (specificDistributionSession != null) {
            analyzeDistribution(specificDistributionSession, distributionSessions, compareSelf);
        } else {
            Iterator<DistributionSessionImpl> it = distributionSessions.iterator();
            while (it.hasNext()) {
                DistributionSessionImpl nextSession = it.next();
                // A fresh copy serves as the source for the same reason as the specific session:
                // the list entry for the same distribution is also visited as a target.
                DistributionSessionImpl distributionSession = 
                    new DistributionSessionImpl(null, nextSession.getMetaDataHome(), nextSession.getDistributionLoader().getDistribution(), Mode.INSTALL);

                analyzeDistribution(distributionSession, distributionSessions, compareSelf);
                
                // Removing each source after it is analyzed keeps later sources from being
                // compared back against earlier ones. Each pair is therefore checked in one
                // direction only.
                it.remove();
            }
        }
    }
            
    /**
     * Adds one result for every source install type × target session × target install type. A
     * target is skipped only when compareSelf is false and it equals the source. Example: a source
     * with 2 install types against 3 targets of 2 install types each adds 12 results. Dependency
     * and compatibility failures are caught and recorded; exceptions of other types propagate and
     * end the run.
     */
    protected void analyzeDistribution(
        DistributionSessionImpl distributionSession, 
        ArrayList<DistributionSessionImpl> distributionSessions, 
        boolean compareSelf)
        throws DependencyException, GdrException 
    {
        String distributionName = getDistributionName(distributionSession.getDistributionLoader().getDistribution());
        
        Set<InstallType> installTypes = distributionSession.getInstallTypes();
        for (InstallType installType : installTypes) {

            // Set once per outer pass, so every target comparison in this pass uses this source
            // install type. Both sessions are left at the last combination tried.
            distributionSession.setInstallType(installType);
                    
            for (DistributionSessionImpl targetSession : distributionSessions) {

                if (!compareSelf) {
                    if (distributionSession.equals(targetSession)) {
                        continue;
                    }
                }

                Set<InstallType> targetInstallTypes = targetSession.getInstallTypes();
                for (InstallType targetInstallType : targetInstallTypes) {

                    if (_log.isLoggable(Level.FINE)) { 
                        _log.fine("Checking distribution: " 
                            + distributionName + " install-type: " + installType.getName() 
                            + " vs. distribution: " 
                            + getDistributionName(targetSession.getDistributionLoader().getDistribution()) + " install-type:" + targetInstallType.getName()); 
                    }

                    // Must be set before the validator's overrides read targetSession, because
                    // they read it when they are called.
                    targetSession.setInstallType(targetInstallType);

                    // The anonymous validator checks the source's loader and selected features
                    // against an installation made only of the target. Its installed distributions
                    // are just the target's distribution target. Its installed feature sets are
                    // the target's selected features plus the target's installed items plus the
                    // source's dummy external feature sets.
                    InstallationValidator installationValidator = new InstallationValidator(distributionSession.getDistributionLoader(), 
                        distributionSession.getSelectedFeatures()) 
                    {
                        public Set<FeatureSet> getInstalledFeatureSets() {
                            Set<FeatureSet> selectedFeatures = targetSession.getSelectedFeatures();

                            // Add internally installed features 
                            List<FeatureSet> installedFeatures = targetSession.getFeatureSelectionTarget().getInstalledItems();
                
                            // Add external features (dummy external distribution)
                            Set<FeatureSet> externalFeatures = 
                                distributionSession.getDistributionLoader().getDistributionTarget().getDummyExternalFeatureSets();
                    
                            if (installedFeatures != null && !installedFeatures.isEmpty()) {
                                selectedFeatures.addAll(installedFeatures);
                            }
                            if (externalFeatures != null && !externalFeatures.isEmpty()) {
                                selectedFeatures.addAll(externalFeatures);
                            }

                            return selectedFeatures;
                        }
                                
                        public Collection<DistributionTarget> getInstalledDistributions() {
                            Collection<DistributionTarget> installedDistributions = new ArrayList<DistributionTarget>();
                            installedDistributions.add(targetSession.getDistributionLoader().getDistributionTarget());
                            return installedDistributions;
                        }
                                
                        // The argument is ignored, since the target session is the only installed
                        // distribution in this view.
                        public Set<FeatureSet> getInstalledFeatureSets(DistributionTarget distributionTarget) {
                            return getInstalledFeatureSets();
                        }
                    };
            
                    // Created before both checks so either failure can be recorded on it; with no
                    // failure the result reads as compatible.
                    CompatibilityResult result = new CompatibilityResult(distributionSession, installType, targetSession, targetInstallType);
                    
                    try {
                        installationValidator.validateDependencies();
                    } catch (DependencyException e) {
                        // The keys "dependency" and "compatibility" are the type names printed by
                        // toString.
                        result.addIncompatible("dependency", e);

                        if (_log.isLoggable(Level.FINEST)) {
                            _log.log(Level.FINEST, result.toString(), e);
                        }
                    }

                    try {
                        installationValidator.validateFeatureCompatibility();
                    } catch (DistributionCompatibilityException e) {
                        result.addIncompatible("compatibility", e);

                        if (_log.isLoggable(Level.FINEST)) {
                            _log.log(Level.FINEST, result.toString(), e);
                        }
                    }

                    if (_log.isLoggable(Level.FINEST)) {
                        _log.log(Level.FINEST, result.toString());
                    }

                    // Added whether the pairing is compatible or not.
                    _results.add(result);
                }
            }            
        }        
    }
    
    /**
     * Name and version joined by a space, used in log lines and result text.
     */
    private String getDistributionName(Distribution distribution) {
        return distribution.getName() + " " + distribution.getVersion();
    }
    
    /**
     * Takes a meta-data home directory followed by optional name and version pairs. For example,
     * "home A 1.0" checks A 1.0 against everything, and "home A 1.0 B 2.0" checks only A and B
     * against each other. The log file and level come from system properties, and the level
     * defaults to INFO.
     */
    public static void main(String[] args) {
        
        String log = System.getProperty("DistributionCompatibilityAnalyzer.log");
        String logLevel = System.getProperty("DistributionCompatibilityAnalyzer.logLevel", "INFO");
        LogFactory.getFactory().setupLogging(log, logLevel, new String[] {});
        
        try {
            DistributionCompatibilityAnalyzer analyzer = new DistributionCompatibilityAnalyzer(new File(args[0]));

            if (args.length > 1) {
                List<Reference> distributions = new ArrayList<Reference>();
                // Steps by two, pairing each name with the version that follows it.
                for (int x = 1; x < args.length; x += 2) {
                    distributions.add(new QuickReference(args[x], args[x + 1]));
                }
                analyzer.setDistributions(distributions);
            }
        
            analyzer.analyze();

            // True only when the system property is set to "true"; verbose output appends the
            // failure messages.
            boolean verbose = Boolean.getBoolean("DistributionCompatibilityAnalyzer.verbose");
            for (CompatibilityResult result : analyzer.getResults()) {
                System.out.println(result.toString(verbose));
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a missing first argument, is printed and ends the process
            // with status -1.
            System.exit(-1);
        }
    }

    /**
     * An inner, non-static class, so toString can use the analyzer's getDistributionName. It
     * records one source and target install-type pairing and the failures found for it, keyed by
     * check type.
     */
    public class CompatibilityResult {
        
        private DistributionSession _sourceDistribution;
        private InstallType _sourceInstallType;
        private DistributionSession _targetDistribution;
        private InstallType _targetInstallType;
        
        /**
         * Insertion order is kept, so "dependency" is listed before "compatibility" when both
         * failed.
         */
        private Map<String, Exception> _incompatible = new LinkedHashMap<String, Exception>();
        
        public CompatibilityResult(
            DistributionSession sourceDistribution,
            InstallType sourceInstallType,
            DistributionSession targetDistribution,
            InstallType targetInstallType) 
        {
            _sourceDistribution = sourceDistribution;
            _sourceInstallType = sourceInstallType;
            _targetDistribution = targetDistribution;
            _targetInstallType = targetInstallType;
        }
        
        public DistributionSession getSourceDistribution() {
            return _sourceDistribution;
        }
        
        public InstallType getSourceInstallType() {
            return _sourceInstallType;
        }
        
        public DistributionSession getTargetDistribution() {
            return _targetDistribution;
        }
        
        public InstallType getTargetInstallType() {
            return _targetInstallType;
        }
        
        public Set<String> getTypes() {
            return _incompatible.keySet();
        }
        
        public Collection<Exception> getCauses() {
            return _incompatible.values();
        }
        
        public boolean isIncompatible() {
            return !_incompatible.isEmpty();
        }
        
        /**
         * Package-private; results are filled in only by the analyzer.
         */
        void addIncompatible(String type, Exception cause) {
            _incompatible.put(type, cause);
        }
        
        public String toString() {
            return toString(false);
        }
        
        /**
         * Example where both checks failed: "Incompatible (dependency & compatibility)!
         * distribution: …". With verbose, the cause messages follow in brackets, joined by " & ",
         * with newlines turned into spaces and trimmed.
         */
        public String toString(boolean verbose) {
            String distributionName = getDistributionName(getSourceDistribution().getDistributionLoader().getDistribution());

            if (!isIncompatible()) {
                return "Compatible! " 
                    + "distribution: " + distributionName + " install-type: " + getSourceInstallType().getName()
                    + " vs. distribution: " + getDistributionName(getTargetDistribution().getDistributionLoader().getDistribution()) + " install-type: " + getTargetInstallType().getName();

            } else {
                // Starts as null so no separator comes before the first type; the map is non-empty
                // in this branch, so it ends as a real string.
                String types = null;
                for (String type : getTypes()) {
                    if (types == null) {
                        types = "";
                    } else {
                        types += " & ";                        
                    }
                    types += type;
                }
            
                String s = "Incompatible (" + types + ")! "
                    + "distribution: " + distributionName + " install-type: " + getSourceInstallType().getName()
                    + " vs. distribution: " + getDistributionName(getTargetDistribution().getDistributionLoader().getDistribution()) + " install-type: " + getTargetInstallType().getName();

                if (verbose) {
                    String causes = null;
                    for (Exception e : getCauses()) {
                        if (causes == null) {
                            causes = "";
                        } else {
                            causes += " & ";
                        }
                        causes += e.getMessage().replaceAll("\n", " ").trim();
                    }
                    s += " [reason: " + causes + "]";
                }
                
                return s;
            }
        }
    }
}

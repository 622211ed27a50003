/*
 * Chooses an install type for an Oracle home by scanning its installed feature sets for four
 * marker names. The markers are reduced to one keyword ("fmw", "db", "core" or "only"), and the
 * first offered install type whose name contains that keyword is returned.
 * getCompatibleInstallTypes wraps that single choice in a set. Exceptions raised while reading the
 * home or matching names are rethrown as a GdrException.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InstallTypeSelector;
import com.oracle.cie.gdr.session.DistributionSessionImpl;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

public class DefaultInstallTypeSelector implements InstallTypeSelector{

    /**
     * Records from this class go to the logger named after DistributionSessionImpl, so they are
     * filtered and configured with that class's logging.
     */
    private static final Logger _log = Logger.getLogger(DistributionSessionImpl.class.getName());
    private static final String _fmw_featureSet = "glcm_opatchauto_fmw";
    private static final String _db_featureSet = "glcm_opatchauto_db";
    private static final String _em_featureSet = "glcm_opatchauto_core";
    private static final String _opatch_featureSet = "opatch";
    
    @Override
    public InstallType getCustomInstallType(Set<InstallType> installTypes, File oraHome) throws GdrException {
        try{
            // A null home skips the scan, and the method returns null.
            if( oraHome != null){
                // The empty string stands for "nothing chosen yet". Both the opatch branch and the
                // final check rely on it.
                String installTypeSelector = "";
                Home home = new Home(oraHome);
                // An fmw match ends the scan at once, db overrides everything except fmw, core
                // overwrites an empty or "only" value but not db, and
                // "only" is set only while nothing has been chosen yet.
                for( FeatureSet feature : home.getInstalledFeatures()){
                    if( feature.getName().equals(_fmw_featureSet) ){
                        installTypeSelector = "fmw";              
                        _log.info("FeatureSet "+feature+" found by Install Type Selector");
                        //fmw overrides everything
                        break;
                    } else if( feature.getName().equals(_db_featureSet)){
                        _log.info("FeatureSet "+feature+" found by Install Type Selector");
                        //db overrides all except fmw
                        installTypeSelector = "db";
                    } else if( feature.getName().equals(_em_featureSet)){
                        _log.info("FeatureSet "+feature+" found by Install Type Selector");
                        //em will be the default case
                        installTypeSelector = "db".equals(installTypeSelector) ? installTypeSelector : "core";
                    } else if( feature.getName().equals(_opatch_featureSet)){
                        if( StringUtil.isNullOrEmpty(installTypeSelector)){
                            _log.info("FeatureSet "+feature+" found by Install Type Selector");
                            installTypeSelector = "only";
                        }
                    }
                }
                if( StringUtil.isNullOrEmpty(installTypeSelector)){
                    _log.warning("No default install type found");
                } else {
                    for( InstallType installType : installTypes){
                        // The match is a case-insensitive substring test. For example, keyword
                        // "only" matches a type named "OPatch Only". When several names contain
                        // the keyword, the Set's iteration order decides which one wins.
                        if( installType.getName().toLowerCase().contains(installTypeSelector.toLowerCase())){
                            _log.info("Install Type "+installType.getName()+" selected to be installed");
                            return installType;
                        }
                    }
                    _log.warning("No default install type found");
                }                              
            }
        } catch(Exception e){
            // A GdrException thrown inside the try is wrapped again rather than passed through
            // unchanged.
            throw new GdrException(e);
        }
        return null;
    }

    @Override
    public Set<InstallType> getCompatibleInstallTypes(Set<InstallType> installTypes, File oraHome) throws GdrException {
        Set<InstallType> availableInstallTypes = new HashSet<InstallType>();
     
        // When no type matched, the returned set holds a single null element, because HashSet
        // accepts null.
        availableInstallTypes.add(this.getCustomInstallType(installTypes, oraHome));
        
        return availableInstallTypes;
    }

}

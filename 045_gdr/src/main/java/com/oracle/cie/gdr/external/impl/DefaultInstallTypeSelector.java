/*
 * Picks one install type for an Oracle home from the feature sets installed there.
 * getCustomInstallType scans the home's installed feature sets and reduces them to one keyword:
 * fmw, db, core or only. It then returns the first offered install type whose name contains that
 * keyword. getCompatibleInstallTypes wraps that single answer in a set.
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

public class DefaultInstallTypeSelector implements InstallTypeSelector {
    
    private final static Logger _log = Logger.getLogger(DistributionSessionImpl.class.getName());

    /**
     * These exact feature set names are checked against each installed feature; any other name
     * leaves the keyword unchanged.
     */
    private final static String _fmw_featureSet = "glcm_opatchauto_fmw";
    private final static String _db_featureSet = "glcm_opatchauto_db";
    private final static String _em_featureSet = "glcm_opatchauto_core";
    private final static String _opatch_featureSet = "opatch";
    
    @Override
    public InstallType getCustomInstallType(Set<InstallType> installTypes, 
                                            File oraHome) throws GdrException {
        try {
            // A null home skips the scan and the warning and falls through to the final return
            // null.
            if (null != oraHome)
            {          
                String installTypeSelector = "";
                Home home = new Home(oraHome);
                // An fmw match ends the scan at once, db overrides everything except fmw, core
                // overwrites an empty or "only" value but not db. opatch counts only if nothing
                // is chosen yet: opatch then core gives "core".
                for(FeatureSet feature: home.getInstalledFeatures()){
                    if(feature.getName().equals(_fmw_featureSet)){
                        installTypeSelector = "fmw";
                        _log.info("FeatureSet " +feature+ " found by Install Type Selector");
                        break;
                    }
                    else if(feature.getName().equals(_db_featureSet)){
                        _log.info("FeatureSet " +feature+ " found by Install Type Selector");
                        installTypeSelector = "db";
                    }
                    else if(feature.getName().equals(_em_featureSet)){
                        _log.info("FeatureSet " +feature+ " found by Install Type Selector");
                        installTypeSelector = "db".equals(installTypeSelector) ? installTypeSelector : "core";
                    }
                    else if(feature.getName().equals(_opatch_featureSet) && StringUtil.isNullOrEmpty(installTypeSelector)){
                        _log.info("FeatureSet " +feature+ " found by Install Type Selector");
                        installTypeSelector = "only";
                    }
                }
                if(!StringUtil.isNullOrEmpty(installTypeSelector)){
                    // Matching is a case-insensitive substring test, and the first hit in the
                    // set's iteration order wins. With keyword "db", any type whose name contains
                    // "DB" in any case is returned, even if several names do.
                    for(InstallType type: installTypes){
                        if(type.getName().toLowerCase().contains(installTypeSelector.toLowerCase())){
                            _log.info("Install Type "+ type.getName()+" selected to be installed");
                            return type;
                        }
                    }
                    
                }
                // Reached when no known feature set was found, or when no type name contains the
                // keyword.
                _log.warning("No default install type found");
                return null;
             }
        } catch (Exception e) {
            // Any failure from reading the home or its features is wrapped, so callers see only
            // GdrException.
            throw new GdrException (e);
        }
        return null;
    }

    @Override
    public Set<InstallType> getCompatibleInstallTypes(Set<InstallType> installTypes, File oraHome) throws GdrException
    {
        InstallType customInstallType = getCustomInstallType(installTypes, oraHome);
        // The result holds at most one type, and is empty, not null, when no type was chosen.
        Set<InstallType> availableInstallTypes=new HashSet<InstallType>();
 
        if (null != customInstallType)
           availableInstallTypes.add(customInstallType);
        
        return availableInstallTypes;
    }
}

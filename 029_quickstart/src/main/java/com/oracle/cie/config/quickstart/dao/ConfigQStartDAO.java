package com.oracle.cie.config.quickstart.dao;

import com.oracle.cie.config.quickstart.ConfigQuickStartException;

/**
 * The read side exposes the first distribution of the file. Entries passed to execute must match
 * the strings returned by getFeatureSets exactly.
 */
public interface ConfigQStartDAO {
    String getDistributionName();

    String getDistributionVersion();
    
    /** list of formatted feature sets, each in the form name:version */
    String[] getFeatureSets();
    
    /** Creates and executes oneclick script based on the featuresets selected from getFeatureSets()
     * @param isUserDomainRTFeature Flag to indicate if this is a runtime feature or a config only feature
     * @param selectedFSets List of selected featuresets
     * @throws ConfigQuickStartException
     */
    void execute(boolean isUserDomainRTFeature, String[] selectedFSets) throws ConfigQuickStartException;
}

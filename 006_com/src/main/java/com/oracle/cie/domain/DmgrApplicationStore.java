package com.oracle.cie.domain;

import java.util.HashSet;
import java.util.Set;

/**
 * Store that registers an application as either deployed to the
 * dmgr (true dmgr app) or deployed to the dmgr cluster.
 * <p>
 * This information can be used in a variety of ways: 1) by application
 * extractors/deployers to help define and enforce the difference between
 * the two and 2) for validating application targeting, so that true dmgr
 * apps are not targeted to the dmgr cluster and vise versa.
 */
public class DmgrApplicationStore {
    /**
     * Created on the first getInstance call and then reused; reset empties the set but keeps this
     * instance.
     */
    private static DmgrApplicationStore _instance;
    private Set<String> _dmgrAppSet  = new HashSet<String>();

    public static DmgrApplicationStore getInstance() {
        if (_instance == null) {
            _instance = new DmgrApplicationStore();
        }
        return _instance;
    }

    private DmgrApplicationStore() {
    }

    public void addApplication(String application) {
        _dmgrAppSet.add(application);
    }

    /**
     * 
     * @param application
     * @return true if the application is a dmgr application (deployed exclusively to the
     * Deployment Manager (dmgr) server), otherwise returns false in which case the application
     * is dmgr cluster application (deployed to the dmgr cluster).
     */
    public boolean isDmgrApplication(String application) {
        // A null name always yields false. Any name never added counts as a dmgr cluster
        // application.
        return application != null && _dmgrAppSet.contains(application);
    }

    public void reset() {
        // After this, every application reads as a dmgr cluster application until it is added
        // again.
        _dmgrAppSet.clear();
    }
    
}

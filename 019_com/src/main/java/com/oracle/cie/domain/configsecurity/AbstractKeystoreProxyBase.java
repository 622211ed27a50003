package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Proxy base class to implement the keystore script commands
 * 
 */
public abstract class AbstractKeystoreProxyBase extends GenericProxyBase {
    /**
     * Target key.
     */
    public static final String TARGET_KEY = "TargetKey";
    /**
     * Target store.
     */
    public static final String TARGET_STORE = "TargetStore";
    /**
     * Represents keystore.
     */
    public static final String KEYSTORE = "Keystore";
    
    protected static final Logger _log = Logger.getLogger(AbstractCredentialProxyBase.class.getName());

    /**
     * Override base method to return something different
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsa() {
        // Returns null rather than a map; the subclasses in this package override it and return a
        // map, which may be empty.
        return null;
    }

    /**
     * Override base method to return something different
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsc() {
        // Returns null rather than a map; the subclasses in this package override it and return a
        // map, which may be empty.
        return null;
    }
    
    /**
     * Check if current keystore target store / key combo is valid or not.
     * @return null if valid else message why its not valid.
     * @throws ScriptException - if not valid
     */
    public abstract String isValid() throws ScriptException;
}

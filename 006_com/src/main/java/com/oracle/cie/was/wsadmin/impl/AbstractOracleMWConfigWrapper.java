/*
 * Gives every config wrapper a help command. It derives a help key from the wrapper's element
 * name, maps that key to a help prefix held in the domain namespace object store, and passes the
 * prefix to the shared Help service. If the store lookup fails, or neither the element-specific
 * prefix nor the generic prefix is found, an i18n message is returned in place of help text, not
 * thrown.
 */
package com.oracle.cie.was.wsadmin.impl;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.script.help.Help;
import com.oracle.cie.was.wsadmin.InvalidatedException;
import com.oracle.cie.was.wsadmin.OracleMWConfigWrapper;

public abstract class AbstractOracleMWConfigWrapper implements OracleMWConfigWrapper {

    private static final Log s_log = LogFactory.getLog(AbstractOracleMWConfigWrapper.class);

    public String help() throws InvalidatedException {
        return help(null);
    }

    /**
     * For element "Server" and topic "port", the lookup key is
     * "AbstractOracleMWConfigWrapper.help.type.Server". If that key maps to prefix P, Help is
     * asked for "P.port"; with a null or empty topic it is asked for P alone.
     */
    public String help(String topic) throws InvalidatedException {
        String key = null;
        String prefix = null;
        IObjectStore store = null;

        key = getElementName();
        key = "AbstractOracleMWConfigWrapper.help.type." + key;

        try {
            store = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
            prefix = store.getString(key);
        } catch (Exception e) {
            s_log.error("Error getting information from 'wrapper_help_mapping.properties'", e);
            return WasConfigHelper.getI18nString("AbstractOracleMWConfigWrapper.missing.resource-68110");
        }
        // A null or empty prefix falls back to the Generic entry; if that is also empty, the
        // invalid-prefix message is returned.
        if (prefix == null || prefix.equals("")) {
            prefix = store.getString("AbstractOracleMWConfigWrapper.help.type.Generic");
            if (prefix == null || prefix.equals("")) {
                return WasConfigHelper.getI18nString("AbstractOracleMWConfigWrapper.invalid.prefix-68111");
            }
        }

        if (topic != null && !topic.equals("")) {
            prefix = prefix + '.' + topic;
        }
        
        return Help.getHelp().help(prefix);
    }
}

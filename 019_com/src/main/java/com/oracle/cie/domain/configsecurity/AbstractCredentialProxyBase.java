/*
 * Shared base for the proxies that expose credential target stores, target keys and credentials to
 * script navigation; its listings return null until a subclass overrides them.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.jython.GenericProxyBase;

import java.util.Map;

public abstract class AbstractCredentialProxyBase extends GenericProxyBase {
    
    public static final String TARGET_KEY = "TargetKey";
    public static final String TARGET_STORE = "TargetStore";
    public static final String CREDENTIAL = "Credential"; 
    
    protected static final Log _log = LogFactory.getLog(AbstractCredentialProxyBase.class);
    
    @Override
    protected Map<String, Object> lsa() {
        return null;
    }

    @Override
    protected Map<String, Object> lsc() {
        return null;
    }

    /**
     * Returns null when valid, which getConfigProxy requires before returning a proxy; the
     * subclasses shown throw ScriptException rather than return a message.
     */
    public abstract String isValid() throws ScriptException;
}

package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.xml.credentialsinfo.CredentialType;
import com.oracle.cie.domain.xml.credentialsinfo.TargetKeyType;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represent Credential info in keystore.xml
 * It also implement credentials specific script command
 * 
 */
public class CredentialProxyBase extends AbstractCredentialProxyBase {
    protected static final Logger _log = Logger.getLogger(CredentialProxyBase.class.getName());

    /**
     * isValid dereferences this field, so the constructor argument must not be null.
     */
    private String _credential = "";
    public static final String USERNAME = "Username";

    private String _storeName;
    private String _keyName;
    private DomainTemplate _domainTemplate;

    /**
     * Create proxy object for credential info in domain template target key.
     * @param credential
     * @param KeyName
     * @param storeName
     * @param domainTemplate
     */
    public CredentialProxyBase(String credential, String KeyName, String storeName, DomainTemplate domainTemplate) {
        // The credential string is both the proxy name and the toString value. It is also what
        // isValid checks.
        _credential = credential;
        super.setName(_credential);
        _storeName = storeName;
        _keyName = KeyName;
        _domainTemplate = domainTemplate;
    }

    /**
     * Override base method to return credentials attributes and its value stored in domain template at target store / key
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsa() {
        // Getters run in order. If getUsername throws, the failure is only logged at fine level,
        // and the map comes back empty instead of partly filled.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put(USERNAME, getUsername());
            map.put(WLSAspectTypeMap.PASSWORD, getPassword());
        } catch (Throwable t) {
            s_logger.fine("Error in getting value of key " + t.getMessage());
        }
        return map;
    }

    /**
     * Configure userName at target store / key in domain configuration
     * @param userName
     * @throws ScriptException - any error happen in setting userName
     * {@inheritDoc}
     */
    public void setUsername(String userName) throws ScriptException {
        // Input is rejected before the domain template is looked up. Only the plain space
        // character is checked, so tabs and other whitespace pass.
        if (userName == null) {
            throw new ScriptException("The userName can not be null");
        }
        if (userName.contains(" ")) {
            throw new ScriptException("The userName must not contain space charecter");
        }

        // If no target key exists for this store and key, the name is silently not written. Only a
        // key without a credential element is an error.
        TargetKeyType keyType = ConfigSecurityHelper.getCredenialTargetStoreKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            CredentialType credentialType = keyType.getCredential();
            if (credentialType == null) {
                throw new ScriptException(new Exception("Credential object does not exist"));
            }
            credentialType.setUsername(userName);
        }

    }
    
    /**
     * Configure password at target store / key in domain configuration
     * @param password
     * @throws ScriptException - any error happen in setting password
     * {@inheritDoc}
     */
    public void setPassword(String password) throws ScriptException {
        // Unlike setUsername, an empty value is rejected here as well as null.
        if (password == null || password.length() == 0) {
            throw new ScriptException("The password must not be null or empty.");
        }

        // A missing target key skips the write without error, as in setUsername.
        TargetKeyType keyType = ConfigSecurityHelper.getCredenialTargetStoreKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            CredentialType credentialType = keyType.getCredential();
            if (credentialType == null) {
                throw new ScriptException(new Exception("Credential object does not exist"));
            }
            credentialType.setPassword(password);
        }

    }

    /**
     * Get userName configured at target store / key in domain
     * @return userName
     * @throws ScriptException - an error happen in getting userName
     * {@inheritDoc}
     */
    public String getUsername() throws ScriptException {
        // Returns null both when the target key is absent and when it has no credential, so
        // callers cannot tell the two apart.
        TargetKeyType keyType = ConfigSecurityHelper.getCredenialTargetStoreKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            CredentialType credentialType = keyType.getCredential();
            if (credentialType != null) {
                return credentialType.getUsername();
            }
        }
        return null;
    }

    /**
     * Get password configured at target store / key in domain
     * @return password
     * @throws ScriptException - an error happen in getting password
     * {@inheritDoc}
     */
    public String getPassword() throws ScriptException {
        // Null means either no target key or no credential under it.
        TargetKeyType keyType = ConfigSecurityHelper.getCredenialTargetStoreKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            CredentialType credentialType = keyType.getCredential();
            if (credentialType != null) {
                return credentialType.getPassword();
            }
        }
        return null;
    }

    /**
     * Override base method.
     * No more contextual command on Credentials implemented
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsc() {
        // Empty rather than null, so a credential has no child proxies.
        return new HashMap<String, Object>();
    }

    /**
     * To string
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return _credential;
    }

    /**
     * isValid implementation
     */
    @Override
    public String isValid() throws ScriptException {
        // Only a proxy created with the literal name "Credential" is valid. Any other name throws
        // rather than returning a message.
        if(!_credential.equals("Credential")) {
            throw new ScriptException("Invalid Credential"); 
        }
        return null;
    }
}

package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.security.PasswordHelper;
import com.oracle.cie.domain.xml.keystore.PrivateKeyInfoType;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Represent Private Key Info in keystore.xml.
 * It also implement PrivateKeyInfo script command
 * 
 */
public class PrivateKeyInfoConfigProxyBase extends AbstractKeystoreProxyBase {
    protected static final Logger _log = Logger.getLogger(PrivateKeyInfoConfigProxyBase.class.getName());

    private String _aliasName = "";

    private String _storeName;
    private String _keyName;
    private DomainTemplate _domainTemplate;

    /**
     * Create proxy object for keystore target key private key info
     * @param aliasName
     * @param keyName
     * @param storeName
     * @param domainTemplate
     */
    public PrivateKeyInfoConfigProxyBase(String aliasName, String keyName, String storeName, DomainTemplate domainTemplate) {
        _aliasName = aliasName;
        // The alias is the proxy name and the lookup key for every getter and setter below.
        // setName is not overridden here, so super only makes the target explicit.
        super.setName(_aliasName);
        _storeName = storeName;
        _keyName = keyName;
        _domainTemplate = domainTemplate;
    }

    /**
     * Override base method to return identity info attributes and its value stored in domain template at target store / key
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsa() {
        // Getters run in order, and the first failure ends the listing. For example, if
        // getPrivateKeyPassword throws, only the private key location is in the map.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put(WLSAspectTypeMap.PRIVATE_KEY_LOCATION, getPrivateKeyLocation());
            map.put(WLSAspectTypeMap.PRIVATE_KEY_PASSWORD, getPrivateKeyPassword());
            map.put(WLSAspectTypeMap.IDENTITY_CERTIFICATE_LOCATION, getIdentityCertificateLocation());
        } catch (Throwable t) {
            s_logger.fine("Error in getting value of key " + t.getMessage());
        }
        return map;
    }

    /**
     * Configure private key location  at target store / key in domain configuration
     * @param location
     * @throws ScriptException - any error happen in setting identity private key location
     * {@inheritDoc}
     */
    public void setPrivateKeyLocation(String location) throws ScriptException {
        // Null is rejected first because new File(null) throws NullPointerException.
        if (location == null) {
            throw new ScriptException("The private key location can not be null");
        }
        
        // The file must exist at the time of the call. The path is stored as given, not made
        // absolute, and it is not checked again later.
        File f = new File(location);
        if(!f.exists()) {
            throw new ScriptException("The private key file does not exist at given location " + location);
        }

        // If the alias is no longer found under the target key, the location is dropped without
        // error.
        PrivateKeyInfoType privateKeyInfoType = getPrivateKeyInfoType(_aliasName);
        if (privateKeyInfoType != null) {
            privateKeyInfoType.setPrivateKeyLocation(location);
        }
    }
    /**
     * Get private key location configured at target store / key in domain
     * @return private key location
     * @throws ScriptException - an error happen in getting private key location
     * {@inheritDoc}
     */
    public String getPrivateKeyLocation() throws ScriptException {
        // Null when the store, the key or the alias is not found.
        PrivateKeyInfoType privateKeyInfoType = getPrivateKeyInfoType(_aliasName);
        if (privateKeyInfoType != null) {
            return privateKeyInfoType.getPrivateKeyLocation();
        }
        return null;
    }
    
    /**
     * Configure private key password  at target store / key in domain configuration
     * @param password
     * @throws ScriptException - any error happen in setting identity private key password
     * {@inheritDoc}
     */
    public void setPrivateKeyPassword(String password) throws ScriptException {
        if (password == null) {
            throw new ScriptException("The password can not be null");
        }
        
        // PasswordHelper alone decides which passwords pass. The message text is fixed and is not
        // derived from that check.
        if(!PasswordHelper.validateWithNewPasswordConstraints(password)) {
            throw new ScriptException("The password must be at least 8 alphanumeric characters with at least one number or special character.");
        }
        
        // If the alias is not found, the password is dropped without error.
        PrivateKeyInfoType privateKeyInfoType = getPrivateKeyInfoType(_aliasName);
        if (privateKeyInfoType != null) {
            privateKeyInfoType.setPrivateKeyPassword(password);
        }
    }
    
    /**
     * Get password configured at target store / key in domain
     * @return password
     * @throws ScriptException - an error happen in getting password
     * {@inheritDoc}
     */
    public String getPrivateKeyPassword() throws ScriptException {
        PrivateKeyInfoType privateKeyInfoType = getPrivateKeyInfoType(_aliasName);
        if (privateKeyInfoType != null) {
            return privateKeyInfoType.getPrivateKeyPassword();
        }
        return null;
    }
    
    /**
     * Configure identity certificate location  at target store / key in domain configuration
     * @param location
     * @throws ScriptException - any error happen in setting identity private key location
     * {@inheritDoc}
     */
    public void setIdentityCertificateLocation(String location) throws ScriptException {
        if (location == null) {
            throw new ScriptException("The Idenitity certificate can not be null");
        }
        
        // The same existence check as for the private key location, done before the alias is
        // looked up.
        File f = new File(location);
        if(!f.exists()) {
            throw new ScriptException("The identity certificate does not exist at given location " + location);
        }

        // If the alias is not found, the certificate location is dropped without error.
        PrivateKeyInfoType privateKeyInfoType = getPrivateKeyInfoType(_aliasName);
        if (privateKeyInfoType != null) {
            privateKeyInfoType.setIdentityCertificateLocation(location);
        }
    }
    
    /**
     * Get identity certificate location configured at target store / key in domain
     * @return identity certificate location
     * @throws ScriptException - an error happen in getting identity certificate location
     * {@inheritDoc}
     */
    public String getIdentityCertificateLocation() throws ScriptException {
        PrivateKeyInfoType privateKeyInfoType = getPrivateKeyInfoType(_aliasName);
        if (privateKeyInfoType != null) {
            return privateKeyInfoType.getIdentityCertificateLocation();
        }
        return null;
    }


    /**
     * Override base method.
     * No more contextual command on Identity Key Info implemented
     * {@inheritDoc}
     */
    @Override
    protected Map<String, Object> lsc() {
        // Empty rather than null, so a private key entry has no child proxies.
        return new HashMap<String, Object>();
    }

    /**
     * To string
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return _aliasName;
    }

    /**
     * Identify PrivateKeyInfoType from domain template based on alias
     * @param name
     * @return PrivateKeyInfoType
     */
    private PrivateKeyInfoType getPrivateKeyInfoType(String name) {
        // Returns the first entry whose alias equals name, so a duplicated alias always resolves
        // to its first entry. A null name, a missing target key or an empty array gives null.
        TargetKeyType keyType = ConfigSecurityHelper.getKeystoreTargetKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            PrivateKeyInfoType[] privateKeyInfoTypeArr = keyType.getPrivateKeyInfoArray();
            if (privateKeyInfoTypeArr != null && privateKeyInfoTypeArr.length > 0) {
               for(PrivateKeyInfoType privateKeyInfoType : privateKeyInfoTypeArr) {
                   String aliasName = privateKeyInfoType.getAlias();
                   if(name != null && name.equals(aliasName)) {
                       return privateKeyInfoType;
                   }
               }
            }
        }
        return null;
    }
    
    /**
     * isValid implementation
     */
    @Override
    public String isValid() throws ScriptException {
        // Valid only while the alias exists under this store and key, which implies that both of
        // them exist.
        PrivateKeyInfoType privateKeyInfoType = getPrivateKeyInfoType(_aliasName);
        if (privateKeyInfoType == null) {
            throw new ScriptException("Invalid private key " + _aliasName); 
        }
        return null;
    }
}

/*
 * Wraps one symmetric key entry, found by alias inside a keystore target key of a domain template,
 * and exposes its algorithm and encoding as strings. Every getter and setter finds the entry again
 * through getSymmetricKey, which asks ConfigSecurityHelper for the target key by store name and
 * key name and scans its symmetric keys for the alias, so nothing about the entry is cached.
 * Setters check the string against the schema enum before the lookup and change nothing when the
 * alias is absent. lsa reports both values as a map, and isValid fails when the alias cannot be
 * found.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.xml.keystore.AlgorithmType;
import com.oracle.cie.domain.xml.keystore.EncodingType;
import com.oracle.cie.domain.xml.keystore.SymmetricKeyType;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;

import java.util.HashMap;
import java.util.Map;

public class SymmetricKeyConfigProxyBase extends AbstractKeystoreProxyBase {

    protected static final Log _log = LogFactory.getLog(SymmetricKeyConfigProxyBase.class);
    private String _aliasName = "";
    private String _storeName = null;
    private String _keyName = null;
    private DomainTemplate _domainTemplate = null;
    /**
     * The alias also becomes this proxy's name through setName, and it is the only value used to
     * pick the entry among the target key's symmetric keys.
     */
    public SymmetricKeyConfigProxyBase(String aliasName, String keyName, String storeName, DomainTemplate domainTemplate) {

        this._aliasName = aliasName;
        super.setName(_aliasName);
        this._storeName = storeName;
        this._keyName = keyName;
        this._domainTemplate = domainTemplate;
    }

    @Override
    protected Map<String, Object> lsa() {
        Map<String, Object> map = new HashMap<String, Object>();
        // Both getters share one try block, so if getAlgorithm throws, the encoding is never added
        // and the map is returned partly filled; a null value from either getter is still stored
        // under its key.
        try {
            map.put(WLSAspectTypeMap.ALGORITHM, getAlgorithm());
            map.put(WLSAspectTypeMap.ENCODING, getEncoding());
        } catch (Throwable t) {
            s_logger.fine("Error in getting value of key " + t.getMessage());
        }
        return map;
    }

    /**
     * Set the Algorithm.
     * @param algorithm
     * @throws ScriptException
     */
    public void setAlgorithm(String algorithm) throws ScriptException  {

        if (algorithm == null) {
            throw new ScriptException("Algorithm can not be null");
        }
        // The string is checked before the entry is looked up, so a bad value is rejected even
        // when the alias does not exist.
        if (AlgorithmType.Enum.forString(algorithm) == null) {
            throw new ScriptException("Algorithm " + algorithm + " is not supported");
        }
        SymmetricKeyType symmetricKeyType = getSymmetricKey(_aliasName);
        // When the alias is not found the call does nothing and raises no error; only isValid
        // reports a missing entry.
        if (symmetricKeyType != null) {
            symmetricKeyType.setAlgorithm(AlgorithmType.Enum.forString(algorithm));
        }
    }

    /**
     * Get the Algorithm.
     * @return
     * @throws ScriptException
     */
    public String getAlgorithm() throws ScriptException {
        SymmetricKeyType symmetricKeyType = getSymmetricKey(_aliasName);
        if (symmetricKeyType != null) {
            // The enum's string form is returned, so a value set through setAlgorithm reads back
            // in the same spelling forString accepted.
            if (symmetricKeyType.getAlgorithm() != null) {
                return symmetricKeyType.getAlgorithm().toString();
            }
        }

        return null;
    }

    /**
     * Set the Encoding.
     * @param encoding
     * @throws ScriptException
     */
    public void setEncoding(String encoding) throws ScriptException  {

        if (encoding == null) {
            throw new ScriptException("Encoding can not be null");
        }
        if (EncodingType.Enum.forString(encoding) == null) {
            throw new ScriptException("Encoding " + encoding + " is not supported");
        }
        SymmetricKeyType symmetricKeyType = getSymmetricKey(_aliasName);
        // As in setAlgorithm, a missing alias leaves the call without effect.
        if (symmetricKeyType != null) {
            symmetricKeyType.setEncoding(EncodingType.Enum.forString(encoding));
        }
    }

    /**
     * Get the Encoding.
     * @return
     * @throws ScriptException
     */
    public String getEncoding() throws ScriptException {

        SymmetricKeyType symmetricKeyType = getSymmetricKey(_aliasName);
        if (symmetricKeyType != null) {
            if (symmetricKeyType.getEncoding() != null) {
                return symmetricKeyType.getEncoding().toString();
            }
        }
        return null;
    }

    protected Map<String, Object> lsc() {
        return new HashMap<String, Object>();
    }

    public String toString() {
        return _aliasName;
    }
    
    /**
     * The target key is resolved on every call, so changes to the domain template show up at once.
     * If the target key is null, has no symmetric keys, or name is null, the result is null. With
     * duplicate aliases, the first match in array order is returned.
     */
    private SymmetricKeyType getSymmetricKey(String name) {
        TargetKeyType keyType = ConfigSecurityHelper.getKeystoreTargetKey(_domainTemplate, _storeName, _keyName);

        if (keyType != null) {
            SymmetricKeyType[] symmetricKeyTypeArr = keyType.getSymmetricKeyArray();
            if (symmetricKeyTypeArr != null && symmetricKeyTypeArr.length > 0) {
                for (SymmetricKeyType symmetricKeyType : symmetricKeyTypeArr) {
                    String aliasName = symmetricKeyType.getAlias();
                    if (name != null && name.equals(aliasName)) {
                        return symmetricKeyType;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String isValid() throws ScriptException {
        // A null return means valid; an unknown alias throws instead of returning a message.
        SymmetricKeyType symmetricKeyType = getSymmetricKey(_aliasName);
        if (symmetricKeyType == null) {
            throw new ScriptException("Invalid symmetric key " + _aliasName);
        }
        return null;
    }
}

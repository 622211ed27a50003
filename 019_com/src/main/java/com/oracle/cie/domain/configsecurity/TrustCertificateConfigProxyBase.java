/*
 * Exposes one trusted certificate entry of a keystore key in the domain template as a scriptable
 * proxy node. The proxy keeps only the alias, key name, store name and template. Each read, write
 * and validity check looks the entry up again by scanning the key's certificates for the alias, so
 * it sees the template's current content. lsa publishes the entry's location as its one attribute,
 * lsc gives no children, and setLocation checks that the path exists before writing it into the
 * entry.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;
import com.oracle.cie.domain.xml.keystore.TrustCertificateType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TrustCertificateConfigProxyBase extends AbstractKeystoreProxyBase {
    protected static final Log _log = LogFactory.getLog(TrustCertificateConfigProxyBase.class);

    /**
     * Alias that picks the entry within the key; the constructor also passes it to setName, so the
     * proxy's name and toString both match it.
     */
    private String _aliasName = "";
    private String _storeName;
    private String _keyName;
    private DomainTemplate _domainTemplate;

    //_aliasName is the alias of the trusted certificate
    public TrustCertificateConfigProxyBase(String trustCertificate, String keyName, String storeName,
                                           DomainTemplate domainTemplate) {
        _aliasName = trustCertificate;
        super.setName(_aliasName);
        _storeName = storeName;
        _keyName = keyName;
        _domainTemplate = domainTemplate;
    }

    @Override
    protected Map<String, Object> lsa() {
        Map<String, Object> map = new HashMap<String, Object>();

        // Any failure while reading the location is logged at fine level and swallowed, so the map
        // comes back without LOCATION instead of failing the listing.
        try {
            map.put(WLSAspectTypeMap.LOCATION, getLocation());
        } catch (Throwable t) {
            s_logger.fine("Error in getting value of key " + t.getMessage());
        }

        return map;
    }

    public void setLocation(String location) throws ScriptException {
        if (location == null)
            throw new ScriptException("The location can not be null");
        //check the file exists
        File f = new File(location);
        if (!f.exists())
            throw new ScriptException("The certificate does not exist at given location " + location);
        // If no entry carries this alias, the location is silently not stored; only isValid
        // reports a missing alias.
        TrustCertificateType trustCertificateType = getTrustCertificateType(_aliasName);
        if (trustCertificateType != null)
            trustCertificateType.setLocation(location);
    }

    public String getLocation() throws ScriptException {
        TrustCertificateType trustCertificateType = getTrustCertificateType(_aliasName);
        if (trustCertificateType != null)
            return trustCertificateType.getLocation();
        return null;
    }

    @Override
    protected Map<String, Object> lsc() {
        return new HashMap<String, Object>();
    }

    public String toString() {
        return _aliasName;
    }

    /**
     * Returns the first trust certificate of the key, found by store and key name, whose alias
     * equals name. A missing key, an empty array or a null name all give null.
     */
    private TrustCertificateType getTrustCertificateType(String name) {
        TargetKeyType keyType = ConfigSecurityHelper.getKeystoreTargetKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            TrustCertificateType[] trustCertificateTypeArr = keyType.getTrustCertificateArray();
            if (trustCertificateTypeArr != null && trustCertificateTypeArr.length > 0) {
                for (TrustCertificateType trustCertificateType : trustCertificateTypeArr) {
                    String aliasName = trustCertificateType.getAlias();
                    if (name != null && name.equals(aliasName))
                        return trustCertificateType;
                }
            }
        }
        return null;    
    }

    @Override
    public String isValid() throws ScriptException {
        // Returns null when the alias exists, which callers read as valid; a missing entry is
        // reported by throwing.
        TrustCertificateType trustCertificateType = getTrustCertificateType(_aliasName);
        if (trustCertificateType == null)
            throw new ScriptException("Invalid trusted certificate key " + _aliasName);
        return null;
    }

}

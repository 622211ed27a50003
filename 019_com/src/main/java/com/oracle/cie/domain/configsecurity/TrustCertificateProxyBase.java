/*
 * Represents the container node for the trusted certificates of one keystore key, building its
 * children fresh on each call. lsc looks up the key in the domain template by store and key name
 * and wraps each trust certificate in a TrustCertificateConfigProxyBase keyed by its alias. It
 * passes on the same key, store and template so each child can find its entry again. The node
 * itself has no attributes, and isValid accepts it only under one fixed name.
 */
package com.oracle.cie.domain.configsecurity;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ConfigSecurityHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.xml.keystore.TargetKeyType;
import com.oracle.cie.domain.xml.keystore.TrustCertificateType;

import java.util.HashMap;
import java.util.Map;

public class TrustCertificateProxyBase extends AbstractKeystoreProxyBase {
    protected static final Log _log = LogFactory.getLog(TrustCertificateConfigProxyBase.class);

    private String _trustCertificate = "";
    private String _storeName;
    private String _keyName;
    private DomainTemplate _domainTemplate;

    public TrustCertificateProxyBase(String trustCertificate, String keyName, String storeName,
                                     DomainTemplate domainTemplate) {
        _trustCertificate = trustCertificate;
        super.setName(_trustCertificate);
        _storeName = storeName;
        _keyName = keyName;
        _domainTemplate = domainTemplate;
    }

    @Override
    protected Map<String, Object> lsa() {
        // nothing to set here..
        return new HashMap<String, Object>();
    }

    @Override
    protected Map<String, Object> lsc() {
        // A missing key or an empty certificate array yields an empty map; if two entries share an
        // alias, the later one replaces the earlier in the map.
        Map<String, Object> map = new HashMap<String, Object>();
        TargetKeyType keyType = ConfigSecurityHelper.getKeystoreTargetKey(_domainTemplate, _storeName, _keyName);
        if (keyType != null) {
            TrustCertificateType[] trustCertificateTypeArr = keyType.getTrustCertificateArray();
            if (trustCertificateTypeArr != null && trustCertificateTypeArr.length > 0) {
                for (TrustCertificateType trustCertificateType : trustCertificateTypeArr) {
                    String aliasName = trustCertificateType.getAlias();
                    TrustCertificateConfigProxyBase configProxy =
                        new TrustCertificateConfigProxyBase(aliasName, _keyName, _storeName, _domainTemplate);
                    map.put(aliasName, configProxy);
                }
            }
        }
        return map;
    }

    public String toString() {
        return _trustCertificate;
    }

    @Override
    public String isValid() throws ScriptException {
        // Validity depends only on the name, which must be exactly TrustCertificate; null means
        // valid and any other name throws.
        if (!_trustCertificate.equals("TrustCertificate"))
            throw new ScriptException("Invalid trust certificate input");
        return null;
    }

}

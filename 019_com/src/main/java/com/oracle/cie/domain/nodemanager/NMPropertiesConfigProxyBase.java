/*
 * Exposes a domain template's node manager properties aspect to scripts through get and set. The
 * constructor fetches the aspect once. lsa copies every attribute into a new map, lsc always
 * returns an empty map, and get and set go straight to the aspect. With no template or no aspect,
 * set does nothing, get returns null and lsa returns an empty map.
 */
package com.oracle.cie.domain.nodemanager;

import com.oracle.cie.domain.ConfigHelper;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.script.jython.GenericProxyBase;
import com.oracle.cie.domain.script.jython.WLSTException;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class NMPropertiesConfigProxyBase extends GenericProxyBase
{
    protected final static Logger _log = Logger.getLogger(NMPropertiesConfigProxyBase.class.getName());
    private DomainTemplate       _domainTemplate;
    /**
     * Null when the template is null or has no node manager properties; every method below checks
     * for that.
     */
    private ConfigAspect         _nmProperties;

    public NMPropertiesConfigProxyBase(DomainTemplate domainTemplate)
    {
        this._domainTemplate = domainTemplate;

        if (_domainTemplate != null)
            _nmProperties = _domainTemplate.getNodeManagerProperties();
    }

    protected Map<String, Object> lsa()
    {
        Map<String, Object> map = new HashMap<String, Object>();

        if (_nmProperties != null)
        {
            String[] attributeNames = _nmProperties.getAttributeNames();
            for (String attributeName : attributeNames)
               map.put(attributeName, _nmProperties.getValue(attributeName));
        }
        return map;
    }

    protected Map<String, Object> lsc()
    {
        return new HashMap<String, Object>();
    }

    public void set(String key, Object value) throws WLSTException
    {
        try
        {
            if (_nmProperties != null)
            {
                // The value is turned into a string and parsed back into the attribute's declared
                // type, so a script may pass either the string "10" or the number 10 for a numeric
                // attribute.
                value = ConfigHelper.getTypedValue(_nmProperties.getValueType(key), String.valueOf(value));
                _nmProperties.setValue(key, value);
            }
        }
        catch (Exception x)
        {
            // Any exception from type lookup, conversion or storing reaches the caller wrapped in
            // a WLSTException.
            throw new WLSTException(x);
        }
    }

    public Object get(String key) throws WLSTException
    {
        try
        {
            if (_nmProperties == null)
                return null;
            return _nmProperties.getValue(key);
        }
        catch (Exception x)
        {
            throw new WLSTException(x);
        }
    }
}

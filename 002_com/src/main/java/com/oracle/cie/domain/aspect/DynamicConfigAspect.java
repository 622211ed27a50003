/*
 * Adapts a DynamicConfigAspectObject to the config aspect contract, forwarding type name, property
 * names, value types, required flags and default values to that object. Committed values live in
 * the object and are written through setValueToHandler, while pending values are kept in _valueMap
 * until then. The constructor resets every property at once, so pending values start from the
 * object's values or defaults. Nested values are wrapped by createAspect: XML bean objects go
 * through the aspect builder and dynamic objects become new DynamicConfigAspects, which inherit
 * this aspect's committed-value property listeners.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.ValidateException;

import org.apache.xmlbeans.XmlObject;

public class DynamicConfigAspect extends AbstractConfigAspect {

    private DynamicConfigAspectObject _object;

    /**
     * reset(false) runs without validation, and any ValidateException is only logged at debug
     * level, so construction never fails because of bad initial data.
     */
    public DynamicConfigAspect(DynamicConfigAspectObject object) {
        _object = object;
        try {
            reset(false);
        } catch (ValidateException ve) {
            s_logger.debug(ve, ve);
        }
    }

    @Override
    public Object getObject() {
        return _object;
    }

    @Override
    public String getTypeName() {
        return _object.getTypeName();
    }

    @Override
    public String[] getElementNames() {
        return _object.getElementNames();
    }

    @Override
    public String[] getAttributeNames() {
        return _object.getAttributeNames();
    }

    @Override
    public boolean isBeanValueArrayType(String property) {
        // Judged from the object's declared value type, so a property whose type is an array class
        // counts as a bean array.
        return selfGetValueType(property).isArray();
    }

    @Override
    protected Class selfGetValueType(String property) {
        return _object.getValueType(property);
    }

    @Override
    protected boolean isRequiredBySchema(String property) {
        return _object.isRequired(property);
    }

    /**
     * A null _valueMap means nothing is pending yet, and the pending read then gives null instead
     * of failing.
     */
    protected Object selfGetValue(String property, boolean isCommited) {
        if (isCommited) {
            return _object.getValue(property);
        } else {
            return _valueMap == null ? null : _valueMap.get(property);
        }
    }

    /**
     * Properties the backing object does not know are skipped, and a null current value falls back
     * to the object's default before being stored again through setValueInternal, with
     * needValidate passed on.
     */
    protected void selfReset(String property,
                             boolean needValidate) throws ValidateException {
        if (!containsFieldDescriptor(property)) {
            return;
        }
        Object val = getValue(property);
        if (val == null) {
            val = getDefaultValue(property);
        }
        setValueInternal(property, val, true, needValidate, false);
    }

    /**
     * There are no type-specific checks here, so every value passes this step.
     */
    protected void selfValidate(String property,
                                Object val) throws ValidateException {
    }

    /**
     * No conversion: the string itself becomes the value, whatever the property's declared type.
     */
    protected Object selfStringToValue(String property,
                                       String str) throws ValidateException {
        return str;
    }

    protected void setValueToHandler(String property, Object val) {
        _object.setValue(property, val);
    }

    protected Object getDefaultValue(String property) {
        return _object.getDefaultValue(property);
    }

    protected boolean containsFieldDescriptor(String property) {
        return _object.contains(property);
    }

    /**
     * Wraps the committed value, not the pending one, and gives the new aspect this aspect's
     * committed-value listeners.
     */
    public ConfigAspect getBeanValue(String property) {
        Object val = selfGetValue(property, true);
        if (val == null) {
            return null;
        }
        ConfigAspect aspect = createAspect(val);
        copyPropertyListenersTo(aspect, true);
        return aspect;
    }

    /**
     * A null value gives an empty array rather than null, and a single non-array value is wrapped
     * as one element; for example one dynamic object yields an array of length 1.
     */
    public ConfigAspect[] getBeanValueArray(String property) {
        Object val = selfGetValue(property, true);
        if (val == null) {
            return new ConfigAspect[0];
        }

        ConfigAspect[] aspects;
        if (val.getClass().isArray()) {
            aspects = createAspect((Object[])val);
        } else {
            aspects = createAspect(new Object[] { val });
        }
        copyPropertyListenersTo(aspects, true);
        return aspects;
    }

    private ConfigAspect[] createAspect(Object[] objs) {
        ConfigAspect[] aspects = new ConfigAspect[objs.length];
        for (int x = 0; x < objs.length; x++) {
            aspects[x] = createAspect(objs[x]);
        }
        return aspects;
    }

    /**
     * Only the two known kinds are accepted; any other class raises IllegalArgumentException
     * naming that class.
     */
    private ConfigAspect createAspect(Object o) {
        if (o instanceof XmlObject) {
            return ConfigAspectManager.getAspectBuilder().createAspect(o);
        } else if (o instanceof DynamicConfigAspectObject) {
            return new DynamicConfigAspect((DynamicConfigAspectObject)o);
        } else {
            throw new IllegalArgumentException("Encountered unknown config aspect object type:" +
                                               o.getClass());
        }
    }

    public Object clone() throws CloneNotSupportedException {
        return new DynamicConfigAspect(_object.clone());
    }

    /**
     * Simple text is not supported here: the getter always returns null and the setter ignores its
     * argument.
     */
    public String getSimpleText() {
        return null;
    }

    public void setSimpleText(String simpleText) {
    }
}

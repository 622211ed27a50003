/*
 * Wraps an XmlBeans object as a configuration aspect and reads and writes its named properties by
 * reflection on the generated accessors: get, xget, set, unset and isSet, each followed by the
 * Java property name. Schema metadata for each aspect class is cached in a soft-referenced map,
 * and the inherited _valueMap holds uncommitted values. Committed values come from the wrapped
 * object, or else from the schema default, or else from a cached freshly created instance of the
 * same type. Validation writes the candidate value into the live object, validates it with
 * XmlBeans and then restores the old value. The XPath helpers bind an "ns" prefix to the object's
 * namespace before selecting nodes.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlByte;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlDouble;
import org.apache.xmlbeans.XmlDuration;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlFloat;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlQName;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

/**
 * Config Aspect interface implementation for XBean types
 */
public class XBeanConfigAspect extends AbstractConfigAspect {

    /**
     * Wrapped XmlObject through which every committed read and write goes; dispose sets it to
     * null, and fixReferences and breakReference rebind it through setObject.
     */
    protected XmlObject _object;
    /**
     * Shared by every instance and keyed by the full Java name of a schema type; each value is a
     * freshly created instance whose getters supply fallback defaults, and entries are never
     * removed.
     */
    private static HashMap<String, Object> _defaultMap = new HashMap<String, Object>();

    protected static transient Logger s_logger = Logger.getLogger(XBeanConfigAspect.class.getName());

    /**
     * Maps an aspect class name to its property map; the garbage collector may clear it under
     * memory pressure, and getFieldDescriptors then rebuilds it lazily as an empty map.
     */
    private static transient SoftReference<Map<String, Map<String, SchemaProperty>>> cFieldDescriptors;

    /**
     * The constructor calls reset without validation so that the aspect starts out in step with
     * the wrapped object; a validation exception is only logged at FINE, so construction does not
     * fail on it.
     */
    public XBeanConfigAspect(XmlObject obj) {
        _object = obj;
        try {
            reset(false);
        } catch (ConfigAspectValidateException ve) {
            s_logger.log(Level.FINE, ve.getMessage(), ve);
        }
    }

    @Override
    public XmlObject getObject() {
        return _object;
    }

    /**
     * Private, but fixReferences and breakReference call it on other instances after a cast, to
     * rebind their delegate without creating a new aspect.
     */
    private void setObject(XmlObject object) {
        _object = object;
    }

    /**
     * When the superclass reports a generated class whose name ends in "Impl", this returns the
     * first implemented interface whose simple name is a prefix of the impl's simple name.
     * Example: "p.impl.ServerTypeImpl" reduces to "ServerTypeImpl", and interface "p.ServerType"
     * reduces to "ServerType", which is a prefix, so the interface is returned. For a nested
     * "Outer$InnerImpl", the part after the last '$' is used. If no interface matches, the impl
     * class itself is returned.
     */
    @Override
    public Class getAspectClass() {
        Class c = super.getAspectClass();

        if (c != null && c.getName().endsWith("Impl")) {
            String baseName = c.getName();
            // A name that ends in '$' would give an empty suffix, so it falls back to the part
            // after the last dot.
            if (baseName.contains("$") && !baseName.endsWith("$")) {
                baseName =
                        baseName.substring(baseName.lastIndexOf("$") + 1, baseName.length());
            } else {
                baseName =
                        baseName.substring(baseName.lastIndexOf('.') + 1, baseName.length());
            }

            Class[] interfaces = c.getInterfaces();

            for (Class inter : interfaces) {
                String intName = inter.getName();
                if (intName.contains("$") && !intName.endsWith("$")) {
                    intName =
                            intName.substring(intName.lastIndexOf("$") + 1, intName.length());
                } else {
                    intName =
                            intName.substring(intName.lastIndexOf('.') + 1, intName.length());
                }

                // This is a prefix test, not equality, so an interface whose short name is a
                // shorter prefix can also match; the first match in getInterfaces order wins.
                if (baseName.startsWith(intName)) {
                    c = inter;
                    break;
                }
            }
        }
        return c;
    }

    @Override
    public void dispose() {
        // The delegate is released before the superclass disposes its own state.
        _object = null;
        super.dispose();
    }

    /**
     * Some ConfigAspects have enclosed references on TypeImpl objects. This
     * needs to be resolved.
     * 
     * @param name
     * @param aspects
     */
    @SuppressWarnings("unchecked")
    @Override 
	protected void fixReferences(String name, ConfigAspect[] aspects) {

        // Reads the committed value of the property, which is the XmlObject or XmlObject array now
        // held in the wrapped object. Each supplied aspect is rebound to the matching node, and
        // the aspect builder's cache is then updated from old objects to new. In the array case
        // aspects are paired with elements by index, so aspects needs at least as many entries as
        // the value array.
        if (aspects != null) {
            Object object = selfGetValue(name, true);
            if (object != null) {

                if (object.getClass().isArray()) {
                    Object[] oa = (Object[]) object;
                    // The old delegates are captured before rebinding so that the cache update can
                    // replace their entries.
                    Object[] oldObjs = new Object[oa.length];
                    for (int x = 0; x < oa.length; x++) {
                        oldObjs[x] = aspects[x].getObject();
                        ((XBeanConfigAspect) aspects[x].getUnfilteredAspect()).setObject((XmlObject)oa[x]);
                    }
                    ConfigAspectManager.getAspectBuilder().updateAspectCache(oldObjs, aspects);
                } else if (aspects.length > 0 && aspects[0] != null) {
                    Object oldObj = aspects[0].getObject();
                    ((XBeanConfigAspect) aspects[0].getUnfilteredAspect()).setObject((XmlObject)object);
                    ConfigAspectManager.getAspectBuilder().updateAspectCache(oldObj, aspects[0]);
                }
            }
        }
    }

    /**
     * Ensures that previously enclosed TypeImpl references that are no longer enclosed
     * replace the recently removed reference with a deep copy of the TypeImpl
     * 
     * @param oldAspects
     * @param newAspects
     */
    @Override 
	protected void breakReference(ConfigAspect[] oldAspects, ConfigAspect[] newAspects) {

        // For each old aspect whose unfiltered aspect is not among the new ones (compared by
        // identity), the delegate is replaced with a deep copy, so the detached aspect no longer
        // shares an XML node with its former parent. Null old entries are skipped, and nothing
        // happens when newAspects is null.
        if (oldAspects != null) {

            for (ConfigAspect oldAspect : oldAspects) {

                if (oldAspect == null || newAspects == null) {
                    continue;
                }

                boolean found = false;

                checkNew:
                for (ConfigAspect newAspect : newAspects) {

                    if (oldAspect.getUnfilteredAspect() == newAspect.getUnfilteredAspect()) {
                        found = true;
                        break checkNew;
                    }
                }
                // Only aspects that have dropped out of the new set are copied; aspects that are
                // still referenced keep their shared node.
                if (!found) {
                    ((XBeanConfigAspect) oldAspect.getUnfilteredAspect()).setObject((XmlObject)
                            ConfigAspectManager.getTypeBuilder().deepCopy(oldAspect.getObject()));
                }
            }
        }
    }

    /**
     * Deep-copies the delegate and builds an aspect of the same runtime class through its public
     * XmlObject constructor, so a subclass needs such a constructor for cloning to work. That
     * constructor runs reset. The clone then receives this aspect's pending values, then
     * copyState, and is registered in the aspect cache with no old object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        // 1) Clone the delegate
        //    xbean clone mechanism is used
        Object cloned = ConfigAspectManager.getTypeBuilder().deepCopy(getObject());

        // 2) Create aspect for the clone
        ConfigAspect result = null;

        try {
            Constructor con = getClass().getConstructor(new Class[]{XmlObject.class});
            result = (ConfigAspect) con.newInstance(new Object[]{cloned});
        } catch (Throwable th) {
            s_logger.log(Level.FINE, th.getMessage(), th);

        }

        // A missing constructor or a failing constructor was only logged above, so the caller
        // receives null instead of an exception.
        if (result == null) {
            return null;
        }

        // create new _object aspect map
        ((AbstractConfigAspect) result)._valueMap = new HashMap<String, Object>();

        // but set values of old _object aspect map on new aspect map
        Set<Map.Entry<String, Object>> valueMapSet = _valueMap.entrySet();

        // Entries are copied into a new map, so later edits on either aspect don't affect the
        // other, but the value objects themselves are shared.
        for (Map.Entry<String, Object> e : valueMapSet) {
            ((AbstractConfigAspect) result)._valueMap.put(e.getKey(), e.getValue());
        }

        // copyState is called only after the pending values are in place, and the cache
        // registration happens last, once the clone is complete.
        copyState(result);
        ConfigAspectManager.getAspectBuilder().updateAspectCache(null, result);

        return result;
    }

    @Override
    public String[] getElementNames() {

        // Selector 1 makes getFieldDescriptorNames keep only the properties that
        // XBeanDomainTypeBuilder treats as complex types.
        return getFieldDescriptorNames(1);
    }

    @Override
    public String[] getAttributeNames() {

        // Selector 3 keeps only the properties that XBeanDomainTypeBuilder treats as simple types.
        return getFieldDescriptorNames(3);
    }

    @Override
    public String getSimpleText() {
        // The cursor is disposed right after reading the text value of the whole node.
        XmlCursor cursor = _object.newCursor();
        String text = cursor.getTextValue();
        cursor.dispose();
        return text;
    }

    @Override
    public void setSimpleText(String text) {
        // Replaces the node's text content through a cursor that is disposed straight away.
        XmlCursor cursor = _object.newCursor();
        cursor.setTextValue(text);
        cursor.dispose();
    }

    /**
     * A helper method to retrieve value type or name metadata.
     * 
     * Specifying a type of 1 indicates that the complex type element names should
     * be returned.
     * Specifying a type of 3 indicates that the simple type attribute names should
     * be returned.
     *  
     * @param type
     * @return String[]
     */
    private String[] getFieldDescriptorNames(int type) {

        // Names come out in the map's insertion order, which is the schema's property order,
        // because the map is a LinkedHashMap. Any selector other than 1 or 3 is logged and gives
        // an empty array.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        ArrayList<String> fieldNames = new ArrayList<String>();

        if (1 == type) {

            Iterator<String> keys = map.keySet().iterator();

            while (keys.hasNext()) {
                String key = keys.next();
                SchemaProperty value = map.get(key);
                if (value != null && XBeanDomainTypeBuilder.isComplexType(value)) {
                    fieldNames.add(key);
                }
            }
        } else if (3 == type) {

            Iterator<String> keys = map.keySet().iterator();

            while (keys.hasNext()) {
                String key = keys.next();
                SchemaProperty value = map.get(key);
                if (value != null && XBeanDomainTypeBuilder.isSimpleType(value)) {
                    fieldNames.add(key);
                }
            }
        } else {
            // An unknown selector is not treated as an error; only a FINE log entry and an empty
            // result follow.
            s_logger.fine("Encountered unexpected type:" + type);
        }

        // The result array is sized exactly to the matched names.
        return fieldNames.toArray(new String[fieldNames.size()]);
    }

    /**
     * Returns the value type metadata for a <b>name</b>
     * 
     * @param name
     * @return Class
     */
    @Override
    protected Class selfGetValueType(String name) {

        // The name must be a known property, because the lookup result is dereferenced without a
        // check.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);

        // A positive Java type code maps through getJavaClassType and then
        // AspectHelper.type2Class; for example, code 6 gives int.class before that conversion.
        // Code 0 uses the class generated for the schema type.
        if (prop.getJavaTypeCode() > 0) {
            return AspectHelper.type2Class(getJavaClassType(prop));
        } else {
            return prop.getType().getJavaClass();
        }
    }

    /**
     * Returns true of the <b>name</b> value is a java array or false
     * if not
     * 
     * @param name
     * @return boolean
     */
    @Override
    public boolean isBeanValueArrayType(String name) {

        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);
        // A null maxOccurs means unbounded and counts as an array. Examples: maxOccurs 1 gives
        // false, maxOccurs 5 gives true.
        return (prop.getMaxOccurs() == null || prop.getMaxOccurs().intValue() > 1 ? true : false);
    }

    /**
     * Returns true if a required value or false if not
     * 
     * @param name
     * @return boolean
     */
    @Override
    protected boolean isRequiredBySchema(String name) {

        // A property is required when its minOccurs is above zero; the AspectTypeMap.NAME property
        // is also required regardless of minOccurs. An unknown name logs a warning and gives
        // false.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);
        if (prop == null) {
            s_logger.warning("Unable to locate property:" + name + " on type:" + getObject().getClass());
            return false;
        }

        // Example: an element with minOccurs 0 named anything other than AspectTypeMap.NAME is
        // optional, so the result is false.
        return ((prop.getMinOccurs().intValue() > 0 || AspectTypeMap.NAME.equals(name)) ? true : false);
    }

    /**
     * Returns the committed value if isCommitted is true or returns the
     * non-commited value if isCommitted is false
     * 
     * @param name
     * @param isCommitted
     * @return Object
     */
    @Override
    protected Object selfGetValue(String name, boolean isCommitted) {

        // An uncommitted read only consults the pending value map, and gives null if the map is
        // absent or has no entry.
        if (!isCommitted) {
            return (_valueMap == null ? null : _valueMap.get(name));
        }

        // A committed read goes to the wrapped object through its plain getter, so enum and
        // simple-content values come back as strings.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);
        if (prop == null) {
            s_logger.warning("Unable to locate property:" + name + " on type:" + getObject().getClass());
            return null;
        }

        Object val = null;
        // The getter is used only when isSet reports the value as present; a type with no isSet
        // method counts as set.
        if (isValueSet(getObject(), name)) {
            val = getValueFromObject(getObject(), name, prop, false);
        }
        
        // The default also applies when the getter failed or returned null.
        if (val == null) {
            val = getDefaultValue(name);
        }

        return val;
    }
    
    /**
     * Returns the value for the given <code>propName</code> from the given object <code>o</code>
     * 
     * @param o
     * @param propName
     * @param xmlValue if true, will return the value that implements <code>org.apache.xmlbeans.XmlObject</code> otherwise
     *          a simple value (non <code>org.apache.xmlbeans.XmlObject</code>
     * @return Object the value of the property
     */
    public static Object getValueFromObject(Object o, String propName, SchemaProperty prop, boolean xmlValue) {

        // the xml value is read through the xget accessor unless the type has simple content
        String get = (xmlValue &&  prop.getType().getContentType()!=2? "xget" : "get");
        // Builds the accessor name from the property name. Example for "ListenPort":
        // "getListenPort", or "getListenPortArray" for a Java-array property, or "xgetListenPort"
        // when xmlValue is true and the type does not have simple content. The lookup needs a
        // public no-argument method, and any reflection failure is logged at FINE and leaves null.
        Object val = null;
        
        try {
            Method m;
            // For a repeating property, the whole array accessor is used instead of the indexed
            // one.
            if (prop.extendsJavaArray()) {
                m = o.getClass().getMethod(get + propName + "Array");
            } else {
                m = o.getClass().getMethod(get + propName);
            }
            
            // The null argument array is how a no-argument method is invoked here.
            val = m.invoke(o, (Object[])null);
            
        } catch (NoSuchMethodException e) {
            s_logger.log(Level.FINE, e.getMessage(), e);
        } catch (IllegalAccessException e) {
            s_logger.log(Level.FINE, e.getMessage(), e);
        } catch (InvocationTargetException e) {
            s_logger.log(Level.FINE, e.getMessage(), e);
        }
        
        // Plain-value mode converts enum values to their string form and turns a single
        // simple-content XmlObject into its string value; arrays are left unchanged.
        if(!xmlValue) {
            if(val!=null && prop.getType().hasStringEnumValues()) {
                val = val.toString();
            } else if(val!=null && 
                prop.getType().getContentType()==2 && !val.getClass().isArray()) {
              // simple content values are returned as their string value
              val = ((XmlAnySimpleType)val).getStringValue();
            }
        }
        
        return val;
    }
    
    /**
     * Sets a <code>val</code> on the given object <code>o</code> with the <code>propName</code>
     * 
     * @param o
     * @param propName
     * @param val
     * @param prop 
     */
    public static void setValueToObject(Object o, String propName, Object val,
        SchemaProperty prop,Object defaultVal ) {
        
        // A non-null value is first converted to the schema form. An enum string becomes its enum
        // constant through enumForString. For simple content, a new instance of the schema Java
        // class is created and given the string value. If that creation fails, the failure is
        // logged and the original value is used.
        if (val != null) {
            if(prop.getType().hasStringEnumValues()) {
                val = prop.getType().enumForString(val.toString());                    
            } else if(prop.getType().getContentType()==2) {
                Class c = prop.getType().getJavaClass();
                try {
                    XmlAnySimpleType simpleType = 
                        (XmlAnySimpleType) XBeanDomainTypeBuilder.createXmlObject(c);
                    simpleType.setStringValue(val.toString());
                    val = simpleType;
                } catch (IllegalAccessException e) {
                    s_logger.log(Level.FINE, e.getMessage(), e);
                }
            }
        }

        // This applies to an optional single-occurrence property (maxOccurs 1, minOccurs 0).
        // Setting null, or a value equal to the default, unsets the element so that a default is
        // not written out explicitly. Nothing else is set in that case.
        if (prop.getMaxOccurs() != null && prop.getMaxOccurs().intValue() == 1 && prop.getMinOccurs().intValue() == 0) {
            if (val == null || val.equals(defaultVal)) {
                try {
                    // unset is only called when the value is present; any failure is logged and
                    // the method still returns.
                    if (isValueSet(o, propName)) {
                        o.getClass().getMethod("unset" + propName, new Class[]{}).invoke(o, (Object[])null);
                    }
                } catch (Exception e) {
                    s_logger.log(Level.FINE, "Error unsetting value to object o=" + o + " name=" + propName, e);
                }
                return;
            }
        }

        // The type chosen here fixes the setter signature that is looked up; for example, code 6
        // looks for setX(int).
        Class type = getJavaClassType(prop);

        try {
            if (prop.extendsJavaArray()) {
                // The empty array of the element type supplies the parameter class for the setter
                // lookup; a null value therefore sets an empty array, which clears the property.
                Object arrayVal = Array.newInstance(type, 0);
                Class arrayClass = arrayVal.getClass();

                if (val != null) {
                    if (!val.getClass().isArray()) {
                        // A lone value is wrapped in a one-element array of its own runtime class;
                        // the cast to Object[] needs that class to be a reference type.
                        arrayVal = Array.newInstance(val.getClass(), 1);
                        ((Object[])arrayVal)[0] = val;
                    } else {
                        arrayVal = val;
                    }
                }
                o.getClass().getMethod("set" + propName + "Array", new Class[]{arrayClass}).invoke(o, arrayVal);
            } else {
                // A single-valued property accepts a one-element array by unwrapping it; an array
                // with more than one element raises IllegalArgumentException, and the catch below
                // only logs it.
                Object newVal = val;
                if (val != null && val.getClass().isArray()) {
                    Object[] valArray = (Object[])val;
                    if (valArray.length > 1) {
                        throw new IllegalArgumentException("Cannot set array value type which contains more than one value on non-array value.");
                    } else if (valArray.length > 0) {
                        newVal = valArray[0];
                    }
                }
                // A null for a non-nillable property of XmlObject type is replaced by a freshly
                // created empty instance, instead of being passed to the setter.
                if (newVal == null && prop.hasNillable() == 0 && XmlObject.class.isAssignableFrom(type)) {
                    newVal = ConfigAspectManager.getTypeBuilder().create(type);
                }
                o.getClass().getMethod("set" + propName, new Class[]{type}).invoke(o, newVal);
            }

        } catch (Exception e) {
            s_logger.log(Level.FINE, "Error setting value to object o=" + o + " val=" + val + " name=" + propName + " type=" + type + " isArray=" + prop.extendsJavaArray(), e);
        }
    }
    
    /**
     * Calls the generated isSet accessor. Any exception, including a missing method, is reported
     * as set, so callers then read through the getter instead of falling back to the default.
     */
    public static boolean isValueSet (Object obj, String property) {
        try {
            Object b = obj.getClass().getMethod("isSet" + property).invoke(obj);
            return (Boolean)b;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Resets a property and optionally validates
     * 
     * @param name
     * @param needValidate - when true the value is validated
     * @throws ConfigAspectValidateException
     */
    @Override
    protected void selfReset(String name, boolean needValidate) throws ConfigAspectValidateException {

        // Unknown names are ignored. Otherwise the value is resolved the same way as a committed
        // selfGetValue (getter if set, else default) and stored through setValueInternal, which
        // validates only when needValidate is true.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);
        if (prop == null) {
            return;
        }

        Object val = null;

        if (isValueSet(getObject(), name)) {
            val = getValueFromObject(getObject(), name, prop, false);
        }
        
        if (val == null) {
            val = getDefaultValue(name);
        }
        
        setValueInternal(name, val, true, needValidate, false);
    }
    
    
  
    /**
     * Validates a value against the schema by temporarily setting it on the
     * underlying object; the previous value is restored afterwards.
     * 
     * @param property
     * @param val
     * @throws ConfigAspectValidateException
     */
    @Override
    protected void selfValidate(String property, Object val, boolean forceValidate) throws ConfigAspectValidateException {

        // Properties that are not editable or not enabled are never validated.
        if (!isEditable(property) || !isEnabled(property)) {
            return;
        }

        // A null value, or a string that is empty after trimming, counts as empty; an empty value
        // on a required property fails before the schema is consulted.
        boolean empty = (val == null);

        if (!empty && val instanceof String) {
            empty = (((String)val).trim().length() == 0);
        }

        if (empty && isRequired(property)) {
            throw new ConfigAspectValidateException(this, property, ConfigAspectManager.getAspectHelper()
                    .getPublishedMessage("REQUIRED", this, property, val,"64014"));
        }

        // The name must be a known property, because prop is dereferenced without a null check.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(property);
        // Enum properties skip the schema check here; selfStringToValue checks their strings
        // against the enumeration instead.
        if (prop.getType().hasStringEnumValues()) {
            return;
        }

        // When the property is unset, the old value becomes the default, so a candidate equal to
        // the default by identity is not validated again.
        Object defaultVal = getDefaultValue(property);
        Object oldVal = null;

        // get old value using getter method,
        // be careful to avoid outside invocation
        // or we may corrupt state of cached values
        if (isValueSet(getObject(), property)) {
            oldVal = getValueFromObject(getObject(), property, prop, false);        
        } else {
            oldVal = defaultVal;
        }

        // The comparison is by reference, so an equal but distinct object, for example a second
        // String with the same text, is still validated.
        if (!forceValidate && oldVal == val) {
            return;
        }

        try {

            // The candidate value is written into the live object. Any failure while writing
            // becomes a schema error that carries the cause, and the finally block below still
            // restores the previous value.
            try {
                setValueToHandler(property, val);
            } catch (Exception e) {
                s_logger.log(Level.FINE, e.getMessage(), e);
                throw new ConfigAspectValidateException(this, property, ConfigAspectManager.getAspectHelper()
                        .getPublishedMessage("SCHEMA_ERROR", this, property, val,"64002", val, e), e);
            }

            // A complex property with type code 0 is read through the plain getter, which already
            // returns XmlObject instances. Other properties are read in XML mode, so typed values
            // come back as XmlObject wrappers that can be validated.
            Object o;
            // now resolve any simple value type wrappers if necessary
            if(prop.getJavaTypeCode() ==0 && prop.getType().getContentType()!=2) {
                o = getValueFromObject(getObject(), property, prop, false);                         
            } else {
                o = getValueFromObject(getObject(), property, prop, true);
            }
            
            // A property that reads back as null is not schema-validated; the vetoable listeners
            // below still run.
            if (o != null) {
                XmlObject[] xmlObjects;
                if (o.getClass().isArray()) {
                    xmlObjects = (XmlObject[])o;
                } else {
                    xmlObjects = new XmlObject[]{(XmlObject)o};
                }
                
                // validate the xml value(s) against the schema

                XmlOptions validateOptions = new XmlOptions();
                // One error list is shared across every element, and the first element that fails
                // validation raises the schema error with the errors collected so far.
                ArrayList errorList = new ArrayList();
                validateOptions.setErrorListener(errorList);

                for (XmlObject xmlObject: xmlObjects) {
                    
                    if(xmlObject!=null && !xmlObject.validate(validateOptions)) {
                        StringBuffer sb = new StringBuffer();
                        Iterator iter = errorList.iterator();
                        while (iter.hasNext()) {
                            XmlError error = (XmlError)iter.next();
                            sb.append("\n").append(error.getMessage());
                        }
                        throw new ConfigAspectValidateException(this, property, ConfigAspectManager.getAspectHelper()
                                .getPublishedMessage("SCHEMA_ERROR", this, property, val,"64002", val, errorList));
                    }
                }
            } 
            
        } finally {
            // Runs whether validation passed or threw. It restores the old value, or the default
            // when the old value was null and a default exists; restore failures are only logged,
            // so the original exception still propagates.
            try {
                // check if old value was null , if so and the default value is not null, set to the default value
                if (oldVal == null && defaultVal != null) {
                    setValueToHandler(property, defaultVal);
                } else {
                    setValueToHandler(property, oldVal);
                }
            } catch (Exception e) {
                s_logger.log(Level.FINE, e.getMessage(), e);
            }
        }

        // Vetoable listeners run only after the schema check passed and the old value was
        // restored; a veto is rethrown as a validation exception that carries the veto's aspect,
        // property and message.
        if (_validatePropertySupport != null) {
            try {
                _validatePropertySupport.fireVetoableChange(this, property, Object.class, val);
            } catch (ConfigPropertyVetoException pe) {
                throw new ConfigAspectValidateException(pe.getAspect(), pe.getProperty(), pe.getPublishedMessage(), pe.getAssociatedAspectProperties());
            }
        }
    }
    
    /**
     * The two-argument form never forces validation, so an identical old value short-circuits.
     */
    protected void selfValidate(String property, Object val) throws ConfigAspectValidateException {
        selfValidate(property, val, false);
    }
    
    /**
     * Converts a string value to the base type defined by <b>name</b>.
     * 
     * @param name
     * @param str
     * @return Object instance of base type
     * @throws ConfigAspectValidateException
     */
    @Override
    protected Object selfStringToValue(String name, String str) throws ConfigAspectValidateException {
        // A null or empty string converts to null before any property lookup.
        if (str == null || str.length() == 0) {
            return null;
        }

        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);

        // if enum type, validate string value
        if (!prop.getType().hasStringEnumValues()) {
            // For a non-enum property, a class with a public String constructor builds the value;
            // for example, BigDecimal gives new BigDecimal("1.5"), and text such as "abc" makes
            // that constructor throw, which raises message 64013. A class without such a
            // constructor keeps the string.
            Class c = getValueType(name);
            	
            
            try
            {
                Constructor cons = c.getConstructor(new Class[]{String.class});
               try {
                    return cons.newInstance(new Object[]{str});
                }
                catch(Throwable th)
                {
                	throw new ConfigAspectValidateException(this, name, 
                	      ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,"64013", new Object[0]), th);
                }
            }
            catch(NoSuchMethodException nsme)
            {
                // no String constructor, keep the string value
            }            
            // Reached only when the value class has no String constructor.
            return str;
        }


        // An enum value stays a string on success; enumForString is used here only to check
        // membership.
        StringEnumAbstractBase enumer = prop.getType().enumForString(str);

        // A string outside the enumeration fails with a message that lists the allowed
        // enumerations of the aspect class.
        if (enumer == null) {
            throw new ConfigAspectValidateException(this, name, ConfigAspectManager.getAspectHelper().getPublishedMessage(getClass().getSimpleName(), this, name, str,"64001", ConfigAspectManager.getAspectHelper().getEnumerations(getAspectClass(), name).toString()));
        }

        return str;
    }
    
    /**
     * Sets a value to the handle (base type value object)
     * and specifies the <b>name</b> and <b>value</b>
     * 
     * @param name
     * @param val
     */
    @Override
    protected void setValueToHandler(String name, Object val) {
        
        // The property's default is passed along so that setValueToObject can unset an optional
        // element whose new value equals it.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);

        setValueToObject(getObject(), name, val, prop,getDefaultValue(name));
    }

    /**
     * Returns the default base type value <b>instance</b> as
     * defined by <b>name</b>.
     * 
     * @param name
     * @return Object
     */
    @Override
    protected Object getDefaultValue(String name) {
        // The schema default is converted according to the Java type code. Each numeric, boolean,
        // binary, duration, date and QName case reads through XmlObjectBase when possible, and
        // otherwise through the matching XmlBeans interface. Codes 12, 16, 17 and 19 return the
        // simple-type object itself, code 18 returns its enum value, and unlisted codes leave
        // null. Example: code 6 with schema default "7001" gives the int 7001.
        Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
        SchemaProperty prop = map.get(name);
        // The name must be a known property, because prop is dereferenced without a null check.
        XmlAnySimpleType type = prop.getDefaultValue();

        Object value = null;
        if (type != null) {
            int code = prop.getJavaTypeCode();

            switch (code) {
                case 1:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getBooleanValue();
                    } else {
                        value = ((XmlBoolean)type).getBooleanValue();                    
                    }
                    break;
                case 2:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getFloatValue();
                    } else {
                        value = ((XmlFloat)type).getFloatValue();                    
                    }
                    break;
                case 3:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getDoubleValue();
                    } else {
                        value = ((XmlDouble)type).getDoubleValue();                    
                    }
                    break;
                case 4:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getByteValue();
                    } else {
                        value = ((XmlByte)type).getByteValue();                    
                    }
                    break;
                case 5:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getShortValue();
                    } else {
                        value = ((XmlShort)type).getShortValue();                    
                    }
                    break;
                case 6:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getIntValue();
                    } else {
                        value = ((XmlInt)type).getIntValue();                    
                    }
                    break;
                case 7:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getLongValue();
                    } else {
                        value = ((XmlLong)type).getLongValue();                    
                    }
                    break;
                case 8:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getBigDecimalValue();
                    } else {
                        value = ((XmlDecimal)type).getBigDecimalValue();                    
                    }
                    break;
                case 9:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getBigIntegerValue();
                    } else {
                        value = ((XmlInteger)type).getBigIntegerValue();                    
                    }
                    break;
                case 10:
                    // Code 10 takes the default's lexical string unchanged.
                    value = type.getStringValue();
                    break;
                case 11:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getByteArrayValue();
                    } else {
                        value = ((XmlBase64Binary)type).getByteArrayValue();                                        
                    }
                    break;
                case 12:
                    value = type;
                    break;
                case 13:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getGDurationValue();
                    } else {
                        value = ((XmlDuration)type).getGDurationValue();                                        
                    }
                    break;
                case 14:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getCalendarValue();
                    } else {
                        value = ((XmlDate)type).getCalendarValue();
                    }
                    break;
                case 15:
                    if(type instanceof XmlObjectBase) {
                        value = ((XmlObjectBase)type).getQNameValue();
                    } else {
                        value = ((XmlQName)type).getQNameValue();                                                            
                    }
                    break;
                case 16:
                    value = type;
                    break;
                case 17:
                    value = type;
                    break;
                case 18:
                    value = ((SimpleValue)type).getEnumValue();
                    break;
                case 19:
                    value = type;
                    break;
                default:
                    break;
            }
        }
        // Fallback: a fresh instance of the wrapped object's own schema type is created once per
        // Java type name and cached in _defaultMap. The property is then read from that instance
        // through the plain getter, so the freshly created object's value serves as the default.
        if (value == null) {
            // fall back to the value of a freshly created instance of the same type
            String javaName = getObject().schemaType().getFullJavaName();
            Object o = _defaultMap.get(javaName);

            if (o == null) {
                String schema;
                // The schema name is derived from the type's Java name. If the name starts with
                // the type builder's package, the segment between that package and the last dot is
                // used; for example, with package "a.b", "a.b.domain.ServerType" gives "domain".
                // Otherwise the second-to-last dot segment is used; for example,
                // "x.y.domain.ServerType" gives "domain".
                if (javaName.startsWith(ConfigAspectManager.getTypeBuilder().getTypePackageName())) {
                    schema = 
                            javaName.substring(ConfigAspectManager.getTypeBuilder().getTypePackageName().length() + 1, javaName.lastIndexOf("."));
                } else {
                    String[] split = javaName.split("\\.");
                    schema = split[split.length - 2];
                }

                if (schema != null) {
                    // The created instance is cached under the full Java name before any property
                    // is read from it.
                    o = ConfigAspectManager.getTypeBuilder().create(schema, getObject().schemaType().getJavaClass());
                    _defaultMap.put(javaName, o);
                }
            }

            // If no instance could be created, the result stays null.
            if (o != null) {
                value = getValueFromObject(o, name, prop, false);
            }
        }

        return value;
    }

    /**
     * Returns the Java class type from a
     * SchemaProperty instance
     * 
     * @param prop
     * @return Class
     */
    protected static Class getJavaClassType(SchemaProperty prop) {
        
        // Starts from the class generated for the schema type and overrides it by type code. Code
        // 11 gives byte[], codes 14 and 17 both give Calendar, and code 18 gives the enum class.
        // Codes 12 and 13, code 0 and any other code keep the generated class.
        Class type = prop.getType().getJavaClass();
        int code = prop.getJavaTypeCode();

        switch (code) {
            case 1:
                type = boolean.class;
                break;
            case 2:
                type = float.class;
                break;
            case 3:
                type = double.class;
                break;
            case 4:
                type = byte.class;
                break;
            case 5:
                type = short.class;
                break;
            case 6:
                type = int.class;
                break;
            case 7:
                type = long.class;
                break;
            case 8:
                type = BigDecimal.class;
                break;
            case 9:
                type = BigInteger.class;
                break;
            case 10:
                type = String.class;
                break;
            case 11:
                // This builds the class object for byte[] from an empty array.
                type = Array.newInstance(byte.class, 0).getClass();
                break;
            case 14:
                type = Calendar.class;
                break;
            case 15:
                type = QName.class;
                break;
            case 16:
                type = List.class;
                break;
            case 17:
                type = Calendar.class;
                break;
            case 18:
                type = prop.getType().getEnumJavaClass();
                break;
            case 19:
                type = Object.class;
                break;
        }

        return type;
    }

    /**
     * Returns the live cache map; if the soft reference was never set or has been cleared, a new
     * empty map is installed and returned.
     */
    private static Map<String, Map<String, SchemaProperty>> getFieldDescriptors() {
        Map<String, Map<String, SchemaProperty>> map = (cFieldDescriptors == null ? null : cFieldDescriptors.get());
        if (map == null) {
            map = new HashMap<String, Map<String, SchemaProperty>>();
            cFieldDescriptors = new SoftReference<Map<String, Map<String, SchemaProperty>>>(map);
        }

        return map;
    }

    /**
     * Returns the field descriptor Map for a passed in <b>aspect</b>
     * 
     * @param aspect
     * @return Map(SchemaProperty)
     */
    protected Map<String, SchemaProperty> getFieldDescriptorMap(ConfigAspect aspect) {
        // The cache is keyed by aspect class name, so every aspect of the same aspect class shares
        // one property map, built from the schema type of whichever object first requested it.
        return getFieldDescriptorMap(aspect.getAspectClass().getName(), (XmlObject)aspect.getObject());
    }
    
    /**
     * Returns true if the property name <b>name</b> exists
     * in the field descriptor map or false if not.
     * 
     * @param name
     * @return boolean
     */
    @Override
    protected boolean containsFieldDescriptor(String name) {
        // This checks for the Java property name used as the accessor suffix, not the XML element
        // name.
        return getFieldDescriptorMap(this).containsKey(name);
    }

    private static Map<String, SchemaProperty> getFieldDescriptorMap(String type, XmlObject obj) {
        // A null entry means either a first request for this type or a cache cleared by the
        // garbage collector; in both cases the map is rebuilt from the object's schema.
        Map<String, SchemaProperty> fdescs = getFieldDescriptors().get(type);

        if (fdescs == null) {
            // use a linked hashmap to preserve original order
            fdescs = new LinkedHashMap<String, SchemaProperty>();
            SchemaType s = obj.schemaType();
            SchemaProperty[] properties = s.getProperties();
            for (SchemaProperty property: properties) {
                // Keys are Java property names such as "ListenPort"; the reflective accessors are
                // built from these same names.
                fdescs.put(property.getJavaPropertyName(), property);
            }
            // getFieldDescriptors is called again here, so the new map goes into whichever cache
            // is current, even if the earlier one was cleared meanwhile.
            getFieldDescriptors().put(type, fdescs);
        }

        return fdescs;
    }

    /**
     * Default serialization writes the wrapped object along with the other fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }

    /**
     * After default deserialization, the aspect is reset from the restored object in the same way
     * as in the constructor, and validation failures are only logged.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {

        in.defaultReadObject();

        // repopulate the cached values after deserialization
        try {
            reset(false);
        } catch (ConfigAspectValidateException ve) {
            s_logger.log(Level.FINE, ve.getMessage(), ve);
        }
    }
    
    /**
     * Unless the expression already declares a namespace, "ns" is bound to the object's schema
     * namespace and element steps are prefixed. Example: "/Server/Name" becomes "declare namespace
     * ns='<uri>';/ns:Server/ns:Name". Every selected simple or attribute node gets the new text, a
     * complex node without a text value goes to createAspect instead, and otherwise only the first
     * node's text is replaced. Exceptions are logged as SEVERE.
     */
    @Override
    public void substituteXPath(String xpath, String value) {

        if (xpath != null) {
            String nsXpath = xpath.trim();

            if (!nsXpath.startsWith("declare namespace")) {

                // The namespace comes from the wrapped object's schema type name, so paths into
                // elements from other namespaces are prefixed with this namespace as well.
                String namespace = _object.schemaType().getName().getNamespaceURI();
                nsXpath = prefixElements(nsXpath);
                nsXpath = "declare namespace ns='" + namespace + "';" + nsXpath;
            }

            try {
                XmlObject[] result = _object.selectPath(nsXpath);

                if (result != null && result.length > 0) {
                    // The kind of the first result decides how the whole result set is treated.
                    SchemaType schemaType = result[0].schemaType();
                    XmlCursor cursor = result[0].newCursor();
                    try {

                    // Simple and attribute results are each written with their own short-lived
                    // cursor.
                    if (schemaType.isSimpleType() || schemaType.isAttributeType()) {

                        for (int x = 0; x < result.length; x++) {
                            XmlCursor resultCursor = result[x].newCursor();
                            resultCursor.setTextValue(value);
                            resultCursor.dispose();
                        }

                    } else if (cursor == null || cursor.getTextValue() == null) {
                        // complexType elements collide
                        if (result.length == 1) {
                            // A single complex node goes to createAspect as a single node; several
                            // go as an array.
                            ConfigAspectManager.getAspectBuilder().createAspect(result[0], 2);
                        } else {
                           ConfigAspectManager.getAspectBuilder().createAspect(result, 2);
                        }

                    } else {
                        // This branch changes only the first selected node.
                        cursor.setTextValue(value);
                    }
                    } finally {
                        cursor.dispose();
                    }
                }
            } catch (Exception e) {
                s_logger.log(Level.SEVERE, e.getMessage(), e);
    		}
       }
    }
    
    /**
     * Evaluates an xpath expression. If the xpath references a Simple Type
     * Element or Attribute, the value of the respective field is returned.
     * In the Complex Type case, a collection of aspects is returned.
     * 
     * Common AspectType's can be returned as well.
     * 
     * @param xpath
     * @return Object - can be String, String array or aspect(s)
     */
    @Override
    public Object evaluateXPath(String xpath) {
       // Uses the same namespace handling as substituteXPath. Simple or attribute results come
       // back as one String, or as a String[] for several. Complex results come back from
       // createAspect. When nothing matches, the default value of the last step's property, read
       // from the parent node, is returned instead.
       if (xpath != null) {
           String nsXpath = xpath.trim();

           if (!nsXpath.startsWith("declare namespace")) {
               String namespace = _object.schemaType().getName().getNamespaceURI();
               nsXpath = prefixElements(nsXpath);
               nsXpath = "declare namespace ns='" + namespace + "';" + nsXpath;
           }

           try {
               // If this throws, the error is logged as SEVERE and null is returned.
               XmlObject[] result = _object.selectPath(nsXpath);
               if (result != null && result.length > 0) {
        
                   SchemaType schemaType = result[0].schemaType();

                   // The first result's schema type decides the shape of the return value for
                   // every result.
                   if (schemaType.isSimpleType() || schemaType.isAttributeType()) {
                       String[] array = new String[result.length];

                       for (int x = 0; x < result.length; x++) {
                           XmlCursor cursor = result[x].newCursor();
                           array[x] = cursor.getTextValue();
                           cursor.dispose();
                       }
                       // A single match is unwrapped to a plain String instead of a one-element
                       // array.
                       return ((array.length == 1) ? array[0] : array);

                   } else if (result.length == 1) {
                       return ConfigAspectManager.getAspectBuilder().createAspect(result[0], 2);
                   } else {
                       return ConfigAspectManager.getAspectBuilder().createAspect(result, 2);
                   }
               }
               
               // nothing was selected, so select the parent of the last token and
               // resolve the last token as a property of the parent, returning its
               // default value through a temporary aspect for the parent.
               int index = nsXpath.lastIndexOf("/");
               // Example: "declare namespace ns='u';/ns:Server/ns:Port[1]" gives typeName
               // "ns:Port[1]" and parentXpath "declare namespace ns='u';/ns:Server". The predicate
               // is stripped first and then the prefix, so the name ends as "Port".
               String typeName = nsXpath.substring(index + 1);
               String parentXpath = nsXpath.substring(0, index);

               // strip subscription
               if ((index = typeName.indexOf("[")) != -1) {
                   // The subscript is cut before the prefix is removed; a colon inside the
                   // predicate therefore can't affect the name.
                   typeName = typeName.substring(0, index);
               }

               // strip ns:
               if ((index = typeName.indexOf(":")) != -1) {
                   typeName = typeName.substring(index + 1);
               }

               // The parent path keeps the namespace declaration, so its prefixed steps still
               // resolve.
               result = _object.selectPath(parentXpath);
               if (result == null || result.length == 0) {
                   return null;
               }

               // The first parent node is used; any other matching parents are ignored.
               SchemaType schemaType = result[0].schemaType();
               // only a complex parent can be resolved
               if (schemaType.isSimpleType() || schemaType.isAttributeType()) {
                   return null;
               }

               // The property is matched on the XML local name, and the Java property name is then
               // needed because getDefaultValue keys by Java name.
               SchemaProperty[] props = schemaType.getProperties();
               String javaName = null;

               for (SchemaProperty prop: props) {
                   if (typeName.equals(prop.getName().getLocalPart())) {
                       javaName = prop.getJavaPropertyName();
                       break;
                   }
               }
               
               // could be null 
               if (javaName != null) {
                   // create a temporary bean
                   XBeanConfigAspect aspect = new XBeanConfigAspect(result[0]);
                   // The temporary aspect's constructor runs reset on the parent node, and the
                   // default comes from the parent's schema property or, failing that, from a
                   // fresh instance of the parent's type.
                   return aspect.getDefaultValue(javaName);
               }
           } catch (Exception e) {
               s_logger.log(Level.SEVERE, e.getMessage(), e);
           }
       }
       return null;
    }


    /**
     * Helper for substituteXPath(..) to prefix ns: to element names if necessary.
     */
    private String prefixElements(String xpath) {

        // Adds "ns:" after each '/' whose next character is not '@', '.' or '/', leaving anything
        // before the first '/' alone. Examples: "/Server/@name" gives "/ns:Server/@name",
        // "//Server" gives "//ns:Server", and "Server/Name" gives "Server/ns:Name". Predicates are
        // then rewritten by prefixPredicateElements.
        String newXpath = "";
        int index2 = 0, index1;

        // Each pass copies the text up to and including the next '/' and then decides on the
        // prefix from the character that follows it.
        while ((index1 = xpath.indexOf('/', index2)) != -1) {
            newXpath += xpath.substring(index2, index1 + 1);
            if (xpath.charAt(index1 + 1) != '@' && xpath.charAt(index1 + 1) != '.' && xpath.charAt(index1 + 1) != '/') {
                newXpath += "ns:";
            }
            index2 = index1 + 1;
        }

        // The text after the last '/' is appended unchanged; it may have received its prefix
        // already in the loop.
        newXpath += xpath.substring(index2);

        // Predicate contents are handled separately, because element names inside brackets are not
        // preceded by a '/'.
        newXpath = prefixPredicateElements(newXpath);

        return newXpath;
    }

    /**
     * Helper for substituteXPath(..) to prefix ns: to element names in sub-selects.
     */
    private String prefixPredicateElements(String xpath) {

        // Whitespace around "and" is collapsed to single spaces, so the split on " and " below
        // sees each condition.
        xpath = xpath.replaceAll("\\s+and\\s+", " and ");

        int index1, index2 = 0;

        // Each '[' is paired with its matching ']', the text between them is rewritten, and the
        // search resumes after the rewritten bracket. Example: "[Name='x' and @id=1]" becomes
        // "[ns:Name='x' and @id=1]".
        while ((index1 = xpath.indexOf("[", index2)) > -1) {
            // The search starts just after '[', where the bracket depth begins at one.
            index2 = findEndBracket(xpath, index1 + 1);
            String predicate = xpath.substring(index1 + 1, index2);
            // A nested predicate goes through prefixElements first, which also rewrites its own
            // inner brackets.
            if (predicate.contains("[")) {
                predicate = prefixElements(predicate);
            }
            // Each condition joined by "and" is processed on its own, and the pieces are rejoined
            // with single-spaced " and ".
            String[] andSplit = predicate.split("\\sand\\s");
            predicate = "";
            for (int x = 0; x < andSplit.length; x++) {

                if (x > 0) {
                    predicate += " and ";
                }

                // Each side of "=" is prefixed unless it is a string literal or starts, after any
                // "(" and spaces or leading dots, with '@', '/' or a digit. For example, "name='x'" becomes
                // "ns:name='x'".
                String[] split = andSplit[x].split("=");
                // Each side of '=' is handled on its own; the '=' signs between the sides are put
                // back as they were.
                for (int y = 0; y < split.length; y++) {
                    if (y > 0) {
                        predicate += "=";
                    }

                    // charAt ends up at the first character of the name, after any opening
                    // parenthesis with its spaces and after any leading dots.
                    int charAt = 0;
                    split[y] = split[y].trim();

                    // A quoted operand is copied unchanged.
                    if (split[y].startsWith("'") || split[y].startsWith("\"")) {
                        // ignore string literals
                        predicate += split[y];
                    } else {
                        // Example: "(Name" moves charAt to 1, so the result is "(ns:Name".
                        if (split[y].startsWith("(")) {
                            do {
                                charAt++;
                            } while (split[y].charAt(charAt) == ' ');
                        }

                        // Example: "..Name" moves charAt to 2, so the result is "..ns:Name".
                        if (split[y].startsWith(".")) {
                            do {
                                charAt++;
                            } while (split[y].charAt(charAt) == '.');
                        }

                        // Attribute, absolute-path and numeric operands are left without a prefix.
                        if (split[y].charAt(charAt) == '@' || split[y].charAt(charAt) == '/'
                                || Character.isDigit(split[y].charAt(charAt))) {
                            // ignore
                            predicate += split[y];
                        } else {
                            // The prefix is inserted after any skipped leading characters, keeping
                            // them in front of it.
                            predicate += split[y].substring(0, charAt) + "ns:" + split[y].substring(charAt);
                        }
                    }
                }
            }

            // The rewritten predicate replaces the original text between the brackets, which can
            // change the length of the string.
            xpath = xpath.substring(0, index1 + 1) + predicate + xpath.substring(index2);

            // The end bracket is found again because the rewrite moved it; the next search starts
            // there, which skips brackets already handled by the recursive call.
            index2 = findEndBracket(xpath, index1 + 1);
        }


        return xpath;
    }

    /**
     * Helper method for prefixPredicateElements(..)
     * @param s
     * @param start
     * @return int offset
     */
    private int findEndBracket(String s, int start) {
        // The search starts just after an opening '[', so the count of open brackets begins at
        // one. The method returns the index of the ']' that closes it, or -1 if the brackets never
        // balance. Example: "a[b[c]]" with start 2 returns 6.
        int open = 1, close = 0, x = start;
        char chars[] = s.toCharArray();
        for (; x < chars.length; x++) {
            if (chars[x] == '[') {
                open++;
            } else if (chars[x] == ']') {
                close++;
            }
            // Depth is compared after each character, so the first ']' that brings closes level
            // with opens is the match.
            if (open == close) {
                return x;
            }
        }
        // This is reached when the brackets in the string are not balanced.
        return -1;
    }

}

/*
 * Adapts an XMLBeans XmlObject to the config-aspect model by reading and writing each property
 * through reflection on the generated get, xget, set, isSet and unset methods, named from the
 * schema's Java property names. Schema properties are looked up in a per-aspect-class map held
 * behind a soft reference. Uncommitted values sit in the inherited _valueMap, while committed ones
 * live in the wrapped object, which selfReset copies into the aspect, falling back to defaults.
 * Validation writes the candidate into the object, runs XMLBeans validation and then restores the
 * previous value. Defaults come from the schema default or from a cached fresh instance of the
 * owning type.
 */
package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.ValidateException;

import java.beans.PropertyVetoException;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

public class XBeanConfigAspect extends AbstractConfigAspect {
  /**
   * The wrapped XML node; setObject swaps it when fixReferences or breakReference rebinds this
   * aspect.
   */
  protected XmlObject _object = null;
  /**
   * Static cache keyed by a schema type's full Java name, holding one freshly created instance per
   * type from which getDefaultValue reads fall-back defaults; entries are only ever added.
   */
  private static HashMap<String, Object> _defaultMap = new HashMap<String, Object>();

  protected static transient Log s_logger = LogFactory.getLog(XBeanConfigAspect.class);

  /**
   * The object is assigned before the inherited reset(false) is called; a ValidateException from
   * that reset is only logged at debug level, so it does not abort construction.
   */
  public XBeanConfigAspect(XmlObject obj) {
    _object = obj;
    try {
      this.reset(false);
    } catch (ValidateException ve) {
      s_logger.debug(ve, ve);
    }
  }

  @Override
  public XmlObject getObject() {
    return _object;
  }

  private void setObject(XmlObject object) {
    _object = object;
  }

  /**
   * When the inherited class name ends in "Impl", the directly implemented interfaces are searched
   * for the first one whose simple name is a prefix of the class's simple name. For example,
   * FooTypeImpl implementing FooType yields FooType. If none matches, or the name lacks the
   * suffix, the class itself is returned.
   */
  @Override
  public Class getAspectClass() {
    Class c = super.getAspectClass();
    if (c != null && c.getName().endsWith("Impl")) {
      String baseName = c.getName();
      baseName = baseName.substring(baseName.lastIndexOf('.') + 1,
          baseName.length());
      Class[] interfaces = c.getInterfaces();

      for (Class inter : interfaces) {
        String intName = inter.getName();
        intName = intName.substring(intName.lastIndexOf('.') + 1,
            intName.length());

        if (baseName.startsWith(intName)) {
          c = inter;

          return c;
        }
      }
    }

    return c;
  }

  @Override
  public void dispose() {
    // The node reference is dropped before the inherited dispose runs.
    _object = null;
    super.dispose();
  }

  /**
   * Reads the committed value of the named property and rebinds the given aspects to the nodes
   * found there. For an array, aspect x gets element x. For a single value only aspects[0] is
   * rebound. The replaced nodes are passed with the aspects to the aspect builder's
   * updateAspectCache. The unfiltered aspects must be XBeanConfigAspect instances for the casts to
   * succeed.
   */
  @Override
  protected void fixReferences(String name, ConfigAspect[] aspects) {
    if (aspects != null) {
      Object object = this.selfGetValue(name, true);

      if (object != null) {
        if (object.getClass().isArray()) {
          Object[] oa = (Object[]) object;
          Object[] oldObjs = new Object[oa.length];

          // Requires aspects to hold at least oa.length entries, since both arrays are indexed
          // with the same x.
          for (int x = 0; x < oa.length; x++) {
            // Remember the old object for the cache update
            oldObjs[x] = aspects[x].getObject();

            ((XBeanConfigAspect) aspects[x].getUnfilteredAspect()).setObject((XmlObject) oa[x]);
          }

          ConfigAspectManager.getAspectBuilder().updateAspectCache(oldObjs,
            aspects);
        } else if ((aspects.length > 0) && (aspects[0] != null)) {
          Object oldObj = aspects[0].getObject();

          ((XBeanConfigAspect) aspects[0].getUnfilteredAspect()).setObject((XmlObject) object);
          ConfigAspectManager.getAspectBuilder().updateAspectCache(oldObj,
            aspects[0]);
        }
      }
    }
  }

  /**
   * Each old aspect whose unfiltered aspect is not identical to any new one gets a deep copy of
   * its node, which detaches it from the node it was bound to. Aspects that are still present keep
   * their node, and nothing happens when either array is null.
   */
  @Override
  protected void breakReference(ConfigAspect[] oldAspects,
    ConfigAspect[] newAspects) {
    if (oldAspects != null) {
      for (ConfigAspect oldAspect : oldAspects) {
        if (oldAspect != null && newAspects != null) {
          boolean found = false;

          for (ConfigAspect newAspect : newAspects) {
            if (oldAspect.getUnfilteredAspect() == newAspect.getUnfilteredAspect()) {
              found = true;

              break;
            }
          }

          if (!found) {
            ((XBeanConfigAspect) oldAspect.getUnfilteredAspect()).setObject((XmlObject) ConfigAspectManager
              .getTypeBuilder().deepCopy(oldAspect.getObject()));
          }
        }
      }
    }
  }

  /**
   * Builds the copy through the runtime class's public constructor taking an XmlObject, given a
   * deep copy of the node. Any failure there is logged and null is returned instead of an
   * exception. On success the inherited state is copied and the clone is registered in the cache
   * with no previous object.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    Object cloned = ConfigAspectManager.getTypeBuilder().deepCopy(getObject());
    ConfigAspect result = null;

    try {
      Constructor con = getClass().getConstructor(XmlObject.class);
      result = (ConfigAspect) con.newInstance(cloned);
    } catch (Throwable th) {
      s_logger.debug(th, th);
    }

    if (result == null) {
      return null;
    }

    copyState(result);
    ConfigAspectManager.getAspectBuilder().updateAspectCache(null, result);

    return result;
  }

  @Override
  public String[] getElementNames() {
    return getFieldDescriptorNames(1);
  }

  @Override
  public String[] getAttributeNames() {
    return getFieldDescriptorNames(3);
  }

  /**
   * Reads the full text content of the node through a temporary cursor, which is disposed before
   * returning.
   */
  public String getSimpleText() {
    XmlCursor cursor = _object.newCursor();
    String text = cursor.getTextValue();
    cursor.dispose();
    return text;
  }

  /**
   * Replaces the node's text content through a temporary cursor.
   */
  public void setSimpleText(String text) {
    XmlCursor cursor = _object.newCursor();
    cursor.setTextValue(text);
    cursor.dispose();
  }

  // type 1 selects the complex (element) properties, type 3 the simple (attribute) ones
  private String[] getFieldDescriptorNames(final int type) {
    // The map keeps schema property order, so the returned names follow that order; an unknown
    // type code logs and yields an empty array.
    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);

    ArrayList<String> fieldNames = new ArrayList<String>();

    if (1 == type) {
      for (String key : map.keySet()) {
        SchemaProperty value = map.get(key);
        if (value != null
            && XBeanDomainTypeBuilder.isComplexType(value))
          fieldNames.add(key);
      }
    } else if (3 == type) {
      for (String key : map.keySet()) {
        SchemaProperty value = map.get(key);
        if (value != null
            && XBeanDomainTypeBuilder.isSimpleType(value))
          fieldNames.add(key);
      }
    } else {
      s_logger.debug("Encountered unexpected type:" + type);
    }

    return fieldNames.toArray(new String[fieldNames.size()]);
  }

  @Override
  protected Class selfGetValueType(String name) {
    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);

    SchemaProperty prop = map.get(name);

    if (prop.getJavaTypeCode() > 0) {
      return AspectHelper.type2Class(getJavaClassType(prop));
    }

    return prop.getType().getJavaClass();
  }

  @Override
  public boolean isBeanValueArrayType(String name) {
    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);

    SchemaProperty prop = map.get(name);

    // A null maxOccurs means unbounded. For example, maxOccurs 3 gives true and maxOccurs 1 gives
    // false.
    return ((prop.getMaxOccurs() == null) || (prop.getMaxOccurs().intValue() > 1));
  }

  @Override
  protected boolean isRequiredBySchema(String name) {
    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);

    SchemaProperty prop = map.get(name);

    // Required when minOccurs is at least 1, or always for the AspectTypeMap.NAME property
    // whatever the schema says.
    return (prop.getMinOccurs().intValue() > 0)
        || AspectTypeMap.NAME.equals(name);
  }

  @Override
  protected Object selfGetValue(String name, boolean isCommited) {
    if (!isCommited) {
      return (_valueMap == null) ? null : _valueMap.get(name);
    }

    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);

    SchemaProperty prop = (SchemaProperty) map.get(name);

    if (prop == null) {
      s_logger.warn("Unable to locate property:" + name + " on type:"
          + getObject().getClass());
      return null;
    }
    Object val = null;

    if (isValueSet(getObject(), name)) {
      val = getValueFromObject(getObject(), name, prop, false);
    }

    if (val == null) {
      val = getDefaultValue(name);
    }

    return val;
  }

  /**
   * Invokes get<Name>, or get<Name>Array for array properties, by reflection; reflection failures
   * are logged and leave null. With xmlValue false, enum values become their string form and
   * single simple-content values become their lexical string, so callers see plain strings for
   * them.
   */
  public static Object getValueFromObject(Object o, String name,
    SchemaProperty prop, boolean xmlValue) {
    // The xget prefix is used only when an XML value is wanted and the type is not simple content;
    // for example, xmlValue true on a complex property Port calls xgetPort, and every other case
    // calls getPort.
    String get = (xmlValue && (prop.getType().getContentType() != SchemaType.SIMPLE_CONTENT)) ? "xget" : "get";

    Object val = null;

    try {
      Method m;

      if (prop.extendsJavaArray()) {
        m = o.getClass().getMethod(get + name + "Array");
      } else {
        m = o.getClass().getMethod(get + name);
      }

      val = m.invoke(o);
    } catch (NoSuchMethodException e) {
      s_logger.debug(e, e);
    } catch (IllegalAccessException e) {
      s_logger.debug(e, e);
    } catch (InvocationTargetException e) {
      s_logger.debug(e, e);
    }

    if (!xmlValue) {
      if ((val != null) && prop.getType().hasStringEnumValues()) {
        // Enum: use its string form
        val = val.toString();
      } else if ((val != null)
          && (prop.getType().getContentType() == SchemaType.SIMPLE_CONTENT) && !val.getClass().isArray()) {
        // Relies on the getter of a simple-content type returning an XmlAnySimpleType.
        val = ((XmlAnySimpleType) val).getStringValue();
      }
    }

    return val;
  }

  /**
   * Converts val to the form the generated setter takes, then writes it or unsets the property;
   * every reflection error, including the too-many-values case below, is caught and logged, so
   * callers never see a failure.
   */
  public static void setValueToObject(Object o, String name, Object val,
    SchemaProperty prop, Object defaultVal) {
    if (val != null) {
      // Enum types go through enumForString on the string form. Simple-content types become a new
      // instance of the generated class holding val's string as its lexical value.
      if (prop.getType().hasStringEnumValues()) {
        val = prop.getType().enumForString(val.toString());
      } else if (prop.getType().getContentType() == SchemaType.SIMPLE_CONTENT) {
        Class c = prop.getType().getJavaClass();

        XmlAnySimpleType simpleType;

        try {
          simpleType = (XmlAnySimpleType) XBeanDomainTypeBuilder.createXmlObject(c);

          simpleType.setStringValue(val.toString());
          val = simpleType;
        } catch (IllegalAccessException e) {
          s_logger.debug(e, e);
        }
      }
    }

    // The comparison uses val after the conversion above. For an optional single-valued property
    // (minOccurs 0, maxOccurs 1), null or a default-equal value calls unset<Name> when isSet
    // reports true, so the default is never stored explicitly.
    if (((prop.getMaxOccurs() != null) && (prop.getMaxOccurs().intValue() == 1))
        && (prop.getMinOccurs().intValue() == 0)
        && ((val == null) || val.equals(defaultVal))) {
      try {
        // make sure to unset the value
        if (isValueSet(o, name)) {
          o.getClass().getMethod("unset" + name).invoke(o);
        }
      } catch (Exception e) {
        s_logger.debug("Error unsetting value to object o=" + o + " name="
            + name, e);
      }

      return;
    }

    Class type = getJavaClassType(prop);

    try {
      if (prop.extendsJavaArray()) {
        // A zero-length array of the element type yields the array class needed to find
        // set<Name>Array, such as String[] for String elements.
        Object arrayVal = Array.newInstance(type, 0);
        Class arrayClass = arrayVal.getClass();

        // If val is not a array, make it to become a array
        if (val != null) {
          if (!val.getClass().isArray()) {
            // A lone value is wrapped in a one-element array of its own runtime class before being
            // passed to the array setter.
            arrayVal = Array.newInstance(val.getClass(), 1);
            ((Object[]) arrayVal)[0] = val;
          } else {
            arrayVal = val;
          }
        }

        o.getClass().getMethod("set" + name + "Array", new Class[] { arrayClass })
          .invoke(o, new Object[] { arrayVal });
      } else {
        Object newVal = val;

        // Don't set array type if the length is not one
        if ((val != null) && val.getClass().isArray()) {
          Object[] valArray = (Object[]) val;

          // A one-element array {x} sets x, and an empty array sets null; two or more elements
          // throw, which the catch below only logs.
          if (valArray.length > 1) {
            throw new IllegalArgumentException(
              "Cannot set array value type which contains more than one value on non-array value.");
          }

          if (valArray.length > 0) {
            newVal = valArray[0];
          }
        }

        // hasNillable() of 0 means the property is never nillable, so a null XmlObject-typed value
        // is replaced by a newly created empty instance instead of being set to null.
        if ((newVal == null) && (prop.hasNillable() == 0)
            && XmlObject.class.isAssignableFrom(type)) {
          newVal = ConfigAspectManager.getTypeBuilder().create(type);
        }

        o.getClass().getMethod("set" + name, new Class[] { type })
          .invoke(o, new Object[] { newVal });
      }
    } catch (Exception e) {
      s_logger.debug("Error setting value to object o=" + o + " val=" + val
          + " name=" + name + " type=" + type + " isArray="
          + prop.extendsJavaArray(), e);
    }
  }

  /**
   * Calls the generated isSet<Name> by reflection; a missing method or any other failure counts as
   * set.
   */
  public static boolean isValueSet(Object o, String name) {
    try {
      Object b = o.getClass().getMethod("isSet" + name).invoke(o);

      return ((Boolean) b).booleanValue();
    } catch (Exception e) {
      // no isSet method: treat the value as set
    }

    return true;
  }

  @Override
  protected void selfReset(String name, boolean needValidate)
    throws ValidateException {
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

  @Override
  protected void selfValidate(String property, Object val)
    throws ValidateException {
    if (!isEditable(property) || !isEnabled(property)) {
      return;
    }

    boolean empty = (val == null);

    // A string of only whitespace, such as "   ", counts as empty.
    if (!empty && (val instanceof String)) {
      empty = ((String) val).trim().length() == 0;
    }

    if (empty && isRequired(property)) {
      StringBuffer sb = new StringBuffer();

      sb.append(ConfigAspectManager.getAspectHelper()
        .getErrorHeader(this, property, val))
        .append('\n');
      sb.append(ResourceBundleManager.getString(
        DomainConstants.NAME_SPACE,
        "error.required-64014"));

      throw new ValidateException(sb.toString());
    }

    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
    SchemaProperty prop = map.get(property);

    if (prop.getType().hasStringEnumValues()) {
      // Enum values are not validated here
      return;
    }

    Object defaultVal = getDefaultValue(property);
    Object oldVal;

    if (isValueSet(getObject(), property)) {
      oldVal = getValueFromObject(getObject(), property, prop, false);
    } else {
      oldVal = defaultVal;
    }

    // Same instance as the current value: nothing to validate
    if (oldVal == val) {
      return;
    }

    try {
      try {
        setValueToHandler(property, val);
      } catch (Exception e) {
        s_logger.debug(e, e);

        throw new ValidateException(e);
      }

      Object o;

      // Typed and simple-content properties are read with xmlValue true, so the conversion to
      // strings is skipped and the result stays an XmlObject that can be validated; other
      // properties already return generated XmlObject types.
      if ((prop.getJavaTypeCode() != 0)
          || (prop.getType().getContentType() == SchemaType.SIMPLE_CONTENT)) {
        o = getValueFromObject(getObject(), property, prop, true);
      } else {
        o = getValueFromObject(getObject(), property, prop, false);
      }

      if (o != null) {
        XmlObject[] xmlObjects;

        if (o.getClass().isArray()) {
          // Assumes an array result holds XmlObject elements, as the generated array getters
          // return.
          xmlObjects = (XmlObject[]) o;
        } else {
          xmlObjects = new XmlObject[] { (XmlObject) o };
        }

        XmlOptions validateOptions = new XmlOptions();
        ArrayList<XmlError> errorList = new ArrayList<XmlError>();

        // All errors go into one list, and checking stops at the first invalid node with every
        // message collected so far.
        validateOptions.setErrorListener(errorList);

        for (XmlObject xmlObject : xmlObjects) {
          if ((xmlObject != null) && !xmlObject.validate(validateOptions)) {
            StringBuffer sb = new StringBuffer();

            for (XmlError error : errorList) {
              sb.append(error.getMessage()).append("\n");
            }

            sb = ConfigAspectManager.getAspectHelper()
              .getConfigErrorMessage(this, property, sb);

            throw new ValidateException(sb.toString());
          }
        }
      }
    } finally {
      try {
        // With no stored value but a default, the default is written back, which for optional
        // single-valued properties unsets it again through setValueToObject.
        if ((oldVal == null) && (defaultVal != null)) {
          setValueToHandler(property, defaultVal);
        } else {
          setValueToHandler(property, oldVal);
        }
      } catch (Exception e) {
        s_logger.debug(e, e);
      }
    }

    if (_validatePropertySupport != null) {
      // A veto becomes a ValidateException whose message starts with the same error header used
      // for required values.
      try {
        _validatePropertySupport.fireVetoableChange(this, property,
          Object.class, val);
      } catch (PropertyVetoException pe) {
        StringBuffer sb = new StringBuffer();
        sb.append(ConfigAspectManager.getAspectHelper()
          .getErrorHeader(this, property, val))
          .append('\n');
        sb.append(StringUtil.getErrorMessage(pe));
        throw new ValidateException(sb.toString(), pe);
      }
    }
  }

  @Override
  protected Object selfStringToValue(String name, String str)
    throws ValidateException {
    if ((str == null) || (str.length() == 0)) {
      return null;
    }

    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
    SchemaProperty prop = map.get(name);

    if (!prop.getType().hasStringEnumValues()) {
      Class c = getValueType(name);

      try {
        Constructor cons = c.getConstructor(new Class[] { String.class });

        try {
          return cons.newInstance((Object[]) new String[] { str });
        } catch (Throwable th) {
          throw new ValidateException(ResourceBundleManager.getString(
            DomainConstants.NAME_SPACE,
            "error.convert-64013"), th);
        }
      } catch (NoSuchMethodException nsme) {
        return str;
      }
    }

    StringEnumAbstractBase enumer = prop.getType().enumForString(str);

    if (enumer == null) {
      // This has to be a enum issue, so we show the list values for this
      String err = AspectHelper.getListValueErrorMessage(
        ConfigAspectManager.getAspectHelper().getEnumerations(
          getAspectClass(), name));
      throw new ValidateException(err);
    }

    return str;
  }

  @Override
  protected void setValueToHandler(String name, Object val) {
    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
    SchemaProperty prop = map.get(name);

    setValueToObject(getObject(), name, val, prop, getDefaultValue(name));
  }

  @Override
  protected Object getDefaultValue(String name) {
    Map<String, SchemaProperty> map = getFieldDescriptorMap(this);
    SchemaProperty prop = map.get(name);
    XmlAnySimpleType type = prop.getDefaultValue();

    Object value = null;

    if (type != null) {
      int code = prop.getJavaTypeCode();

      switch (code) {
      case SchemaProperty.JAVA_BOOLEAN:
        // XmlObjectBase implements all the typed getters, so this cast works for any concrete
        // simple type; otherwise the specific XML interface is used.
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getBooleanValue();
        } else {
          value = ((XmlBoolean) type).getBooleanValue();
        }

        break;

      case SchemaProperty.JAVA_FLOAT:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getFloatValue();
        } else {
          value = ((XmlFloat) type).getFloatValue();
        }

        break;

      case SchemaProperty.JAVA_DOUBLE:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getDoubleValue();
        } else {
          value = ((XmlDouble) type).getDoubleValue();
        }

        break;

      case SchemaProperty.JAVA_BYTE:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getByteValue();
        } else {
          value = ((XmlByte) type).getByteValue();
        }

        break;

      case SchemaProperty.JAVA_SHORT:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getShortValue();
        } else {
          value = ((XmlShort) type).getShortValue();
        }

        break;

      case SchemaProperty.JAVA_INT:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getIntValue();
        } else {
          value = ((XmlInt) type).getIntValue();
        }

        break;

      case SchemaProperty.JAVA_LONG:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getLongValue();
        } else {
          value = ((XmlLong) type).getLongValue();
        }

        break;

      case SchemaProperty.JAVA_BIG_DECIMAL:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getBigDecimalValue();
        } else {
          value = ((XmlDecimal) type).getBigDecimalValue();
        }

        break;

      case SchemaProperty.JAVA_BIG_INTEGER:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getBigIntegerValue();
        } else {
          value = ((XmlInteger) type).getBigIntegerValue();
        }

        break;

      case SchemaProperty.JAVA_STRING:
        value = type.getStringValue();
        break;

      case SchemaProperty.JAVA_BYTE_ARRAY:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getByteArrayValue();
        } else {
          value = ((XmlBase64Binary) type).getByteArrayValue();
        }

        break;

      case SchemaProperty.JAVA_GDATE:
        value = type;
        break;

      case SchemaProperty.JAVA_GDURATION:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getGDurationValue();
        } else {
          value = ((XmlDuration) type).getGDurationValue();
        }

        break;

      case SchemaProperty.JAVA_DATE:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getCalendarValue();
        } else {
          value = ((XmlDate) type).getCalendarValue();
        }

        break;

      case SchemaProperty.JAVA_QNAME:
        if (type instanceof XmlObjectBase) {
          value = ((XmlObjectBase) type).getQNameValue();
        } else {
          value = ((XmlQName) type).getQNameValue();
        }

        break;

      case SchemaProperty.JAVA_LIST:
        value = type;
        break;

      case SchemaProperty.JAVA_CALENDAR:
        value = type;
        break;

      case SchemaProperty.JAVA_ENUM:
        value = ((SimpleValue) type).getEnumValue();
        break;

      case SchemaProperty.JAVA_OBJECT:
        value = type;
        break;

      default:
        // Not supported
        break;
      }
    }

    if (value == null) {
      // fall back to a cached default instance of the owning schema type
      String javaName = getObject().schemaType().getFullJavaName();
      Object o = _defaultMap.get(javaName);

      if (o == null) {
        String schema = null;

        // The schema name is the part between the type builder's package and the last dot, so
        // package a.b with a.b.x.FooType gives x. For other packages the second-to-last segment is
        // used, so p.q.FooType gives q.
        if (javaName.startsWith(ConfigAspectManager.getTypeBuilder()
          .getTypePackageName())) {
          schema = javaName.substring(ConfigAspectManager.getTypeBuilder()
            .getTypePackageName().length() + 1, javaName.lastIndexOf("."));
        } else {
          String[] split = javaName.split("\\.");
          schema = split[(split.length - 2)];
        }

        if (schema != null) {
          o = ConfigAspectManager.getTypeBuilder().create(schema,
            getObject().schemaType().getJavaClass());
          // Caching under the Java name means each owning type is created only once across all
          // instances.
          _defaultMap.put(javaName, o);
        }
      }

      if (o != null) {
        value = getValueFromObject(o, name, prop, false);
      }
    }

    return value;
  }

  /**
   * Maps the type code to the Java class used in generated setter signatures, so JAVA_INT gives
   * int.class and set<Name>(int) is found. GDATE, GDURATION and code 0 keep the schema type's
   * generated class.
   */
  protected static Class getJavaClassType(SchemaProperty prop) {
    Class type = prop.getType().getJavaClass();
    int code = prop.getJavaTypeCode();

    switch (code) {
    case SchemaProperty.JAVA_BOOLEAN:
      type = boolean.class;
      break;

    case SchemaProperty.JAVA_FLOAT:
      type = float.class;
      break;

    case SchemaProperty.JAVA_DOUBLE:
      type = double.class;
      break;

    case SchemaProperty.JAVA_BYTE:
      type = byte.class;
      break;

    case SchemaProperty.JAVA_SHORT:
      type = short.class;
      break;

    case SchemaProperty.JAVA_INT:
      type = int.class;
      break;

    case SchemaProperty.JAVA_LONG:
      type = long.class;
      break;

    case SchemaProperty.JAVA_BIG_DECIMAL:
      type = BigDecimal.class;
      break;

    case SchemaProperty.JAVA_BIG_INTEGER:
      type = BigInteger.class;
      break;

    case SchemaProperty.JAVA_STRING:
      type = String.class;
      break;

    case SchemaProperty.JAVA_BYTE_ARRAY:
      type = (Array.newInstance(byte.class, 0)).getClass();
      break;

    case SchemaProperty.JAVA_DATE:
      type = Calendar.class;
      break;

    case SchemaProperty.JAVA_QNAME:
      type = QName.class;
      break;

    case SchemaProperty.JAVA_LIST:
      type = List.class;
      break;

    case SchemaProperty.JAVA_CALENDAR:
      type = Calendar.class;
      break;

    case SchemaProperty.JAVA_ENUM:
      type = prop.getType().getEnumJavaClass();
      break;

    case SchemaProperty.JAVA_OBJECT:
      type = Object.class;
      break;

    default:
      // Not supported
      break;
    }

    return type;
  }

  /**
   * Soft reference lets the garbage collector drop the whole descriptor cache under memory
   * pressure; getFieldDescriptors then starts a new empty map.
   */
  private static transient SoftReference<Map<String, Map<String, SchemaProperty>>> cFieldDescriptors;

  private static Map<String, Map<String, SchemaProperty>> getFieldDescriptors() {
    Map<String, Map<String, SchemaProperty>> map = (cFieldDescriptors == null) ? null : cFieldDescriptors.get();

    if (map == null) {
      map = new HashMap<String, Map<String, SchemaProperty>>();

      cFieldDescriptors = new SoftReference(map);
    }

    return map;
  }

  /**
   * Keyed by aspect class name, so all aspects of one class share the properties read from
   * whichever node first filled the entry.
   */
  protected Map<String, SchemaProperty> getFieldDescriptorMap(
    ConfigAspect aspect) {
    return getFieldDescriptorMap(aspect.getAspectClass().getName(),
      (XmlObject) aspect.getObject());
  }

  @Override
  protected boolean containsFieldDescriptor(String name) {
    return getFieldDescriptorMap(this).containsKey(name);
  }

  /**
   * Keys are Java property names, the same names used to build the get, set, isSet and unset
   * method names. The LinkedHashMap keeps the schema's property order.
   */
  private static Map<String, SchemaProperty> getFieldDescriptorMap(String type,
    XmlObject obj) {
    Map<String, SchemaProperty> fdescs = getFieldDescriptors().get(type);

    if (fdescs == null) {
      fdescs = new LinkedHashMap<String, SchemaProperty>();

      SchemaType s = obj.schemaType();
      SchemaProperty[] properties = s.getProperties();

      for (SchemaProperty property : properties) {
        fdescs.put(property.getJavaPropertyName(), property);
      }

      getFieldDescriptors().put(type, fdescs);
    }

    return fdescs;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
  }

  /**
   * After default deserialization the aspect's values are rebuilt with reset(false), and a
   * ValidateException from it is only logged, as in the constructor.
   */
  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    in.defaultReadObject();

    try {
      this.reset(false);
    } catch (ValidateException ve) {
      s_logger.debug(ve, ve);
    }
  }
}

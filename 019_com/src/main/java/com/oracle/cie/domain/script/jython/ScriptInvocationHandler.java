/*
 * Backs the dynamic proxies that scripts use as configuration objects, turning each interface call
 * into attribute reads and writes on a ScriptExecutor. invoke dispatches by method name: getters
 * and is-methods read through get, and convertType then reshapes the raw value to the interface's
 * declared return type, while setters flatten their argument to a string in set before handing it
 * on. The id, name and type given to setIdAndNameAndType identify the object for every call, so
 * setExe and setIdAndNameAndType must run before the proxy is used. Bean-typed results are
 * returned as further proxies requested from the shared WLScriptContext.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.common.ReflectionHelper;
import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.script.ScriptConstants;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;
import com.oracle.cie.domain.script.ScriptHelper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.logging.Logger;

public class ScriptInvocationHandler implements InvocationHandler,
		ScriptConstants {
	public ScriptInvocationHandler(WLScriptContext scriptContext) {
		context = scriptContext;
	}

	/**
	 * Must be set before any proxied call, since get and set both go through exe.
	 */
	public void setExe(ScriptExecutor exe) {
		this.exe = exe;
	}

	/**
	 * Expects at least three elements in the order id, name, type; id may be null, and invoke
	 * rewrites name later when the Name attribute is set.
	 */
	public void setIdAndNameAndType(String[] idAndNameAndType) {
		id = idAndNameAndType[0];
		name = idAndNameAndType[1];
		type = idAndNameAndType[2];
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	/**
	 * Any Exception raised in the branches goes to context.handleException, and null is returned
	 * in its place.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		String methodName = method.getName();
		// Answered locally from name and type ahead of the get branch, so this getter never
		// reaches the executor.
		if (methodName.equals("getName")) {
			return getSimpleName();
		}
		try {
			// The length check keeps a bare get out of this branch; getListenPort reads the
			// attribute ListenPort.
			if (methodName.startsWith("get") && methodName.length() > 3) {
				String param = methodName.substring(3);
				Object o = this.get(param);
				if (o != null) {
					// Non-empty strings for attributes that ScriptHelper flags as passwords are
					// masked before conversion, and empty ones pass through unchanged.
					if ((o instanceof String)
							&& ScriptHelper.isForPasswordAttr(methodName)
							&& ((String) o).length() != 0) {
						o = "********";
					}
					o = convertType(o, proxy, methodName);
				}
				return o;
			} else if (methodName.startsWith("set") && methodName.length() > 3) {
				// Only the first argument is used; a setter called without arguments shows an
				// error and writes nothing.
				if (args != null && args.length != 0) {
					String param = methodName.substring(3);
					set(param, args[0]);
					// context.updatePwdWhenNeeded receives the old name, so it runs before name
					// changes. For a dotted name such as a.b renamed to c, only the part after the
					// last dot is replaced, giving a.c.
					if (param.equals("Name")) {
						context.updatePwdWhenNeeded(name, (String) args[0]);
						if (name.indexOf('.') != -1) {
							name = name.substring(0, name.lastIndexOf('.') + 1)
									+ (String) args[0];
						} else {
							name = (String) args[0];
						}
					}
				} else {
					this.context.displayError(ResourceBundleManager
							.getString(DomainConstants.NAME_SPACE,
									"WLST.ERROR.ParameterMissing"));
				}
				return null;
			} else if (methodName.equals("toString")) {
				return "Proxy for " + getSimpleName() + ": Name="
						+ getSimpleName() + ", Type=" + getSimpleType();
			} else if (methodName.startsWith("is")
					&& methodName.length() > 2
					&& Character.isUpperCase(methodName.charAt(2))) {
				String param = methodName.substring(2);
				Object o = this.get(param);
				if (o != null) {
					o = convertType(o, proxy, methodName);
				}
				return o;
			} else if (methodName.equals("equals") && args != null
					&& args.length == 1) {
				return proxy == args[0];
			} else if (methodName.equals("hashCode")
					&& (args == null || args.length == 0)) {
				return System.identityHashCode(proxy);
			} else {
				this.context.displayError(ResourceBundleManager.getString(
						DomainConstants.NAME_SPACE,
						"WLST.ERROR.GetterSetterReq"));
				return null;
			}
		} catch (Exception e) {
			this.context.handleException(e, methodName);
			return null;
		}
	}

	/**
	 * Flattens value into a single string, or null for a null value, then writes it through the
	 * executor.
	 */
	private void set(String attrName, Object value) throws ScriptException {
		String strVal = null;
		// A class that failed to load in the static block leaves its field null, and that test is
		// skipped, so such values fall through to the later branches.
		if ((configMBeanClass != null && configMBeanClass.isInstance(value))
				|| (providerMBeanClass != null && providerMBeanClass
						.isInstance(value))
				|| (realmMBeanClass != null && realmMBeanClass
						.isInstance(value))
				|| (namedEntityBean != null && namedEntityBean
						.isInstance(value))) {
			try {
				strVal = (String) ReflectionHelper.process(null, value,
						"getName", new Class[0], new Object[0]);
			} catch (Exception e) {
				throw new ScriptException(e);
			}
		} else if (configMBeanClassArray != null
				&& configMBeanClassArray.isInstance(value)) {
			Object[] proxies = (Object[]) value;
			try {
				// An empty array gives an empty string, and proxies named s1 and s2 give "s1, s2",
				// which convertType's comma split reads back as two names.
				strVal = proxies.length == 0 ? "" : (String) ReflectionHelper.process(null, proxies[0],
						"getName", new Class[0], new Object[0]);
				for (int i = 1; i < proxies.length; i++) {
					strVal = strVal
							+ ", "
							+ (String) ReflectionHelper.process(null,
									proxies[i], "getName", new Class[0],
									new Object[0]);
				}
			} catch (Exception e) {
				throw new ScriptException(e);
			}
		} else if (value instanceof String[]) {
			// Elements are joined with DELIMITER, so {"a","b"} becomes a, DELIMITER, b run
			// together.
			strVal = ((String[]) value).length == 0 ? "" : ((String[]) value)[0];
			for (int i = 1; i < ((String[]) value).length; i++) {
				strVal = strVal + DELIMITER + ((String[]) value)[i];
			}
		} else if (value instanceof byte[]) {
			// Decoded with the platform default charset.
			strVal = new String((byte[]) value);
		} else if (value instanceof Properties) {
			strVal = ScriptHelper.toString((Properties) value);
		} else if (value != null) {
			strVal = value.toString();
		}
		// DomainConfig objects are written as domain attributes without an id; all other types are
		// addressed by id.
		if ("DomainConfig".equals(type)) {
			this.exe.setDomainAttr(attrName, strVal);
		} else {
			try {
				this.exe.setValue(id, attrName, strVal);
			} catch (ScriptException se) {
				// Only names ending in s get one retry under their singular form, and a failure of
				// that retry propagates.
				if (!attrName.endsWith("s"))
					throw se;
				// the attribute name's plural. Let's take it off and try again
				String newAttrName = ScriptHelper.translateToSingular(attrName);
				this.exe.setValue(id, newAttrName, strVal);
			}
		}
	}

	/**
	 * Reads by type and name rather than id, with the same single retry under the singular form as
	 * set.
	 */
	private Object get(String attrName) throws ScriptException {
		Object value = null;
		try {
			value = this.exe.getAttr(type, name, attrName);
		} catch (ScriptException se) {
			if (!attrName.endsWith("s"))
				throw se;
			// the attribute name's plural. Let's take it off and try again
			value = this.exe.getAttr(type, name,
					ScriptHelper.translateToSingular(attrName));
		}
		return value;
	}

	private Object convertType(Object o, Object proxy, String methodName)
			throws Exception {
		// The proxy's own no-argument method of the same name gives the declared return type that
		// drives the conversion.
		Method theMethod = proxy.getClass().getMethod(methodName, null);
		Class returnType = theMethod.getReturnType();
		s_logger.fine("convertType o.getClass()=" + o.getClass() + " methodName="
				+ methodName + " returnType=" + returnType.getName() + " name="
				+ name + " type=" + type);
		if (o.getClass() == returnType) {
			return o;
		} else if (returnType == int.class || returnType == Integer.class) {
			if (o instanceof Integer) {
				return o;
			} else if (o instanceof Long) {
				return new Integer(((Long) o).intValue());
			} else if (o instanceof Short) {
				return new Integer(((Short) o).intValue());
			} else if (o instanceof Byte) {
				return new Integer(((Byte) o).intValue());
			} else if (o instanceof String) {
				return (new Integer((String) o)).intValue();
			} else {
				return o;
			}
		} else if (returnType == boolean.class || returnType == Boolean.class) {
			if (o instanceof Boolean) {
				return o;
			} else if (o instanceof String) {
				return new Boolean((String) o);
			} else {
				return Boolean.FALSE;
			}
		} else if (returnType.getName().endsWith("Bean")) {
			String simpleName = "";
			if (o instanceof ConfigAspect) {
				simpleName = ((ConfigAspect) o).getString(WLSAspectTypeMap.NAME);
			} else if (o instanceof String) {
				simpleName = (String) o;
			} else {
				s_logger.fine("Unexpected type " + o.getClass().getName());
			}
			return context.getProxy(simpleName, returnType, name, type);
		} else if (returnType.isArray()) {
			Class componentType = returnType.getComponentType();
			if (componentType.getName().endsWith("Bean")) {
				String[] simpleNames = null;
				if (o instanceof ConfigAspect[]) {
					ConfigAspect[] aspects = ((ConfigAspect[]) o);
					simpleNames = new String[aspects.length];
					for(int i=0; i<aspects.length; i++){
						simpleNames[i] = aspects[i]
						        .getString(WLSAspectTypeMap.NAME);
						// Aspects without a name map to an empty string rather than null.
						if (simpleNames[i] == null) {
							simpleNames[i] = "";
						}
					}
				} else if (o instanceof String) {
					// Gives one proxy per comma-separated element; for example, "s1,s2" and
					// "s1, s2" (as set writes several names) yield two.
					simpleNames = ((String) o).split("\\s*,\\s*");
				} else {
					s_logger.fine("Unexpected type " + o.getClass().getName());
				}
				Object objs = Array.newInstance(componentType,simpleNames.length);
				for (int i = 0; i < simpleNames.length; i++) {
					Array.set(objs, i, context.getProxy(simpleNames[i],
							componentType, name, type));
				}
				return objs;
			} else if (componentType.getName().endsWith("String")) {
				String[] objs = ((String) o).split("\\s*,\\s*");
				return objs;
			} else if (componentType == byte.class && o instanceof String) {
				return (((String) o).getBytes());
			} else {
				return o;
			}
		} else if (returnType == Properties.class) {
			return convertToProperties(o);
		}
        else if (returnType == String.class && o.getClass().isArray()) {
            // concatenate the array elements into a single string
            Object[] val = (Object[]) o;
            if (val.length == 0)
            	return null;
            String returnVal = val[0].toString();
            for (int i=1; i<val.length; i++)
               returnVal = returnVal + val[i].toString();
            return returnVal;
        }
		return o;
	}

	/**
	 * Parses semicolon-separated key=value segments and skips empty ones. A segment without = maps
	 * its key to an empty string, and a=b=c keeps only b, so "a=1;;b" yields a=1 and b="".
	 */
	private Properties convertToProperties(Object o)
			throws ClassCastException {
		String text = (String) o;

		final Properties props = new Properties();

		String[] pairs = text.split(";");
		for (int i = 0; i < pairs.length; i++) {
			if (pairs[i].length() == 0) {
				continue;
			}
			final String[] pair = pairs[i].split("=");
			props.setProperty(pair[0], pair.length > 1 ? pair[1] : "");
		}
		return props;
	}

	private String getSimpleName() {
		return ScriptHelper.getSimpleName(type, name);
	}

	/**
	 * Keeps the text after the last !, so SecurityConfiguration!Realm gives Realm, and a type
	 * without ! is returned whole.
	 */
	private String getSimpleType() {
		return type.substring(type.lastIndexOf("!") + 1);
	}

	private String id;
	/**
	 * Updated by invoke when Name is set, so later reads use the new name.
	 */
	private String name;
	private String type;
	private ScriptExecutor exe;
	private WLScriptContext context;
	/**
	 * Placed between string-array elements when set flattens them.
	 */
	public static final String DELIMITER = "!@@@:@!";
	private static Logger s_logger = Logger
			.getLogger(ScriptInvocationHandler.class.getName());

	/**
	 * Stays null when the class cannot be loaded, which set checks before each isInstance test.
	 */
	private static Class configMBeanClassArray = null;
	private static Class configMBeanClass = null;
	private static Class providerMBeanClass = null;
	private static Class realmMBeanClass = null;
	private static Class namedEntityBean = null;
	static {
		// Each lookup has its own try, so one missing class leaves the others loadable; the array
		// class is attempted only after its element class loads.
		try {
			configMBeanClass = Class
					.forName("weblogic.management.configuration.ConfigurationMBean");
			configMBeanClassArray = Class
					.forName("[Lweblogic.management.configuration.ConfigurationMBean;");
		} catch (Exception e) {
			s_logger.fine("weblogic.management.configuration.ConfigurationMBean is not available.");
		}
		try {
			providerMBeanClass = Class
					.forName("weblogic.management.security.ProviderMBean");
		} catch (Exception e) {
			s_logger.fine("weblogic.management.security.ProviderMBean is not available.");
		}
		try {
			realmMBeanClass = Class
					.forName("weblogic.management.security.RealmMBean");
		} catch (Exception e) {
			s_logger.fine("weblogic.management.security.RealmMBean is not available.");
		}
		try {
			namedEntityBean = Class
					.forName("weblogic.j2ee.descriptor.wl.NamedEntityBean");
		} catch (Exception e) {
			s_logger.fine("weblogic.j2ee.descriptor.wl.NamedEntityBean is not available.");
		}
	}
}

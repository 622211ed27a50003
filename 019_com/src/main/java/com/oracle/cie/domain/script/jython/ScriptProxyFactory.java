/*
 * Builds and caches the dynamic proxies that scripts use as configuration objects, each backed by
 * a ScriptInvocationHandler. A request resolves the object through the ScriptExecutor's find,
 * create or clone, which return an id, name and type and sometimes a subtype, and makeProxyWrapper
 * then picks the interface and wraps the handler. Results stay in cmoMap keyed by name and type,
 * so a repeated request returns the same proxy until clearCmoMap runs. Abstract types listed in
 * doubleLookupMap are resolved by trying each concrete type in turn.
 */
package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptConstants;
import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class ScriptProxyFactory implements ScriptConstants {

	ScriptProxyFactory(WLScriptContext scriptContext) {
		context = scriptContext;
	}

	/**
	 * The null id makes the array form call exe.find when nothing is cached under this name and
	 * type.
	 */
	public Object getProxy(String simpleType, ScriptExecutor exe, String name,
			String type) throws Exception {
		s_logger.fine("getProxy simpleType=" + simpleType + " name=" + name
				+ " type=" + type);
		String[] idAndNameAndType = new String[3];
		idAndNameAndType[0] = null;
		idAndNameAndType[1] = name;
		idAndNameAndType[2] = type;
		return getProxy(simpleType, exe, idAndNameAndType);
	}

	/**
	 * The cache is searched first, alias types included, and the executor is consulted only on a
	 * miss.
	 */
	public Object getProxy(String simpleType, ScriptExecutor exe,
			String simpleName) throws Exception {
		s_logger.fine("getProxy simpleType=" + simpleType + " simpleName="
				+ simpleName);
		Object obj = null;
		if ((obj = findCmoByName(simpleName, simpleType)) != null) {
			return obj;
		}
		return createProxyByName(simpleName, simpleType, exe);
	}

	public Object deepCreateProxy(String simpleType, ScriptExecutor exe,
			String compositeType, String compositeName) throws Exception {
		s_logger.fine("deepCreateProxy simpleType=" + simpleType
				+ " compositeType=" + compositeType + " compositeName="
				+ compositeName);
		// The executor creates the object and returns its id, name and type, which the array form
		// of getProxy then wraps or finds in the cache.
		String[] idAndNameAndType = exe.create(compositeType, compositeName,
				generateObjId());
		return getProxy(simpleType, exe, idAndNameAndType);
	}

	public Object deepCloneProxy(String simpleType, ScriptExecutor exe,
			String compositeType, String compositeName, String origName) 
			throws Exception {
		s_logger.fine("deepCloneProxy simpleType=" + simpleType
				+ " compositeType=" + compositeType + " compositeName="
				+ compositeName);
		String[] idAndNameAndType = exe.clone(compositeType, compositeName, 
			origName, generateObjId());
		return getProxy(simpleType, exe, idAndNameAndType);
	}
	
	public Object deepCreateProxy4SubTypeObject(String realType,
			ScriptExecutor exe, String compositeType, String compositeName)
			throws Exception {
		String[] idAndNameAndType = exe.create4SubTypeObject(realType,
				compositeType, compositeName, generateObjId());

		// the proxy is built for the real type and cached without a lookup
		Object obj = makeProxyWrapper(realType, exe, idAndNameAndType);
		CmoMapKey key = new CmoMapKey(idAndNameAndType[1],
				idAndNameAndType[2]);
		// put replaces any earlier proxy stored under the same name and type.
		cmoMap.put(key, obj);
		return obj;
	}

	public Object deepCreateProxy4SecurityType(String type, String name,
			ScriptExecutor exe) throws ScriptException {
		String[] idAndNameAndType = exe.create(type, name, generateObjId());
		Object obj = null;
		// Every type other than User gets a group wrapper.
		if ("User".equals(type)) {
			obj = new WLSTSecurityUser(idAndNameAndType, exe, context);
		} else {
			obj = new WLSTSecurityGroup(idAndNameAndType, exe, context);
		}
		// Cached under the caller's name and type, not the values the executor returned.
		this.cmoMap.put(new CmoMapKey(name, type), obj);
		return obj;
	}
	
	/**
	 * Registers an object built elsewhere, so that later requests for this name and type return
	 * it.
	 */
	public Object deepCreateGenericProxyBase(String type, String name, Object obj)
			throws ScriptException {
		this.cmoMap.put(new CmoMapKey(name, type), obj);
		return obj;
	}

	public Object getProxy4SecurityType(String type, String name,
			ScriptExecutor exe) throws ScriptException {
		CmoMapKey key = new CmoMapKey(name, type);
		Object obj = this.cmoMap.get(key);
		if (obj != null)
			return obj;
		// A cache miss is looked up with exe.find, and the wrapper is then cached so that later
		// calls reuse it.
		String[] idAndNameAndType = exe.find(type, name, generateObjId());
		if ("User".equals(type)) {
			obj = new WLSTSecurityUser(idAndNameAndType, exe, context);
		} else {
			obj = new WLSTSecurityGroup(idAndNameAndType, exe, context);
		}
		this.cmoMap.put(key, obj);
		return obj;
	}

	/**
	 * serialNo is static, so ids such as obj0 and obj1 keep increasing across every factory
	 * instance.
	 */
	protected String generateObjId() {
		return "obj" + serialNo++;
	}

	/**
	 * Proxies built afterwards are new instances, and since proxies compare by identity, they are
	 * not equal to ones held from before.
	 */
	protected void clearCmoMap() {
		this.cmoMap.clear();
	}

	protected Object getProxy(String simpleType, ScriptExecutor exe,
			String[] idAndNameAndType) throws Exception {
		s_logger.fine("getProxy simpleType=" + simpleType
				+ " idAndNameAndType[1]=" + idAndNameAndType[1]
				+ " idAndNameAndType[2]=" + idAndNameAndType[2]);
		// The key uses the name and type passed in, before find may replace the array, so the
		// proxy is cached under the caller's key.
		CmoMapKey key = new CmoMapKey(idAndNameAndType[1], idAndNameAndType[2]);
		Object obj = this.cmoMap.get(key);
		if (obj != null) // the object is already here
			return obj;
		if (idAndNameAndType[0] == null) {
			idAndNameAndType = exe.find(idAndNameAndType[2],
					idAndNameAndType[1], generateObjId());
		}
		// [id,n,t,subtype]
		if (idAndNameAndType.length == 4 && idAndNameAndType[3] != null) {
			s_logger.fine("idAndNameAndType[3]=" + idAndNameAndType[3]);

			// realm vs providers
			if (idAndNameAndType[2].startsWith("SecurityConfiguration!Realm")) {
				simpleType = idAndNameAndType[3];
			} else if (idAndNameAndType[3].equals("UnixMachine")) {
				simpleType = idAndNameAndType[3];
			}
		}
		obj = makeProxyWrapper(simpleType, exe, idAndNameAndType);
		this.cmoMap.put(key, obj);
		return obj;
	}

	/**
	 * Alias types are tried in listed order before the type itself, so for Target a cached Cluster
	 * of that name wins over a cached Server.
	 */
	private Object findCmoByName(String simpleName, String simpleType) {
		Object obj = null;
		if (doubleLookupMap.containsKey(simpleType)) {
			String[] refTypes = (String[]) doubleLookupMap.get(simpleType);
			for (String refType : refTypes) {
				if ((obj = cmoMap
						.get(new CmoMapKey(simpleName, refType))) != null) {
					return obj;
				}
			}
		}
		obj = cmoMap.get(new CmoMapKey(simpleName, simpleType));
		s_logger.fine("findCmoByName obj=" + obj + " simpleName=" + simpleName
				+ " simpleType=" + simpleType);
		return obj;
	}

	/**
	 * The aliases share one object id, and the first successful find stops the loop. If none
	 * succeeds, the requested type is searched, and its failure propagates.
	 */
	private Object createProxyByName(String simpleName, String simpleType,
			ScriptExecutor exe) throws Exception {
		String[] idAndNameAndType = null;
		String objId = generateObjId();
		if (doubleLookupMap.containsKey(simpleType)) {
			String[] refTypes = (String[]) doubleLookupMap.get(simpleType);
			for (String refType : refTypes) {
				try {
					idAndNameAndType = exe.find(refType, simpleName, objId);
					break;
				} catch (ScriptException se) {
					// let's see if we can find using the other type alias
				}
			}
		}
		if (idAndNameAndType == null) {
			idAndNameAndType = exe.find(simpleType, simpleName, objId);
		}
		Object obj = makeProxyWrapper(simpleType, exe, idAndNameAndType);
		// Cached under the requested type, which findCmoByName also checks after the aliases.
		this.cmoMap.put(new CmoMapKey(simpleName, simpleType), obj);
		return obj;
	}

	private Object makeProxyWrapper(String type, ScriptExecutor exe,
			String[] idAndNameAndType) throws Exception {
		s_logger.fine("makeProxyWrapper type=" + type
				+ " idAndNameAndType[0]=" + idAndNameAndType[0]
				+ " idAndNameAndType[1]=" + idAndNameAndType[1]
				+ " idAndNameAndType[2]=" + idAndNameAndType[2]);
		boolean isSecurityProvider = false;
		// Entries whose type starts with SecurityConfiguration!Realm are passed to makeClass as
		// security providers.
		if (idAndNameAndType[2] != null
				&& idAndNameAndType[2]
						.startsWith("SecurityConfiguration!Realm")) {
			isSecurityProvider = true;
		}
		Class<?> clazz = WLSTHelper.makeClass(type, isSecurityProvider);
		ScriptInvocationHandler handler = new ScriptInvocationHandler(context);
		handler.setExe(exe);
		handler.setIdAndNameAndType(idAndNameAndType);

		Object newCmo = null;

		// clusters additionally implement AuxiliaryInterface
		if (idAndNameAndType[2].equalsIgnoreCase("Cluster")) {
			// The name check ignores case, and Proxy.newProxyInstance requires both interfaces to
			// be visible from AuxiliaryInterface's loader.
			newCmo = Proxy.newProxyInstance(
					AuxiliaryInterface.class.getClassLoader(), new Class[] {
							clazz, AuxiliaryInterface.class }, handler);
		} else {
		    newCmo = Proxy.<Object> newProxyInstance(clazz.getClassLoader(),
				new Class[] { clazz }, handler);
		}

	
		return newCmo;
	}

	private WLScriptContext context;

	/**
	 * Keyed by CmoMapKey of name and type, and holds proxies and security wrappers alike.
	 */
	private HashMap cmoMap = new HashMap();

	private static Logger s_logger = Logger.getLogger(ScriptProxyFactory.class
			.getName());

	private static int serialNo = 0;

	/**
	 * Maps an abstract type to the concrete types its objects may be stored under, tried in order.
	 */
	private static Map doubleLookupMap = new HashMap();
	static {
		doubleLookupMap.put("Target", new String[] { "Cluster", "Server",
				"JMSServer", "MigratableTarget" });
		doubleLookupMap.put("JMSDestination", new String[] { "JMSQueue",
				"JMSTopic" });
		doubleLookupMap.put("JMSStore", new String[] { "JMSJDBCStore",
				"JMSFileStore" });
		doubleLookupMap.put("PersistentStore", new String[] { "JDBCStore",
				"FileStore" });
		doubleLookupMap.put("Property", new String[] { "JNDIProperty" });
		doubleLookupMap.put("WLDFNotification",
				new String[] { "JMXNotification", "SMTPNotification",
						"JMSNotification", "SNMPNotification",
						"ImageNotification", });
	}

}

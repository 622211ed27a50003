package com.oracle.cie.domain;

import com.oracle.cie.common.jni.Win32Registry;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

/**
 * This class is responsible to configuring operating system registry settings.
 */
public class WinReg {

	protected static final Log s_logger = LogFactory.getLog(WinReg.class);
	// Registry operation flag (get, set, create, delete)
	private String _flag;
	// Registry Key (eg. HKEY_LOCAL_MACHINE\SOFTWARE\Example\Cache)
	private String _key;
	// Registry key name (eg. WebLogicHome)
	private String _regname;
	// Registry key value
	private String _value;
	// Registry key type (eg. REG_SZ, REG_DWORD)
	private String _type;
	// Registry key type as integer
	private int _typeNum;
	// Registry key start value based on specified key (eg. HKEY_LOCAL_MACHINE)
	private int _start;
	// Registry entry subcomponent
	@SuppressWarnings("unused")
	private String _subcomp;
	// Registry entry component
	@SuppressWarnings("unused")
	private String _comp;

	/**
	 * Create a new instance of the WinReg class
	 * 
	 * @param key
	 *            A reference to the windows registry key.
	 * @param regname
	 *            The name that you want to give to the regestry setting.
	 * @param value
	 *            The value of the registry setting the task will set.
	 * @param type
	 *            The type of registry value.
	 * @param flag
	 *            The type of action, 'get', 'set', 'create', or 'delete'
	 */
	public WinReg(String key, String regname, String value, String type,
			String flag) {
		// The -1 values of _typeNum and _start mean "not resolved yet"; only validate() fills them
		// in.
		_key = null;
		_regname = null;
		_value = null;
		_flag = null;
		_type = null;
		_typeNum = -1;
		_start = -1;
		_subcomp = "Common";
		_comp = "Common";

		_key = key;
		_regname = regname;
		_value = value;
		_type = type;
		_flag = flag;
	}

	/**
	 * Matches the root name case-insensitively. Unknown names give -1, which validate() rejects,
	 * so no supported root may map to -1.
	 */
	private int getStart(String key) {
		// Map the key (prefix) to a number which is then used by JNI
		if (key.equalsIgnoreCase("HKEY_LOCAL_MACHINE"))
			return -2147483646;
		if (key.equalsIgnoreCase("HKEY_CLASSES_ROOT"))
			return Integer.MIN_VALUE;
		if (key.equalsIgnoreCase("HKEY_CURRENT_USER"))
			return -2147483647;
		if (key.equalsIgnoreCase("HKEY_USERS"))
			return -2147483645;
		if (key.equalsIgnoreCase("HKEY_PERFORMANCE_DATA"))
			return -2147483644;
		return -1;
	}

	/**
	 * Matching is case-insensitive. REG_DWORD and REG_DWORD_LITTLE_ENDIAN share the same code, 4.
	 */
	private int getRegType(String type) {
		// This function translates from the value in the config file to the
		// integer required by JNI
		if (type.equalsIgnoreCase("REG_NONE"))
			return 0;
		if (type.equalsIgnoreCase("REG_SZ"))
			return 1;
		if (type.equalsIgnoreCase("REG_EXPAND_SZ"))
			return 2;
		if (type.equalsIgnoreCase("REG_BINARY"))
			return 3;
		if (type.equalsIgnoreCase("REG_DWORD"))
			return 4;
		if (type.equalsIgnoreCase("REG_DWORD_LITTLE_ENDIAN"))
			return 4;
		if (type.equalsIgnoreCase("REG_DWORD_BIG_ENDIAN"))
			return 5;
		if (type.equalsIgnoreCase("REG_LINK"))
			return 6;
		if (type.equalsIgnoreCase("REG_MULTI_SZ"))
			return 7;
		if (type.equalsIgnoreCase("REG_RESOURCE_LIST"))
			return 8;
		if (type.equalsIgnoreCase("REG_FULL_RESOURCE_DESCRIPTOR"))
			return 9;
		if (type.equalsIgnoreCase("REG_RESOURCE_REQUIREMENTS_LIST"))
			return 10;
		// An unrecognised type name falls back to 1, the same code as REG_SZ, and does not fail
		// validation.
		return 1;
	}

	/**
	 * Besides checking the settings this resolves _start and _typeNum, so it must run before any
	 * registry call. It stops and returns false at the first problem, after logging it.
	 */
	public boolean validate() {
		// Ensure a Flag is set
		if (_flag == null) {
			s_logger.error("*WinRegistryTask* FATAL ERROR: Flag not set!");
			return false;
		}
		// Ensure there is a prefix attached to the key (HKEY_LOCAL_MACHINE,
		// etc...)
		if (_key == null || _key.equals("")
				|| _key.indexOf("\\") == -1) {
			s_logger.error("*WinRegistryTask* FATAL ERROR: Key not set or invalid!");
			return false;
		}
		// Ensure the Reg Name (value name) is set
		if (_regname == null || _regname.equals("")) {
			s_logger.error("*WinRegistryTask* FATAL ERROR: Value name(Regname) not set!");
			return false;
		}
		// Ensure the Value is set for create/set
		if ((_value == null || _value.equals(""))
				&& (_flag.equalsIgnoreCase("set") || _flag.equalsIgnoreCase("create"))) {
			s_logger.error("*WinRegistryTask* FATAL ERROR: No Value specified for set/create!");
			return false;
		}

		// The part before the first backslash is the root. For example,
		// "HKEY_LOCAL_MACHINE\SOFTWARE\Example\Cache" gives "HKEY_LOCAL_MACHINE".
		String key = _key.substring(0, _key.indexOf("\\"));
		_start = getStart(key);
		// Make sure this is a valid key (starting with HKEY_LOCAL_MA, etc...)
		if (_start == -1) {
			s_logger.error("*WinRegistryTask* FATAL ERROR: Invalid registry key specified!");
			return false;
		}

		// A type is required only for set/create; for get and delete _typeNum may stay -1.
		if (_type != null)
			_typeNum = getRegType(_type);
		else if (_flag.equalsIgnoreCase("set") || _flag.equalsIgnoreCase("create")) {
			s_logger.error("*WinRegistryTask* FATAL ERROR: No type specified to set/create registry entry!");
			return false;
		}

		return true;
	}

	/**
	 * This is the main method of this class, and will set Windows Registry key
	 * values.
	 * 
	 */
	public void setReg() {
		// Validating on every call picks up setter changes made after construction.
		if (!validate())
			return;

		// Everything after the first backslash, e.g. "SOFTWARE\Example\Cache". validate() has
		// already ensured a backslash exists.
		String subkey = _key.substring(_key.indexOf("\\") + 1, _key.length());

		// Flags other than get, set, create and delete fall through and do nothing.
		if (_flag.equalsIgnoreCase("get"))
			try {
				// Open the registry key using JNI
				int hKey = Win32Registry.RegOpenKeyExA(_start, subkey,
						131097);
				// A -1 handle means the key could not be opened. Get and delete then return
				// without logging; set/create logs a warning.
				s_logger.debug("RegOpenKeyExA return " + hKey);
				// Make sure opening the key was successful
				if (hKey != -1) {
					// Element 0 is logged as the value's type after the query.
					int[] typeA = new int[1];
					try {
						// Get the value of the registry setting using JNI
						byte[] res = Win32Registry.RegQueryValueExA(hKey,
								_regname, typeA);
						// Decoded with the platform default charset, then trimmed.
						String val = new String(res).trim();
						s_logger.debug("RegQueryValueExA return " + val
								+ " type " + typeA[0]);
					} finally {
						// Close the registry key using JNI
						int ret = Win32Registry.RegCloseKey(hKey);
						s_logger.debug("RegCloseKey return " + ret);
					}
					return;
				} else {
					return;
				}

			} catch (Exception e) {
				// Failures are only logged, never rethrown, so callers of setReg() cannot detect
				// them.
				s_logger.error("WinRegistryTask: Error doing " + _flag, e);
			}
		else if (_flag.equalsIgnoreCase("set")
				|| _flag.equalsIgnoreCase("create"))
			try {
				// Open the registry key for writing using JNI
				int hKey = Win32Registry.RegCreateKeyExA(_start, subkey,
						0, 131078);
				s_logger.debug("RegCreateKeyExA return " + hKey);
				// Make sure opening the key was successful
				if (hKey != -1) {
					// Set the value of the registry setting using JNI
					int ret = Win32Registry.RegSetValueEx(hKey,
							_regname, _typeNum, _value);
					s_logger.debug("RegSetValueEx return " + ret);
					// Close the registry key using JNI
					ret = Win32Registry.RegCloseKey(hKey);
					s_logger.debug("RegCloseKey return " + ret);
					return;
				}
				// Log a warning if modifying the registery failed
				else {
					s_logger.warn("*WinRegistryTask* WARNING: Create Key Failed!");
					return;
				}
			} catch (Exception e) {
				s_logger.error("WinRegistryTask: Error doing " + _flag, e);
				return;
			}
		else if (_flag.equalsIgnoreCase("delete"))
			try {
				// Open the registry key with deleteability using JNI
				int hKey = Win32Registry.RegOpenKeyExA(_start, subkey,
						983103);
				s_logger.debug("RegOpenKeyExA return " + hKey);
				// Make sure the key was opened successfully
				if (hKey != -1) {
					// Delete the registy key using JNI
					int ret = Win32Registry.RegDeleteValueA(hKey,
							_regname);
					s_logger.debug("RegDeleteValueA return " + ret);
					// Close the registry key using JNI
					ret = Win32Registry.RegCloseKey(hKey);
					s_logger.debug("RegCloseKey return " + ret);
					return;
				} else {
					return;
				}
			} catch (Exception e) {
				s_logger.error("WinRegistryTask: Error doing " + _flag, e);
				return;
			}
	}

	/**
	 * Set the registry key (prefix and path). This describes the Windows
	 * Registry base key.
	 * 
	 * @param key
	 *            The registry key, ie: HKEY_LOCAL_MACHINE
	 */
	public void setKey(String key) {
		_key = key;
	}

	/**
	 * Set the registry name (the key that you are assigning a value to).
	 * 
	 * @param name
	 *            Any string that describes the registry key, ie: WebLogic Home
	 */
	public void setRegname(String name) {
		_regname = name;
	}

	/**
	 * Set the registry value (the string that you are assigning to the key).
	 * 
	 * @param value
	 *            The value of the registry key that is being assigned, ie:
	 *            c:\\bea
	 */
	public void setValue(String value) {
		_value = value;
	}

	/**
	 * Assign the type of action to the windows registry key, these are get,
	 * set, create and delete.
	 * 
	 * @param flag
	 *            The flag to assign to the windows registry settings
	 */
	public void setFlag(String flag) {
		_flag = flag;
	}

	/**
	 * Set the type of windows registry entry, such as REG_SZ, etc....
	 * 
	 * @param type
	 *            The type field to assign to the windows registry entry.
	 */
	public void setType(String type) {
		_type = type;
	}

	/**
	 * Set the component associated with the windows registry key.
	 */
	public void setComponent(String comp) {
		_comp = comp;
	}

	/**
	 * Set the sub component associated with the windows registry key.
	 */
	public void setSubComponent(String subcomp) {
		_subcomp = subcomp;
	}
}

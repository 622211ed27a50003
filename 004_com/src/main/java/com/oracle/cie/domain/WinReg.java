package com.oracle.cie.domain;

import com.oracle.cie.common.jni.Win32Registry;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Performs one registry operation on one named value, as set by the constructor or setters. Every
 * failure is logged and none is thrown, so callers cannot tell whether setReg succeeded.
 */
public class WinReg {
  
  protected static final Logger s_logger = Logger.getLogger(WinReg.class.getName());
  
  // Registry Key
  private String _key = null;
  // Registry Name
  private String _regname = null;
  // Value to be written to the registry
  private String _value = null;
  // get/set/create/delete 
  private String _flag = null;
  
  // Reg Value Type
  private String  _type    = null;
  /**
   * Stays -1 until validate succeeds, and stays -1 for get and delete when no type is given.
   */
  private int     _typeNum = -1;
  
  private int     _start   = -1;
  
  // Registry Sub-Component 
  private String _subcomp = "Common";
  // Registry Component 
  private String _comp = "Common";
  
 /**
  * Constructor 
  * @param key the full registry key, starting with the root hive name
  * @param regname the registry value name
  * @param value the value to write for set/create
  * @param type the registry value type name, e.g. REG_SZ
  * @param flag the operation: get, set, create or delete
  */ 
  public WinReg(String key, String regname, String value, String type, String flag) {
    _key   = key;
    _regname = regname;
    _value = value;
    _type    = type;
    _flag    = flag;
  }
  
  /**
   * Matching ignores case, but only full hive names are accepted; abbreviations such as HKLM
   * return -1.
   */
  private int getStart(String key) {
    //Assign Registry key String type to integer
        //Definition is in winreg.h of Platform SDK
    if ( key.equalsIgnoreCase("HKEY_LOCAL_MACHINE") )
      return 0x80000002;
    else if ( key.equalsIgnoreCase("HKEY_CLASSES_ROOT") )
      return 0x80000000;
    else if ( key.equalsIgnoreCase("HKEY_CURRENT_USER") )
      return 0x80000001;
    else if ( key.equalsIgnoreCase("HKEY_USERS") )
      return 0x80000003;
    else if ( key.equalsIgnoreCase("HKEY_PERFORMANCE_DATA") )
      return 0x80000004;
    // start has not been assigned if the return of this function
    //  is -1.. go forth and complain about it.
    else
      return -1;
  }

  /**
   * Unknown type names fall back to 1, the REG_SZ value, rather than failing.
   * REG_DWORD_LITTLE_ENDIAN shares 4 with REG_DWORD.
   */
  private int getRegType(String type) {
    if( type.equalsIgnoreCase("REG_NONE") )
      return 0;
    else if ( type.equalsIgnoreCase("REG_SZ") )
      return 1;
    else if ( type.equalsIgnoreCase("REG_EXPAND_SZ") )
      return 2;
    else if ( type.equalsIgnoreCase("REG_BINARY") )
      return 3;
    else if ( type.equalsIgnoreCase("REG_DWORD") )
      return 4;
    else if ( type.equalsIgnoreCase("REG_DWORD_LITTLE_ENDIAN") )
      return 4;
    else if ( type.equalsIgnoreCase("REG_DWORD_BIG_ENDIAN") )
      return 5;
    else if ( type.equalsIgnoreCase("REG_LINK") )
      return 6;
    else if ( type.equalsIgnoreCase("REG_MULTI_SZ") )
      return 7;
    else if ( type.equalsIgnoreCase("REG_RESOURCE_LIST") )
      return 8;
    else if ( type.equalsIgnoreCase("REG_FULL_RESOURCE_DESCRIPTOR") )
      return 9;
    else if ( type.equalsIgnoreCase("REG_RESOURCE_REQUIREMENTS_LIST") )
      return 10;
    // default
    else
      return 1;
  }
  
  /**
   * Besides checking, this sets _start and _typeNum, which setReg depends on; setReg runs it
   * before every operation. The flag is checked first because later checks call methods on it.
   */
  public boolean validate() {
    if ( _flag == null) {
      s_logger.severe("*WinRegistryTask* FATAL ERROR: Flag not set!");
      return false;
    }
    
    // confirm registry key 
    if ( ( _key == null ) || (_key.equals(""))
          || ( _key.indexOf("\\") == -1 ) ) {
      s_logger.severe("*WinRegistryTask* FATAL ERROR: Key not set or invalid!");
      return false;
    }

    if ( ( _regname == null ) || (_regname.equals("")) ) {
        s_logger.severe("*WinRegistryTask* FATAL ERROR: Value name(Regname) not set!");
        return false;
    }

    // A value only needs to be specified if we are setting or creating
    if ( (_value == null || _value.equals("")) && ( _flag.equalsIgnoreCase("set") || _flag.equalsIgnoreCase("create"))) {
        s_logger.severe("*WinRegistryTask* FATAL ERROR: No Value specified for set/create!");
        return false;
       }

    // Confirm that the root key name is a known hive
    String key = _key.substring(0,_key.indexOf("\\"));
    _start = getStart(key);
    if ( _start == -1 ) {
      s_logger.severe("*WinRegistryTask* FATAL ERROR: Invalid registry key specified!");
      return false;  
    }
    
    if (_type != null) 
      _typeNum = getRegType(_type);
    else 
      if  (_flag.equalsIgnoreCase("set") || _flag.equalsIgnoreCase("create") ) {
        s_logger.severe("*WinRegistryTask* FATAL ERROR: No type specified to set/create registry entry!");
        return false; 
      }
    return true;
   }

  /**
   * Gets, sets/creates or deletes the registry value, depending on the flag.
   *
   * @see       com.oracle.cie.common.jni.Win32Registry
   */
  public void setReg() {
  
    // If registry setting fails for validation error, return 
    if (!validate())
        return;
    
    // Extract sub key from key
    String subkey = _key.substring(_key.indexOf("\\") + 1,_key.length());
    
    // Below code to handle GET 
    if ( _flag.equalsIgnoreCase("get") ) {

      try {
        int hKey   = -1;
        int ret    = -1;
        int[] typeA = new int[1];
        byte[] res;

        // KEY_READ
        hKey = Win32Registry.RegOpenKeyExA(_start,subkey, 0x20019);
        s_logger.fine("RegOpenKeyExA return "+hKey);
        if(hKey == -1)
          return;        
        try {
          res = Win32Registry.RegQueryValueExA(hKey,_regname,typeA);
          // trim also strips the NUL terminators in the returned bytes, since it removes every
          // character at or below a space.
          String val = new String(res).trim();        
          s_logger.fine("RegQueryValueExA return "+val+" type "+typeA[0]);
        } finally {
          ret = Win32Registry.RegCloseKey(hKey);        
          s_logger.fine("RegCloseKey return "+ret);
        }

      } catch(Exception e) {

        s_logger.log(Level.SEVERE, "WinRegistryTask: Error doing " + _flag, e);
      
      }
    }
    else if ( (_flag.equalsIgnoreCase("set")) || (_flag.equalsIgnoreCase("create")) ) {
      try {
        
        int hKey = -1;
        int ret  = -1;

        // KEY_WRITE
        hKey = Win32Registry.RegCreateKeyExA(_start, subkey, 0, 0x20006);
        s_logger.fine("RegCreateKeyExA return "+hKey);
        if (hKey != -1 ) {
            // The value is always passed as a String, whatever type number was chosen.
            ret = Win32Registry.RegSetValueEx(hKey,_regname,_typeNum,_value);
            s_logger.fine("RegSetValueEx return "+ret);
            ret = Win32Registry.RegCloseKey(hKey);
            s_logger.fine("RegCloseKey return "+ret);
        }
        else 
          s_logger.warning("*WinRegistryTask* WARNING: Create Key Failed!");
       } catch(Exception e) {
        s_logger.log(Level.SEVERE, "WinRegistryTask: Error doing " + _flag, e);
       }
     } 
    else if (_flag.equalsIgnoreCase("delete")) {
      try {
        int hKey = -1;
        int ret = -1;
        // KEY_ALL_ACCESS
        hKey = Win32Registry.RegOpenKeyExA(_start,subkey,0xF003F);
        s_logger.fine("RegOpenKeyExA return "+hKey);

        if( hKey != -1 ){
          // Only the named value is removed; the key itself is left in place.
          ret = Win32Registry.RegDeleteValueA(hKey, _regname);
          s_logger.fine("RegDeleteValueA return "+ret);
          
          ret = Win32Registry.RegCloseKey(hKey);
          s_logger.fine("RegCloseKey return "+ret);
        }
      } catch(Exception e) {
        s_logger.log(Level.SEVERE, "WinRegistryTask: Error doing " + _flag, e);
      
      }
    }
  }
      
  public void setKey(String key) {
    _key = key;
  }
  
  public void setRegname(String name) {
  _regname = name;
  }

  public void setValue(String value) {
    _value = value;
  }
    
  public void setFlag(String flag) {
    _flag = flag;
  } 

  public void setType(String type) {
    _type= type;
  }

  public void setComponent(String comp) {
    _comp = comp;
  }

  public void setSubComponent(String subcomp) {
  _subcomp = subcomp;
  }
}

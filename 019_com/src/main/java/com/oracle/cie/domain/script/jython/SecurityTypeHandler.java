package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptExecutor;

import java.util.HashMap;
import java.util.Map;

/**
 * Listing of the Security folder of the offline shell: "Security" holds the domain's entry,
 * "Security/&lt;domain&gt;" the User and Group folders, "Security/&lt;domain&gt;/User" the user
 * names and "Security/&lt;domain&gt;/User/&lt;name&gt;" the attributes of one user.
 */
public class SecurityTypeHandler {
  private static final String[] SECURITY_TYPES = { "User", "Group" };

  private final ScriptExecutor _exe;

  public SecurityTypeHandler(ScriptExecutor exe) {
    _exe = exe;
  }

  /**
   * The children of the path: a type (or the domain) mapped to the names under it.
   */
  public Map<String, Object> lsc(String[] paths) {
    Map<String, Object> map = new HashMap<String, Object>();
    switch (paths.length) {
      case 1:
        map.put("Security", _exe.getDomainName());
        break;
      case 2:
        for (String type : SECURITY_TYPES) {
          Map<String, Object> names = _exe.lsc4SecurityType(type, null);
          map.put(type, names.containsKey(type) ? names.get(type) : "");
        }
        break;
      case 3:
        map.putAll(_exe.lsc4SecurityType(paths[2], null));
        break;
      default:
        break;
    }
    return map;
  }

  /**
   * The attributes of the user or group that the path names; an empty map above that level.
   */
  public Map<String, Object> lsa(String[] paths) {
    if (paths.length == 4) {
      return _exe.lsa4SecurityType(paths[2], paths[3]);
    }
    return new HashMap<String, Object>();
  }
}

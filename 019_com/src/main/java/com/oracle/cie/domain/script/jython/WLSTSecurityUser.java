package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;

/**
 * The current object (cmo) of the offline shell for a security user: its attributes are read
 * and written through the executor under the id that find or create bound it to.
 */
public class WLSTSecurityUser {
  private final String _id;
  private String _name;
  private final ScriptExecutor _exe;

  /**
   * @param idAndNameAndType the id, name and type that the executor's find or create returned
   */
  public WLSTSecurityUser(String[] idAndNameAndType, ScriptExecutor exe, WLScriptContext context) {
    _id = idAndNameAndType[0];
    _name = idAndNameAndType[1];
    _exe = exe;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) throws ScriptException {
    _exe.setValue(_id, "Name", name);
    _name = name;
  }

  public String getDescription() throws ScriptException {
    return (String) _exe.getSecurityAttr(_id, "Description");
  }

  public void setDescription(String description) throws ScriptException {
    _exe.setValue(_id, "Description", description);
  }

  /** The password is never shown. */
  public String getPassword() {
    return "********";
  }

  public void setPassword(String password) throws ScriptException {
    _exe.setValue(_id, "Password", password);
  }

  public Object getGroupMemberOf() throws ScriptException {
    return _exe.getSecurityAttr(_id, "GroupMemberOf");
  }

  public boolean getIsAdmin() throws ScriptException {
    return Boolean.valueOf(String.valueOf(_exe.getSecurityAttr(_id, "IsAdmin")));
  }

  /** The default administrator is the user whose admin flag is set (as ls lists it). */
  public boolean getIsDefaultAdmin() throws ScriptException {
    return getIsAdmin();
  }

  /** Setting it makes this user the only default administrator. */
  public void setIsDefaultAdmin(boolean isDefaultAdmin) throws ScriptException {
    _exe.setValue(_id, "IsDefaultAdmin", String.valueOf(isDefaultAdmin));
  }

  public String toString() {
    return "User " + _name;
  }
}

package com.oracle.cie.domain.script.jython;

import com.oracle.cie.domain.script.ScriptException;
import com.oracle.cie.domain.script.ScriptExecutor;

/**
 * The current object (cmo) of the offline shell for a security group: its attributes are read
 * and written through the executor under the id that find or create bound it to.
 */
public class WLSTSecurityGroup {
  private final String _id;
  private String _name;
  private final ScriptExecutor _exe;

  /**
   * @param idAndNameAndType the id, name and type that the executor's find or create returned
   */
  public WLSTSecurityGroup(String[] idAndNameAndType, ScriptExecutor exe, WLScriptContext context) {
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

  public String toString() {
    return "Group " + _name;
  }
}

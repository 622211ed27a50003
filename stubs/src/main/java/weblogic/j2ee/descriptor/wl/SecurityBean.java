/*
 * Stand-in for the security descriptor bean (weblogic.j2ee.descriptor.wl.SecurityBean): the
 * offline scripting shell's "Security/<domain>" folder (its users, groups and roles), over which
 * the shell builds its proxy (WLSTHelper.makeClass); the folder has no attributes of its own.
 */
package weblogic.j2ee.descriptor.wl;

public interface SecurityBean {
  String getName();
}

/*
 * Stand-in for the server's view of a generated bean subclass
 * (weblogic.ejb.container.interfaces.WLEnterpriseBean): the container keeps the bean's EJB context
 * and its method state (which container callback it is in) there.
 */
package weblogic.ejb.container.interfaces;

import javax.ejb.EJBContext;

public interface WLEnterpriseBean
{
  int __WL_getMethodState();

  void __WL_setMethodState(int state);

  EJBContext __WL_getEJBContext();

  void __WL_setEJBContext(EJBContext ctx);
}

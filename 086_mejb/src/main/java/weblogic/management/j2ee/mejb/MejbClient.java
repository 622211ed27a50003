/*
 * Lists managed objects through the Management EJB. deploy does the container's part: it creates
 * and initializes a MejbBean, gives each method descriptor of the generated EJB object that bean
 * (a pool of one stateless instance) and a home that hands out the EJB object. main prints the
 * names that match a pattern (default "*:*") and their count.
 */
package weblogic.management.j2ee.mejb;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.Set;
import java.util.TreeSet;

import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;

import weblogic.ejb.container.internal.MethodDescriptor;

public class MejbClient
{
  public static Management deploy() throws Exception
  {
    MejbBean bean = new MejbBean();
    bean.setSessionContext(null);
    bean.ejbCreate();
    for (Field f : Mejb_dj5nps_EOImpl.class.getFields()) {
      if (Modifier.isStatic(f.getModifiers()) && f.getType() == MethodDescriptor.class) {
        f.set(null, new MethodDescriptor(f.getName().substring("md_eo_".length()), () -> bean));
      }
    }
    Mejb_dj5nps_EOImpl eo = new Mejb_dj5nps_EOImpl();
    eo.setEJBHome((ManagementHome) Proxy.newProxyInstance(MejbClient.class.getClassLoader(),
      new Class[] { ManagementHome.class }, (proxy, m, args) -> {
        if (m.getName().equals("create")) return eo;
        throw new RemoteException(m.getName() + " is not supported by this container");
      }));
    return eo;
  }

  public static void main(String[] args) throws Exception
  {
    Management mejb = deploy();
    Set<String> names = new TreeSet<String>();
    for (Object name : mejb.queryNames(new ObjectName(args.length > 0 ? args[0] : "*:*"), null)) {
      names.add(name.toString());
    }
    names.forEach(System.out::println);
    System.out.println(names.size() + " of " + mejb.getMBeanCount() + " managed objects in domain "
                       + mejb.getDefaultDomain());
  }
}

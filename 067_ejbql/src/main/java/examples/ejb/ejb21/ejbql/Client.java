/*
 * Runs the account finders through the generated home stub. deploy does the container's part: it
 * exports a home for AccountBean in this JVM (create runs ejbCreate, each finder runs the bean's
 * ejbFind method and turns the keys into EJB objects, whose business methods load the entity into
 * a bean first) and builds the stub over a reference to it. main creates three accounts and prints
 * what each finder returns.
 */
package examples.ejb.ejb21.ejbql;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBObject;
import javax.ejb.EntityContext;

import weblogic.ejb.QueryHome;
import weblogic.ejb20.interfaces.QueryHandler;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.CollocatedRemoteRef;
import weblogic.rmi.internal.StubInfo;

public class Client
{
  /** Exports an Account home in this JVM and returns its stub. */
  public static AccountHome deploy()
  {
    Class[] homeInterfaces = { AccountHome.class, QueryHome.class, QueryHandler.class, RemoteHome.class };
    // The one-element array lets the handler lambda refer to the proxy that is still being
    // created, so EJB objects can return their home.
    AccountHome[] home = new AccountHome[1];
    home[0] = (AccountHome) Proxy.newProxyInstance(Client.class.getClassLoader(), homeInterfaces, (proxy, m, args) -> {
      String name = m.getName();
      if (name.equals("create")) {
        AccountBean bean = new AccountBean();
        // ejbCreate runs on a bean without a context. The key it returns is then used to build the
        // context for ejbPostCreate and the EJB object.
        Object key = call(bean, "ejbCreate", m.getParameterTypes(), args);
        bean.setEntityContext(context(key));
        call(bean, "ejbPostCreate", m.getParameterTypes(), args);
        return ejbObject(home[0], key);
      }
      if (name.startsWith("find")) {
        // Maps a home finder to the bean method by swapping the leading f: "findBigAccounts"
        // becomes "ejbFindBigAccounts". A fresh bean is enough because the finders read only the
        // static table.
        Object found = call(new AccountBean(), "ejbF" + name.substring(1), m.getParameterTypes(), args);
        // A single-key finder gives one EJB object. A Collection of keys becomes a list of EJB
        // objects in the same order.
        if (!(found instanceof Collection)) return ejbObject(home[0], found);
        List<Account> accounts = new ArrayList<Account>();
        for (Object key : (Collection) found) accounts.add(ejbObject(home[0], key));
        return accounts;
      }
      switch (name) {
        case "allocateEJBObject":
          // With no arguments it falls through to the RemoteException below.
          if (args != null) return ejbObject(home[0], args[0]);
          break;
        case "getIsIdenticalKey":
          return "AccountEJB";
        case "usesBeanManagedTx":
          return false;
      }
      throw new RemoteException(name + " is not supported by this container");
    });
    StubInfo info = new StubInfo(new CollocatedRemoteRef(2, home[0]), homeInterfaces);
    return new EJBQL_og8ith_HomeImpl_1211_WLStub(info);
  }

  /**
   * Looks up a public method by its exact parameter types, so create(String, double, String)
   * reaches ejbCreate with the same signature. The unwrapping lets bean exceptions such as
   * DuplicateKeyException or ObjectNotFoundException reach the caller unchanged.
   */
  private static Object call(Object bean, String name, Class[] types, Object[] args) throws Throwable
  {
    try {
      return bean.getClass().getMethod(name, types).invoke(bean, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /**
   * The context answers only getPrimaryKey, which is all that ejbLoad uses. Every other method
   * throws IllegalStateException.
   */
  private static EntityContext context(Object key)
  {
    return (EntityContext) Proxy.newProxyInstance(Client.class.getClassLoader(), new Class[] { EntityContext.class },
      (proxy, m, args) -> {
        if (m.getName().equals("getPrimaryKey")) return key;
        throw new IllegalStateException(m.getName() + " is not available in this container");
      });
  }

  /**
   * The EJB object holds only the key. Each business call builds a new bean, loads its row, runs
   * the method and stores the row again, so nothing is cached between calls.
   */
  private static Account ejbObject(AccountHome home, Object key)
  {
    return (Account) Proxy.newProxyInstance(Client.class.getClassLoader(), new Class[] { Account.class }, (proxy, m, args) -> {
      switch (m.getName()) {
        case "getPrimaryKey": return key;
        case "getEJBHome": return home;
        // isIdentical compares primary keys, whereas equals below is proxy identity.
        case "isIdentical": return key.equals(((EJBObject) args[0]).getPrimaryKey());
        case "equals": return proxy == args[0];
        case "hashCode": return key.hashCode();
        case "toString": return "Account " + key;
      }
      AccountBean bean = new AccountBean();
      bean.setEntityContext(context(key));
      // The load runs before remove is handled, so removing an account that no longer exists
      // throws NoSuchEntityException.
      bean.ejbLoad();
      if (m.getName().equals("remove")) {
        bean.ejbRemove();
        return null;
      }
      if (m.getDeclaringClass() == EJBObject.class) {
        throw new RemoteException(m.getName() + " is not supported by this container");
      }
      Object result = call(bean, m.getName(), m.getParameterTypes(), args);
      // The store is reached only when the method returns normally. An exception from the bean
      // skips it.
      bean.ejbStore();
      return result;
    });
  }

  public static void main(String[] args) throws Exception
  {
    AccountHome home = deploy();
    home.create("ID: 1000", 500, "Savings");
    home.create("ID: 1001", 2500, null);
    home.create("ID: 1002", 7500, "Checking");

    print("findByPrimaryKey(\"ID: 1001\")", List.of(home.findByPrimaryKey("ID: 1001")));
    // Of the three balances, only 500 equals the argument, so this prints "ID: 1000".
    print("findAccount(500)", List.of(home.findAccount(500)));
    print("findBigAccounts(1000)", home.findBigAccounts(1000));
    // Only "ID: 1001" was created with a null type.
    print("findNullAccounts()", home.findNullAccounts());
    // Ascending balance gives 1000, 1001 and 1002.
    print("findOrderedAccounts()", home.findOrderedAccounts());
  }

  private static void print(String finder, Collection accounts) throws RemoteException
  {
    System.out.println(finder + ":");
    for (Object o : accounts) {
      Account a = (Account) o;
      System.out.println("  " + a.getPrimaryKey() + " balance " + a.balance() + " type " + a.accountType());
    }
  }
}

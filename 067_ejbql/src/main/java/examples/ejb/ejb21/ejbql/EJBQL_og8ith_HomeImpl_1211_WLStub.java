/*
 * Acts as the client-side proxy for a remote account home. Every call on the AccountHome, EJBHome,
 * QueryHome, QueryHandler or RemoteHome methods is packed into an Object[] of arguments and
 * forwarded through the RemoteReference taken from the StubInfo. A one-time, synchronized static
 * set-up fills one RuntimeMethodDescriptor per remote method from the Method array returned by
 * Utilities.getRemoteRMIMethods, and every instance shares those descriptors. Each wrapper pairs
 * its descriptor with the Method at the same array index, boxes primitive arguments and casts or
 * unboxes the reply. Error, RuntimeException and declared checked exceptions pass through
 * unchanged, and any other Throwable is wrapped in RemoteRuntimeException.
 */
package examples.ejb.ejb21.ejbql;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb.PreparedQuery;
import weblogic.ejb.Query;
import weblogic.ejb.QueryHome;
import weblogic.ejb.WLQueryProperties;
import weblogic.ejb20.interfaces.QueryHandler;
import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

/**
 * The class and all of its forwarding methods are final, so no subclass can change the fixed
 * pairing of descriptor and Method index. Because it implements all these interfaces, one instance
 * can be handed out as any of the home or query views.
 */
public final class EJBQL_og8ith_HomeImpl_1211_WLStub extends Stub
  implements StubInfoIntf, AccountHome, EJBHome, QueryHome, QueryHandler, RemoteHome
{
  /**
   * Each of these static descriptors is built once in ensureInitialized from the Method at a fixed
   * position in methods, from allocateEJBObjectDesc at 0 to usesBeanManagedTxDesc at 24. Every
   * instance then reuses it for every call to the matching wrapper.
   */
  private static RuntimeMethodDescriptor allocateEJBObjectDesc;
  private static RuntimeMethodDescriptor allocateEJBObjectByKeyDesc;
  private static RuntimeMethodDescriptor createDesc;
  private static RuntimeMethodDescriptor createQueryDesc;
  private static RuntimeMethodDescriptor createSqlQueryDesc;
  private static RuntimeMethodDescriptor executePreparedQueryDesc;
  private static RuntimeMethodDescriptor executeQueryDesc;
  private static RuntimeMethodDescriptor executeQueryWithPagingDesc;
  private static RuntimeMethodDescriptor findAccountDesc;
  private static RuntimeMethodDescriptor findBigAccountsDesc;
  private static RuntimeMethodDescriptor findByPrimaryKeyDesc;
  private static RuntimeMethodDescriptor findNullAccountsDesc;
  private static RuntimeMethodDescriptor findOrderedAccountsDesc;
  private static RuntimeMethodDescriptor getDatabaseProductNameDesc;
  private static RuntimeMethodDescriptor getDatabaseProductVersionDesc;
  private static RuntimeMethodDescriptor getEJBMetaDataDesc;
  private static RuntimeMethodDescriptor getHomeHandleDesc;
  private static RuntimeMethodDescriptor getIsIdenticalKeyDesc;
  private static RuntimeMethodDescriptor nativeQueryDesc;
  private static RuntimeMethodDescriptor prepareQueryDesc;
  private static RuntimeMethodDescriptor prepareQueryWithPropsDesc;
  private static RuntimeMethodDescriptor removeByObjectDesc;
  private static RuntimeMethodDescriptor removeByHandleDesc;
  private static RuntimeMethodDescriptor undeployDesc;
  private static RuntimeMethodDescriptor usesBeanManagedTxDesc;
  /**
   * Holds the remote methods listed for the first StubInfo's interfaces. The wrappers read it at
   * literal positions 0 to 24, so it must hold at least 25 entries in the same order the
   * descriptors were built. Otherwise a wrapper would hand invoke a Method that does not belong
   * with its descriptor.
   */
  private static Method[] methods;
  /**
   * Caches the AccountHome Class. It is null until the first descriptor is built; after that, the
   * ternary in each descriptor line reuses it instead of calling loadClass again.
   */
  private static Class accountHomeClass;
  /**
   * Target of every call made by this instance. It is taken from the StubInfo in the constructor
   * and never reassigned.
   */
  private final RemoteReference remoteRef;
  /**
   * Kept so that getStubInfo returns exactly the StubInfo this stub was built with.
   */
  private final StubInfo stubinfo;
  /**
   * Set to true only as the last step of ensureInitialized. If the set-up throws part way, the
   * flag stays false and the next constructor call runs the whole set-up again.
   */
  private static boolean initialized;

  /**
   * Assigns both final fields before running the static set-up, which reads only its argument. The
   * shared descriptors are therefore ready before the constructor returns, so no wrapper on this
   * instance can run against unset static fields.
   */
  public EJBQL_og8ith_HomeImpl_1211_WLStub(StubInfo paramStubInfo)
  {
    super(paramStubInfo);
    this.stubinfo = paramStubInfo;
    // Obtains the reference once per instance. If it were null, every later wrapper call would
    // throw NullPointerException inside its try block, and the RuntimeException clause would
    // rethrow it unchanged.
    this.remoteRef = this.stubinfo.getRemoteRef();
    // Every construction calls this, but only the first successful call does any work; later calls
    // return at the flag check. The timeouts, the object ID and the exception wrapper names
    // therefore always come from the first StubInfo and are kept for all later instances.
    ensureInitialized(this.stubinfo);
  }

  public StubInfo getStubInfo()
  {
    return this.stubinfo;
  }

  // Builds the shared method descriptors once, on the first stub created.
  private static synchronized void ensureInitialized(StubInfo paramStubInfo)
  {
    // Because the method is static synchronized, it locks the class object. Two stubs built at
    // once on different threads cannot both fill the descriptors, and the second sees the flag as
    // true once the first releases the lock.
    if (initialized)
      return;

    // Filled first because every descriptor below reads from it. Its length and order depend on
    // the interfaces of the StubInfo passed in.
    methods = Utilities.getRemoteRMIMethods(paramStubInfo.getInterfaces());

    // Each descriptor takes the Method, the AccountHome class and the same constant boolean
    // arguments. It also takes the per-method timeout, the object ID of the first StubInfo's
    // remote reference and the per-method exception wrapper class name. The pattern repeats for
    // indices 1 to 24, changing only the index and the target field.
    allocateEJBObjectDesc = new MethodDescriptor(methods[0], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[0]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[0]));

    // Each overload gets its own descriptor. The no-argument allocateEJBObject uses index 0 and
    // the form taking a key uses index 1. The same split holds for executeQuery (6 and 7),
    // prepareQuery (19 and 20) and remove (21 and 22).
    allocateEJBObjectByKeyDesc = new MethodDescriptor(methods[1], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[1]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[1]));

    createDesc = new MethodDescriptor(methods[2], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[2]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[2]));

    createQueryDesc = new MethodDescriptor(methods[3], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[3]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[3]));

    createSqlQueryDesc = new MethodDescriptor(methods[4], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[4]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[4]));

    executePreparedQueryDesc = new MethodDescriptor(methods[5], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[5]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[5]));

    executeQueryDesc = new MethodDescriptor(methods[6], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[6]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[6]));

    executeQueryWithPagingDesc = new MethodDescriptor(methods[7], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[7]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[7]));

    findAccountDesc = new MethodDescriptor(methods[8], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[8]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[8]));

    findBigAccountsDesc = new MethodDescriptor(methods[9], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[9]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[9]));

    findByPrimaryKeyDesc = new MethodDescriptor(methods[10], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[10]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[10]));

    findNullAccountsDesc = new MethodDescriptor(methods[11], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[11]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[11]));

    findOrderedAccountsDesc = new MethodDescriptor(methods[12], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[12]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[12]));

    getDatabaseProductNameDesc = new MethodDescriptor(methods[13], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[13]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[13]));

    getDatabaseProductVersionDesc = new MethodDescriptor(methods[14], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[14]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[14]));

    getEJBMetaDataDesc = new MethodDescriptor(methods[15], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[15]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[15]));

    getHomeHandleDesc = new MethodDescriptor(methods[16], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[16]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[16]));

    getIsIdenticalKeyDesc = new MethodDescriptor(methods[17], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[17]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[17]));

    nativeQueryDesc = new MethodDescriptor(methods[18], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[18]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[18]));

    prepareQueryDesc = new MethodDescriptor(methods[19], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[19]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[19]));

    prepareQueryWithPropsDesc = new MethodDescriptor(methods[20], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[20]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[20]));

    removeByObjectDesc = new MethodDescriptor(methods[21], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[21]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[21]));

    removeByHandleDesc = new MethodDescriptor(methods[22], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[22]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[22]));

    undeployDesc = new MethodDescriptor(methods[23], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[23]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[23]));

    // This is the last and highest index read. If methods holds fewer than 25 entries, the first
    // missing index throws ArrayIndexOutOfBoundsException before the flag is set, so the set-up is
    // retried on the next construction.
    usesBeanManagedTxDesc = new MethodDescriptor(methods[24], accountHomeClass == null ? (accountHomeClass = loadClass("examples.ejb.ejb21.ejbql.AccountHome")) : accountHomeClass, false, true, false, false, paramStubInfo.getTimeOut(methods[24]), paramStubInfo.getRemoteRef().getObjectID(), false, paramStubInfo.getRemoteExceptionWrapperClassName(methods[24]));

    // Set only after all 25 descriptors are assigned. If it were set earlier and an assignment
    // then threw, a later stub would skip the set-up and its wrappers would pass null descriptors
    // to invoke.
    initialized = true;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. That lets it
   * be called inside the ternary expressions of ensureInitialized, which declares no checked
   * exceptions.
   */
  static Class loadClass(String paramString)
  {
    try
    {
      // The one-argument Class.forName loads and initializes the class using the loader that
      // defined this stub's class.
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      // Only the message of the ClassNotFoundException is carried over; the exception itself is
      // not attached as a cause.
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  /**
   * Forwards an empty argument array through allocateEJBObjectDesc and methods[0], then casts the
   * reply to EJBObject. A reply of another type throws ClassCastException, which the
   * RuntimeException clause rethrows as is.
   */
  public final EJBObject allocateEJBObject()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      // invoke receives the stub itself, the shared descriptor, the argument array and the Method,
      // and the descriptor and the Method must come from the same index, here 0.
      return (EJBObject)this.remoteRef.invoke(this, allocateEJBObjectDesc, arrayOfObject, methods[0]); } catch (Error localError) {
      // The catch order matters. Error and RuntimeException are rethrown unchanged first, then the
      // declared RemoteException, and only a Throwable matching none of these is wrapped. Callers
      // therefore never receive a checked exception the signature does not declare.
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      // Wraps the Throwable in an unchecked RemoteRuntimeException that keeps the original as its
      // cause. A checked Throwable outside the throws clause cannot be rethrown directly.
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Works like the no-argument form, except that the key goes in slot 0 and the descriptor and
   * Method come from index 1. A null key is placed in the array unchanged.
   */
  public final EJBObject allocateEJBObject(Object paramObject)
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = paramObject;

      return (EJBObject)this.remoteRef.invoke(this, allocateEJBObjectByKeyDesc, arrayOfObject, methods[1]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Packs the three arguments in declaration order and boxes the double because invoke takes
   * Object[]. For example, create("a", 250.0, "b") sends {"a", Double 250.0, "b"} through
   * createDesc and methods[2]. A CreateException from the call is rethrown as is.
   */
  public final Account create(String paramString1, double paramDouble, String paramString2) throws CreateException, RemoteException, CreateException
  {
    try
    {
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = paramString1;
      // new Double creates a new box on every call, because the array can hold only objects, not
      // primitives.
      arrayOfObject[1] = new Double(paramDouble);
      arrayOfObject[2] = paramString2;

      return (Account)this.remoteRef.invoke(this, createDesc, arrayOfObject, methods[2]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (CreateException localCreateException) {
      throw localCreateException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Sends no arguments through index 3 and returns the reply cast to Query.
   */
  public final Query createQuery()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (Query)this.remoteRef.invoke(this, createQueryDesc, arrayOfObject, methods[3]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Same shape as createQuery; only the descriptor and the Method at index 4 tell the two calls
   * apart.
   */
  public final Query createSqlQuery()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (Query)this.remoteRef.invoke(this, createSqlQueryDesc, arrayOfObject, methods[4]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Packs five arguments in order and boxes the final boolean. The PreparedQuery and both maps go
   * into the array as given, and the reply is returned as Object with no type check.
   */
  public final Object executePreparedQuery(String paramString, PreparedQuery paramPreparedQuery, Map paramMap1, Map paramMap2, boolean paramBoolean1)
    throws RemoteException, FinderException
  {
    try
    {
      Object[] arrayOfObject = new Object[5];
      arrayOfObject[0] = paramString;
      arrayOfObject[1] = paramPreparedQuery;
      arrayOfObject[2] = paramMap1;
      arrayOfObject[3] = paramMap2;
      // The flag crosses the call as a Boolean object in slot 4; the wrapper adds no other change
      // to its value.
      arrayOfObject[4] = new Boolean(paramBoolean1);

      return (Object)this.remoteRef.invoke(this, executePreparedQueryDesc, arrayOfObject, methods[5]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (FinderException localFinderException) {
      // Placed after the RemoteException clause; the two classes are unrelated, so either order
      // catches the same cases.
      throw localFinderException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * The three-argument form uses index 6 and the four-argument overload below uses index 7. Calls
   * with and without the extra boolean therefore reach different descriptors.
   */
  public final Object executeQuery(String paramString, WLQueryProperties paramWLQueryProperties, boolean paramBoolean)
    throws RemoteException, FinderException
  {
    try
    {
      Object[] arrayOfObject = new Object[3];
      arrayOfObject[0] = paramString;
      arrayOfObject[1] = paramWLQueryProperties;
      arrayOfObject[2] = new Boolean(paramBoolean);

      return (Object)this.remoteRef.invoke(this, executeQueryDesc, arrayOfObject, methods[6]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (FinderException localFinderException) {
      throw localFinderException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Boxes the two booleans separately into slots 2 and 3. For example, executeQuery(q, p, true,
   * false) sends {q, p, TRUE, FALSE} through executeQueryWithPagingDesc and methods[7].
   */
  public final Object executeQuery(String paramString, WLQueryProperties paramWLQueryProperties, boolean paramBoolean1, boolean paramBoolean2)
    throws RemoteException, FinderException
  {
    try
    {
      Object[] arrayOfObject = new Object[4];
      arrayOfObject[0] = paramString;
      arrayOfObject[1] = paramWLQueryProperties;
      arrayOfObject[2] = new Boolean(paramBoolean1);
      arrayOfObject[3] = new Boolean(paramBoolean2);

      return (Object)this.remoteRef.invoke(this, executeQueryWithPagingDesc, arrayOfObject, methods[7]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (FinderException localFinderException) {
      throw localFinderException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Boxes the double argument into slot 0 and sends it through index 8. A single Account is
   * returned, cast from the reply, and a FinderException from the call is rethrown as is.
   */
  public final Account findAccount(double paramDouble)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = new Double(paramDouble);

      return (Account)this.remoteRef.invoke(this, findAccountDesc, arrayOfObject, methods[8]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (FinderException localFinderException) {
      throw localFinderException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Takes the same argument as findAccount but goes through index 9 and casts the reply to
   * Collection. The Collection is returned exactly as invoke produced it, with no copy or null
   * check here.
   */
  public final Collection findBigAccounts(double paramDouble)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = new Double(paramDouble);

      return (Collection)this.remoteRef.invoke(this, findBigAccountsDesc, arrayOfObject, methods[9]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (FinderException localFinderException) {
      throw localFinderException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * The String key goes unchanged into slot 0 and is sent through index 10.
   */
  public final Account findByPrimaryKey(String paramString)
    throws FinderException, RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = paramString;

      return (Account)this.remoteRef.invoke(this, findByPrimaryKeyDesc, arrayOfObject, methods[10]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (FinderException localFinderException) {
      throw localFinderException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Sends no arguments through index 11 and casts the reply to Collection.
   */
  public final Collection findNullAccounts()
    throws FinderException, RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (Collection)this.remoteRef.invoke(this, findNullAccountsDesc, arrayOfObject, methods[11]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (FinderException localFinderException) {
      throw localFinderException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Uses index 12 and otherwise matches findNullAccounts; only the descriptor and the Method
   * differ.
   */
  public final Collection findOrderedAccounts()
    throws FinderException, RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (Collection)this.remoteRef.invoke(this, findOrderedAccountsDesc, arrayOfObject, methods[12]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (FinderException localFinderException) {
      throw localFinderException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Uses index 13 and casts the reply to String. A null reply passes the cast and is returned as
   * null.
   */
  public final String getDatabaseProductName()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (String)this.remoteRef.invoke(this, getDatabaseProductNameDesc, arrayOfObject, methods[13]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Uses index 14; otherwise the same as getDatabaseProductName.
   */
  public final String getDatabaseProductVersion()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (String)this.remoteRef.invoke(this, getDatabaseProductVersionDesc, arrayOfObject, methods[14]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Sends no arguments through index 15 and casts the reply to EJBMetaData.
   */
  public final EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (EJBMetaData)this.remoteRef.invoke(this, getEJBMetaDataDesc, arrayOfObject, methods[15]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Sends no arguments through index 16 and casts the reply to HomeHandle.
   */
  public final HomeHandle getHomeHandle()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (HomeHandle)this.remoteRef.invoke(this, getHomeHandleDesc, arrayOfObject, methods[16]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Sends no arguments through index 17 and casts the reply to String.
   */
  public final String getIsIdenticalKey()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return (String)this.remoteRef.invoke(this, getIsIdenticalKeyDesc, arrayOfObject, methods[17]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Sends the query text as the single argument through index 18 and casts the reply to String.
   */
  public final String nativeQuery(String paramString)
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = paramString;

      return (String)this.remoteRef.invoke(this, nativeQueryDesc, arrayOfObject, methods[18]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * The one-argument form uses index 19, separate from the overload that also takes Properties.
   */
  public final PreparedQuery prepareQuery(String paramString)
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = paramString;

      return (PreparedQuery)this.remoteRef.invoke(this, prepareQueryDesc, arrayOfObject, methods[19]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Places the Properties object into slot 1 as given and uses index 20.
   */
  public final PreparedQuery prepareQuery(String paramString, Properties paramProperties)
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[2];
      arrayOfObject[0] = paramString;
      arrayOfObject[1] = paramProperties;

      return (PreparedQuery)this.remoteRef.invoke(this, prepareQueryWithPropsDesc, arrayOfObject, methods[20]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * invoke's return value is discarded because the method is void. It uses index 21, and a
   * RemoveException is rethrown after the RemoteException clause.
   */
  public final void remove(Object paramObject)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = paramObject;
      this.remoteRef.invoke(this, removeByObjectDesc, arrayOfObject, methods[21]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (RemoveException localRemoveException) {
      throw localRemoveException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Java picks the overload from the static type of the argument. A value typed as Handle reaches
   * index 22; a value typed as Object reaches index 21, even if it holds a Handle.
   */
  public final void remove(Handle paramHandle)
    throws RemoteException, RemoveException
  {
    try
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = paramHandle;
      this.remoteRef.invoke(this, removeByHandleDesc, arrayOfObject, methods[22]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (RemoveException localRemoveException) {
      throw localRemoveException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Sends no arguments through index 23 and ignores the reply.
   */
  public final void undeploy()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];
      this.remoteRef.invoke(this, undeployDesc, arrayOfObject, methods[23]); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }

  /**
   * Uses index 24, casts the reply to Boolean and unboxes it with booleanValue. A null reply would
   * throw NullPointerException inside the try block, which the RuntimeException clause rethrows
   * unchanged.
   */
  public final boolean usesBeanManagedTx()
    throws RemoteException
  {
    try
    {
      Object[] arrayOfObject = new Object[0];

      return ((Boolean)this.remoteRef.invoke(this, usesBeanManagedTxDesc, arrayOfObject, methods[24])).booleanValue(); } catch (Error localError) {
      throw localError;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Throwable localThrowable) {
      throw new RemoteRuntimeException("Unexpected Exception", localThrowable);
    }
  }
}

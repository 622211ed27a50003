/*
 * Client-side proxy for MusicLibraryHome. Each home method packs its arguments into an Object
 * array and sends them through the RemoteReference taken from the StubInfo, along with a prebuilt
 * MethodDescriptor and the matching reflective Method. The descriptors and method table are static
 * and are built once by ensureInitialized, which the constructor calls, so all instances share
 * them. Each result comes back as Object and is cast to the declared type. Each exception is
 * either rethrown as is or wrapped in RemoteRuntimeException.
 */
package examples.ejb.ejb20.relationships.bands;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.extensions.RemoteRuntimeException;
import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;
import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.internal.Stub;
import weblogic.rmi.internal.StubInfo;
import weblogic.rmi.internal.StubInfoIntf;
import weblogic.rmi.utils.Utilities;

/* RMI stub for:
 * examples.ejb.ejb20.relationships.bands.MusicLibraryHome
 */

public final class
MusicLibraryEJB_6a97lf_HomeImpl_1211_WLStub
extends Stub
implements StubInfoIntf, MusicLibraryHome, EJBHome, RemoteHome
{
    /**
     * Descriptor n always pairs with methods[n], and each stub method uses a fixed index, so the
     * order returned by Utilities.getRemoteRMIMethods must match the index each method assumes.
     */
    private static RuntimeMethodDescriptor descriptor0; 
    private static RuntimeMethodDescriptor descriptor1; 
    private static RuntimeMethodDescriptor descriptor2; 
    private static RuntimeMethodDescriptor descriptor3; 
    private static RuntimeMethodDescriptor descriptor4; 
    private static RuntimeMethodDescriptor descriptor5; 
    private static RuntimeMethodDescriptor descriptor6; 
    private static RuntimeMethodDescriptor descriptor7; 
    private static RuntimeMethodDescriptor descriptor8; 
    private static RuntimeMethodDescriptor descriptor9; 

    /**
     * Set once in the constructor from the StubInfo; every remote call goes through it.
     */
    private final RemoteReference remoteRef;
    private final StubInfo stubinfo;
    /**
     * Guards the one-time setup; it is read and set only inside the synchronized
     * ensureInitialized.
     */
    private static boolean initialized=false;
    private static Method[] methods;
    /**
     * Caches the MusicLibraryHome Class so the name is looked up only when the first descriptor is
     * built.
     */
    private static Class musicLibraryHomeClass;

    /**
     * The shared tables are set up before the constructor returns, so every method on a new
     * instance finds its descriptor ready.
     */
    public MusicLibraryEJB_6a97lf_HomeImpl_1211_WLStub(StubInfo stubinfo) {
        super(stubinfo);
        this.stubinfo=stubinfo;
        remoteRef = this.stubinfo.getRemoteRef();
        ensureInitialized(this.stubinfo);
    }

    public StubInfo getStubInfo() {
        return stubinfo;
    }

    /**
     * Static and synchronized so that stubs built at the same time on several threads run the
     * setup once. The first StubInfo seen fixes the descriptors for all later instances, including
     * the timeouts, exception wrapper names and object ID read from it.
     */
    private static synchronized void ensureInitialized(StubInfo stubinfo) {
        if (initialized)
            return;
        
        methods = Utilities.getRemoteRMIMethods(stubinfo.getInterfaces());

        // The conditional expression loads the class on first use and stores it, so descriptors 1
        // to 9 take the cached value.
        descriptor0 = new MethodDescriptor(methods[0], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[0]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[0]));

        descriptor1 = new MethodDescriptor(methods[1], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[1]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[1]));

        descriptor2 = new MethodDescriptor(methods[2], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[2]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[2]));

        descriptor3 = new MethodDescriptor(methods[3], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[3]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[3]));

        descriptor4 = new MethodDescriptor(methods[4], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[4]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[4]));

        descriptor5 = new MethodDescriptor(methods[5], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[5]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[5]));

        descriptor6 = new MethodDescriptor(methods[6], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[6]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[6]));

        descriptor7 = new MethodDescriptor(methods[7], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[7]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[7]));

        descriptor8 = new MethodDescriptor(methods[8], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[8]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[8]));

        descriptor9 = new MethodDescriptor(methods[9], musicLibraryHomeClass != null?musicLibraryHomeClass:(musicLibraryHomeClass=classForName("examples.ejb.ejb20.relationships.bands.MusicLibraryHome")), false, true, false, true, stubinfo.getTimeOut(methods[9]), stubinfo.getRemoteRef().getObjectID(), false, stubinfo.getRemoteExceptionWrapperClassName(methods[9]));
        // Set only after every descriptor is built, so a failure above leaves it false and the
        // next constructor retries the whole setup.
        initialized=true;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
     * initialization code need not declare or catch it.
     */
    static Class
    classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    public final EJBObject allocateEJBObject() throws RemoteException {
        try {
            // The method takes no arguments, so an empty array is sent; the result is cast to
            // EJBObject.
            Object[] parms = new Object[0];
            return (EJBObject) remoteRef.invoke(this, descriptor0, parms, methods[0]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final EJBObject allocateEJBObject(Object obj) throws RemoteException {
        try {
            Object[] parms = new Object[1];
            // The argument goes in the same position it holds in the signature.
            parms[0] = obj;
            return (EJBObject) remoteRef.invoke(this, descriptor1, parms, methods[1]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final MusicLibrary create() throws CreateException, RemoteException, CreateException {
        try {
            Object[] parms = new Object[0];
            return (MusicLibrary) remoteRef.invoke(this, descriptor2, parms, methods[2]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (CreateException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final EJBMetaData getEJBMetaData() throws RemoteException {
        try {
            Object[] parms = new Object[0];
            // Uses index 3 for both the descriptor and the Method, keeping the pair aligned.
            return (EJBMetaData) remoteRef.invoke(this, descriptor3, parms, methods[3]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final HomeHandle getHomeHandle() throws RemoteException {
        try {
            Object[] parms = new Object[0];
            return (HomeHandle) remoteRef.invoke(this, descriptor4, parms, methods[4]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final String getIsIdenticalKey() throws RemoteException {
        try {
            Object[] parms = new Object[0];
            // The returned Object is cast to String, so any other result type throws
            // ClassCastException, which the RuntimeException clause rethrows.
            return (String) remoteRef.invoke(this, descriptor5, parms, methods[5]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final void remove(Object obj) throws RemoteException, RemoveException {
        try {
            Object[] parms = new Object[1];
            parms[0] = obj;
            // This overload uses index 6 and the Handle overload below uses index 7; the two
            // differ only in the descriptor and Method they pass.
            remoteRef.invoke(this, descriptor6, parms, methods[6]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final void remove(Handle handle) throws RemoteException, RemoveException {
        try {
            Object[] parms = new Object[1];
            parms[0] = handle;
            remoteRef.invoke(this, descriptor7, parms, methods[7]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final void undeploy() throws RemoteException {
        try {
            Object[] parms = new Object[0];
            // Any value returned by invoke is discarded.
            remoteRef.invoke(this, descriptor8, parms, methods[8]);
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

    public final boolean usesBeanManagedTx() throws RemoteException {
        try {
            Object[] parms = new Object[0];
            // The remote result arrives as a Boolean object and is unboxed with booleanValue.
            return ((Boolean)remoteRef.invoke(this, descriptor9, parms, methods[9])).booleanValue();
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Throwable th) {
            throw new RemoteRuntimeException("Unexpected Exception", th);
        }
    }

}

/*
 * Runs the music library through its generated home stub. The first half does the container's
 * part: it exports a home for MusicLibraryBean in this JVM (create and allocateEJBObject make a
 * bean and its EJB object; the EJB object hands business methods to the bean) and builds the stub
 * over a reference to it. main then creates a band with two recordings and a fan club through the
 * home and reads it back.
 */
package examples.ejb.ejb20.relationships.bands;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.sql.Date;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.EJBObject;
import javax.ejb.RemoveException;

import weblogic.ejb20.interfaces.RemoteHome;
import weblogic.rmi.internal.CollocatedRemoteRef;
import weblogic.rmi.internal.StubInfo;

public class Client
{
  /** Exports a MusicLibrary home in this JVM and returns its stub. */
  public static MusicLibraryHome deploy()
  {
    Class[] homeInterfaces = { MusicLibraryHome.class, RemoteHome.class };
    Object[] home = new Object[1];
    home[0] = Proxy.newProxyInstance(Client.class.getClassLoader(), homeInterfaces, (proxy, m, args) -> {
      switch (m.getName()) {
        case "create":
        case "allocateEJBObject":
          return newEJBObject((MusicLibraryHome) home[0]);
        case "getIsIdenticalKey":
          return "MusicLibraryEJB";
        case "usesBeanManagedTx":
          return false;
        case "remove":
          throw new RemoveException("A session bean has no primary key to remove by");
        default:
          throw new RemoteException(m.getName() + " is not supported by this container");
      }
    });
    StubInfo info = new StubInfo(new CollocatedRemoteRef(1, home[0]), homeInterfaces);
    return new MusicLibraryEJB_6a97lf_HomeImpl_1211_WLStub(info);
  }

  private static MusicLibrary newEJBObject(MusicLibraryHome home) throws Exception
  {
    MusicLibraryBean bean = new MusicLibraryBean();
    bean.setSessionContext(null);
    bean.ejbCreate();
    InvocationHandler h = (proxy, m, args) -> {
      if (m.getDeclaringClass() == EJBObject.class) {
        switch (m.getName()) {
          case "getEJBHome": return home;
          case "isIdentical": return proxy == args[0];
          case "remove": bean.ejbRemove(); return null;
          default: throw new RemoteException(m.getName() + " is not supported for a session bean");
        }
      }
      if (m.getDeclaringClass() == Object.class) {
        return m.getName().equals("equals") ? proxy == args[0] : m.invoke(bean, args);
      }
      try {
        return MusicLibraryBean.class.getMethod(m.getName(), m.getParameterTypes()).invoke(bean, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    };
    return (MusicLibrary) Proxy.newProxyInstance(Client.class.getClassLoader(), new Class[] { MusicLibrary.class }, h);
  }

  public static void main(String[] args) throws Exception
  {
    MusicLibrary library = deploy().create();

    Set<RecordingInfo> recordings = new HashSet<RecordingInfo>();
    recordings.add(new RecordingInfo("First Light", "The Loopbacks", "Ann", 1200.50, 150,
                                     Date.valueOf("2001-03-01"), null));
    recordings.add(new RecordingInfo("Second Wind", "The Loopbacks", "Ann", 830.00, 97,
                                     Date.valueOf("2003-09-15"), null));
    FanClubInfo fanClub = new FanClubInfo("The Loopbacks", "Ann", "Local fans", "42", null);
    library.addBand(new BandInfo("The Loopbacks", "Ann", Date.valueOf("1999-05-20"), new HashSet<String>(),
                                 recordings, fanClub));

    BandInfo band = library.getBand(new BandPK("The Loopbacks", "Ann"));
    System.out.println(band.getName() + " (founded by " + band.getFounder() + "), fan club: " + band.getFanClub().getText());
    for (Object r : band.getRecordings()) {
      RecordingInfo rec = (RecordingInfo) r;
      System.out.println("  " + rec.getTitle() + " " + rec.getRecordingDate() + " sold " + rec.getNumberSold());
    }
  }
}

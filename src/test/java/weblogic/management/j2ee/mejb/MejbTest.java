package weblogic.management.j2ee.mejb;

import static org.junit.jupiter.api.Assertions.*;

import java.rmi.RemoteException;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.ObjectName;
import javax.management.j2ee.Management;
import javax.management.j2ee.ManagementHome;

import org.junit.jupiter.api.Test;

/** MEJB: managed objects listed and read through the generated EJB object of the Management bean. */
public class MejbTest
{
    @Test
    void listsAndReadsManagedObjects() throws Exception
    {
        Management mejb = MejbClient.deploy();
        ObjectName runtime = new ObjectName("java.lang:type=Runtime");

        Set names = mejb.queryNames(new ObjectName("java.lang:*"), null);
        assertTrue(names.contains(runtime));
        assertTrue(mejb.isRegistered(runtime));
        assertEquals(System.getProperty("java.vm.name"), mejb.getAttribute(runtime, "VmName"));
        assertSame(mejb, ((ManagementHome) mejb.getEJBHome()).create());

        // a declared exception reaches the caller as it is, any other comes wrapped in a RemoteException
        assertThrows(InstanceNotFoundException.class, () -> mejb.getAttribute(new ObjectName("none:type=None"), "X"));
        assertThrows(RemoteException.class, () -> mejb.invoke(new ObjectName("java.lang:type=Threading"),
            "getThreadInfo", new Object[] { -1L }, new String[] { "long" }));
    }
}

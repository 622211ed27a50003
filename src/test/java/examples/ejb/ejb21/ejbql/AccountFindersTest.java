/*
 * Creates three accounts through the deployed home and checks what each finder selects. It also
 * checks a lookup by a missing key and a single-result finder that matches two rows.
 */
package examples.ejb.ejb21.ejbql;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

/** EJB-QL: the account finders of the generated home stub, on three accounts. */
public class AccountFindersTest
{
    @Test
    void findersSelectAndOrderTheAccounts() throws Exception
    {
        AccountHome home = Client.deploy();
        // The accounts are created out of key order, so any order seen later comes from the
        // finder.
        home.create("t-3", 9000, "Checking");
        home.create("t-1", 100, "Savings");
        home.create("t-2", 4000, null);

        assertEquals(4000, home.findByPrimaryKey("t-2").balance());
        assertEquals("t-1", home.findAccount(100).getPrimaryKey());
        // Balances 4000 and 9000 pass the 1000 threshold and 100 does not. They are compared as
        // sets because order is not asserted.
        assertEquals(Set.of("t-2", "t-3"), new HashSet<String>(keys(home.findBigAccounts(1000))));
        assertEquals(List.of("t-2"), keys(home.findNullAccounts()));
        // Keys and balances both ascend in this order.
        assertEquals(List.of("t-1", "t-2", "t-3"), keys(home.findOrderedAccounts()));

        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey("t-9"));
        home.create("t-4", 100, "Savings");
        // A second account with balance 100 makes the single-result finder fail.
        assertThrows(FinderException.class, () -> home.findAccount(100));
    }

    private static List<String> keys(Collection accounts) throws Exception
    {
        List<String> keys = new ArrayList<String>();
        for (Object a : accounts) keys.add((String) ((Account) a).getPrimaryKey());
        return keys;
    }
}

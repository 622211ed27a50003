/*
 * Bean-managed entity bean behind Account. The account table (id, balance, type) is kept in
 * memory and shared by all instances; ejbLoad and ejbStore move a row in and out of the bean. The
 * finders select keys from the table.
 */
package examples.ejb.ejb21.ejbql;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;

public class AccountBean implements EntityBean
{
  /** accountId -> {balance, type} */
  private static final Map<String, Object[]> table = new LinkedHashMap<String, Object[]>();

  private EntityContext ctx;
  private String accountId;
  private double balance;
  private String accountType;

  /**
   * The check and the insert run in one synchronized block, so two creates with the same id cannot
   * both pass. A duplicate throws DuplicateKeyException and leaves the table unchanged. The
   * returned id becomes the entity's primary key.
   */
  public String ejbCreate(String accountId, double initialBalance, String type) throws CreateException
  {
    synchronized (table) {
      if (table.containsKey(accountId)) {
        throw new DuplicateKeyException("Account already exists: " + accountId);
      }
      this.accountId = accountId;
      this.balance = initialBalance;
      this.accountType = type;
      table.put(accountId, new Object[] { initialBalance, type });
    }
    return accountId;
  }

  public void ejbPostCreate(String accountId, double initialBalance, String type) {}

  /**
   * Only checks that the row exists and returns the same key. Loading the row is left to ejbLoad.
   */
  public String ejbFindByPrimaryKey(String key) throws FinderException
  {
    synchronized (table) {
      if (!table.containsKey(key)) {
        throw new ObjectNotFoundException("No account " + key);
      }
    }
    return key;
  }

  public String ejbFindAccount(double balanceEqual) throws FinderException
  {
    // The Double is unboxed and compared exactly. With balances 500, 2500 and 7500, an argument of
    // 500 matches one key, while 500.01 matches none.
    List<String> keys = select(row -> (Double) row[0] == balanceEqual);
    if (keys.isEmpty()) {
      throw new ObjectNotFoundException("No account with balance " + balanceEqual);
    }
    // Two or more equal balances are an error, and the message gives their count.
    if (keys.size() > 1) {
      throw new FinderException(keys.size() + " accounts with balance " + balanceEqual);
    }
    return keys.get(0);
  }

  public Collection ejbFindBigAccounts(double balanceGreaterThan)
  {
    // Strictly greater, in table insertion order. An argument of 1000 with the balances above
    // selects the 2500 and 7500 rows.
    return select(row -> (Double) row[0] > balanceGreaterThan);
  }

  public Collection ejbFindNullAccounts()
  {
    // row[1] is the type column, so this selects the accounts created with a null type.
    return select(row -> row[1] == null);
  }

  public Collection ejbFindOrderedAccounts()
  {
    List<String> keys = select(row -> true);
    synchronized (table) {
      // The comparator reads each balance from the table again, which is why the lock is taken a
      // second time. List.sort is stable, so equal balances keep their insertion order.
      keys.sort(Comparator.comparing(k -> (Double) table.get(k)[0]));
    }
    return keys;
  }

  /**
   * Copies the matching keys into a new list while holding the lock, so callers can iterate
   * without it. An empty table or no match gives an empty list.
   */
  private static List<String> select(java.util.function.Predicate<Object[]> where)
  {
    List<String> keys = new ArrayList<String>();
    synchronized (table) {
      for (Map.Entry<String, Object[]> e : table.entrySet()) {
        if (where.test(e.getValue())) keys.add(e.getKey());
      }
    }
    return keys;
  }

  public double balance() { return balance; }

  public String accountType() { return accountType; }

  public void setEntityContext(EntityContext ctx) { this.ctx = ctx; }
  public void unsetEntityContext() { this.ctx = null; }
  public void ejbActivate() {}
  public void ejbPassivate() {}

  public void ejbLoad()
  {
    // The key comes from the entity context, so setEntityContext must have been called before
    // this.
    accountId = (String) ctx.getPrimaryKey();
    synchronized (table) {
      Object[] row = table.get(accountId);
      if (row == null) {
        throw new NoSuchEntityException("No account " + accountId);
      }
      balance = (Double) row[0];
      accountType = (String) row[1];
    }
  }

  public void ejbStore()
  {
    synchronized (table) {
      // Writes the bean's fields back as a new row array, replacing the array that ejbLoad read.
      table.put(accountId, new Object[] { balance, accountType });
    }
  }

  public void ejbRemove()
  {
    synchronized (table) {
      table.remove(accountId);
    }
  }
}

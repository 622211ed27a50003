/*
 * Attaches or detaches a home by path and name; either call may throw.
 */
package oracle.opatch.ipm;

/** Registers homes with the inventory. */
public interface IIPMAuxServices {

    void attachHome(String oracleHomePath, String homeName, String options) throws Exception;

    void detachHome(String oracleHomePath, String homeName) throws Exception;
}

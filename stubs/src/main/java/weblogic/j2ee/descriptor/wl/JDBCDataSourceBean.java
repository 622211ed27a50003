/*
 * Stand-in for the JDBC data source descriptor bean (weblogic.j2ee.descriptor.wl.JDBCDataSourceBean):
 * the offline shell's "JDBCSystemResource/<name>/JdbcResource/<name>" folder, over which the shell
 * builds its proxy (WLSTHelper.makeClass); the proxy's handler answers it from the data source's
 * descriptor in the domain configuration.
 */
package weblogic.j2ee.descriptor.wl;

public interface JDBCDataSourceBean {
  String getName();
}

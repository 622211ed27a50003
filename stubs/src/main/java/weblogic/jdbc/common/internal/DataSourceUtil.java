/*
 * Stand-in for the application server's JDBC data source utility: sets a driver's DataSource or
 * XADataSource bean properties (user, password, url, databaseName, ...) from connection
 * properties, as the connection test does before it asks the data source for a connection; and
 * checks that an ONS daemon listens at a host and port (a plain TCP connection: the SSL handshake
 * with the wallet's keys is not made, the wallet is not read).
 */
package weblogic.jdbc.common.internal;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Properties;

public final class DataSourceUtil {

  private DataSourceUtil() {
  }

  /**
   * For each property, calls the bean's one-argument setter of that name (letter case ignored,
   * "url" also matches setURL) with the value converted to the setter's type; properties without
   * such a setter are skipped.
   */
  public static void initProps(String dataSourceName, Object dataSource, Properties props)
      throws Exception {
    for (String name : props.stringPropertyNames()) {
      String value = props.getProperty(name);
      for (Method m : dataSource.getClass().getMethods()) {
        if (m.getParameterCount() != 1 || !m.getName().equalsIgnoreCase("set" + name)) {
          continue;
        }
        Class<?> type = m.getParameterTypes()[0];
        Object arg;
        if (type == String.class) {
          arg = value;
        } else if (type == int.class || type == Integer.class) {
          arg = Integer.valueOf(value.trim());
        } else if (type == boolean.class || type == Boolean.class) {
          arg = Boolean.valueOf(value.trim());
        } else if (type == long.class || type == Long.class) {
          arg = Long.valueOf(value.trim());
        } else {
          continue;
        }
        m.invoke(dataSource, arg);
        break;
      }
    }
  }

  /** Connects to host:port within five seconds and closes; throws when nothing answers there. */
  public static void onsPing(String host, int port, String walletFile, char[] walletPassword)
      throws Exception {
    try (Socket socket = new Socket()) {
      socket.connect(new InetSocketAddress(host, port), 5000);
    }
  }
}

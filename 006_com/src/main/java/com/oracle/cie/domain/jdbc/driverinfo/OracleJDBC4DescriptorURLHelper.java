package com.oracle.cie.domain.jdbc.driverinfo;

import com.oracle.cie.domain.jdbc.AddressList;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A service over several listeners (GridLink): one ADDRESS per entry of the driver's host/port
 * list, or of its host and port when the list is empty; the service is the ServiceName value, or
 * the database name when that is not set:
 * jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=p))...)(CONNECT_DATA=(SERVICE_NAME=s)))
 */
public class OracleJDBC4DescriptorURLHelper extends JDBCURLHelper {
  @Override
  protected String getURLPattern() {
    return "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST={DbmsHost})(PORT={DbmsPort})))"
           + "(CONNECT_DATA=(SERVICE_NAME={DbmsName})))";
  }

  /** The first address's host and port, and the service as DbmsName. */
  @Override
  public Map<String, String> parseURL(String url) {
    if (url == null || !url.startsWith("jdbc:oracle:thin:@(DESCRIPTION=")) {
      return null;
    }
    Map<String, String> values = new LinkedHashMap<String, String>();
    put(values, JDBCDriverInfo.DBMS_HOST, url, "HOST");
    put(values, JDBCDriverInfo.DBMS_PORT, url, "PORT");
    put(values, JDBCDriverInfo.DBMS_NAME, url, "SERVICE_NAME");
    return values;
  }

  private static void put(Map<String, String> values, String attribute, String url, String key) {
    Matcher m = Pattern.compile("\\(" + key + "=([^)]*)\\)").matcher(url);
    if (m.find()) {
      values.put(attribute, m.group(1));
    }
  }

  @Override
  public String getURL() throws JDBCDriverInfoException {
    StringBuilder sb = new StringBuilder("jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS_LIST=");
    AddressList list = getDriverInfo().getHostPortAddressList();
    if (list != null && list.size() > 0) {
      for (AddressList.HostPort hostPort : list.getList()) {
        address(sb, hostPort.protocol, hostPort.host, String.valueOf(hostPort.port));
      }
    } else {
      address(sb, null, value(JDBCDriverInfo.DBMS_HOST), value(JDBCDriverInfo.DBMS_PORT));
    }
    String service = getDriverInfo().getUnknownAttribute("ServiceName");
    if (service == null || service.length() == 0) {
      service = value(JDBCDriverInfo.DBMS_NAME);
    }
    return sb.append(")(CONNECT_DATA=(SERVICE_NAME=").append(service).append(")))").toString();
  }

  private static void address(StringBuilder sb, String protocol, String host, String port) {
    String prot = protocol == null || protocol.length() == 0 ? "TCP" : protocol;
    sb.append("(ADDRESS=(PROTOCOL=").append(prot).append(")(HOST=").append(host)
      .append(")(PORT=").append(port).append("))");
  }
}

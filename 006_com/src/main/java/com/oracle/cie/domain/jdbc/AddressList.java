package com.oracle.cie.domain.jdbc;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listener addresses (host, port, protocol), e.g. the service listeners of a GridLink
 * data source or its ONS nodes, written as "host:port,host:port".
 */
public class AddressList {

  public static class HostPort {
    public String host;
    public int port;
    public String protocol;

    public HostPort(String host, int port, String protocol) {
      this.host = host;
      this.port = port;
      this.protocol = protocol;
    }
  }

  private List<HostPort> _list = new ArrayList<HostPort>();

  public void add(String host, int port, String protocol) {
    _list.add(new HostPort(host, port, protocol));
  }

  public List<HostPort> getList() {
    return _list;
  }

  /** Replaces the list with the entries of "host:port,host:port"; blank entries are skipped. */
  public void setList(String list) {
    _list = new ArrayList<HostPort>();
    if (list == null) {
      return;
    }
    for (String entry : list.split(",")) {
      entry = entry.trim();
      if (entry.length() == 0) {
        continue;
      }
      int colon = entry.lastIndexOf(':');
      if (colon < 0) {
        add(entry, 0, null);
      } else {
        add(entry.substring(0, colon), Integer.parseInt(entry.substring(colon + 1).trim()), null);
      }
    }
  }

  public String commaSeparatedList() {
    StringBuilder sb = new StringBuilder();
    for (HostPort hostPort : _list) {
      if (sb.length() > 0) {
        sb.append(',');
      }
      sb.append(hostPort.host).append(':').append(hostPort.port);
    }
    return sb.toString();
  }

  public int size() {
    return _list.size();
  }
}

/*
 * Stand-in for the console's MBean helpers: the domain's name and handle come from the
 * ConsoleManager's model; the login page caches the host, address, port and scheme on which the
 * console was reached.
 */
package com.bea.console.utils;

import com.bea.console.handles.Handle;

public final class MBeanUtils {

  private static volatile String host;
  private static volatile String hostIP;
  private static volatile int listenPort;
  private static volatile String scheme;

  private MBeanUtils() {
  }

  public static void cacheHost(String h) {
    host = h;
  }

  public static void cacheHostIP(String ip) {
    hostIP = ip;
  }

  public static void cacheListenPort(int port) {
    listenPort = port;
  }

  public static void cacheScheme(String s) {
    scheme = s;
  }

  public static String getDomainName() {
    return ConsoleManager.getDomain().getName();
  }

  public static Handle getDomainHandle() {
    return new Handle("Domain", getDomainName());
  }
}

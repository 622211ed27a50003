/*
 * Answers whether a host is trusted, using two sets filled by registerTrustedHosts: IP addresses
 * resolved from configured names, and prefixes taken from entries ending in an asterisk.
 * isTrustedHost tries an exact address match first, then a prefix match on the raw string, then
 * resolves the host and repeats the check once on its address.
 */
package com.bea.wcp.sip.security.internal;

import com.bea.wcp.sip.i18n.SecurityLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

/**
 * Manages trusted hosts.
 */
class TrustedHostsManager
{
  // caches trusted host addresses
  private final Set trustedHosts = new HashSet();
  // caches prefixes (values ending with an asterisk) of trusted host names
  private final Set trustedHostPrefixes = new HashSet();

  private static final DebugCategory DEBUG =
    Debug.getCategory("wlss.Security");

  /**
   * Passed as the first argument of each registration log message.
   */
  private final String category;

  public TrustedHostsManager(String category)
  {
    this.category = category;
  }

  void registerTrustedHosts(String[] trustedHosts)
  {
    // Entries accumulate across calls; nothing registered earlier is removed.
    if (trustedHosts == null)
      return;

    for (int i = 0; i < trustedHosts.length; ++i)
    {
      String trustedHost = trustedHosts[i];

      if (trustedHost.endsWith("*"))
      {
        // handle "*" as prefix
        if (DEBUG.isEnabled()) SecurityLogger.logRegisteringTrustedHostWithWildcard(category, trustedHost);
        // Drops the asterisk, so "sip.*" is stored as the prefix "sip." and later matched with
        // startsWith against the unresolved host string.
        trustedHostPrefixes.add(trustedHost.substring(0, trustedHost.length()-1));
      }
      else
      {
        // add host
        try
        {
          // The name is resolved now and only its textual address is kept; an unresolvable entry
          // is logged and skipped while the remaining entries still register.
          final InetAddress address = InetAddress.getByName(trustedHost);
          this.trustedHosts.add(address.getHostAddress());
          if (DEBUG.isEnabled()) SecurityLogger.logRegisteringTrustedHost(category, address.getHostName(), address.getHostAddress());
        }
        catch (UnknownHostException ex)
        {
          SecurityLogger.logInvalidTrustedHost(category, trustedHost, ex);
        }
      }
    }

  }
  /**
   * Check whether host is a trusted host.
   */
  boolean isTrustedHost(String host)
  {
    if ( (trustedHosts.isEmpty()) && (trustedHostPrefixes.isEmpty()) )
      return false;

    if (trustedHosts.contains(host))
      return true;

    if (!trustedHostPrefixes.isEmpty())
    {
      Iterator iterator = trustedHostPrefixes.iterator();
      while (iterator.hasNext())
      {
        String prefix = (String) iterator.next();
        if (host.startsWith(prefix))
          return true;
      }
    }

    try
    {
      // resolve host name
      final InetAddress address = InetAddress.getByName(host);
      String hostAddress = address.getHostAddress();

      return (!host.equals(hostAddress)) && (isTrustedHost(hostAddress));
    }
    catch (UnknownHostException e)
    {
      if (DEBUG.isEnabled())
        SecurityLogger.logFailedToResolveInetAddress(host);
      return false;
    }
  }

}

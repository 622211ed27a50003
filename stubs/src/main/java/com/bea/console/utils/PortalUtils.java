/*
 * Stand-in for the console's portal helpers: URLs of the desktop's pages, and the user's
 * preferences of a portlet (kept in the user's session; a preference not set has its default).
 */
package com.bea.console.utils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import com.bea.netuix.servlets.manager.PortalServlet;

public final class PortalUtils {

  /** The session attribute that holds the user's preferences, by "portlet.name". */
  public static final String PREFERENCES = PortalUtils.class.getName() + ".preferences";

  private PortalUtils() {
  }

  public static String getPageURLString(HttpServletRequest request, HttpServletResponse response, String pageLabel) {
    return response.encodeURL(PortalServlet.pageURL(request, pageLabel, false));
  }

  public static String getPreferenceValue(HttpServletRequest request, String portletLabel, String name, String dflt) {
    HttpSession session = request.getSession(false);
    @SuppressWarnings("unchecked")
    Map<String, String> preferences = session == null ? null : (Map<String, String>) session.getAttribute(PREFERENCES);
    String value = preferences == null ? null : preferences.get(portletLabel + "." + name);
    return value == null ? dflt : value;
  }
}

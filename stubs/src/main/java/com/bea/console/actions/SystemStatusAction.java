/*
 * Stand-in for the console's action behind the system status page: counts the domain's servers
 * by health (failed, critical, overloaded, warned, ok), each with its share of all servers in
 * percent, into the form's systemStatus.
 */
package com.bea.console.actions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;

import com.bea.console.utils.ConsoleManager;
import com.bea.console.utils.ConsoleManager.Health;
import com.bea.console.utils.ConsoleManager.Server;

public class SystemStatusAction extends Action {

  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) {
    ((DynaActionForm) form).set("systemStatus", systemStatus(ConsoleManager.getDomain().getServers()));
    return mapping.findForward("success");
  }

  /** The counts and percentages by health; the percentages are rounded down, 0 for no servers. */
  static Map<String, Integer> systemStatus(List<Server> servers) {
    Map<String, Integer> status = new LinkedHashMap<String, Integer>();
    String[] names = { "failed", "critical", "overloaded", "warned", "ok" };
    Health[] healths = { Health.FAILED, Health.CRITICAL, Health.OVERLOADED, Health.WARNING, Health.OK };
    for (int i = 0; i < names.length; i++) {
      int count = 0;
      for (Server server : servers) {
        if (server.getHealth() == healths[i]) {
          count++;
        }
      }
      status.put(names[i], count);
      String percent = "percent" + Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1);
      status.put(percent, servers.isEmpty() ? 0 : count * 100 / servers.size());
    }
    return status;
  }
}

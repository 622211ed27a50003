/*
 * Stand-in for the console's action behind a server's general monitoring page: fills the form
 * with the server that the handle parameter names (the domain's first server when none is
 * named): its state, whether it runs, when it was activated, the details of its runtime, and the
 * rows of its further attributes.
 */
package com.bea.console.actions;

import java.io.IOException;
import java.text.DateFormat;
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

import com.bea.console.handles.Handle;
import com.bea.console.utils.ConsoleManager;
import com.bea.console.utils.ConsoleManager.Server;

public class ServerMonitoringGeneralAction extends Action {

  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException {
    Server server = server(request.getParameter("handle"));
    if (server == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "No server " + request.getParameter("handle"));
      return null;
    }
    DynaActionForm general = (DynaActionForm) form;
    general.set("handle", new Handle("Server", server.getName()).toString());
    Map<String, Object> monitoring = new LinkedHashMap<String, Object>();
    monitoring.put("running", server.isRunning());
    monitoring.put("state", server.getState());
    monitoring.put("activationTime", server.getActivationTime() == null ? null
        : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, request.getLocale())
            .format(server.getActivationTime()));
    monitoring.putAll(server.getRuntime());
    general.set("serverMonitoringGeneral", monitoring);
    general.set("contents", server.getContents());
    return mapping.findForward("success");
  }

  /** The server of the handle, the first server for none, null for a handle of no server. */
  static Server server(String handle) {
    List<Server> servers = ConsoleManager.getDomain().getServers();
    if (handle == null || handle.isEmpty()) {
      return servers.isEmpty() ? null : servers.get(0);
    }
    Handle h = Handle.valueOf(handle);
    return h == null || !"Server".equals(h.getType()) ? null : ConsoleManager.getDomain().getServer(h.getName());
  }
}

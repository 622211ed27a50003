package com.bea.console.server;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The console's form-login error page: marks the session with consoleLoginFailed = yes, which the
 * login form reads (and removes) to show its failure messages, and shows the login form.
 */
public class LoginErrorServlet extends HttpServlet {

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		request.getSession(true).setAttribute("consoleLoginFailed", "yes");
		request.getRequestDispatcher("/login/LoginForm.jsp").forward(request, response);
	}
}

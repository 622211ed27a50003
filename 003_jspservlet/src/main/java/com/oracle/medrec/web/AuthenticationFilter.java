/*
 * Reads the signed-in user from an existing session, matches the servlet path against the two base
 * URIs, and either passes the request down the chain or redirects to that area's login view under
 * the web app's context path.
 */
package com.oracle.medrec.web;

import com.oracle.medrec.model.Administrator;
import com.oracle.medrec.model.Patient;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Lets a request under the administrator's or the patient's base URI through only when the
 * session's user is of that kind, and sends any other to that area's login view.
 */
public class AuthenticationFilter implements Filter {

	@Override
	public void init(FilterConfig filterConfig) {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest httpRequest = (HttpServletRequest) request;
		// Passing false keeps anonymous requests from creating sessions; a missing session counts
		// as no user.
		HttpSession session = httpRequest.getSession(false);
		Object user = session == null ? null : session.getAttribute(Constants.AUTHENTICATED_USER_SESSION_KEY);
		String path = httpRequest.getServletPath();
		String loginView = null;
		// Paths under neither base URI always pass. The administrator check runs first, so a path
		// matching both prefixes only needs an Administrator.
		if (path.startsWith(Constants.ADMIN_BASE_URI) && !(user instanceof Administrator)) {
			loginView = Constants.ADMIN_LOGIN_VIEW;
		} else if (path.startsWith(Constants.PATIENT_BASE_URI) && !(user instanceof Patient)) {
			loginView = Constants.PATIENT_LOGIN_VIEW;
		}
		if (loginView == null) {
			chain.doFilter(request, response);
		} else {
			((HttpServletResponse) response).sendRedirect(httpRequest.getContextPath() + loginView);
		}
	}

	@Override
	public void destroy() {
	}
}

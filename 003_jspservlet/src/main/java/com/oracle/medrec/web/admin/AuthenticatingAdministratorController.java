/*
 * Checks the username and password that the login form binds through the setters against the
 * administrator service. On a match it stores the administrator in the session under the shared
 * authenticated-user key. logout invalidates the whole session, so that entry goes with it.
 */
package com.oracle.medrec.web.admin;

import com.oracle.medrec.model.Administrator;
import com.oracle.medrec.service.AdministratorService;
import com.oracle.medrec.web.Constants;
import com.oracle.medrec.web.Messages;

import javax.faces.context.FacesContext;

/**
 * Logs an administrator in and out (loginAdmin.jsp, the admin toolbar).
 */
public class AuthenticatingAdministratorController {

	private AdministratorService administratorService;

	private String username;

	private String password;

	public void setAdministratorService(AdministratorService administratorService) {
		this.administratorService = administratorService;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String login() {
		Administrator administrator = administratorService.authenticateAndReturnAdministrator(username, password);
		// A null result means the credentials matched no administrator, so a localized
		// "message.loginFailed" error is queued for the page and the failure outcome is returned
		// with nothing put in the session.
		if (administrator == null) {
			Messages.addError("message.loginFailed");
			return Constants.FAILURE_RESULT;
		}
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.put(Constants.AUTHENTICATED_USER_SESSION_KEY, administrator);
		return Constants.SUCCESS_RESULT;
	}

	public String logout() {
		FacesContext.getCurrentInstance().getExternalContext().invalidateSession();
		return Constants.LOGOUT_RESULT;
	}
}

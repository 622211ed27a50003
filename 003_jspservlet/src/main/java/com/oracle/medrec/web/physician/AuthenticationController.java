/*
 * Checks the username and password bound by the login form against the physician service. On a
 * match it stores the physician in the session under the shared authenticated-user key, which
 * CreatingRecordController reads when saving a record. logout invalidates the session.
 */
package com.oracle.medrec.web.physician;

import com.oracle.medrec.model.Physician;
import com.oracle.medrec.service.PhysicianService;
import com.oracle.medrec.web.Constants;
import com.oracle.medrec.web.Messages;

import javax.faces.context.FacesContext;

/**
 * Logs a physician in and out (login.jsp and the physician toolbar of the physician web module).
 */
public class AuthenticationController {

	private PhysicianService physicianService;

	private String username;

	private String password;

	public void setPhysicianService(PhysicianService physicianService) {
		this.physicianService = physicianService;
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
		Physician physician = physicianService.authenticateAndReturnPhysician(username, password);
		// A null physician means the credentials failed, so a localized login error is queued and
		// the failure outcome is returned without touching the session.
		if (physician == null) {
			Messages.addError("message.loginFailed");
			return Constants.FAILURE_RESULT;
		}
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.put(Constants.AUTHENTICATED_USER_SESSION_KEY, physician);
		return Constants.SUCCESS_RESULT;
	}

	public String logout() {
		FacesContext.getCurrentInstance().getExternalContext().invalidateSession();
		return Constants.LOGOUT_RESULT;
	}
}

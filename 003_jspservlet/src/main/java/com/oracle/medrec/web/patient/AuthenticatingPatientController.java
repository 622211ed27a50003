/*
 * Checks the username and password bound by the login form against the patient service. On a match
 * it stores the patient in the session under the shared authenticated-user key, which the
 * patient-side profile, summary and detail controllers read. logout invalidates the session, which
 * drops that entry.
 */
package com.oracle.medrec.web.patient;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.service.PatientService;
import com.oracle.medrec.web.Constants;
import com.oracle.medrec.web.Messages;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

/**
 * Logs an approved patient in and out (loginPatient.jsp, the patient toolbar).
 */
public class AuthenticatingPatientController {

	private PatientService patientService;

	private String username;

	private String password;

	public void setPatientService(PatientService patientService) {
		this.patientService = patientService;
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
		Patient patient = patientService.authenticateAndReturnPatient(username, password);
		// A null patient means the credentials failed, so a localized "message.loginFailed" error
		// is added to the page and the failure outcome is returned without touching the session.
		if (patient == null) {
			Messages.addError("message.loginFailed");
			return Constants.FAILURE_RESULT;
		}
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.put(Constants.AUTHENTICATED_USER_SESSION_KEY, patient);
		return Constants.SUCCESS_RESULT;
	}

	public String logout() {
		ExternalContext context = FacesContext.getCurrentInstance().getExternalContext();
		context.invalidateSession();
		return Constants.LOGOUT_RESULT;
	}
}

/*
 * Shows the logged-in patient, read on each call from the session entry that the patient login
 * stored. The result is null when that entry is absent.
 */
package com.oracle.medrec.web.patient;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.web.Constants;

import javax.faces.context.FacesContext;

/**
 * The logged-in patient's profile (the toolbar's profile button).
 */
public class ViewingPatientController {

	public String viewPatient() {
		return Constants.VIEW_PATIENT_RESULT;
	}

	public Patient getPatient() {
		return (Patient) FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.get(Constants.AUTHENTICATED_USER_SESSION_KEY);
	}
}

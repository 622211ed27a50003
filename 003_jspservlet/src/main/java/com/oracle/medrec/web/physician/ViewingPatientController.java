/*
 * Shows the patient the physician chose, read on each call from the "patient" session entry that
 * this package's ViewingRecordSummaryController stores. The result is null before any patient has
 * been chosen.
 */
package com.oracle.medrec.web.physician;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.web.Constants;

import javax.faces.context.FacesContext;

/**
 * The profile of the patient the physician works on (physician/viewPatient.jsp).
 */
public class ViewingPatientController {

	public String viewPatient() {
		return Constants.VIEW_PATIENT_RESULT;
	}

	public Patient getPatient() {
		return (Patient) FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.get(ViewingRecordSummaryController.PATIENT_SESSION_KEY);
	}
}

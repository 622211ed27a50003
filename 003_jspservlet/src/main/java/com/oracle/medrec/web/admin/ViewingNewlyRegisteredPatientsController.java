/*
 * Returns the outcome for the pending-patients page and supplies that list from the patient
 * service.
 */
package com.oracle.medrec.web.admin;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.service.PatientService;
import com.oracle.medrec.web.Constants;

import java.util.List;

/**
 * The patients who registered and wait for approval (admin/viewNewlyRegisteredPatients.jsp).
 */
public class ViewingNewlyRegisteredPatientsController {

	private PatientService patientService;

	private List<Patient> patients;

	public void setPatientService(PatientService patientService) {
		this.patientService = patientService;
	}

	public String viewNewlyRegisteredPatients() {
		return Constants.VIEW_NEWLY_REGISTERED_PATIENTS_RESULT;
	}

	public List<Patient> getPatients() {
		// The list is fetched on the first call only and kept in the field, so repeated reads by
		// the page cost one service call. Nothing shown here clears the field, so this instance
		// keeps returning that first result.
		if (patients == null) {
			patients = patientService.getNewlyRegisteredPatients();
		}
		return patients;
	}
}

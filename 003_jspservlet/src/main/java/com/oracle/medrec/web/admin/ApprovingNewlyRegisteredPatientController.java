/*
 * Loads one newly registered patient by the request's "patientId" and then approves or denies that
 * same patient. viewNewlyRegisteredPatient must run first, because approvePatient and denyPatient
 * take the id from the patient it stored in the field.
 */
package com.oracle.medrec.web.admin;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.service.PatientService;
import com.oracle.medrec.web.Constants;
import com.oracle.medrec.web.Messages;

/**
 * Shows one newly registered patient, chosen by the "patientId" parameter of the list's link, and
 * approves or denies them.
 */
public class ApprovingNewlyRegisteredPatientController {

	public static final String VIEW_NEWLY_REGISTERED_PATIENT_RESULT = "viewNewlyRegisteredPatient";

	private PatientService patientService;

	private Patient patient;

	public void setPatientService(PatientService patientService) {
		this.patientService = patientService;
	}

	public String viewNewlyRegisteredPatient() {
		// A missing or empty parameter passes a null id to getPatient, and a non-numeric one makes
		// Long.valueOf throw.
		patient = patientService.getPatient(Messages.longParameter("patientId"));
		return VIEW_NEWLY_REGISTERED_PATIENT_RESULT;
	}

	public Patient getPatient() {
		return patient;
	}

	public String approvePatient() {
		patientService.approvePatient(patient.getId());
		return Constants.VIEW_NEWLY_REGISTERED_PATIENTS_RESULT;
	}

	public String denyPatient() {
		patientService.denyPatient(patient.getId());
		return Constants.VIEW_NEWLY_REGISTERED_PATIENTS_RESULT;
	}
}

/*
 * Runs a patient search from the ssn and lastName fields bound by the search bar and keeps the
 * result list for the patients page. Each search replaces the list, which is empty before any
 * search.
 */
package com.oracle.medrec.web.physician;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.service.PatientService;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches approved patients by social security number or, without one, by the start of their last
 * name (the search bar of every physician page, physician/viewPatients.jsp).
 */
public class SearchingPatientController {

	public static final String VIEW_PATIENTS_RESULT = "viewPatients";

	private PatientService patientService;

	private String lastName;

	private String ssn;

	private List<Patient> patients = new ArrayList<Patient>();

	public void setPatientService(PatientService patientService) {
		this.patientService = patientService;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public List<Patient> getPatients() {
		return patients;
	}

	public String search() {
		patients = new ArrayList<Patient>();
		// A non-empty ssn takes priority and yields at most one patient; otherwise the last name
		// is used, with null turned into an empty string. For example, ssn "" with lastName "Sm"
		// searches by "Sm".
		if (ssn != null && !ssn.isEmpty()) {
			Patient patient = patientService.findApprovedPatientBySsn(ssn);
			if (patient != null) {
				patients.add(patient);
			}
		} else {
			patients.addAll(patientService.fuzzyFindApprovedPatientsByLastName(lastName == null ? "" : lastName));
		}
		return VIEW_PATIENTS_RESULT;
	}
}

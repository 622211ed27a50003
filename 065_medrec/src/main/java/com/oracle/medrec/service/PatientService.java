package com.oracle.medrec.service;

import com.oracle.medrec.model.Patient;

import java.util.List;

public interface PatientService {

	/**
	 * The approved patient with these credentials, or null.
	 */
	Patient authenticateAndReturnPatient(String username, String password);

	Patient getPatient(Long id);

	List<Patient> getNewlyRegisteredPatients();

	void approvePatient(Long id);

	void denyPatient(Long id);

	/**
	 * The approved patients whose last name starts with the given text.
	 */
	List<Patient> fuzzyFindApprovedPatientsByLastName(String lastName);

	/**
	 * The approved patient with this social security number, or null.
	 */
	Patient findApprovedPatientBySsn(String ssn);
}

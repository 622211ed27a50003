/*
 * Adds patient lookups by SSN, status and last name to the inherited user lookups, and names the
 * patient queries those inherited lookups run. Each method forwards a fixed named query with its
 * property-value pairs to a count, list or unique-result helper, and that choice fixes whether an
 * int, a list or one Patient comes back.
 */
package com.oracle.medrec.repository.impl;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Patient.Status;
import com.oracle.medrec.repository.PatientRepository;

import java.util.List;

public class PatientRepositoryImpl extends BaseUserRepositoryImpl<Patient> implements PatientRepository {

	@Override
	public int countBySsn(String ssn) {
		return countByProperty("Patient.countPatientBySsn", "ssn", ssn);
	}

	@Override
	public List<Patient> findByStatus(Status status) {
		return findByProperty("Patient.findPatientByStatus", "status", status);
	}

	/**
	 * Both conditions go to the list helper, so several patients may be returned for one last name
	 * and status.
	 */
	@Override
	public List<Patient> findByLastNameAndStatus(String lastName, Status status) {
		return findByProperties("Patient.findPatientByLastNameAndStatus", new Property("lastName", lastName), new Property(
				"status", status));
	}

	@Override
	public Patient findBySsnAndStatus(String ssn, Status status) {
		return findByUniqueProperties("Patient.findPatientBySsnAndStatus", new Property("ssn", ssn), new Property("status",
				status));
	}

	/**
	 * Extends the inherited username and password count with a status condition, as a separate
	 * query rather than through the base hooks.
	 */
	@Override
	public int countByUsernameAndPasswordAndStatus(String username, String password, Status status) {
		return countByProperties("Patient.countPatientByUsernameAndPasswordAndStatus", new Property("username", username), new Property("password", password), new Property("status", status));
	}

	@Override
	public Patient findByUsernameAndPasswordAndStatus(String username, String password, Status status) {
		return findByUniqueProperties("Patient.findPatientByUsernameAndPasswordAndStatus", new Property("username", username), new Property("password", password), new Property("status", status));
	}

	@Override
	public int countBySsnAndId(String ssn, Long id) {
		return countByProperties("Patient.countPatientBySsnAndId", new Property("ssn", ssn), new Property("id", id));
	}

	@Override
	protected String getQueryForCountByUsernameAndPassword() {
		return "Patient.countPatientByUsernameAndPassword";
	}

	@Override
	protected String getQueryForCountByUsername() {
		return "Patient.countPatientByUsername";
	}

	@Override
	protected String getQueryForFindByUsernameAndPassword() {
		return "Patient.findPatientByUsernameAndPassword";
	}
}

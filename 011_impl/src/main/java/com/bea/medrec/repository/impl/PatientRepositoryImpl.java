/*
 * Offers Patient lookups by SSN, status, last name and login credentials, each delegating to the
 * inherited count and find helpers with a Patient.* query identifier and matching property name
 * and value pairs. The three hook overrides plug Patient queries into the shared username and
 * password methods of BaseUserRepositoryImpl, so those base methods work for Patient without
 * further code.
 */
package com.bea.medrec.repository.impl;

import com.bea.medrec.model.Patient;
import com.bea.medrec.repository.PatientRepository;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class PatientRepositoryImpl extends BaseUserRepositoryImpl<Patient> implements PatientRepository {

	public int countBySsn(String ssn) {
		return countByProperty("Patient.countPatientBySsn", "ssn", ssn);
	}

	public List<Patient> findByStatus(Patient.Status status) {
		return findByProperty("Patient.findPatientByStatus", "status", status);
	}

	public List<Patient> findByLastNameAndStatus(String lastName, Patient.Status status) {
		return findByProperties("Patient.findPatientByLastNameAndStatus", 
				new Property("lastName", lastName), new Property("status", status));
	}

	public Patient findBySsnAndStatus(String ssn, Patient.Status status) {
		return findByUniqueProperties("Patient.findPatientBySsnAndStatus", 
				new Property("ssn", ssn), new Property("status", status));
	}
	
	public int countByUsernameAndPasswordAndStatus(String username, String password, Patient.Status status) {
		return countByProperties("Patient.countPatientByUsernameAndPasswordAndStatus", 
				new Property("username", username), new Property("password", password), new Property("status", status));
	}
	
	public Patient findByUsernameAndPasswordAndStatus(String username, String password, Patient.Status status) {
		return findByUniqueProperties("Patient.findPatientByUsernameAndPasswordAndStatus", 
				new Property("username", username), new Property("password", password), new Property("status", status));
	}
	
	/**
	 * The excludePatientId argument is bound under the property name id; how it narrows the count
	 * is set by the query text, not here.
	 */
	public int countBySsnAndId(String ssn, Long excludePatientId) {
		return countByProperties("Patient.countPatientBySsnAndId", new Property("ssn",ssn), new Property("id",excludePatientId));
	}

	/**
	 * These three overrides supply the query identifiers the base class uses in
	 * countByUsernameAndPassword, countByUsername and findByUsernameAndPassword.
	 */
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

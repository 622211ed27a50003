/*
 * Declares the patient queries on top of the username lookups of UserRepository. Most of them also
 * filter by registration status, so a login or social security number lookup can be limited to
 * approved patients.
 */
package com.bea.medrec.repository;

import com.bea.medrec.model.Patient;

import java.util.List;


public interface PatientRepository extends UserRepository<Patient> {

	int countBySsn(String ssn);

	List<Patient> findByStatus(Patient.Status status);

	List<Patient> findByLastNameAndStatus(String lastName, Patient.Status status);

	Patient findBySsnAndStatus(String ssn, Patient.Status status);

	int countByUsernameAndPasswordAndStatus(String username, String password, Patient.Status status);

	Patient findByUsernameAndPasswordAndStatus(String username, String password, Patient.Status status);

	/**
	 * How many other patients than the given one have this social security number.
	 */
	int countBySsnAndId(String ssn, Long excludePatientId);
}

/*
 * Adds patient lookups by SSN, status and last name; each Status argument limits the results to
 * patients in that state.
 */
package com.oracle.medrec.repository;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Patient.Status;

import java.util.List;

public interface PatientRepository extends UserRepository<Patient> {

	int countBySsn(String ssn);

	List<Patient> findByStatus(Status status);

	List<Patient> findByLastNameAndStatus(String lastName, Status status);

	Patient findBySsnAndStatus(String ssn, Status status);

	int countByUsernameAndPasswordAndStatus(String username, String password, Status status);

	Patient findByUsernameAndPasswordAndStatus(String username, String password, Status status);

	int countBySsnAndId(String ssn, Long id);
}

/*
 * Patient operations over PatientRepository, run inside Spring transactions. Lookups are marked
 * read-only, while approve and deny take the read-write default from the class-level annotation.
 * Login and both searches see only APPROVED patients, and getNewlyRegisteredPatients lists the
 * REGISTERED ones that are waiting for approvePatient or denyPatient.
 */
package com.oracle.medrec.service.impl;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Patient.Status;
import com.oracle.medrec.repository.PatientRepository;
import com.oracle.medrec.service.PatientService;

import java.util.List;

import javax.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class PatientServiceImpl implements PatientService {

	@Inject
	private PatientRepository patientRepository;

	public void setPatientRepository(PatientRepository patientRepository) {
		this.patientRepository = patientRepository;
	}

	@Transactional(readOnly = true)
	@Override
	public Patient authenticateAndReturnPatient(String username, String password) {
		return patientRepository.findByUsernameAndPasswordAndStatus(username, password, Status.APPROVED);
	}

	@Transactional(readOnly = true)
	@Override
	public Patient getPatient(Long id) {
		return patientRepository.find(id);
	}

	@Transactional(readOnly = true)
	@Override
	public List<Patient> getNewlyRegisteredPatients() {
		return patientRepository.findByStatus(Status.REGISTERED);
	}

	@Override
	public void approvePatient(Long id) {
		// No save call follows: the status is set on the entity that find returns, inside the
		// read-write transaction.
		patientRepository.find(id).setStatus(Status.APPROVED);
	}

	@Override
	public void denyPatient(Long id) {
		patientRepository.find(id).setStatus(Status.DENIED);
	}

	@Transactional(readOnly = true)
	@Override
	public List<Patient> fuzzyFindApprovedPatientsByLastName(String lastName) {
		// The % is the SQL LIKE wildcard appended to the given name, so "Sm" is passed on as
		// "Sm%".
		return patientRepository.findByLastNameAndStatus(lastName + "%", Status.APPROVED);
	}

	@Transactional(readOnly = true)
	@Override
	public Patient findApprovedPatientBySsn(String ssn) {
		return patientRepository.findBySsnAndStatus(ssn, Status.APPROVED);
	}
}

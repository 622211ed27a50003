/*
 * Builds one entity manager factory for the class and obtains patient and record repositories from
 * StatelessRepositoryExample.lookup over it. The tests then check the repositories' finder and
 * count queries against rows they save themselves. Neither test deletes what it writes into the
 * shared unit, so each uses its own usernames and SSNs, and counts in one test are not disturbed
 * by the other.
 */
package com.bea.medrec.repository.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bea.medrec.model.Patient;
import com.bea.medrec.model.Record;
import com.bea.medrec.repository.PatientRepository;
import com.bea.medrec.repository.RecordRepository;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * MR-REPO-EJB: the stateless repositories, run by the example that does the container's part,
 * over the persistence unit "medrec-ejb".
 */
class StatelessRepositoryExampleTest {

	/**
	 * Shared by both repositories and closed once in stop, after every test has run.
	 */
	private static EntityManagerFactory factory;
	private static PatientRepository patients;
	private static RecordRepository records;

	@BeforeAll
	static void start() throws Exception {
		factory = Persistence.createEntityManagerFactory("medrec-ejb");
		patients = StatelessRepositoryExample.lookup(PatientRepository.class, PatientRepositoryImpl.class, factory);
		records = StatelessRepositoryExample.lookup(RecordRepository.class, RecordRepositoryImpl.class, factory);
	}

	@AfterAll
	static void stop() {
		factory.close();
	}

	/**
	 * Every patient gets the same fixed password, which the credential queries below match on. The
	 * returned instance is the one passed to save, and the tests read its id afterwards.
	 */
	private static Patient save(String username, String lastName, String ssn, Patient.Status status) {
		Patient patient = new Patient();
		patient.setUsername(username);
		patient.setPassword("secret");
		patient.setLastName(lastName);
		patient.setSsn(ssn);
		patient.setStatus(status);
		patients.save(patient);
		return patient;
	}

	@Test
	void queriesFilterByStatusAndCredentials() {
		Patient ann = save("ann", "Winner", "900", Patient.Status.APPROVED);
		save("bob", "Winston", "901", Patient.Status.REGISTERED);
		Record record = new Record();
		record.setPatient(ann);
		records.save(record);

		// "Win%" is a LIKE pattern that matches both saved last names; only the status filter
		// narrows the result to the approved patient.
		assertEquals(ann.getId(), patients.findByLastNameAndStatus("Win%", Patient.Status.APPROVED).get(0).getId());
		assertEquals(1, patients.findByLastNameAndStatus("Win%", Patient.Status.APPROVED).size());
		assertEquals(1, patients.countByUsernameAndPasswordAndStatus("ann", "secret", Patient.Status.APPROVED));
		// The second patient has the right password but is only registered, so the status filter
		// yields null.
		assertNull(patients.findByUsernameAndPasswordAndStatus("bob", "secret", Patient.Status.APPROVED));
		assertNull(patients.findByUsernameAndPassword("ann", "wrong"));
		assertEquals(1, patients.countByUsername("bob"));
		assertEquals(record.getId(), records.findRecordsByPatientId(ann.getId()).get(0).getId());
		assertEquals(ann.getId(), records.find(record.getId()).getPatient().getId());
	}

	@Test
	void ssnCountLeavesOutThePatientItself() {
		Patient carl = save("carl", "Awin", "902", Patient.Status.APPROVED);
		assertEquals(1, patients.countBySsn("902"));
		// The id overload counts patients with this SSN other than the given id: 0 when given the
		// patient's own id, 1 when given an id 1000 higher that belongs to no one with that SSN.
		assertEquals(0, patients.countBySsnAndId("902", carl.getId()));
		assertEquals(1, patients.countBySsnAndId("902", carl.getId() + 1000));
		assertEquals(carl.getId(), patients.findBySsnAndStatus("902", Patient.Status.APPROVED).getId());
	}
}

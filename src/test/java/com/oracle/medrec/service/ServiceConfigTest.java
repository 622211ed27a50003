/*
 * Boots a Spring context from the persistence, repository and service configurations over an
 * in-memory H2 database. It seeds one administrator, one physician and four patients in a single
 * transaction, then checks the services against that data. All tests share the static context and
 * the seeded ids, so data that one test writes stays visible to the others. In the shown tests
 * only the approval test changes a patient and only the record test adds records, and no assertion
 * depends on which test runs first.
 */
package com.oracle.medrec.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.medrec.model.Administrator;
import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Physician;
import com.oracle.medrec.model.Prescription;
import com.oracle.medrec.model.Record;
import com.oracle.medrec.repository.AdministratorRepository;
import com.oracle.medrec.repository.PatientRepository;
import com.oracle.medrec.repository.PersistenceConfig;
import com.oracle.medrec.repository.PhysicianRepository;
import com.oracle.medrec.repository.RepositoryConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * MR-SVC: the services that RepositoryConfig and ServiceConfig wire, over the repositories' named
 * queries in an embedded database.
 */
class ServiceConfigTest {

	/**
	 * Shared by every test; stop closes it once after all of them.
	 */
	private static AnnotationConfigApplicationContext context;
	/**
	 * Ids captured while seeding, so tests can compare service results with the rows they expect.
	 * approvedId is a patient seeded as APPROVED, and pendingId is the only patient seeded as
	 * REGISTERED.
	 */
	private static Long physicianId;
	private static Long approvedId;
	private static Long pendingId;

	@BeforeAll
	static void start() {
		context = new AnnotationConfigApplicationContext();
		// Added first among the property sources, so this URL wins over any other value for
		// medrec.db.url. With DB_CLOSE_DELAY=-1 the named in-memory H2 database stays alive
		// between connections for as long as the JVM runs.
		context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
				Collections.singletonMap("medrec.db.url", "jdbc:h2:mem:medrec-services;DB_CLOSE_DELAY=-1")));
		// The classes must be registered before refresh, which creates the beans; getBean works
		// only after refresh.
		context.register(PersistenceConfig.class, RepositoryConfig.class, ServiceConfig.class);
		context.refresh();
		// Seeds inside one transaction from the context's own manager. Each id is read right after
		// its save, so the code relies on save assigning the id inside the transaction.
		new TransactionTemplate(context.getBean(PlatformTransactionManager.class)).execute(status -> {
			Administrator admin = new Administrator();
			admin.setUsername("admin");
			admin.setPassword("secret");
			context.getBean(AdministratorRepository.class).save(admin);
			Physician physician = new Physician();
			physician.setUsername("doc");
			physician.setPassword("secret");
			context.getBean(PhysicianRepository.class).save(physician);
			physicianId = physician.getId();
			// The last names are chosen for the fuzzy search: an approved prefix match, a denied
			// prefix match, an approved match that is not a prefix, and a prefix match still
			// awaiting approval.
			approvedId = patient("ann", "Winner", "111", Patient.Status.APPROVED);
			patient("bob", "Winston", "222", Patient.Status.DENIED);
			patient("carl", "Awin", "333", Patient.Status.APPROVED);
			pendingId = patient("dora", "Winter", "444", Patient.Status.REGISTERED);
			return null;
		});
	}

	/**
	 * Saves a patient with the shared password and returns the new id. getName() must return a
	 * name object here, because only its last name is set.
	 */
	private static Long patient(String username, String lastName, String ssn, Patient.Status status) {
		Patient patient = new Patient();
		patient.setUsername(username);
		patient.setPassword("secret");
		patient.getName().setLastName(lastName);
		patient.setSsn(ssn);
		patient.setStatus(status);
		context.getBean(PatientRepository.class).save(patient);
		return patient.getId();
	}

	@AfterAll
	static void stop() {
		context.close();
	}

	@Test
	void usersAuthenticateWithTheirOwnCredentialsOnly() {
		AdministratorService administrators = context.getBean(AdministratorService.class);
		assertTrue(administrators.authenticateAdministrator("admin", "secret"));
		assertFalse(administrators.authenticateAdministrator("admin", "wrong"));
		// Physician credentials must not pass as an administrator's, so this call returns null
		// rather than throwing.
		assertNull(administrators.authenticateAndReturnAdministrator("doc", "secret"));
		assertEquals(physicianId, context.getBean(PhysicianService.class).authenticateAndReturnPhysician("doc", "secret").getId());
	}

	@Test
	void onlyApprovedPatientsLogInAndAreFound() {
		PatientService patients = context.getBean(PatientService.class);
		assertEquals(approvedId, patients.authenticateAndReturnPatient("ann", "secret").getId());
		// bob is DENIED, so both the login and the SSN search must miss him even with the right
		// password and SSN.
		assertNull(patients.authenticateAndReturnPatient("bob", "secret"));
		assertNull(patients.findApprovedPatientBySsn("222"));
		List<String> found = new ArrayList<String>();
		// Search text 'Win'. Winter is left unchecked because the approval test may already have
		// approved her before this test runs.
		for (Patient patient : patients.fuzzyFindApprovedPatientsByLastName("Win")) {
			found.add(patient.getName().getLastName());
		}
		assertTrue(found.contains("Winner"), found.toString());
		assertFalse(found.contains("Winston"), "a denied patient: " + found);
		assertFalse(found.contains("Awin"), "no prefix match: " + found);
	}

	@Test
	void approvedPatientLeavesTheNewlyRegisteredAndLogsIn() {
		PatientService patients = context.getBean(PatientService.class);
		// Before approval the REGISTERED patient cannot log in. She is the only patient seeded as
		// REGISTERED, so she is element 0, and once she is approved the list becomes empty.
		assertNull(patients.authenticateAndReturnPatient("dora", "secret"));
		assertEquals(pendingId, patients.getNewlyRegisteredPatients().get(0).getId());
		patients.approvePatient(pendingId);
		assertTrue(patients.getNewlyRegisteredPatients().isEmpty());
		assertEquals(pendingId, patients.authenticateAndReturnPatient("dora", "secret").getId());
	}

	@Test
	void createdRecordBelongsToPatientAndPhysicianNewestFirst() {
		RecordService records = context.getBean(RecordService.class);
		// Dates are Jan 1 2010 and Jan 1 2012, since GregorianCalendar months count from 0. The
		// older record is created first, so newest-first order has to come from the service, not
		// from insertion order.
		records.createRecord(record(2010, "Old"), physicianId, approvedId);
		Record newer = record(2012, "New");
		Prescription prescription = new Prescription();
		prescription.setDrug("Aspirin");
		newer.getPrescriptions().add(prescription);
		records.createRecord(newer, physicianId, approvedId);

		List<Record> found = records.getRecordsByPatientId(approvedId);
		assertEquals(2, found.size());
		assertEquals("New", found.get(0).getSymptoms());
		assertEquals("doc", found.get(0).getPhysician().getUsername());
		// The prescription is read through getRecord on the listed id, so it must have been saved
		// together with the record.
		assertEquals("Aspirin", records.getRecord(found.get(0).getId()).getPrescriptions().get(0).getDrug());
		// The REGISTERED patient has no records, so the query must filter by patient.
		assertTrue(records.getRecordsByPatientId(pendingId).isEmpty());
	}

	private static Record record(int year, String symptoms) {
		Record record = new Record();
		record.setDate(new GregorianCalendar(year, 0, 1).getTime());
		record.setSymptoms(symptoms);
		return record;
	}
}

/*
 * Drives a physician through login, a patient search, and a new record with one prescription, then
 * logs in as that patient to see the result. A second test searches by SSN instead. Each submit
 * picks its form by the button's value, and any input not given is sent as it stands on the page.
 */
package com.oracle.medrec.web;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * MR-WEB-PHYSICIAN: a physician finds a patient by last name and writes a record with a
 * prescription, which the patient then sees in the record summary.
 */
class PhysicianWebTest {

	private static MedRecServer server;

	@BeforeAll
	static void start() throws Exception {
		server = MedRecServer.start(0);
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void physicianCreatesRecordWithPrescription() throws Exception {
		JsfClient physician = new JsfClient(server.getPort());
		physician.get("/physician-web/login.action");
		physician.submit("Submit", Map.of("usernameInput", "mary@md.com", "passwordInput", "weblogic"));
		// A last-name prefix search. Each result row shows last name, first name, birth date and
		// SSN, and a patient with another last name must be absent.
		physician.submit("Search", Map.of("lastNameInput", "Win"));
		assertTrue(physician.text().contains("Winner Fred Jan 1, 1970 123456789"), physician.text());
		assertFalse(physician.text().contains("Trout"), physician.text());
		physician.click("Winner");
		assertTrue(physician.text().contains("Back pain Strained muscle"), physician.text());
		physician.submit("New record", Map.of());

		Map<String, String> record = new HashMap<>();
		// The date field comes pre-filled; its value is read back and sent unchanged.
		record.put("dateInput", physician.value("dateInput"));
		record.put("symptomsInput", "Cough");
		record.put("temperatureInput", "99");
		record.put("weightInput", "180");
		record.put("pulseInput", "72");
		record.put("heightInput", "71");
		record.put("diastolicBloodPressureInput", "82");
		record.put("systolicBloodPressureInput", "125");
		record.put("notesInput", "Drink tea");
		record.put("diagnosisInput", "Bronchitis");
		// Prescribe posts the record's values and moves on to the prescription form. The patient
		// later sees these symptoms, so they survive the prescription step.
		physician.submit("Prescribe", record);
		physician.submit("Save", Map.of("drugInput", "Amoxicillin", "dosageInput", "250 mg", "frequencyInput", "2/day",
				"refillsInput", "2", "instructionsInput", "With food"));
		assertTrue(physician.text().contains("Amoxicillin 250 mg 2/day 2 With food"), physician.text());
		// The second Save sends no inputs of its own and must report that the record was created.
		physician.submit("Save", Map.of());
		assertTrue(physician.text().contains("The record has been created."), physician.text());

		JsfClient patient = new JsfClient(server.getPort());
		patient.get("/loginPatient.action");
		patient.submit("Submit", Map.of("usernameInput", "fred@golf.com", "passwordInput", "weblogic"));
		patient.click("View your record summary");
		// The summary row shows the new symptoms followed by the name of the physician who wrote
		// the record.
		assertTrue(patient.text().contains("Cough Mary Oscar"), patient.text());
		assertTrue(patient.text().contains("Amoxicillin 250 mg 2/day 2 With food"), patient.text());
	}

	@Test
	void searchBySsnFindsOnlyThatPatient() throws Exception {
		JsfClient physician = new JsfClient(server.getPort());
		physician.get("/physician-web/login.action");
		physician.submit("Submit", Map.of("usernameInput", "charles@md.com", "passwordInput", "weblogic"));
		// Only the SSN input is filled; the last-name input is sent as it stands on the page.
		physician.submit("Search", Map.of("ssnInput", "777777777"));
		assertTrue(physician.text().contains("Trout Page"), physician.text());
		assertFalse(physician.text().contains("Winner"), physician.text());
	}
}

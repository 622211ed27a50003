/*
 * Drives a patient through the login, record summary and record detail pages of an embedded
 * server, using accounts and records the server already holds. Besides the normal path, it checks
 * three things. A record id taken from another patient's page must not open that record. A wrong
 * password or an unapproved account must stay on the login page with an error. Patient pages must
 * ask for a patient login. Each test uses its own JsfClient and therefore its own session.
 */
package com.oracle.medrec.web;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * MR-WEB-PATIENT: a patient logs in on the compiled pages and reads the record summary.
 */
class PatientWebTest {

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
	void patientLogsInAndSeesRecordSummary() throws Exception {
		JsfClient browser = new JsfClient(server.getPort());
		// Checks the raw HTML, because the exact link markup matters here.
		assertTrue(browser.get("/index.action").contains("<a href=\"/loginPatient.action\"><b>Log in</b></a>"));
		browser.get("/loginPatient.action");
		browser.submit("Submit", Map.of("usernameInput", "fred@golf.com", "passwordInput", "weblogic"));
		assertTrue(browser.text().contains("Patient: Fred Winner"), browser.text());
		browser.click("View your record summary");
		String summary = browser.text();
		// The flattened text puts each row's cells on one line: date, then symptoms, then
		// physician.
		assertTrue(summary.contains("Sep 15, 2011 Back pain Charles Wong"), summary);
		assertTrue(summary.contains("May 15, 2011 Sneezing, sore throat Mary Oscar"), summary);
		assertTrue(summary.contains("Vitamin C 500 mg 1/day 0 No instructions"), summary);
		// The summary must leave out a diagnosis that belongs to another patient's record.
		assertFalse(summary.contains("Influenza"), "another patient's record: " + summary);
		browser.click("Sep 15, 2011");
		assertTrue(browser.text().contains("Diagnosis Strained muscle"), browser.text());
	}

	@Test
	void patientCannotOpenAnotherPatientsRecord() throws Exception {
		JsfClient other = new JsfClient(server.getPort());
		other.get("/loginPatient.action");
		other.submit("Submit", Map.of("usernameInput", "page@fish.com", "passwordInput", "weblogic"));
		// click returns the raw HTML, where link parameters appear as 'recordId':'n'. The first
		// such id belongs to the other patient's records.
		Matcher recordId = Pattern.compile("'recordId':'(\\d+)'").matcher(other.click("View your record summary"));
		assertTrue(recordId.find(), other.text());
		JsfClient browser = new JsfClient(server.getPort());
		browser.get("/loginPatient.action");
		browser.submit("Submit", Map.of("usernameInput", "fred@golf.com", "passwordInput", "weblogic"));
		browser.click("View your record summary");
		// Clicks one of this patient's own record links but swaps in the other patient's recordId.
		// The page must not show that record.
		browser.click("Sep 15, 2011", Map.of("recordId", recordId.group(1)));
		assertFalse(browser.text().contains("Influenza"), "another patient's record: " + browser.text());
	}

	@Test
	void wrongPasswordStaysOnLoginPageWithItsError() throws Exception {
		JsfClient browser = new JsfClient(server.getPort());
		browser.get("/loginPatient.action");
		browser.submit("Submit", Map.of("usernameInput", "fred@golf.com", "passwordInput", "wrong"));
		assertTrue(browser.text().contains("The username or the password is wrong."), browser.text());
		// The rejected username stays filled in on the login form.
		assertTrue(browser.value("usernameInput").equals("fred@golf.com"));
	}

	@Test
	void patientPagesAskForPatientLogin() throws Exception {
		JsfClient browser = new JsfClient(server.getPort());
		// An anonymous request to a patient page returns status 200 with the patient login form
		// instead, since send fails on any other status.
		String page = browser.get("/patient/viewRecordSummary.action");
		assertTrue(page.contains("patient_top_banner") && page.contains("passwordInput"), page);
		browser.get("/loginAdmin.action");
		// An administrator session must not be enough to see patient records.
		browser.submit("Submit", Map.of("usernameInput", "admin@avitek.com", "passwordInput", "weblogic"));
		browser.get("/patient/viewRecordSummary.action");
		assertFalse(browser.text().contains("Records"), "an administrator sees patient records: " + browser.text());
	}

	@Test
	void patientWaitingForApprovalCannotLogIn() throws Exception {
		JsfClient browser = new JsfClient(server.getPort());
		browser.get("/loginPatient.action");
		browser.submit("Submit", Map.of("usernameInput", "gabrielle@spiker.com", "passwordInput", "weblogic"));
		assertTrue(browser.text().contains("The username or the password is wrong."), browser.text());
	}
}

/*
 * Starts one embedded MedRec server for the class and drives it through JsfClient, once as an
 * administrator and once as a patient. The tests rely on accounts and patients the server already
 * holds. The approval test changes one patient's status on that shared server; the other test uses
 * a different account and does not depend on it.
 */
package com.oracle.medrec.web;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * MR-WEB-ADMIN: an administrator approves a newly registered patient, who can then log in.
 */
class AdminWebTest {

	private static MedRecServer server;

	@BeforeAll
	static void start() throws Exception {
		// Port 0 lets the server pick a free port, and each client reads the real port back
		// through getPort.
		server = MedRecServer.start(0);
	}

	@AfterAll
	static void stop() throws Exception {
		server.stop();
	}

	@Test
	void administratorApprovesPendingPatient() throws Exception {
		JsfClient admin = new JsfClient(server.getPort());
		admin.get("/loginAdmin.action");
		admin.submit("Submit", Map.of("usernameInput", "admin@avitek.com", "passwordInput", "weblogic"));
		assertTrue(admin.text().contains("admin@avitek.com View pending requests"), admin.text());
		admin.click("View pending requests");
		assertTrue(admin.text().contains("gabrielle@spiker.com Gabrielle Spiker"), admin.text());
		// The pending list must hold only patients awaiting approval.
		assertFalse(admin.text().contains("fred@golf.com"), "an approved patient is listed: " + admin.text());
		admin.click("gabrielle@spiker.com");
		assertTrue(admin.text().contains("SSN 555555555"), admin.text());
		// Approve sends only the fields already in its form.
		admin.submit("Approve", Map.of());
		assertFalse(admin.text().contains("gabrielle@spiker.com"), admin.text());

		// A fresh client has its own cookie store, so the patient logs in on a separate session.
		JsfClient patient = new JsfClient(server.getPort());
		patient.get("/loginPatient.action");
		patient.submit("Submit", Map.of("usernameInput", "gabrielle@spiker.com", "passwordInput", "weblogic"));
		assertTrue(patient.text().contains("Patient: Gabrielle Spiker"), patient.text());
	}

	@Test
	void patientCredentialsDoNotLogInAnAdministrator() throws Exception {
		JsfClient admin = new JsfClient(server.getPort());
		admin.get("/loginAdmin.action");
		admin.submit("Submit", Map.of("usernameInput", "fred@golf.com", "passwordInput", "weblogic"));
		assertTrue(admin.text().contains("The username or the password is wrong."), admin.text());
	}
}

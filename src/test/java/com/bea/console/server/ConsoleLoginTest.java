/*
 * Covers the form-login flow from both sides against one console started for the class. One test
 * checks the login form, the error page after a wrong password, and that the error is gone when
 * the form is fetched again. The other test checks that correct credentials land on the portal
 * with the user's name.
 */
package com.bea.console.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * CON-LOGIN: the console's login form (/login/LoginForm.jsp), its error path after wrong
 * credentials, and a login that reaches the console.
 */
class ConsoleLoginTest {

	private static ConsoleServer console;

	@BeforeAll
	static void start() throws Exception {
		console = ConsoleServer.start(0, "admin", "welcome1");
	}

	@AfterAll
	static void stop() throws Exception {
		console.stop();
	}

	@Test
	void wrongCredentialsShowTheFormsErrorOnce() throws Exception {
		ConsoleBrowser browser = new ConsoleBrowser(console.getPort());
		// "/" is requested without a session, so the login form itself comes back.
		String form = browser.get("/").body();
		assertTrue(form.contains("<form id=\"loginData\" name=\"loginData\" method=\"post\" action=\"/console/j_security_check\">"), form);
		assertTrue(form.contains("<p>Welcome</p>") && form.contains("name=\"j_password\""), form);
		assertFalse(form.contains("Authentication denied."), form);

		String failed = browser.logIn("admin", "wrong").body();
		// The body is not flattened here, so the "\r\n" and the ten spaces between the two
		// sentences must match the page exactly.
		assertTrue(failed.contains("Authentication denied.</p>\r\n          <p>The username or password was not accepted."), failed);
		assertFalse(failed.contains("<p>Welcome</p>"), failed);

		// The same browser fetches the form again in the same session; the error must not show, so
		// the failure message appears on one response only.
		String again = browser.get("/login/LoginForm.jsp").body();
		assertTrue(again.contains("<p>Welcome</p>") && !again.contains("Authentication denied."), again);
	}

	@Test
	void rightCredentialsOpenTheConsole() throws Exception {
		ConsoleBrowser browser = new ConsoleBrowser(console.getPort());
		// The portal is requested first so that a successful login has a page to return to.
		browser.get("/console.portal");
		HttpResponse<String> home = browser.logIn("admin", "welcome1");
		assertEquals(200, home.statusCode());
		// uri() is the address of the last response after redirects were followed, so it shows
		// where the login ended up.
		assertTrue(home.uri().getPath().endsWith("/console.portal"), home.uri().toString());
		assertTrue(home.body().contains("<p>Welcome,\r\n        admin</p>"), home.body());
	}
}

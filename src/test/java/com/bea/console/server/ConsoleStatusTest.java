/*
 * Checks the status parts of the console against ConsoleManager's current domain: the welcome and
 * health bars, the diagnostics notice, the monitoring form, the counts for chosen server states,
 * and the recording link. ConsoleManager's domain is static shared state. start saves the sample
 * domain, and restoreDomain puts it back after each test, so tests that swap in their own Domain
 * leave no trace.
 */
package com.bea.console.server;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.bea.console.utils.ConsoleManager;
import com.bea.console.utils.ConsoleManager.Domain;
import com.bea.console.utils.ConsoleManager.Health;

/**
 * CON-STATUS: the content menu, the health of the domain's two servers, the monitoring form of a
 * running and of a shut-down server, the summary and the diagnostics notice.
 */
class ConsoleStatusTest {

	private static ConsoleServer console;
	/**
	 * The sample domain as found at start, which restoreDomain reinstalls.
	 */
	private static Domain sample;

	@BeforeAll
	static void start() throws Exception {
		console = ConsoleServer.start(0, "admin", "welcome1");
		sample = ConsoleManager.getDomain();
	}

	/**
	 * Without this, a later test would see the "three", "empty" or "locked" domain that an earlier
	 * test installed.
	 */
	@AfterEach
	void restoreDomain() {
		ConsoleManager.setDomain(sample);
	}

	@AfterAll
	static void stop() throws Exception {
		console.stop();
	}

	private static String flat(String html) {
		return html.replaceAll("\\s*\r?\n\\s*", "");
	}

	/**
	 * Each call makes a new browser and so a new session, which is why the empty-domain check logs
	 * in again.
	 */
	private static ConsoleBrowser loggedIn() throws Exception {
		ConsoleBrowser browser = new ConsoleBrowser(console.getPort());
		browser.get("/console.portal");
		browser.logIn("admin", "welcome1");
		return browser;
	}

	@Test
	void homePageShowsMenuHealthAndSummary() throws Exception {
		String home = flat(loggedIn().get("/console.portal").body());
		assertTrue(home.contains("<div id=\"welcome\"><p>Welcome,admin</p></div><div id=\"domain\"><p>Connected to:"
				+ "<strong>base_domain</strong></p>"), home);
		// The sample domain has two servers, one failed and one OK, so each bar is 1 of 2 = 50%
		// and the warning bar is 0%.
		assertTrue(home.contains("<div class=\"statusBar\" title=\"Failed (1)\"><div id=\"serverStatusBarFail\" style=\"width:50%\">"), home);
		assertTrue(home.contains("<div class=\"statusBar\" title=\"Warning (0)\"><div id=\"serverStatusBarWarning\" style=\"width:0%\">"), home);
		assertTrue(home.contains("<div class=\"statusBar\" title=\"OK (1)\"><div id=\"serverStatusBarOk\" style=\"width:50%\">"), home);
		assertTrue(home.contains("&amp;DomainMonitorHealthPortletvalue=OK&amp;DomainMonitorHealthPortlethandle=Type=Domain,Name=base_domain\""
				+ "title=\"Servers that are fine (1)\">OK (1)</a>"), home);
		assertTrue(home.contains("<h2>More Information</h2>For more, see the <a href='http://metalink.oracle.com/' target='_blank'>support site</a>."), home);

		String notice = flat(loggedIn().get("/console.portal?_pageLabel=WLDFNoticePage").body());
		assertTrue(notice.contains("<h2>Diagnostic Images and Instrumentation</h2><p>The diagnostics framework captures"), notice);
	}

	@Test
	void monitoringFormShowsARunningServersFieldsAndAStoppedServersNotice() throws Exception {
		ConsoleBrowser browser = loggedIn();
		// The handle is URL-encoded and decodes to "Type=Server,Name=AdminServer".
		String running = flat(browser.get("/CoreServerServerMonitoringGeneral.do?handle=Type%3DServer%2CName%3DAdminServer").body());
		assertTrue(running.contains("<div class=\"formRow\"><label for=\"serverMonitoringGeneral.state\">State:</label>"
				+ "<span class=\"formValue\" id=\"serverMonitoringGeneral.state\">RUNNING</span>"), running);
		// The expected version comes from this test's JVM, so the page must report the version of
		// the JVM the console runs in.
		assertTrue(running.contains("id=\"serverMonitoringGeneral.javaVersion\">" + System.getProperty("java.version") + "</span>"), running);
		assertFalse(running.contains("The server is not running"), running);

		String stopped = flat(browser.get("/CoreServerServerMonitoringGeneral.do?handle=Type%3DServer%2CName%3DManagedServer1").body());
		assertTrue(stopped.contains("<p>The server is not running: its runtime information is not available.</p>"), stopped);
		assertTrue(stopped.contains("action=\"/console/CoreServerServerMonitoringGeneral.do\"></form>"), stopped);
		// A stopped server's form renders empty, with no field rows and no tables.
		assertFalse(stopped.contains("formRow") || stopped.contains("datatable"), stopped);
	}

	@Test
	void healthCountsFollowTheServersStates() throws Exception {
		// The names come out S0, S1 and S2, since servers.size() grows by one on each pass.
		List<ConsoleManager.Server> servers = new ArrayList<>();
		for (Health health : new Health[] { Health.WARNING, Health.WARNING, Health.CRITICAL }) {
			servers.add(new ConsoleManager.Server("S" + servers.size(), "RUNNING", health, null,
					Collections.<String, String>emptyMap(), Collections.<Map<String, String>>emptyList()));
		}
		ConsoleManager.setDomain(new Domain("three", false, servers));
		String home = flat(loggedIn().get("/SystemStatus.do").body());
		// Two of three servers is 66.67%, shown as 66%, and one of three shows as 33%, so the
		// widths are truncated, not rounded.
		assertTrue(home.contains("title=\"Warning (2)\"><div id=\"serverStatusBarWarning\" style=\"width:66%\">"), home);
		assertTrue(home.contains("title=\"Critical (1)\"><div id=\"serverStatusBarCritical\" style=\"width:33%\">"), home);
		assertTrue(home.contains("title=\"OK (0)\"><div id=\"serverStatusBarOk\" style=\"width:0%\">"), home);

		// A domain with no servers must give 0% rather than fail on the division by a server count
		// of zero.
		ConsoleManager.setDomain(new Domain("empty", false, Collections.<ConsoleManager.Server>emptyList()));
		String none = flat(loggedIn().get("/SystemStatus.do").body());
		assertTrue(none.contains("title=\"Failed (0)\"><div id=\"serverStatusBarFail\" style=\"width:0%\">"), none);
	}

	@Test
	void recordingLinkNeedsTheLockOnlyWhereChangesNeedIt() throws Exception {
		String open = flat(loggedIn().get("/jsp/contentheader/ContentMenu.jsp").body());
		assertTrue(open.contains("<a href=\"#\" onclick=\"return wls.console.startAdHocRecord('ConsoleCSRFSecret','"), open);

		// true as the second argument makes the recording link depend on a lock owner; the sample
		// domain shows the link without one.
		Domain locked = new Domain("locked", true, sample.getServers());
		ConsoleManager.setDomain(locked);
		ConsoleBrowser browser = loggedIn();
		String withoutLock = flat(browser.get("/jsp/contentheader/ContentMenu.jsp").body());
		assertFalse(withoutLock.contains("startAdHocRecord"), withoutLock);
		assertTrue(withoutLock.contains("<li><span><img id=\"recordingIcon\""), withoutLock);

		// The owner is set on the already installed Domain object, and the same browser then sees
		// the link without another setDomain, so the console reads the live object.
		locked.setLockOwner("admin");
		String withLock = flat(browser.get("/jsp/contentheader/ContentMenu.jsp").body());
		assertTrue(withLock.contains("startAdHocRecord"), withLock);
	}
}

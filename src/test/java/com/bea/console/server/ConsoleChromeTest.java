/*
 * Starts one console for all tests in the class and stops it after them. The test logs in, opens
 * the server monitoring page through the portal and checks how the frame's elements nest around
 * the page's own content. start is given port 0, and the tests then read the console's port back
 * through getPort.
 */
package com.bea.console.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * CON-CHROME: the portal frames a page with the skeleton pages (book, menu, page as a table,
 * titlebar), and the page's content fills the sections of a layout page with a table.
 */
class ConsoleChromeTest {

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
	void skeletonsFrameTheLayoutPageWithItsTable() throws Exception {
		ConsoleBrowser browser = new ConsoleBrowser(console.getPort());
		// Under servlet form login, the login post must follow a request for a protected page in
		// the same session, so the portal is requested before logIn.
		browser.get("/console.portal");
		browser.logIn("admin", "welcome1");
		HttpResponse<String> response = browser.get("/console.portal?_nfpb=true&_pageLabel=CoreServerServerMonitoringGeneralPage");
		assertEquals(200, response.statusCode());
		// Removes each line break together with the whitespace around it, so "<ul>\n    <li>"
		// becomes "<ul><li>". Spaces inside a line stay, so the expected strings can match the
		// markup across its original line breaks.
		String page = response.body().replaceAll("\\s*\r?\n\\s*", "");
		assertTrue(page.contains("<div class=\"book\" id=\"ConsoleBook\"><div class=\"menu\" id=\"ConsoleMenu\"><ul>"
				+ "<li><a href=\"/console/console.portal?_nfpb=true&amp;_pageLabel=HomePage1\">Home</a></li>"
				+ "<li class=\"selected\"><a href=\"/console/console.portal?_nfpb=true&amp;_pageLabel=CoreServerServerMonitoringGeneralPage\">"
				+ "Server Monitoring</a></li>"), page);
		// The trailing "<!--" checks that the portlet's content starts with a comment directly
		// after the titlebar.
		assertTrue(page.contains("<div class=\"page\" id=\"CoreServerServerMonitoringGeneralPage\"><table class=\"pageLayout\"><tr><td>"
				+ "<div class=\"portlet\" id=\"CoreServerServerMonitoringGeneralPortlet\">"
				+ "<div class=\"titlebar\" id=\"CoreServerServerMonitoringGeneralPortlet_titlebar\"><h2>General</h2></div>"
				+ "<!--"), page);
		// the layout's intro section, then its table section with the server's attributes
		assertTrue(page.contains("<td align=\"left\">This page shows general information about the server's runtime.</td>"), page);
		// ListenPort must equal the port the test console reports, so the row shows the running
		// server's own attribute.
		assertTrue(page.contains("<table class=\"datatable\"><caption>Server Attributes</caption><thead><tr><th scope=\"col\">Name</th>"
				+ "<th scope=\"col\">Value</th></tr></thead><tbody><tr><td>ListenAddress</td><td>localhost</td></tr>"
				+ "<tr><td>ListenPort</td><td>" + console.getPort() + "</td></tr>"), page);
		// endsWith shows that nothing follows the closing tags of the layout table, page, book and
		// body.
		assertTrue(page.endsWith("</table></div></td></tr></table></div></div></body></html>"), page);
	}
}

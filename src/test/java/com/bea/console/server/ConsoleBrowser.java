package com.bea.console.server;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** A browser's part for the console: keeps the session cookie and follows redirects. */
final class ConsoleBrowser {

	/**
	 * Redirect.NORMAL follows every redirect except one from https to http, so each returned
	 * response is the final page after any redirects.
	 */
	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();
	private final String base;

	ConsoleBrowser(int port) {
		// Paths given to get and logIn are appended to this base unchanged, so they must begin
		// with "/".
		base = "http://localhost:" + port + ConsoleServer.CONTEXT_PATH;
	}

	HttpResponse<String> get(String path) throws Exception {
		return http.send(HttpRequest.newBuilder(URI.create(base + path)).GET().build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** Posts the login form's fields to the form-login endpoint. */
	HttpResponse<String> logIn(String user, String password) throws Exception {
		// URLEncoder encodes with UTF-8 and turns spaces into "+", as form encoding expects;
		// j_character_encoding tells the login endpoint how the fields were encoded.
		String form = "j_username=" + URLEncoder.encode(user, StandardCharsets.UTF_8) + "&j_password="
				+ URLEncoder.encode(password, StandardCharsets.UTF_8) + "&j_character_encoding=UTF-8";
		return http.send(HttpRequest.newBuilder(URI.create(base + "/j_security_check"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
	}
}

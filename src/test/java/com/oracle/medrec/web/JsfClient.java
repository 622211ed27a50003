/*
 * Plays a browser against the JSF pages by parsing their HTML with regular expressions. Each get,
 * submit or click sends a request, and send stores the returned HTML as the current page that the
 * next submit, click, value or text reads. Both submit and click gather a form's existing inputs
 * through fields, add their own name-value pairs, and post the result URL-encoded to the form's
 * action. The HttpClient's cookie manager carries the session between requests. A page has to be
 * loaded before submit or click can find anything, so a get normally comes first.
 */
package com.oracle.medrec.web;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A browser's part for the MedRec pages: keeps the session cookie, submits a page's forms with
 * their hidden fields and follows JSF command links.
 */
final class JsfClient {

	/**
	 * Group 1 is the form id, group 2 the action up to the first semicolon (any path parameter is
	 * dropped), and group 3 the form's body. The lazy body with DOTALL spans lines and stops at
	 * the first closing tag.
	 */
	private static final Pattern FORM = Pattern.compile("<form id=\"([^\"]*)\"[^>]*action=\"([^\";]*)[^\"]*\"[^>]*>(.*?)</form>", Pattern.DOTALL);
	private static final Pattern INPUT = Pattern.compile("<input([^>]*)>");
	private static final Pattern TEXTAREA = Pattern.compile("<textarea[^>]*name=\"([^\"]*)\"[^>]*>(.*?)</textarea>", Pattern.DOTALL);
	/**
	 * Matches Mojarra command links. Group 1 is the id of the form the link submits, group 2 the
	 * contents of its parameter object, and group 3 the link's inner HTML.
	 */
	private static final Pattern LINK = Pattern.compile(
			"<a [^>]*onclick=\"mojarra\\.jsfcljs\\(document\\.getElementById\\('([^']*)'\\),\\{([^}]*)\\}[^\"]*\"[^>]*>(.*?)</a>", Pattern.DOTALL);

	/**
	 * Redirects are followed, so a post answered with a redirect ends on the target page, and that
	 * page becomes current.
	 */
	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();
	private final String base;
	/**
	 * Empty until the first successful request; a failed request leaves it unchanged.
	 */
	private String page = "";

	JsfClient(int port) {
		base = "http://localhost:" + port;
	}

	String get(String path) throws Exception {
		return send(HttpRequest.newBuilder(URI.create(base + path)).GET());
	}

	/** Submits the form that holds the button, with the given inputs (by the end of their ids). */
	String submit(String button, Map<String, String> inputs) throws Exception {
		Matcher form = FORM.matcher(page);
		while (form.find()) {
			// Finds the pressed button by its value. The pattern needs name and value to be
			// adjacent with exactly one space between them.
			Matcher name = Pattern.compile("name=\"([^\"]*)\" value=\"" + Pattern.quote(button) + "\"").matcher(form.group(3));
			if (name.find()) {
				Map<String, String> data = fields(form.group(3));
				for (Map.Entry<String, String> input : inputs.entrySet()) {
					// Keys get the form id as a prefix, as JSF names fields formId:inputId. With
					// form id f, usernameInput becomes f:usernameInput.
					data.put(form.group(1) + ":" + input.getKey(), input.getValue());
				}
				// fields drops submit inputs, so only the pressed button's name-value pair is
				// sent, as a browser would.
				data.put(name.group(1), button);
				return post(form.group(2), data);
			}
		}
		throw new AssertionError("No button " + button + " on the page: " + text(page));
	}

	/** Follows the command link whose text holds the given text. */
	String click(String linkText) throws Exception {
		return click(linkText, Map.of());
	}

	/** Follows the command link whose text holds the given text, with some of its parameters changed. */
	String click(String linkText, Map<String, String> params) throws Exception {
		Matcher link = LINK.matcher(page);
		while (link.find()) {
			if (link.group(3).contains(linkText)) {
				Matcher form = FORM.matcher(page);
				while (form.find()) {
					// The link's own form supplies the base fields. The link's parameters override
					// them, and the caller's parameters override those.
					if (form.group(1).equals(link.group(1))) {
						Map<String, String> data = fields(form.group(3));
						Matcher param = Pattern.compile("'([^']*)':'([^']*)'").matcher(link.group(2));
						while (param.find()) {
							data.put(param.group(1), param.group(2));
						}
						// Caller keys here are full names with no form-id prefix, unlike the
						// inputs given to submit.
						data.putAll(params);
						return post(form.group(2), data);
					}
				}
			}
		}
		throw new AssertionError("No link " + linkText + " on the page: " + text(page));
	}

	/** The value of the input whose id ends with the given text. */
	String value(String inputId) {
		// [^>]* keeps the value inside the same tag. Returns null when no such input exists.
		Matcher m = Pattern.compile("id=\"[^\"]*:" + Pattern.quote(inputId) + "\"[^>]*value=\"([^\"]*)\"").matcher(page);
		return m.find() ? m.group(1) : null;
	}

	String text() {
		return text(page);
	}

	static String text(String html) {
		// Tags become spaces and whitespace runs collapse, so '<td>a</td><td>b</td>' becomes ' a b
		// '. This lets tests match a row's cells as one line.
		return html.replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ");
	}

	/**
	 * The LinkedHashMap keeps document order, and a later field with the same name replaces an
	 * earlier one. An input with no value attribute is sent empty, and textarea content is taken
	 * as written.
	 */
	private static Map<String, String> fields(String form) {
		Map<String, String> data = new LinkedHashMap<>();
		Matcher input = INPUT.matcher(form);
		while (input.find()) {
			String attributes = input.group(1);
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(attributes);
			if (name.find() && !attributes.contains("type=\"submit\"")) {
				Matcher value = Pattern.compile("value=\"([^\"]*)\"").matcher(attributes);
				data.put(name.group(1), value.find() ? value.group(1) : "");
			}
		}
		Matcher textarea = TEXTAREA.matcher(form);
		while (textarea.find()) {
			data.put(textarea.group(1), textarea.group(2));
		}
		return data;
	}

	private String post(String action, Map<String, String> data) throws Exception {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : data.entrySet()) {
			// The separator is added only after the first pair.
			body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
		}
		return send(HttpRequest.newBuilder(URI.create(base + action)).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())));
	}

	private String send(HttpRequest.Builder request) throws Exception {
		HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
		// Any status other than 200 fails the test, with the flattened body in the message.
		if (response.statusCode() != 200) {
			throw new AssertionError("HTTP " + response.statusCode() + " for " + response.uri() + ": " + text(response.body()));
		}
		page = response.body();
		return page;
	}
}

package com.oracle.medrec.web;

import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * Adds a localized message of the bundle the pages load ("LocalizationResources") to the current
 * page, where the page's messages tag shows it.
 */
public final class Messages {

	public static final String BUNDLE = "LocalizationResources";

	private Messages() {
	}

	public static void addError(String key) {
		FacesContext context = FacesContext.getCurrentInstance();
		String text = ResourceBundle.getBundle(BUNDLE, context.getViewRoot().getLocale(),
				Thread.currentThread().getContextClassLoader()).getString(key);
		context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, text, text));
	}

	/**
	 * A request parameter as a number, or null when the request has none.
	 */
	public static Long longParameter(String name) {
		String value = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().get(name);
		return value == null || value.isEmpty() ? null : Long.valueOf(value);
	}
}

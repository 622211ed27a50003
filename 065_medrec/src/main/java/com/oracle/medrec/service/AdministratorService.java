package com.oracle.medrec.service;

import com.oracle.medrec.model.Administrator;

public interface AdministratorService {

	boolean authenticateAdministrator(String username, String password);

	/**
	 * The administrator with these credentials, or null.
	 */
	Administrator authenticateAndReturnAdministrator(String username, String password);
}

package com.oracle.medrec.service;

import com.oracle.medrec.model.Physician;

public interface PhysicianService {

	boolean authenticatePhysician(String username, String password);

	/**
	 * The physician with these credentials, or null.
	 */
	Physician authenticateAndReturnPhysician(String username, String password);
}

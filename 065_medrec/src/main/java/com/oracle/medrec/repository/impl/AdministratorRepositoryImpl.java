/*
 * Gives the shared user repository logic the administrator-specific named query names; all
 * counting and lookup behavior is inherited, and each hook simply returns a constant.
 */
package com.oracle.medrec.repository.impl;

import com.oracle.medrec.model.Administrator;
import com.oracle.medrec.repository.AdministratorRepository;

public class AdministratorRepositoryImpl extends BaseUserRepositoryImpl<Administrator> implements AdministratorRepository {

	/**
	 * Consumed by the inherited countByUsernameAndPassword.
	 */
	@Override
	protected String getQueryForCountByUsernameAndPassword() {
		return "Administrator.countAdministratorByUsernameAndPassword";
	}

	@Override
	protected String getQueryForCountByUsername() {
		return "Administrator.countAdministratorByUsername";
	}

	@Override
	protected String getQueryForFindByUsernameAndPassword() {
		return "Administrator.findAdministratorByUsernameAndPassword";
	}
}

/*
 * Authenticates administrators by delegating to the generic user service logic and giving it the
 * injected administrator repository. The class-level annotation makes every public method
 * transactional, while the two authentication methods narrow that to read-only transactions.
 */
package com.oracle.medrec.service.impl;

import com.oracle.medrec.model.Administrator;
import com.oracle.medrec.repository.AdministratorRepository;
import com.oracle.medrec.service.AdministratorService;

import javax.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class AdministratorServiceImpl extends BaseUserServiceImpl<Administrator> implements AdministratorService {

	/**
	 * Filled by the container through field injection; the setter also allows wiring without the
	 * container.
	 */
	@Inject
	private AdministratorRepository administratorRepository;

	public void setAdministratorRepository(AdministratorRepository administratorRepository) {
		this.administratorRepository = administratorRepository;
	}

	@Transactional(readOnly = true)
	@Override
	public boolean authenticateAdministrator(String username, String password) {
		return super.authenticateUser(username, password);
	}

	@Transactional(readOnly = true)
	@Override
	public Administrator authenticateAndReturnAdministrator(String username, String password) {
		return super.authenticateAndReturnUser(username, password);
	}

	@Override
	protected AdministratorRepository getUserRepository() {
		return administratorRepository;
	}

}

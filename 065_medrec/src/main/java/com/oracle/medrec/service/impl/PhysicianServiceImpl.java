/*
 * Authenticates physicians through the generic user service logic, supplying the injected
 * physician repository through the getUserRepository override. Authentication runs in read-only
 * transactions, overriding the class-level read-write default.
 */
package com.oracle.medrec.service.impl;

import com.oracle.medrec.model.Physician;
import com.oracle.medrec.repository.PhysicianRepository;
import com.oracle.medrec.service.PhysicianService;

import javax.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class PhysicianServiceImpl extends BaseUserServiceImpl<Physician> implements PhysicianService {

	/**
	 * Set either by container field injection or by the setter below; the getUserRepository
	 * override returns whatever is held here.
	 */
	@Inject
	private PhysicianRepository physicianRepository;

	public void setPhysicianRepository(PhysicianRepository physicianRepository) {
		this.physicianRepository = physicianRepository;
	}

	@Transactional(readOnly = true)
	@Override
	public boolean authenticatePhysician(String username, String password) {
		return super.authenticateUser(username, password);
	}

	@Transactional(readOnly = true)
	@Override
	public Physician authenticateAndReturnPhysician(String username, String password) {
		return super.authenticateAndReturnUser(username, password);
	}

	@Override
	protected PhysicianRepository getUserRepository() {
		return physicianRepository;
	}
}

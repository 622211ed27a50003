/*
 * Supplies physician query names to the shared user repository logic, which does all counting and
 * lookup; unlike the patient repository it adds no extra queries.
 */
package com.oracle.medrec.repository.impl;

import com.oracle.medrec.model.Physician;
import com.oracle.medrec.repository.PhysicianRepository;

public class PhysicianRepositoryImpl extends BaseUserRepositoryImpl<Physician> implements PhysicianRepository {

	@Override
	protected String getQueryForCountByUsernameAndPassword() {
		return "Physician.countPhysicianByUsernameAndPassword";
	}

	@Override
	protected String getQueryForCountByUsername() {
		return "Physician.countPhysicianByUsername";
	}

	@Override
	protected String getQueryForFindByUsernameAndPassword() {
		return "Physician.findPhysicianByUsernameAndPassword";
	}
}

/*
 * Gives user repositories shared lookups by username and by username plus password: each method
 * passes a query identifier from an abstract hook, with property name and value pairs, to the
 * inherited EntityRepositorySupport helpers.
 */
package com.bea.medrec.repository.impl;

import com.bea.medrec.common.persistence.EntityRepositorySupport;
import com.bea.medrec.model.User;
import com.bea.medrec.repository.UserRepository;

public abstract class BaseUserRepositoryImpl<T extends User> extends EntityRepositorySupport<T, Long> implements UserRepository<T>{
	public int countByUsername(String username) {
		return countByProperty(getQueryForCountByUsername(), "username", username);
	}

	public int countByUsernameAndPassword(String username,String password) {
		return countByProperties(getQueryForCountByUsernameAndPassword(), new Property("username",username),new Property("password",password));
	}

	public T findByUsernameAndPassword(String username,String password) {
		return findByUniqueProperties(getQueryForFindByUsernameAndPassword(), new Property("username",username),new Property("password",password));	
	}

	/**
	 * Subclasses return identifiers naming queries for their own entity type; the property names
	 * bound above must match that query's parameters.
	 */
	protected abstract String getQueryForCountByUsernameAndPassword();
	
	protected abstract String getQueryForCountByUsername();

	protected abstract String getQueryForFindByUsernameAndPassword();
}

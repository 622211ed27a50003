/*
 * Implements username and password lookups once for all user types: each public method gets a
 * query name from an abstract subclass hook and passes it with the property values to helpers
 * inherited from EntityRepositorySupport.
 */
package com.oracle.medrec.repository.impl;

import com.oracle.medrec.model.User;
import com.oracle.medrec.repository.UserRepository;

public abstract class BaseUserRepositoryImpl<T extends User> extends EntityRepositorySupport<T, Long> implements UserRepository<T> {

	@Override
	public int countByUsername(String username) {
		return countByProperty(getQueryForCountByUsername(), "username", username);
	}

	@Override
	public int countByUsernameAndPassword(String username, String password) {
		return countByProperties(getQueryForCountByUsernameAndPassword(), new Property("username", username),
				new Property("password", password));
	}

	@Override
	public T findByUsernameAndPassword(String username, String password) {
		return findByUniqueProperties(getQueryForFindByUsernameAndPassword(), new Property("username", username),
				new Property("password", password));
	}

	/**
	 * Subclasses return only a query name; the properties bound to it are fixed by the public
	 * methods above.
	 */
	protected abstract String getQueryForCountByUsernameAndPassword();

	protected abstract String getQueryForCountByUsername();

	protected abstract String getQueryForFindByUsernameAndPassword();

}

/*
 * Checks a user name and password against the repository that a subclass supplies through
 * getUserRepository, answering either yes or no from a match count or with the matching user
 * itself.
 */
package com.oracle.medrec.service.impl;

import com.oracle.medrec.model.User;
import com.oracle.medrec.repository.UserRepository;

/**
 * Authenticates users of one kind against their repository.
 */
public abstract class BaseUserServiceImpl<T extends User> {

	protected boolean authenticateUser(String username, String password) {
		return getUserRepository().countByUsernameAndPassword(username, password) > 0;
	}

	protected T authenticateAndReturnUser(String username, String password) {
		return getUserRepository().findByUsernameAndPassword(username, password);
	}

	/**
	 * Each subclass picks the repository, and so the kind of user that these checks run against.
	 */
	protected abstract UserRepository<T> getUserRepository();
}

/*
 * Credential lookups shared by the user repositories: a count of the matches, and the matching
 * user itself.
 */
package com.oracle.medrec.repository;

import com.oracle.medrec.model.User;

/**
 * Finds users by their credentials.
 */
public interface UserRepository<T extends User> extends EntityRepository<T, Long> {

	int countByUsername(String username);

	int countByUsernameAndPassword(String username, String password);

	T findByUsernameAndPassword(String username, String password);
}

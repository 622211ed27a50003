/*
 * Declares lookups by username and password for any User subtype, whose ids are Long like User's.
 */
package com.bea.medrec.repository;

import com.bea.medrec.common.persistence.EntityRepository;
import com.bea.medrec.model.User;

public interface UserRepository<T extends User> extends EntityRepository<T, Long> {

	int countByUsername(String username);

	int countByUsernameAndPassword(String username, String password);

	T findByUsernameAndPassword(String username, String password);
}

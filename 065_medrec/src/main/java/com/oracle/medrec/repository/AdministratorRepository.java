/*
 * An administrator repository that uses only UserRepository's credential lookups.
 */
package com.oracle.medrec.repository;

import com.oracle.medrec.model.Administrator;

public interface AdministratorRepository extends UserRepository<Administrator> {
}

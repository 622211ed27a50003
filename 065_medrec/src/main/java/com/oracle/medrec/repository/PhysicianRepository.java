/*
 * A physician repository that uses only UserRepository's credential lookups.
 */
package com.oracle.medrec.repository;

import com.oracle.medrec.model.Physician;

public interface PhysicianRepository extends UserRepository<Physician> {
}

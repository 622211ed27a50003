package com.bea.medrec.common.persistence;

import java.io.Serializable;

/**
 * Finds and saves entities of one type by their id.
 */
public interface EntityRepository<T, ID extends Serializable> {

	T find(ID id);

	void save(T entity);
}

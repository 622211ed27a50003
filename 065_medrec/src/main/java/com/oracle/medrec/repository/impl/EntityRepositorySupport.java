/*
 * Gives repositories the shared find, save and query code for one entity type, and the constructor
 * works that type out from the subclass's generic declaration. The query helpers take a named
 * query and a list of name-value properties. They bind each property as a named parameter and
 * return a count, a list or a single entity.
 */
package com.oracle.medrec.repository.impl;

import com.oracle.medrec.repository.EntityRepository;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

/**
 * Runs the named queries of one entity type with the values of its properties as parameters.
 */
public abstract class EntityRepositorySupport<T, ID extends Serializable> implements EntityRepository<T, ID> {

	/**
	 * A named parameter of a query and its value.
	 */
	public static class Property {

		private final String name;

		private final Object value;

		public Property(String name, Object value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public Object getValue() {
			return value;
		}
	}

	@PersistenceContext
	private EntityManager entityManager;

	private final Class<T> entityClass;

	@SuppressWarnings("unchecked")
	protected EntityRepositorySupport() {
		// Runs from each subclass constructor, so a subclass that never fixes T to a class fails
		// as soon as it is constructed.
		entityClass = (Class<T>) entityType(getClass());
	}

	/**
	 * The entity type: the first type argument that is a class, up the chain of superclasses.
	 */
	private static Class<?> entityType(Class<?> c) {
		Class<?> type = c;
		for (; c != null; c = c.getSuperclass()) {
			Type superclass = c.getGenericSuperclass();
			if (superclass instanceof ParameterizedType) {
				// For a subclass declared as extends EntityRepositorySupport<Patient, Long> this
				// is Patient; a type variable is not a Class, so the walk moves on up the chain.
				Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
				if (argument instanceof Class) {
					return (Class<?>) argument;
				}
			}
		}
		throw new IllegalStateException("No entity type for " + type);
	}

	public void setEntityManager(EntityManager entityManager) {
		this.entityManager = entityManager;
	}

	protected EntityManager getEntityManager() {
		return entityManager;
	}

	@Override
	public T find(ID id) {
		// Null when no row has the id.
		return entityManager.find(entityClass, id);
	}

	@Override
	public void save(T entity) {
		// persist treats the entity as new; from then on the entity manager manages the given
		// instance.
		entityManager.persist(entity);
	}

	protected int countByProperty(String queryName, String name, Object value) {
		return countByProperties(queryName, new Property(name, value));
	}

	protected int countByProperties(String queryName, Property... properties) {
		Query query = entityManager.createNamedQuery(queryName);
		bind(query, properties);
		// The query must yield one numeric row, as a COUNT does, and intValue narrows the Long
		// that a COUNT returns to an int.
		return ((Number) query.getSingleResult()).intValue();
	}

	protected List<T> findByProperty(String queryName, String name, Object value) {
		return findByProperties(queryName, new Property(name, value));
	}

	protected List<T> findByProperties(String queryName, Property... properties) {
		TypedQuery<T> query = entityManager.createNamedQuery(queryName, entityClass);
		bind(query, properties);
		return query.getResultList();
	}

	/**
	 * The one entity the query finds, or null when it finds none.
	 */
	protected T findByUniqueProperties(String queryName, Property... properties) {
		TypedQuery<T> query = entityManager.createNamedQuery(queryName, entityClass);
		bind(query, properties);
		try {
			// More than one match still throws NonUniqueResultException; only the case of no match
			// becomes null.
			return query.getSingleResult();
		} catch (NoResultException e) {
			return null;
		}
	}

	private static void bind(Query query, Property... properties) {
		for (Property property : properties) {
			// Each name must match a parameter of the named query, or the JPA provider rejects it
			// with IllegalArgumentException.
			query.setParameter(property.getName(), property.getValue());
		}
	}
}

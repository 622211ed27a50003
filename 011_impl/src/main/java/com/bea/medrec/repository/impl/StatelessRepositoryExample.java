/*
 * main opens the factory and builds one proxy per repository with lookup. Each save or query then
 * runs in its own transaction on a fresh entity manager, which is closed afterwards, and the
 * factory is closed in the finally block even when a call fails. One bean instance serves every
 * call of its proxy; only its persistence-context field changes between calls.
 */
package com.bea.medrec.repository.impl;

import com.bea.medrec.model.Patient;
import com.bea.medrec.model.Record;
import com.bea.medrec.repository.PatientRepository;
import com.bea.medrec.repository.RecordRepository;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceContext;

/**
 * Does an EJB container's part for the stateless repositories: it creates the bean, and for each
 * business call injects an entity manager of the persistence unit "medrec-ejb" into the bean's
 * {@code @PersistenceContext} field and runs the call in a transaction of its own (container-managed,
 * REQUIRED), rolled back when the call throws. main() saves two patients and a record and runs
 * the repositories' queries.
 */
public class StatelessRepositoryExample {

	/**
	 * Returns a dynamic proxy of the business interface. The bean is created once, here, and each
	 * interface method called on the proxy is forwarded to it.
	 */
	public static <T> T lookup(Class<T> businessInterface, Class<? extends T> beanClass, EntityManagerFactory factory)
			throws ReflectiveOperationException {
		final T bean = beanClass.getDeclaredConstructor().newInstance();
		final Field context = persistenceContextField(beanClass);
		Object proxy = Proxy.newProxyInstance(businessInterface.getClassLoader(), new Class<?>[] { businessInterface },
				(p, method, args) -> {
					EntityManager entityManager = factory.createEntityManager();
					// Set before begin() so that the bean's queries and the transaction use the
					// same entity manager.
					context.set(bean, entityManager);
					entityManager.getTransaction().begin();
					try {
						Object result = method.invoke(bean, args);
						entityManager.getTransaction().commit();
						return result;
					} catch (InvocationTargetException e) {
						entityManager.getTransaction().rollback();
						throw e.getCause();
					} finally {
						// Cleared so that the bean never keeps a closed entity manager between
						// calls.
						context.set(bean, null);
						entityManager.close();
					}
				});
		return businessInterface.cast(proxy);
	}

	private static Field persistenceContextField(Class<?> beanClass) {
		// Searches the bean class first and then its superclasses; the first annotated field found
		// is used.
		for (Class<?> c = beanClass; c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(PersistenceContext.class)) {
					// Lets Field.set write the field even when it is private.
					field.setAccessible(true);
					return field;
				}
			}
		}
		throw new IllegalArgumentException(beanClass + " has no @PersistenceContext field");
	}

	public static void main(String[] args) throws Exception {
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("medrec-ejb");
		try {
			PatientRepository patients = lookup(PatientRepository.class, PatientRepositoryImpl.class, factory);
			RecordRepository records = lookup(RecordRepository.class, RecordRepositoryImpl.class, factory);
			Patient fred = patient("fred@golf.com", "Winner", "123456789", Patient.Status.APPROVED);
			patients.save(fred);
			patients.save(patient("gabrielle@spiker.com", "Spiker", "555555555", Patient.Status.REGISTERED));
			Record record = new Record();
			record.setPatient(fred);
			records.save(record);

			System.out.println("approved patients named Win*: " + patients.findByLastNameAndStatus("Win%", Patient.Status.APPROVED).size());
			System.out.println("newly registered patients: " + patients.findByStatus(Patient.Status.REGISTERED).size());
			System.out.println("fred logs in: " + (patients.findByUsernameAndPasswordAndStatus("fred@golf.com", "weblogic",
					Patient.Status.APPROVED) != null));
			// The id was generated when the patient was saved and committed, so it is already set
			// on this same instance.
			System.out.println("records of fred: " + records.findRecordsByPatientId(fred.getId()).size());
		} finally {
			factory.close();
		}
	}

	private static Patient patient(String username, String lastName, String ssn, Patient.Status status) {
		Patient patient = new Patient();
		patient.setUsername(username);
		// Every sample patient gets the same password, and the login lookup in main passes that
		// password.
		patient.setPassword("weblogic");
		patient.setLastName(lastName);
		patient.setSsn(ssn);
		patient.setStatus(status);
		return patient;
	}
}

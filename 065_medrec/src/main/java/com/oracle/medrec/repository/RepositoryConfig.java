/*
 * Registers one Spring bean per repository interface, each backed by a new instance of its
 * implementation, so services inject them by interface type.
 */
package com.oracle.medrec.repository;

import com.oracle.medrec.repository.impl.AdministratorRepositoryImpl;
import com.oracle.medrec.repository.impl.PatientRepositoryImpl;
import com.oracle.medrec.repository.impl.PhysicianRepositoryImpl;
import com.oracle.medrec.repository.impl.RecordRepositoryImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class RepositoryConfig {

	@Bean
	public AdministratorRepository administratorRepository() {
		return new AdministratorRepositoryImpl();
	}

	@Bean
	public PhysicianRepository physicianRepository() {
		return new PhysicianRepositoryImpl();
	}

	@Bean
	public PatientRepository patientRepository() {
		return new PatientRepositoryImpl();
	}

	@Bean
	public RecordRepository recordRepository() {
		return new RecordRepositoryImpl();
	}
}

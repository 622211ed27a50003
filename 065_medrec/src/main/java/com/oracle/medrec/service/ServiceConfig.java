/*
 * Registers one Spring bean per service interface; the repositories these services use are not
 * passed in here but filled into their @Inject fields by the container after construction.
 */
package com.oracle.medrec.service;

import com.oracle.medrec.service.impl.AdministratorServiceImpl;
import com.oracle.medrec.service.impl.PatientServiceImpl;
import com.oracle.medrec.service.impl.PhysicianServiceImpl;
import com.oracle.medrec.service.impl.RecordServiceImpl;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * The repository beans these services need come from RepositoryConfig.
 */
@Configuration
public class ServiceConfig {

	@Bean
	public AdministratorService administratorService() {
		return new AdministratorServiceImpl();
	}

	@Bean
	public PhysicianService physicianService() {
		return new PhysicianServiceImpl();
	}

	@Bean
	public PatientService patientService() {
		return new PatientServiceImpl();
	}

	@Bean
	public RecordService recordService() {
		return new RecordServiceImpl();
	}
}

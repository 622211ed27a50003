/*
 * Wires the Spring beans that the repositories use: an H2 data source, a JPA entity manager
 * factory backed by Hibernate, and a transaction manager over that factory. Each bean feeds the
 * next through a parameter, so the factory gets the data source and the transaction manager gets
 * the factory.
 */
package com.oracle.medrec.repository;

import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The database the repositories work on: the MedRec entities and their named queries
 * (META-INF/medrec-orm.xml) over an embedded H2 database, whose URL the property medrec.db.url may
 * set, with JPA transactions for the services' @Transactional methods.
 */
@Configuration
@EnableTransactionManagement
public class PersistenceConfig {

	@Bean
	public DataSource dataSource(Environment environment) {
		JdbcDataSource dataSource = new JdbcDataSource();
		// By default this is an in-memory database named medrec. DB_CLOSE_DELAY=-1 keeps it for as
		// long as the JVM runs, instead of dropping it when the last connection closes.
		dataSource.setURL(environment.getProperty("medrec.db.url", "jdbc:h2:mem:medrec;DB_CLOSE_DELAY=-1"));
		return dataSource;
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setPersistenceUnitName("medrec");
		factory.setDataSource(dataSource);
		// The entity classes are found by scanning the model package.
		factory.setPackagesToScan("com.oracle.medrec.model");
		factory.setMappingResources("META-INF/medrec-orm.xml");
		factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		Properties properties = new Properties();
		// Creates the schema at startup and drops it on shutdown, so no data outlives the
		// application.
		properties.setProperty("hibernate.hbm2ddl.auto", "create-drop");
		// Turns off Bean Validation of entities.
		properties.setProperty("javax.persistence.validation.mode", "none");
		factory.setJpaProperties(properties);
		return factory;
	}

	@Bean
	public PlatformTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
		return new JpaTransactionManager(entityManagerFactory);
	}
}

/*
 * Builds one Spring context from the persistence, repository and service configurations and fills
 * it with sample data in a single transaction. It then serves two web applications from classpath
 * resources in one Jetty server, and both share that context as their root application context.
 * start returns a handle that reports the bound port, looks up beans, and stops Jetty before
 * closing the context.
 */
package com.oracle.medrec.web;

import com.oracle.medrec.model.Administrator;
import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Physician;
import com.oracle.medrec.model.Prescription;
import com.oracle.medrec.model.Record;
import com.oracle.medrec.repository.AdministratorRepository;
import com.oracle.medrec.repository.PatientRepository;
import com.oracle.medrec.repository.PersistenceConfig;
import com.oracle.medrec.repository.PhysicianRepository;
import com.oracle.medrec.repository.RecordRepository;
import com.oracle.medrec.repository.RepositoryConfig;
import com.oracle.medrec.service.ServiceConfig;

import java.net.InetSocketAddress;
import java.util.GregorianCalendar;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.WebAppContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;

/**
 * Starts MedRec on localhost: the services in a Spring context over an embedded database with
 * sample data, the patient and administrator pages at / and the physician pages at
 * /physician-web, both in embedded Jetty. Arguments: [port] (default 7011, 0 for a free one).
 */
public class MedRecServer {

	private final Server server;

	private final AnnotationConfigWebApplicationContext services;

	private MedRecServer(Server server, AnnotationConfigWebApplicationContext services) {
		this.server = server;
		this.services = services;
	}

	public static void main(String[] args) throws Exception {
		// A non-numeric argument fails with NumberFormatException; 0 asks the system for a free
		// port, which getPort then reports.
		MedRecServer medrec = start(args.length > 0 ? Integer.parseInt(args[0]) : 7011);
		System.out.println("MedRec: http://localhost:" + medrec.getPort() + "/index.action");
		// Blocks the main thread until the server stops.
		medrec.server.join();
	}

	public static MedRecServer start(int port) throws Exception {
		AnnotationConfigWebApplicationContext services = new AnnotationConfigWebApplicationContext();
		services.register(PersistenceConfig.class, RepositoryConfig.class, ServiceConfig.class);
		// refresh must run before any getBean call, here in loadSampleData and later from the web
		// applications.
		services.refresh();
		loadSampleData(services);

		// Binding to the loopback name only accepts local connections.
		Server server = new Server(new InetSocketAddress("localhost", port));
		ContextHandlerCollection contexts = new ContextHandlerCollection();
		// Jetty's ContextHandlerCollection picks the handler by context path, so /physician-web
		// requests reach the second application even though "/" is added first.
		contexts.addHandler(webApplication("/", "/medrec-web", services));
		contexts.addHandler(webApplication("/physician-web", "/physician-web", services));
		server.setHandler(contexts);
		server.start();
		return new MedRecServer(server, services);
	}

	private static WebAppContext webApplication(String contextPath, String root, WebApplicationContext services) {
		WebAppContext webApp = new WebAppContext();
		webApp.setContextPath(contextPath);
		// The /medrec-web and /physician-web directories must be on the classpath, since each
		// application's files are read from there.
		webApp.setBaseResource(Resource.newClassPathResource(root));
		// Classes come from the server's class loader first, so the web applications and the
		// shared context use the same Spring and model classes.
		webApp.setParentLoaderPriority(true);
		// Under this attribute Spring's web support in each application finds the shared context
		// instead of building its own.
		webApp.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, services);
		return webApp;
	}

	public int getPort() {
		// The Server(InetSocketAddress) constructor creates a single connector, so index 0 is it;
		// getLocalPort gives the port actually bound, which is only known after start.
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	public <T> T getService(Class<T> type) {
		return services.getBean(type);
	}

	public void stop() throws Exception {
		// Jetty stops first, so no request runs against beans of a closed context.
		server.stop();
		services.close();
	}

	/**
	 * An administrator, two physicians, two approved patients with records and one patient who
	 * waits for approval.
	 */
	private static void loadSampleData(AnnotationConfigWebApplicationContext services) {
		final AdministratorRepository administrators = services.getBean(AdministratorRepository.class);
		final PhysicianRepository physicians = services.getBean(PhysicianRepository.class);
		final PatientRepository patients = services.getBean(PatientRepository.class);
		final RecordRepository records = services.getBean(RecordRepository.class);
		// All saves run in one transaction, so they commit together or not at all.
		new TransactionTemplate(services.getBean(PlatformTransactionManager.class)).execute(status -> {
			Administrator admin = new Administrator();
			admin.setUsername("admin@avitek.com");
			admin.setPassword("weblogic");
			administrators.save(admin);

			Physician mary = physician("mary@md.com", "Mary", "Oscar");
			physicians.save(mary);
			Physician charles = physician("charles@md.com", "Charles", "Wong");
			physicians.save(charles);

			// Patients and physicians are saved before the records that refer to them.
			Patient fred = patient("fred@golf.com", "Fred", "Winner", "123456789", Patient.Status.APPROVED);
			patients.save(fred);
			Patient page = patient("page@fish.com", "Page", "Trout", "777777777", Patient.Status.APPROVED);
			patients.save(page);
			patients.save(patient("gabrielle@spiker.com", "Gabrielle", "Spiker", "555555555", Patient.Status.REGISTERED));

			// record takes a month from 1 to 12, so 5 here is May.
			Record cold = record(fred, mary, 2011, 5, "Sneezing, sore throat", "Common cold");
			cold.getPrescriptions().add(prescription("Vitamin C", "500 mg", "1/day", 0));
			records.save(cold);
			records.save(record(fred, charles, 2011, 9, "Back pain", "Strained muscle"));
			Record flu = record(page, mary, 2011, 11, "Fever, aches", "Influenza");
			flu.getPrescriptions().add(prescription("Ibuprofen", "200 mg", "3/day", 1));
			records.save(flu);
			// TransactionTemplate.execute needs a return value; this result is unused.
			return null;
		});
	}

	private static Physician physician(String username, String firstName, String lastName) {
		Physician physician = new Physician();
		physician.setUsername(username);
		physician.setPassword("weblogic");
		physician.getName().setFirstName(firstName);
		physician.getName().setLastName(lastName);
		return physician;
	}

	private static Patient patient(String username, String firstName, String lastName, String ssn, Patient.Status status) {
		Patient patient = new Patient();
		patient.setUsername(username);
		patient.setPassword("weblogic");
		patient.setEmail(username);
		patient.getName().setFirstName(firstName);
		patient.getName().setLastName(lastName);
		patient.setSsn(ssn);
		patient.setGender(Patient.Gender.MALE);
		// Month index 0 is January, because GregorianCalendar months start at zero.
		patient.setDob(new GregorianCalendar(1970, 0, 1).getTime());
		patient.setStatus(status);
		return patient;
	}

	private static Record record(Patient patient, Physician physician, int year, int month, String symptoms,
			String diagnosis) {
		Record record = new Record();
		record.setPatient(patient);
		record.setPhysician(physician);
		// GregorianCalendar months start at zero, so month 11 becomes 10, which is November; every
		// record is dated the 15th.
		record.setDate(new GregorianCalendar(year, month - 1, 15).getTime());
		record.setSymptoms(symptoms);
		record.setDiagnosis(diagnosis);
		record.setNotes("Rest");
		record.getVitalSigns().setTemperature(98);
		record.getVitalSigns().setPulse(70);
		record.getVitalSigns().setWeight(170);
		record.getVitalSigns().setHeight(70);
		record.getVitalSigns().setSystolicBloodPressure(120);
		record.getVitalSigns().setDiastolicBloodPressure(80);
		return record;
	}

	private static Prescription prescription(String drug, String dosage, String frequency, int refills) {
		Prescription prescription = new Prescription();
		prescription.setDrug(drug);
		prescription.setDosage(dosage);
		prescription.setFrequency(frequency);
		prescription.setRefillsRemaining(refills);
		// Month 0 is January, so every prescription carries the same date.
		prescription.setDatePrescribed(new GregorianCalendar(2011, 0, 15).getTime());
		return prescription;
	}
}

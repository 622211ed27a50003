/*
 * Creates and reads Record entities, linking each new record to its patient and physician before
 * saving it. The three repositories are injected into fields or set through setters, and
 * createRecord uses all three inside one read-write transaction from the class-level annotation,
 * while the two getters run read-only and touch only the record repository.
 */
package com.oracle.medrec.service.impl;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Physician;
import com.oracle.medrec.model.Record;
import com.oracle.medrec.repository.PatientRepository;
import com.oracle.medrec.repository.PhysicianRepository;
import com.oracle.medrec.repository.RecordRepository;
import com.oracle.medrec.service.RecordService;

import java.util.List;

import javax.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public class RecordServiceImpl implements RecordService {

	@Inject
	private RecordRepository recordRepository;
	@Inject
	private PatientRepository patientRepository;
	@Inject
	private PhysicianRepository physicianRepository;

	public void setRecordRepository(RecordRepository recordRepository) {
		this.recordRepository = recordRepository;
	}

	public void setPatientRepository(PatientRepository patientRepository) {
		this.patientRepository = patientRepository;
	}

	public void setPhysicianRepository(PhysicianRepository physicianRepository) {
		this.physicianRepository = physicianRepository;
	}

	@Override
	public void createRecord(Record record, Long physicianId, Long patientId) {
		Patient patient = patientRepository.find(patientId);
		Physician physician = physicianRepository.find(physicianId);
		record.setPatient(patient);
		record.setPhysician(physician);
		recordRepository.save(record);
	}

	@Transactional(readOnly = true)
	@Override
	public List<Record> getRecordsByPatientId(Long patientId) {
		return recordRepository.findRecordsByPatientId(patientId);
	}

	@Transactional(readOnly = true)
	@Override
	public Record getRecord(Long id) {
		return recordRepository.find(id);
	}
}

package com.oracle.medrec.service;

import com.oracle.medrec.model.Record;

import java.util.List;

public interface RecordService {

	/**
	 * Saves a new record of the patient, written by the physician.
	 */
	void createRecord(Record record, Long physicianId, Long patientId);

	List<Record> getRecordsByPatientId(Long patientId);

	Record getRecord(Long id);
}

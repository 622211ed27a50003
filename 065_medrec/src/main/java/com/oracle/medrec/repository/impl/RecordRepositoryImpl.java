/*
 * Persists Record entities through the inherited generic support and adds one query listing the
 * records for a given patient id.
 */
package com.oracle.medrec.repository.impl;

import com.oracle.medrec.model.Record;
import com.oracle.medrec.repository.RecordRepository;

import java.util.List;

public class RecordRepositoryImpl extends EntityRepositorySupport<Record, Long> implements RecordRepository {

	@Override
	public List<Record> findRecordsByPatientId(Long patientId) {
		return findByProperty("Record.findRecordsByPatientId", "patientId", patientId);
	}

}

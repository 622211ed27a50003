/*
 * A record repository keyed by a Long id that adds a lookup of a patient's records.
 */
package com.oracle.medrec.repository;

import com.oracle.medrec.model.Record;

import java.util.List;

public interface RecordRepository extends EntityRepository<Record, Long> {

	List<Record> findRecordsByPatientId(Long patientId);
}

/*
 * Adds to find and save a query for the records of one patient, by that patient's id.
 */
package com.bea.medrec.repository;

import com.bea.medrec.common.persistence.EntityRepository;
import com.bea.medrec.model.Record;

import java.util.List;


public interface RecordRepository extends EntityRepository<Record, Long> {

	List<Record> findRecordsByPatientId(Long patientId);
}

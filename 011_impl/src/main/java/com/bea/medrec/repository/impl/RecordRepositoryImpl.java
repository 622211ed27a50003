/*
 * Looks up Record entities by patient id through the inherited findByProperty helper, binding
 * patientId to one query identifier and returning the matching list.
 */
package com.bea.medrec.repository.impl;

import com.bea.medrec.common.persistence.EntityRepositorySupport;
import com.bea.medrec.model.Record;
import com.bea.medrec.repository.RecordRepository;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class RecordRepositoryImpl extends EntityRepositorySupport<Record,Long> implements RecordRepository {

	public List<Record> findRecordsByPatientId(Long patientId) {
		return findByProperty("Record.findRecordsByPatientId", "patientId", patientId);
	}

}

/*
 * Supplies the logged-in patient's records and a flat list of their prescriptions.
 * getPrescriptions reads through getRecords, so both use one lazily loaded list fetched for the
 * patient in the session.
 */
package com.oracle.medrec.web.patient;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Prescription;
import com.oracle.medrec.model.Record;
import com.oracle.medrec.service.RecordService;
import com.oracle.medrec.web.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The logged-in patient's records and all their prescriptions (patient/viewRecordSummary.jsp).
 */
public class ViewingRecordSummaryController {

	private RecordService recordService;

	private List<Record> records;

	public void setRecordService(RecordService recordService) {
		this.recordService = recordService;
	}

	public String viewRecordSummary() {
		return Constants.VIEW_RECORD_SUMMARY_RESULT;
	}

	public List<Record> getRecords() {
		// Records are fetched on the first call only, and nothing shown here resets the field.
		if (records == null) {
			Patient patient = (Patient) FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
					.get(Constants.AUTHENTICATED_USER_SESSION_KEY);
			records = recordService.getRecordsByPatientId(patient.getId());
		}
		return records;
	}

	public List<Prescription> getPrescriptions() {
		// A fresh list is built on each call by appending each record's prescriptions in record
		// order. With no records it is empty.
		List<Prescription> prescriptions = new ArrayList<Prescription>();
		for (Record record : getRecords()) {
			prescriptions.addAll(record.getPrescriptions());
		}
		return prescriptions;
	}
}

/*
 * Loads the record named by the request's "recordId" for the logged-in patient, taken from the
 * session entry the login stored, and exposes it through getRecord.
 */
package com.oracle.medrec.web.patient;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Record;
import com.oracle.medrec.service.RecordService;
import com.oracle.medrec.web.Constants;
import com.oracle.medrec.web.Messages;

import javax.faces.context.FacesContext;

/**
 * One record of the patient, chosen by the "recordId" parameter of the summary's link
 * (patient/viewRecordDetail.jsp).
 */
public class ViewingRecordDetailController {

	public static final String VIEW_RECORD_DETAIL_RESULT = "viewRecordDetail";

	private RecordService recordService;

	private Record record;

	public void setRecordService(RecordService recordService) {
		this.recordService = recordService;
	}

	public String viewRecordDetail() {
		Patient patient = (Patient) FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
				.get(Constants.AUTHENTICATED_USER_SESSION_KEY);
		record = recordService.getRecord(Messages.longParameter("recordId"));
		// A record whose patient id differs from the session patient's id is dropped, so the page
		// gets null rather than another patient's record. A null record from the service passes
		// through unchanged.
		if (record != null && !patient.getId().equals(record.getPatient().getId())) {
			record = null;
		}
		return VIEW_RECORD_DETAIL_RESULT;
	}

	public Record getRecord() {
		return record;
	}
}

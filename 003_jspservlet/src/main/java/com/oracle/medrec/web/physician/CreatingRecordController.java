/*
 * Holds a record under construction across requests. createRecord starts a record dated now,
 * prescribePrescription starts a prescription dated now, addPrescription moves that prescription
 * into the record, and saveRecord passes the record to the record service with the session's
 * physician and patient ids. addPrescription and saveRecord depend on the record that createRecord
 * made, and addPrescription also needs the prescription from prescribePrescription.
 */
package com.oracle.medrec.web.physician;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Physician;
import com.oracle.medrec.model.Prescription;
import com.oracle.medrec.model.Record;
import com.oracle.medrec.service.RecordService;
import com.oracle.medrec.web.Constants;

import java.util.Date;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * Builds a new record of the session's patient over several pages: the record form
 * (physician/createRecord.jsp), one prescription at a time (physician/addPrescription.jsp), then
 * saves it as written by the logged-in physician.
 */
public class CreatingRecordController {

	public static final String CREATE_RECORD_RESULT = "createRecord";

	public static final String ADD_PRESCRIPTION_RESULT = "addPrescription";

	private RecordService recordService;

	private Record record;

	private Prescription prescription;

	public void setRecordService(RecordService recordService) {
		this.recordService = recordService;
	}

	public Record getRecord() {
		return record;
	}

	public Prescription getPrescription() {
		return prescription;
	}

	public String createRecord() {
		record = new Record();
		record.setDate(new Date());
		return CREATE_RECORD_RESULT;
	}

	public String prescribePrescription() {
		prescription = new Prescription();
		prescription.setDatePrescribed(new Date());
		return ADD_PRESCRIPTION_RESULT;
	}

	public String addPrescription() {
		// Clears the pending prescription after appending it, so the next prescription starts from
		// prescribePrescription.
		record.getPrescriptions().add(prescription);
		prescription = null;
		return CREATE_RECORD_RESULT;
	}

	public String saveRecord() {
		Map<String, Object> session = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
		Physician physician = (Physician) session.get(Constants.AUTHENTICATED_USER_SESSION_KEY);
		// This patient is the one the physician record summary stored under "patient". The record
		// is cleared after saving, so another save needs a new createRecord.
		Patient patient = (Patient) session.get(ViewingRecordSummaryController.PATIENT_SESSION_KEY);
		recordService.createRecord(record, physician.getId(), patient.getId());
		record = null;
		return Constants.SUCCESS_RESULT;
	}
}

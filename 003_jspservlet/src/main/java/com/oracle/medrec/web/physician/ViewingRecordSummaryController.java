/*
 * Keeps the chosen patient in the session and supplies that patient's records. viewRecordSummary
 * stores the patient under PATIENT_SESSION_KEY, and this package's ViewingPatientController and
 * CreatingRecordController read the same key later.
 */
package com.oracle.medrec.web.physician;

import com.oracle.medrec.model.Patient;
import com.oracle.medrec.model.Record;
import com.oracle.medrec.service.PatientService;
import com.oracle.medrec.service.RecordService;
import com.oracle.medrec.web.Constants;
import com.oracle.medrec.web.Messages;

import java.util.List;

import javax.faces.context.FacesContext;

/**
 * The records of the patient the physician works on. The patient list's link names the patient by
 * the "patientId" parameter, and that patient stays in the session under "patient".
 */
public class ViewingRecordSummaryController {

	public static final String PATIENT_SESSION_KEY = "patient";

	private PatientService patientService;

	private RecordService recordService;

	private List<Record> records;

	public void setPatientService(PatientService patientService) {
		this.patientService = patientService;
	}

	public void setRecordService(RecordService recordService) {
		this.recordService = recordService;
	}

	public String viewRecordSummary() {
		Long patientId = Messages.longParameter("patientId");
		// A request without "patientId" leaves the patient chosen earlier in the session, so the
		// summary keeps showing that patient.
		if (patientId != null) {
			FacesContext.getCurrentInstance().getExternalContext().getSessionMap()
					.put(PATIENT_SESSION_KEY, patientService.getPatient(patientId));
		}
		return Constants.VIEW_RECORD_SUMMARY_RESULT;
	}

	public Patient getPatient() {
		return (Patient) FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(PATIENT_SESSION_KEY);
	}

	public List<Record> getRecords() {
		// Records load once, for whichever patient is in the session at the first call, and are
		// kept after that.
		if (records == null) {
			records = recordService.getRecordsByPatientId(getPatient().getId());
		}
		return records;
	}
}

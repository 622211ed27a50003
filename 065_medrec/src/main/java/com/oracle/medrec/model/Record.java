/*
 * Persists the notes of one visit and links them to the patient, the physician and the
 * prescriptions written at that visit. Vital signs are embedded as columns of the record's own
 * table, while prescriptions live in their own table, joined by record_id.
 */
package com.oracle.medrec.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * What a physician notes at a patient's visit: symptoms, vital signs, diagnosis, notes and the
 * prescriptions.
 */
@Entity
public class Record implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@Temporal(TemporalType.DATE)
	private Date date;

	private String symptoms;

	private String diagnosis;

	private String notes;

	/**
	 * Starts as an empty object, so its values can be set directly.
	 */
	@Embedded
	private VitalSigns vitalSigns = new VitalSigns();

	/**
	 * Cascade ALL saves, merges and removes prescriptions together with their record. EAGER loads
	 * them whenever the record loads, and OrderBy sorts them by prescription id.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinColumn(name = "record_id")
	@OrderBy("id")
	private List<Prescription> prescriptions = new ArrayList<Prescription>();

	/**
	 * No cascade is set here, so saving a record does not save its patient or physician; it only
	 * references them.
	 */
	@ManyToOne
	private Patient patient;

	@ManyToOne
	private Physician physician;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public String getSymptoms() {
		return symptoms;
	}

	public void setSymptoms(String symptoms) {
		this.symptoms = symptoms;
	}

	public String getDiagnosis() {
		return diagnosis;
	}

	public void setDiagnosis(String diagnosis) {
		this.diagnosis = diagnosis;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public VitalSigns getVitalSigns() {
		return vitalSigns;
	}

	public void setVitalSigns(VitalSigns vitalSigns) {
		this.vitalSigns = vitalSigns;
	}

	public List<Prescription> getPrescriptions() {
		return prescriptions;
	}

	/**
	 * Replaces the whole list; the prescriptions in the new list are saved with the record through
	 * the cascade.
	 */
	public void setPrescriptions(List<Prescription> prescriptions) {
		this.prescriptions = prescriptions;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	public Physician getPhysician() {
		return physician;
	}

	public void setPhysician(Physician physician) {
		this.physician = physician;
	}
}

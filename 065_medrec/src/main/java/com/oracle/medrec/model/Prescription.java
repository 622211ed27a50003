/*
 * Persists one prescribed drug as its own entity with a generated id. It has no field pointing
 * back to its record: Record's one-to-many mapping owns the link through a record_id column in
 * this entity's table, and it saves prescriptions along with the record.
 */
package com.oracle.medrec.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A drug a physician prescribes in a record.
 */
@Entity
public class Prescription implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until the entity is persisted, when JPA assigns it.
	 */
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Only the day is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date datePrescribed;

	private String drug;

	private String dosage;

	private String frequency;

	/**
	 * An Integer, so null can stand for an unset count, apart from zero.
	 */
	private Integer refillsRemaining;

	private String instructions;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getDatePrescribed() {
		return datePrescribed;
	}

	public void setDatePrescribed(Date datePrescribed) {
		this.datePrescribed = datePrescribed;
	}

	public String getDrug() {
		return drug;
	}

	public void setDrug(String drug) {
		this.drug = drug;
	}

	public String getDosage() {
		return dosage;
	}

	public void setDosage(String dosage) {
		this.dosage = dosage;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public Integer getRefillsRemaining() {
		return refillsRemaining;
	}

	public void setRefillsRemaining(Integer refillsRemaining) {
		this.refillsRemaining = refillsRemaining;
	}

	public String getInstructions() {
		return instructions;
	}

	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}
}

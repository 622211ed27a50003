/*
 * Maps one visit record onto table BEA_RECORD, linked to its patient by a many-to-one reference.
 */
package com.bea.medrec.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A record of a patient's visit.
 */
@Entity
@Table(name = "BEA_RECORD")
public class Record implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated when the record is persisted, so it is null until then.
	 */
	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne
	private Patient patient;

	public Long getId() {
		return id;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}
}

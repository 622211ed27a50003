/*
 * Maps a patient onto table BEA_PATIENT, adding last name, social security number and status to
 * the id and login fields it inherits from User.
 */
package com.bea.medrec.model;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

/**
 * A patient, who may log in once approved.
 */
@Entity
@Table(name = "BEA_PATIENT")
public class Patient extends User {

	private static final long serialVersionUID = 1L;

	public enum Status {
		REGISTERED, APPROVED, DENIED
	}

	private String lastName;

	private String ssn;

	/**
	 * Stored as the constant's name, so renaming a Status constant no longer matches rows already
	 * stored. A new patient starts as REGISTERED.
	 */
	@Enumerated(EnumType.STRING)
	private Status status = Status.REGISTERED;

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}

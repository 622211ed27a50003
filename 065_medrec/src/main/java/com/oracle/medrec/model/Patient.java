/*
 * Persists a patient's personal details and a registration status; the id, username and password
 * columns come from User. A new patient starts as REGISTERED, and the patient queries filter on
 * this status.
 */
package com.oracle.medrec.model;

import java.util.Date;

import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A patient. A newly registered patient may log in once an administrator has approved them.
 */
@Entity
public class Patient extends User {

	private static final long serialVersionUID = 1L;

	public enum Status {
		REGISTERED, APPROVED, DENIED
	}

	public enum Gender {
		MALE, FEMALE
	}

	/**
	 * Name and address start as empty objects, so callers can set their parts without creating
	 * them first.
	 */
	@Embedded
	private Name name = new Name();

	/**
	 * DATE keeps only the calendar day; any time of day is dropped when the value is stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date dob;

	@Enumerated(EnumType.STRING)
	private Gender gender;

	private String ssn;

	private String phone;

	private String email;

	@Embedded
	private Address address = new Address();

	/**
	 * Stored by constant name, so renaming a Status or Gender constant leaves rows already stored
	 * unreadable.
	 */
	@Enumerated(EnumType.STRING)
	private Status status = Status.REGISTERED;

	public Name getName() {
		return name;
	}

	public void setName(Name name) {
		this.name = name;
	}

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public Gender getGender() {
		return gender;
	}

	public void setGender(Gender gender) {
		this.gender = gender;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}
}

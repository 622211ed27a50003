/*
 * Holds a person's three name parts as unchecked strings. As an embeddable it has no table of its
 * own; Patient and Physician each embed it, so both tables carry these three columns.
 */
package com.oracle.medrec.model;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * A person's first, middle and last name.
 */
@Embeddable
public class Name implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstName;

	private String middleName;

	private String lastName;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}

package com.oracle.medrec.model;

import javax.persistence.Embedded;
import javax.persistence.Entity;

/**
 * A physician, who searches patients and creates their records.
 */
@Entity
public class Physician extends User {

	private static final long serialVersionUID = 1L;

	@Embedded
	private Name name = new Name();

	public Name getName() {
		return name;
	}

	public void setName(Name name) {
		this.name = name;
	}
}

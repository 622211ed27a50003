package com.oracle.medrec.model;

import javax.persistence.Entity;

/**
 * An administrator, who approves newly registered patients.
 */
@Entity
public class Administrator extends User {

	private static final long serialVersionUID = 1L;
}

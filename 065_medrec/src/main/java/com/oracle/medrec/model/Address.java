/*
 * Holds a postal address as six optional strings, none of them checked. As a JPA embeddable it has
 * no table or id of its own: its fields become columns of the embedding entity's table, as with
 * Patient's address. It is saved and loaded only together with that entity.
 */
package com.oracle.medrec.model;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * A patient's postal address.
 */
@Embeddable
public class Address implements Serializable {

	private static final long serialVersionUID = 1L;

	private String street1;

	private String street2;

	private String city;

	private String state;

	private String zip;

	private String country;

	public String getStreet1() {
		return street1;
	}

	public void setStreet1(String street1) {
		this.street1 = street1;
	}

	public String getStreet2() {
		return street2;
	}

	public void setStreet2(String street2) {
		this.street2 = street2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}

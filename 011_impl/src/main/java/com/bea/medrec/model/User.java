/*
 * Holds the id and login fields of every entity that extends it, such as Patient. As a mapped
 * superclass it has no table; its columns go into each subclass's table.
 */
package com.bea.medrec.model;

import java.io.Serializable;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * A person who logs in with a username and a password.
 */
@MappedSuperclass
public abstract class User implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Assigned by the persistence provider on persist, so it is null on a new user.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private String username;

	private String password;

	public Long getId() {
		return id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}

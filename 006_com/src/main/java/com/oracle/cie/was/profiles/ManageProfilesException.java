/*
 * A checked exception for profile setup failures, such as an unknown type or an unreadable port
 * file.
 */
package com.oracle.cie.was.profiles;

public class ManageProfilesException extends Exception {
	
	public ManageProfilesException() {
		super();
	}

	public ManageProfilesException(String message, Throwable cause) {
		super(message, cause);
	}

	public ManageProfilesException(String message) {
		super(message);
	}

	public ManageProfilesException(Throwable cause) {
		super(cause);
	}

}

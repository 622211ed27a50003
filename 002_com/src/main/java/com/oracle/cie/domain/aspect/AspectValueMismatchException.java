package com.oracle.cie.domain.aspect;

/**
 * Exception indicating invalid values for properties within an aspect's DS
 */
public class AspectValueMismatchException extends Exception {
	/**
	 * Create a new exception without an exception message and no root cause.
	 */
	public AspectValueMismatchException() {
	}

	/**
	 * Create a new exception with the given exception message.
	 */
	public AspectValueMismatchException(String message) {
		// A checked exception, so callers must catch or declare it.
		super(message);
	}

	/**
	 * Create a new exception with the given exception message and the given
	 * root cause.
	 */
	public AspectValueMismatchException(String message, Throwable cause) {
		super(message, cause);

	}

	/**
	 * Create a new exception with the given root cause and no exception
	 * message.
	 */
	public AspectValueMismatchException(Throwable cause) {
		// With a non-null cause the message becomes cause.toString().
		super(cause);
	}
}

/*
 * Receives start, message and exit-code events for a named profile's run.
 */
package com.oracle.cie.was.profiles;

public interface ManageProfilesListener {
	
	public void started(String profileName);
	
	public void update(String profileName, String message);
	
	public void stopped(String profileName, Integer exitCode);

}

/*
 * Holds the domain-specific choices of a configuration target: the server start mode, which
 * defaults to dev, and whether to create a Windows service, along with that service's settings.
 */
package com.oracle.cie.domain;

public class DomainTarget extends ConfigTarget {

	public static final String DEV_START_MODE = "dev";
	public static final String PROD_START_MODE = "prod";
	
	/**
	 * The flag and the service object are set separately; neither setter touches the other.
	 */
	private boolean _createWin32Service = false;
	private Win32Service _win32Service;
	private String _serverStartMode = DEV_START_MODE;

	public DomainTarget() {
		super();
		setType (0);
	}
	
	public boolean getCreateWin32Service() { return _createWin32Service; }
	public void setCreateWin32Service(boolean b) { _createWin32Service = b; }

	public void setWin32Service(Win32Service s) { _win32Service = s; }
	public Win32Service getWin32Service() { return _win32Service; }	
	
	public void setServerStartMode(String mode) {_serverStartMode = mode; }
	public String getServerStartMode() { return _serverStartMode; }
}

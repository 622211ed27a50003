/*
 * Wraps a data node that holds one token and value string pair. The no-argument constructor
 * creates a new "release-version-ref" node through ReleaseVersionHelper, and the two-string
 * constructor also fills both attributes.
 */
package com.oracle.cie.gdr.dao.rvd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ReleaseVersionHelper;

public class ReleaseVersion extends AbstractDataHandlerWrapper
{
	public ReleaseVersion(IDataHandler dataHandler)
	{
		super(dataHandler);
	}

	public ReleaseVersion()
	{
		this(ReleaseVersionHelper.getInstance().create("release-version-ref"));
	}
	
	public ReleaseVersion(String token,String value)
	{
		// Creates the node first, so the setters below write into a freshly created node.
		this();
		setToken(token);
		setValue(value);
	}

	public void setToken(String token)
	{
		setAttribute
		(
			"token",
			token
		);
	}

	public void setValue(String value)
	{
		setAttribute
		(
			"value",
			value
		);
	}
	
	public String getToken()
	{
		return
		(
			getStringAttribute
			(
				"token"
			)
		);
	}
	
	public String getValue()
	{
		return
		(
			getStringAttribute
			(
				"value"
			)
		);
	}
}

/*
 * Represents a published service endpoint identified by a URI and a service type, with an optional
 * connection and policy array that are set after construction. Equality requires a matching URI,
 * type, connection and policy array. hashCode uses only the URI, which the constructor guarantees
 * is non-null.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.Policy;

import java.net.URI;
import java.util.Arrays;

public class EndPointImpl implements EndPoint {

	protected URI urn;

	protected String stype=null;

	protected EndPointConnection conn  = null;

	Policy [] policies = null;

	public URI getServiceId() {
		return this.urn;
	}

	public String getServiceType() {
		return this.stype;
	}

	public void setConnection(EndPointConnection connection) {
		this.conn = connection;

	}

	public EndPointConnection getConnection() {
		return this.conn;
	}

	public void setPolicies(Policy[] policies) {
		this.policies = policies;
	}

	public Policy[] getPolicies() {
		return this.policies;
	}

	/**
	 * Both the URI and the type must be non-null; the connection and the policies start as null.
	 */
	public EndPointImpl(URI uri, String servitype){
		if ( uri == null || servitype == null) {
			throw new IllegalArgumentException("uri and/or servitype argument is null");
		}
		this.urn = uri;
		this.stype = servitype;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != this.getClass()) {
			return false;
		}
		EndPointImpl ep = (EndPointImpl)obj;
		// The nested checks return false as soon as either URI or either type is null or the two
		// differ.
		if (this.urn != null && ep.getServiceId() != null) {
		    if( this.urn.equals(ep.getServiceId()) ) {
		        if( this.stype != null && ep.getServiceType() != null ) {
                    if( this.stype.equals(ep.getServiceType())) {
                        // Connections match only when both are null, or when both are non-null and
                        // equal by the connection's own equals.
                        if( ep.getConnection() == null &&  this.conn != null ) {
                            return false;
                        }
                        if( ep.getConnection() != null && this.conn == null ) {
                            return false;
                        }
                        if( ep.getConnection() != null && this.conn != null && !ep.getConnection().equals(this.conn))
                        {
                            return false;
                        }
                        if ( ep.getPolicies() == null && this.getPolicies() == null ) {
                            return true;
                        }
                        // Policies are compared element by element in order; for
                        // AbstractPolicyImpl elements that means by policy name.
                        return Arrays.equals( ep.getPolicies(), this.getPolicies());
		            }
		            return false;
		        }
		        return false;
		    }
		    return false;
		}
		return false;
	}
	@Override
	public int hashCode() {
		return this.urn.hashCode();
	}
}

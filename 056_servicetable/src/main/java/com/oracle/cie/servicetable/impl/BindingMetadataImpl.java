/*
 * Describes a service binding keyed either by a service URI or by a service type string, plus an
 * optional policy array. Each constructor sets only its own key and leaves the other null, and
 * equality follows whichever key is set.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.Policy;

import java.net.URI;

public class BindingMetadataImpl implements BindingMetadata{

	protected URI uri;

	protected String  type;

	protected Policy[] policies;

	public BindingMetadataImpl(URI urn){
		if ( urn == null ) {
			throw new IllegalArgumentException("uri argument is null");
		}
		this.uri = urn;
	}

	public BindingMetadataImpl(String type){
		if ( type == null ) {
			throw new IllegalArgumentException("servitype argument is null");
		}
		this.type = type;
	}

	public URI getServiceId() {
		return this.uri;
	}

	public String getServiceType() {
		return this.type;
	}

	public void setPolicies(Policy[] policies) {
		this.policies = policies;
	}

	public Policy[] getPolicies() {
		return this.policies;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != this.getClass()) {
			return false;
		}
		BindingMetadataImpl bmi = (BindingMetadataImpl)obj;
		// A type-keyed instance equals only another type-keyed instance with an equal type. A
		// URI-keyed instance equals only another URI-keyed instance with an equal URI.
		if(this.uri == null){
			return (bmi.getServiceId() == null && bmi.type != null && this.type.equals(bmi.type));
		} else {
			return (bmi.type == null && bmi.getServiceId() != null && this.uri.equals(bmi.getServiceId()));
		}
	}

	@Override
	public int hashCode() {
		// All type-keyed instances hash to 0, which still agrees with equals because equal
		// instances share the same key.
		if (this.uri == null) {
			return 0;
		}
		return this.uri.hashCode();
	}
}

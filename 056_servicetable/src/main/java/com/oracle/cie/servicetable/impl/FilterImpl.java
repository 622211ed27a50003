/*
 * Carries query criteria for service table lookups: a list of service URIs, a service type, a
 * range of last-published dates, and shared and valid flags. Every field is set through a setter
 * and any of them may be null. equals and hashCode both cover all six fields.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.Filter;

import java.net.URI;
import java.util.Arrays;
import java.util.Date;

public class FilterImpl implements Filter {

	private URI[] urns;

	private String type;

	private Date minLastPublishedDate;

	private Date maxLastPublishedDate;

	private Boolean shared;

	/**
	 * valid starts as true while every other criterion starts as null, so a new filter is not
	 * equal to one whose valid was set to null or false.
	 */
	private Boolean valid = true;

	public void setServiceIds(URI[] urns) {
		this.urns = urns;
	}

	public URI[] getServiceIds() {
		return this.urns;
	}

	public void setServiceType(String type) {
		this.type = type;
	}

	public String getServiceType() {
		return this.type;
	}

	public void setMinLastPublishedDate(Date minLastPublishedDate) {
		this.minLastPublishedDate = minLastPublishedDate;
	}

	public Date getMinLastPublishedDate() {
		return this.minLastPublishedDate;
	}

	public void setMaxLastPublishedDate(Date maxLastPublishedDate) {
		this.maxLastPublishedDate = maxLastPublishedDate;
	}

	public Date getMaxLastPublishedDate() {
		return this.maxLastPublishedDate;
	}

	public void setShared(Boolean isShared) {
		this.shared = isShared;
	}

	public Boolean getShared() {
		return this.shared;
	}

	public void setValid(Boolean isValid) {
		this.valid =isValid;
	}

	public Boolean getValid() {
		return this.valid;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != this.getClass()) {
			return false;
		}
		FilterImpl fi = (FilterImpl)obj;
		// Boolean flags match when both are null or both are equal; a non-null flag compared with
		// a null one fails because Boolean.equals returns false.
		if ( shared != null && ! shared.equals(fi.getShared() )){
			return false;
		}
		if ( shared == null && fi.getShared() != null){
			return false;
		}

		if ( valid != null && ! valid.equals(fi.getValid()) ){
			return false;
		}
		if ( valid == null && fi.getValid() != null){
			return false;
		}
		if ( (urns == null && fi.getServiceIds() != null) || (urns != null && fi.getServiceIds() == null)) {
		    return false;
		}
		// URI arrays are compared element by element in order, so the same URIs listed in a
		// different order make the filters unequal.
		if ( urns != fi.getServiceIds() && (urns != null && !Arrays.equals(urns, fi.getServiceIds())) ) {
		    return false;
		}
		if ( (type == null && fi.getServiceType() != null) || (type != null && fi.getServiceType() == null)) {
		    return false;
		}
		if ( type != fi.getServiceType() && (type != null && !type.equals(fi.getServiceType())) ) {
		    return false;
		}
		// Dates follow the same rule: null matches only null, and otherwise Date.equals compares
		// the millisecond time values.
		if ( (minLastPublishedDate == null && fi.getMinLastPublishedDate() != null) || (minLastPublishedDate != null && fi.getMinLastPublishedDate() == null)) {
		    return false;
		}
		if ( minLastPublishedDate != fi.getMinLastPublishedDate() && (minLastPublishedDate != null && !minLastPublishedDate.equals(fi.getMinLastPublishedDate())) ) {
		    return false;
		}
		if ( (maxLastPublishedDate == null && fi.getMaxLastPublishedDate() != null) || (maxLastPublishedDate != null && fi.getMaxLastPublishedDate() == null)) {
		    return false;
		}
		if ( maxLastPublishedDate != fi.getMaxLastPublishedDate() && (maxLastPublishedDate != null && !maxLastPublishedDate.equals(fi.getMaxLastPublishedDate())) ) {
		    return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode gives 0 for a null array, which matches the null-as-zero rule used for
		// the other fields.
		int result = Arrays.hashCode(urns);
		result = 31 * result + (type == null ? 0 : type.hashCode());
		result = 31 * result + (minLastPublishedDate == null ? 0 : minLastPublishedDate.hashCode());
		result = 31 * result + (maxLastPublishedDate == null ? 0 : maxLastPublishedDate.hashCode());
		result = 31 * result + (shared == null ? 0 : shared.hashCode());
		result = 31 * result + (valid == null ? 0 : valid.hashCode());
		return result;
	}

}

/*
 * Records one entry of the service table: an endpoint together with its publication date and its
 * promoted and valid flags. The service URI and type are copied from the endpoint when the entry
 * is built, and the getters return these copies. Equality compares all six fields, including the
 * endpoint.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.ServiceTableEntry;
import com.oracle.cie.servicetable.external.ServiceTableException;

import java.net.URI;
import java.util.Date;

public class ServiceTableEntryImpl implements ServiceTableEntry {

    protected URI urn = null;

    protected String stype = null;

    protected boolean isPromoted;

    protected boolean isValid;

    protected Date publishedDate = null;

    protected EndPoint endPoint = null;

    /**
     * A null endpoint or date raises ServiceTableException. The promoted and valid flags are
     * unboxed on assignment, so a null Boolean for either one throws NullPointerException instead.
     */
    public ServiceTableEntryImpl(EndPoint endpoint, Date publishDate,
            Boolean promoted, Boolean valid) throws ServiceTableException {
        if (endpoint == null || publishDate == null) {
            throw new ServiceTableException("endpoint or published date is null.");
        }
        this.endPoint = endpoint;
        this.isPromoted = promoted;
        this.isValid = valid;
        this.publishedDate = publishDate;
        // The URI and type are read once here; if the endpoint later returns different values,
        // getServiceId and getServiceType still give the stored ones.
        this.urn = endpoint.getServiceId();
        this.stype = endpoint.getServiceType();
    }

    /**
     * Leaves the URI, type, date and endpoint null and both flags false.
     */
    public ServiceTableEntryImpl(){
    }

    public Date getLastPublishedDate() {
        return this.publishedDate;
    }

    public EndPoint getEndPoint() {
        return this.endPoint;
    }

    public String getServiceType() {
        return this.stype;
    }


    public URI getServiceId() {
        return this.urn;
    }

    public boolean isPromoted() {
        return this.isPromoted;
    }

    public boolean isValid() {
        return this.isValid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        ServiceTableEntryImpl stei = (ServiceTableEntryImpl) obj;
        // The primitive flags are compared first. The remaining fields follow the rule that null
        // matches only null, and otherwise the values must be equal.
        if ( this.isValid != stei.isValid() ) {
            return false;
        }
        if ( this.isPromoted != stei.isPromoted() ) {
            return false;
        }
        if ( (this.urn == null && stei.urn != null) ||  (this.urn != null && stei.urn == null)) {
            return false;
        }
        if ( this.urn != stei.urn && (this.urn != null && !this.urn.equals(stei.urn)) ) {
            return false;
        }
        if ( (this.stype == null && stei.getServiceType() != null) || (this.stype != null && stei.getServiceType() == null)) {
            return false;
        }
        if ( this.stype != stei.getServiceType() && (this.stype != null && !this.stype.equals(stei.getServiceType())) ) {
            return false;
        }
        if ( (this.publishedDate == null && stei.getLastPublishedDate() != null) || (this.publishedDate !=null && stei.getLastPublishedDate() == null)) {
            return false;
        }
        if ( this.publishedDate != stei.getLastPublishedDate() && (this.publishedDate != null && !this.publishedDate.equals(stei.getLastPublishedDate())) ) {
            return false;
        }
        if ( (this.endPoint == null && stei.getEndPoint() != null) || (this.endPoint != null && stei.getEndPoint() == null)) {
            return false;
        }
        // Endpoints are compared with their own equals; for EndPointImpl that covers the URI,
        // type, connection and policies.
        if ( this.endPoint != stei.getEndPoint() && (this.endPoint != null && !this.endPoint.equals(stei.getEndPoint())) ) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The endpoint is left out so the result does not depend on how the endpoint hashes.
        int result = 17;
        // Example: a valid, non-promoted entry with a null URI, type and date goes from 17 to 528
        // after this step. Four more multiplications by 31, each adding 0, give 487619088.
        result = 31 * result + (this.isValid ? 1 : 0);
        result = 31 * result + (this.isPromoted ? 1 : 0);
        result = 31 * result + (this.urn == null ? 0 : this.urn.hashCode());
        result = 31 * result + (this.stype == null ? 0 : this.stype.hashCode());
        result = 31 * result + (this.publishedDate == null ? 0 : this.publishedDate.hashCode());
        return result;
    }

}

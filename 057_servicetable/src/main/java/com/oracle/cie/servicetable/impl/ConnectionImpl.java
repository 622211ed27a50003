/*
 * Holds the endpoint connection data: a property set and four URLs (main, plain, SSL and cluster).
 * Each has its own setter and getter, and the setters keep what they are given. equals and
 * hashCode both use all five fields, so two instances with the same values act as one key in
 * hash-based collections.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.EndPointConnection;

import java.util.Properties;

public class ConnectionImpl
        implements EndPointConnection {

    // -----------------------------------------------------------------------------
    // Private members
    // -----------------------------------------------------------------------------

    private Properties prop;

    private String url;

    private String plainURL;

    private String sslURL;

    private String clusterURL;

    /* (non-Javadoc)
     * @see com.oracle.cie.servicetable.external.EndPointConnection#setProperties(java.util.Properties)
     */
    public void setProperties(Properties prop) {
        this.prop = prop;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.servicetable.external.EndPointConnection#getProperties()
     */
    public Properties getProperties() {
        return prop;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.servicetable.external.EndPointConnection#setURL(java.lang.String)
     */
    public void setURL(String url) {
        this.url = url;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.servicetable.external.EndPointConnection#getURL()
     */
    public String getURL() {
        return url;
    }

    public void setPlainURL(String url) {
        this.plainURL = url;
    }

    public String getPlainURL() {
        return plainURL;
    }

    public void setSSLURL(String url) {
        this.sslURL = url;
    }

    public String getSSLURL() {
        return sslURL;
    }

    public void setClusterURL(String url) {
        this.clusterURL = url;
    }

    public String getClusterURL() {
        return clusterURL;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Checking the same reference first lets an object equal itself without comparing fields.
        if (this == obj) {
            return true;
        } else if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        } else {
            ConnectionImpl epci = (ConnectionImpl)obj;
            // Each field gets two tests. The first returns false when exactly one side is null.
            // The second skips equals when both refer to the same object, which covers the case
            // where both are null. So two null properties count as equal, and a null against an
            // empty Properties does not.
            if ((this.prop == null && epci.getProperties() != null) || (this.prop != null && epci.getProperties() == null)) {
                return false;
            } else if (this.prop != epci.getProperties() && !this.prop.equals(epci.getProperties())) {
                return false;
            } else if ((this.url == null && epci.getURL() != null) || (this.url != null && epci.getURL() == null)) {
                return false;
            } else if (this.url != epci.getURL() && !this.url.equals(epci.getURL())) {
                return false;
            } else if ((this.plainURL == null && epci.getPlainURL() != null) ||
                       (this.plainURL != null && epci.getPlainURL() == null)) {
                return false;
            } else if (this.plainURL != epci.getPlainURL() && !this.plainURL.equals(epci.getPlainURL())) {
                return false;
            } else if ((this.sslURL == null && epci.getSSLURL() != null) ||
                       (this.sslURL != null && epci.getSSLURL() == null)) {
                return false;
            } else if (this.sslURL != epci.getSSLURL() && !this.sslURL.equals(epci.getSSLURL())) {
                return false;
            } else if ((this.clusterURL == null && epci.getClusterURL() != null) ||
                       (this.clusterURL != null && epci.getClusterURL() == null)) {
                return false;
            } else if (this.clusterURL != epci.getClusterURL() &&
                       !this.clusterURL.equals(epci.getClusterURL())) {
                return false;
            }
            return true;
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects get equal hashes. A null field
        // adds 0.
        int result = (prop == null) ? 0 : prop.hashCode();
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order changes the result. With all five fields null the hash is 0.
        result = 31 * result + ((url == null) ? 0 : url.hashCode());
        result = 31 * result + ((plainURL == null) ? 0 : plainURL.hashCode());
        result = 31 * result + ((sslURL == null) ? 0 : sslURL.hashCode());
        result = 31 * result + ((clusterURL == null) ? 0 : clusterURL.hashCode());
        return result;
    }
}

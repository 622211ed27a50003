/*
 * Holds connection data for an endpoint: a property set and four URL strings (general, plain, SSL
 * and cluster). Equality compares the properties directly and compares each URL through the
 * private ServiceTableURL parser. That parser splits a URL into a protocol, a set of host entries
 * and a context path, so URLs that list the same comma-separated hosts in a different order count
 * as equal. hashCode builds the same parsed form for each URL, which keeps it consistent with
 * equals.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.external.EndPointConnection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class ConnectionImpl implements EndPointConnection {

	private Properties prop;

	private String url;

	private String plainURL;

	private String sslURL;

	private String clusterURL;

	public void setProperties(Properties prop) {
		this.prop = prop;
	}

	public Properties getProperties() {
		return this.prop;
	}

	public void setURL(String url) {
		this.url = url;

	}

	public String getURL() {
		return this.url;
	}

	public void setPlainURL(String url) {
		this.plainURL = url;
	}

	public String getPlainURL() {
		return this.plainURL;
	}

	public void setSSLURL(String url) {
		this.sslURL = url;
	}

	public String getSSLURL() {
		return this.sslURL;
	}

	public void setClusterURL(String url) {
		this.clusterURL = url;
	}

	public String getClusterURL() {
		return this.clusterURL;
	}



	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || obj.getClass() != this.getClass()) {
			return false;
		}
		ConnectionImpl epci = (ConnectionImpl)obj;
		// Null properties match only null, and two different non-null property sets must then be
		// equal by Properties.equals.
		if ( (prop == null && epci.getProperties() != null) || (prop != null && epci.getProperties() == null)) {
		    return false;
		}
		if ( prop != epci.getProperties() && (prop != null && !prop.equals(epci.getProperties())) ) {
		    return false;
		}

        if ( (url == null && epci.getURL() != null) || (url != null && epci.getURL() == null)) {
            return false;
        }
        // If both references are the same, including both null, parsing is skipped; otherwise both
        // URLs are parsed and compared by protocol, host set and context path.
        if ( url != epci.getURL() ) {
            ServiceTableURL stu1 = new ServiceTableURL(this.url);
            ServiceTableURL stu2 = new ServiceTableURL(epci.getURL());
            if(!stu1.equals(stu2)){
                return false;
            }
        }

        if ( (plainURL == null && epci.getPlainURL() != null) || (plainURL != null && epci.getPlainURL() == null)) {
            return false;
        }
        if ( plainURL != epci.getPlainURL() ) {
            ServiceTableURL stu1 = new ServiceTableURL(this.plainURL);
            ServiceTableURL stu2 = new ServiceTableURL(epci.getPlainURL());
            if(!stu1.equals(stu2)){
                return false;
            }
        }
        if ( (sslURL == null && epci.getSSLURL() != null) || (sslURL != null && epci.getSSLURL() == null)) {
            return false;
        }
        if ( sslURL != epci.getSSLURL() ) {
            ServiceTableURL stu1 = new ServiceTableURL(this.sslURL);
            ServiceTableURL stu2 = new ServiceTableURL(epci.getSSLURL());
            if(!stu1.equals(stu2)){
                return false;
            }
        }
        if ( (clusterURL == null && epci.getClusterURL() != null) || (clusterURL != null && epci.getClusterURL() == null)) {
            return false;
        }
        if ( clusterURL != epci.getClusterURL() ) {
            ServiceTableURL stu1 = new ServiceTableURL(this.clusterURL);
            ServiceTableURL stu2 = new ServiceTableURL(epci.getClusterURL());
            if(!stu1.equals(stu2)){
                return false;
            }
        }
		return true;

	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (prop == null ? 0 : prop.hashCode());
		// A null URL parses to an empty protocol, an empty set and an empty context path, so it
		// needs no separate null check here.
		result = prime * result + new ServiceTableURL(url).hashCode();
		result = prime * result + new ServiceTableURL(plainURL).hashCode();
		result = prime * result + new ServiceTableURL(sslURL).hashCode();
		result = prime * result + new ServiceTableURL(clusterURL).hashCode();
		return result;
	}
	/**
	 * Parsed, order-insensitive form of a URL string; any field the constructor does not set keeps
	 * its empty default.
	 */
	private class ServiceTableURL {
	    String urlProtocol = "";
	    Set  urlSet = new HashSet();
	    String contextPath = "";
	    @Override
	    public int hashCode() {
	        final int prime = 31;
	        int result = 1;
	        result = prime * result
	                + (contextPath == null ? 0 : contextPath.hashCode());
	        result = prime * result
	                + (urlProtocol == null ? 0 : urlProtocol.hashCode());
	        result = prime * result + (urlSet == null ? 0 : urlSet.hashCode());
	        return result;
	    }
	    @Override
	    public boolean equals(Object obj) {
	        if (this == obj)
	            return true;
	        if (obj == null)
	            return false;
	        if (getClass() != obj.getClass())
	            return false;
	        ServiceTableURL other = (ServiceTableURL) obj;
	        if (contextPath == null) {
	            if (other.contextPath != null)
	                return false;
	        } else if (!contextPath.equals(other.contextPath))
	            return false;
	        if (urlProtocol == null) {
	            if (other.urlProtocol != null)
	                return false;
	        } else if (!urlProtocol.equals(other.urlProtocol))
	            return false;
	        if (urlSet == null) {
	            if (other.urlSet != null)
	                return false;
	        } else if (!urlSet.equals(other.urlSet))
	            return false;
	        return true;
	    }
        /**
         * A null string leaves all three fields at their empty defaults.
         */
        ServiceTableURL(String url) {
	        if(url != null){
	            // With no "//", the whole string is split on commas into the host set, with no
	            // protocol or context path.
	            int index = url.indexOf("//");
	            if(index<0){
	                this.urlSet = new HashSet(Arrays.asList(url.split(",")));
	            } else {
	                String remain = url.substring(index+2);
	                // A second "//" after the first one, as in a comma-separated list of full
	                // URLs, also splits the whole string on commas without extracting a protocol.
	                if(remain.indexOf("//")>=0){
	                    this.urlSet = new HashSet(Arrays.asList(url.split(",")));
	                } else {
	                    this.urlProtocol = url.substring(0, index+2);
	                    int slashIndex = remain.indexOf("/");
	                    // When no slash follows the hosts there is no context path, and the host
	                    // list is split on commas.
	                    if(slashIndex<0){
	                        this.urlSet = new HashSet(Arrays.asList(remain.split(",")));
	                    } else {
	                        String remain2 = remain.substring(slashIndex);
	                        // A comma after the first slash means the tail is not a single context
	                        // path, so all of remain is split on commas and contextPath stays
	                        // empty.
	                        if(remain2.indexOf(",")>=0) {
	                            this.urlSet = new HashSet(Arrays.asList(remain.split(",")));
	                        } else {
	                            this.contextPath = remain2;
	                            this.urlSet = new HashSet(Arrays.asList(remain.substring(0, slashIndex).split(",")));
	                        }
	                    }
	                }
	            }
	        }
	    }
	}
}

package com.oracle.cie.servicetable.external;

import java.util.Properties;

/**
 * How a service is reached: its default, plain, SSL and cluster URLs and connection properties.
 */
public interface EndPointConnection {

    void setProperties(Properties prop);

    Properties getProperties();

    void setURL(String url);

    String getURL();

    void setPlainURL(String url);

    String getPlainURL();

    void setSSLURL(String url);

    String getSSLURL();

    void setClusterURL(String url);

    String getClusterURL();
}

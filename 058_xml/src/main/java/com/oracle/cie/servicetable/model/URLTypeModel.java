/*
 * Wraps the urls element of a t3 or jaxWS connection. The default, plain, ssl and cluster URLs are
 * simple text children, each read and set by its element name, and properties is a single wrapped
 * PropertiesTypeModel child. Instances come from T3TypeModel.getUrls or JaxWSTypeModel.getUrls,
 * which can add the element when asked.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The urls element of a connection: default, plain, SSL and cluster URL and properties.
 */
public class URLTypeModel extends AbstractDataHandlerWrapper {

    public URLTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getDefault() {
        return getStringSimpleValue("default");
    }

    public void setDefault(String url) {
        setSimpleValue("default", url);
    }

    public String getPlain() {
        return getStringSimpleValue("plain");
    }

    public void setPlain(String url) {
        setSimpleValue("plain", url);
    }

    public String getSsl() {
        return getStringSimpleValue("ssl");
    }

    public void setSsl(String url) {
        setSimpleValue("ssl", url);
    }

    public String getCluster() {
        return getStringSimpleValue("cluster");
    }

    public void setCluster(String url) {
        setSimpleValue("cluster", url);
    }

    /**
     * A replacement can be built with PropertiesTypeModel's no-argument constructor and passed to
     * setProperties.
     */
    public PropertiesTypeModel getProperties() {
        return getSingleOccuranceComplexValueWrapped("properties", PropertiesTypeModel.class);
    }

    /** @param properties the properties; null removes them */
    public void setProperties(PropertiesTypeModel properties) {
        setSingleOccuranceComplexValueWrapped("properties", properties);
    }
}

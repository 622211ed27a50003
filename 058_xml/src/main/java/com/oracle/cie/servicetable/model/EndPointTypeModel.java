/*
 * Wraps the endpoint document's data handler. Service id and service type are read and written as
 * simple child values, and the connection comes back as a wrapped child. Validate and save hand
 * the whole handler on, and saving goes through ModelDocuments.save.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;

import java.io.OutputStream;

/**
 * The endpoint document (root element endpoint): service id, service type and connection.
 */
public class EndPointTypeModel extends AbstractDataHandlerWrapper {

    /**
     * ModelDocuments.create(String) also uses this namespace for every new detached element it
     * makes, such as a new property or policy.
     */
    public static final String NAMESPACE = "http://xmlns.oracle.com/servicetable/endpoint";
    public static final String ROOT = "endpoint";

    public EndPointTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getServiceId() {
        return getStringSimpleValue("service-id");
    }

    public void setServiceId(String serviceId) {
        setSimpleValue("service-id", serviceId);
    }

    public String getServiceType() {
        return getStringSimpleValue("service-type");
    }

    public void setServiceType(String serviceType) {
        setSimpleValue("service-type", serviceType);
    }

    /** @return the connection, null when the endpoint has none */
    public ConnectionTypeModel getConnectionTypeModel() {
        return getSingleOccuranceComplexValueWrapped("connection", ConnectionTypeModel.class);
    }

    public boolean validate() {
        return getDataHandler().validate();
    }

    /**
     * Uses ModelDocuments.save, which fills a string buffer and writes it as UTF-8 bytes, rather
     * than the handler's own stream save. An IOException becomes a DataHandlerException naming the
     * element.
     */
    public void save(OutputStream os) throws DataHandlerException {
        ModelDocuments.save(getDataHandler(), os);
    }
}

/*
 * Wraps one service-data element of an export document. Id and stype are simple text children,
 * endpoint is a wrapped EndPointTypeModel, lastupdated is a dateTime, and promoted and valid hold
 * the text true or false. Setting the endpoint stores it, then fetches the stored element back and
 * renames the elements below it into its namespace.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.Calendar;

/**
 * One exported service: id, type, endpoint, last update and its promoted and valid flags.
 */
public class ServiceDataTypeModel extends AbstractDataHandlerWrapper {

    public ServiceDataTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getServiceId() {
        return getStringSimpleValue("id");
    }

    public void setServiceId(String serviceId) {
        setSimpleValue("id", serviceId);
    }

    public String getServiceType() {
        return getStringSimpleValue("stype");
    }

    public void setServiceType(String serviceType) {
        setSimpleValue("stype", serviceType);
    }

    public EndPointTypeModel getEndPointTypeModel() {
        return getSingleOccuranceComplexValueWrapped("endpoint", EndPointTypeModel.class);
    }

    public void setEndPointTypeModel(EndPointTypeModel endPoint) {
        setSingleOccuranceComplexValueWrapped("endpoint", endPoint);
        // Renames the subtree of the endpoint as it now sits under this element, not the subtree
        // of the argument. If no endpoint element is present after the set, there is nothing to
        // rename.
        IDataHandler copy = getSingleOccuranceComplexValue("endpoint");
        if (copy != null) {
            ModelDocuments.adoptNamespace(copy);
        }
    }

    public Calendar getLastupdated() {
        String value = getStringSimpleValue("lastupdated");
        // A missing lastupdated gives null. Otherwise parseDateTime reads the text as an
        // xsd:dateTime and throws IllegalArgumentException on text that is not one.
        return value == null ? null : javax.xml.bind.DatatypeConverter.parseDateTime(value);
    }

    public void setLastupdated(Calendar lastupdated) {
        setSimpleValue("lastupdated", lastupdated);
    }

    public boolean getPromoted() {
        // Boolean.parseBoolean gives false for a missing element and for any text but true in any
        // case. For example, "TRUE" gives true and "yes" gives false.
        return Boolean.parseBoolean(getStringSimpleValue("promoted"));
    }

    public void setPromoted(boolean promoted) {
        setSimpleValue("promoted", Boolean.toString(promoted));
    }

    public boolean getValid() {
        return Boolean.parseBoolean(getStringSimpleValue("valid"));
    }

    public void setValid(boolean valid) {
        setSimpleValue("valid", Boolean.toString(valid));
    }
}

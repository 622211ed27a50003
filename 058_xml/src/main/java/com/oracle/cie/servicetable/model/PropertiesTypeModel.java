/*
 * Wraps a properties element as a list of PropertyTypeModel wrappers, read and replaced as a
 * whole. The no-argument constructor creates a detached properties element in the endpoint
 * namespace, ready to pass to URLTypeModel.setProperties or a policy's setPropertiesTypeModel.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * A properties element: a list of property elements.
 */
public class PropertiesTypeModel extends AbstractDataHandlerWrapper {

    /** A new, detached properties element. */
    public PropertiesTypeModel() {
        super(ModelDocuments.create("properties"));
    }

    public PropertiesTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public List<PropertyTypeModel> getPropertyList() {
        return getComplexValueWrappedList("property", PropertyTypeModel.class);
    }

    /**
     * Each PropertyTypeModel keeps its value as the element's text through ModelDocuments, not as
     * a child element.
     */
    public void setPropertyList(List<PropertyTypeModel> properties) {
        setComplexValueWrappedList("property", properties);
    }
}

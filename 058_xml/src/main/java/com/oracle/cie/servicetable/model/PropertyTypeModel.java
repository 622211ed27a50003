package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A property element: its name attribute and its text, the value.
 */
public class PropertyTypeModel extends AbstractDataHandlerWrapper {

    /** A new, detached property element. */
    public PropertyTypeModel() {
        super(ModelDocuments.create("property"));
    }

    public PropertyTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getName() {
        return getStringAttribute("name");
    }

    public void setName(String name) {
        setAttribute("name", name);
    }

    public String getValue() {
        return ModelDocuments.getText(getDataHandler());
    }

    public void setValue(String value) {
        ModelDocuments.setText(getDataHandler(), value);
    }
}

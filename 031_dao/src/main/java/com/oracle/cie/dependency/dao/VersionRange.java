package com.oracle.cie.dependency.dao;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A range of versions a dependency accepts: a minimum, included unless min-inclusive is false,
 * and a maximum, left out unless max-inclusive is true.
 */
public class VersionRange extends AbstractDataHandlerWrapper {

    public VersionRange(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getMin() {
        return getStringAttribute("min");
    }

    public void setMin(String min) {
        setAttribute("min", min);
    }

    public String getMax() {
        return getStringAttribute("max");
    }

    public void setMax(String max) {
        setAttribute("max", max);
    }

    public boolean isMinInclusive() {
        return getStringAttribute("min-inclusive") == null || getBooleanAttribute("min-inclusive");
    }

    public void setMinInclusive(boolean inclusive) {
        setAttribute("min-inclusive", Boolean.toString(inclusive));
    }

    public boolean isMaxInclusive() {
        return getBooleanAttribute("max-inclusive");
    }

    public void setMaxInclusive(boolean inclusive) {
        setAttribute("max-inclusive", Boolean.toString(inclusive));
    }
}

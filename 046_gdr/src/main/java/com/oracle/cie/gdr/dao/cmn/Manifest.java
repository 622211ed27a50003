/*
 * Reads the manifest attributes of a generated library jar from its meta-data element, wrapping
 * each child element named attribute as a ManifestAttribute.
 */
package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * The manifest attributes a generated library jar carries.
 */
public class Manifest extends AbstractDataHandlerWrapper
{
    public Manifest(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public List<ManifestAttribute> getAttributes()
    {
        return getComplexValueWrappedList("attribute", ManifestAttribute.class);
    }
}

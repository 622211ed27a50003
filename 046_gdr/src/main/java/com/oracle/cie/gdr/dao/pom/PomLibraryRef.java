package com.oracle.cie.gdr.dao.pom;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * Class representing the "lib-ref" child of a pom artifact: the library the artifact belongs to.
 */
public class PomLibraryRef extends AbstractDataHandlerWrapper
{
    public PomLibraryRef(IDataHandler dataHandler)
    {
        super(dataHandler);
    }
}

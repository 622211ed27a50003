package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The "file-map-filter" of a carb info: which files of the file maps take part in the diff.
 */
public class FileMapFilter extends AbstractDataHandlerWrapper {

    public FileMapFilter(IDataHandler dataHandler) {
        super(dataHandler);
    }
}

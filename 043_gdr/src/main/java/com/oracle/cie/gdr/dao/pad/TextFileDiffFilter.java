package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The "text-file-diff-filter" of a carb info: which text files are diffed line by line.
 */
public class TextFileDiffFilter extends AbstractDataHandlerWrapper {

    public TextFileDiffFilter(IDataHandler dataHandler) {
        super(dataHandler);
    }
}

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

    public IncludeExclude getInclude() {
        return getSingleOccuranceComplexValueWrapped("include", IncludeExclude.class);
    }

    public IncludeExclude getExclude() {
        return getSingleOccuranceComplexValueWrapped("exclude", IncludeExclude.class);
    }

    /**
     * @return whether the filtered files are taken as they are, without a diff against the base
     */
    public boolean bypassDiff() {
        return getBooleanAttribute("bypass-diff");
    }

    /**
     * @return "include" or "exclude": which rules win where both match
     */
    public String getPrecedence() {
        return getStringAttribute("precedence");
    }
}

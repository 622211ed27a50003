package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.List;

/**
 * The "include" or "exclude" rules of a file map filter (or of an archive filter): files and directories.
 */
public class IncludeExclude extends AbstractDataHandlerWrapper {

    public IncludeExclude(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public List<File> getFiles() {
        return getComplexValueWrappedList("file", File.class);
    }

    public void setFiles(List<File> files) {
        if (!IncludeExclude.holds(this, "file", files))
            setComplexValueWrappedList("file", files);
    }

    public List<Directory> getDirectories() {
        return getComplexValueWrappedList("directory", Directory.class);
    }

    public void setDirectories(List<Directory> directories) {
        if (!IncludeExclude.holds(this, "directory", directories))
            setComplexValueWrappedList("directory", directories);
    }

    /**
     * @return whether the wrappers are the element's children of the name, in order (setting them again
     * changes nothing, and the wrappers a filter holds stay attached)
     */
    static boolean holds(com.oracle.cie.common.dao.AbstractDataHandlerWrapper parent, String name,
                         List<? extends com.oracle.cie.common.dao.AbstractDataHandlerWrapper> wrappers) {
        com.oracle.cie.common.dao.IDataHandler[] children = parent.getDataHandler().getComplexValue(name);
        if (wrappers == null || children.length != wrappers.size()) {
            return false;
        }
        for (int i = 0; i < children.length; i++) {
            if (children[i].getObject() != wrappers.get(i).getDataHandler().getObject()) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Wraps a component-info element as a RegexReference, adding a packaged flag, a disk number, a
 * patch level and a list of size-info children, each read from or written to the element on every
 * call.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

import java.util.List;

public class InstallerComponentInfo extends RegexReference {
    public InstallerComponentInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public InstallerComponentInfo() {
        this(InstallerInfoHelper.getInstance().create("component-info"));
    }

    public InstallerComponentInfo(String name, String version) {
        this();
        setName(name);
        setVersion(version);
    }

    public boolean isPackaged() {
        return getBooleanAttribute("packaged");
    }

    public void setPackaged(boolean packaged) {
        setAttribute("packaged", packaged);
    }

    public int getDisk() {
        // The Integer returned by the handler is unboxed to int here.
        return getNumberAttribute("disk", Integer.class);
    }

    public void setDisk(int disk) {
        setAttribute("disk", disk);
    }

    public List<InstallerSizeInfo> getInstallerSizeInfo() {
        // Each size-info child is wrapped as an InstallerSizeInfo, and the setter passes a whole
        // list under the same name.
        return getComplexValueWrappedList("size-info", InstallerSizeInfo.class);
    }

    public void setInstallerSizeInfo(List<InstallerSizeInfo> sizeInfo) {
        setComplexValueWrappedList("size-info", sizeInfo);
    }

    public String getPatchLevel() {
        return getStringAttribute("patch-level");
    }
    public void setPatchLevel(String patchLevel) {
        setAttribute("patch-level", patchLevel);
    }

}

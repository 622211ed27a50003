/*
 * Wraps a "patch-def" element. Its ids, install date and rollbackable flag are attributes, its
 * patched components are "component-ref" children wrapped as ComponentReference, and its bug list
 * is a single "bug-list" child wrapped as BugList. The status is held in a Java field instead of
 * the data handler, so it is not part of the element, and a fresh wrapper made around the same
 * handler starts without it.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.helpers.PatchHelper;
import com.oracle.cie.gdr.selection.Status;
import java.util.Calendar;
import java.util.List;

/**
 * A patch definition (patch-def) of a home: the components it patches and the bugs it fixes. Its state in the home is kept, not saved.
 */
public class Patch extends AbstractDataHandlerWrapper
{
    /**
     * Set only through setStatus; it is null in every new wrapper.
     */
    private Status _status;

    public Patch(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    public Patch()
    {
        this(PatchHelper.getInstance().create("patch-def"));
    }

    /**
     * Creates a new element and sets its "id" attribute; the unique patch id is left unset.
     */
    public Patch(String patchId)
    {
        this();
        setPatchId(patchId);
    }

    public String getPatchId()
    {
        return getStringAttribute("id");
    }

    public void setPatchId(String value)
    {
        setAttribute("id", value);
    }

    public String getUniquePatchId()
    {
        return getStringAttribute("unique-patch-id");
    }

    public void setUniquePatchId(String value)
    {
        setAttribute("unique-patch-id", value);
    }

    public List<ComponentReference> getComponents()
    {
        return getComplexValueWrappedList("component-ref", ComponentReference.class);
    }

    public void setComponents(List<ComponentReference> values)
    {
        setComplexValueWrappedList("component-ref", values);
    }

    public BugList getBugList()
    {
        return getSingleOccuranceComplexValueWrapped("bug-list", BugList.class);
    }

    public void setBugList(BugList value)
    {
        setSingleOccuranceComplexValueWrapped("bug-list", value);
    }

    public Status getStatus()
    {
        return _status;
    }

    public void setStatus(Status value)
    {
        _status = value;
    }

    public Calendar getInstallDate()
    {
        return getCalendarAttribute("install-date");
    }

    public void setInstallDate(Calendar date)
    {
        setAttribute("install-date", date);
    }

    public boolean isRollbackable()
    {
        return getBooleanAttribute("rollbackable");
    }

    /**
     * Takes a Boolean, while isRollbackable returns a primitive boolean.
     */
    public void setRollbackable(Boolean rollbackable)
    {
        setAttribute("rollbackable", rollbackable);
    }

    @Override
    public String toString()
    {
        return getPatchId();
    }
}

package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.List;

/**
 * Class defining the RGY BaseInfo object.
 */
public class BaseInfoImpl extends AbstractDataHandlerWrapper implements BaseInfo
{
    /**
     * Constructor.
     * @param dataHandler The data handler.
     */
    public BaseInfoImpl(IDataHandler dataHandler)
    {
        super(dataHandler);
    }

    /**
     * Constructor.
     * @param classLoader The class loader this blueprint is using.
     */
    public BaseInfoImpl(ClassLoader classLoader)
    {
        this(RegistryHelper.getInstance(classLoader).create("base-info"));
    }
    
    @Override
    public Status getStatus()
    {
        // The stored text must name a Status constant, because it is parsed back with
        // Status.valueOf. A new entry has no status yet: not installed.
        String status = getStringAttribute("status");
        return status == null ? Status.notinstalled : Status.valueOf(status);
    }

    @Override
    public void setStatus(Status status)
    {
        // status must not be null. The toString text written here is what getStatus parses.
        setAttribute("status", status.toString());
    }
    
    @Override
    public boolean isDynamic()
    {
        return getBooleanAttribute("dynamic");
    }

    @Override
    public void setDynamic(boolean dynamic)
    {
        setAttribute("dynamic", dynamic);
    }
    
    @Override
    public List<SessionInfo> getSessions()
    {
        // Reads the "sessions" container without the true flag that setSessions and addSession
        // pass.
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("sessions"), "session", SessionInfo.class);
    }

    @Override
    public void setSessions(List<SessionInfo> sessions)
    {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("sessions", true), "session", sessions);
    }
    
    @Override
    public void addSession(SessionInfo session)
    {
        // Adds the handler returned by copy(), not the session's own handler as
        // ComponentInfo.addPatch does with a patch.
        getSingleOccuranceComplexValue("sessions", true).addComplexValue("session", session.getDataHandler().copy());
    }
}

package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.gdr.selection.Status;

import java.util.List;

/**
 * Interface defining the RGY BaseInfo object.
 */
public interface BaseInfo
{
    /**
     * Returns the status of the base info object.
     * @return The status of the base info object. 
     */
    public Status getStatus();

    /**
     * Sets the status of the base info object.
     * @param status The value of the status. 
     */
    public void setStatus(Status status);
    
    /**
     * Returns the list of sessions that the base object is involved in.
     * @return The list of sessions. 
     */
    public List<SessionInfo> getSessions();

    /**
     * Sets the list of sessions that the base object is involved in.
     * @param sessions The list of sessions. 
     */
    public void setSessions(List<SessionInfo> sessions);
    
    /**
     * Adds a session to the list of sessions that the base object is involved in.
     * @param session The session reference to add. 
     */
    public void addSession(SessionInfo session);
    
    /**
     * Returns a flag indicating if this is an all dynamic base info object.
     * @return The flag indicating if this is an all dynamic base info object. 
     */
    public boolean isDynamic();

    /**
     * Sets the flag indicating if this is an all dynamic base info object.
     * @param dynamic The value of the flag indicating if this is an all dynamic base info object. 
     */
    public void setDynamic(boolean dynamic);
}

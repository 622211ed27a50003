package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reference information for a base node contained in a target node. This class is a composition of
 * {@link BaseInfo} and a {@link Reference}.
 */
public class BaseInfoReference extends Reference implements BaseInfo{

    /** Base node information */
    private BaseInfo _baseInfo;

    /**
     * Constructor
     * 
     * @param delegate Data handler to delegate to
     */
    public BaseInfoReference(IDataHandler delegate){
        // The superclass and _baseInfo share this one delegate. Status, sessions and the dynamic
        // flag therefore land in the same data as the reference's name and version.
        super(delegate);
        _baseInfo = new BaseInfoImpl(delegate);
    }

    /**
     * Constructor
     * 
     * @param classLoader Class loader containing the data for this reference
     */
    public BaseInfoReference(ClassLoader classLoader){
        // Creates a new "base-info-reference" element from the registry definition loaded through
        // the given class loader.
        this(RegistryHelper.getInstance(classLoader).create("base-info-reference"));
    }

    /**
     * Constructor
     * 
     * @param classLoader Class loader containing the data for this reference
     * @param name Name of this reference
     * @param version Version of this reference
     */
    public BaseInfoReference(ClassLoader classLoader, String name, String version){
        this(classLoader);
        // These setters run only after this(classLoader) has created the underlying element they
        // write to.
        setName(name);
        setVersion(version);
    }
    

    /**
     * Gets the {@link Status} that indicates if this base node is installed or not.
     */
    public Status getStatus(){
        return _baseInfo.getStatus();
    }
    
    /**
     * Sets the {@link Status} that indicates if this base node is installed or not.
     */
    public void setStatus(Status status){
        _baseInfo.setStatus(status);
    }

    /**
     * Gets the installation sessions information for the sessions in which this base is installed.
     * @return Collection of SessionInfo's identifying the sessions in which this base was installed.
     */
    public List<SessionInfo> getSessions() {
        return _baseInfo.getSessions();
    }

    /**
     * Sets the installation sessions information for the sessions in which this base is installed.
     * @param sessions Collection of SessionInfo's identifying the sessions in which this base was installed.
     */
    public void setSessions(List<SessionInfo> sessions) {
        _baseInfo.setSessions(sessions);
    }

    /**
     * Adds the provided <code>SessionInfo</code> to the list of installation sessions.
     * @param sessionInfo The <code>SessionInfo</code> to be added to the list of installation sessions.
     */
    public void addSession(SessionInfo sessionInfo) {
        _baseInfo.addSession(sessionInfo);
    }    
    
    /**
     * Gets a boolean that indicates if this node is static or dynamic.
     */
    public boolean isDynamic(){
        return _baseInfo.isDynamic();
    }

    /**
     * Sets a boolean that indicates if this node is static or dynamic.
     */
    public void setDynamic(boolean dynamic){
        _baseInfo.setDynamic(dynamic);
    }

    /**
     * Gets the original version of this node when it was installed, which can be different than its current version.
     * Falls back to the current version if no original version is set.
     */
    public String getOriginalVersion(){
        // A null or empty original-version falls back to the current version. This result alone
        // cannot tell whether the attribute is set; isOriginalVersionSet answers that.
        String version = getStringAttribute("original-version");
        if (StringUtil.isNullOrEmpty(version, true))
            version = getVersion();
        return version;
    }

    /**
     * Determines if the original version of this node is set yet or not.
     */
    public boolean isOriginalVersionSet(){
        // Uses the same emptiness test as getOriginalVersion, so an empty attribute counts as not
        // set.
        String version = getStringAttribute("original-version");
        return !StringUtil.isNullOrEmpty(version, true);
    }

    /**
     * Sets the original version of this node when it was installed, which can be different than its current version.
     */
    public void setOriginalVersion(String version){
        // Nothing is checked here. Setting null or empty makes getOriginalVersion fall back to
        // getVersion again.
        setAttribute("original-version", version);
    }


    /**
     * Adds a session; with excludeDups, only when no session of the same id is there.
     */
    public void addSession(SessionInfo sessionInfo, boolean excludeDups) {
        if (excludeDups) {
            for (SessionInfo session : getSessions()) {
                if (session.getId() == sessionInfo.getId()) {
                    return;
                }
            }
        }
        addSession(sessionInfo);
    }

    /**
     * @return the sessions, by ascending id.
     */
    public List<SessionInfo> getSortedSessions() {
        List<SessionInfo> sessions = new ArrayList<SessionInfo>(getSessions());
        Collections.sort(sessions, new Comparator<SessionInfo>() {
            public int compare(SessionInfo s1, SessionInfo s2) {
                return Integer.compare(s1.getId(), s2.getId());
            }
        });
        return sessions;
    }
}

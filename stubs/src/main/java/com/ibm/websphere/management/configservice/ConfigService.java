/*
 * Stand-in for the other application server's configuration service: reads and changes the
 * configuration objects of a cell's configuration folder within a session, and writes them back
 * on save. Implemented by com.ibm.ws.management.ConfigServiceImpl.
 */
package com.ibm.websphere.management.configservice;

import javax.management.AttributeList;
import javax.management.ObjectName;
import javax.management.QueryExp;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.exception.ConfigServiceException;
import com.ibm.websphere.management.exception.ConnectorException;

public interface ConfigService {

    /** Objects named by a containment path such as "Cell=c:Node=n:Server=s". */
    ObjectName[] resolve(Session session, String containmentPath)
            throws ConfigServiceException, ConnectorException;

    /** Objects under the scope (the whole configuration for null) whose keys match the pattern. */
    ObjectName[] queryConfigObjects(Session session, ObjectName scope, ObjectName pattern,
            QueryExp query) throws ConfigServiceException, ConnectorException;

    /**
     * Creates an object of the type (the attribute name when null or empty) under the attribute of
     * the parent; an attribute whose name starts in lower case holds one object, which is replaced.
     */
    ObjectName createConfigData(Session session, ObjectName parent, String attributeName,
            String type, AttributeList attributes) throws ConfigServiceException, ConnectorException;

    Object getAttribute(Session session, ObjectName object, String attributeName)
            throws ConfigServiceException, ConnectorException;

    void setAttributes(Session session, ObjectName object, AttributeList attributes)
            throws ConfigServiceException, ConnectorException;

    void deleteConfigData(Session session, ObjectName object)
            throws ConfigServiceException, ConnectorException;

    void save(Session session, boolean overwriteOnConflict)
            throws ConfigServiceException, ConnectorException;

    /** Drops the session's unsaved changes. */
    void discard(Session session) throws ConfigServiceException, ConnectorException;
}

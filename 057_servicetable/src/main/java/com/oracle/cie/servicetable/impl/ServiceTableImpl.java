/*
 * Implements the service table on top of a local database connection and an optional shared one,
 * holding endpoint XML keyed by service id. Each operation gets a DAO from the factory for the
 * connection of a chosen scope and then reads, adds, updates or removes entries. Publishing and
 * XPath updates copy a change to the other table when the entry is promoted or already present
 * there, and share promotes an entry by copying it into the shared table and flagging it locally.
 * Lookups try the local table first and fall back to the shared one. The overloads without a scope
 * use the scope last set by setScope, which starts as LOCAL.
 */
package com.oracle.cie.servicetable.impl;

import com.oracle.cie.servicetable.ServiceTableEntryInternal;
import com.oracle.cie.servicetable.dao.ServiceTableDAO;
import com.oracle.cie.servicetable.dao.ServiceTableDAOFactory;
import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.Filter;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableEntry;
import com.oracle.cie.servicetable.external.ServiceTableException;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.servicetable.helpers.EndPointHelper;
import com.oracle.cie.servicetable.helpers.ServiceDatasHelper;
import com.oracle.cie.servicetable.model.EndPointTypeModel;
import com.oracle.cie.servicetable.model.ServiceDataTypeModel;
import com.oracle.cie.servicetable.model.ServiceDatasTypeModel;
import com.oracle.cie.servicetable.util.JdbcUtil;
import com.oracle.cie.servicetable.util.ServiceTableUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * ServiceTableImpl class implements the {@link ServiceTable} interface.
 * 
 */
public class ServiceTableImpl implements ServiceTable {

    /**
     * The local table connection, required by every constructor; the LOCAL scope and XPath updates
     * use it.
     */
    private Connection conn = null;

    /**
     * The shared table connection. It may be null; operations on the SHARED scope then throw, and
     * copying to the shared table is skipped.
     */
    private Connection sharedConn = null;

    /**
     * Set by setScope to the connection of the chosen scope.
     */
    private Connection currentConn = null;
    
    /**
     * The default scope for the overloads that take no scope; setScope changes it.
     */
    private Scope scope = Scope.LOCAL;

    /**
     * Creates a ServiceTableImpl instance with a given connection object
     * and does not perform any other activity.
     * 
     * @param conn
     *            Local connection object
     * @throws ServiceTableException 
     */
    public ServiceTableImpl(Connection conn) throws ServiceTableException {
        if (conn == null) {
            throw new ServiceTableException("Connection is null.");
        }

        this.conn = conn;
        this.currentConn = conn;
    }
    
    /**
     * Creates a ServiceTableImpl instance with Local and Shared connections
     * 
     * @param conn Local connection object
     * @param sharedConn Shared connection object
     * @throws ServiceTableException 
     */
    public ServiceTableImpl(Connection conn, Connection sharedConn) throws ServiceTableException {
        // Only the local connection is required. A null shared connection is accepted and makes
        // every SHARED operation fail.
        if (conn == null) {
            throw new ServiceTableException("Connection is null.");
        }

        this.conn = conn;
        this.sharedConn = sharedConn;
        this.currentConn = conn;
    }

    /**
     * ServiceTableImpl class constructor.
     * Obtains the online local and shared service table connections.
     */
    public ServiceTableImpl() throws ServiceTableException {
        // A missing local connection throws here. The shared connection is optional, so its lookup
        // can leave sharedConn null.
        conn = getConnection();
        sharedConn = getSharedConnection();
        currentConn = conn;
    }
    
    /**
     * 
     * @see ServiceTable           
     */
    public void setScope(Scope scope) throws ServiceTableException {
        // Picks the connection before the scope changes. Asking for SHARED without a shared
        // connection throws and leaves both the scope and the current connection as they were.
        switch(scope) {
        case LOCAL : 
            currentConn = conn;
            break;
        case SHARED : 
            if(sharedConn == null) {
                throw new ServiceTableException("Shared Connection not available");
            }
            currentConn = sharedConn;
        }
        this.scope = scope;
    }
    
    /**
     * Gets the online connection from OnlineDataSource
     * 
     * @return Connection
     * @throws ServiceTableException
     */
    private Connection getConnection() throws ServiceTableException {
        
        try {
            // Writes the conn field as well as returning it. Any failure, including the null check
            // below, reaches the caller wrapped in a ServiceTableException.
            conn = JdbcUtil.getOnlineLocalSvcTblConnection();
            if (conn == null) {
                throw new ServiceTableException("Null online connection");
            }
        } catch (Exception e) {
            throw new ServiceTableException(e);
        }
        
        return conn;
    }
    
    /**
     * Gets the online shared connection, or null if it is not available
     * 
     * @return Connection
     * @throws ServiceTableException
     */
    private Connection getSharedConnection() throws ServiceTableException {
        
        try {
            // Any exception is swallowed and null is returned, so a missing shared data source
            // only turns off the shared features.
            return JdbcUtil.getOnlineSharedSvcTblConnection();
        } catch (Exception e) {
            // Shared data source is optional; fall back to no shared connection
        }
        
        return null;
    }

    /**
     * 
     * @see ServiceTable
     */
    public void publish(EndPoint endpoint) throws ServiceTableException {
        publish(scope, endpoint);
    }

    /**
     * 
     * @see ServiceTable
     */
    public void publish(Scope scope, EndPoint endpoint) throws ServiceTableException{
        if (endpoint == null) {
            throw new ServiceTableException("EndPoint cannot be null");
        } else if (scope == null) {
            throw new ServiceTableException("Scope cannot be null");
        }

        // The lookup by service id decides the case: an existing entry is updated, and a missing
        // one is added.
        ServiceTableDAO std = ServiceTableDAOFactory.createServiceTableDAO(getConnection(scope));
        ServiceTableEntryInternal stei = std.getServiceTableEntry(endpoint.getServiceId());
        
        if (stei != null) {
            // The endpoint is stored as XML built from the EndPoint object, and the entry's other
            // fields stay as they are.
            std.updateEndPoint(endpoint.getServiceId().toString(),
                    ServiceTableUtil.getEndPointXMLString(endpoint, true));
            
            // A LOCAL update is copied to the shared table only when the local entry is promoted
            // and the shared table already has that id. A SHARED update is copied to the local
            // table whenever the local table has the id.
            if(scope == Scope.LOCAL) {
                if(sharedConn != null) {
                    if(stei.getPromoted()) {
                        std = ServiceTableDAOFactory.createServiceTableDAO(sharedConn);
                        stei = std.getServiceTableEntry(endpoint.getServiceId());
                        if (stei != null) {
                            std.updateEndPoint(endpoint.getServiceId().toString(),
                                    ServiceTableUtil.getEndPointXMLString(endpoint, true));
                        }
                    }
                }
            } else {
                // now local copy is also updated.
                if (conn != null) {
                    std = ServiceTableDAOFactory.createServiceTableDAO(conn);
                    stei = std.getServiceTableEntry(endpoint.getServiceId());

                    if (stei != null) {
                        std.updateEndPoint(endpoint.getServiceId().toString(),
                               ServiceTableUtil.getEndPointXMLString(endpoint, true));
                    }
                }
                
            }
        } else {
            // A new entry is written only to the given scope; neither the promoted flag nor the
            // other table is touched for the new entry.
            std.addEntry(endpoint.getServiceId().toString(), endpoint.getServiceType(),
                         ServiceTableUtil.getEndPointXMLString(endpoint, true), false,
                         true);
        }
    }

    /**
     * Gets the connection to the specified scope
     * 
     * @param scope
     * @return Connection
     * @throws ServiceTableException
     */
    private Connection getConnection(Scope scope) throws ServiceTableException {
        
        // A null scope is rejected here as well, since this method is also used by query, delete
        // and setValid.
        if(scope == null)
            throw new ServiceTableException("Scope cannot be null");
        
        switch(scope) {
        case LOCAL :
            return conn;
        case SHARED :
            if(sharedConn == null)
                throw new ServiceTableException("Shared ServiceTable connection is not available");
            return sharedConn;
        }        
        
        // Reached only for a Scope value that is neither LOCAL nor SHARED.
        throw new ServiceTableException("connection not available");

    }

    /**
     * Updates the endpoint for the given URN
     * 
     * @param urn Name of the service for which update is to be done
     * @param xpath XPath expression
     * @param value XPath value
     * @exception ServiceTableException
     */
    public void publish(URI urn, String xpath, String value) throws ServiceTableException {

        try {
            // Always reads the local table, whatever the current scope.
            ServiceTableEntryInternal stei =
                ServiceTableDAOFactory.createServiceTableDAO(conn).getServiceTableEntry(urn);

            // Thrown inside the try, so the caller gets it wrapped in another
            // ServiceTableException by the catch below.
            if (stei == null) {
                throw new ServiceTableException("No ServiceTable Entry found with id: " +
                                                urn.toString());
            }

            String endpoint = stei.getEndPoint();
            // Applies the XPath value to the stored XML string, and the whole changed document is
            // written back.
            endpoint = ServiceTableUtil.getXpathValueAppliedStringXML(endpoint, xpath, value);

            ServiceTableDAOFactory.createServiceTableDAO(conn).updateEndPoint(urn.toString(),
                                                                              endpoint);
            
            // A promoted entry has the same changed XML written to the shared table. No check is
            // made that the shared table holds that id.
            if(stei.getPromoted() && sharedConn != null) {
                ServiceTableDAOFactory.createServiceTableDAO(sharedConn).updateEndPoint(urn.toString(),
                                                                                  endpoint);
            }
        } catch (Exception e) {
            throw new ServiceTableException(e);
        }
    }

    /**
     * 
     * @see ServiceTable
     */
    public EndPoint[] lookup(BindingMetadata bindingMetadata) throws ServiceTableException{
        
        EndPoint[] eps = lookup(bindingMetadata, conn);
        
        // Falls back to the shared table when the local result is null or empty. The policy filter
        // has already run on the local result, so local entries that match no requested policy
        // still lead to the shared lookup.
        if((eps == null || eps.length == 0) && sharedConn != null) {
            eps = lookup(bindingMetadata, sharedConn);
        }
        
        return eps;
    }
    
    /**
     * Looks up the service table based on the BindingMetadata criteria
     * 
     * @param bindingMetadata
     * @return endpoint
     * @throws ServiceTableException
     */
    private EndPoint[] lookup(BindingMetadata bindingMetadata, Connection connection) throws ServiceTableException {


        List<EndPoint> endPointList = new ArrayList<EndPoint>();

        // A service id wins over a service type. With both null no entries are loaded and the
        // result is empty, whatever the policies say.
        URI serviceId = bindingMetadata.getServiceId();
        String stype = bindingMetadata.getServiceType();
        Policy[] policies = bindingMetadata.getPolicies();

        if (serviceId != null) {
            ServiceTableEntryInternal ste = ServiceTableDAOFactory.createServiceTableDAO(connection).getServiceTableEntry(serviceId);

            if (ste != null) {
                String endpoint = ste.getEndPoint();

                try {
                    // Stored endpoints are UTF-8 encoded and parsed back into EndPoint objects. A
                    // parse failure on any entry aborts the whole lookup.
                    EndPoint ep = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(endpoint.getBytes("UTF-8")));
                    endPointList.add(ep);
                } catch (Exception e) {
                    throw new ServiceTableException(e);
                }
            }
        } else if (stype != null) {
            List<ServiceTableEntryInternal> steList =
                ServiceTableDAOFactory.createServiceTableDAO(connection).getServiceTableEntries(stype);
            for (ServiceTableEntryInternal stei : steList) {
                String endpoint = stei.getEndPoint();

                try {
                    EndPoint ep = ServiceTableUtil.getEndPoint(new ByteArrayInputStream(endpoint.getBytes("UTF-8")));
                    endPointList.add(ep);
                } catch (Exception e) {
                    throw new ServiceTableException(e);
                }
            }
        }

        // With policies given, an endpoint is kept if it declares at least one of them. The break
        // adds it once even when several match. An empty or null policy array keeps every
        // endpoint.
        if (policies != null && policies.length != 0) {
            List<EndPoint> resultList = new ArrayList<EndPoint>();
            for (EndPoint point : endPointList) {
                for (Policy policy : policies) {
                    if (containsPolicy(policy, point.getPolicies())) {
                        resultList.add(point);
                        break;
                    }
                }
            }
            return resultList.toArray(new EndPoint[resultList.size()]);
        }
        return endPointList.toArray(new EndPoint[endPointList.size()]);
    }

    /**
     * Compares with Policy.equals against each declared policy; an endpoint that declares no
     * policies never matches.
     */
    private boolean containsPolicy(Policy policy, Policy[] policies) {
        if (policies != null && policies.length != 0) {
            for (Policy policyItem : policies)
                if (policyItem.equals(policy))
                    return true;
        } else {
            return false;
        }
        return false;
    }

    /**
     * 
     * @see ServiceTable
     */
    public void exportServices(Scope scope, URI[] urnsToExport, OutputStream out) throws ServiceTableException {

        // Only a null array is rejected. An empty array sets no id filter, so query returns every
        // entry in the scope and all of them are exported.
        if(urnsToExport == null) {
            throw new ServiceTableException("No uris to export.");
        }
        
        //Check whether urn exists in the servicetable
        Filter filter = ServiceTableFactory.createFilter();
        filter.setServiceIds(urnsToExport);

        ServiceTableEntry[] serviceTableEntries = query(scope, filter);

        ServiceDatasTypeModel sdtm = new ServiceDatasTypeModel();
        List<ServiceDataTypeModel> sdtmList = new ArrayList<ServiceDataTypeModel>();

        try {
            for (ServiceTableEntry ste : serviceTableEntries) {
                // Each entry becomes a new "service-data" child of the document, holding its type,
                // id, flags, last published time and endpoint.
                ServiceDataTypeModel sdtmm = new ServiceDataTypeModel(sdtm.getDataHandler().addComplexValue("service-data"));
                sdtmm.setServiceType(ste.getServiceType());
                sdtmm.setServiceId(ste.getServiceId().toString());
                sdtmm.setPromoted(ste.isPromoted());
                sdtmm.setValid(ste.isValid());
                Calendar cal = Calendar.getInstance();
                // The entry's last published Date is converted to a Calendar for the model's
                // lastupdated field.
                cal.setTime(ste.getLastPublishedDate());
                sdtmm.setLastupdated(cal);
 
                // The endpoint is written out as an XML string and parsed again into the helper's
                // model type. Any failure here stops the export before anything is saved to the
                // stream.
                EndPointTypeModel eptm = EndPointHelper.getInstance().getEndPoint(new ByteArrayInputStream(ServiceTableUtil.getEndPointXMLString(ste.getEndPoint()).getBytes("UTF-8")));
                sdtmm.setEndPointTypeModel(eptm);
                
                sdtmList.add(sdtmm);
            }
            
            sdtm.setServiceDataTypeModel(sdtmList);
            // The stream gets the whole document only after every entry has been converted.
            sdtm.save(out);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ServiceTableException(e);
        }
    }
    
    /**
     * 
     * @see ServiceTable
     */    
    public void exportServices(URI[] urnToExport, OutputStream out) throws ServiceTableException {
        exportServices(scope, urnToExport, out);
    }
    
    
    /**
     * Imports the services from the given stream into the given scope
     */
    public void importServices(Scope scope, URI[] urnToImport, InputStream in) throws ServiceTableException {
        try {
            // Reads the whole export document from the stream before any entry is written.
            ServiceDatasTypeModel sdtsm = ServiceDatasHelper.getInstance().getServiceDatas(in);
            List<ServiceDataTypeModel> sdtmList = sdtsm.getServiceDataTypeModel();

            for (ServiceDataTypeModel sdtm : sdtmList) {
                // A null or empty id list imports every entry. Otherwise entries whose id is not
                // listed are skipped, with ids compared as URIs.
                if (urnToImport != null && urnToImport.length != 0
                        && !Arrays.asList(urnToImport).contains(URI.create(sdtm.getServiceId()))) {
                    continue;
                }
                // Publishing updates or adds the endpoint in the given scope with the same copy
                // rules as publish. The validity from the document is applied afterwards, and the
                // promoted flag from the document is not applied.
                publish(scope, ServiceTableUtil.getEndPoint(sdtm.getEndPointTypeModel()));

                setValid(scope, URI.create(sdtm.getServiceId()), sdtm.getValid());
            }
        } catch (Exception e) {
            throw new ServiceTableException(e);
        }
    }
    
    /**
     * Imports the services from the given stream into the current scope
     */
    public void importServices(URI[] urnToImport, InputStream in) throws ServiceTableException {
        importServices(scope, urnToImport, in);
    }

    /**
     * Queries the service table of the current scope based on Filter
     */
    public ServiceTableEntry[] query(Filter filter) throws ServiceTableException {
        
        return query(scope, filter);
    }
    
    /**
     * Queries the service table based on Scope and Filter
     * 
     * @param scope
     * @param filter
     * @throws ServiceTableException
     * @return ServiceTableEntry[]
     */
    public ServiceTableEntry[] query(Scope scope, Filter filter) throws ServiceTableException {

        Date maxPublishedDate = null;
        Date minPublishedDate = null;
        URI[] serviceIds = null;
        String stype = null;
        Boolean valid = null;
        Boolean shared = null;
        
        if (filter != null) {
            maxPublishedDate = filter.getMaxLastPublishedDate();
            minPublishedDate = filter.getMinLastPublishedDate();
            serviceIds = filter.getServiceIds();
            stype = filter.getServiceType();
            valid = filter.getValid();
            shared = filter.getShared();
        }

        // Loads every entry of the scope and filters in memory. A null scope or a missing shared
        // connection throws before anything is read.
        List<ServiceTableEntryInternal> listStei =
            ServiceTableDAOFactory.createServiceTableDAO(getConnection(scope)).getAllServiceTableEntries();

        List<ServiceTableEntry> results = new ArrayList<ServiceTableEntry>();

        for (ServiceTableEntryInternal stei : listStei) {

            // The valid and shared filters compare with the stored valid and promoted flags; a
            // null filter value means no check.
            if (((valid != null) && (!stei.getValid().equals(valid))) ||
                ((shared != null) &&
                 (!stei.getPromoted().equals(shared)))) {
                continue;
            }
            if (maxPublishedDate != null) {
                // The date bounds are inclusive: after and before are strict, so an entry updated
                // exactly at a bound is kept.
                boolean after = stei.getLastUpdated().after(maxPublishedDate);
                if (after) {
                    continue;
                }
            }
            if (minPublishedDate != null) {
                boolean before = stei.getLastUpdated().before(minPublishedDate);
                if (before) {
                    continue;
                }
            }
            if (stype != null) {
                if (!stype.equals(stei.getServiceType())) {
                    continue;
                }
            }

            try {

                // With ids given, an entry is added once for each listed id that equals its URN as
                // a string, so a repeated id gives a repeated result. An empty id array counts as
                // no id filter.
                if (serviceIds != null && serviceIds.length != 0) {
                    for (URI sid : serviceIds) {
                        if (sid.toString().equals(stei.getUrn())) {
                            results.add(ServiceTableFactory.createServiceTableEntry(ServiceTableUtil.getEndPoint(new ByteArrayInputStream(stei.getEndPoint().getBytes("UTF-8"))),
                                    stei.getLastUpdated(),stei.getPromoted(), stei.getValid()));
                        }
                    }
                } else {
                    results.add(ServiceTableFactory.createServiceTableEntry(ServiceTableUtil.getEndPoint(new ByteArrayInputStream(stei.getEndPoint().getBytes("UTF-8"))),
                            stei.getLastUpdated(),stei.getPromoted(), stei.getValid()));
                }
            } catch (Exception e) {
                throw new ServiceTableException(e);
            }
        }

        // Results keep the order in which the DAO returned the entries.
        return results.toArray(new ServiceTableEntry[0]);
    }
    
    /**
     * Deletes the given entries from the given scope
     */
    public boolean delete(Scope scope, URI[] urnToDelete) throws ServiceTableException {
        if(urnToDelete == null) {
            throw new ServiceTableException("urnToDelete is null.");
        }
        
        // Each id is removed through a new DAO on the scope's connection. Always returns true once
        // the loop ends; ids that are not found are passed to removeEntry as they are.
        for (URI uri : urnToDelete) {
            ServiceTableDAOFactory.createServiceTableDAO(getConnection(scope)).removeEntry(uri.toString());
        }

        return true;
    }

    /**
     * Deletes the given entries from the current scope
     */
    public boolean delete(URI[] urnToDelete) throws ServiceTableException {
        return delete(scope, urnToDelete);
    }
    
    /**
     * Sets the validity of the entry in the current scope
     */
    public void setValid(URI urn, boolean isValid) throws ServiceTableException {
        setValid(scope, urn, isValid);
    }

    /**
     * Sets the validity of the service table based on the service id
     * 
     * @param urn Name of the service
     * @param isValid isValid boolean
     * @exception ServiceTableException
     */
    public void setValid(Scope scope, URI urn, boolean isValid) throws ServiceTableException {

        if (urn == null) {
            throw new ServiceTableException("urn is null.");
        }

        // Only the given scope's table is changed; the other table's copy keeps its old validity.
        ServiceTableDAOFactory.createServiceTableDAO(getConnection(scope)).updateValid(urn.toString(), isValid);
    }
       
    /**
     * Share the service table by service id
     * 
     * @param urn Name of the service
     * @param share true to share the entry, false to unshare it
     * @exception ServiceTableException
     */
    public void share(URI urn, boolean share) throws ServiceTableException {

        //if we have a shared connection
        if(sharedConn == null) {
            // Sharing needs the shared table, so it fails at once without one.
            throw new ServiceTableException("Shared Table conneciton is not available.");
        }
        
        Filter filter = ServiceTableFactory.createFilter();
        filter.setServiceIds(new URI[]{urn});
        // Works from the local entry alone. The next step acts only when exactly one entry
        // matches, it is valid, and its promoted flag differs from the requested state.
        ServiceTableEntry[] steArray = query(Scope.LOCAL, filter);
        if(steArray != null && steArray.length == 1 && steArray[0].isValid() && steArray[0].isPromoted() != share) {
            if(share) {
                // Sharing copies the endpoint into the shared table through publish. An entry
                // already there is updated, and the local copy is updated too. Unsharing removes
                // the shared copy.
                publish(Scope.SHARED, steArray[0].getEndPoint());
            } else {
                delete(Scope.SHARED, new URI[]{urn});
            }
            // The local promoted flag is set only after the shared table has changed, so a failure
            // there leaves the local flag as it was.
            ServiceTableDAOFactory.createServiceTableDAO(conn).updatePromoted(urn.toASCIIString(), share);
        } else if(share && (steArray == null || steArray.length == 0)) {
            throw new ServiceTableException(urn.toASCIIString() + " not found in LocalServicetable.");
        }
    }

}

/*
 * Stores, looks up and moves service endpoint records between a local table and an optional shared
 * table, using a DAO created per connection for every read and write. An instance is either
 * offline, reusing two caller-supplied connections, or online, where each public operation opens
 * fresh connections from JNDI datasources and releases them through closeConnections in a finally
 * block. A default scope field, LOCAL unless setScope changes it, picks the table for the
 * overloads that take no Scope. Publishing stores endpoint XML in the chosen table and, under
 * conditions, copies updates to the other table. Sharing copies a valid local entry to the shared
 * table, or removes it, and records the promoted flag. Export and import convert entries to and
 * from a service-data XML model by way of query and publish.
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
import com.oracle.cie.servicetable.util.ServiceTableUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The mode is fixed at construction: only the no-argument constructor sets isOnline, so an offline
 * instance uses the same two connections for every call and never closes them.
 */
public class ServiceTableImpl implements ServiceTable {

    // Offline - uses the supplied local table connection only.
    public ServiceTableImpl(Connection conn) throws ServiceTableException {
        // Only the local connection is required; this form leaves sharedConnOffline null, so every
        // shared-table path behaves as if no shared table exists.
        if(conn==null) {
          throw new ServiceTableException("Connection is null.");
        }
        connOffline= conn;
    }

    /**
     * Caller-owned local connection for offline mode; closeConnections leaves it open.
     */
    private Connection connOffline;
    // Offline - uses the supplied local and shared table connections.
    public ServiceTableImpl (Connection conn, Connection sharedConn) throws ServiceTableException {
        // sharedConn may be null; setScope(SHARED) then throws, and lookup never falls back to a
        // shared table.
        if(conn==null) {
          throw new ServiceTableException("Connection is null.");
        }
        connOffline=conn; sharedConnOffline=sharedConn;
    }

    private Connection sharedConnOffline;
    // Online - connections are obtained from the JNDI datasources.
    public ServiceTableImpl () throws ServiceTableException {
        // No connection is opened here; each operation does its own JNDI lookup, so a missing
        // datasource shows up only on first use.
        isOnline=true;
    }

    /**
     * The scope is assigned after the shared check, so a failed check keeps the previous scope.
     * Online, the probe connection is closed at once; it only proves availability.
     */
    public void setScope(Scope scope) throws ServiceTableException {
        // A null scope throws NullPointerException from the switch before any assignment; only
        // SHARED is checked, and other constants go straight to the assignment.
        switch (scope) {
            case SHARED:
                Connection sharedCon=null;
                try {
                    if (isOnline) { sharedCon=getOnlineSharedServiceTableConnection();}
                    else {sharedCon=sharedConnOffline;}
                    // The shared helper returns null on any failure, so this null check is where
                    // an unreachable shared datasource becomes an error.
                    if(sharedCon==null) {
                        throw new ServiceTableException("Shared Connection not available");
                    }
                } catch (ServiceTableException e) {
                   throw e;
                } finally {
                    if(isOnline) {
                       if (sharedCon!=null) {try{sharedCon.close();}catch(Exception e){}}
                    }
                }
                break;
        }
        this.scope=scope;
    }

    /**
     * Any failure, including the null check's own exception, is caught and wrapped in a new
     * ServiceTableException, so callers see one exception type.
     */
    private Connection getOnlineLocalServiceTableConnection () throws ServiceTableException {
      try {
        Connection conn= getOnlineLocalSvcTblConnection();
        if(conn==null) {
          throw new ServiceTableException("Null online connection");
        }
        return conn;
      }catch (Exception e) {
        throw new ServiceTableException(e);
      }
    }

    /**
     * Unlike the local helper, this swallows every failure and returns null, so callers treat an
     * unreachable shared datasource as "no shared table" rather than as an error.
     */
    private Connection getOnlineSharedServiceTableConnection () throws ServiceTableException {
      try {
        Connection conn= getOnlineSharedSvcTblConnection();
        return conn;
      }catch (Exception e) {
          return null;
      }
    }

    /**
     * Default scope used by every overload that takes no Scope argument.
     */
    private Scope scope=Scope.LOCAL;
    /**
     * Service id that publish refuses unless the system property allow.publish.fehost equals TRUE,
     * ignoring case; the property defaults to FALSE.
     */
    private static final String FEHOSTURN="urn:oracle:fmw.wiring.frontend";
    private static final String FALSE="FALSE";
    private static final String TRUE="TRUE";
    public void publish(EndPoint ep) throws ServiceTableException {
        publish(this.scope, ep);
    }

    public void publish(Scope scope,EndPoint ep) throws ServiceTableException {
      if(ep==null) {
        throw new ServiceTableException("EndPoint cannot be null");
      }
      if(scope==null) {
        throw new ServiceTableException("Scope cannot be null");
      }
      // The frontend-host guard runs only when the endpoint has a service id, and it compares that
      // id's string form case-insensitively.
      if(ep.getServiceId()!=null){
      if(FEHOSTURN.equalsIgnoreCase(ep.getServiceId().toString())){
        String allow=System.getProperty("allow.publish.fehost", FALSE);
        if(!allow.equalsIgnoreCase(TRUE))
            throw new ServiceTableException(FEHOSTURN + " cannot be pubslihed directly using ServiceTable API.");
      }
    }

      Connection connection=null;
      Connection sharedConn=null;

      try {
          // Both connections are opened even though one DAO is chosen, because an update may also
          // have to reach the other table.
          connection=getLocalConnection();
          sharedConn=getSharedConnection();


          // LOCAL writes through the local connection; any other scope writes through the shared
          // one.
          ServiceTableDAO std= ServiceTableDAOFactory.createServiceTableDAO(scope==Scope.LOCAL?connection:sharedConn);
          ServiceTableEntryInternal stei=std.getServiceTableEntry(ep.getServiceId()) ;
          // An existing entry has its endpoint XML replaced in the selected table first, then
          // possibly in the other table.
          if(stei!=null) {
              std.updateEndPoint(ep.getServiceId().toString(),ServiceTableUtil.getEndPointXMLString(ep,true));
              if (scope==Scope.LOCAL){
                  // A local update reaches the shared table only when the local entry is promoted,
                  // a shared connection exists and the shared row already exists; no shared row is
                  // ever created here.
                  if(sharedConn!=null && stei.getPromoted()) {
                      std= ServiceTableDAOFactory.createServiceTableDAO(sharedConn);
                      stei=std.getServiceTableEntry(ep.getServiceId() ) ;
                      if(stei!=null) {
                        std.updateEndPoint(ep.getServiceId().toString(),ServiceTableUtil.getEndPointXMLString(ep,true));
                      }
                  }
              } else {
                  // A shared-scope update is copied to the local table whenever the local row
                  // exists, whatever its promoted flag.
                  if(connection!=null) {
                      std= ServiceTableDAOFactory.createServiceTableDAO(connection);
                      stei=std.getServiceTableEntry(ep.getServiceId() ) ;
                      if(stei!=null) {
                          std.updateEndPoint(ep.getServiceId().toString(),ServiceTableUtil.getEndPointXMLString(ep,true));
                      }
                  }
              }
          } else {
            // A new id is inserted only into the selected table; the other table is left
            // unchanged.
            std.addEntry(ep.getServiceId().toString(),ep.getServiceType(),
                ServiceTableUtil.getEndPointXMLString(ep,true),false,true );
          }
      }finally {
          closeConnections(connection,sharedConn);
      }

    }

  /**
   * Tries the plain JNDI name first and the "domain:"-prefixed name if that returns null or throws
   * NamingException; a NamingException from the fallback propagates.
   */
  private Connection getOnlineLocalSvcTblConnection()
    throws SQLException, NamingException
  {
    Context context=new InitialContext();
    DataSource ds= null;
    try {
      ds=(DataSource)context.lookup("jdbc/LocalSvcTblDataSource");
      if(ds==null) {
        ds=(DataSource)context.lookup("domain:jdbc/LocalSvcTblDataSource");
      }
    } catch (NamingException namingException) {
      ds=(DataSource)context.lookup("domain:jdbc/LocalSvcTblDataSource");
    } finally {
      context.close();
    }
    // Both names failed to give a datasource, which surfaces as an SQLException and is wrapped or
    // swallowed by the calling helper.
    if(ds==null) {
      throw new SQLException("Local DataSource not available.");
    }
    // The new connection is released by closeConnections at the end of the operation that obtained
    // it.
    return ds.getConnection();
  }

  /**
   * Same two-step lookup as the local datasource, using the shared datasource names.
   */
  private Connection getOnlineSharedSvcTblConnection()
    throws SQLException, NamingException
  {
    Context context=new InitialContext();
    DataSource ds= null;
    try {
      ds=(DataSource)context.lookup("jdbc/SharedSvcTblDataSource");
      if(ds==null) {
        ds=(DataSource)context.lookup("domain:jdbc/SharedSvcTblDataSource");
      }
    } catch (NamingException namingException) {
      ds=(DataSource)context.lookup("domain:jdbc/SharedSvcTblDataSource");
    } finally {
      context.close();
    }
    if(ds==null) {
      throw new SQLException("Shared DataSource not available.");
    }
    return ds.getConnection();
  }

    /**
     * Changes one value inside the stored endpoint XML, addressed by xpath, instead of replacing
     * the whole endpoint.
     */
    public void publish(URI urn, String xpath, String value) throws ServiceTableException{
        if(urn==null) {
          throw new ServiceTableException("Null urn value not acceptable.");
        }

        if(urn!=null && FEHOSTURN.equalsIgnoreCase(urn.toString())){
            String allow=System.getProperty("allow.publish.fehost", FALSE);
            if(!allow.equalsIgnoreCase(TRUE))
                throw new ServiceTableException(FEHOSTURN + " cannot be pubslihed directly using ServiceTable API.");
        }

        Connection connection=null;
        Connection sharedConn=null;

        try {
            connection=getLocalConnection();
            sharedConn=getSharedConnection();
            ServiceTableDAO serviceTableDAO= ServiceTableDAOFactory.createServiceTableDAO(connection);
            // The entry is always read from the local table whatever the scope field says, so an
            // id held only in the shared table is reported as not found.
            ServiceTableEntryInternal stei= serviceTableDAO.getServiceTableEntry(urn);
            if(stei==null){
                throw new ServiceTableException("No ServiceTable Entry found with id: " + urn.toString());
            }

            String endpoint=stei.getEndPoint();
            endpoint=ServiceTableUtil.getXpathValueAppliedStringXML(endpoint,xpath,value);
            ServiceTableDAOFactory.createServiceTableDAO(connection).updateEndPoint(urn.toString(),endpoint);
            // The shared copy gets the same edited XML only when the local entry is promoted and a
            // shared connection exists.
            if(stei.getPromoted() && sharedConn!=null){
                ServiceTableDAOFactory.createServiceTableDAO(sharedConn).updateEndPoint(urn.toString(),endpoint);
            }
        }  catch (Exception e){
            // ServiceTableExceptions pass through unchanged; other failures, such as from applying
            // the xpath, are wrapped.
            if(e instanceof ServiceTableException){
                throw e;
            } else {
                throw new ServiceTableException(e);
            }
        }finally {
            closeConnections(connection,sharedConn);
        }
    }

    // Only online connections are closed; offline connections belong to the caller.
    private void closeConnections(Connection connection, Connection sharedConn) {
    if(isOnline){
      // Close failures are ignored so they cannot replace the operation's own result or exception.
      if(connection!=null) {try{connection.close();}catch(Exception e){}}
      if(sharedConn!=null) {try{sharedConn.close();}catch(Exception e){}}
    }
    }

    /**
     * Offline, the stored connection is returned unchecked; both constructors rejected null.
     */
    private Connection getLocalConnection() throws ServiceTableException {
      if(isOnline){
        return getOnlineLocalServiceTableConnection();
      }else{
        return connOffline;
      }
    }

    /**
     * Can return null in either mode: offline when no shared connection was supplied, online when
     * the shared datasource is unreachable.
     */
    private Connection getSharedConnection() throws ServiceTableException {
      if(isOnline){
        return getOnlineSharedServiceTableConnection();
      }else{
        return sharedConnOffline;
      }
    }
  /**
   * Set to true only by the no-argument constructor.
   */
  private boolean isOnline=false;

  /**
   * The local table is searched first and the shared table only when that gives nothing, so any
   * local match hides shared entries; for example, no local match and two shared matches returns
   * those two.
   */
  public EndPoint[] lookup(BindingMetadata bindingMetadata) throws ServiceTableException {
      Connection connection=null;
      Connection sharedConn=null;
      EndPoint[] eps=null;
    try{
        connection=getLocalConnection();
        sharedConn=getSharedConnection();
         eps=lookup(bindingMetadata,connection);
      if((eps==null || eps.length==0) && sharedConn!=null)
        eps=lookup(bindingMetadata,sharedConn);
      return eps;
    }finally{
      closeConnections(connection,sharedConn);
    }

  }

  /**
   * A service id takes precedence over a service type; with neither set the list stays empty and
   * an empty array is returned whatever the policies.
   */
  private EndPoint[] lookup(BindingMetadata bindingMetadata, Connection connection) throws ServiceTableException {
      List<EndPoint> endPointList=new ArrayList<EndPoint>() ;

      URI serviceId=bindingMetadata.getServiceId();
      String stype=bindingMetadata.getServiceType();
      Policy[] policies=bindingMetadata.getPolicies();
      if (serviceId!=null){
          ServiceTableEntryInternal ste=ServiceTableDAOFactory.createServiceTableDAO(connection).getServiceTableEntry(serviceId);
          if(ste!=null) {
            String endpoint=ste.getEndPoint();
            EndPoint ep;
            try {
                // The stored XML is turned into UTF-8 bytes and parsed into an EndPoint; a parse
                // failure aborts the whole lookup.
                ep=ServiceTableUtil.getEndPoint(new ByteArrayInputStream(endpoint.getBytes("UTF-8")));
                endPointList.add(ep);
            } catch (Exception e) {
               throw new ServiceTableException(e);
            }
          }
      } else if (stype!=null){
          // Every entry of the type is parsed, so a single unreadable entry fails the entire call.
          List<ServiceTableEntryInternal> steList=ServiceTableDAOFactory.createServiceTableDAO(connection).getServiceTableEntries(stype);
          for(ServiceTableEntryInternal stei : steList) {
              String endpoint=stei.getEndPoint();
              EndPoint ep;
              try {
                  ep=ServiceTableUtil.getEndPoint(new ByteArrayInputStream(endpoint.getBytes("UTF-8")));
                  endPointList.add(ep);
              } catch (Exception e) {
                  throw new ServiceTableException(e);
              }
          }
      }

      // With policies, an endpoint is added once when it carries any of the requested policies.
      if (policies ==null || policies.length==0){
        return endPointList.toArray(new EndPoint[endPointList.size()]);
      }else{
          // List order is kept; with requested policies {A, B}, an endpoint carrying {B, C} is
          // kept once and one carrying no policies is dropped.
          List<EndPoint> resultList = new ArrayList<EndPoint>();
          for(EndPoint eP : endPointList) {
            for (Policy policy : policies) {
              if(containsPolicy(policy,eP.getPolicies())){
                resultList.add(eP);
                break;
              }
            }
          }
          return resultList.toArray(new EndPoint[resultList.size()]);
      }
  }

  /**
   * Matching relies on Policy.equals; a null or empty policy array never matches.
   */
  private boolean containsPolicy (Policy policy, Policy[] policies){
    if(policies==null || policies.length==0){
      return false;
    } else {
      for (Policy p : policies) {
        if (p.equals(policy)) return true;
      }
      return false;
    }
  }

  /**
   * An empty array passes the null check, and query treats an empty id list as no id filter, so it
   * exports every entry in the scope.
   */
  public void exportServices(Scope scope, URI[] urnsToExport, OutputStream out) throws ServiceTableException {
    if(urnsToExport==null) {
      throw new ServiceTableException("No uris to export.");
    }

    Filter filter= ServiceTableFactory.createFilter();
    filter.setServiceIds(urnsToExport);
    ServiceTableEntry[] serviceTableEntries= query(scope, filter);

    ServiceDatasTypeModel sdtm =new ServiceDatasTypeModel();
    List<ServiceDataTypeModel> sdtmList=new ArrayList<ServiceDataTypeModel>();
    try{
       ServiceDataTypeModel sdtmm ;
      for(ServiceTableEntry ste : serviceTableEntries){
         // Each entry becomes a new "service-data" complex value created by the parent model's
         // data handler, so it belongs to that document.
         sdtmm =new ServiceDataTypeModel(sdtm.getDataHandler().addComplexValue("service-data"));
        sdtmm.setServiceType(ste.getServiceType());
        sdtmm.setServiceId(ste.getServiceId().toString());
        sdtmm.setPromoted(ste.isPromoted());
        sdtmm.setValid(ste.isValid());
        // The last-published date is wrapped in a Calendar in the default time zone.
        Calendar cal= Calendar.getInstance();
        cal.setTime(ste.getLastPublishedDate());
        sdtmm.setLastupdated(cal);
        // The endpoint is serialized to XML and parsed back as the model type that the export
        // document embeds.
        EndPointTypeModel eptm=EndPointHelper.getInstance().getEndPoint(new ByteArrayInputStream(ServiceTableUtil.getEndPointXMLString(ste.getEndPoint()).getBytes("UTF-8")));
        sdtmm.setEndPointTypeModel(eptm);
        sdtmList.add(sdtmm);
      }
      sdtm.setServiceDataTypeModel(sdtmList);
      // Output is written only after every entry converted; any failure is wrapped in a
      // ServiceTableException.
      sdtm.save(out);
    }catch (Exception e){
        throw new ServiceTableException(e);
    }
  }

  public void exportServices(URI[] urnToExport, OutputStream out) throws ServiceTableException {
    exportServices(scope,urnToExport,out);
  }

  public void importServices(Scope scope,  URI[] urnToImport, InputStream in) throws ServiceTableException {
    try{
      ServiceDatasTypeModel sdtsm=ServiceDatasHelper.getInstance().getServiceDatas(in);
      List<ServiceDataTypeModel> sdtmList = sdtsm.getServiceDataTypeModel();
      for (ServiceDataTypeModel sdtm : sdtmList) {
        // A null or empty id list imports every entry; otherwise entries whose id is not in the
        // list are skipped, compared by URI equality.
        if (urnToImport != null && urnToImport.length != 0
                && !Arrays.asList(urnToImport).contains(URI.create(sdtm.getServiceId()))) {
          continue;
        }
        // Publish and then setValid in the same scope; the first failure stops the loop, so later
        // entries are not processed.
        publish(scope, ServiceTableUtil.getEndPoint(sdtm.getEndPointTypeModel()));
        setValid(scope, URI.create(sdtm.getServiceId()), sdtm.getValid().booleanValue());
      }
    }catch (Exception e){
      throw new ServiceTableException(e);
    }
  }


  public void importServices( URI[] urnToImport, InputStream in) throws ServiceTableException {
    importServices(scope,urnToImport,in);
  }

  public ServiceTableEntry[] query(Filter filter) throws ServiceTableException {
    return query(scope,filter);
  }

  /**
   * Reads every entry of the selected table and applies all filter fields in memory; a null filter
   * or a null field means no restriction.
   */
  public ServiceTableEntry[] query(Scope scope,Filter filter) throws ServiceTableException {
    Date maxPublishedDate=null,minPublishedDate=null;
    URI [] serviceIds=null;
    String stype=null;
    Boolean valid=null, shared=null;

    if(filter!=null){
      maxPublishedDate=filter.getMaxLastPublishedDate();
      minPublishedDate= filter.getMinLastPublishedDate();
      serviceIds= filter.getServiceIds();
      stype=filter.getServiceType();
      valid=filter.getValid();
      shared=filter.getShared();
    }

    Connection connection=null;
    Connection sharedConn=null;
    List<ServiceTableEntry> results = new ArrayList<ServiceTableEntry>();
    try{
        connection=getLocalConnection();
        sharedConn=getSharedConnection();
        List<ServiceTableEntryInternal> listStei= ServiceTableDAOFactory.createServiceTableDAO(scope==Scope.LOCAL?connection:sharedConn).getAllServiceTableEntries();

        for(ServiceTableEntryInternal stei : listStei){

          if(( valid!=null && (!stei.getValid().equals(valid)))){
            continue;
          }

          if(( shared!=null && (!stei.getPromoted().equals(shared)))){
            continue;
          }

          // Both date bounds are inclusive: an entry updated exactly at the maximum or minimum
          // date is kept, since after and before are false for equal times.
          if(maxPublishedDate!=null ){
            boolean after=stei.getLastUpdated().after(maxPublishedDate);
            if(after) continue;
          }

          if(minPublishedDate!=null ){
            boolean before=stei.getLastUpdated().before(minPublishedDate);
            if(before) continue;
          }

          // Service type must match exactly, case included.
          if(stype!=null && (!stype.equals(stei.getServiceType()))){
            continue;
          }

          try {
            // An entry is added once for each listed id that matches, so a filter with ids {u, u}
            // returns entry u twice.
            if(serviceIds!=null && serviceIds.length!=0) {
              for(URI sid:serviceIds){
                // The URI's string form is compared exactly with the stored urn string.
                if(sid.toString().equals(stei.getUrn())){
                  results.add(ServiceTableFactory.createServiceTableEntry(ServiceTableUtil.getEndPoint(new ByteArrayInputStream(stei.getEndPoint().getBytes("UTF-8"))),stei.getLastUpdated(),stei.getPromoted(),stei.getValid()));
                }
              }
            } else {
              results.add(ServiceTableFactory.createServiceTableEntry(ServiceTableUtil.getEndPoint(new ByteArrayInputStream(stei.getEndPoint().getBytes("UTF-8"))),stei.getLastUpdated(),stei.getPromoted(),stei.getValid()));
            }
        } catch (Exception e) {
           throw  new ServiceTableException(e);
        }

        }
    }finally{
      closeConnections(connection,sharedConn);
    }
    return results.toArray(new ServiceTableEntry[0]);
  }

  /**
   * Removes ids from the selected table only; deleting locally leaves any shared copy, and the
   * true result does not depend on whether a row existed.
   */
  public boolean delete(Scope scope, URI[] urnToDelete) throws ServiceTableException {
    if(urnToDelete==null){
      throw new ServiceTableException("urnToDelete is null.");
    }

    Connection connection=null;
    Connection sharedConn=null;

    try{
      connection=getLocalConnection();
      sharedConn=getSharedConnection();
      for (URI uri : urnToDelete){
        ServiceTableDAOFactory.createServiceTableDAO(scope==Scope.LOCAL?connection : sharedConn).removeEntry(uri.toString());
      }
    }finally{
      closeConnections(connection,sharedConn);
    }
    return true;
  }


  public boolean delete(URI[] urnToDelete) throws ServiceTableException {
    return delete(scope,urnToDelete);
  }

  public void setValid(URI urn,  boolean isValid) throws ServiceTableException {
    setValid(scope,urn,isValid);
  }

  /**
   * Only the selected table's valid flag changes; the other table's copy keeps its value.
   */
  public void setValid(Scope scope, URI urn, boolean isValid) throws ServiceTableException {
    if(urn==null){
      throw new ServiceTableException("urn is null.");
    }

    Connection connection=null;
    Connection sharedConn=null;

    try{
      connection=getLocalConnection();
      sharedConn=getSharedConnection();
      ServiceTableDAOFactory.createServiceTableDAO(scope==Scope.LOCAL?connection:sharedConn).updateValid(urn.toString(),isValid);
    }finally{
      closeConnections(connection,sharedConn);
    }
  }

  public void share(URI urn, boolean share) throws ServiceTableException {

    Connection connection=null;
    Connection sharedConn=null;
    try{
      connection=getLocalConnection();
      sharedConn=getSharedConnection();
      // A shared connection is required both to share and to unshare.
      if(sharedConn==null) throw new ServiceTableException("Shared Table conneciton is not available.");
      Filter filter = ServiceTableFactory.createFilter();
      filter.setServiceIds(new URI[]{urn});
      // The entry is read through query on the local table, which online opens its own second pair
      // of connections.
      ServiceTableEntry[] steArray=query(Scope.LOCAL,filter);
      // A missing, duplicated or invalid entry ends the call quietly; only sharing a missing entry
      // throws. For example, unsharing a missing id or sharing an invalid one simply returns.
      if(steArray== null || steArray.length!=1 || !steArray[0].isValid()) {
        if(share && (steArray==null||steArray.length==0)) {
          throw new ServiceTableException(urn.toASCIIString()+" not found in LocalServicetable.");
        }
        return;
      }
      // Already in the requested state, so neither table is touched.
      if (steArray[0].isPromoted() == share) {
        return;
      }
      if(share){
        // Publishing to SHARED adds the row if absent; if present it updates it and also the local
        // copy.
        publish(Scope.SHARED,steArray[0].getEndPoint());
      } else {
        delete(Scope.SHARED,new URI[]{urn});
      }
      // The promoted flag changes last, so if the shared publish or delete throws, the local flag
      // keeps its old value.
      ServiceTableDAOFactory.createServiceTableDAO(connection).updatePromoted(urn.toASCIIString(),share);
    }finally {
      closeConnections(connection,sharedConn);
    }
  }

}

/*
 * Runs a self-test of the local service table as a silent wizard task, only when the system
 * property testLocalSvcTable is "true". It builds two endpoints that share one service type, each
 * with a connection and a single WSS username-token policy, and publishes both through one service
 * table bound to a JDBC connection. It then looks them up by URN and by service type, updates one
 * policy property by XPath, queries by last-published date windows, deletes both entries and looks
 * up again, logging each result at FINE. The single connection is opened before the table is
 * created and is closed in the finally block.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.domain.jdbc.JdbcConfigurationService;
import com.oracle.cie.servicetable.external.BindingMetadata;
import com.oracle.cie.servicetable.external.EndPoint;
import com.oracle.cie.servicetable.external.EndPointConnection;
import com.oracle.cie.servicetable.external.Filter;
import com.oracle.cie.servicetable.external.JaxWSPolicy;
import com.oracle.cie.servicetable.external.Policy;
import com.oracle.cie.servicetable.external.ServiceTable;
import com.oracle.cie.servicetable.external.ServiceTableEntry;
import com.oracle.cie.servicetable.external.ServiceTableFactory;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.logging.Logger;

@TaskDescription(name="testSvcTbl")
public class TestServiceTableSilentTask extends AbstractSilentTask {
  Logger _log = Logger.getLogger(TestServiceTableSilentTask.class.getName());

  /**
   * Returns true only when testLocalSvcTable equals "true" in any letter case; if the property is
   * absent the default "false" applies, so the task is skipped.
   */
  public boolean needsToRun(TraversalMode mode) {
    String testSvcTable = System.getProperty("testLocalSvcTable", "false");
    _log.fine("testSvcTable: " + testSvcTable);
    return testSvcTable.equalsIgnoreCase("TRUE");
  }

  @Override
  public void execute() throws TaskExecutionException {
// Any exception below is logged at SEVERE and ends the task with a TaskExecutionException; a
// failure partway leaves earlier entries published.
Connection conn = null;
try{
    _log.fine("............. Test started ...............");
    // Each URN is the current time in milliseconds plus a suffix digit. The suffix keeps the two
    // URNs apart even when both calls return the same millisecond, for example 1700 giving
    // "urn:17001" and "urn:17002".
    String myurn1 = "urn:" + System.currentTimeMillis() + "1";
    String myurn2 = "urn:" + System.currentTimeMillis() + "2";
    String myservice_type = "test_stype";

    URI uri1 = URI.create(myurn1);
    URI uri2 = URI.create(myurn2);

    // The endpoint is filled in with its connection and its policy before it is published, so the
    // published entry carries both.
    EndPoint endpoint = ServiceTableFactory.createEndPoint(uri1,myservice_type);
    JaxWSPolicy policy =
        ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY);
             
            Properties props = new Properties();
            props.setProperty("p11", "v11");
            props.setProperty("p21", "v21");
           policy.setProperties(props);
           EndPointConnection jc = ServiceTableFactory.createConnection();
           jc.setPlainURL("http://plain1.com");
           jc.setSSLURL("http://ssl1.com");
           jc.setURL("http://simple1.com");
           Properties props1 = new Properties();
           props1.setProperty("p31","v31");
           props1.setProperty("p41","v41");
           jc.setProperties(props1);
           endpoint.setConnection(jc);
 
// create Policy
       endpoint.setPolicies(new Policy[]{policy});
       
// create a service table
       conn = JdbcConfigurationService.getInstance().getLocalSvcTblDatasourceInfo().getConnection();
       // Every publish, lookup, query and delete below uses this one table object.
       ServiceTable st = ServiceTableFactory.createServiceTable(conn);
       st.publish(endpoint);
 
// publish another entry
         EndPoint endpoint2 = ServiceTableFactory.createEndPoint(uri2,myservice_type);
         JaxWSPolicy policy2 = ServiceTableFactory.createJaxWSPolicy(JaxWSPolicy.JaxWSPolicyName.WSS_USERNAME_TOKEN_SERVICE_POLICY);
     
                 Properties props2 = new Properties();
                 props2.setProperty("p1", "v1");
                 props2.setProperty("p2", "v2");
               policy2.setProperties(props2);
               EndPointConnection jc2 = ServiceTableFactory.createConnection();
               jc2.setPlainURL("http://plain.com");
               jc2.setSSLURL("http://ssl.com");
               jc2.setURL("http://simple.com");
               Properties props12 = new Properties();
               props12.setProperty("p3","v3");
               props12.setProperty("p4","v4");
               jc2.setProperties(props12);
               endpoint2.setConnection(jc2);
     
       // create Policy
       endpoint2.setPolicies(new Policy[]{policy2});  

       st.publish(endpoint2);
 
// lookup based on urn
       BindingMetadata bmd = ServiceTableFactory.createBindingMetaData(URI.create(myurn1));
       EndPoint[] endpoints = st.lookup(bmd);
      
      _log.fine("Binding with urn - started");
         
         // For each endpoint found, the loop logs its id and type, then its connection properties
         // and each policy's properties. A property set that is null is skipped rather than
         // logged.
         for (EndPoint ep:endpoints)   {
          _log.fine(".............");
         _log.fine("service-id: " + ep.getServiceId());
         _log.fine("service-type" + ep.getServiceType());
        
         EndPointConnection c = ep.getConnection();
         Properties p =c.getProperties();
       
         if (p != null) {

           for (Object key : p.keySet()) {
             _log.fine("conneciton prop key : " + key + "conneciton prop value : " +p.getProperty(key.toString()));
           }
         }
       
         Policy[] policies = ep.getPolicies();
         for (Policy pol : policies) {
           _log.fine("PolicyName: " + pol.getPolicyName());
           Properties p1 =pol.getProperties(); 
         
           if (p1 != null) {

           for (Object key : p1.keySet()) {
             _log.fine("policy prop key : " + key + "policy prop value : " +p1.getProperty(key.toString()));
           }
         }
         }
               
    }
         
         _log.fine("Binding with urn - ended");

         // This overload takes the service-type string instead of a URI, so the lookup covers
         // entries published under that type.
         bmd = ServiceTableFactory.createBindingMetaData(myservice_type);
         endpoints = st.lookup(bmd);
         _log.fine("Binding with servicetype - started");
         for (EndPoint ep:endpoints)   {
            _log.fine(".............");
           _log.fine("service-id: " + ep.getServiceId());
             _log.fine("service-type" + ep.getServiceType());
            
             EndPointConnection c = ep.getConnection();
             Properties p =c.getProperties();
           
             if (p != null) {

               for (Object key : p.keySet()) {
                 _log.fine("conneciton prop key : " + key + "conneciton prop value : " +p.getProperty(key.toString()));
               }
             }
           
             Policy[] policies = ep.getPolicies();
             for (Policy pol : policies) {
               _log.fine("PolicyName: " + pol.getPolicyName());
               Properties p1 =pol.getProperties(); 
             
               if (p1 != null) {

               for (Object key : p1.keySet()) {
                 _log.fine("policy prop key : " + key + "policy prop value : " +p1.getProperty(key.toString()));
               }
             }
             }
                  
             
            
         }
         _log.fine("Binding with servicetype - ended");
         
       // test xpath
          _log.fine("Testing xpath  ...");
          // The XPath selects the property named p1 under a JAX-WS policy. Publishing it against
          // uri2 with "vp" targets only the second entry, whose policy was given p1=v1 above.
          String xpath = "//endpoint/connection/jaxWS/jaxWSPolicies/jaxWSPolicy/properties/property[@name=\"p1\"]";
          st.publish(uri2,xpath,"vp");
          // The metadata for uri2 is also reused by the lookup after the delete.
          bmd = ServiceTableFactory.createBindingMetaData(uri2);
          EndPoint[] endpointsXPath = st.lookup(bmd);
          for (EndPoint ep:endpointsXPath)   {
            Policy[] ps = ep.getPolicies();
           for (Policy p:ps)  {
             Properties properties = p.getProperties();
             String value = properties.getProperty("p1");
             // The value of p1 is logged only when it is present and not empty. The log therefore
             // shows what the entry holds after the XPath publish.
             if ( value !=null && !value.isEmpty() ) {
               _log.fine("Value for property p1 is :"+value);
             } 
           }
          }
       _log.fine("Tested xpath  ...");   

       // test filter

       _log.fine("Testing filter  ...");   
          Filter filter = ServiceTableFactory.createFilter();
          filter.setServiceType(myservice_type);
          // The first window runs from one day before now to one day after. From now, adding 1 day
          // gives maxdate, then adding -2 gives mindate, which is now minus one day. Entries
          // published moments ago fall inside this window.
          Date today = new Date();
          Calendar cal = Calendar.getInstance();
          cal.setTime(today);
         
// Add one day
          cal.add(Calendar.DATE, 1);
          Date maxdate = cal.getTime();
           cal.add(Calendar.DATE,-2);
           Date mindate = cal.getTime();
            filter.setMinLastPublishedDate(mindate);
          filter.setMaxLastPublishedDate(maxdate);
          ServiceTableEntry[] stes = st.query(ServiceTable.Scope.LOCAL, filter);
          _log.fine("No of entries found " +stes.length);
           // The second window is rebuilt from today and runs from now plus one day to now plus
           // two days. It lies entirely after the publish time of the two entries.
           cal.setTime(today);
           cal.add(Calendar.DATE, 1);
           mindate = cal.getTime();
           cal.add(Calendar.DATE,1);
           maxdate = cal.getTime();
       
          filter.setMinLastPublishedDate(mindate);
          filter.setMaxLastPublishedDate(maxdate);
          stes = st.query(ServiceTable.Scope.LOCAL, filter);
          _log.fine("No of entries found " +stes.length);
    
     _log.fine("Tested filter  ...");       
       
     _log.fine("Deleting entries");
     // Both URNs are removed in one call, within LOCAL scope.
     st.delete(ServiceTable.Scope.LOCAL,new URI[]{uri1,uri2});
     _log.fine("Deleted entries");
     _log.fine("Looking up again to see entries have been deleted or not");

     // bmd still holds the uri2 metadata set after the XPath publish, so this count shows whether
     // the second entry is still present.
     endpoints = st.lookup(bmd);
     _log.fine("Current Entries : " + endpoints.length);
     _log.fine("............. Test completed ...............");
  }catch (Exception e) {
    _log.severe(e.getMessage());
    throw new TaskExecutionException(this, e.getMessage(), e);
  } finally {
    // A failure to close is logged at FINE and not rethrown. Any exception already in flight from
    // the try block therefore propagates unchanged.
    if (conn != null) {
      try {
        conn.close();
      } catch (SQLException e) {
        _log.fine("Unable to close connection: " + e.getMessage());
      }
    }
  }
  
  }
}

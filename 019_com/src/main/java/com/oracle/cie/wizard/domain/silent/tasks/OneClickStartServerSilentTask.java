/*
 * Polls a server start URL until a connection succeeds or the attempts run out. execute reads the
 * URL from the domain object store under "START_SERVER_URL" and tries to connect about once per
 * second. It only logs the outcome and never throws. The attempt limit starts at 120 and can be
 * set through the server.start.max.time system property.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.logging.Logger;

@TaskDescription(name = "startServer")
public class OneClickStartServerSilentTask extends AbstractSilentTask {
    
    /**
     * The store is taken from the domain namespace when the task is constructed, not from the task
     * context, so the URL must already be stored there when execute runs.
     */
    private IObjectStore _objstr =
    ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE); 

    private Logger _log = Logger.getLogger(OneClickStartServerSilentTask.class.getName());
    

    
    public void execute() throws TaskExecutionException{

        boolean found = false;
        
        String startServerURL = (String)_objstr.retrieveObject("START_SERVER_URL");
        
        URL url = null;
        int x = 120;
        // An empty property keeps the default of 120, and so does a value that fails to parse as
        // an integer.
        String serverStartMaxTime = System.getProperty("server.start.max.time", "");
        if ( !serverStartMaxTime.isEmpty()){
        try{
            x=Integer.parseInt(serverStartMaxTime);
            _log.fine("serverStartMaxTime is set to "+x);
        }catch (Exception e) {
            // keep the default wait time
            }
        }
        int maxTime = x;
        _log.fine("Entering loop to check serverStart");
        // Post-decrement with ">= 0" gives x+1 attempts. With the default of 120 the loop runs 121
        // times, a value of 0 still tries once, and a negative value skips the loop.
        while (x-- >= 0) {
            try{
                // A malformed or null URL throws inside the try and is retried in the same way as
                // a refused connection.
                url = new URL(startServerURL);
                URLConnection conn = url.openConnection();
                // connect only opens the connection and reads no response, so any server that
                // accepts the connection counts as started.
                conn.connect();
                if (conn instanceof HttpURLConnection) {
                    ((HttpURLConnection) conn).disconnect();
                }
                found=true;
                _log.fine("x="+x);
                break;
            }catch (Exception e){
                try {
                    // Each failure waits one second, so the default limit waits roughly two
                    // minutes plus connection time, which is the maxTime seconds named in the
                    // warning.
                    Thread.sleep(1000);
                } catch (Exception e1) {
                }
            }
        }
        _log.fine("Exiting loop that checks serverStart");
        if(found){
            _log.fine(startServerURL+" is accessible.");
        }else {
            _log.warning(startServerURL+" is not accessible. The server may not have started within the specified time of " + maxTime+ " seconds.");
        }        
    }    
}

package wlss.examples.genericRegistrar;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import weblogic.jndi.Environment;

/**
 * This class is responsible for loading the configured/default LocationService provider instance 
 * and binding it to the JNDI tree
 */
public class LocationServiceHelper {

    /**
     * The name of the servlet init parameter used to set the LS provider
     */
    public static final String LS_PROVIDER = "ls.provider";

    
    public static final String LS_URL = "ls.url";
    public static final String LS_USERNAME = "ls.username";
    public static final String LS_PASSWORD = "ls.password";
    
    // The LocationService implementation used by this registrar
    private static final String DEFAULT_LS_PROVIDER = "wlss.examples.genericRegistrar.StandaloneLocationService";

    
    public static LocationService getLocationService(ServletConfig sc) throws ServletException {
        // find the LS provider class. Default to DEFAULT_LS_PROVIDER
        String provider = sc.getInitParameter(LS_PROVIDER);
        if (provider == null) provider = DEFAULT_LS_PROVIDER;

        // start the LocationService and bind it to JNDI. Throw ServletException on error.
        return startLocationService(provider);
    }

    
    private static LocationService startLocationService(String provider)
            throws ServletException {
    	
        
        // load the LS provider class
        LocationService ls;
        try {
            ls = (LocationService)Class.forName(provider).newInstance();
        } catch (Exception e) { //cast will throw ClassCastException 
            throw new ServletException("Error loading LocationService provider class: " + provider, e);
        }
        
        // get a JNDI context object
        Environment env = new Environment();
        env.setCreateIntermediateContexts(true);
        
        
        try {
            Context c = env.getInitialContext();
            try {
                // bind service under JNDI_NAME
                c.rebind(LocationService.JNDI_NAME, ls);
            } finally {
                c.close();
            }
        } catch (NamingException e) {
            throw new ServletException("Could not bind LocationService provider to JNDI tree", e);
        }

        return ls;
    }
}

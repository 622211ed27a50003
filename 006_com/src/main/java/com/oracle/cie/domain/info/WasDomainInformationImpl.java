/*
 * Describes one WAS profile as domain information by parsing the cell-info.xml stored under the
 * profile's cell configuration. Both constructors end in init, which keeps the registry profile
 * and fills the inherited _domainInfo. The path-based constructor first finds the matching profile
 * in the registry under WAS_HOME. The kept profile then answers the deployment manager URL and
 * remote-federation queries.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.DomainConfigException;
import com.oracle.cie.domain.DomainInfoParser;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.external.domain.info.DomainInfoException;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.wsadmin.WsadminException;

import java.io.File;
import java.io.FileInputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Implementation of {@linkplain DomainInformation} for a WAS profile
 */
public class WasDomainInformationImpl extends DomainInformationImpl {
	
	// cells dir relative to the profile dir, cell info xml relative to the cell dir
    public static final String CELLS_DIR = "config" +File.separator+"cells";
    public static final String CELL_INFO_LOC = "oracle" +File.separator+"init-info" + File.separator+"cell-info.xml";
    /**
     * Set by init, which both constructors call, so it is present before any other method runs;
     * getAdminServerURL and isRemote read it.
     */
    private ProfileRegistry.Profile wasProfile;

    /**
     * Looks up the profile in the WAS registry and reads its cell-info.xml
     * @param domain -- path to the WAS profile directory
     * @throws DomainInfoException
     */
    public WasDomainInformationImpl (String domain) throws DomainInfoException {        
        super (domain);
        String wasHome = WasCellLocator.getWASHome ();
        try {
        	ProfileRegistry pr;
				pr = new ProfileRegistry (wasHome);
			
        ProfileRegistry.Profile profile = null;
        for (ProfileRegistry.Profile p : pr.getAllProfiles ()) {
        	// Uses the first registry profile whose path resolves to the same File as the given
        	// domain path.
        	if(CatUtils.getFile(p.getPath()).equals(CatUtils.getFile(domain))){
        		profile = p ;
        		break;
        	}
        }
        if(profile == null){
        	throw new DomainInfoException("Unable to locate the profile "+domain+" in WAS registry");
        }
        
        init (profile);
        } catch (WsadminException e) {
        	throw new DomainInfoException("Unable to create the profile registry",e);
		}
    }
       
    /**
     * Reads the cell-info.xml of the given WAS profile
     * @param profile
     * @throws DomainInfoException
     */
    public WasDomainInformationImpl (ProfileRegistry.Profile profile) throws DomainInfoException {
    	super(profile.getPath());
    	init(profile);
	}
    
    private void init(ProfileRegistry.Profile profile) throws DomainInfoException{
    	if (profile == null) {
      		throw new DomainInfoException ("Profile is not specified.");
      	} else {
      		wasProfile = profile;

      		// For profile path /p and cell name c1 this gives /p/config/cells/c1, so the file read
      		// is /p/config/cells/c1/oracle/init-info/cell-info.xml with the platform separator.
      		File cellPath = new File (wasProfile.getPath() + File.separator + CELLS_DIR + File.separator + wasProfile.getCellInfo().getName());
        
      		File cellInfo = new File (cellPath, CELL_INFO_LOC);
      		// A profile lacking this file is rejected as unsupported; WasCellLocator logs and
      		// skips such profiles.
      		if (!cellInfo.isFile ()) {
      			throw new DomainInfoException ("Unsupported profile: " + cellInfo + " doesn't exist.");
        }

      		FileInputStream fis = null;
      		try {
      			fis = new FileInputStream (cellInfo);
      			_domainInfo = DomainInfoParser.parse (fis);
      		} catch (Exception e) {
      			throw new DomainInfoException ("Unable to load " + cellInfo, e);
      		} finally {
      			if (fis != null) {
      				try {
      					fis.close ();
      				} catch (Exception ignore) {
      					// nothing to do
      				}
      			}
      		}
       }
    }

    public URL getAdminServerURL() throws DomainConfigException {
    	URL adminServerURL = null;
    	if(wasProfile.getDeploymentManagerHost().equals("")){
    		return adminServerURL;
    	}
    	try {
			adminServerURL = new URL("http",wasProfile.getDeploymentManagerHost(),wasProfile.getDeploymentManagerPort(),"/");
		} catch (MalformedURLException e) {
			// A malformed URL is logged and null returned, as in the no-host case.
			s_log.error(e);
		}
        return adminServerURL;
    }
    
    
	public boolean isRemote() {      	
    	return wasProfile.isRemotelyFederatedProfile();
	}
}

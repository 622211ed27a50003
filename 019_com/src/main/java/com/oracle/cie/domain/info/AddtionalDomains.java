/*
 * Builds the domain list when the object is constructed, from two sources in turn. The first is
 * the comma-separated directories in the oracle.cie.domaininfo.extrapaths system property, each
 * added itself and possibly scanned for children. The second is every domain in the middleware
 * home's domain registry. Each found path goes through the inherited addDomain.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.DomainConfigException;
import com.oracle.cie.domain.DomainLoader;
import com.oracle.cie.domain.DomainRegistryWrapper;
import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.external.domain.info.DomainInfoException;

import java.io.File;

/**
 * Loads the additional list of domains.
 */
public class AddtionalDomains extends DomainLoader {

    public AddtionalDomains(String mwHome) throws DomainInfoException {
        super(mwHome);
        loadDomainList();
    }    
    
    /* Domains are collected from two places
     *   #1 system property, if is present via -Doracle.cie.domaininfo.extrapaths=<comma separated paths to domains>
     *   #2 the domain registry of the middleware home
     */
    private void loadDomainList() throws DomainInfoException {
        String path;
        String domain = null;
        
        path = System.getProperty("oracle.cie.domaininfo.extrapaths");
        if (path != null) {
            // Empty pieces, as from ",,", and pieces that are not directories are skipped.
            // Children are scanned only when getDomainObj has no entry keyed by the directory
            // after addDomain ran.
            for (String pathPiece : path.split(",")) {
                File domainDir = CatUtils.getFile(pathPiece);
                if (pathPiece.length() > 0 && domainDir.isDirectory()) {
                    addDomain(pathPiece);
                    if (!getDomainObj().containsKey(domainDir)) {
                        // Example: a path /u01/p holding domains/a, domains/b and x adds /u01/p,
                        // then /u01/p/domains/a, /u01/p/domains/b and /u01/p/x. Every child entry
                        // is added, whether file or directory.
                        for (String addl : domainDir.list()) {
                            if (addl.equals("domains")) {
                                File domainLoc = CatUtils.getFile(pathPiece + File.separator + addl);
                                for (String d : domainLoc.list()) {
                                    domain = pathPiece + File.separator + addl + File.separator + d;
                                    addDomain(domain);
                                }
                            } else {
                                domain = pathPiece + File.separator + addl;
                                addDomain(domain);
                            }
                        }
                    }
                }
            }
        }

        
        // Registry domains are added after the extra paths on every load. A registry failure
        // becomes a DomainInfoException that aborts the constructor.
        try {
            DomainRegistryWrapper domainReg = DomainRegistryWrapper.getDomainRegistryWrapper(_mwHome);

            for (String dom : domainReg.getDomainList()) {
                addDomain(dom);
            } 
        } catch (DomainConfigException e) {
            throw new DomainInfoException("Failed to load domains from domain-registry.xml ", e);
        }
        
    }   
}

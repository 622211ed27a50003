/*
 * Answers queries about the domains of one middleware home, which are held in domainObj and keyed
 * by domain directory. Each method either scans that map or looks up one key in it, passing path
 * strings through CatUtils.getFile before comparing them. domainObj must be filled before any list
 * or lookup method is called.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.MWDomainInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

public class MWDomainInfoImpl  implements MWDomainInfo {
    protected String mwHome;
    /**
     * The map is keyed by File, so getDomain finds a domain only when CatUtils.getFile(domainPath)
     * yields a key equal to the stored one.
     */
    protected HashMap<File,DomainInformation> domainObj;

    protected static final Logger s_log =
            Logger.getLogger(MWDomainInfoImpl.class.getName());

    MWDomainInfoImpl(String mwHome1) {
        mwHome = mwHome1;
        s_log.fine("mwHome: " + mwHome);
    }

    public String getMWHome() {
        return mwHome;
    }

    public List<DomainInformation> getDomainList() {
       return new ArrayList<DomainInformation>(domainObj.values());
    }

    public List<DomainInformation> getDomainList(String oraHome) {
        ArrayList<DomainInformation> oraDomains = new ArrayList<DomainInformation>();
        File oraHomeDir = CatUtils.getFile(oraHome);
        List<File> oraHomeList = null;
        for (DomainInformation domainInfo : domainObj.values()){
           oraHomeList = domainInfo.getOraHomes();
           // The break stops at the first matching oracle home, so a domain that lists several
           // homes is added only once.
           for (File f : oraHomeList) {
                if (CatUtils.getFile(f).equals(oraHomeDir)) {
                     oraDomains.add(domainInfo);
                     break;
                }
            }            
        }
        
        return oraDomains;
    }

    @Override
    public List<DomainInformation> getDomains(String domainName)
    {
      ArrayList<DomainInformation> domainsList = new ArrayList<DomainInformation>();

      for (DomainInformation domainInfo : domainObj.values()){
        // Only the last path element of domainName is compared, so "/x/y/base" and "base" both
        // match domains named base. Several domains may share a name, which is why a list is
        // returned.
        if (domainInfo.getDomainName().equals(CatUtils.getFile(domainName).getName()))
          domainsList.add(domainInfo);
      }

      return domainsList;
    }

    public DomainInformation getDomain(String domainPath) {
        File domainFile = CatUtils.getFile(domainPath);       
        // Returns null when no domain is stored under that file.
        return domainObj.get(domainFile);
    }

}

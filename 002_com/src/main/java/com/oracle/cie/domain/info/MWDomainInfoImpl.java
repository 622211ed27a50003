package com.oracle.cie.domain.info;

import com.oracle.cie.domain.template.catalog.impl.CatUtils;
import com.oracle.cie.external.domain.info.DomainInformation;
import com.oracle.cie.external.domain.info.MWDomainInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MWDomainInfoImpl implements MWDomainInfo {
    protected String  mwHome;
    
    /** 
     * store the DomainInformation objects using the domain path as the key
     * for the hashmap. 
     */
    protected HashMap<File, DomainInformation> domainObj;
    
    /**
      * Constructor
      *
      * @param mwHome middleware home
      */
    MWDomainInfoImpl(String mwHome) {
        this.mwHome = mwHome;
    }
    
    /**
     *  @return mwHome String
     */
    public String getMWHome()
    {
      return mwHome;  
    }
    
    /**
     *  @return domainObj List<DomainInformation> domainObj
     */
    public List<DomainInformation> getDomainList() {
        // A new list each call. Order follows the HashMap and is unspecified.
        return new ArrayList<DomainInformation>(domainObj.values());
    }
    
    /**
     * returns all the domain which match the specified oracle home
     * @param oraHome String oraHome 
     * @return domainObj List<DomainInformation> domainObj
     */

    public List<DomainInformation> getDomainList(String oraHome)
    {
        ArrayList<DomainInformation> oraDomains = new
            ArrayList<DomainInformation>();
        File oraHomeDir = CatUtils.getFile(oraHome);
        List<File> oraHomeList = null;
        for (DomainInformation domainInfo : domainObj.values()) 
        {
            oraHomeList = domainInfo.getOraHomes();
            for (File f : oraHomeList)
            {
                // Both sides go through CatUtils.getFile before comparing. The break adds a domain
                // once even when several of its homes match.
                if (CatUtils.getFile(f).equals(oraHomeDir))
                {
                    oraDomains.add(domainInfo);
                    break;
                }     
            }
        }  
        return oraDomains;
    }
    
    /**
     * returns the all the domain, which match the specified domain name
     * @param domainName String domainName
     * @return domainObj List<DomainInformation> domainObj
     */

    
    public List<DomainInformation> getDomains(String domainName)
    {
        ArrayList<DomainInformation> domainsList = 
            new ArrayList<DomainInformation>();
        
        for (DomainInformation domainInfo : domainObj.values()) 
        {
            // Only the last path element is compared, so "a/dom1" also matches a domain named dom1
            // in any other directory.
            if (domainInfo.getDomainName().equals(CatUtils.getFile(domainName).getName()))
                domainsList.add(domainInfo);
        }
        return domainsList;
    }
    
    /**
      * Get the DomainInformation object for the specified domain path
      * @param domainPath String domainPath 
      * @return domainInfo DomainInformation domainInfo
      */
    public DomainInformation getDomain(String domainPath)
    {
        File domainFile = CatUtils.getFile(domainPath); 
        // Returns null when no domain is stored under that path.
        return domainObj.get(domainFile);
    }

}

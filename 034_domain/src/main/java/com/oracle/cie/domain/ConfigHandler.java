/*
 * Declares the domain configuration operations that ConfigHandlerFactory's service lookup returns
 * an implementation of. Every method reports failure only through the checked
 * ConfigHandlerException.
 */
package com.oracle.cie.domain;

public interface ConfigHandler {

    public void readDomain(String domainPath) throws ConfigHandlerException;
    
    public void updateDomain() throws ConfigHandlerException;

    public void setFEHostURL(String feHost, String feHostURL, boolean secure) throws ConfigHandlerException;

    public String getFEHostURL(String feHost) throws ConfigHandlerException;

    public void deleteFEHost() throws ConfigHandlerException;
    
     /**
      * The admin password is passed twice, as adminPassword and adminPasswordConfirm, and
      * domainMode and domainType are plain strings.
      */
     public void createDomain(String domainName, String domainLocation, String adminUser, String adminPassword, String adminPasswordConfirm, String domainMode, String domainType)
     throws ConfigHandlerException;
    
    public void addTemplate(String templatePath) throws ConfigHandlerException;

    public void closeDomain() throws ConfigHandlerException;

}

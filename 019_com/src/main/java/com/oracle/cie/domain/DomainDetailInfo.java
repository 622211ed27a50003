/*
 * Value holder describing one domain to be created: its name, template, target, template-selection
 * delegate and log file location, plus a success flag set after the fact. The template, delegate
 * and log location are fixed at construction, while the name, target and status can change later.
 */
package com.oracle.cie.domain;

import com.oracle.cie.wizard.domain.helpers.WLSTemplateSelectionTaskDelegate;

public class DomainDetailInfo {

    private String domainName;
    private DomainTemplate template;
    private DomainTarget target;
    private WLSTemplateSelectionTaskDelegate delegate;
    /**
     * Stays false until setStatus records the outcome.
     */
    private boolean isSuccess = false;
    /**
     * The empty default is always overwritten by the constructor, possibly with null.
     */
    private String logFileLoc = "";
 
    public DomainDetailInfo(String domainName,DomainTemplate template, DomainTarget target, WLSTemplateSelectionTaskDelegate delegate, String logFileLoc){
        this.domainName = domainName;
        this.template = template;
        this.target = target;
        this.delegate = delegate;
        this.logFileLoc = logFileLoc;
    }
    
    public String getDomainName() {
        return domainName;
    }
    
    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }
    
    public DomainTemplate getDomainTemplate() {
        return template;
    }
    
    public DomainTarget getDomainTarget() {
        return target;
    }
    
    public void setDomainTarget(DomainTarget target) {
        this.target = target;
    }
    
    public WLSTemplateSelectionTaskDelegate getDelegate() {
        return delegate;
    }
    
    public void setStatus(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
    
    public boolean isSuccess() {
        return isSuccess;
    }
    
    public String getLogFileLoc() {
        return logFileLoc;
    }

}

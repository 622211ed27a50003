/*
 * Adapts a TemplateInfoHolder to DomainTemplateInfo, reading version and name from its template
 * info and the location from the holder itself. The component it reports is built from the first
 * component reference only and carries no Oracle home.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.CompRef;
import com.oracle.cie.external.domain.info.DomainComponentInfo;
import com.oracle.cie.external.domain.info.DomainTemplateInfo;

import java.io.File;

public class DomainTemplateInfoImpl implements DomainTemplateInfo {
    
  private TemplateInfoHolder tmplHolder = null;  
    

    /**
    * Constructor.
    * @param tmplhold  TemplateInfoHolder
    */ 
    DomainTemplateInfoImpl(TemplateInfoHolder tmplhold) {
        tmplHolder = tmplhold;
    }
  
    public String getVersion()
    {
      return tmplHolder.getInfo().getVersion();
    }
    
    public String getName()
    {
        return tmplHolder.getInfo().getName();
    }
    
    public File getLocation()
    {
        return tmplHolder.getLocation();
    }

    public DomainComponentInfo getDomainComponentInfo()
    {
        CompRef[] refs = tmplHolder.getInfo().getCompRefArray();
        // A template with no component references yields null rather than an empty component, so
        // callers must check for it.
        if (refs == null || refs.length == 0)
        {
            return null;
        }
        // Any references after the first are ignored; final so the anonymous class can capture it.
        final CompRef ref = refs[0];
        return new DomainComponentInfo() {
            public String getName() {
                return ref.getName();
            }

            public String getVersion() {
                return ref.getVersion();
            }

            // the template names its component, not the home it is installed in
            public File getOraHome() {
                return null;
            }
        };
    }
}

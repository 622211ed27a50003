/*
 * Reads the OWSM config-file entries of a domain's resource description and returns either the
 * template names that own those entries or the file paths themselves, for all templates or for
 * one. A path holding a $SYMBOL$ token is resolved against the domain's install components: the
 * token is replaced with the absolute product home of each component whose symbol matches. A null
 * resource object or a missing configOwsm element gives an empty collection rather than an error.
 */
package com.oracle.cie.domain.info;

import com.oracle.cie.domain.DomainInfo;
import com.oracle.cie.domain.xml.configowsmresources.ConfigFilesType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmResourcesType;
import com.oracle.cie.domain.xml.configowsmresources.ConfigOwsmType;
import com.oracle.cie.external.domain.info.OwsmInfo;

import java.util.ArrayList;
import java.util.Collection;

public class OwsmInfoImpl implements OwsmInfo {

    private DomainInfo _domainInfo;
    /**
     * May be null; every getter checks it first.
     */
    private ConfigOwsmResourcesType _resourceType;

    public OwsmInfoImpl(ConfigOwsmResourcesType resourceType, DomainInfo domainInfo) {
        _resourceType = resourceType;
        _domainInfo = domainInfo;
    }

    @Override
    public Collection<String> getOwsmTemplateNames() {
        Collection<String> col = new ArrayList<String>();

        if (_resourceType == null) {
            return col;
        }

        ConfigOwsmType configOwsm = _resourceType.getConfigOwsm();
        if (configOwsm == null) {
            return col;
        }

        ConfigFilesType[] configFiles = configOwsm.getConfigFilesArray();
        // Entries with no template name are left out, so the result can be smaller than the entry
        // array.
        for (ConfigFilesType configFile : configFiles) {
            String templateName = configFile.getTemplate();
            if (templateName != null) {
                col.add(templateName);
            }
        }

        return col;
    }

    
     @Override
    public Collection<String> getOwsmFiles() {
        Collection<String> col = new ArrayList<String>();

        if (_resourceType == null) {
            return col;
        }

        ConfigOwsmType configOwsm = _resourceType.getConfigOwsm();
        if (configOwsm == null) {
            return col;
        }

        ConfigFilesType[] configFiles = configOwsm.getConfigFilesArray();
        for (ConfigFilesType configFile : configFiles) {
        String[] files = configFile.getConfigFileArray();
        for (String file : files) {
            // Any path containing a $ is treated as holding a token; other paths are added
            // unchanged in the else branch.
            if ( file != null && file.indexOf("$") != -1)
            {
            // The symbol lies between the first and last $. For example, "$ABC$/cfg/p.xml" gives
            // "ABC", and the matching component's home "/opt/abc" turns the path into
            // "/opt/abc/cfg/p.xml".
            String symbol = file.substring( file.indexOf("$")+1, file.lastIndexOf("$") );
                // A tokenized path is added once for each component whose symbol matches. If no
                // component matches, the path is dropped from the result.
                for (DomainInfo.InstallCompInfo tmplhold : _domainInfo.getInstallComps())
                {
                        if( tmplhold.getSymbol() != null && tmplhold.getSymbol().equals(symbol) )
                        {
                            col.add(file.replace( "$" + symbol + "$", tmplhold.getProductHome().getAbsolutePath()));
                            
                        }
                }
            }
            else
            {
                col.add(file);
            }
        }
        }

        return col;
    }

     @Override
    public Collection<String> getOwsmFiles(String templateName) {
        Collection<String> col = new ArrayList<String>();

        if (_resourceType == null) {
            return col;
        }

        ConfigOwsmType configOwsm = _resourceType.getConfigOwsm();
        if (configOwsm == null) {
            return col;
        }

        ConfigFilesType[] configFiles = configOwsm.getConfigFilesArray();
        for (ConfigFilesType configFile : configFiles) {
            String template = configFile.getTemplate();
            // Entries whose template is null or differs from templateName are skipped, so a null
            // templateName matches nothing.
            if (template == null || ! template.equals(templateName)) {
                continue;
            }        
             String[] files = configFile.getConfigFileArray();
             for (String file : files) {
                 if ( file != null && file.indexOf("$") != -1)
                 {
                     // Token resolution works the same way as in getOwsmFiles() but is limited to
                     // the chosen template's entries.
                     String symbol = file.substring( file.indexOf("$")+1, file.lastIndexOf("$") );
                     for (DomainInfo.InstallCompInfo tmplhold : _domainInfo.getInstallComps())
                     {
                            if( tmplhold.getSymbol() != null && tmplhold.getSymbol().equals(symbol) )
                            {
                               col.add(file.replace( "$" + symbol + "$", tmplhold.getProductHome().getAbsolutePath()));
                     
                            }
                     }
                 }
                 else
                 {
                     col.add(file);
                 }
             }
        }

        return col;
    }

    

}

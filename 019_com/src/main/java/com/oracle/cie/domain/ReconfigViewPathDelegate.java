/*
 * Rewrites an application path so that a known home directory becomes a $symbol$ placeholder, and
 * otherwise leaves the path unchanged. The template's name-to-symbol map is read once at
 * construction, and the symbol-to-home map is read on each call.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.io.File;
import java.util.Map;

public class ReconfigViewPathDelegate implements AppViewPathDelegate {
    protected static final Log s_logger = LogFactory.getLog(ReconfigViewPathDelegate.class);
    
    private DomainTemplate _template;
    private Map<String,String> _pathMap;
    
    public ReconfigViewPathDelegate(DomainTemplate template) {
        _template = template;
        _pathMap = _template.getFullSrcPathMap();
    }
    
    @Override
    public String getInternalPath(String name, String path) {
        if(ApplicationBuilderHelper.isInternalPath(path) ) {
            return ApplicationBuilderHelper.getVariablizedInternalPath(path);
        } else {
            boolean isInternal = false;
            String impPath = null;
            if( _pathMap.containsKey(name) ) {
                String symbol = _pathMap.get(name);
                File oracleHome = _template.getSymbolHomeMap().get(symbol);
                if (oracleHome != null) {
                    // Backslashes become forward slashes so that home paths match slash-separated
                    // paths; with home /u01/oh and symbol H, /u01/oh/a.ear becomes $H$/a.ear.
                    impPath = path.replace(oracleHome.getAbsolutePath().replace('\\','/'),"$"+symbol+"$");
                    isInternal = !impPath.equals(path);
                }
                else {
                    s_logger.error("Unable to get ORACLE_HOME path for symbol "+ symbol);
                }
            }
            // The original path comes back when the name has no symbol, the home is missing, or
            // nothing was replaced.
            return isInternal ? impPath : path;
        }
    }

}

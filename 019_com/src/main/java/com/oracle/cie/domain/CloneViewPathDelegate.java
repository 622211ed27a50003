/*
 * Turns absolute application paths into symbolic paths for cloning a domain. The constructor reads
 * the template's name-to-symbol map and maps each installed component's symbol to its product
 * home, using init-info/domain-info.xml. It also stores one CLONE_SYM_<i> object-store entry per
 * target volume source, whose value is that source's target path. getInternalPath tries, in order:
 * the helper's own internal-path form, replacing the named component's home with $symbol$, and the
 * first matching volume source.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.FileUtils;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class CloneViewPathDelegate implements AppViewPathDelegate {
    public static final String CLONE_SYM_PREFIX = "CLONE_SYM_";
    protected static final Logger s_logger =
            Logger.getLogger(CloneViewPathDelegate.class.getName());
    
    /**
     * Maps an application name to the install-component symbol used by getInternalPath.
     */
    private Map<String, String> _pathMap;
    private Map<String, String> _symbolPathMap = new HashMap<String,String>();
    /**
     * After construction, each entry uses forward slashes and ends with "/", and its index equals
     * the numeric suffix of its CLONE_SYM symbol.
     */
    private String[] _sortedVolSrcs;

    public CloneViewPathDelegate(DomainTemplate template, DomainTarget target) {
        _pathMap = template.getFullSrcPathMap();
        File infoDir = new File(template.getLocation(), "init-info");
        DomainInfo dInfo = WLSTemplateBuilder.parseDomainInfo(
          new File(infoDir, "domain-info.xml"));
        for (DomainInfo.InstallCompInfo compRef : dInfo.getInstallComps()) {
            _symbolPathMap.put(compRef.getSymbol(), compRef.getProductHome().getPath());
        }

        // generate the symbol values to replace the volume paths
        Map<String, String> volMap = target.getVolMap();
        _sortedVolSrcs = volMap.keySet().toArray(new String[volMap.size()]);
        // Sorting is descending by length, and each index becomes the numeric suffix of its symbol.
        Arrays.sort(_sortedVolSrcs, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return b.length() - a.length();
            }
        });
        // Symbols are stored in the domain namespace, so each $CLONE_SYM_i$ can later be resolved
        // to the target volume path.
        IObjectStore objStr = ObjectStoreManager.getObjectStore(DomainConstants.DOMAIN_NAMESPACE);

        for (int i = 0; i < _sortedVolSrcs.length; i++) {
            String src = _sortedVolSrcs[i];
            String sym = CLONE_SYM_PREFIX + i;
            // The lookup uses the original key, so it must run before src is rewritten below.
            objStr.storeObject(sym, FileUtils.getFile(volMap.get(src)).getPath());
            src = src.replace('\\', '/');
            // A drive letter is uppercased so that, for example, "c:\vol1" becomes "C:/vol1/".
            if (ApplicationBuilderHelper.isOnDosDrive(src)) {
                src = src.substring(0, 1).toUpperCase() +
                        src.substring(1);
            }
            // The trailing slash stops "C:/vol1" from matching paths under "C:/vol10/".
            if (!src.endsWith("/")) {
                src += "/";
            }
            _sortedVolSrcs[i] = src;
        }
    }
    
    @Override
    public String getInternalPath(String name, String path) {
        if (ApplicationBuilderHelper.isInternalPath(path)) {
            return ApplicationBuilderHelper.getVariablizedInternalPath(path);
        }
        boolean isInternal = false;
        String impPath = null; 
        if (_pathMap.containsKey(name)) {
            String symbol = _pathMap.get(name);
            String oracleHome = _symbolPathMap.get(symbol);
            if (oracleHome != null) {
              // Every occurrence of the home path, with backslashes turned into slashes, is
              // replaced. The path counts as internal only if that replacement changed something.
              impPath = path.replace(oracleHome.replace('\\', '/'),
                "$" + symbol + "$");
              isInternal = !impPath.equals(path);
            }
            else {
                // The error is logged, and the path still falls through to volume matching.
                s_logger.severe("Unable to get ORACLE_HOME path for symbol " + symbol);
            }
        }
        // Matching is a plain, case-sensitive prefix test against the normalized sources, longest
        // first. For example, "C:/vol1/app/x.ear" against source 0 "C:/vol1/" gives
        // "$CLONE_SYM_0$/app/x.ear".
        if (!isInternal) {
            for (int i = 0; i < _sortedVolSrcs.length; i++) {
                if (path.startsWith(_sortedVolSrcs[i])) {
                    isInternal = true;
                    impPath = "$" + CLONE_SYM_PREFIX + i + "$/" +
                        path.substring(_sortedVolSrcs[i].length());
                    break;
                }
            }
        }
        // A path that matched nothing is returned unchanged.
        return isInternal ? impPath : path;
    }
}

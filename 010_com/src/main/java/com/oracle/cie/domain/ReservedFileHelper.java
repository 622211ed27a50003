/*
 * Decides whether a domain-relative path is reserved by prefix-matching it against a fixed list,
 * optionally with caller-supplied prefixes and, off Windows, treating .cmd scripts as reserved.
 * Every public overload funnels into the private array matcher, and the nested FileFilter applies
 * the fixed-list check to File objects.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.security.SecurityHelper;

import java.io.File;
import java.io.FileFilter;

public class ReservedFileHelper
{
    /**
     * Entries are forward-slash path prefixes, not exact names; the computed ones call the type
     * builder and security helper when the class initialises.
     */
    public static final String RESERVED[] = {
        ConfigAspectManager.getTypeBuilder().getConfigPath() + "config.xml",
        "template-info.xml",
        "security.xml",
        SecurityHelper.getDomainSecurityPath() + "XACMLAuthorizerInit.ldift",
        SecurityHelper.getDomainSecurityPath() + "DefaultAuthorizerInit.ldift",
        "stringsubs.xml",
        "startmenu.xml",
        "database.xml",
        "_lib_",
        "startscript.xml",
        "startscript-unsub.xml",
        "security/SerializedSystemIni.dat",
        "security/SQLAuthenticator.sql",
        "META-INF",
        "domain-info.xml",
        "_jdbc_",
        "init-info",
        WLSXBeanDomainTypeBuilder.getInstance().getServersPath(),
        WLSXBeanDomainTypeBuilder.getInstance().getDomainNodeManagerPath() + "nm_password.properties",
        "config-groups.xml",
        "template.properties",
        "oraclehomesubs.xml"
    };

    public ReservedFileHelper()
    {
    }

    public static boolean isReserved(String path,boolean filterCmd)
    {
        return isReserved(path) || (filterCmd && filterShellScript(path));
    }

    public static boolean isReserved(String path,boolean filterCmd,String[] additional)
    {
        return isReserved(path) || isReserved(additional,path) ||
                (filterCmd && filterShellScript(path));
    }

    public static boolean isReserved(String path,String[] additional)
    {
        return isReserved(path) || isReserved(additional,path);
    }

    public static boolean isReserved(String path)
    {
        return isReserved(RESERVED,path);
    }

    /**
     * After backslashes become slashes, a path matches any non-empty entry it starts with, so
     * META-INF\MANIFEST.MF matches META-INF; null or empty lists and paths never match.
     */
    private static boolean isReserved(String[] reserved, String path)
    {
        if (reserved != null && reserved.length > 0 && path != null && path.length() > 0)
        {
            String fixedPath = path.replace('\\', '/');

            for (String file : reserved)
            {
                if (file != null && file.length() > 0 && fixedPath.startsWith(file))
                    return true;
            }
        }
        return false;
    }

    /**
     * The suffix test ignores case, so RUN.CMD counts, and on Windows nothing is filtered.
     */
    public static boolean filterShellScript(String file)
    {
        return file != null && !ComdevHelper.isWindows() && file.toLowerCase().endsWith(".cmd");
    }

    public static FileFilter getFileFilter() {
        return new ReservedFileFilter();
    }

    static class ReservedFileFilter implements FileFilter {

        @Override
        public boolean accept(File pathname) {

            // A null file or path is accepted; otherwise only reserved paths are accepted, so
            // listing with this filter yields the reserved entries.
            if (pathname != null) {
                String path = pathname.getPath();
                if (path != null) {
                    path = path.replace('\\', '/');
                    return isReserved(path);
                }
            }

            return true;
        }
    }
}

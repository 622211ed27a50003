package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.security.SecurityHelper;

import java.io.File;
import java.io.FileFilter;

/**
 * Helper to determine whether a file is reserved.
 */
public class ReservedFileHelper {
    /**
     * Entries are path prefixes, not exact names: "jms" also matches "jmsx/a". Several entries are
     * built from other helpers when the class loads, so they reflect those helpers' values at that
     * moment.
     */
    public static final String[] RESERVED = {
        ConfigAspectManager.getTypeBuilder().getConfigPath() + "config.xml",
        ConfigAspectManager.getTypeBuilder().getConfigPath() + "jms",
        "template-info.xml", "security.xml", SecurityHelper.getDomainSecurityPath() + "XACMLRoleMapperInit.ldift",
        SecurityHelper.getDomainSecurityPath() + "DefaultRoleMapperInit.ldift", "stringsubs.xml", "startmenu.xml",
        "database.xml", "_lib_", "startscript.xml", "startscript-unsub.xml",
        "security/" + ConfigManager.getAppServerSecurityService().getSaltFileName(), "security/SQLAuthenticator.sql",
        "security/DemoIdentity.jks", "META-INF", "domain-info.xml", "_jdbc_", "init-info",
        WLSXBeanDomainTypeBuilder.getInstance().getServersPath(),
        WLSXBeanDomainTypeBuilder.getInstance().getDomainNodeManagerPath() + "nm_password.properties",
        ConfigGroupsEngine.CONFIG_GROUPS_XML, "template.properties", "pending",
        "startup-plan.xml", "startup-plan-unsub.xml", "oraclehomesubs.xml", "config-nodemanager.xml", 
        "nodemanager-properties.xml", "file-definition.xml", "config-mapping.xml", "config-delete.xml",
        "soa-configuration.xml", "tokens.xml", "config-owsm.xml", "config-owsm-resources.xml", 
        ConfigSecurityHelper.getTemplateCredentialsPath() + "credentials.xml",
        ConfigSecurityHelper.getTemplateKeystorePath() + "keystore.xml",
        "config-security.xml", "config-security-files.xml", "security/audit", "security/authorization",
        "security/keystore", "security/credential", SystemComponentHelper.CAM_SYSTEM_COMPONENT_XMLFILE,
        "resources/template-info", "resources/config-groups", "resources/config-mapping",
        "resources/config-template"
    };

    /**
     * Helper to determine whether this file is reserved or not
     * 
     * @param path relative (not absolute) path to the file in question
     * @param checkScript flag indicating whether we should filter for platform specific scripts
     * @return true if the file is reserved
     */
    public static boolean isReserved(String path, boolean checkScript) {
        // With checkScript set, .cmd files are also treated as reserved on platforms other than
        // Windows.
        return isReserved(path) || (checkScript && filterShellScript(path));
    }

    /**
     * Checks if the file is reserved by this file helper or is in the
     * provided extras.
     *
     * @param path                            The relative (not absolute) path to the file in question.
     * @param checkScript                     A flag indicating whether we should filter for platform 
     *                                        specific scripts
     * @param extras                        A list of extra reseved files.         
     * @return true                            If either this file is reserved by this helper or in
     *                                         the provided list of extras
     */
    public static boolean isReserved(String path, boolean checkScript, String[] extras) {
        return isReserved(path) || isReserved(extras, path) || (checkScript && filterShellScript(path));
    }

    /**
     * Checks if the file is reserved by this file helper or is in the
     * provided extras.
     *
     * @param path                            The relative (not absolute) path to the file in question.
     * @param extras                        A list of extra reseved files.         
     * @return true                            If either this file is reserved by this helper or in
     *                                         the provided list of extras
     */
    public static boolean isReserved(String path, String[] extras) {
        return isReserved(path) || isReserved(extras, path);
    }    

    /**
     * Checks if this file is reserved by this file helper.
     * @param path              The relative (not absolute) path to the file in question.
     * @return true             If this file is reserved by this helper
     */
    public static boolean isReserved(String path) {
        return isReserved(RESERVED, path);
    }

    /**
     * This method checks if a given instance matches anything in a reserved
     * list. The file paths MUST be relative to the instance.
     * 
     * @param reserved the reserved path prefixes
     * @param path the path to test
     * @return true if the path starts with a reserved entry
     */
    private static boolean isReserved(String[] reserved, String path) {
        // A null or empty list, or a null or empty path, is never reserved.
        if (reserved == null || reserved.length <= 0) {
            // We don't have any files to test against. It's not reserved.
            return false;
        }
        if ((path == null) || (path.length() <= 0)) {
            // We don't have any file to test. It's not reserved.
            return false;
        }

        // Make sure the path has forward slashes before we compare with the reserved
        // files list.
        String fixedPath = path.replace('\\', '/');
    
        for (String file : reserved) {
            // Null and empty entries are skipped, because an empty prefix would match every path.
            if ((file != null) && (file.length() > 0) && (fixedPath.startsWith(file))) {
                // There is a reserved file, that matches the path we are testing.
                return true;
            }
        }

        // We didn't find anything in the list of reserved files that match the path.
        // It's not reserved.
        return false;
    }

    /**
     * Filter start scripts for other platforms
     * 
     * @param file
     * @return true if the file matches the pattern for a shell script for another platform
     */
    public static boolean filterShellScript(String file) {
        // The check ignores case, so "start.CMD" is filtered on Linux. On Windows nothing is
        // filtered.
        return file != null && !ComdevHelper.isWindows()
                && file.toLowerCase().endsWith(".cmd");
    }

    /**
     * Get a file filter that filters all reserved files
     * 
     * @return the file filter
     */
    public static FileFilter getFileFilter() {
        return new ReservedFileFilter();
    }

    /**
     * Filter for reserved files.
     */
    static class ReservedFileFilter implements FileFilter {
        @Override
        public boolean accept(File pathname) {
            if (pathname != null) {
                String path = pathname.getPath();
                // We don't support parents of reserved, so we change the
                // separator so we can make the compare.  The "\" maybe on the initial
                // path
                if (path != null) {
                    path = path.replace('\\', '/');
                    return !isReserved(path);
                }
            }
            return true;
        }
    }
}

package com.oracle.cie.domain.security;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigRuntimeException;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.WLSXBeanDomainTypeBuilder;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.RoleType;
import com.oracle.cie.domain.xml.security.SecurityInfo;
import com.oracle.cie.domain.xml.security.SecurityInfoDocument;
import com.oracle.cie.domain.xml.security.UserType;
import com.oracle.cie.encryption.EncryptionService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.xmlbeans.XmlOptions;

/**
 * The security files of templates and domains: security.xml (users, groups, roles), the
 * authorizer LDIFT files, and the encrypted password fields of the domain configuration.
 */
public class SecurityHelper {

    private static final Logger s_logger = Logger.getLogger(SecurityHelper.class.getName());

    public static final String SECURITY_FILE = "security.xml";
    public static final String SECURITY_NAMESPACE = "http://www.bea.com/ns/weblogic/90/domain/security";
    /** Where a domain keeps the security info of its templates. */
    public static final String STORAGE_DIR = "init-info";
    /** The security info of a domain whose template brings none. */
    public static final String DEFAULT_SECURITY_RESOURCE = "resources/config-wls/security.xml";
    /** The authorizer files that a template brings and that a domain merges. */
    public static final String[] AUTHORIZER_FILES = {"XACMLAuthorizerInit.ldift", "DefaultAuthorizerInit.ldift"};
    /** The groups that every security store has and that are not built from the security info. */
    public static final String[] BUILT_IN_GROUPS = {"everyone", "users"};

    /** The suffix of the configuration's encrypted (password) properties. */
    private static final String ENCRYPTED_SUFFIX = "Encrypted";

    public static String getDomainSecurityPath() {
        return WLSXBeanDomainTypeBuilder.getInstance().getDomainSecurityPath();
    }

    public static String getServerSecurityPath(String serverName) {
        return WLSXBeanDomainTypeBuilder.getInstance().getServerSecurityPath(serverName);
    }

    /**
     * Encrypts (0) or decrypts (1) a user name or password with the salt file of the directory.
     */
    public static String convUP(String pw, String saltDir, int encodeOrDecode) throws Exception {
        return ConfigManager.getAppServerSecurityService().convUP(pw, encodeOrDecode, saltDir);
    }

    /**
     * A password as a random key and the password's bytes XOR'ed with it, both in hex: the
     * values a service reads back instead of the clear password.
     */
    public static String[] convertPassword(String password) {
        try {
            EncryptionService service = ConfigManager.getAppServerSecurityService();
            byte[] bytes = password.getBytes("UTF-8");
            byte[] key = service.getSecureRandomBytes(bytes.length);
            byte[] mixed = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                mixed[i] = (byte) (bytes[i] ^ key[i]);
            }
            return new String[] {service.asHex(key), service.asHex(mixed)};
        } catch (Exception e) {
            throw new ConfigRuntimeException(e);
        }
    }

    /**
     * Encodes (0) or decodes (1) every password property (those whose names end with
     * "Encrypted") of the configuration and its children: with the salt file of the directory,
     * or, without one, with the service's template masking.
     *
     * @param strict whether a value that can't be converted fails the whole pass; otherwise it is
     *        left as it is
     */
    public static void processConfigPasswordFields(ConfigAspect config, File saltDir, int encodeOrDecode,
                                                   boolean strict) {
        if (config == null) {
            return;
        }
        EncryptionService service = ConfigManager.getAppServerSecurityService();
        processPasswords(config, service, saltDir == null ? null : saltDir.getPath(), encodeOrDecode, strict);
    }

    private static void processPasswords(ConfigAspect aspect, EncryptionService service, String saltDir,
                                         int encodeOrDecode, boolean strict) {
        for (String name : aspect.getAttributeNames()) {
            String value = name.endsWith(ENCRYPTED_SUFFIX) ? aspect.getString(name) : null;
            if (value == null || value.length() == 0) {
                continue;
            }
            try {
                String converted = saltDir == null
                    ? service.mima(value, encodeOrDecode)
                    : service.convUP(value, encodeOrDecode, saltDir);
                aspect.setValue(name, converted, false, false);
                aspect.commitValue(name);
            } catch (Exception e) {
                if (strict) {
                    throw new ConfigRuntimeException("Unable to convert the password property " + name, e);
                }
                s_logger.log(Level.WARNING, "Password property " + name + " left as it is", e);
            }
        }
        for (String name : aspect.getElementNames()) {
            if (aspect.isBeanValueArrayType(name)) {
                ConfigAspect[] children = aspect.getBeanValueArray(name);
                if (children != null) {
                    for (ConfigAspect child : children) {
                        processPasswords(child, service, saltDir, encodeOrDecode, strict);
                    }
                }
            } else {
                ConfigAspect child = aspect.getBeanValue(name);
                if (child != null) {
                    processPasswords(child, service, saltDir, encodeOrDecode, strict);
                }
            }
        }
    }

    public static SecurityInfo parseSecurityInfo(InputStream is) throws Exception {
        HashMap<String, String> nsMap = new HashMap<String, String>();
        nsMap.put("", SECURITY_NAMESPACE);
        XmlOptions opts = new XmlOptions();
        opts.setLoadSubstituteNamespaces(nsMap);
        return SecurityInfoDocument.Factory.parse(is, opts).getSecurityInfo();
    }

    /** The security info of a domain whose template brings none, or null if it can't be read. */
    public static SecurityInfo parseDefaultSecurityInfo() {
        InputStream is = SecurityHelper.class.getClassLoader().getResourceAsStream(DEFAULT_SECURITY_RESOURCE);
        if (is == null) {
            s_logger.severe("Missing default security info " + DEFAULT_SECURITY_RESOURCE);
            return null;
        }
        try {
            return parseSecurityInfo(is);
        } catch (Exception e) {
            s_logger.log(Level.SEVERE, "Unable to parse " + DEFAULT_SECURITY_RESOURCE, e);
            return null;
        } finally {
            close(is);
        }
    }

    /**
     * The security info of a template directory (its security.xml) or of a domain (kept in
     * init-info), or null when there is none.
     */
    public static SecurityInfo parseSecurityFromDir(File loc) {
        File file = new File(loc, SECURITY_FILE);
        if (!file.isFile()) {
            file = new File(new File(loc, STORAGE_DIR), SECURITY_FILE);
        }
        if (!file.isFile()) {
            return null;
        }
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            return parseSecurityInfo(is);
        } catch (Exception e) {
            s_logger.log(Level.SEVERE, "Unable to parse " + file, e);
            return null;
        } finally {
            close(is);
        }
    }

    public static void writeSecurityInfo(SecurityInfo si, OutputStream os) throws IOException {
        SecurityInfoDocument doc = SecurityInfoDocument.Factory.newInstance();
        doc.setSecurityInfo(si);
        doc.save(os, new XmlOptions().setSavePrettyPrint());
    }

    /** Keeps the security info in the domain's init-info; returns the file written. */
    public static Collection<File> dumpSecurityInfoToStorageDir(SecurityInfo si, File loc) {
        Collection<File> files = new ArrayList<File>();
        if (si == null) {
            return files;
        }
        File dir = new File(loc, STORAGE_DIR);
        dir.mkdirs();
        File file = new File(dir, SECURITY_FILE);
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            writeSecurityInfo(si, os);
            files.add(file);
        } catch (IOException e) {
            s_logger.log(Level.SEVERE, "Unable to write " + file, e);
        } finally {
            close(os);
        }
        return files;
    }

    /**
     * Adds the users, groups and roles of <code>from</code> that <code>to</code> lacks (by name);
     * returns whether any was added.
     */
    public static boolean addSecurityInfo(SecurityInfo from, SecurityInfo to) {
        boolean added = false;
        if (from == null || to == null) {
            return added;
        }
        for (UserType user : from.getUserArray()) {
            if (findUser(to.getUserArray(), user.getName()) == null) {
                to.addNewUser().set(user);
                added = true;
            }
        }
        for (GroupType group : from.getGroupArray()) {
            if (findGroup(to.getGroupArray(), group.getName()) == null) {
                to.addNewGroup().set(group);
                added = true;
            }
        }
        for (RoleType role : from.getRoleArray()) {
            boolean found = false;
            for (RoleType r : to.getRoleArray()) {
                found |= role.getName().equals(r.getName());
            }
            if (!found) {
                to.addNewRole().set(role);
                added = true;
            }
        }
        return added;
    }

    /** Removes the users that have no name or no password (they can't be written to a store). */
    public static void removeIncompleteEntry(SecurityInfo si) {
        if (si == null) {
            return;
        }
        UserType[] users = si.getUserArray();
        for (int i = users.length - 1; i >= 0; i--) {
            String name = users[i].getName();
            String password = users[i].getPassword();
            if (name == null || name.trim().length() == 0 || password == null || password.length() == 0) {
                si.removeUser(i);
            }
        }
    }

    /** The groups without the built-in ones (see BUILT_IN_GROUPS). */
    public static GroupType[] skipBuildGroups(GroupType[] groups) {
        ArrayList<GroupType> kept = new ArrayList<GroupType>();
        for (GroupType group : groups) {
            if (!isBuiltInGroup(group.getName())) {
                kept.add(group);
            }
        }
        return kept.toArray(new GroupType[kept.size()]);
    }

    private static boolean isBuiltInGroup(String name) {
        for (String builtIn : BUILT_IN_GROUPS) {
            if (builtIn.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a user of the security info is a member of the group. */
    public static boolean anyUserInGroup(GroupType group, SecurityInfo si) {
        for (UserType user : si.getUserArray()) {
            for (GroupMemberOfType memberOf : user.getGroupMemberOfArray()) {
                if (group.getName().equals(memberOf.getRef())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first administrator user, or null. */
    public static UserType getAdminUser(UserType[] users) {
        for (UserType user : users) {
            if (user.getIsAdmin()) {
                return user;
            }
        }
        return null;
    }

    /**
     * Removes the lock files (<code>*.lok</code>) that the admin server's embedded LDAP store
     * leaves in the domain; returns whether there was a store, in which case the store already
     * holds the domain's own users and only the template's entries need importing.
     */
    public static boolean removeLDIFTLocker(File loc, ConfigAspect domainConfig) {
        String admin = domainConfig == null ? null : domainConfig.getString(WLSAspectTypeMap.ADMIN_SERVER_NAME);
        if (admin == null) {
            return false;
        }
        File ldap = new File(loc, "servers" + File.separator + admin + File.separator + "data"
                             + File.separator + "ldap");
        if (!ldap.isDirectory()) {
            return false;
        }
        removeLockFiles(ldap);
        return true;
    }

    private static void removeLockFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                removeLockFiles(file);
            } else if (file.getName().endsWith(".lok") && !file.delete()) {
                s_logger.warning("Unable to remove " + file);
            }
        }
    }

    /**
     * Merges the authorizer LDIFT files of the template into those of the domain: entries (by
     * their dn) that the domain's file lacks are appended. Returns the files written.
     */
    public static Collection<File> mergeAuthorizer(Template template, File loc) {
        Collection<File> files = new ArrayList<File>();
        String securityPath = getDomainSecurityPath();
        for (String name : AUTHORIZER_FILES) {
            File source = new File(template.getLocation(), securityPath + name);
            if (!source.isFile()) {
                continue;
            }
            File target = new File(loc, securityPath + name);
            try {
                Set<String> dns = new LinkedHashSet<String>();
                for (String entry : readEntries(target)) {
                    dns.add(getDn(entry));
                }
                StringBuilder added = new StringBuilder();
                for (String entry : readEntries(source)) {
                    if (dns.add(getDn(entry))) {
                        added.append(entry).append('\n');
                    }
                }
                target.getParentFile().mkdirs();
                FileWriter writer = new FileWriter(target, true);
                try {
                    if (target.length() > 0 && added.length() > 0) {
                        writer.write('\n');
                    }
                    writer.write(added.toString());
                } finally {
                    writer.close();
                }
                files.add(target);
            } catch (IOException e) {
                s_logger.log(Level.SEVERE, "Unable to merge " + source + " into " + target, e);
            }
        }
        return files;
    }

    /** The entries (blank-line separated records) of an LDIFT file; none if it doesn't exist. */
    private static Collection<String> readEntries(File file) throws IOException {
        Collection<String> entries = new ArrayList<String>();
        if (!file.isFile()) {
            return entries;
        }
        BufferedReader reader = new BufferedReader(new FileReader(file));
        try {
            StringBuilder entry = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() == 0) {
                    if (entry.length() > 0) {
                        entries.add(entry.toString());
                        entry.setLength(0);
                    }
                } else {
                    entry.append(line).append('\n');
                }
            }
            if (entry.length() > 0) {
                entries.add(entry.toString());
            }
        } finally {
            reader.close();
        }
        return entries;
    }

    private static String getDn(String entry) {
        int end = entry.indexOf('\n');
        return (end < 0 ? entry : entry.substring(0, end)).trim();
    }

    private static UserType findUser(UserType[] users, String name) {
        for (UserType user : users) {
            if (user.getName().equals(name)) {
                return user;
            }
        }
        return null;
    }

    private static GroupType findGroup(GroupType[] groups, String name) {
        for (GroupType group : groups) {
            if (group.getName().equals(name)) {
                return group;
            }
        }
        return null;
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}

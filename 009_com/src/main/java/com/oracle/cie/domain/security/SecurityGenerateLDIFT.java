/*
 * Generates LDIF template text for an authenticator and two role mappers, with @domain@ and
 * @realm@ left as placeholders, from security info parsed from XML. The constructor converts the
 * XML users, groups and roles into a SecurityInfo. For each role it builds an entitlement
 * expression from the users and groups that reference that role. generate() first writes the
 * authenticator file, reusing passwords read from that file's earlier copy for masked entries, and
 * then writes the XACML and the default role mapper files. Building a role mapper header also sets
 * the static ETYPES and SUBETYPES arrays, and a shared current instance is kept behind a
 * synchronized getter and setter.
 */
package com.oracle.cie.domain.security;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.GroupMemberType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.RoleMemberOfType;
import com.oracle.cie.domain.xml.security.RoleType;
import com.oracle.cie.domain.xml.security.UserType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SecurityGenerateLDIFT {

    private static final Logger s_logger =
        Logger.getLogger(SecurityGenerateLDIFT.class.getName());

    /**
     * Converted security info that every gen method reads; it is assigned once, in the
     * constructor.
     */
    private SecurityInfo _si;

    /** The generator of the domain being created (set by the generator helper). */
    private static SecurityGenerateLDIFT s_current;

    /**
     * These names become ou= values in the role mapper headers; PREDICATE_TYPE is also the object
     * class of the predicate entries.
     */
    public static final String XACML_ROLE_TYPE = "XACMLRole";

    public static final String XACML_AUTHORIZATION_TYPE =
        "XACMLAuthorization";

    public static final String XACML_SUB_POLICIES_TYPE = "Policies";

    public static final String XACML_SUB_POLICYSETS_TYPE = "PolicySets";

    public static final String ROLE_TYPE = "ERole";

    public static final String RESOURCE_TYPE = "EResource";

    public static final String PREDICATE_TYPE = "EPredicate";

    public static final String PROFILE_TYPE = "EProfile";

    public static final String PROF_DEF_TYPE = "EProfileDefinition";

    public static final String PROF_INST_TYPE = "EProfileInstance";

    /**
     * Unit names for the role mapper tree; null until getRoleMapperHeader runs, and replaced on
     * each call.
     */
    public static String[] ETYPES = null;

    /**
     * Parallel to ETYPES: row i lists the child units created under ETYPES[i]; null for the
     * default role mapper.
     */
    public static String[][] SUBETYPES = null;

    //----------------------------------------------------------
    // for default case
    //----------------------------------------------------------
    public SecurityGenerateLDIFT() {
        // Casting null picks the XML constructor rather than the Template one, which a bare null
        // would make ambiguous; null then selects the default security info.
        this((com.oracle.cie.domain.xml.security.SecurityInfo) null);
    }

    //----------------------------------------------------------
    // for the security info of a template (the default one when it has none)
    //----------------------------------------------------------
    public SecurityGenerateLDIFT(Template template) {
        this(template.getSecurityInfo());
    }

    //----------------------------------------------------------
    // for given cieConfig xml
    //----------------------------------------------------------
    public SecurityGenerateLDIFT(
        com.oracle.cie.domain.xml.security.SecurityInfo si) {
        _si = null;

        // Both branches go through buildSecurityInfo, so a role reference naming an undeclared
        // role throws a RuntimeException out of the constructor, even for the default info.
        if (si == null) {
            _si =
                    buildSecurityInfo(SecurityHelper.parseDefaultSecurityInfo());
        } else {
            _si = buildSecurityInfo(si);
        }
    }

    //------------------------------------------------------------
    //
    // @return Collection of Files generated or found .
    //------------------------------------------------------------
    public Collection<File> generate(File dir) {
        ArrayList<File> createdFiles = new ArrayList<File>();

        // When the directory cannot be created, no file is written and the returned collection
        // holds just the directory.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                s_logger.severe("Unable to generate security files: directory " +
                                dir + " did not exist.");
                createdFiles.add(dir);
                return createdFiles;
            }

        }

        FileWriter fw = null;
        try {
            File authFile =
                new File(dir, "DefaultAuthenticatorInit.ldift");
            // The existing file is read before the FileWriter below truncates it; this order
            // matters because genUsers recovers masked passwords from this map.
            Map<String, String> pwMap = SecurityUser.readAuthLDIFT(authFile);
            String authen = getAuthenticatorLDIFT(pwMap);
            // The file is added before it is written, so it is still listed if the write then
            // fails.
            createdFiles.add(authFile);
            fw = new FileWriter(authFile);
            fw.write(authen);
            fw.close();
        } catch (Exception e) {
            s_logger.log(Level.SEVERE,
                         "Error: generating DefaultAuthenticatorInit.ldift" +
                         e.getMessage(), e);
            // Any failure in the authenticator step returns early, so neither role mapper file is
            // written.
            return createdFiles;
        } finally {
            try {
                if (fw != null) {
                    fw.close();
                }
            } catch (IOException iox) {
                ;  // ignore
            }
        }
        s_logger.fine("Creating: " +
                      "DefaultRoleMapperInit.ldift");
        // The XACML file is built before the default one, so ETYPES and SUBETYPES end up holding
        // the default mapper's values; each call handles its own errors, so a failure in the first
        // does not stop the second.
        createdFiles.addAll(createRoleMapper(dir,
                                             "XACMLRoleMapperInit.ldift"));
        s_logger.fine("Creating: " +
                      "XACMLRoleMapperInit.ldift");
        createdFiles.addAll(createRoleMapper(dir,
                                             "DefaultRoleMapperInit.ldift"));
        return createdFiles;
    }

    private Collection<File> createRoleMapper(File dir,
                                              String roleMapperFile) {
        ArrayList<File> createdFiles = new ArrayList<File>();
        FileWriter fw = null;
        try {
            File roleFile = new File(dir, roleMapperFile);
            fw = new FileWriter(roleFile);
            // The FileWriter creates the file before the content is produced, and the file is
            // added to the list only after the write succeeds.
            fw.write(getRoleMaperLDIFT(roleMapperFile));
            createdFiles.add(roleFile);
            fw.close();
        } catch (Exception e) {
            s_logger.log(Level.SEVERE, "Error: generating " + roleMapperFile +
                         e.getMessage(), e);
            return createdFiles;
        } finally {
            try {
                if (fw != null) {
                    fw.close();
                }
            } catch (IOException iox) {
                ;  // ignore
            }
        }
        return createdFiles;
    }

    //------------------------------------------------------------
    // build the Authenticator LDIFT content
    //------------------------------------------------------------
    private String getAuthenticatorLDIFT(Map<String, String> pwMap) throws Exception {
        // Output order is the fixed header entries, then groups, then users; a null from genGroups
        // or genUsers, which happens only when the map is null, adds nothing.
        String retStr = getAuthenHeader();
        String grp = genGroups();
        if (grp != null)
            retStr += grp;

        String usr = genUsers(pwMap);
        if (usr != null)
            retStr += usr;


        return retStr;
    }

    public String getRoleMaperLDIFT(String roleMapperFile) throws Exception {
        // genRoles returns null only when the roles map is null, and then the whole result is
        // null; otherwise it is called again to build the text.
        if (genRoles(roleMapperFile) == null)
            return null;
        String retStr;
        // The XACML file gets only the header and roles; the default file also gets the two
        // predicate entries, which sit under the ou=EPredicate unit that the default header
        // creates.
        if (roleMapperFile.equals("XACMLRoleMapperInit.ldift")) {
            retStr =
                    getRoleMapperHeader(roleMapperFile) + genRoles(roleMapperFile);
        } else {
            retStr =
                    getRoleMapperHeader(roleMapperFile) + genRoles(roleMapperFile) +
                    getRoleMapperPredicates();
        }
        return retStr;
    }

    /**
     * Emits the domain, realm, groups and people entries, each followed by a blank line.
     */
    private String getAuthenHeader() {
        return
"dn: dc=@domain@\n" +
"dc: @domain@\n" +
"objectclass: top\n" +
"objectclass: domain\n\n" +
"dn: ou=@realm@,dc=@domain@\n" +
"ou: @realm@\n" +
"objectclass: top\n" +
"objectclass: organizationalUnit\n\n" +
"dn: ou=groups,ou=@realm@,dc=@domain@\n" +
"ou: groups\n" +
"objectclass: organizationalUnit\n" +
"objectclass: top\n\n" +
"dn: ou=people,ou=@realm@,dc=@domain@\n" +
"ou: people\n" +
"objectclass: organizationalUnit\n" +
"objectclass: top\n\n";
    }

    public String getRoleMapperHeader(String roleMapperFile) {
        if (roleMapperFile.equals("XACMLRoleMapperInit.ldift")) {
            // Example: the XACML case gives two types, each with Policies and PolicySets below it,
            // so the loop emits 2 + 4 = 6 unit entries after the domain and realm; the default
            // case gives six types and no sub-units.
            ETYPES = new String[] { XACML_ROLE_TYPE, XACML_AUTHORIZATION_TYPE };
            SUBETYPES = new String[][] {
                new
            String[] { XACML_SUB_POLICIES_TYPE, XACML_SUB_POLICYSETS_TYPE },
                new
            String[] { XACML_SUB_POLICIES_TYPE, XACML_SUB_POLICYSETS_TYPE }
            };
        } else {
            ETYPES =
                new String[] { ROLE_TYPE, RESOURCE_TYPE, PREDICATE_TYPE, PROFILE_TYPE,
                    PROF_DEF_TYPE, PROF_INST_TYPE };
            SUBETYPES = null;
        }

        String retStr = new String("");
        retStr += "dn: dc=@domain@\n";
        retStr += "objectclass: top\n";
        retStr += "objectclass: domain\n";
        retStr += "dc: @domain@\n";
        retStr += "\n";
        retStr += "dn: ou=@realm@,dc=@domain@\n";
        retStr += "objectclass: top\n";
        retStr += "objectclass: organizationalUnit\n";
        retStr += "ou: @realm@\n\n";
        // Each type becomes an organizationalUnit under the realm, followed by its SUBETYPES row
        // nested beneath it; the length and null checks let SUBETYPES be shorter than ETYPES or
        // hold null rows.
        for (int i = 0; i < ETYPES.length; i++) {
            retStr +=
                    "dn: ou=" + ETYPES[i] + ",ou=@realm@,dc=@domain@\n";
            retStr += "objectclass: top\n";
            retStr += "objectclass: organizationalUnit\n";
            retStr += "ou: " + ETYPES[i] + "\n\n";
            if (SUBETYPES != null && SUBETYPES.length > i &&
                SUBETYPES[i] != null) {
                for (int j = 0; j < SUBETYPES[i].length; j++) {
                    retStr +=
                            "dn: ou=" + SUBETYPES[i][j] + ",ou=" + ETYPES[i] +
                            ",ou=@realm@,dc=@domain@\n";
                    retStr += "objectclass: top\n";
                    retStr += "objectclass: organizationalUnit\n";
                    retStr += "ou: " + SUBETYPES[i][j] + "\n\n";
                }
            }
        }

        return retStr;
    }

    /**
     * The second entry ends with a single newline, not a blank line, so it must stay last in the
     * output.
     */
    public String getRoleMapperPredicates() {
        String retStr = new String("");
        retStr +=
                "dn: cn=weblogic.entitlement.rules.InDevelopmentMode,ou=" + PREDICATE_TYPE +
                ",ou=@realm@,dc=@domain@\n";
        retStr += "objectclass: top\n";
        retStr += "objectclass: " + PREDICATE_TYPE + "\n";
        retStr += "cn: weblogic.entitlement.rules.InDevelopmentMode\n\n";
        retStr +=
                "dn: cn=weblogic.entitlement.rules.TimePredicate,ou=" + PREDICATE_TYPE +
                ",ou=@realm@,dc=@domain@\n";
        retStr += "objectclass: top\n";
        retStr += "objectclass: " + PREDICATE_TYPE + "\n";
        retStr += "cn: weblogic.entitlement.rules.TimePredicate\n";

        return retStr;
    }

    /** The generator set last, or one from the default security info when none was set. */
    public static synchronized SecurityGenerateLDIFT getSecurityGenerateLDIFT() {
        // Created lazily from the default security info; being synchronized together with the
        // setter, concurrent first calls create only one instance.
        if (s_current == null) {
            s_current = new SecurityGenerateLDIFT();
        }
        return s_current;
    }

    /**
     * Passing null makes the next get call build a fresh default generator.
     */
    public static synchronized void setSecurityGenerateLDIFT(SecurityGenerateLDIFT generator) {
        s_current = generator;
    }

    public SecurityInfo getSecurityInfo() {
        return _si;
    }


    /**
     * Works in three passes: roles first, so that the map holds an empty member list per role
     * name; then users and groups append "u:" or "g:" tagged names to the roles they reference;
     * and finally each role's expression is built from its list.
     */
    private SecurityInfo
    buildSecurityInfo(com.oracle.cie.domain.xml.security.SecurityInfo xmlSecurityInfo) {
        String ref;

        UserType[] users = xmlSecurityInfo.getUserArray();
        GroupType[] groups = xmlSecurityInfo.getGroupArray();

        RoleType[] roles = xmlSecurityInfo.getRoleArray();

        SecurityInfo secInfo = new SecurityInfo();

        //Create a map to keep track to code the membership
        //of each role
        HashMap<String, ArrayList<String>> ht =
            new HashMap<String, ArrayList<String>>();

        for (RoleType r : roles) {
            SecurityRole securityRole = new SecurityRole(r.getName());
            securityRole.setDescription(r.getDescription());
            securityRole.setResourceName("");
            securityRole.setIddType(r.getIddType().toString());
            secInfo.addRole(securityRole);
            ArrayList<String> ug = new ArrayList<String>();
            ht.put(r.getName(), ug);
        }

        for (UserType u : users) {
            String userName = u.getName();


            SecurityUser securityUser = new SecurityUser(userName);
            securityUser.setPassword(u.getPassword());
            securityUser.setDescription(u.getDescription());
            securityUser.setIsAdmin(u.getIsAdmin());

            GroupMemberOfType[] mots = u.getGroupMemberOfArray();
            for (GroupMemberOfType mot : mots) {
                ref = mot.getRef();
                securityUser.addAssoGroup(ref);

            }

            secInfo.addUser(securityUser);
            RoleMemberOfType[] uroles = u.getRoleMemberOfArray();
            for (RoleMemberOfType r : uroles) {
                String roleName = r.getRef();
                // Blank or whitespace-only references are ignored, while a reference to a role
                // that was not declared throws and aborts the whole conversion.
                if (roleName == null || roleName.trim().equals("")) {
                    //skip blank role references
                } else {
                    ArrayList<String> ug = ht.get(roleName);
                    if (ug == null) {
                        s_logger.severe("There was an error for '" + roleName +
                                        "'. The RoleType for " + roleName +
                                        " does not exist.");
                        throw new RuntimeException("The RoleType for " +
                                                   roleName + " does not exist.");
                    }
                    // The prefix records whether the member is a user or a group and is stripped
                    // later with substring(2).
                    ug.add("u:" + userName);
                }
            }
        }

        // Groups are processed after users, so in each role's list the user members come before
        // the group members.
        for (GroupType group : groups) {

            String groupName = group.getName();
            SecurityGroup securityGroup = new SecurityGroup(groupName);
            securityGroup.setDescription(group.getDescription());

            GroupMemberType[] members = group.getGroupMemberArray();
            for (GroupMemberType member : members) {
                ref = member.getRef();
                securityGroup.addGroup(ref);
            }

            secInfo.addGroup(securityGroup);
            RoleMemberOfType[] groles = group.getRoleMemberOfArray();
            for (RoleMemberOfType r : groles) {
                String roleName = r.getRef();
                if (roleName == null || roleName.trim().equals("")) {
                    //skip blank role references
                } else {
                    ArrayList<String> ug = ht.get(roleName);
                    if (ug == null) {
                        s_logger.severe("There was an error for '" + roleName +
                                        "'. The RoleType for " + roleName +
                                        " does not exist.");
                        throw new RuntimeException("The RoleType for " +
                                                   roleName + " does not exist.");
                    }
                    ug.add("g:" + groupName);
                }
            }
        }

        //Put the role expressions in
        for (Object key : ht.keySet()) {
            String roleName = (String)key;

            // Each key was added as a role in the first pass under the same name, so the lookup
            // finds the role built there.
            SecurityRole sr = secInfo.getRole(roleName);
            String iddType = sr.getIddType();
            ArrayList<String> ug = ht.get(roleName);
            String eexp = "";
            for (String elem : ug) {
                if (elem.startsWith("u:")) {
                    String condExpr = "Usr";
                    if ("admin".equals(iddType)) {
                        condExpr =
                                "?weblogic.entitlement.rules.AdminIDDUser";
                    } else if ("owner".equals(iddType)) {
                        condExpr =
                                "?weblogic.entitlement.rules.OwnerIDDUser";
                    }
                    eexp += condExpr + "(" + elem.substring(2) + ")|";
                } else if (elem.startsWith("g:")) {
                    String condExpr = "Grp";
                    if ("admin".equals(iddType)) {
                        condExpr =
                                "?weblogic.entitlement.rules.AdministrativeGroup";
                    } else if ("owner".equals(iddType)) {
                        condExpr =
                                "?weblogic.entitlement.rules.OwnerIDDGroup";
                    }
                    eexp += condExpr + "(" + elem.substring(2) + ")|";
                }
            }
            //strip last pipe
            if (!eexp.equals("")) {
                eexp = eexp.substring(0, eexp.length() - 1);
                s_logger.fine("Role expression for role " + roleName +
                              ": " + eexp);
            }
            sr.setEExpression(eexp);
        }

        return secInfo;
    }

    /**
     * Users are visited in TreeMap key order, and a user with a null or empty password gets no
     * entry.
     */
    private String genUsers(Map<String, String> pwMap) throws Exception {
        String retStr = new String("");
        TreeMap usersMap = _si.getUsers();

        if (usersMap == null)
            return null;

        for (Object o : usersMap.keySet()) {
            String id = (String)o;
            SecurityUser secUser = _si.getUser(id);
            String pw = secUser.getPassword();
           if ((pw == null) || (pw.isEmpty())) {
               continue;
           }
            // "????????" marks a masked password: the real value is taken from the map read from
            // the earlier file, and a masked user whose id is missing from that map is left out.
            if(!pw.equals("????????")) {
                //password is known
                retStr += secUser.genUserEntry() + "\n";
            } else {
                //masked password: take it from the existing file, if present
                if (pwMap != null && pwMap.containsKey(id))
                {
                    secUser.setPassword(pwMap.get(id));
                    retStr += secUser.genUserEntry() + "\n";
                    // Putting the mask back means _si never keeps the recovered password after the
                    // entry is generated.
                    secUser.setPassword("????????");
                }
            }
        }
        return retStr;
    }

    /**
     * Groups come out in TreeMap key order, and a group named everyone or users, in any letter
     * case, gets no entry.
     */
    private String genGroups() {
        String name;
        TreeMap groupsMap = _si.getGroups();

        if (groupsMap == null)
            return null;

        SecurityGroup sg = null;
        String retStr = new String("");
        for (Object o : groupsMap.keySet()) {
            name = (String)o;
            if (name.equalsIgnoreCase("everyone") ||
                name.equalsIgnoreCase("users")) {
                continue;
            }
            sg = _si.getGroup(name);
            retStr += sg.genGroupEntry() + "\n";
        }
        return retStr;
    }


    /**
     * The file name picks the entry form: the XACML role entry for the XACML file, and the plain
     * role entry for any other name; each entry is followed by a newline, in key order.
     */
    private String genRoles(String roleMapperFile) throws Exception {
        String name;
        TreeMap rolesMap = _si.getRoles();

        if (rolesMap == null)
            return null;

        SecurityRole sr;
        String retStr = new String("");
        for (Object o : rolesMap.keySet()) {
            name = (String)o;
            sr = _si.getRole(name);
            if (roleMapperFile.equals("XACMLRoleMapperInit.ldift")) {
                retStr += sr.genXACMLRoleEntry() + "\n";
            } else {
                retStr += sr.genRoleEntry() + "\n";
            }
        }

        return retStr;
    }
}

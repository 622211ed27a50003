package com.oracle.cie.domain.security;

import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.xml.security.GroupMemberOfType;
import com.oracle.cie.domain.xml.security.GroupType;
import com.oracle.cie.domain.xml.security.RoleMemberOfType;
import com.oracle.cie.domain.xml.security.RoleType;
import com.oracle.cie.domain.xml.security.UserType;

import java.util.logging.Logger;

/**
 * Helper for creating security entries required by
 * Oracle applications.
 * 
 * These security entries will be processed 
 * by the updateOracleSystemPassword call.
 */
public class OracleSystemSecurityHelper
{
    
    protected static final Logger s_logger = Logger.getLogger(OracleSystemSecurityHelper.class.getName());

    public static final String SYSTEM_USER = "OracleSystemUser";
    public static final String SYSTEM_GROUP = "OracleSystemGroup";
    public static final String SYSTEM_ROLE = "OracleSystemRole";
    
    public static final String DESCRIPTION_USER = "Oracle application software system user.";
    public static final String DESCRIPTION_GROUP = "Oracle application software system group.";
    public static final String DESCRIPTION_ROLE = "Oracle application software system role.";
    
    /**
     * Set the Oracle system specific securities such as role
     * @param securityInfo
     */
    public static void setOracleSystemSecurities(com.oracle.cie.domain.xml.security.SecurityInfo securityInfo)
    {
        // A null securityInfo leaves nothing to change.
        if(securityInfo == null)
        {
            return;
        }
        
        // Return if system role is already configured. Don't override it.
        // It's possible the role is configured, but not the user.
        RoleType [] roles = securityInfo.getRoleArray();
        RoleType rt;
        for (int i=0; i<roles.length; i++) {
            rt = roles[i];
            if (SYSTEM_ROLE.equals(rt.getName())) {
                return;
            }
        }
        
        // Construct the role
        RoleType role = securityInfo.addNewRole();
        role.setName(SYSTEM_ROLE);
        role.setDescription(DESCRIPTION_ROLE);
        
        // Construct the group
        GroupType group = securityInfo.addNewGroup();
        
        // Set group name
        group.setName(SYSTEM_GROUP);
        
        // Set group memebership to system role
        RoleMemberOfType roleMemberOf = group.addNewRoleMemberOf();
        // The group refers to the role by name, so SYSTEM_ROLE must match the role created above.
        roleMemberOf.setRef(SYSTEM_ROLE);
                
        // Set group description
        group.setDescription(DESCRIPTION_GROUP);
        
        // add system user
        
        // Construct the user
        UserType user = securityInfo.addNewUser();
        
        // Set user name
        user.setName(SYSTEM_USER);
        
        // Dummy password; will be updated later
        user.setPassword(".");
        
        // Set admin flag
        user.setIsAdmin(false);
        
        // Set group memebership to system group
        GroupMemberOfType groupMemberOf = user.addNewGroupMemberOf();
        // Links the user to the group by name, completing the user-to-group-to-role chain.
        groupMemberOf.setRef(SYSTEM_GROUP);
        
        // Set user description
        user.setDescription(DESCRIPTION_USER);
    }
    
    /**
     * Updates the password for the Oracle system user
     * @param template
     */
    public static void updateOracleSystemPassword(DomainTemplate template)
    {
        // Find securities section
        com.oracle.cie.domain.xml.security.SecurityInfo securityInfo = template.getSecurityInfo();
        if(securityInfo == null)
        {
            return;
        }
        
        // Find system user
        UserType user = null;
        UserType ut;
        UserType[] users = securityInfo.getUserArray();
        if (users == null || users.length == 0)
        {
            
            return;
        }
        else
        {
            for (int i=0; i<users.length; i++)
            {
                ut = users[i];
                if (SYSTEM_USER.equals(ut.getName()))
                {
                    user = ut;
                    break;
                }
            }
            if (user == null)
            {
                
                return;
            }
        }
        
        // Use the template's generated ldif
        SecurityGenerateLDIFT ldiftGen = new SecurityGenerateLDIFT(template);
        
        // Set System user password to that of admin
        String adminUsername = ldiftGen.getSecurityInfo()
                .getDefaultAdminID();
        String adminPassword = ldiftGen.getSecurityInfo()
                .getUser(adminUsername).getPassword();
        user.setPassword(adminPassword);
    }
        
}

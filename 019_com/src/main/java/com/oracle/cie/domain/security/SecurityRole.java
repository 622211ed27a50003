package com.oracle.cie.domain.security;

/**
 * A role of a security configuration with the expression of the users and groups in it (built by
 * SecurityGenerateLDIFT, e.g. <code>Usr(weblogic)|Grp(Administrators)</code>), written as an LDIF
 * entry of the role mapper.
 */
public class SecurityRole {

    private final String _name;
    private String _desc;
    private String _resourceName = "";
    private String _iddType;
    private String _eexpression = "";

    public SecurityRole(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public String getDescription() {
        return _desc;
    }

    public void setDescription(String desc) {
        _desc = desc;
    }

    public String getResourceName() {
        return _resourceName;
    }

    public void setResourceName(String resourceName) {
        _resourceName = resourceName == null ? "" : resourceName;
    }

    public String getIddType() {
        return _iddType;
    }

    public void setIddType(String iddType) {
        _iddType = iddType;
    }

    public String getEExpression() {
        return _eexpression;
    }

    public void setEExpression(String expression) {
        _eexpression = expression == null ? "" : expression;
    }

    /** The role's name within its resource (the resource name and the role name). */
    private String getRoleId() {
        return _resourceName.length() == 0 ? _name : _resourceName + "::" + _name;
    }

    /** The entry of the default role mapper (ou=ERole). */
    public String genRoleEntry() {
        return genEntry("ou=" + SecurityGenerateLDIFT.ROLE_TYPE, SecurityGenerateLDIFT.ROLE_TYPE);
    }

    /** The entry of the XACML role mapper (ou=Policies,ou=XACMLRole). */
    public String genXACMLRoleEntry() {
        return genEntry("ou=" + SecurityGenerateLDIFT.XACML_SUB_POLICIES_TYPE + ",ou="
                + SecurityGenerateLDIFT.XACML_ROLE_TYPE, SecurityGenerateLDIFT.XACML_ROLE_TYPE);
    }

    private String genEntry(String parent, String objectClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("dn: cn=").append(getRoleId()).append(',').append(parent).append(",ou=@realm@,dc=@domain@\n");
        sb.append("objectclass: top\n");
        sb.append("objectclass: ").append(objectClass).append('\n');
        sb.append("cn: ").append(getRoleId()).append('\n');
        if (_desc != null) {
            sb.append("description: ").append(_desc).append('\n');
        }
        if (_eexpression.length() > 0) {
            sb.append("expression: ").append(_eexpression).append('\n');
        }
        return sb.toString();
    }
}

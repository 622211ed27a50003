package com.oracle.cie.domain.security;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a security configuration and the groups it holds, written as an LDIF entry of the
 * default authenticator.
 */
public class SecurityGroup {

    private final String _name;
    private String _desc;
    private final List<String> _groups = new ArrayList<String>();

    public SecurityGroup(String name) {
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

    /** Adds a group that is a member of this group. */
    public void addGroup(String group) {
        if (group != null && group.trim().length() > 0) {
            _groups.add(group.trim());
        }
    }

    public List<String> getGroups() {
        return _groups;
    }

    public String genGroupEntry() {
        StringBuilder sb = new StringBuilder();
        sb.append("dn: cn=").append(_name).append(",ou=groups,ou=@realm@,dc=@domain@\n");
        if (_desc != null) {
            sb.append("description: ").append(_desc).append('\n');
        }
        sb.append("objectclass: top\n");
        sb.append("objectclass: groupOfUniqueNames\n");
        sb.append("cn: ").append(_name).append('\n');
        for (String group : _groups) {
            sb.append("uniquemember: cn=").append(group).append(",ou=groups,ou=@realm@,dc=@domain@\n");
        }
        return sb.toString();
    }
}

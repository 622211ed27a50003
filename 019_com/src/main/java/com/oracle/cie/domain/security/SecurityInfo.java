package com.oracle.cie.domain.security;

import java.util.TreeMap;

/**
 * The users, groups and roles of a security configuration by name, as the LDIFT files are
 * generated from them (see SecurityGenerateLDIFT).
 */
public class SecurityInfo {

    private final TreeMap<String, SecurityUser> _users = new TreeMap<String, SecurityUser>();
    private final TreeMap<String, SecurityGroup> _groups = new TreeMap<String, SecurityGroup>();
    private final TreeMap<String, SecurityRole> _roles = new TreeMap<String, SecurityRole>();

    public void addUser(SecurityUser user) {
        _users.put(user.getName(), user);
    }

    public void addGroup(SecurityGroup group) {
        _groups.put(group.getName(), group);
    }

    public void addRole(SecurityRole role) {
        _roles.put(role.getName(), role);
    }

    public SecurityUser getUser(String name) {
        return _users.get(name);
    }

    public SecurityGroup getGroup(String name) {
        return _groups.get(name);
    }

    public SecurityRole getRole(String name) {
        return _roles.get(name);
    }

    public TreeMap<String, SecurityUser> getUsers() {
        return _users;
    }

    public TreeMap<String, SecurityGroup> getGroups() {
        return _groups;
    }

    public TreeMap<String, SecurityRole> getRoles() {
        return _roles;
    }

    /** The name of the first administrator user (in name order), or null. */
    public String getDefaultAdminID() {
        for (SecurityUser user : _users.values()) {
            if (user.getIsAdmin()) {
                return user.getName();
            }
        }
        return null;
    }
}

/*
 * Generates a tiny domain from a session holding a replaced security.xml and optionally a
 * config.xml, then checks the security files written under the domain's security folder. The entry
 * helper cuts one LDIF entry out of a file, so each check applies only to the user, group or role
 * it names. A plain password must show up only as an {ssha} hash, while a value that already has
 * that prefix passes through unchanged. With an SQL authenticator configured, group nesting lands
 * as rows in the generated SQL file.
 */
package com.oracle.cie.domain.security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigSessionFixture;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * SVC-SECURITY: the template's security.xml (users, groups, roles) becomes the directory-import
 * (LDIFT) files of the generated domain: users with salted password hashes and their groups, and
 * each role as an expression over its groups in both role mappers; a password that is already a
 * hash is written as it is.
 */
public class SecurityLdiftGenerationTest {

    /**
     * JUnit injects a new temporary folder for each test, and the session and the generated domain
     * both live under it.
     */
    @TempDir
    File dir;

    /**
     * Holds three users, where migrated's password already has the {ssha} prefix, and two groups
     * that are each members of one role.
     */
    static final String SECURITY =
        "<securityInfo xmlns='http://www.bea.com/ns/weblogic/90/domain/security'>"
        + "<user name='weblogic' password='welcome1' isAdmin='true'><groupMemberOf ref='Administrators'/></user>"
        + "<user name='operator' password='opsecret1' description='sample operator'><groupMemberOf ref='Operators'/></user>"
        + "<user name='migrated' password='{ssha}AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA'><groupMemberOf ref='Operators'/></user>"
        + "<group name='Administrators'><roleMemberOf ref='Admin'/></group>"
        + "<group name='Operators'><roleMemberOf ref='Operator'/></group>"
        + "<role name='Admin'/><role name='Operator'/>"
        + "</securityInfo>";

    @Test
    public void securityInfoBecomesTheDomainsLdiftFiles() throws Exception {
        ConfigSessionFixture session = new ConfigSessionFixture(dir).entry("security.xml", SECURITY);
        File domain = new File(dir, "domains/tiny");
        // load reads the session's entries and generate writes the domain to domains/tiny,
        // returning true on success.
        assertTrue(session.generate(session.load(), domain));

        String people = ConfigSessionFixture.read(new File(domain, "security/DefaultAuthenticatorInit.ldift"));
        String operator = entry(people, "dn: uid=operator,ou=people,ou=@realm@,dc=@domain@");
        assertTrue(operator.contains("description: sample operator"), operator);
        assertTrue(operator.contains("userpassword: {ssha}"), operator);
        // The plain text password must not occur anywhere in the file, not just in the operator's
        // entry.
        assertFalse(people.contains("opsecret1"), people);
        assertTrue(operator.contains("wlsMemberOf: cn=Operators,ou=groups,ou=@realm@,dc=@domain@"), operator);
        assertTrue(people.contains("dn: cn=Operators,ou=groups,ou=@realm@,dc=@domain@"), people);
        // The trailing newline in the expected text matters, because entry keeps the newline that
        // ends the entry's last line. It shows nothing was added after the existing hash value.
        assertTrue(entry(people, "dn: uid=migrated,").contains("userpassword: {ssha}AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA\n"), people);

        String roles = ConfigSessionFixture.read(new File(domain, "security/DefaultRoleMapperInit.ldift"));
        // The same group-based expression must appear in both the default role mapper file and the
        // XACML one.
        assertTrue(entry(roles, "dn: cn=Operator,ou=ERole,").contains("expression: Grp(Operators)"), roles);
        String xacml = ConfigSessionFixture.read(new File(domain, "security/XACMLRoleMapperInit.ldift"));
        assertTrue(entry(xacml, "dn: cn=Operator,ou=Policies,ou=XACMLRole,").contains("expression: Grp(Operators)"), xacml);
    }

    @Test
    public void sqlAuthenticatorFileKeepsGroupNesting() throws Exception {
        // String.replace puts the SQL authenticator's security configuration before every <server>
        // tag in the tiny config, so generation finds an SQL authenticator in the realm.
        String config = ConfigSessionFixture.tinyEntry("config/config.xml").replace("<server>",
            "<security-configuration><realm><sec:authentication-provider xmlns:sec='http://xmlns.oracle.com/weblogic/security'"
            + " xmlns:wls='http://xmlns.oracle.com/weblogic/security/wls' xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"
            + " xsi:type='wls:sql-authenticatorType'><sec:name>SQLAuthenticator</sec:name></sec:authentication-provider>"
            + "</realm></security-configuration><server>");
        ConfigSessionFixture session = new ConfigSessionFixture(dir).entry("config/config.xml", config)
            .entry("security.xml", SECURITY.replace("<group name='Operators'>", "<group name='Operators'><groupMember ref='Administrators'/>"));
        File domain = new File(dir, "domains/tiny");
        assertTrue(session.generate(session.load(), domain));

        String sql = ConfigSessionFixture.read(new File(domain, "security/SQLAuthenticator.sql"));
        assertTrue(sql.contains("INSERT INTO GROUPMEMBERS (G_NAME, G_MEMBER) VALUES ('Operators', 'Administrators');"), sql);
    }

    // the LDIF entry (up to the next blank line) that starts with the line given
    private static String entry(String ldif, String start) {
        // The start text has to be present; otherwise the assertion fails with the whole file in
        // its message.
        int i = ldif.indexOf(start);
        assertTrue(i >= 0, start + " in\n" + ldif);
        int end = ldif.indexOf("\n\n", i);
        // The cut includes the newline before the blank line, or runs to the end when none
        // follows. For example, with "a\nb\n\nc" and start "a", end is 3 and the result is
        // "a\nb\n".
        return end < 0 ? ldif.substring(i) : ldif.substring(i, end + 1);
    }
}

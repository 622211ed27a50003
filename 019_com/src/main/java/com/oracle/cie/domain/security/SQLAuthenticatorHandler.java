package com.oracle.cie.domain.security;

import com.oracle.cie.domain.ConfigTarget;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The data of a domain whose security realm authenticates against a database (an SQL
 * authenticator provider in config.xml): the users and groups of the domain's security
 * information are written to security/SQLAuthenticator.sql, to be loaded into the provider's
 * database. A domain without such a provider gets no file.
 */
public class SQLAuthenticatorHandler {
    private static final Logger s_logger = Logger.getLogger(SQLAuthenticatorHandler.class.getName());

    public static final String SQL_FILE = "SQLAuthenticator.sql";

    private final ConfigTarget _target;
    private File _sqlFile;

    public SQLAuthenticatorHandler(ConfigTarget target) {
        _target = target;
    }

    /**
     * True when the domain's config.xml holds an authentication provider of the SQL
     * authenticator type.
     */
    public boolean hasSQLAuthenticator() {
        File configXml = new File(_target.getLocation(), "config" + File.separator + "config.xml");
        if (!configXml.isFile()) {
            return false;
        }
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document doc = f.newDocumentBuilder().parse(configXml);
            NodeList providers = doc.getElementsByTagNameNS("*", "authentication-provider");
            for (int i = 0; i < providers.getLength(); i++) {
                String type = ((Element) providers.item(i)).getAttributeNS(
                    "http://www.w3.org/2001/XMLSchema-instance", "type");
                if (type.toLowerCase().contains("sql-authenticator")) {
                    return true;
                }
            }
        } catch (Exception e) {
            s_logger.log(Level.FINE, "Unable to read " + configXml, e);
        }
        return false;
    }

    /**
     * Writes security/SQLAuthenticator.sql when the domain has an SQL authenticator: one row a
     * user (name, hashed password, description), a group and a group membership.
     *
     * @return the file written (none without an SQL authenticator)
     */
    public Collection<File> writeAuthenticatorSQLFile() throws IOException {
        List<File> files = new ArrayList<File>();
        SecurityGenerateLDIFT gen = SecurityGenerateLDIFT.getSecurityGenerateLDIFT();
        if (gen == null || gen.getSecurityInfo() == null || !hasSQLAuthenticator()) {
            return files;
        }
        SecurityInfo info = gen.getSecurityInfo();
        File dir = new File(_target.getLocation(), "security");
        dir.mkdirs();
        _sqlFile = new File(dir, SQL_FILE);
        try (PrintWriter w = new PrintWriter(_sqlFile, "UTF-8")) {
            for (SecurityUser u : info.getUsers().values()) {
                w.println("INSERT INTO USERS (U_NAME, U_PASSWORD, U_DESCRIPTION) VALUES ("
                          + quote(u.getName()) + ", " + quote(u.getPasswordSHA1Hash()) + ", "
                          + quote(u.getDescription()) + ");");
            }
            for (SecurityGroup g : info.getGroups().values()) {
                w.println("INSERT INTO GROUPS (G_NAME, G_DESCRIPTION) VALUES (" + quote(g.getName()) + ", "
                          + quote(g.getDescription()) + ");");
            }
            for (SecurityGroup g : info.getGroups().values()) {
                for (String member : g.getGroups()) {
                    w.println("INSERT INTO GROUPMEMBERS (G_NAME, G_MEMBER) VALUES (" + quote(g.getName()) + ", "
                              + quote(member) + ");");
                }
            }
            for (SecurityUser u : info.getUsers().values()) {
                for (Object group : u.getAssoGroups()) {
                    w.println("INSERT INTO GROUPMEMBERS (G_NAME, G_MEMBER) VALUES (" + quote(String.valueOf(group))
                              + ", " + quote(u.getName()) + ");");
                }
            }
        }
        files.add(_sqlFile);
        return files;
    }

    /**
     * The SQL file is loaded by the database's own tools (the configuration has no connection to
     * the provider's database).
     *
     * @return null when there is nothing to load, else the message telling to load the file whose
     *         path fills {0}
     */
    public String loadSQLAuthenticatorFile() {
        if (_sqlFile == null) {
            return null;
        }
        return "The users and groups of the SQL authenticator are in{0}; load this file into the authenticator's database.";
    }

    private static String quote(String s) {
        return s == null ? "NULL" : "'" + s.replace("'", "''") + "'";
    }
}

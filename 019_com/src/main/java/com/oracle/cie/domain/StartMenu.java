package com.oracle.cie.domain;

import com.oracle.cie.common.comdev.ComdevHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * The Windows start-menu entries of a domain: a program group folder under the start menu folder
 * that the user chose, holding a shortcut to the domain's start script. Only Windows has a start
 * menu; elsewhere {@link #create()} does nothing.
 */
public class StartMenu {
    protected static final Logger s_logger = Logger.getLogger(StartMenu.class.getName());

    private Template template;
    private String startMenuDir;
    private String programGroupName;
    private String domainName;
    private String domainDir;
    private String installDir;

    /**
     * @param template the template the domain is made from
     * @param startMenuDir the start menu folder (the user's or all users')
     * @param programGroupName the program group under it; the domain's entries go in a folder of
     *        the domain's name under the group
     * @param domainName the name of the domain
     * @param domainDir the domain directory
     * @param installDir the product's install directory
     */
    public StartMenu(Template template, String startMenuDir, String programGroupName, String domainName,
                     String domainDir, String installDir) {
        this.template = template;
        this.startMenuDir = startMenuDir;
        this.programGroupName = programGroupName;
        this.domainName = domainName;
        this.domainDir = domainDir;
        this.installDir = installDir;
    }

    public Template getTemplate() {
        return template;
    }

    public String getInstallDir() {
        return installDir;
    }

    /**
     * The folder of the domain's entries: start menu folder, program group, domain name.
     */
    public File getDomainFolder() {
        File group = programGroupName == null || programGroupName.length() == 0
            ? new File(startMenuDir) : new File(startMenuDir, programGroupName);
        return new File(group, domainName);
    }

    /**
     * Creates the entries of a new domain.
     */
    public List<File> create() {
        return create(false);
    }

    /**
     * Creates the domain's entries; an existing entry is kept when the domain is extended.
     *
     * @param extend true when a template is added to an existing domain
     * @return the files created
     */
    public List<File> create(boolean extend) {
        List<File> files = new ArrayList<File>();
        if (!ComdevHelper.isWindows()) {
            s_logger.fine("No start menu on this platform: no entries created for domain " + domainName);
            return files;
        }
        if (startMenuDir == null || domainName == null || domainDir == null) {
            s_logger.fine("Start menu folder, domain name or domain directory not set: no entries created");
            return files;
        }
        File folder = getDomainFolder();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            s_logger.warning("Unable to create start menu folder " + folder);
            return files;
        }
        File script = new File(domainDir, "startWebLogic.cmd");
        File entry = new File(folder, "Start Server.url");
        if (extend && entry.exists()) {
            return files;
        }
        try (Writer w = new FileWriter(entry)) {
            w.write("[InternetShortcut]\r\n");
            w.write("URL=" + script.toURI() + "\r\n");
            w.write("WorkingDirectory=" + domainDir + "\r\n");
            files.add(entry);
        } catch (IOException e) {
            s_logger.warning("Unable to create start menu entry " + entry + ": " + e.getMessage());
        }
        return files;
    }
}

package com.oracle.cie.external.domain.info;

import java.util.Collection;

/**
 * The web services policy manager configuration of a domain: the templates that brought it and
 * their configuration files.
 */
public interface OwsmInfo {
    Collection<String> getOwsmTemplateNames();

    /**
     * @return the configuration files of every template, with product home symbols resolved.
     */
    Collection<String> getOwsmFiles();

    /**
     * @return the configuration files of the given template.
     */
    Collection<String> getOwsmFiles(String templateName);
}

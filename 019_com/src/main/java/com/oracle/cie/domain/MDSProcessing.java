package com.oracle.cie.domain;

import java.io.File;
import java.util.logging.Logger;

/**
 * The metadata-services step of domain generation for the application templates of a domain
 * template (WLSGeneratorHelper.doMDSProcessing, which nothing calls). No template file or
 * property of the template model describes a metadata repository, so the step has nothing to
 * configure and only records what it was asked to process.
 */
public class MDSProcessing {
    private static final Logger s_logger = Logger.getLogger(MDSProcessing.class.getName());

    private final DomainTemplate _template;
    private final File _domainDir;

    public MDSProcessing(DomainTemplate template, File domainDir) {
        _template = template;
        _domainDir = domainDir;
    }

    public void doMDSProcessing(ApplicationTemplate appTemplate) {
        s_logger.fine("No metadata repository to configure for application template " + appTemplate
                      + " of " + _template + " in " + _domainDir);
    }
}

package com.oracle.cie.domain;

/**
 * The template importer of the standalone system-component configuration (-Dis_cam_standalone=true),
 * which the system-component extension handler creates: the import itself is the template
 * importer's; the steps that differ for a standalone domain are taken by the helpers that ask the
 * handler's isStandAlone().
 */
public class TemplateImporterStandAlone extends TemplateImporter
{
    public TemplateImporterStandAlone(DomainTemplate template, ConfigTarget target)
        throws GenerationException
    {
        super(template, target);
    }
}

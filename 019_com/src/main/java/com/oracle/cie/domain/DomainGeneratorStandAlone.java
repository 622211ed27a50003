package com.oracle.cie.domain;

/**
 * The domain generator of the standalone system-component configuration (-Dis_cam_standalone=true),
 * which the system-component extension handler creates: the generation itself is the domain
 * generator's; the steps that differ for a standalone domain are taken by the helpers that ask the
 * handler's isStandAlone().
 */
public class DomainGeneratorStandAlone extends DomainGenerator
{
    public DomainGeneratorStandAlone(DomainTemplate template, DomainTarget target)
        throws GenerationException
    {
        super(template, target);
    }
}

package com.oracle.cie.external.domain.info;

/**
 * Gives the domains of a middleware home, through the implementation of the configuration flavour
 * this program runs (see DomainInformationFactory).
 */
public class MWDomainInfoFactory {

    private MWDomainInfoFactory() {
    }

    /**
     * @throws DomainInfoException when the home is not valid or its domains cannot be read.
     */
    public static MWDomainInfo getMiddlewareDomainInfo(String mwHome) throws DomainInfoException {
        return (MWDomainInfo) DomainInformationFactory.create("MWDomainInfoImpl", mwHome);
    }
}

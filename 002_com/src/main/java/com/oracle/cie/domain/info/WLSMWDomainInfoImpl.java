package com.oracle.cie.domain.info;

import com.oracle.cie.external.domain.info.DomainInfoException;

/**
 * The domains of a middleware home for the WLS flavour: those its domain registry names, and
 * those under the paths of -Doracle.cie.domaininfo.extrapaths.
 */
public class WLSMWDomainInfoImpl extends MWDomainInfoImpl {

    public WLSMWDomainInfoImpl(String mwHome) throws DomainInfoException {
        super(mwHome);
        domainObj = new AddtionalDomains(mwHome).getDomainObj();
    }
}

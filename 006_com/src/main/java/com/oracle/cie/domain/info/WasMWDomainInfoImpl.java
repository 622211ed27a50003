package com.oracle.cie.domain.info;

import com.oracle.cie.external.domain.info.DomainInfoException;

/**
 * A DomainInformation for a MW_HOME that has multiple WAS profiles.
 */
public class WasMWDomainInfoImpl extends MWDomainInfoImpl
{
      /**
       * Loads the WAS profiles associated with the MW_HOME. <profile dir -> domain info>
       * @param mwhome
       */
        public WasMWDomainInfoImpl (String mwhome) throws DomainInfoException {
        super(mwhome);
        // Sets domainObj to the map of this MW_HOME's WAS profiles, keyed by profile directory. An
        // invalid MW_HOME or WAS_HOME throws.
        domainObj = WasCellLocator.getProfilesMap(mwhome);
       }
}

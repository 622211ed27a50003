package com.oracle.cie.external.domain.info;

import java.util.List;

/**
 * The domains known to a middleware home.
 */
public interface MWDomainInfo {
    String getMWHome();

    /**
     * @return every domain of the home.
     */
    List<DomainInformation> getDomainList();

    /**
     * @return the domains that use the given Oracle home.
     */
    List<DomainInformation> getDomainList(String oraHome);

    /**
     * @return the domains with the given name (the last element of the given path).
     */
    List<DomainInformation> getDomains(String domainName);

    /**
     * @return the domain at the given path, or null when the home has none there.
     */
    DomainInformation getDomain(String domainPath);
}

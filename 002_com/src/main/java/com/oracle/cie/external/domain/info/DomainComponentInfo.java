package com.oracle.cie.external.domain.info;

import java.io.File;

/**
 * An installed component that a domain refers to.
 */
public interface DomainComponentInfo {
    String getName();

    String getVersion();

    /**
     * @return the product home the component is installed in.
     */
    File getOraHome();
}

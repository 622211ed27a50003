package com.oracle.cie.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The domains that a one-click (quick start) configuration creates, one
 * {@link DomainDetailInfo} each, in the order they are created.
 */
public class QuickStartDomainTemplateModel {

    private final List<DomainDetailInfo> _domains;

    public QuickStartDomainTemplateModel(List<DomainDetailInfo> domains) {
        _domains = domains == null ? new ArrayList<DomainDetailInfo>() : domains;
    }

    public List<DomainDetailInfo> getDomainDetailInfoList() {
        return _domains;
    }

    /**
     * True when the configuration creates exactly one domain.
     */
    public boolean isSingleDomain() {
        return _domains.size() == 1;
    }
}

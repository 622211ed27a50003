package com.oracle.cie.domain;

import java.util.Map;

/**
 * An action whose progress messages can be replaced: each message key it reports is looked up in
 * the mapping first.
 */
public interface ReplaceableMessages {

    void setMessageMapping(Map<String, String> map);
}

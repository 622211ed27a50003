package com.oracle.cie.rest;

import com.oracle.cie.dependency.mgmt.Artifact;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The artifacts a group/name/version/classifier search found, each with its properties (empty where none
 * were asked for or the repository keeps none).
 */
public class GavcSearchResult {

    private final Map<Artifact, Map> _artifactMap = new LinkedHashMap<Artifact, Map>();

    void add(Artifact artifact, Map properties) {
        _artifactMap.put(artifact, properties);
    }

    public Map<Artifact, Map> getArtifactMap() {
        return _artifactMap;
    }
}

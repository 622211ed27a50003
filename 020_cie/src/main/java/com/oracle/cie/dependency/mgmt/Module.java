package com.oracle.cie.dependency.mgmt;

import java.util.List;

/**
 * What a dependency file describes: a module (group, name, version, packaging type) and the
 * dependencies it declares.
 */
public interface Module {

    /** @return the artifact of the dependency file itself (type pom) */
    Artifact getModuleArtifact();

    String getGroup();

    String getName();

    Version getVersion();

    /** @return the packaging type of the module */
    String getType();

    List<Dependency> getDependencies();

    void setDependencies(List<Dependency> dependencies);
}

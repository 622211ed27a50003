package com.oracle.cie.dependency.mgmt;

import java.util.List;

/**
 * What a dependency file describes: a module (group, name, version, packaging type) and the
 * dependencies it declares.
 */
public interface Module {

    /** @return the artifact of the dependency file itself (of the module type, pom by default) */
    Artifact getModuleArtifact();

    /** @return the artifact the module describes (of its packaging type) */
    Artifact getArtifact();

    String getGroup();

    void setGroup(String group);

    String getName();

    Version getVersion();

    void setVersion(Version version);

    /** @return the packaging type of the module */
    String getType();

    /** Sets the type of the dependency file of the module (e.g. pom), the type of its module artifact. */
    void setModuleType(String moduleType);

    List<Dependency> getDependencies();

    void setDependencies(List<Dependency> dependencies);
}

/*
 * Exception carrying four groups of dependency-graph vertices that explain why a template
 * selection failed, with its detail text built from them once at construction. Any group may be
 * null, and the shorter constructors pass null for the groups they omit. The getters return the
 * collections as passed in, so later changes show through the getters but not in the details
 * already built.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;

import java.util.Collection;

public class SelectionConflictException extends TemplateDependencyException {

    /**
     * Vertices read through getUnresolvedDep rather than getTInfo when the details are built.
     */
    private Collection<TVertex> _unresolvedPrereqs;
    private Collection<TVertex> _selfConflicts;
    private Collection<TVertex> _prereqsConflictingWithInstalled;
    private Collection<TVertex> _installedConflicts;

    public SelectionConflictException(Collection<TVertex> unresolvedPrereqs, Collection<TVertex> selfConflicts,
            Collection<TVertex> prereqsConflictingWithInstalled,
            Collection<TVertex> installedConflicts) {
        _unresolvedPrereqs = unresolvedPrereqs;
        _selfConflicts = selfConflicts;
        _prereqsConflictingWithInstalled = prereqsConflictingWithInstalled;
        _installedConflicts = installedConflicts;
        // Must follow the four assignments, since constructDetails reads the fields.
        setDetails(constructDetails());
    }

    public SelectionConflictException(Collection<TVertex> unresolvedPrereqs, Collection<TVertex> selfConflicts) {
        this(unresolvedPrereqs, selfConflicts, null, null);
    }

    public SelectionConflictException(Collection<TVertex> selfConflicts) {
        this(null, selfConflicts, null, null);
    }

    public Collection<TVertex> getUnresolvedPrereqs() {
        return _unresolvedPrereqs;
    }

    public Collection<TVertex> getSelfConflicts() {
        return _selfConflicts;
    }

    public Collection<TVertex> getPrereqsConflictingWithInstalled() {
        return _prereqsConflictingWithInstalled;
    }

    public Collection<TVertex> getInstalledConflicts() {
        return _installedConflicts;
    }

    /**
     * Appends a localized heading and a newline for each group that is non-null and non-empty, in
     * field order. Unresolved entries are written as name then version details, with no separator
     * added between entries; every other entry goes on its own line as name:version. With all
     * groups null or empty the details are empty.
     */
    private String constructDetails() {
        StringBuilder sb = new StringBuilder();
        if (_unresolvedPrereqs != null && !_unresolvedPrereqs.isEmpty()) {
            sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                      "SelectionConflictException.missing.prerequisites.text-64069"))
                    .append('\n');
            for (TVertex v : _unresolvedPrereqs) {
                sb.append(v.getKey().getUnresolvedDep().getName());
                sb.append(v.getKey().getVersionDetails(v.getKey().getUnresolvedDep()));
            }
        }
        if (_selfConflicts != null && !_selfConflicts.isEmpty()) {
            sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                      "SelectionConflictException.prerequisites.conflict.text-64070"))
                    .append('\n');
            for (TVertex v : _selfConflicts) {
                sb.append(v.getKey().getTInfo().getInfo().getName()).append(':').append(v.getKey().getTInfo().getInfo().getVersion())
                        .append('\n');
            }
        }
        if (_prereqsConflictingWithInstalled != null && !_prereqsConflictingWithInstalled.isEmpty()) {
            sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                      "SelectionConflictException.installed.conflict.text-64071"))
                    .append('\n');
            for (TVertex v : _prereqsConflictingWithInstalled) {
                sb.append(v.getKey().getTInfo().getInfo().getName()).append(':').append(v.getKey().getTInfo().getInfo().getVersion())
                        .append('\n');
            }
        }
        if (_installedConflicts != null && !_installedConflicts.isEmpty()) {
            sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                                      "SelectionConflictException.installed.conflict.text-64071"))
                    .append('\n');
            for (TVertex v : _installedConflicts) {
                sb.append(v.getKey().getTInfo().getInfo().getName()).append(':').append(v.getKey().getTInfo().getInfo().getVersion())
                        .append('\n');
            }
        }
        return sb.toString();
    }
}

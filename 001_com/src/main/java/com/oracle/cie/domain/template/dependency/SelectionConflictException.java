/*
 * Exception raised with error type CONFLICTS when a template selection cannot be satisfied. It
 * carries four vertex collections: unresolved prerequisites, conflicts within the selection,
 * prerequisites clashing with installed templates, and installed templates in conflict. The
 * constructor stores them as passed, then populateDetails adds one published message per non-null,
 * non-empty collection, listing its entries joined by REC_SEPARATOR. The shorter constructors pass
 * null for the categories they omit, and those categories produce no message.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.xml.template.TemplateInfo;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SelectionConflictException extends TemplateDependencyException
{
  /**
   * Each of these collections may be null; the getters hand back exactly what the constructor
   * received, null included.
   */
  private Collection<TVertex> _unresolvedPrereqs;
  private Collection<TVertex> _selfConflicts;
  private Collection<TVertex> _prereqsConflictingWithInstalled;
  private Collection<TVertex> _installedConflicts;
  
  /**
   * Placed between entries in each message list, e.g. "Basic : 1.0; Ext : 2.0".
   */
  public static final String REC_SEPARATOR = "; ";
  
  /**
   * Placed between a template's name and its version, as in "Basic : 1.0".
   */
  public static final String NAME_VERSION_SEPARATOR = " : ";

  public SelectionConflictException(Collection<TVertex> unresolvedPrereqs, Collection<TVertex> selfConflicts,
                                    Collection<TVertex> prereqsConflictingWithInstalled, Collection<TVertex> installedConflicts) {
    super(SelectionTarget.ErrorType.CONFLICTS);
    _unresolvedPrereqs = unresolvedPrereqs;
    _selfConflicts = selfConflicts;
    _prereqsConflictingWithInstalled = prereqsConflictingWithInstalled;
    _installedConflicts = installedConflicts;

    populateDetails();
  }
  
  /**
   * Convenience constructor for use when there are no prereqs conflicting with installed
   * templates and no installed templates in conflict.
   */
  public SelectionConflictException(Collection<TVertex> unresolvedPrereqs, Collection<TVertex> selfConflicts) {
    this(unresolvedPrereqs, selfConflicts, null, null);
  }
  
  /**
   * Convenience constructor for use when there are no unresolved prereqs, no prereqs conflicting with installed
   * templates and no installed templates in conflict.
   */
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
  
  protected void populateDetails() {
    if (getUnresolvedPrereqs() != null && !(getUnresolvedPrereqs().isEmpty())) {
      // Unresolved prereqs
      StringBuilder sb = new StringBuilder();
      // Duplicates are detected by the built text. Two vertices that fail on the same dependency
      // with the same version details therefore yield a single entry.
      Set<String> alreadyRecorded = new HashSet<String>();
      for (TVertex v: getUnresolvedPrereqs()) {
        // An unresolved prerequisite is described by the dependency its vertex key reports as
        // unresolved, not by the vertex's own template. The text is that dependency's name
        // immediately followed by the version details, with no separator inserted.
        String rec = v.getKey().getUnresolvedDep().getName() +
          v.getKey().getVersionDetails(v.getKey().getUnresolvedDep());
        
        // Avoid duplicates
        if (alreadyRecorded.contains(rec))
          continue;
        
        // Make a note of vertex already recorded
        alreadyRecorded.add(rec);
        
        // Not the first prereqs
        if (sb.length() > 0)
          sb.append(REC_SEPARATOR);
        
        // Record prereq details
        sb.append(rec);
      }
      
      // The joined list is the only argument passed to message 64069.
      addPublishedMessage(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64069", new Object[]{sb}));
    }

    if (getSelfConflicts() != null && !(getSelfConflicts().isEmpty())) {
      // Self conflicts
      StringBuilder sb = new StringBuilder();
      for (TVertex v: getSelfConflicts()) {
        // Here each vertex key is read as a template holder and described as name : version.
        // Unlike the prerequisite list, repeated entries are not removed.
        TemplateInfo info = v.getKey(TemplateInfoHolder.class).getItem().getInfo();

        // Not the first conflict
        if (sb.length() > 0)
          sb.append(REC_SEPARATOR);
        
        // Record conflict details
        sb.append(info.getName()).append(NAME_VERSION_SEPARATOR).append(info.getVersion());
      }
      
      addPublishedMessage(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64070", new Object[]{sb}));
    }

    // Built the same way as the self-conflict list, but from the prerequisites that clash with
    // installed templates.
    if (getPrereqsConflictingWithInstalled() != null && !(getPrereqsConflictingWithInstalled().isEmpty())) {
      // Prereqs conflicting with installed
      StringBuilder sb = new StringBuilder();
      for (TVertex v: getPrereqsConflictingWithInstalled()) {
        TemplateInfo info = v.getKey(TemplateInfoHolder.class).getItem().getInfo();

        // Not the first conflict
        if (sb.length() > 0)
          sb.append(REC_SEPARATOR);
        
        // Record conflict details
        sb.append(info.getName()).append(NAME_VERSION_SEPARATOR).append(info.getVersion());
      }
      
      addPublishedMessage(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64071", new Object[]{sb}));
    }

    // Installed templates in conflict are listed in the same name : version form as the other
    // conflict lists.
    if (getInstalledConflicts() != null && !(getInstalledConflicts().isEmpty())) {
      // Conflicts with installed templates
      StringBuilder sb = new StringBuilder();
      for (TVertex v: getInstalledConflicts()) {
        TemplateInfo info = v.getKey(TemplateInfoHolder.class).getItem().getInfo();

        // Not the first conflict
        if (sb.length() > 0)
          sb.append(REC_SEPARATOR);
        
        // Record conflict details
        sb.append(info.getName()).append(NAME_VERSION_SEPARATOR).append(info.getVersion());
      }
      
      addPublishedMessage(ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE, 
                "64071", new Object[]{sb}));
    }

  }
}

/*
 * A DependencyException that always reports the CONFLICTS error type. It carries up to four
 * TVertex groups: unresolved prerequisites, self conflicts, prerequisites that conflict with
 * installed items, and installed conflicts. The full constructor stores the four groups and then
 * builds the details text at once through constructDetails. The shorter constructors pass null for
 * the groups they omit, and constructDetails skips null groups. The getters return the stored
 * collections as they were given.
 */
package com.oracle.cie.gdr.dependency;

import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.gdr.common.NLS;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;

import java.util.Collection;

public class FeatureSelectionConflictException extends DependencyException
{
	private Collection<TVertex> _unresolvedPrereqs;
	private Collection<TVertex> _selfConflicts;
	private Collection<TVertex> _prereqsConflictingWithInstalled;
	private Collection<TVertex> _installedConflicts;
	
	public FeatureSelectionConflictException(Collection<TVertex> unresolvedPrereqs,Collection<TVertex> selfConflicts,Collection<TVertex> prereqsConflictingWithInstalled,Collection<TVertex> installedConflicts)
	{
		_unresolvedPrereqs = unresolvedPrereqs;
		_selfConflicts = selfConflicts;
		_prereqsConflictingWithInstalled = prereqsConflictingWithInstalled;
		_installedConflicts = installedConflicts;
		
		// constructDetails and the getters are called from the constructor, so a subclass that
		// overrides them runs before its own fields are set.
		setDetails(constructDetails());
	}

	public FeatureSelectionConflictException(Collection<TVertex> unresolvedPrereqs,Collection<TVertex> selfConflicts)
	{
		this(unresolvedPrereqs,selfConflicts,null,null);
	}

	public FeatureSelectionConflictException(Collection<TVertex> selfConflicts)
	{
		this(null,selfConflicts,null,null);
	}
	
	public SelectionTarget.ErrorType getType()
	{
		// The type is CONFLICTS whichever groups are filled.
		return(SelectionTarget.ErrorType.CONFLICTS);
	}

	public Collection<TVertex> getUnresolvedPrereqs()
	{
		return(_unresolvedPrereqs);
	}
	
	public Collection<TVertex> getSelfConflicts()
	{
		return(_selfConflicts);
	}

	public Collection<TVertex> getPrereqsConflictingWithInstalled()
	{
		return(_prereqsConflictingWithInstalled);
	}
	
	public Collection<TVertex> getInstalledConflicts()
	{
		return(_installedConflicts);
	}

	/*
	 * Builds the details text listing the missing prerequisites and the conflicting features.
	 */
	protected String constructDetails()
	{
		StringBuilder sb = new StringBuilder();
		
		// Each group is written only when it is non-null and non-empty, as an NLS heading line
		// followed by its entries. When every group is empty the details are "".
		if((getUnresolvedPrereqs() != null) && (! getUnresolvedPrereqs().isEmpty())){
		    sb.append(NLS.getString("FeatureSelectionConflict.missing.prerequisites")).append('\n');;
		    for(TVertex v : getUnresolvedPrereqs()){
			    // Each unresolved entry appends the dependency name and then its version details
			    // from the key. No separator or newline follows, so consecutive entries run
			    // together on one line.
			    sb.append(v.getKey().getUnresolvedDep().getName());
			    sb.append(v.getKey().getVersionDetails(v.getKey().getUnresolvedDep()));
			}
		}
		
		if((getSelfConflicts() != null) && (! getSelfConflicts().isEmpty())){
		    sb.append(NLS.getString("FeatureSelectionConflict.prerequisites.conflict")).append('\n');;
		    for(TVertex v : getSelfConflicts()){
                // Writes one "name:version" line per vertex. For example, a feature set named core
                // at version 1.2 gives "core:1.2" and a newline.
                sb.append( v.getKey(FeatureSet.class).getItem().getName()).append(':').
                   append( v.getKey(FeatureSet.class).getItem().getVersion()).append('\n');
            }
		}
		
		if((getPrereqsConflictingWithInstalled() != null) && (! getPrereqsConflictingWithInstalled().isEmpty())){
            // Uses the same message key as the installed-conflicts group below, so both groups
            // show the same heading.
            sb.append(NLS.getString("FeatureSelectionConflict.installed.conflict")).append('\n');;
            for(TVertex v : getPrereqsConflictingWithInstalled()){
                sb.append( v.getKey(FeatureSet.class).getItem().getName()).append(':').
                   append( v.getKey(FeatureSet.class).getItem().getVersion()).append('\n');
            }
		}
		
		if((getInstalledConflicts() != null) && (! getInstalledConflicts().isEmpty())){
            // Shares its heading text with the prerequisites-conflicting-with-installed group
            // above.
            sb.append(NLS.getString("FeatureSelectionConflict.installed.conflict")).append('\n');;
            for(TVertex v : getInstalledConflicts()){
                sb.append( v.getKey(FeatureSet.class).getItem().getName()).append(':').
                   append( v.getKey(FeatureSet.class).getItem().getVersion()).append('\n');
            }
		}
		
		
		return sb.toString();
	}
}

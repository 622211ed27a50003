/*
 * Contract for one patch in conflict interpretation. It exposes the patch's bug and file sets, the
 * IDs it overlays or requires, the IDs that overlay or require it, and its sub-patches when
 * composite. It also carries flags for location, activity and subset status. Callers build the
 * graph through the add and set methods, then read it back through the getters.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.Collection;
import java.util.Set;

import oracle.opatch.OneOffEntry;

public interface IPatch {
	
	public Set<String> getBugs();
	public Set<String> getFiles();
	public Collection<String> getOverlaysID();
	public Collection<String> getPrereqsID();
	
	public Collection<String> getBeingOverlaysID();
	public Collection<String> getBeingPrereqsID();

	
	/**
	 * Sub-patches and active sub-patches are separate collections; in Patch, adding to one does
	 * not add to the other.
	 */
	public Collection<IPatch> getSubPatches();
	public boolean isInOh();
	public boolean isPoh();
	
	public Collection<IPatch> getActiveSubPatches();
	public boolean isComposite();
	
	public void addSubPatch(IPatch patch);
	
	public void addActiveSubPatch(IPatch patch);
	
	public void setInActive();
	public void addOverlay(String patchID);
	public void addPrereq(String patchID);
	
	public void addBeingPrereq(String patchID);
	public void addBeingOverlay(String patchID);
	
	public boolean isActive();
	// returns true if the patch is a top-level PSU
	public boolean isTopLevelPSU();
	// If OUI Patch ID is 29888861 it returns 29888861
	public String getPatchId();
	public String getTripletId();
	
	public OneOffEntry getOneOffEntry();
	public IPatch getParent();
	
	public boolean isSubSetOfBigPi();
	public void setSubSetOfBigPi(boolean value);
	
	public boolean isSubSetOfBigPoh();
	public void setSubSetOfBigPoh(boolean value);
	
	public Set<String> getOverridingUPIs();
	
	public void setECPB(boolean value);
	public boolean isECPB();
	
	public void setActive();
	
	public void setRemoveInactiveSubset(final boolean value);
	public boolean removeInactiveSubset();
}

/*
 * Mutable graph node that wraps a OneOffEntry together with an isInOH flag, and collects bug,
 * file, overlay and prerequisite IDs through its add methods. The getters return the internal sets
 * and lists themselves, so a caller that changes them changes the patch. Composite structure is
 * linked by addSubPatch, which also records this patch as the child's parent. Equality and hashing
 * use only the triplet ID and isInOH.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import oracle.opatch.OneOffEntry;

public final class Patch implements IPatch{
	private boolean isInOH = false;
	private boolean isPoh = false;
	/**
	 * A new patch starts active; setInActive and setActive change only this flag.
	 */
	private boolean isActive = true;
	private boolean isSubSetOfBigPoh  = false;	
	private boolean isSubSetOfBigPi = false;
	private boolean isECPB = false;
	private boolean removeInactiveSubset = false;
	private OneOffEntry oneOffEntry = null;
	
	private HashSet<String> bugs = new HashSet<String>();
	private HashSet<String> files = new HashSet<String>();
	private HashSet<String> overlays = new HashSet<String>();
	private HashSet<String> prereqs = new HashSet<String>();
	
	private HashSet<String> beingOverlays = new HashSet<String>();
	private HashSet<String> beingPrereqs = new HashSet<String>();

	private ArrayList<IPatch> subPatches = new ArrayList<IPatch>();
	/**
	 * Filled only by addActiveSubPatch, which sets no parent on the added patch.
	 */
	private ArrayList<IPatch> activeSubPatches = new ArrayList<IPatch>();
	private IPatch parent = null;
	
	
	
	/**
	 * The entry must be non-null, because isComposite, getPatchId, hashCode and equals all read
	 * it.
	 */
	public Patch(OneOffEntry oneOffEntry, boolean isInOH) {
		super();
		this.oneOffEntry = oneOffEntry;
		this.isInOH = isInOH;
	}
	public Set<String> getBugs() {
		return bugs;
	}
	public Set<String> getFiles() {
		return files;
	}
	public Collection<String> getOverlaysID() {
		return overlays;
	}
	public Collection<String> getPrereqsID() {
		return prereqs;
	}
	public Collection<String> getBeingOverlaysID() {
		return beingOverlays;
	}
	public Collection<String> getBeingPrereqsID() {
		return beingPrereqs;
	}
	public Collection<IPatch> getSubPatches() {
		return subPatches;
	}
	public boolean isInOh() {
		return isInOH;
	}
	public boolean isPoh() {
		return isPoh;
	}
	public void setPoh(boolean flag)
	{
		isPoh = flag;
	}
	public Collection<IPatch> getActiveSubPatches() {
		return activeSubPatches;
	}
	public boolean isComposite() {
		return oneOffEntry.getIsComposite();
	}
	
	public void addFile(String file) {
		this.files.add(file);
	}
	public void addBug(String bug) {
		this.bugs.add(bug);
	}
	/**
	 * The argument must be a Patch, because it is cast in order to point its parent at this patch.
	 */
	public void addSubPatch(IPatch patch) {
		this.subPatches.add(patch);
		((Patch)patch).setParent(this);
	}
	public void addActiveSubPatch(IPatch patch) {
		this.activeSubPatches.add(patch);
	}
	public void setInActive() {
		this.isActive = false;
	}
	public void setActive() {
		this.isActive = true;
	}
	public void addOverlay(String patchID) {
		this.overlays.add(patchID);
		
	}
	public void addPrereq(String patchID) {
		this.prereqs.add(patchID);
	}
	public void addBeingPrereq(String tripletID) {
		this.beingPrereqs.add(tripletID);
	}
	
	public void addBeingOverlay(String tripletID) {
		this.beingOverlays.add(tripletID);
	}
	
	public boolean isActive() 
	{
		return isActive; 
	}
	
	/**
	 * For an entry with ID "A", a constituent active field of "A" marks the top-level PSU, while
	 * "B" marks a constituent.
	 */
	public boolean isTopLevelPSU() {
		return isComposite() && 
					oneOffEntry.getConstituentActiveField().equals(oneOffEntry.getID());
	}
	public String getPatchId() {
		return oneOffEntry.getID();
	}
	public String getTripletId() {
		return oneOffEntry.getTripletID();
	}
	
	public OneOffEntry getOneOffEntry() {
		return oneOffEntry;
	}
	
	/**
	 * The seed is 17 when isInOH is set and 1 otherwise. A triplet hashing to h therefore gives
	 * 527+h or 31+h, which keeps hashing consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		if(isInOH)
		{
			result = 17;
		}
		result = prime * result +
						((oneOffEntry.getTripletID() == null) ? 0 : oneOffEntry.getTripletID().hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Patch other = (Patch) obj;
		if (oneOffEntry.getTripletID().equals(other.getOneOffEntry().getTripletID()) && 
				this.isInOH == other.isInOH)
			return true;
		return false;
	}
	
	private void setParent(IPatch patch)
	{
		this.parent = patch;
	}
	
	/**
	 * A composite constituent returns the parent set by addSubPatch, or null if it was never
	 * added. Top-level PSUs and non-composite patches return themselves.
	 */
	public IPatch getParent()
	{
		if(isComposite() && !isTopLevelPSU())
			return parent;
		return this;
	}
	public boolean isSubSetOfBigPi() {
		return isSubSetOfBigPi;
	}
	public void setSubSetOfBigPi(boolean isSubSetOfBigPi) {
		this.isSubSetOfBigPi = isSubSetOfBigPi;
	}
	public boolean isSubSetOfBigPoh() {
		return isSubSetOfBigPoh;
	}
	public void setSubSetOfBigPoh(boolean isSubSetOfBigPoh) {
		this.isSubSetOfBigPoh = isSubSetOfBigPoh;
	}
	public Set<String> getOverridingUPIs() {
		return oneOffEntry.getOverridingUPIs();
	}
	public void setECPB(boolean isECPB) {
		this.isECPB = isECPB;
	}
	public boolean isECPB() {
		return isECPB;
	}
	
	public void setRemoveInactiveSubset(final boolean value)
	{
		this.removeInactiveSubset = value;
	}
	public boolean removeInactiveSubset()
	{
		return this.removeInactiveSubset;
	}

}

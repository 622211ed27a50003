/*
 * Holds one lazily built conflict map of the home's installed patches and answers subset and
 * superset questions from it. The first getInstance call with one-offs converts them to IPatch
 * objects and builds the map. The no-argument getInstance returns that same object or null, and
 * clear drops it so the next call rebuilds. The list and map getters compute on first use and then
 * reuse their cached result while it is non-empty. addConflictsWithToActivePatch extends a
 * rollback list so that subset patches uncovered by the rollback can become active. Two static id
 * maps record patches that become active or inactive and feed the closing messages.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.opatch.OPatchEnv;
import oracle.opatch.OneOffEntry;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.opatchprereq.CheckConflictAdapter;

/**
 * The class is build for ConflictMap for OracleHome pohs.
 * Including the features for supersetPatches, subsetPatches, supersetMap.
 *
 */
public class OracleHomeConflictMap {
    /**
     * The single shared instance: set by the first getInstance(pohOneOffs, oracleHome) call and
     * reset only by clear().
     */
    private static OracleHomeConflictMap instance = null;

    private IConflictMap map = null;

    /**
     * Caches for the getters. An empty cache counts as not yet computed, so an empty result is
     * recomputed on every call.
     */
    private List<OneOffEntry> subsetPSUTrain = new ArrayList<OneOffEntry> ();
    private List<OneOffEntry> subsetPatches = new ArrayList<OneOffEntry> ();
    private List<IPatch> subsetIPatches = new ArrayList<IPatch> ();
    private Map<String, Set<String>> supersetMap = new HashMap<String, Set<String>> ();
    /**
     * Static, so clear() does not reset it: maps a subset patch id to the rolled-back superset id
     * that reactivates it, filled by addConflictsWithToActivePatch.
     */
    private static Map<String, String> toActivePatchMap = new HashMap<String, String> ();
    /**
     * Static: maps a subset patch id to the superset id that made it inactive;
     * LocalConflictResolution writes to it through getToInActivePatchMap.
     */
    private static Map<String, String> toInActivePatchMap = new HashMap<String, String> ();

    /**
     * The arguments are used only when no instance exists; later calls return the existing
     * instance even when given other one-offs or another home.
     */
    public static OracleHomeConflictMap getInstance(OneOffEntry[] pohOneOffs, String oracleHome) {
        if (instance == null) {
            instance = new OracleHomeConflictMap(pohOneOffs, oracleHome);
        }
        return instance;
    }
    
    /**
     * Returns null until the two-argument getInstance has run, so callers must check for null, as
     * LocalConflictResolution does.
     */
    public static OracleHomeConflictMap getInstance(){
        return instance;
    }
    
    public static void clear(){
        instance = null;
    }

    /**
     * Converts the home one-offs to IPatch objects, passing false for the in-home and
     * skip-missing-component flags, and builds the conflict map with buildOH. The getters below
     * walk map.getPi() of that result.
     */
    private OracleHomeConflictMap(OneOffEntry[] pohOneOffs, String oracleHome) {
        boolean isInOH = false;
        boolean skipMissingComp = false;
        CheckConflictAdapter adapter = new CheckConflictAdapter();
        Collection<IPatch> pohs = adapter.convertOneOffEntryToIPatch(pohOneOffs, isInOH, skipMissingComp, oracleHome);
        IConflictMapBuilder builder = ConflictMapBuilder.getInstance();
        map = builder.buildOH(pohs);
    }
    
    /**
     * Get subset psutrain from OH's inventory
     */
    public List<OneOffEntry> getSubsetPSUTrain() {
        // The cached list is returned while non-empty. Otherwise every patch with at least one
        // subset-PSU relation is added, followed by its sub-patches, so a PSU with two linked
        // sub-patches contributes three entries.
        if (subsetPSUTrain != null && !subsetPSUTrain.isEmpty()) {
            return subsetPSUTrain;
        }
        Collection<IPatch> tpohs = map.getPi();
        for (IPatch poh : tpohs) {
            NPatchRelations relations = map.getRelations(poh);
            Collection<NPatchRelation> subSets = relations.getSubsetPSU();
            if(subSets.size() > 0){        
                subsetPSUTrain.add(poh.getOneOffEntry());
                for(IPatch subpatch: poh.getSubPatches()){
                    subsetPSUTrain.add(subpatch.getOneOffEntry());    
                }
            }
        }   
       
        return subsetPSUTrain;
    }
    
    /**
     * get subset patches which is a subset patch for a list of super patches
     */
    public List<OneOffEntry> getSubsetPatches(){
        if (subsetPatches != null && !subsetPatches.isEmpty()) {
            return subsetPatches;
        }
        Collection<IPatch> tpohs = map.getPi();
        for (IPatch poh : tpohs) {   
            // Composite patches are left out here, unlike getSubsetIPatches, which keeps every
            // patch that has a subset relation.
            if(poh.isComposite()){
                continue;
            }    
            NPatchRelations relations = map.getRelations(poh);
            Collection<NPatchRelation> subSets = relations.getSubsets();
            if(subSets.size() > 0){        
                subsetPatches.add(poh.getOneOffEntry());    
            }
        }   
        return subsetPatches;    
    }
    
    /**
     * get subset patches which is a subset patch for a list of super patches
     */
    public List<IPatch> getSubsetIPatches(){
        if (subsetIPatches != null && !subsetIPatches.isEmpty()) {
            return subsetIPatches;
        }
        Collection<IPatch> tpohs = map.getPi();
        for (IPatch poh : tpohs) {        
            NPatchRelations relations = map.getRelations(poh);
            Collection<NPatchRelation> subSets = relations.getSubsets();
            if(subSets.size() > 0){        
                subsetIPatches.add(poh);    
            }
        }   
        return subsetIPatches;    
    }
    
    //get the relative superset patches for subset oneoff
    public List<IPatch> getSupersetPatches(IPatch poh){
        // The to() end of each of this patch's subset relations is one of its supersets. A patch
        // with no subset relations gives an empty list; nothing is cached.
        List<IPatch> supersets = new ArrayList<IPatch> ();
      NPatchRelations relations = map.getRelations(poh);
      Collection<NPatchRelation> subSets = relations.getSubsets();
      for(NPatchRelation subRelation : subSets){
          supersets.add(subRelation.to());
      }
      return supersets;
    }

    /**
     * generate a superset map for patch ids
     * like 
     * superset : subset list
     */
    public Map<String, Set<String>> getSupersetMap(){
      // Keys are the from() ids of every superset relation and values collect their to() ids; for
      // example, relations S→A and S→B give {S=[A, B]}.
      if (supersetMap != null && !supersetMap.keySet().isEmpty()) {
            return supersetMap;
        }
        Collection<IPatch> tpohs = map.getPi();
        for (IPatch poh : tpohs ) {                     
            NPatchRelations relations = map.getRelations(poh);
                Collection<NPatchRelation> supersets = relations.getSupersets();
               
                for(NPatchRelation supersetRel : supersets){
                    String supersetID = supersetRel.from().getPatchId();
                    String subsetID = supersetRel.to().getPatchId();               
                    if (supersetMap.containsKey(supersetID)) {
                        supersetMap.get(supersetID).add(subsetID);
                    } else {
                        Set subsetSets = new HashSet();
                        subsetSets.add(subsetID);
                        supersetMap.put(supersetID, subsetSets);
                    }
                }            
        }
        return supersetMap;
    }
    
    /**
     * Returns the rollback ids plus any extra patches that must also be rolled back so that subset
     * patches of the rolled-back ones can become active, and records each patch that becomes
     * active in toActivePatchMap. For example, rolling back S, whose superset relation points to
     * A: if every subset relation of A points to an id in the list, A qualifies. A non-composite
     * patch C that conflicts with A and cannot be resolved is appended, giving [S, C], and A→S is
     * recorded. A composite conflict that cannot be resolved throws RuntimeException instead.
     */
    public List<String> addConflictsWithToActivePatch(List<String> rollbackIds){
        Collection<IPatch> tpohs = map.getPi();
        List<String> finalRollbackList = new ArrayList<String> ();
        // The copy grows while the outer loop walks the original ids, so appended ids are never
        // scanned themselves, but they do count in later containment checks.
        finalRollbackList.addAll(rollbackIds);        
        OLogger.debug("Original rollback list: " + rollbackIds);
        for (String rollbackId: rollbackIds) {
            for (IPatch poh : tpohs ) {
                
                if(! poh.getPatchId().equals(rollbackId)){
                    continue;
                }
                NPatchRelations relations = map.getRelations(poh);

                if (relations.getSupersets().isEmpty()) {
                    continue;
                }

                for (NPatchRelation relation : relations.getSupersets()) {
                    IPatch toActivePatch = relation.to();
                    boolean toActive = true;
                    NPatchRelations toActiveRelations = map.getRelations(toActivePatch);
                    // A candidate qualifies only if every patch its subset relations point to,
                    // that is every superset covering it, is being rolled back; a single one left
                    // in place keeps it inactive.
                    for (NPatchRelation toActiveRelation : toActiveRelations.getSubsets()) {                        
                        if (finalRollbackList.contains(toActiveRelation.to().getPatchId())) {
                            continue;
                        }else{
                            toActive = false;
                            break;
                        }
                    }
                    if(toActive && !toActiveRelations.getConflicts().isEmpty()){
                        for(NPatchRelation conflictRelation: toActiveRelations.getConflicts()){
                            IPatch conflictPatch = conflictRelation.to();
                            // A conflict that canResolveConflict cannot settle forces the
                            // conflicting patch into the rollback list.
                            if(!canResolveConflict(conflictPatch, toActivePatch,finalRollbackList)){
                                //need to ask user to rollback the patch
                                if(conflictPatch.isComposite()){
                                    throw new RuntimeException("Please nrollback composite patch " + conflictPatch.getPatchId() 
                                            +" together with " + poh.getPatchId() + ".\n");
                                }
                                finalRollbackList.add(conflictPatch.getPatchId());                            
                            }
                        }
                    }
                    
                    // A candidate that has itself ended up in the rollback list is not reported as
                    // becoming active.
                    if (toActive && !finalRollbackList.contains(toActivePatch.getPatchId())) {
                        toActivePatchMap.put(toActivePatch.getPatchId(), poh.getPatchId());
                    }
                    
                }    
                
            }
        }
        OLogger.debug("Extend rollback list: " + finalRollbackList);
        return finalRollbackList;
    }
    
    /**
     * Checks whether the conflict between "conflictPatch" and "superpatch"
     * can be resolved.
     *
     * If "conflictPatch" is in "finalRollbackList" and is not composite, the
     * conflict is resolved. If it is composite, its sub-patches that are not
     * rolled back and not overlaid by "superpatch" must share no bug and no
     * file with "superpatch".
     *
     * Otherwise, the conflict is resolved if either patch overlays the other,
     * or if "conflictPatch" is composite and, apart from its sub-patches
     * overlaid by "superpatch", it shares no bug and no file with "superpatch".
     */
    private boolean canResolveConflict(IPatch conflictPatch, IPatch superpatch, List<String> finalRollbackList) {
        // When this branch still finds shared bugs or files it does not return false; control
        // falls through to the overlay checks below.
        if (finalRollbackList.contains(conflictPatch.getPatchId())) {
            if (!conflictPatch.isComposite()) {
                 return true;
             }
            Set<String> bugs = new HashSet<String> ();
            Set<String> files = new HashSet<String> ();
            for (IPatch subPatch : conflictPatch.getSubPatches()) {
                // only collect for subPatches which is not in finalRollbackList
                   if(finalRollbackList.contains(subPatch.getPatchId())){
                       continue;
                   }
                   //skip sub-patches overlaid by superpatch
                   if(superpatch.getOverlaysID().contains(subPatch.getPatchId())){
                       continue;
                   }
                   bugs.addAll(subPatch.getBugs());
                   files.addAll(subPatch.getFiles());
            }

            //there are overlaps between super-patch and conflict patch (including its sub-patches that are not to be rolled back).
            bugs.retainAll(superpatch.getBugs());
            files.retainAll(superpatch.getFiles());
            if (bugs.isEmpty() && files.isEmpty()) {
                return true;
            }
        }
        
        boolean canResolve = false;
        if (superpatch.getOverlaysID().contains(conflictPatch.getPatchId()) ||
                conflictPatch.getOverlaysID().contains(superpatch.getPatchId())) {
            canResolve = true;
        } else{
            if (conflictPatch.isComposite()) {
                Set<String> bugs = new HashSet<String> (conflictPatch.getBugs());
                Set<String> files = new HashSet<String> (conflictPatch.getFiles());
                for (IPatch subPatch : conflictPatch.getSubPatches()) {
                    if (superpatch.getOverlaysID().contains(subPatch.getPatchId())) {
                        bugs.removeAll(subPatch.getBugs());
                        files.removeAll(subPatch.getFiles());
                    }
                }
                // For example, composite C has bugs {1,2} and its sub-patch X, overlaid by the
                // superpatch, fixes bug 2, leaving {1}. If the superpatch fixes {3} and no files
                // remain in common, the conflict is resolvable.
                bugs.retainAll(superpatch.getBugs());
                files.retainAll(superpatch.getFiles());
                if (bugs.isEmpty() && files.isEmpty()) {
                    canResolve = true;
                }
            }    
        }   
        return canResolve;
        
    }
    
    /**
     * Prints nothing when the map is empty or in report mode. Otherwise it writes one line per
     * reactivated subset patch, naming the rolled-back superset, then a closing reference line,
     * all in one OLogger.println call.
     */
    public static void  printToActivePatchMessage(){
        StringBuffer buff = new StringBuffer("");
        if (toActivePatchMap == null || toActivePatchMap.isEmpty()) {
            return;
        }
        if (OPatchEnv.isReport()){
            return;
        }
        for(String key:toActivePatchMap.keySet()){
            if(toActivePatchMap.containsKey(key)){                
                buff.append("Inactive sub-set patch [");
                buff.append(key);
                buff.append("] has become active due to the rolling back of a super-set patch [");
                buff.append(toActivePatchMap.get(key));
                buff.append("].\n");
            }
        }
        
        buff.append("Please refer to Doc ID 2161861.1 for any possible further required actions.");
        OLogger.println(buff.toString());
    }
    
    /**
     * Uses the same format as the active message, for subset patches made inactive by applying a
     * superset.
     */
    public static void  printToInActivePatchMessage(){
        StringBuffer buff = new StringBuffer("");
        if (toInActivePatchMap == null || toInActivePatchMap.isEmpty()) {
            return;
        }

        if (OPatchEnv.isReport()) {
            return;
        }

        for(String key : toInActivePatchMap.keySet()){
            if(toInActivePatchMap.containsKey(key)){                
                buff.append("Sub-set patch [");
                buff.append(key);
                buff.append("] has become inactive due to the application of a super-set patch [");
                buff.append(toInActivePatchMap.get(key));
                buff.append("].\n");
            }
        }
        
        buff.append("Please refer to Doc ID 2161861.1 for any possible further required actions.");
        OLogger.println(buff.toString());
    }
    
    /**
     * Returns the live static map, so entries that callers put into it appear in
     * printToInActivePatchMessage.
     */
    public Map<String, String> getToInActivePatchMap(){
        return toInActivePatchMap;
    }
}

package oracle.opatch.conflicttextualinterpreter;

import java.util.Collection;

import oracle.opatch.opatchlogger.OLogger;

/**
 * 
 * This class is used to resolve the following conflicts:
 * 1. if super patch of pi covers all of the bugs fixed and files changed by
 *      pi, then pi will be discarded and super patch will be totally 
 *      applied only if it does not any other patches in 
 *      Oracle home,whose files and bugs overlap the super patch.
 * 2. if pi is the psu of an existing lower psu in oracle home; try to remove 
 *      the lower psu. If you cannot remove existing lower psu, do not let 
 *      pi in.
 */
public class LocalConflictResolution implements IStep {
    
    public void process(IConflictMap map, INPatchPlan plan) {
        OLogger.debug("Processs superset...");
        // Patches are only marked in this loop. Nothing is resolved until every OH patch has been
        // visited.
        SetResolution setRes = SetResolution.getInstance();
        
        for (IPatch patch : map.getPoh()) {
            NPatchRelations relations = map.getRelations(patch);
            Collection<NPatchRelation> subsets = null;
            
            IPatch supersetPatch = null;
            boolean inactive = false;
            // Composite patches with subset relations are skipped entirely, including the checks
            // further down.
            if (!relations.getWholeSubsets().isEmpty()) {                                
                if (patch.isComposite()) {
                    continue;
                }
                subsets = relations.getSubsets();
                for (NPatchRelation subsetRel : subsets) {
                    // If any superset is already in the home, the patch is left untouched.
                    // Otherwise the last superset seen is the one recorded.
                    if (subsetRel.to().isInOh()) {
                        inactive = true;
                        break;
                    } else {
                        //remember the superset patch
                        supersetPatch = subsetRel.to();
                    }
                }
                if (inactive) {
                    continue;
                }
                OLogger.debug("Mark subpatch in OH" + patch.getPatchId());
                patch.setInActive();

                if (supersetPatch != null) {
                    //put inactive superset map. 
                    OracleHomeConflictMap instance = OracleHomeConflictMap.getInstance();
                    // The instance is null when no home map has been built, and then nothing is
                    // recorded for the message.
                    if (instance != null) {
                        instance.getToInActivePatchMap().put(patch.getPatchId(),
                                                             supersetPatch.getPatchId());
                    }
                }
                Collection<NPatchRelation> conflicts = relations.getConflicts();
               for(NPatchRelation conflictRel : conflicts){
                   IPatch conflictPatch = conflictRel.to();
                   // A conflict with an incoming patch reactivates this patch only when it
                   // overlays that patch.
                   if (!conflictPatch.isInOh()) {
                       //we only consider subpatch is overlaid by superset
                       if (!patch.getOverlaysID().contains(conflictPatch.getPatchId())) {
                           continue;
                       }
                       patch.setActive();
                   }               
               }
                setRes.mark(patch, new NPatchRelations(relations));
                continue;
                
            }

             // The checks are exclusive and ordered. A patch with worse relations is marked by
             // that branch alone, and a composite one is not marked at all.
             if (!relations.getWorses().isEmpty()) {
                 if (patch.isComposite()) {
                     continue;
                 }
                 setRes.mark(patch, new NPatchRelations(relations));
             }else if (!relations.getLowerPSUs().isEmpty()) {
                 setRes.mark(patch, null);
            }else if(!relations.getSubsetPSU().isEmpty()){
                patch.setECPB(true);
                setRes.mark(patch, null);
            }

        }
        setRes.resolve(map, plan);
    }
    
}

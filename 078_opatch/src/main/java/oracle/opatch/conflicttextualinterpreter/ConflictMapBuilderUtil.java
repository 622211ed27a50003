/*
 * Builds pairwise relations between the patches being applied (pis) and those already in the home
 * (pohs), and records them on the IPatch objects and in a ConflictMap. selectBetterPatchAgainstOH
 * indexes both collections by patch id, links each top-level PSU to the sub-patches it lists that
 * are present in the same collection, and keys the home one-offs by language and fixed bugs. Each
 * non-composite pi that matches a home one-off on that key is ranked against it by
 * SelectBetterPatchOneOffEngine, and the outcome becomes a BETTER/WORSE or DUPLICATE pair in the
 * map. Prereq and overlay links, with their reverse being-prereq and being-overlay links, are
 * added for every pi and poh. A separate protected method copies overlay ids from composite
 * patches onto the normal home patches they overlay.
 */
package oracle.opatch.conflicttextualinterpreter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import oracle.opatch.CompositePatchObject;
import oracle.opatch.OneOffEntry;
import oracle.opatch.conflicttextualinterpreter.NPatchRelationDefinition.RelationDefinition;
import oracle.opatch.conflicttextualinterpreter.selectbetterpatch.BuildRelationPatchMap;
import oracle.opatch.conflicttextualinterpreter.selectbetterpatch.IBuildRelationMap;
import oracle.opatch.conflicttextualinterpreter.selectbetterpatch.ISelectBetterPatchEngine;
import oracle.opatch.conflicttextualinterpreter.selectbetterpatch.IndexKeyPair;
import oracle.opatch.conflicttextualinterpreter.selectbetterpatch.SelectBetterPatchOneOffEngine;
import oracle.opatch.opatchprereq.ICheckPatchPrereqEngine.Result;

/**
 * A Utility class to build ConflictMapWithPohPi
 */
public final class ConflictMapBuilderUtil {
    
    /**
     * select the poh or pi to build ConflictMapWithPohPi
     * @param conflictMap the conflictMap to save the relations for different patches.
     */
    public void selectBetterPatchAgainstOH(Collection<IPatch> pis, Collection<IPatch> pohs, ConflictMap conflictMap){
        IBuildRelationMap build = new BuildRelationPatchMap();
        ISelectBetterPatchEngine engine = new SelectBetterPatchOneOffEngine();
        HashMap<Result, ArrayList<OneOffEntry>> res = new HashMap<Result, ArrayList<OneOffEntry>>();
        // Both maps are keyed by patch id and filled by oneOffEntryAdapter; they turn the ids read
        // from a one-off's prereq and overlay lists back into IPatch objects.
        HashMap<String, IPatch> pisMap = new HashMap<String, IPatch>(pis.size());
        HashMap<String, IPatch> pohsMap = new HashMap<String, IPatch>(pohs.size());
        
        oneOffEntryAdapter(pis, pisMap);
        // Only the home array is kept, because it feeds the duplicate map; for pis only pisMap is
        // used afterwards.
        OneOffEntry[] pohOneOffs = oneOffEntryAdapter(pohs, pohsMap);
        // A raw map that is read below with an IndexKeyPair key and whose values are cast to
        // OneOffEntry.
        HashMap hm = build.buildDuplicatePohMap(pohOneOffs);

        // The engine gets this map holding one empty list per Result; the map is cleared once both
        // loops end.
        initResult(res);
        
        //for new psu relation, should be considered into HighPSU and LowPSU
        CompositePatchCategorizer.buildPSURelation(pis, pohs, conflictMap);
        //for new patch, consider the better and worse relation
        for (IPatch pi : pis) {
            OneOffEntry piOneOff = pi.getOneOffEntry();

            //adding the dependency and the overlay
            buildOverlayAndPrereqRelation(pi, pisMap, pohsMap);

            // Composite pis are not matched against home one-offs by bug ids; their relation to
            // home PSUs comes from CompositePatchCategorizer.buildPSURelation above.
            if(pi.isComposite()){
                continue;
            }
            String langPi = norm(piOneOff.getPatchLanguage());
            // A null or blank language is looked up under "en".
            if(langPi.equals("")){
                langPi = "en";
            }
            String[] bugsPi = piOneOff.getBugIDsFixed();
            IndexKeyPair piKeyPair = new IndexKeyPair(langPi, bugsPi);
            
            OneOffEntry poh = (OneOffEntry) hm.get(piKeyPair);
            // No home one-off has the same language and bug set, so this pi gets no better, worse
            // or duplicate relation.
            if (poh == null) {
                continue;
            }
            Result result = engine.selectBetterPatchAgainstOh(poh, piOneOff,
                             res);
            buildDuplicateRelation(piOneOff, poh, result, conflictMap, pisMap, pohsMap);
        } // ends iterating over common bugs Pi
        
        //for pohs, should analysis extra prereq and overlay
        for (IPatch poh : pohs) {
            // Home patches get the same prereq and overlay links. The first loop has already
            // written being-prereq and being-overlay entries onto the pohs that pis point to.
            buildOverlayAndPrereqRelation(poh, pisMap, pohsMap);
        } //ends for pohs
        res.clear();
        res = null;
    }

    // in consideration about the related overlay and dependency patches.
    private  void buildOverlayAndPrereqRelation(IPatch pi, HashMap<String, IPatch> pisMap,
            HashMap<String, IPatch> pohsMap) {
        // For every prereq id the patch records the link, and a patch with that id in either map
        // records the reverse link. For example, pi A listing B, with B in the home, gives
        // A.addPrereq("B") and B.addBeingPrereq("A"). An id found in neither map is still recorded
        // on the patch.
        String[] prereqs = pi.getOneOffEntry().getPrereqPatchIDs();
        for (String prereq : prereqs) {
            pi.addPrereq(prereq);
            IPatch poh = pohsMap.get(prereq);
            //poh is being prereq of pi
            if(poh != null){
                poh.addBeingPrereq(pi.getPatchId());
            }
            poh = pisMap.get(prereq);
            if(poh != null){
                poh.addBeingPrereq(pi.getPatchId());
            }
        } //end for prereqs
                //building the overlayPatch, beingOverlay relation
                String[] overlays = pi.getOneOffEntry().getOverLayPatchIDs();
                // Overlays follow the same pattern, using addOverlay on this patch and
                // addBeingOverlay on the matching poh or pi.
                for (String overlay : overlays) {
                    pi.addOverlay(overlay);
                    IPatch poh = pohsMap.get(overlay);
                    //poh is being overlay of pi
                    if(poh != null){
                        poh.addBeingOverlay(pi.getPatchId());
                    }
                    poh = pisMap.get(overlay);
                    if(poh != null){
                        poh.addBeingOverlay(pi.getPatchId());
                    }
                }
    }

    // calculate high psu and lower psu.
    private void buildPSURelation(IPatch pi, ConflictMap conflictMap, 
    		HashMap<String, IPatch> pisMap,
            HashMap<String, IPatch> pohsMap) {
        boolean higherPSU = false;
        //if pi is a toplevel psu, compares with the related subPatch in poh
        if(pi.isTopLevelPSU()){
            Collection<IPatch> subPatches = pi.getSubPatches();
            for(IPatch subPatch : subPatches){
                String patchId = subPatch.getPatchId();
                //if subpatch is in poh, compares the subPatch's top psu to decide whether pi/poh is better/worse 
                if(pohsMap.containsKey(patchId)){
                    IPatch poh = pohsMap.get(patchId);
                    OneOffEntry pohOneOff = poh.getOneOffEntry();
                    String pohTopPSU = pohOneOff.getConstituentActiveField();
                    if(pohsMap.containsKey(pohTopPSU)){
                        poh = pohsMap.get(pohTopPSU);
                        if(poh.getSubPatches().size() < pi.getSubPatches().size()){
                            conflictMap.addGenericRelation(pi, poh, RelationDefinition.HIGHERPSU);
                            conflictMap.addGenericRelation(poh ,pi, RelationDefinition.LOWERPSU);
                            higherPSU = true;
                            break;
                        }else
                        {
                            conflictMap.addGenericRelation(pi, poh, RelationDefinition.LOWERPSU);
                            conflictMap.addGenericRelation(poh, pi, RelationDefinition.HIGHERPSU);
                            break;
                        }
                    }
                }
            }
        }
    }

    // to build different relation for the poh and pi.
    private void buildDuplicateRelation(OneOffEntry piOneOff,
            OneOffEntry pohOneOff, Result result, ConflictMap conflictMap, 
            HashMap<String, IPatch> pisMap, HashMap<String, IPatch> pohsMap) {
        IPatch pi = null;
        IPatch poh = null;
        pi = pisMap.get(piOneOff.getID());
        // The home side is looked up among pohs first and then among pis, so a matched one-off
        // missing from pohsMap can still be resolved from pisMap.
        poh = pohsMap.get(pohOneOff.getID());
        if(poh == null){
            poh = pisMap.get(pohOneOff.getID());
        }
                
        // Each outcome is stored in both directions with opposite meaning: BETTER means the pi
        // beats the home patch, which is then WORSE than the pi. Any other result, such as DIFF,
        // adds nothing.
        if(result == Result.BETTER){
            conflictMap.addGenericRelation(pi, poh, RelationDefinition.BETTER);
            conflictMap.addGenericRelation(poh, pi, RelationDefinition.WORSE);
        }else if (result == Result.WORSE){
            conflictMap.addGenericRelation(pi, poh, RelationDefinition.WORSE);
            conflictMap.addGenericRelation(poh, pi, RelationDefinition.BETTER);
        }else if(result == Result.SAME){
            conflictMap.addGenericRelation(pi, poh, RelationDefinition.DUPLICATE);
            conflictMap.addGenericRelation(poh, pi, RelationDefinition.DUPLICATE);
        }
    
    }
    
    /**
     * collect the oneoffs with bugs from pohs or pis and map every patch by its id
     */
    private  OneOffEntry[] oneOffEntryAdapter(Collection<IPatch> patches, HashMap<String, IPatch> ipatchesMap ){
        // The array has one slot per patch, but patches whose getBugs() is empty are skipped. With
        // 5 patches of which 2 have no bugs, only the first 3 slots are filled and the last 2 stay
        // null. Every patch, with or without bugs, goes into the id map.
        OneOffEntry[] oneOffs = new OneOffEntry[patches.size()];
        int i = 0;
        for(IPatch patch: patches){
           if(!patch.getBugs().isEmpty()){
               oneOffs[i ++] = patch.getOneOffEntry();
           }
           ipatchesMap.put(patch.getPatchId(), patch);
        }
        // This runs after the id map is complete, so a PSU can find sub-patches that appear later
        // in the collection.
        addSubPatchToPSU(patches, ipatchesMap);
        return oneOffs;
    }

    
    /**
     * build the psu relation 
     */
    protected void addSubPatchToPSU(Collection<IPatch> patches, HashMap<String, IPatch> ipatchesMap){
        // A null map is replaced by a local one that the caller never sees; it serves only the
        // sub-patch lookup here.
        if(ipatchesMap == null){
            ipatchesMap = new HashMap<String,IPatch>(patches.size());
        } 
        // The map is filled only when it is empty; when called from oneOffEntryAdapter it already
        // holds every patch.
        if (ipatchesMap.isEmpty()) {
        for(IPatch patch: patches){
            ipatchesMap.put(patch.getPatchId(), patch);
        }
        }
        for(IPatch ipatch: patches){
            OneOffEntry oneOff = ipatch.getOneOffEntry();
            if(ipatch.isTopLevelPSU()){
                // Clearing first makes repeated calls rebuild the sub-patch list instead of
                // appending to it.
                ipatch.getSubPatches().clear();
                // Constituent ids come from the one-off's composite file. The PSU's own id and ids
                // absent from this collection are skipped, so sub-patches link only to patches
                // within the same pis or pohs set.
                String[] subPatchIds = CompositePatchObject.getConstituentList(oneOff.getCompositeFileLocation());
                for(String subPatchId : subPatchIds){
                    //does not consider the oneoffs own subpatch.
                    if(subPatchId.equals(oneOff.getID())){
                        continue;
                    }
                    if (!ipatchesMap.containsKey(subPatchId)) {
                        continue;
                    }
                    ipatch.addSubPatch(ipatchesMap.get(subPatchId));
                }
            }
        }
    }
    
    /**
     * Gives the engine one empty list each for SAME, WORSE, BETTER and DIFF.
     */
    private void initResult(HashMap<Result, ArrayList<OneOffEntry>> res){
        res.put(Result.SAME, new ArrayList<OneOffEntry>());
        res.put(Result.WORSE, new ArrayList<OneOffEntry>());
        res.put(Result.BETTER, new ArrayList<OneOffEntry>());
        res.put(Result.DIFF, new ArrayList<OneOffEntry>());
    }
    /**
     * Null becomes "" and other values are trimmed, so a missing language and a blank one both
     * reach the "en" default.
     */
    private String norm(String s) {
        return ((s == null) ? ("") : (s.trim()));
    }

    /**
     * analysis the prereq and overlay patches relations
     */
    protected void buildOverlayAndPrereqRelation(Collection<IPatch> pohs, HashMap<String, IPatch> pohsMap) {
        // Maps a non-composite home patch to a composite home patch it overlays. put replaces, so
        // if a patch overlays several composites, only the last one seen is kept.
        HashMap<IPatch, IPatch> addOverlayMap = new HashMap<IPatch, IPatch>();
        // Home patches are keyed by PSE number so composites' overriding UPIs can be resolved; a
        // later patch with the same number replaces an earlier one.
        HashMap<String, IPatch> upiPohMap = new HashMap<String, IPatch>(pohs.size());
        for (IPatch poh : pohs) {
            String[] prereqs = poh.getOneOffEntry().getPrereqPatchIDs();
            for (String prereq : prereqs) {
                poh.addPrereq(prereq);
            } // end for prereqs
                      //building the overlayPatch relation
            String[] overlays = poh.getOneOffEntry().getOverLayPatchIDs();
            for (String overlay : overlays) {
                poh.addOverlay(overlay);
                // Only overlays that are themselves home patches are considered, and only a normal
                // patch overlaid by a composite is queued.
                if (pohsMap.containsKey(overlay)) {
                    IPatch overlayPatch = pohsMap.get(overlay);
                    if (!poh.isComposite() && overlayPatch.isComposite()) {
                        // Composite patches are always overly patches of normal
                        // patches
                        // They do not have overlay patches itself
                        addOverlayMap.put(poh, overlayPatch);
                    }
                }
            }
            upiPohMap.put(poh.getOneOffEntry().getPSENumber(), poh);
        }

        // After every poh has its own overlays, each queued normal patch inherits the composite's
        // overlay ids. It also inherits the overlay ids of every home patch whose PSE number is
        // one of the composite's overriding UPIs. For example, normal N overlays composite C, C
        // overlays X and overrides UPI u, and home patch P with PSE number u overlays Y; N then
        // gains X and Y.
        for (IPatch overlay : addOverlayMap.keySet()) {
            IPatch compositePatch = addOverlayMap.get(overlay);
            for (String overlayId : compositePatch.getOverlaysID()) {
                overlay.addOverlay(overlayId);
            }
            for (String overridUPI : compositePatch.getOverridingUPIs()) {
                if (upiPohMap.containsKey(overridUPI)) {
                    for (String overlayId : upiPohMap.get(overridUPI)
                            .getOverlaysID()) {
                        overlay.addOverlay(overlayId);
                    }
                }
            }
        }
    }
}

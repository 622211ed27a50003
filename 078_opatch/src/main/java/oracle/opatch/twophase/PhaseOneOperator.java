package oracle.opatch.twophase;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.opatch.ICustomizedActionResults;
import oracle.opatch.ICustomizedActions;
import oracle.opatch.OPatchEnv;
import oracle.opatch.PatchObject;
import oracle.opatch.SparseCopyContext;
import oracle.opatch.SystemCall;
import oracle.opatch.cas.CASFileServices;
import oracle.opatch.cas.OPatchPatchKey;
import oracle.opatch.opatchlogger.OLogger;

/**
 * This is basic class for phase one operator. For the operator,
 * The work can be devided into below parts:
 * 1.) Copy application files from the POH when doing sparse copy.
 * 2.) Apply patches and run pre-/post- customized actions on the shadow OH.
 * 3.) Save CAS key and custom actions for later executions.
 *
 */
public abstract class PhaseOneOperator {

    /**
     * Run phase1, for each patch:
     * 1.) CAS.begin()
     * 2.) run the pre customized action.
     * 3.) Modify system
     * 4.) run the post customized action.
     * 4.1) update the remove list.
     * 5.) CAS.end(removeList)
     * Finally the keys and custom actions are saved.
     *
     * @param sohPath
     * @param patchList
     */
    public void run(String sohPath, PatchObject[] patchList) {
        OLogger.justlog(OLogger.INFO,
            "ENTERING METHOD: PhaseOneOperator::run(String sohPath, PatchObject[] patchList)");
        CASFileServices cas = new CASFileServices();
        // With no patches, nothing is saved and an existing key file is left as it is.
        if (patchList == null || patchList.length == 0) {
            return;
        }
        // Map used to save keys and corresponding patches.
        Map<OPatchPatchKey, PatchObject[]> patchMap =
            new LinkedHashMap<OPatchPatchKey, PatchObject[]>();
        try {
            // Check if do sparse copy or not
            if (OPatchEnv.isSparseCopy()) {
                // Application directories are copied into the shadow home, with timestamps kept,
                // before any patch changes it.
                Set<String> appDirNames = OPatchEnv.getApplicationWorkingDirectory().keySet();
                for (String appDirName : appDirNames) {
                    File ohAppDirFile = new File(OPatchEnv.getOracleHome() + File.separator + appDirName);
                    File sohAppDirFile = new File(sohPath + File.separator + appDirName);
                    OLogger.justlog(OLogger.INFO,
                        MessageFormat.format("Copy application files from {0} to {1}",
                            ohAppDirFile.getAbsolutePath(), sohAppDirFile.getAbsolutePath()));
                    if (!sohAppDirFile.exists()) {
                        // mkdir creates only the last level, so sohPath itself must already exist.
                        sohAppDirFile.mkdir();
                    }
                    if (ohAppDirFile.exists()) {
                        SystemCall.copyRecurse(ohAppDirFile, sohAppDirFile, /* preserveTimeStamp*/ true);
                    }
                }
            }
            List<PatchObject> scriptsSavePhList = new ArrayList<PatchObject>();
            for (PatchObject p : patchList) {
                // Build input patch list, useful for handling composite patches.
                PatchObject[] piList = buildInputPatchList(p, patchList);
                // Script-save entries build up across patches with an empty piList. They are
                // attached to the next key that gets a branch, and entries left after the last key
                // are dropped.
                scriptsSavePhList.addAll(getScriptsSavePatchList(p, piList));
                // An empty piList (an inactive composite sub-patch) opens no CAS branch and adds
                // no map entry.
                if (piList.length >= 1) {
                    // The key pairs p with "napply" or "nrollback", so the two operators never
                    // produce equal keys for the same patch.
                    OPatchPatchKey opKey = new OPatchPatchKey(p, getKeyPostfix());
                    OLogger.justlog(OLogger.INFO,
                            MessageFormat.format("CAS beginPatchBranch with patchkey \"{0}\". \n", opKey.toString()));
                    cas.begin(opKey);
                    SparseCopyContext scc = new SparseCopyContext();
                    // Pre and post actions run inside the begin/end pair and share one
                    // SparseCopyContext.
                    ICustomizedActionResults preResults = runSparseAction(sohPath, p, scc, true);
                    
                    // Modify the system.
                    OLogger.justlog(OLogger.INFO, MessageFormat.format("Modifying system on \""
                        + "{0}\"... \n", sohPath));
                    Map<Path, String> remove = modify(sohPath, piList);
                    
                    // Removals requested by the pre action join those from modify. The map is
                    // keyed by Path, so duplicates collapse.
                    addToRemoveList(preResults, remove);
                    
                    OLogger.justlog(OLogger.INFO, MessageFormat.format("CAS endPatchBranch "
                        + "with patchkey \"{0}\". \n", opKey.toString()));
                    ICustomizedActionResults postResults = runSparseAction(sohPath, p, scc, false);
                    addToRemoveList(postResults, remove);
                    OLogger.justlog(OLogger.INFO, "A list of files to be removed in original OH is: " + remove);
                    cas.end(opKey, remove);

                    // Add <opKey, List<PatchObject>> into map.
                    OLogger.justlog(OLogger.INFO, MessageFormat.format("Save key \"{0}\" and corresponding "
                        + "patch \"{1}\" to the map. \n", opKey.toString(), p.getPatchID()));
                    // The saved value is the script-save list, not piList.
                    patchMap.put(opKey, scriptsSavePhList.toArray(new PatchObject[scriptsSavePhList.size()]));
                    // Start a fresh list for the next key.
                    scriptsSavePhList = new ArrayList<PatchObject>();
                }
            }
            // Verification runs once, after every branch has ended.
            cas.verify(null);
            OLogger.justlog(OLogger.INFO, MessageFormat.format("Save the map to \"{0}\" \n", getPrefix()));
            // The key files are written only after every branch succeeded. Any earlier exception
            // leaves them unwritten.
            save(getPrefix(), getPostfix(), patchMap);
        } catch(Exception e) {
            // The rewrap keeps the message and stack trace but loses the original exception type.
            RuntimeException re = new RuntimeException(e.getMessage());
            re.setStackTrace(e.getStackTrace());
            throw re;
        }
        OLogger.justlog(OLogger.INFO,
            "EXITING METHOD: PhaseOneOperator::run(String sohPath, PatchObject[] patchList)");
    }

    private void addToRemoveList(
        ICustomizedActionResults results, Map<Path, String> remove) {
        // null results add nothing. Non-null results must return a non-null remove list.
        if (results != null) {
            List<String> removeList = results.getRemoveFiles();
            for (String removeFile : removeList) {
                Path removePath = Paths.get(removeFile);
                remove.put(removePath, removeFile);
            }       
        }
    }
    
    private ICustomizedActionResults runSparseAction(String sohPath, PatchObject p, 
        SparseCopyContext scc, boolean flag) {
        // flag true selects the pre action, false the post action. The action returned must not be
        // null.
        ICustomizedActions customizedAction = null;
        if (flag)
            customizedAction = p.getPreCustomizedAction(scc, sohPath);
        else
            customizedAction = p.getPostCustomizedAction(scc, sohPath);
        
        ICustomizedActionResults results = customizedAction.run();
        
        return results;
    }
    
    /**
     * Modify the system
     * 
     * @param soh
     * @param ipList
     * @return a list of files or entries which will be removed at the CAS
     */
    public abstract Map<Path, String> modify(String soh, PatchObject[] ipList);

    /**
     * Build input patch list for each run cycle. During this cycle, we may install
     * many PatchObject(s).
     * 
     * @param p
     * @param patchList
     * @return patchList which could be the input to be installed by each run cycle
     */
    public abstract PatchObject[] buildInputPatchList(PatchObject p, PatchObject[] patchList);
    
    public abstract List<PatchObject> getScriptsSavePatchList(PatchObject p, PatchObject[] piList);

    /**
     * Provide the prefix for each operator, because for napply and nrollback, we may 
     * use seperated folder.
     * 
     * @return the prefix
     */
    public abstract String getPrefix();

    /**
     * Provide the postfix key for each operator, because the key is tended to be 
     * different from each other.
     * 
     * @return the key postfix
     */
    public abstract String getKeyPostfix();
    
    protected String getPostfix() {
        // The mode ends each file name, so SDK and CLI sessions keep separate files.
        if (OPatchEnv.isOPatchSDKMode()) {
            return "SDK";
        } else {
            return "CLI";
        }
    }

    /**
     * Save the CAS key and custom actions for each patch.
     * 
     * @param prefix
     * @param postfix
     * @param patchMap
     * @throws IOException
     */
    private void save(String prefix, String postfix,
            Map<oracle.opatch.cas.OPatchPatchKey, PatchObject[]> patchMap) throws IOException {
        OLogger.justlog(OLogger.INFO, "Saving patch keys and custom scripts..");
        InitScriptPatchActions     inits  = new InitScriptPatchActions();
        InitReadMePatchActions     initrms    = new InitReadMePatchActions();
        MakePatchActions           makes        = new MakePatchActions();
        PreScriptPatchActions pres  = new PreScriptPatchActions();
        PreReadMePatchActions      prerms   = new PreReadMePatchActions();
        PostScriptPatchActions posts  = new PostScriptPatchActions();
        PostReadMePatchActions postrms   = new PostReadMePatchActions();

        // Loop all keys, save actions into different corresponding files.
        inits.save(prefix, postfix, patchMap);
        // Each action kind is written to its own file by its own PatchActions subclass, all from
        // the same patchMap.
        initrms.save(prefix, postfix, patchMap);
        pres.save(prefix, postfix, patchMap);
        prerms.save(prefix, postfix, patchMap);
        posts.save(prefix, postfix, patchMap);
        postrms.save(prefix, postfix, patchMap);
        makes.save(prefix, postfix, patchMap);
        OLogger.justlog(OLogger.INFO, "Finished saving patch keys and custom scripts.");
    }
}

package oracle.opatch.twophase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.opatch.PatchObject;
import oracle.opatch.cas.OPatchPatchKey;

/**
 * Maps each CAS key to its actions. LinkedHashMap keeps key insertion order, so run order and
 * saved order follow the order of patchMap.
 */
public abstract class PatchActions extends LinkedHashMap <OPatchPatchKey, INonBinaryPatchAction []> implements Serializable{

	/**
	 * Fixed so that files written by save() stay readable by load(). Changing it makes existing
	 * saved files fail to deserialize.
	 */
	private static final long serialVersionUID = -1060340034891786050L;

	/**
	 * Run all the non-binary actions for the key.
	 * @param key
	 */
	public void run (OPatchPatchKey key) {
		// key must be present. A missing key gives null, and the loop then throws
		// NullPointerException.
		INonBinaryPatchAction pre [] = get(key);
		for (INonBinaryPatchAction act:pre) {
			try {
				// Actions run in array order, and the first failure skips the rest. It is rethrown
				// as RuntimeException with the same message and stack trace, but the original
				// exception type is lost.
				act.run();
			} catch (Exception e) {
				RuntimeException re = new RuntimeException(e.getMessage());
				re.setStackTrace(e.getStackTrace());
				throw re;
			}
		}
	}

	/**
	 * Check if there is any non-binary actions for all keys.
	 *
	 * @return true if any key has non-binary actions
	 */
	public boolean hasAnyActions () {
		for (OPatchPatchKey key: keySet()) {
			INonBinaryPatchAction pre [] = get(key);
			// A key whose array is empty does not count as having actions.
			if (pre.length != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Save current map into a file.
	 *
	 * @param prefix - the file prefix mainly is the napply.key, the location
	 * for saving the file.
	 * @param postfix - the file postfix mainly is CLI or SDK.
	 * @param patchMap - the actions are calculated against the patchMap.
	 * @throws IOException
	 */
	public void save (String prefix, String postfix,
	        Map<OPatchPatchKey, PatchObject[]> patchMap) throws IOException {

		// Every key in patchMap has its entry replaced before the whole map, including entries
		// loaded earlier, is written.
		build(patchMap);

		String fileName = getFileName(prefix, postfix);
		FileOutputStream f_out = new FileOutputStream (fileName);
		ObjectOutputStream obj_out = new ObjectOutputStream (f_out);
  	    obj_out.writeObject ( this );
  	    f_out.close();
	}

	/**
	 * Load data from input stream
	 *
	 * @param prefix
	 * @param postfix
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public void load (String prefix, String postfix)
			throws IOException, ClassNotFoundException {
        String fileName = getFileName(prefix, postfix);
        // A missing file is not an error; the map stays as it was.
        if (!isExist(fileName)) {
            return;
        }

        FileInputStream f_in = new FileInputStream (fileName);
        try {
            ObjectInputStream obj_in = new ObjectInputStream (f_in);

            Object obj = obj_in.readObject();

            // Loaded entries are merged in. An entry with the same key overwrites the current one.
            putAll((PatchActions) obj);
        } finally {
            f_in.close();
        }
	}

	public abstract String getFileName (String prefix, String postfix);

	/**
	 * Get action from the patch object.
	 * @param patch
	 */
	public abstract INonBinaryPatchAction getAction(PatchObject patch);

	/**
	 * For all the keys, get the corresponding non-binary actions from the list of patches
	 * for the key.
	 * @param patchMap
	 */
	protected void build(Map<OPatchPatchKey, PatchObject[]> patchMap) {
		for (OPatchPatchKey key: patchMap.keySet()) {
			PatchObject listOfPatches[] = patchMap.get(key);
			INonBinaryPatchAction pres[] = getActions(listOfPatches);
			put(key, pres);
		}
	}

	/**
	 * Get non-binary actions from multiple patch objects
	 * @param patches
	 */
	private INonBinaryPatchAction [] getActions (PatchObject [] patches) {
		List<INonBinaryPatchAction> actions = new ArrayList<INonBinaryPatchAction>();
		for (PatchObject p:patches) {
			INonBinaryPatchAction action = getAction(p);
			// null and really-empty actions are dropped, so a key can end up with an empty array.
			if (action != null && !action.isRealEmpty()) {
				actions.add(action);
			}
		}
		INonBinaryPatchAction [] res = new INonBinaryPatchAction [actions.size()];
		actions.toArray(res);
		return res;
	}

	/**
	 * Test whether the file exist or not.
	 * @param file
	 * @return true if the file exists
	 */
	private boolean isExist (String file) {
		File f = new File (file);
		return f.exists();
	}
}

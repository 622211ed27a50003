/*
 * Builds a content store key from a patch's triplet ID, the current time and a postfix from the
 * caller, and hands it to the store as a PatchKey. Equality and hashing use the key string alone.
 */
package oracle.opatch.cas;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.glcm.opatch.content.api.ICASFileServices;
import oracle.opatch.OneOffEntry;
import oracle.opatch.PatchObject;

/**
 * The content store key of one patch operation: patchId_language_upi_time_operation (the parts
 * CASBranchServices reads back), e.g. 1001_en_51001_20240301.100000_napply.
 */
public class OPatchPatchKey implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;

    public OPatchPatchKey(PatchObject patch, String postfix) {
        OneOffEntry entry = patch.toOneOffEntry(null);
        // The time is formatted to the second in the default time zone, so two keys for the same
        // patch and postfix made within one second are equal.
        this.key = entry.getTripletID() + "_" + new SimpleDateFormat("yyyyMMdd.HHmmss").format(new Date()) + "_" + postfix;
    }

    public ICASFileServices.PatchKey getCASKey() {
        return new ICASFileServices.PatchKey(key);
    }

    public boolean equals(Object o) {
        return o instanceof OPatchPatchKey && key.equals(((OPatchPatchKey) o).key);
    }

    public int hashCode() {
        return key.hashCode();
    }

    public String toString() {
        return key;
    }
}

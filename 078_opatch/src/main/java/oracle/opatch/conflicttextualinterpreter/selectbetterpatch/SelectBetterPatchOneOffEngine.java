package oracle.opatch.conflicttextualinterpreter.selectbetterpatch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import oracle.opatch.OneOffEntry;
import oracle.opatch.opatchprereq.ICheckPatchPrereqEngine.Result;

/**
 * Of two one-off patches fixing the same bugs: the same patch (same unique id) is SAME, else the
 * one built later is the better; without dates they are DIFF.
 */
public class SelectBetterPatchOneOffEngine implements ISelectBetterPatchEngine {

    public Result selectBetterPatchAgainstOh(OneOffEntry poh, OneOffEntry pi, HashMap<Result, ArrayList<OneOffEntry>> res) {
        Result result;
        Calendar pohDate = poh.getPatchObject().getInventory().getDateOfPatch();
        Calendar piDate = pi.getPatchObject().getInventory().getDateOfPatch();
        if (poh.getID().equals(pi.getID()) && String.valueOf(poh.getPSENumber()).equals(String.valueOf(pi.getPSENumber()))) {
            result = Result.SAME;
        } else if (pohDate == null || piDate == null || pohDate.equals(piDate)) {
            result = Result.DIFF;
        } else {
            result = piDate.after(pohDate) ? Result.BETTER : Result.WORSE;
        }
        if (res != null && res.containsKey(result)) {
            res.get(result).add(pi);
        }
        return result;
    }
}

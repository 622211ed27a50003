package oracle.opatch.conflicttextualinterpreter.selectbetterpatch;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.opatch.OneOffEntry;
import oracle.opatch.opatchprereq.ICheckPatchPrereqEngine.Result;

public interface ISelectBetterPatchEngine {

    /**
     * Compares a patch to apply with a patch of the home that fixes the same bugs, and adds the
     * patch to apply to the list of the result.
     */
    Result selectBetterPatchAgainstOh(OneOffEntry poh, OneOffEntry pi, HashMap<Result, ArrayList<OneOffEntry>> res);
}

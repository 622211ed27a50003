package oracle.opatch;

/** The pre script of a patch. */
public class PreScriptAction extends CustomPatchAction {

    private static final long serialVersionUID = 1L;

    public PreScriptAction(String location) {
        super(location);
    }

    public void run() throws Exception {
        runScript();
    }
}

package oracle.opatch;

/** The init script of a patch. */
public class InitScriptAction extends CustomPatchAction {

    private static final long serialVersionUID = 1L;

    public InitScriptAction(String location) {
        super(location);
    }

    public void run() throws Exception {
        runScript();
    }
}

package oracle.opatch;

/** The post script of a patch. */
public class PostScriptAction extends CustomPatchAction {

    private static final long serialVersionUID = 1L;

    public PostScriptAction(String location) {
        super(location);
    }

    public void run() throws Exception {
        runScript();
    }
}

package oracle.opatch;

/** The pre readme of a patch. */
public class PreReadMeAction extends CustomPatchAction {

    private static final long serialVersionUID = 1L;

    public PreReadMeAction(String location) {
        super(location);
    }

    public void run() throws Exception {
        showReadMe();
    }
}

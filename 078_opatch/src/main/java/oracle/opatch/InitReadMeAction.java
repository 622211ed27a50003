package oracle.opatch;

/** The init readme of a patch. */
public class InitReadMeAction extends CustomPatchAction {

    private static final long serialVersionUID = 1L;

    public InitReadMeAction(String location) {
        super(location);
    }

    public void run() throws Exception {
        showReadMe();
    }
}

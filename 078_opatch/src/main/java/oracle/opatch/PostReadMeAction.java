package oracle.opatch;

/** The post readme of a patch. */
public class PostReadMeAction extends CustomPatchAction {

    private static final long serialVersionUID = 1L;

    public PostReadMeAction(String location) {
        super(location);
    }

    public void run() throws Exception {
        showReadMe();
    }
}

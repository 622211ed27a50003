package oracle.opatch;

/**
 * A session of the patching tool: one command run on one home. The dispatch (OPatch) creates the
 * session of the command and calls its process method.
 */
public abstract class OPatchSession {

    private final String name;
    private final boolean readOnly;

    protected OPatchSession(String name, boolean readOnly) {
        this.name = name;
        this.readOnly = readOnly;
    }

    public String getName() {
        return name;
    }

    /** Whether the session only reads the home. */
    public boolean isReadOnly() {
        return readOnly;
    }

    protected abstract void process(String oracleHomePath, String option) throws RuntimeException, Error;
}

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

    /**
     * Checks that every node of the session's connect string (OPatchEnv.getConnectString) is a
     * node of the home's cluster.
     *
     * @throws RuntimeException naming the nodes that are not
     */
    public static void validateConnectStringNodes(String localNode, String[] remoteNodes) {
        java.util.List<String> known = new java.util.ArrayList<String>(java.util.Arrays.asList(remoteNodes));
        known.add(localNode);
        java.util.List<String> unknown = new java.util.ArrayList<String>();
        for (String node : OPatchEnv.getConnectStringNodes()) {
            boolean found = false;
            for (String k : known) {
                found |= k.equalsIgnoreCase(node);
            }
            if (!found) {
                unknown.add(node);
            }
        }
        if (!unknown.isEmpty()) {
            throw new RuntimeException("The connect string names nodes that are not nodes of the home: " + unknown + "; its nodes: " + known);
        }
    }

    protected abstract void process(String oracleHomePath, String option) throws RuntimeException, Error;
}

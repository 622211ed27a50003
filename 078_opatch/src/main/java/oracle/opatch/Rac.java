package oracle.opatch;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.opatch.ipm.IIPMReadServices;
import oracle.opatch.ipm.IPMUtil;

/**
 * The cluster a home belongs to: the local node and the other nodes that the home's inventory
 * names (the nodes attribute of its comps.xml, comma-separated).
 */
public class Rac {

    private final String oracleHome;

    public Rac(String oracleHome) {
        this.oracleHome = oracleHome;
    }

    /** The nodes of a cluster as seen from this host. */
    public static class RacType {
        private final String localNode;
        private final String[] remoteNodes;

        public RacType(String localNode, String[] remoteNodes) {
            this.localNode = localNode;
            this.remoteNodes = remoteNodes;
        }

        public String getLocalNode() {
            return localNode;
        }

        public String[] getRemoteNodes() {
            return remoteNodes;
        }
    }

    /** The cluster from the home's loaded inventory. */
    public RacType getInstance(IIPMReadServices readServices, boolean refresh) {
        return getInstance(readServices);
    }

    /** The cluster from the home's inventory; without read services, the local node alone. */
    public RacType getInstance(IIPMReadServices readServices) {
        String[] nodes = readServices == null ? null : IPMUtil.getClusterNodes(oracleHome);
        String local;
        try {
            local = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            local = "localhost";
        }
        String shortLocal = local.indexOf('.') == -1 ? local : local.substring(0, local.indexOf('.'));
        List<String> remotes = new ArrayList<String>();
        if (nodes != null) {
            for (String node : nodes) {
                if (!node.equalsIgnoreCase(local) && !node.equalsIgnoreCase(shortLocal)) {
                    remotes.add(node);
                }
            }
        }
        return new RacType(shortLocal, remotes.toArray(new String[remotes.size()]));
    }
}

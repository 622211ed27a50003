/*
 * Drives WLSDefaultAssignmentPlugin against a proxy AssignmentServiceInternal that answers from
 * in-memory vertices and records each assign call as a 'source->destination' string. The plugin is
 * registered and analyzeDomain runs while only ms1 exists. Then ms2 is added to the live server
 * list and updateTargeting(false) is called. The recorded assignments show what an update without
 * reset does with a server that appeared after analysis.
 */
package com.oracle.cie.domain.assignment.plugins;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceInternal;
import com.oracle.cie.domain.assignment.impl.Edge;
import com.oracle.cie.domain.assignment.impl.Vertex;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Default targeting over a small graph: an admin server, a managed server ms1 and a JMS module
 * with no target. The domain is analyzed, then a managed server ms2 is added and the targeting
 * updated without a reset.
 */
public class WLSDefaultAssignmentPluginTest {

    /**
     * The VertexType id is the type, e.g. vertex(SERVER, "ms1") gets id SERVER. Its proxy aspect
     * compares and hashes by identity and answers getString(NAME) with the name. Every other call
     * returns a 'type:name' string.
     */
    static Vertex vertex(String type, String name) {
        VertexType vt = VertexType.Factory.newInstance();
        vt.setId(type);
        ConfigAspect aspect = (ConfigAspect) Proxy.newProxyInstance(ConfigAspect.class.getClassLoader(),
            new Class<?>[] { ConfigAspect.class }, (p, m, a) -> {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    case "getString": return WLSAspectTypeMap.NAME.equals(a[0]) ? name : null;
                    default: return type + ":" + name;
                }
            });
        return new Vertex(aspect, vt);
    }

    @Test
    void aSourceAnalyzedBeforeIsTargetedToANewDefaultServer() throws Exception {
        Vertex admin = vertex("AdminServer", "AdminServer");
        // A mutable list, so ms2 can be added after analysis; getVertices reads it anew on every
        // call.
        List<Vertex> servers = new ArrayList<Vertex>(Arrays.asList(vertex(WLSAspectTypeMap.SERVER, "ms1")));
        Vertex module = vertex("JMSSystemResource", "module1");
        List<String> assigned = new ArrayList<String>();
        AssignmentServiceInternal service = (AssignmentServiceInternal) Proxy.newProxyInstance(
            AssignmentServiceInternal.class.getClassLoader(), new Class<?>[] { AssignmentServiceInternal.class },
            (p, m, a) -> {
                switch (m.getName()) {
                    case "getVertices":
                        // Vertices are answered per type name, and unknown types get an empty
                        // array rather than null.
                        return "AdminServer".equals(a[0]) ? new Vertex[] { admin }
                            : WLSAspectTypeMap.SERVER.equals(a[0]) ? servers.toArray(new Vertex[0])
                            : "JMSSystemResource".equals(a[0]) ? new Vertex[] { module } : new Vertex[0];
                    case "getVertexTypeNames":
                        // Only the 'AllService' name lists a type, JMSSystemResource; every other
                        // name gets an empty array.
                        return "AllService".equals(a[0]) ? new String[] { "JMSSystemResource" } : new String[0];
                    // Every destination counts the module among all its sources, but
                    // getSourcesForDestination and both edge queries return nothing, so the module
                    // has no current target.
                    case "getAllSourcesForDestination": return new ConfigAspect[] { module.getConfigAspect() };
                    case "getSourcesForDestination": return new ConfigAspect[0];
                    case "getSourceEdgesForDestination":
                    case "getDestinationEdgesForSource": return new Edge[0];
                    case "getVertex": return module;
                    case "assign":
                        // Records the source and destination of each assignment by the NAME
                        // attribute of their aspects.
                        assigned.add(((ConfigAspect) a[0]).getString(WLSAspectTypeMap.NAME) + "->"
                            + ((ConfigAspect) a[1]).getString(WLSAspectTypeMap.NAME));
                        return null;
                    default: return null;
                }
            });
        WLSDefaultAssignmentPlugin plugin = new WLSDefaultAssignmentPlugin();
        plugin.register(service, "test");

        // Order matters: analysis sees only AdminServer and ms1, and ms2 must be added afterwards
        // for the update to meet it as new.
        plugin.analyzeDomain();
        servers.add(vertex(WLSAspectTypeMap.SERVER, "ms2"));
        plugin.updateTargeting(false);

        // ms1 had no target of the module at analysis: that stays; ms2 is new and a default target
        assertEquals(Arrays.asList("module1->ms2"), assigned);
    }
}

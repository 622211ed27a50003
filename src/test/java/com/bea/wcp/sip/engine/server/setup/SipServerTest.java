/*
 * The first test starts the singleton SipServer with an application list from a system property
 * and checks that the mime application was deployed. It then plugs a recording load balancer
 * notifier into the server's external load balancer runtime and stops the server. The other two
 * tests copy the compiled annotated servlet and its package-info into a temporary WEB-INF/classes
 * tree. A URLClassLoader over that folder loads them, and SipAnnotationData parses their
 * annotations.
 */
package com.bea.wcp.sip.engine.server.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.bea.wcp.sip.engine.server.SipService;
import com.bea.wcp.sip.engine.server.setup.annotated.AnnotatedServlet;
import com.bea.wcp.sip.management.internal.ExternalLoadBalancerRuntime;
import com.bea.wcp.sip.management.runtime.LoadBalancerConfigChangesNotifier;

import weblogic.application.ApplicationContextInternal;
import weblogic.management.configuration.NetworkAccessPointMBean;
import weblogic.servlet.internal.WebAppModule;

/** The SIP server starts its service, follows the load balancer's notifier, and stops. */
class SipServerTest {

  @Test
  void startsServiceAndHandsLoadBalancerNotifierOn() throws Exception {
    // The property is set only around start and cleared in finally, even if start throws, so no
    // later test sees it.
    System.setProperty("wlss.sip.apps", "wlss/examples/mime@5080");
    try {
      SipServer.theOne().start();
    } finally {
      System.clearProperty("wlss.sip.apps");
    }
    SipService service = SipServer.theOne().getSipService();
    try {
      assertTrue(service.getSipServer().isRunning());
      assertNotNull(service.getApplication("mime"));

      // Records each notifier callback as a string, so the order and the arguments of the calls
      // can be compared at the end.
      List<String> calls = new ArrayList<String>();
      LoadBalancerConfigChangesNotifier notifier = new LoadBalancerConfigChangesNotifier() {
        public void start(String server, int weight, NetworkAccessPointMBean[] naps) { calls.add("start " + server + " " + weight); }
        public void stop(String server, NetworkAccessPointMBean[] naps) { calls.add("stop " + server); }
        public void weightChanged(Integer oldWeight, Integer newWeight) { calls.add("weight"); }
      };
      ExternalLoadBalancerRuntime elb = service.getSipServer().getExternalLoadBalancerMBean();
      // Setting the notifier calls its start with the server name and weight 100. Clearing it with
      // null calls stop on the notifier set before. No weight change is recorded, so the list
      // holds exactly two entries.
      elb.setLoadBalancerConfigChangesNotifier(notifier);
      elb.setLoadBalancerConfigChangesNotifier(null);
      assertEquals(List.of("start sipserver 100", "stop sipserver"), calls);
    } finally {
      // Stopping in finally keeps a failed assertion from leaving the singleton running.
      SipServer.theOne().stop();
    }
    assertFalse(service.getSipServer().isRunning());
  }

  @Test
  void parsesAnnotationsOfWebInfClasses(@TempDir Path app) throws Exception {
    // The code source location of AnnotatedServlet is the root of the compiled test classes; the
    // two class files are copied from its package folder there.
    Path compiled = Paths.get(AnnotatedServlet.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    String pkg = "com/bea/wcp/sip/engine/server/setup/annotated";
    Path classes = app.resolve("WEB-INF/classes");
    Files.createDirectories(classes.resolve(pkg));
    for (String c : new String[] {"AnnotatedServlet.class", "package-info.class"}) {
      Files.copy(compiled.resolve(pkg).resolve(c), classes.resolve(pkg).resolve(c));
    }
    // With the usual parent-first delegation, the test class loader answers for any class it also
    // holds. That is why the scanned servlet can equal AnnotatedServlet.class.
    ClassLoader loader = new URLClassLoader(new URL[] {classes.toUri().toURL()}, getClass().getClassLoader());
    SipAnnotationData data = new SipAnnotationData(new WebAppModule("annotated", app.toFile(), loader), new ApplicationContextInternal(null));

    data.parseAnnotations();

    assertEquals(AnnotatedServlet.class, data.getAnnotatedSipServlets().get(0).getAnnotatedObj());
    // Classes found under the module's own WEB-INF/classes count as internal: one internal
    // servlet, and one internal application declared in package-info.
    assertTrue(data.getAnnotatedSipServlets().get(0).isInternal());
    assertEquals(1, data.getInternalSipServletNumber());
    assertEquals(1, data.getInternalSipApplicationNumber());
    assertEquals("key", data.getAnnotatedSipApplicationKeys().get(0).getAnnotatedObj().getName());
    assertEquals("annotated", data.getDeployName());
  }

  @Test
  void classesOfAnAppFolderWithASpaceAreInternal(@TempDir Path tmp) throws Exception {
    Path compiled = Paths.get(AnnotatedServlet.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    String pkg = "com/bea/wcp/sip/engine/server/setup/annotated";
    // The space in "my app" is percent-encoded in the folder's file URL, so the classes must still
    // be judged internal when path and URL forms differ.
    Path app = tmp.resolve("my app");
    Path classes = app.resolve("WEB-INF/classes");
    Files.createDirectories(classes.resolve(pkg));
    for (String c : new String[] {"AnnotatedServlet.class", "package-info.class"}) {
      Files.copy(compiled.resolve(pkg).resolve(c), classes.resolve(pkg).resolve(c));
    }
    ClassLoader loader = new URLClassLoader(new URL[] {classes.toUri().toURL()}, getClass().getClassLoader());
    SipAnnotationData data = new SipAnnotationData(new WebAppModule("annotated", app.toFile(), loader), new ApplicationContextInternal(null));

    data.parseAnnotations();

    assertTrue(data.getAnnotatedSipServlets().get(0).isInternal());
    assertEquals(1, data.getInternalSipServletNumber());
  }
}

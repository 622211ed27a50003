/*
 * Stand-in for the server's application context (weblogic.application): the enclosing EAR, or null
 * for a stand-alone web module.
 */
package weblogic.application;

import weblogic.application.io.Ear;

public class ApplicationContextInternal {
  private final Ear ear;

  public ApplicationContextInternal(Ear ear) {
    this.ear = ear;
  }

  public Ear getEar() {
    return ear;
  }
}

/*
 * Stand-in for the SIP deployer's annotation record
 * (com.bea.wcp.sip.engine.server.setup.AnnotationResourceHolder): an annotated package, class,
 * method or class-path entry, and whether it is inside the application itself.
 */
package com.bea.wcp.sip.engine.server.setup;

public class AnnotationResourceHolder<T> {
  private final T annotatedObj;
  private final boolean internal;

  public AnnotationResourceHolder(T annotatedObj, boolean internal) {
    this.annotatedObj = annotatedObj;
    this.internal = internal;
  }

  public T getAnnotatedObj() {
    return annotatedObj;
  }

  public boolean isInternal() {
    return internal;
  }
}

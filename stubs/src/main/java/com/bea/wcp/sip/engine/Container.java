/*
 * Stand-in for the SIP engine's container handle (com.bea.wcp.sip.engine.Container) given to
 * engine filters at init; the stand-in container (SipService) offers nothing through it.
 */
package com.bea.wcp.sip.engine;

public interface Container {
}

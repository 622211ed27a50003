/*
 * Stand-in for the SIP engine's header names (com.bea.wcp.sip.engine.server.header.HeaderType):
 * the headers its callers name.
 */
package com.bea.wcp.sip.engine.server.header;

public enum HeaderType {
  P_CHARGING_FUNCTION_ADDRESSES("P-Charging-Function-Addresses"),
  P_CHARGING_VECTOR("P-Charging-Vector");

  private final String name;

  HeaderType(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}

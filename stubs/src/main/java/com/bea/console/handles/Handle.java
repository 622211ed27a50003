/*
 * Stand-in for the console's handle of a managed object: the type and name of a domain or server
 * in the console's model. Pages print it into links; its text form is "Type=<type>,Name=<name>",
 * which valueOf reads back.
 */
package com.bea.console.handles;

public final class Handle {

  private final String type;
  private final String name;

  public Handle(String type, String name) {
    this.type = type;
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  /** The handle written by toString, or null when the text is not one. */
  public static Handle valueOf(String text) {
    if (text == null || !text.startsWith("Type=")) {
      return null;
    }
    int comma = text.indexOf(",Name=");
    if (comma < 0) {
      return null;
    }
    return new Handle(text.substring("Type=".length(), comma), text.substring(comma + ",Name=".length()));
  }

  @Override
  public String toString() {
    return "Type=" + type + ",Name=" + name;
  }
}

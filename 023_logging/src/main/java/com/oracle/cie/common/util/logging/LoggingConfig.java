/*
 * Holds logging settings as a mutable tree: two top-level strings, a list of loggers each with its
 * own list of level/destination pairs, and a list of file-name properties. Each list starts null
 * and is created lazily by its getNew* method, which appends a blank entry and returns it for the
 * caller to fill through setters. Until that first call, the list getters return null. Property
 * classifies itself as main, caller or default from which of its three strings are present, and
 * printToSystemOut dumps everything through the toString methods.
 */
package com.oracle.cie.common.util.logging;

import java.util.ArrayList;
import java.util.List;

public class LoggingConfig {
  /*
   *  <log-file-location>some dir</log-file-location>
   */
  String log_file_location;

  public String getLogFileLocation() {
    return log_file_location;
  }

  public void setLogFileLocation(String in) {
    log_file_location = in;
  }

  /*
   * <default-level> finest</default-level>
   */
  String default_level;

  public String getDefaultLevel() {
    return default_level;
  }

  public void setDefaultLevel(String in) {
    default_level = in;
  }

  /*
   *  <root-logger>
   */

  /*
  <name> Base level logger</name>
  <destination>some destination</destination>
  */
  public class Destination {

    /**
     * Unset values stay null, so Logger.toString prints the text "null" for them.
     */
    String level = null;

    public String getLevel() {
      return level;
    }

    public void setLevel(String in) {
      level = in;
    }

    String destination = null;

    public String getDestination() {
      return destination;
    }

    public void setDestination(String in) {
      destination = in;
    }
  }

  /**
   * Inner (non-static) class, so each Logger is bound to the LoggingConfig that created it;
   * getNewDestination builds its Destination objects against that same outer instance.
   */
  public class Logger {
    String name = null;

    public String getName() {
      return name;
    }

    public void setName(String in) {
      name = in;
    }

    /**
     * Stays null until getNewDestination is first called; getDestinations hands back this live
     * list, or null, rather than a copy.
     */
    List<Destination> level_destination = null;

    public List<Destination> getDestinations() {
      return level_destination;
    }

    public Destination getNewDestination() {
      Destination dest = new Destination();
      if (level_destination == null) level_destination = new ArrayList<Destination>();

      // The blank destination is already stored before the caller sets its level or destination,
      // so an unfilled entry still shows up in getDestinations.
      level_destination.add(dest);
      return dest;
    }

    @Override
    public String toString() {
      // Example: a logger named x with one destination d at level info prints "
      // LoggingConfig.Logger: name= x  destination-levels: " followed by "\n    destination= d
      // level= info".
      StringBuilder out =
          new StringBuilder(" LoggingConfig.Logger: name= ").append(name).append("  destination-levels: ");
      if (level_destination != null)
        for (Destination d : level_destination)
          out.append("\n    destination= " + d.destination + " level= " + d.level);
      return out.toString();
    }

  }

  /**
   * Same lazy rule as the destination list: null until getNewLogger first runs, and getRootLoggers
   * returns it as is.
   */
  List<Logger> root_logger = null;

  public List<Logger> getRootLoggers() {
    return root_logger;
  }

  public Logger getNewLogger() {
    Logger logger = new Logger();
    if (root_logger == null) root_logger = new ArrayList<Logger>();
    root_logger.add(logger);
    return logger;
  }


  /*
   *  <log-file-name>
   */

  /*
      <invoked-by-method> main </invoked-by-method>
      <invoked-by-class> com.oracle.cie.common.launcher.Main </invoked-by-class>
      <file-name> main.log </file-name>
  */

  public class Property {
    String invoked_by_method;

    public String getInvokedByMethod() {
      return invoked_by_method;
    }

    public void setInvokedByMethod(String in) {
      invoked_by_method = in;
    }

    String invoked_by_class;

    public String getInvokedByClass() {
      return invoked_by_class;
    }

    public void setInvokedByClass(String in) {
      invoked_by_class = in;
    }

    String file_name;

    public String getFileName() {
      return file_name;
    }

    public void setFileName(String in) {
      file_name = in;
    }

    /**
     * True when any of the three strings is null or only whitespace; isMain and isCaller both
     * return false in that case, so they need all three filled.
     */
    public boolean isAnythingMissing() {

      if (invoked_by_method == null || invoked_by_class == null || file_name == null) return true;
      else if (invoked_by_method.trim().length() == 0 || invoked_by_class.trim().length() == 0 ||
          file_name.trim().length() == 0) return true;
      return false;
    }

    /*
     * for a property with invoked_by_method = main, invoked_by_class non-empty, file_name non-empty it is the main logger
     * for a property with invoked_by_method non-empty  and not 'main', invoked_by_class non-empty, file_name non-empty it is a sub-logger
     * for a property with invoked_by_method null-or-empty, invoked_by_class null or empty, non-empty file_name, it is the default
     * a valid property will have exactly one of the above three forms
     *
     * determine the property type and print a string representation
     */
    public boolean isMain() {
      if (isAnythingMissing()) {
        return false;
      }
      // The comparison is exact and case-sensitive on the untrimmed value, so a method of " main "
      // with spaces counts as caller.
      return "main".equals(invoked_by_method);
    }

    public boolean isCaller() {
      if (isAnythingMissing()) {
        return false;
      }
      return !"main".equals(invoked_by_method);
    }

    /**
     * Needs method and class both null or blank and a non-blank file name; it cannot overlap main
     * or caller, which need a non-blank method.
     */
    public boolean isDefault() {
      if ((invoked_by_method == null || invoked_by_method.trim().length() == 0) &&
          (invoked_by_class == null || invoked_by_class.trim().length() == 0)) {
        if (file_name == null || file_name.trim().length() == 0) return false;
        return true;
      }

      return false;
    }

    @Override
    public String toString() {
      // The three checks are mutually exclusive, so at most one assignment applies; a property
      // with only class and file name set stays "invalid".
      String type = "invalid";
      if (isMain()) type = "main";
      if (isCaller()) type = "caller";
      if (isDefault()) type = "default";
      return " property:" + type + " invoked_by_class= " + invoked_by_class + " invoked_by_method= " +
          invoked_by_method + " file_name=" + file_name;

    }
  }

  /**
   * Null until getNewProperty first runs; getProperties returns the live list or null.
   */
  List<Property> log_file_name = null;

  public List<Property> getProperties() {
    return log_file_name;
  }

  public Property getNewProperty() {
    Property prop = new Property();
    if (log_file_name == null) log_file_name = new ArrayList<Property>();
    log_file_name.add(prop);
    return prop;
  }

  /**
   * Null lists are skipped, so an empty config prints only the header, the two top-level values
   * (shown as "null" if unset) and the footer.
   */
  public void printToSystemOut() {
    System.out.println("LoggingConfig ");
    System.out.println(" default-level = " + getDefaultLevel());
    System.out.println(" log-file-location = " + getLogFileLocation());
    if (getProperties() != null)
      for (Property p : getProperties())
        System.out.println(p);
    if (getRootLoggers() != null)
      for (Logger l : getRootLoggers())
        System.out.println(l);
    System.out.println("end of LoggingConfig ");
    return;
  }

}

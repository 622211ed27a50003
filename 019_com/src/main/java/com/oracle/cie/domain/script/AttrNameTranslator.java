/*
 * Maps script attribute names to other names through two small static tables, each built on first
 * use. A name is looked up in lower case, and a name with no entry comes back unchanged.
 */
package com.oracle.cie.domain.script;

import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.HashMap;
import java.util.Map;

public class AttrNameTranslator {
  static Map _attrToBeanAttrMap = null;
  static Map _attrToImplMap = null;

  /**
   * For example, "URL" or "Url" is lowered to "url" and yields WLSAspectTypeMap.URL, while "Name"
   * has no entry and is returned as "Name". A null name fails in toLowerCase.
   */
  public static String translateAttrNameToImpl(String attrName) {
    if (_attrToImplMap == null)
      _attrToImplMap = buildAttrToImplMap();
    String newAttrName = (String) _attrToImplMap.get(attrName.toLowerCase());
    return (newAttrName != null ? newAttrName : attrName);
  }

  /**
   * "Target" or "TARGET" becomes "Targets". Any other name is returned unchanged, in its original
   * case.
   */
  public static String translateAttrNameToBeanAttr(String attrName) {
    if (_attrToBeanAttrMap == null)
      _attrToBeanAttrMap = buildAttrToBeanAttrMap();
    String newAttrName = (String) _attrToBeanAttrMap.get(attrName.toLowerCase());
    return (newAttrName != null ? newAttrName : attrName);
  }

  private static Map buildAttrToImplMap() {
    Map attrMap = new HashMap();

    // Keys must be lower case here too, since lookups lower-case the name before searching.
    attrMap.put("url", WLSAspectTypeMap.URL);
    // the shell's createDomain sets the node manager password under its bean name
    attrMap.put("nodemanagerpasswordencrypted", WLSAspectTypeMap.NODEMANAGER_PASSWORD);
    return attrMap;
  }

  private static Map buildAttrToBeanAttrMap() {
    Map attrMap = new HashMap();

    // Keys are lower case because lookups lower-case the attribute name.
    attrMap.put("target", "Targets");
    return attrMap;
  }
};

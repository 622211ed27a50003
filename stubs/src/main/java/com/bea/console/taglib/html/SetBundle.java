/*
 * Stand-in for the console's bundle tag: like JSTL's fmt:setBundle, it stores the localization
 * context of a console message bundle (a properties bundle named by basename) in a scoped
 * variable; the console's other tags read their labels from such bundles with getMessage.
 */
package com.bea.console.taglib.html;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.jstl.fmt.LocalizationContext;

import org.apache.taglibs.standard.tag.common.fmt.BundleSupport;
import org.apache.taglibs.standard.tag.common.fmt.SetBundleSupport;

public class SetBundle extends SetBundleSupport {

  public void setBaseName(String baseName) {
    this.basename = baseName;
  }

  /**
   * The message for {@code key} in the bundle {@code baseName}, in the request's locale; like
   * fmt:message, "???key???" when the bundle or the key is missing.
   */
  public static String getMessage(PageContext pageContext, String baseName, String key) {
    LocalizationContext context = BundleSupport.getLocalizationContext(pageContext, baseName);
    ResourceBundle bundle = context.getResourceBundle();
    if (bundle != null && key != null) {
      try {
        return bundle.getString(key);
      } catch (MissingResourceException e) {
        // falls through to the marker
      }
    }
    return "???" + key + "???";
  }
}

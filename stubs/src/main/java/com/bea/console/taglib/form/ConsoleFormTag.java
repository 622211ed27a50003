/*
 * Stand-in for the console's form tag: a Struts html:form (the action's form bean becomes the
 * bean of the nested fields) that also names the message bundle of its fields' labels.
 */
package com.bea.console.taglib.form;

import org.apache.struts.taglib.html.FormTag;

public class ConsoleFormTag extends FormTag {

  private String bundle;

  public void setBundle(String bundle) {
    this.bundle = bundle;
  }

  public String getBundle() {
    return bundle;
  }

  @Override
  public void release() {
    super.release();
    bundle = null;
  }
}

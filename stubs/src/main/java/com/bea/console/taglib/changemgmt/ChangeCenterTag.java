/*
 * Stand-in for the console's change center tag: publishes, under its id in page scope, whether
 * the user holds the domain's configuration lock and whether an activation of changes runs. The
 * model activates a change at once, so no activation is ever in progress.
 */
package com.bea.console.taglib.changemgmt;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.tagext.TagSupport;

import com.bea.console.utils.MBeanChangeManager;

public class ChangeCenterTag extends TagSupport {

  private boolean lockOwner;

  public boolean isLockOwner() {
    return lockOwner;
  }

  public boolean isActivateInProgress() {
    return false;
  }

  @Override
  public int doStartTag() {
    lockOwner = MBeanChangeManager.isCurrentLockOwner((HttpServletRequest) pageContext.getRequest());
    if (id != null) {
      pageContext.setAttribute(id, this);
    }
    return SKIP_BODY;
  }
}

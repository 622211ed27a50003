/*
 * Checks whether the stored template and target can produce a domain, storing an error code in
 * _validation, where -1 means none. doBefore also renames the target's application location, when
 * the template separates applications, and its domain location, for a domain configuration, to
 * sibling directories named after the template's domain name. doBefore returns true only when a
 * code was set, and buildWidget then shows that code's message.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.LabelConsoleWidget;
import com.oracle.cie.domain.ConfigTarget;
import com.oracle.cie.domain.DomainTarget;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSGeneratorHelper;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.ConsoleInteractTask2;

import java.io.File;

public class DomainValidationConsoleTask extends ConsoleInteractTask2
  implements DomainValidationConsoleTaskProperties
{
  private ConfigTarget _target;
  private DomainTemplate _template = null;
  /**
   * 5 is set here for a missing target, template or location; other codes come from
   * WLSGeneratorHelper results.
   */
  private int _validation = -1;

  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    this._target = ((DomainTarget)this._proxy.retrieveObject(this._namespace, "CONFIG_TARGET"));

    this._template = ((DomainTemplate)this._proxy.retrieveObject(this._namespace, "TEMPLATE"));

    if ((this._target == null) || (this._template == null))
    {
      this._validation = 5;
      return true;
    }
    // Domain name read from the template's domain configuration; it names both renamed
    // directories.
    String domainName = this._template.getDomainConfig().getString(WLSAspectTypeMap.NAME);

    // Example: an application location parent/old with domain name d becomes parent/d; a missing
    // location or parent gives code 5.
    if (this._template.hasAppSeperation()) {
      File loc = this._target.getAppLocation();
      if (loc != null) {
        loc = loc.getParentFile();
        if (loc != null)
          loc = new File(loc, domainName);
      }
      if (loc == null)
      {
        this._validation = 5;
        return true;
      }

      this._target.setAppLocation(loc);
    }

    // Only a domain configuration has its location renamed and gets the creation check; other
    // target types validate the template alone.
    if (this._target.getType() == ConfigTarget.DOMAIN_CONFIGURATION) {
      File loc = this._target.getLocation();
      if (loc != null) {
        loc = loc.getParentFile();
        if (loc != null)
          loc = new File(loc, domainName);
      }
      if (loc == null)
      {
        this._validation = 5;
        return true;
      }

      this._target.setLocation(loc);

      WLSGeneratorHelper.Result result = WLSGeneratorHelper.validateDomainCreation(this._template, (DomainTarget)this._target, false, domainName);

      this._validation = result.getErrorCode();
    } else {
      WLSGeneratorHelper.Result result = WLSGeneratorHelper.validateConfig(this._template);

      this._validation = result.getErrorCode();
    }
    if (this._validation != -1) {
      return true;
    }
    return false;
  }

  /**
   * Codes 5, 6, 7, 8, 9, 22 and 23 keep Next enabled and use the ".console" message variant; any
   * other code disables Next; -1 returns null.
   */
  public ConsoleWidget buildWidget() {
    if (this._validation != -1) {
      if ((this._validation == 6) || (this._validation == 7) || (this._validation == 5) || (this._validation == 9) || (this._validation == 8) || (this._validation == 22) || (this._validation == 23))
      {
        setEnableNext("true");
        LabelConsoleWidget widget = new LabelConsoleWidget(WLSGeneratorHelper.getInstance().getErrorMessage(this._validation, ".console"));

        return widget;
      }

      setEnableNext("false");
      LabelConsoleWidget widget = new LabelConsoleWidget(WLSGeneratorHelper.getInstance().getErrorMessage(this._validation));

      return widget;
    }

    return null;
  }
}

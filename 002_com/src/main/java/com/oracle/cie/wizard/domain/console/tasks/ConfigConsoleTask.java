/*
 * Base for domain console tasks: after the parent's setup, doBefore reads the Template stored
 * under the "TEMPLATE" key in the task's namespace into _template for subclasses.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.domain.Template;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.ConfirmConsoleInteractTask2;

public abstract class ConfigConsoleTask extends ConfirmConsoleInteractTask2 implements ConfigConsoleTaskProperties
{
  protected Template _template;

  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);

    this._template = ((Template)this._proxy.retrieveObject(this._namespace, "TEMPLATE"));
    return true;
  }
}

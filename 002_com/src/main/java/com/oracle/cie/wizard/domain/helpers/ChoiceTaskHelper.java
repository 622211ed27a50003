/*
 * Abstract contract through which the wizard-type task obtains its wizard-type choices from an
 * object store and records the chosen type back into it.
 */
package com.oracle.cie.wizard.domain.helpers;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;

import java.util.Collection;

public abstract class ChoiceTaskHelper {
  public abstract Collection<ChoiceTaskChoice> getWizardTypeChoices(
    IObjectStore os, boolean isTplBuilder, boolean isCrossDomain);
  
  public abstract void setWizardType(IObjectStore os, String wizardType);
}

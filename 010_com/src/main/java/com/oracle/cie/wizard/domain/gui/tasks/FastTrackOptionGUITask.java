/*
 * Offers two choices, "fasttrack" and "fullwizard", whose labels and descriptions come from four
 * message keys given through the setters, so those setters must run before getChoices. getChoices
 * preselects the value that doAfter last stored in the proxy, so a returning user sees their
 * earlier pick. Fast track is preselected when nothing is stored or the stored value is anything
 * else.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.wizard.gui.tasks.ChoiceTask;
import com.oracle.cie.wizard.helpers.ChoiceTaskChoice;

import java.util.AbstractList;
import java.util.ArrayList;

public class FastTrackOptionGUITask extends ChoiceTask implements FastTrackOptionGUITaskProperties
{
  private String _fastTrackKey;
  private String _fullWizardKey;
  private String _fastTrackInfoKey;
  private String _fullWizardInfoKey;

  public void setFastTrackKey(String key)
  {
    _fastTrackKey = key;
  }

  public void setFullWizardKey(String key)
  {
    _fullWizardKey = key;
  }

  public void setFastTrackInfoKey(String key)
  {
    _fastTrackInfoKey = key;
  }

  public void setFullWizardInfoKey(String key)
  {
    _fullWizardInfoKey = key;
  }

  protected AbstractList getChoices()
  {
    ArrayList choices = new ArrayList();

    // Get the previously selected option (if one has been selected).
    String stored = (String)_proxy.retrieveObject(_namespace, "FastTrackOptionGUITask.selected.value");

    // Defaults to having fast track selected.
    boolean fasttrack = true;
    boolean fullwizard = false;

    // Calling equals on the literal copes with a null stored value on the first visit, leaving
    // fast track selected.
    if("fullwizard".equals(stored))
    {
      fasttrack = false;
      fullwizard = true;
    }

    ChoiceTaskChoice c = null;
    c = new ChoiceTaskChoice("fasttrack", _proxy.getI18nString(_namespace, _fastTrackKey), _proxy.getI18nString(_namespace, _fastTrackInfoKey), null, fasttrack, true);
    choices.add(c);

    c = new ChoiceTaskChoice("fullwizard", _proxy.getI18nString(_namespace, _fullWizardKey), _proxy.getI18nString(_namespace, _fullWizardInfoKey), null, fullwizard, true);
    choices.add(c);

    return choices;
  }

  public String doAfter()
  {
    // The superclass result is stored unchanged, and only the exact string "fullwizard" changes
    // the default later.
    String s = super.doAfter();

    // Store the selection (this is used to initially set the default value for the next time through).
    _proxy.storeObject(_namespace, "FastTrackOptionGUITask.selected.value", s);

    return s;
  }
}

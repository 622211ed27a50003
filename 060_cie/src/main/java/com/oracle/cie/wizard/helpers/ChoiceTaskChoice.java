package com.oracle.cie.wizard.helpers;

/**
 * One choice of an older choice screen (gui.tasks.ChoiceTask): its id, display name,
 * description, optional icon, and whether it is selected and enabled.
 */
public class ChoiceTaskChoice
{
  private final String _id;
  private final String _name;
  private final String _description;
  private final String _iconName;
  private boolean _selected;
  private boolean _enabled;

  public ChoiceTaskChoice(String id, String name, String description, String iconName,
                          boolean selected, boolean enabled)
  {
    _id = id;
    _name = name;
    _description = description;
    _iconName = iconName;
    _selected = selected;
    _enabled = enabled;
  }

  public String getID()
  {
    return _id;
  }

  public String getName()
  {
    return _name;
  }

  public String getDescription()
  {
    return _description;
  }

  public String getIconName()
  {
    return _iconName;
  }

  public boolean isSelected()
  {
    return _selected;
  }

  public void setSelected(boolean selected)
  {
    _selected = selected;
  }

  public boolean isEnabled()
  {
    return _enabled;
  }
}

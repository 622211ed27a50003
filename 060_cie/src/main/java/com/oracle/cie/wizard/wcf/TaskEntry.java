package com.oracle.cie.wizard.wcf;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One task of the workflow, as the wizard control file gives it: the task name, its namespace,
 * its attribute values and, for a wizard screen (ui-task), its title and roadmap keys.
 */
public class TaskEntry
{
  private final String _name;
  private final String _namespace;
  private final Map<String, String> _attributes;
  private final boolean _uiTask;
  private String _titleKey;
  private String _roadmapStepKey;
  private boolean _reverseDisallowed;
  private boolean _showMessagePane = true;
  private boolean _fastCompletion;
  private String _executionDirection = "ALWAYS";

  public TaskEntry(String name, String namespace, Map<String, String> attributes, boolean uiTask)
  {
    _name = name;
    _namespace = namespace;
    _attributes = Collections.unmodifiableMap(new LinkedHashMap<String, String>(attributes));
    _uiTask = uiTask;
  }

  public String getName()
  {
    return _name;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  /**
   * @return the attribute values given in the control file, by attribute name
   */
  public Map<String, String> getAttributes()
  {
    return _attributes;
  }

  /**
   * @return whether the entry is a wizard screen (ui-task)
   */
  public boolean isUITask()
  {
    return _uiTask;
  }

  public String getTitleKey()
  {
    return _titleKey;
  }

  public void setTitleKey(String titleKey)
  {
    _titleKey = titleKey;
  }

  public String getRoadmapStepKey()
  {
    return (_roadmapStepKey != null) ? _roadmapStepKey : _titleKey;
  }

  public void setRoadmapStepKey(String roadmapStepKey)
  {
    _roadmapStepKey = roadmapStepKey;
  }

  /**
   * @return whether Previous is refused on this screen
   */
  public boolean isReverseDisallowed()
  {
    return _reverseDisallowed;
  }

  public void setReverseDisallowed(boolean reverseDisallowed)
  {
    _reverseDisallowed = reverseDisallowed;
  }

  public boolean isShowMessagePane()
  {
    return _showMessagePane;
  }

  public void setShowMessagePane(boolean showMessagePane)
  {
    _showMessagePane = showMessagePane;
  }

  /**
   * @return whether Finish is offered on this screen
   */
  public boolean isFastCompletion()
  {
    return _fastCompletion;
  }

  public void setFastCompletion(boolean fastCompletion)
  {
    _fastCompletion = fastCompletion;
  }

  /**
   * @return ALWAYS, FORWARD or REVERSE: the directions in which the screen is shown
   */
  public String getExecutionDirection()
  {
    return _executionDirection;
  }

  public void setExecutionDirection(String executionDirection)
  {
    _executionDirection = executionDirection;
  }

  @Override
  public String toString()
  {
    return _name + "[" + _namespace + "]";
  }
}

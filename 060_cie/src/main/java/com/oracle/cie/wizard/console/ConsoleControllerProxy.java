package com.oracle.cie.wizard.console;

import com.oracle.cie.wizard.IControllerProxy;

import java.util.Locale;

/**
 * The wizard as a console task sees it: the object stores and bundles of the wizard it runs in,
 * plus what a console screen shows around its widget - three titles (1 left, 2 center, 3 right),
 * the labels of the navigation answers and whether they are offered - and {@link #refresh},
 * which prints the task's panel again.
 */
public class ConsoleControllerProxy implements IControllerProxy
{
  private final IControllerProxy _wizard;
  private final Runnable _refresh;
  private final String[] _titles = new String[] { "", "", "" };
  private String _nextText;
  private String _nextShortcut;
  private String _previousText;
  private String _previousShortcut;
  private boolean _nextEnabled = true;
  private boolean _previousEnabled = true;
  private boolean _exitEnabled = true;
  private boolean _inputEnabled = true;

  /**
   * @param wizard the wizard's proxy
   * @param refresh prints the task's panel
   */
  public ConsoleControllerProxy(IControllerProxy wizard, Runnable refresh)
  {
    _wizard = wizard;
    _refresh = refresh;
  }

  public IControllerProxy getWizardProxy()
  {
    return _wizard;
  }

  public String getI18nString(String namespace, String key)
  {
    return _wizard.getI18nString(namespace, key);
  }

  public Object retrieveObject(String namespace, Object key)
  {
    return _wizard.retrieveObject(namespace, key);
  }

  public Object storeObject(String namespace, Object key, Object value)
  {
    return _wizard.storeObject(namespace, key, value);
  }

  public Object removeObject(String namespace, Object key)
  {
    return _wizard.removeObject(namespace, key);
  }

  public String getString(String namespace, String key)
  {
    return _wizard.getString(namespace, key);
  }

  public String substitute(String namespace, String text)
  {
    return _wizard.substitute(namespace, text);
  }

  public String subI18nString(String namespace, String text)
  {
    return _wizard.subI18nString(namespace, text);
  }

  public Locale getLocale()
  {
    return _wizard.getLocale();
  }

  public boolean isGuiMode()
  {
    return false;
  }

  public void enableNext(boolean enabled)
  {
    _nextEnabled = enabled;
  }

  public void enablePrevious(boolean enabled)
  {
    _previousEnabled = enabled;
  }

  public void enableExit(boolean enabled)
  {
    _exitEnabled = enabled;
  }

  public void enableInput(boolean enabled)
  {
    _inputEnabled = enabled;
  }

  public boolean isNextEnabled()
  {
    return _nextEnabled;
  }

  public boolean isPreviousEnabled()
  {
    return _previousEnabled;
  }

  public boolean isExitEnabled()
  {
    return _exitEnabled;
  }

  public boolean isInputEnabled()
  {
    return _inputEnabled;
  }

  public void setNextButtonText(String text)
  {
    _nextText = text;
  }

  public void setNextButtonShortcutText(String mnemonic)
  {
    _nextShortcut = mnemonic;
  }

  public void setNextButtonToolTip(String toolTip)
  {
  }

  public void setPreviousButtonText(String text)
  {
    _previousText = text;
  }

  public void setPreviousButtonShortcutText(String mnemonic)
  {
    _previousShortcut = mnemonic;
  }

  public String getNextButtonText()
  {
    return _nextText;
  }

  public String getNextButtonShortcutText()
  {
    return _nextShortcut;
  }

  public String getPreviousButtonText()
  {
    return _previousText;
  }

  public String getPreviousButtonShortcutText()
  {
    return _previousShortcut;
  }

  /**
   * @param index 1 (left), 2 (center) or 3 (right)
   */
  public String getTitle(int index)
  {
    return _titles[index - 1];
  }

  public void setTitle(int index, String title)
  {
    _titles[index - 1] = (title == null) ? "" : title;
  }

  public void clearTitle()
  {
    for (int i = 0; i < _titles.length; i++)
    {
      _titles[i] = "";
    }
  }

  /**
   * Prints the task's panel again.
   */
  public void refresh()
  {
    if (_refresh != null)
    {
      _refresh.run();
    }
  }
}

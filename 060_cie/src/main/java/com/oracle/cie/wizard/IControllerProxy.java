package com.oracle.cie.wizard;

/**
 * The wizard as the older screens (plaf.basic.gui.BasicGUITask) see it: the object store of a
 * namespace, its message bundle, and the state of the navigation buttons.
 */
public interface IControllerProxy
{
  public String getI18nString(String namespace, String key);

  public Object retrieveObject(String namespace, Object key);

  public Object storeObject(String namespace, Object key, Object value);

  public Object removeObject(String namespace, Object key);

  public void enableNext(boolean enabled);

  public void enablePrevious(boolean enabled);

  public void enableExit(boolean enabled);

  public String getString(String namespace, String key);

  public String substitute(String namespace, String text);

  public String subI18nString(String namespace, String text);

  public java.util.Locale getLocale();

  /**
   * @return whether the wizard shows its screens (GUI mode)
   */
  public boolean isGuiMode();

  public void enableInput(boolean enabled);

  public void setNextButtonText(String text);

  public void setNextButtonShortcutText(String mnemonic);

  public void setNextButtonToolTip(String toolTip);

  public void setPreviousButtonText(String text);

  public void setPreviousButtonShortcutText(String mnemonic);
}

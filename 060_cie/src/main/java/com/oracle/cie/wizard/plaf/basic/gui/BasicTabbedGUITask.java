package com.oracle.cie.wizard.plaf.basic.gui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * An older screen made of tabs: one tab a title key (tabKeys), each filled by setupTabbedPane;
 * the tab _initialTab is shown first.
 */
public abstract class BasicTabbedGUITask extends BasicGUITask implements BasicTabbedGUITaskProperties
{
  protected JTabbedPane _tabbedPane;
  protected int _initialTab = 0;
  protected String[] _tabKeys = new String[0];

  public void setTabKeys(String keys)
  {
    _tabKeys = keys.trim().split("\\s*,\\s*");
  }

  /**
   * @return the component of the tab at the index
   */
  public abstract JComponent setupTabbedPane(int idx);

  @Override
  protected void setupMainPanel(JPanel panel)
  {
    panel.setLayout(new BorderLayout());
    _tabbedPane = new JTabbedPane();
    for (int i = 0; i < _tabKeys.length; i++)
    {
      _tabbedPane.addTab(_proxy.getI18nString(_namespace, _tabKeys[i]), setupTabbedPane(i));
    }
    if (_initialTab >= 0 && _initialTab < _tabbedPane.getTabCount())
    {
      _tabbedPane.setSelectedIndex(_initialTab);
    }
    panel.add(_tabbedPane, BorderLayout.CENTER);
  }
}

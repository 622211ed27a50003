package com.oracle.cie.wizard.plaf.basic.gui;

import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * An older wizard screen run by this engine: doBefore decides whether the screen shows,
 * setupMainPanel fills it, execute runs once it is shown, and Next and Previous are allowed while
 * _okNext and _okPrev say so.
 */
public abstract class BasicGUITask extends AbstractGUITask
{
  protected IControllerProxy _proxy;
  protected boolean _okNext = true;
  protected boolean _okPrev = true;

  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException
  {
    super.configure(context);
    _proxy = new ContextProxy(context);
  }

  @Override
  public boolean needsToRun(TraversalMode mode)
  {
    return doBefore(_proxy);
  }

  /**
   * @return whether the screen is shown
   */
  public boolean doBefore(IControllerProxy proxy)
  {
    _proxy = proxy;
    return true;
  }

  protected abstract void setupMainPanel(JPanel panel);

  /**
   * Runs once the screen is shown.
   */
  public int execute()
  {
    return 0;
  }

  @Override
  public JComponent createUI()
  {
    JPanel panel = new JPanel();
    setupMainPanel(panel);
    return panel;
  }

  @Override
  public void postConfigureUI()
  {
    execute();
  }

  @Override
  public boolean okNext()
  {
    return _okNext;
  }

  @Override
  public boolean okPrev()
  {
    return _okPrev;
  }

  /**
   * Sets the screen's title from the message of the key.
   */
  protected void setTitle(String key)
  {
    if (_context != null)
    {
      _context.setPanelTitle(_context.getI18nString(_namespace, key));
    }
  }

  private static class ContextProxy implements IControllerProxy
  {
    private final GUITaskContext _ctx;

    ContextProxy(GUITaskContext ctx)
    {
      _ctx = ctx;
    }

    public String getI18nString(String namespace, String key)
    {
      return _ctx.getI18nString(namespace, key);
    }

    public Object retrieveObject(String namespace, Object key)
    {
      return _ctx.retrieveObject(namespace, key);
    }

    public Object storeObject(String namespace, Object key, Object value)
    {
      return _ctx.storeObject(namespace, key, value);
    }

    public Object removeObject(String namespace, Object key)
    {
      return _ctx.removeObject(namespace, key);
    }

    public void enableNext(boolean enabled)
    {
      _ctx.enableForwardNavigation(enabled);
    }

    public void enablePrevious(boolean enabled)
    {
      _ctx.enableReverseNavigation(enabled);
    }

    public void enableExit(boolean enabled)
    {
      _ctx.setEnabledButtonState(GUITaskContext.ButtonType.CANCEL, enabled);
    }
  }
}

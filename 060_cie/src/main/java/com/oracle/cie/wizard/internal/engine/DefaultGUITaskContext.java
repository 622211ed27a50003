/*
 * Builds the wizard's one window and serves as the task context for screens in GUI mode. The
 * constructor lays out the title panel, the roadmap, the task area with the message panel under
 * it, and the button row, and it routes the five buttons, the roadmap listener and the window's
 * close to the controller proxy. The engine calls showScreen for each screen. showScreen restores
 * every button to its stored default, rebuilds the title and the roadmap from the engine's shown
 * screens, swaps in the task's component and shows the window the first time. Tasks then change
 * buttons, input, messages and dialogs through the public methods. _entry and _steps hold the
 * current screen, and showHelp and the roadmap listener read them. close disposes the window.
 */
package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.wizard.ControllerProxy;
import com.oracle.cie.wizard.WizardConfiguration;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.GUITaskContextProperties;
import com.oracle.cie.wizard.gui.TitlePanel;
import com.oracle.cie.wizard.gui.msgpanel.MessageKey;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.roadmap.Roadmap;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.help.HelpProvider;
import com.oracle.cie.wizard.wcf.TaskEntry;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * The wizard window and the context of the tasks in GUI mode: a title panel, the roadmap of the
 * screens, the current screen with the message panel under it, and the Help, Previous, Next,
 * Finish and Cancel buttons, which hand their commands to the controller proxy. Its methods are
 * called on the event dispatch thread.
 */
public class DefaultGUITaskContext extends DefaultTaskContext implements GUITaskContext
{
  /**
   * Window size used when the configuration gives no width or height, or gives one that is not an
   * integer.
   */
  private static final int DEFAULT_WIDTH = 800;
  private static final int DEFAULT_HEIGHT = 600;

  private final JFrame _frame = new JFrame();
  private final TitlePanel _titlePanel = new TitlePanel();
  private final Roadmap _roadmap = new Roadmap();
  private final MessagePanel _messagePanel = new MessagePanel();
  private final JPanel _taskWrapper = new JPanel(new BorderLayout());
  /**
   * _buttons holds the button of each type added by addButton. _buttonDefaults holds, per type,
   * {text, mnemonic as a one-character string, image resource name}; showScreen restores these on
   * every screen. The image starts as null.
   */
  private final Map<ButtonType, JButton> _buttons = new EnumMap<ButtonType, JButton>(ButtonType.class);
  private final Map<ButtonType, String[]> _buttonDefaults = new EnumMap<ButtonType, String[]>(ButtonType.class);
  /**
   * Context properties, filled once here. getContextProperties returns this same map, not a copy.
   */
  private final Map<String, Object> _properties = new HashMap<String, Object>();
  private HelpProvider _helpProvider;
  /**
   * Current screen, null until the first showScreen. Help and the roadmap listener compare against
   * it.
   */
  private TaskEntry _entry;
  /**
   * Shown screens as of the last showScreen. A roadmap index is a position in this list.
   */
  private List<TaskEntry> _steps = new ArrayList<TaskEntry>();
  /**
   * State kept by enableInput: whether the task area is enabled, and which components were already
   * disabled when it was last turned off.
   */
  private boolean _inputEnabled = true;
  private final List<Component> _keptDisabled = new ArrayList<Component>();

  DefaultGUITaskContext(WizardControllerEngine engine)
  {
    super(engine);
    WizardConfiguration conf = engine.getConfiguration();
    // Each value falls back on its own. For example, width "1024" with height "abc" gives a 1024
    // by 600 window.
    int width = parse(conf.getOptionValue(WizardConfiguration.UI_CONTEXT_WIDTH), DEFAULT_WIDTH);
    int height = parse(conf.getOptionValue(WizardConfiguration.UI_CONTEXT_HEIGHT), DEFAULT_HEIGHT);
    _properties.put(GUITaskContextProperties.GUI_CONTEXT_WIDTH, width);
    _properties.put(GUITaskContextProperties.GUI_CONTEXT_HEIGHT, height);
    _properties.put(GUITaskContextProperties.GUI_CONTEXT_RESIZABLE, Boolean.TRUE);
    // Task panel height is the window height minus 250, so 600 gives 350. It is set only here, so
    // a later setSize does not update it.
    _properties.put(GUITaskContextProperties.TASK_PANEL_HEIGHT, height - 250);

    final ControllerProxy proxy = engine.getControllerProxy();
    // addButton registers the button and its default, then returns it so a listener can be
    // attached. Help is handled by showHelp here; the other four buttons forward to the proxy.
    addButton(ButtonType.HELP, "Help", 'H').addActionListener(e -> showHelp());
    addButton(ButtonType.BACK, "< Back", 'B').addActionListener(e -> proxy.goPrevious());
    addButton(ButtonType.NEXT, "Next >", 'N').addActionListener(e -> proxy.goNext());
    addButton(ButtonType.FINISH, "Finish", 'F').addActionListener(e -> proxy.finish());
    addButton(ButtonType.CANCEL, "Cancel", 'C').addActionListener(e -> proxy.cancel());

    // Button row: Help alone at the left, and the flow buttons in order at the right.
    JPanel buttons = new JPanel(new BorderLayout());
    JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT));
    left.add(_buttons.get(ButtonType.HELP));
    JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    right.add(_buttons.get(ButtonType.BACK));
    right.add(_buttons.get(ButtonType.NEXT));
    right.add(_buttons.get(ButtonType.FINISH));
    right.add(_buttons.get(ButtonType.CANCEL));
    buttons.add(left, BorderLayout.WEST);
    buttons.add(right, BorderLayout.EAST);

    _taskWrapper.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    JPanel center = new JPanel(new BorderLayout());
    center.add(_taskWrapper, BorderLayout.CENTER);
    center.add(_messagePanel, BorderLayout.SOUTH);

    // The index is checked against the current _steps. An index past the end is ignored, such as
    // index 3 with three steps. The current screen is also ignored, compared by identity, so no
    // navigation request is sent for it.
    _roadmap.setStepListener(index -> {
      if (index < _steps.size() && _steps.get(index) != _entry)
      {
        proxy.goToTaskEntry(_steps.get(index));
      }
    });

    Container pane = _frame.getContentPane();
    pane.setLayout(new BorderLayout());
    pane.add(_titlePanel, BorderLayout.NORTH);
    pane.add(_roadmap, BorderLayout.WEST);
    pane.add(center, BorderLayout.CENTER);
    pane.add(buttons, BorderLayout.SOUTH);
    // The frame does not close on its own; closing the window is handled like the Cancel button.
    _frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    _frame.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent e)
      {
        proxy.cancel();
      }
    });
    // Centers the window on the screen at the configured size.
    _frame.setSize(width, height);
    _frame.setLocationRelativeTo(null);
  }

  /**
   * Returns the default for a null value or one that is not an integer. Zero and negative values
   * are returned as parsed.
   */
  private static int parse(String value, int defaultValue)
  {
    try
    {
      return (value != null) ? Integer.parseInt(value) : defaultValue;
    }
    catch (NumberFormatException nfx)
    {
      return defaultValue;
    }
  }

  /**
   * Names the button after its type, e.g. "NEXT". Stores the given text and mnemonic as its
   * default, with no image.
   */
  private JButton addButton(ButtonType type, String text, char mnemonic)
  {
    JButton button = new JButton(text);
    button.setMnemonic(mnemonic);
    button.setName(type.name());
    _buttons.put(type, button);
    _buttonDefaults.put(type, new String[] {text, String.valueOf(mnemonic), null});
    return button;
  }

  /**
   * Shows a screen: its title, its component, the roadmap of the screens so far, and the
   * buttons it allows.
   */
  void showScreen(TaskEntry entry, AbstractGUITask task, boolean canGoBack)
  {
    // Restores the defaults first, so text, mnemonic and icon changes made for the previous screen
    // do not carry over.
    _entry = entry;
    for (ButtonType type : ButtonType.values())
    {
      String[] d = _buttonDefaults.get(type);
      configureButton(type, d[0], d[1], d[2]);
    }
    // Messages of the previous screen are dropped. The panel shows only if the entry asks for it.
    _messagePanel.clearMessagePanel();
    _messagePanel.setVisible(entry.isShowMessagePane());
    // Uses the title key's localized text when a key is set, otherwise the entry's name.
    String title = (entry.getTitleKey() != null) ? localized(entry.getNamespace(), entry.getTitleKey()) : entry.getName();
    _titlePanel.setTitle(title);
    // Rebuilds the roadmap from the engine's list. The selected index is the entry's position, or
    // -1 if the entry is not in the list.
    _steps = _engine.getShownScreens();
    List<String> titles = new ArrayList<String>();
    for (TaskEntry step : _steps)
    {
      String key = step.getRoadmapStepKey();
      titles.add(key != null ? localized(step.getNamespace(), key) : step.getName());
    }
    _roadmap.setSteps(titles, _steps.indexOf(entry));

    // Replaces the previous screen's component. A null UI leaves the area empty.
    _taskWrapper.removeAll();
    JComponent ui = task.createUI();
    if (ui != null)
    {
      _taskWrapper.add(ui, BorderLayout.CENTER);
    }
    // The new component starts fully enabled, so the record of the previous screen is dropped.
    _inputEnabled = true;
    _keptDisabled.clear();
    // Enabled states are set after createUI, so they override anything createUI did. Finish is on
    // only for fast-completion entries, and Help only with a provider.
    _buttons.get(ButtonType.BACK).setEnabled(canGoBack);
    _buttons.get(ButtonType.NEXT).setEnabled(true);
    _buttons.get(ButtonType.FINISH).setEnabled(entry.isFastCompletion());
    _buttons.get(ButtonType.CANCEL).setEnabled(true);
    _buttons.get(ButtonType.HELP).setEnabled(_helpProvider != null);
    _taskWrapper.revalidate();
    _taskWrapper.repaint();
    // The window is made visible only on the first screen.
    if (!_frame.isVisible())
    {
      _frame.setVisible(true);
    }
    // Runs last, after the window and buttons are set, so the task's changes to them here are
    // kept.
    task.postConfigureUI();
  }

  void close()
  {
    _frame.dispose();
  }

  /**
   * @return the wizard window
   */
  public JFrame getFrame()
  {
    return _frame;
  }

  /**
   * Falls back to the key itself when the bundle gives null or an empty string.
   */
  private String localized(String namespace, String key)
  {
    String text = getI18nString(namespace, key);
    return (text != null && !text.isEmpty()) ? text : key;
  }

  /**
   * The help topic is the current entry's name. Nothing happens before the first screen or without
   * a provider.
   */
  private void showHelp()
  {
    if (_helpProvider != null && _entry != null)
    {
      _helpProvider.showHelp(_entry.getName());
    }
  }

  public Map<String, Object> getContextProperties()
  {
    return _properties;
  }

  public Object getContextProperty(String key)
  {
    return _properties.get(key);
  }

  public void setIcon(Image imageIcon)
  {
    _frame.setIconImage(imageIcon);
  }

  public void setSize(int width, int height)
  {
    _frame.setSize(width, height);
  }

  public Dimension getSize()
  {
    return _frame.getSize();
  }

  public void setResizable(boolean resizable)
  {
    _frame.setResizable(resizable);
  }

  public boolean isResizable()
  {
    return _frame.isResizable();
  }

  public void setRoadmapVisible(boolean visible)
  {
    _roadmap.setVisible(visible);
  }

  public boolean isRoadmapVisible()
  {
    return _roadmap.isVisible();
  }

  public void allowUserInteractionForRoadmap(boolean allow)
  {
    _roadmap.setInteractionAllowed(allow);
  }

  public boolean isUserInteractionForRoadmapAllowed()
  {
    return _roadmap.isInteractionAllowed();
  }

  public void setCurrentStepDisplayTitleForRoadmap(String displayTitle)
  {
    _roadmap.setCurrentStep(displayTitle);
  }

  public void setVisible(boolean visible)
  {
    _frame.setVisible(visible);
  }

  public boolean isVisible()
  {
    return _frame.isVisible();
  }

  public void setMessagePanelVisible(boolean visible)
  {
    _messagePanel.setVisible(visible);
  }

  public boolean isMessagePanelVisible()
  {
    return _messagePanel.isVisible();
  }

  public boolean isInputEnabled()
  {
    return _inputEnabled;
  }

  /**
   * Turning off from the on state first records the components that are already disabled, then
   * disables the whole tree. Turning on enables the tree and disables the recorded ones again. For
   * example, a field the task disabled stays disabled after enableInput(false) then
   * enableInput(true). A repeated false call does not collect again; collecting then would record
   * every component as disabled.
   */
  public void enableInput(boolean enabled)
  {
    if (!enabled && _inputEnabled)
    {
      _keptDisabled.clear();
      collectDisabled(_taskWrapper);
    }
    _inputEnabled = enabled;
    setEnabledDeep(_taskWrapper, enabled);
    if (enabled)
    {
      for (Component component : _keptDisabled)
      {
        component.setEnabled(false);
      }
      _keptDisabled.clear();
    }
  }

  /**
   * Walks the tree depth first, including the starting component.
   */
  private void collectDisabled(Component component)
  {
    if (!component.isEnabled())
    {
      _keptDisabled.add(component);
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container) component).getComponents())
      {
        collectDisabled(child);
      }
    }
  }

  /**
   * Sets the state on the component and on all of its descendants.
   */
  private static void setEnabledDeep(Component component, boolean enabled)
  {
    component.setEnabled(enabled);
    if (component instanceof Container)
    {
      for (Component child : ((Container) component).getComponents())
      {
        setEnabledDeep(child, enabled);
      }
    }
  }

  public boolean isForwardNavigationEnabled()
  {
    return _buttons.get(ButtonType.NEXT).isEnabled();
  }

  public void enableForwardNavigation(boolean enabled)
  {
    _buttons.get(ButtonType.NEXT).setEnabled(enabled);
  }

  public boolean isReverseNavigationEnabled()
  {
    return _buttons.get(ButtonType.BACK).isEnabled();
  }

  public void enableReverseNavigation(boolean enabled)
  {
    // Back can be on only if the engine has a previous screen, so a true argument on the first
    // screen still leaves it off.
    _buttons.get(ButtonType.BACK).setEnabled(enabled && _engine.hasPreviousScreen());
  }

  public boolean areAllFlowActionsEnabled()
  {
    // A button that enableFlowActions(true) would leave off counts as enabled. This covers Back
    // without a previous screen, and Finish with no entry or a non-fast-completion entry. So the
    // method returns true right after enableFlowActions(true).
    return isForwardNavigationEnabled() && (isReverseNavigationEnabled() || !_engine.hasPreviousScreen()) &&
           (_buttons.get(ButtonType.FINISH).isEnabled() || _entry == null || !_entry.isFastCompletion()) &&
           _buttons.get(ButtonType.CANCEL).isEnabled();
  }

  public void enableFlowActions(boolean enabled)
  {
    enableForwardNavigation(enabled);
    enableReverseNavigation(enabled);
    // Finish follows the same rule as in showScreen: only fast-completion entries can enable it.
    _buttons.get(ButtonType.FINISH).setEnabled(enabled && _entry != null && _entry.isFastCompletion());
    _buttons.get(ButtonType.CANCEL).setEnabled(enabled);
  }

  public void setFrameTitle(String title)
  {
    _frame.setTitle(title);
  }

  public String getFrameTitle()
  {
    return _frame.getTitle();
  }

  public void setPanelTitle(String title)
  {
    _titlePanel.setTitle(title);
  }

  public String getPanelTitle()
  {
    return _titlePanel.getTitle();
  }

  /**
   * Merges the non-null arguments into the stored default and applies them now. For example,
   * stored {"Next >", "N", null} and a call with text "Install" and nulls stores {"Install", "N",
   * null}. The null mnemonic leaves the button's current mnemonic; the null image falls back to
   * the stored image.
   */
  public void configureButtonDefault(ButtonType buttonType, String text, String mnemonic, String image)
  {
    String[] d = _buttonDefaults.get(buttonType);
    _buttonDefaults.put(buttonType, new String[] {
      text != null ? text : d[0], mnemonic != null ? mnemonic : d[1], image != null ? image : d[2] });
    configureButton(buttonType, text, mnemonic, image != null ? image : d[2]);
  }

  /**
   * The key is localized in the wizard namespace. The mnemonic stays as stored.
   */
  public void configureButtonDefault(ButtonType buttonType, String key, String image)
  {
    configureButtonDefault(buttonType, localized(WIZARD_NAMESPACE, key), null, image);
  }

  /**
   * A null text leaves the text as it is. A null or empty mnemonic leaves the mnemonic, and only
   * the first character is used. The image is always applied: a null name, or a resource the class
   * loader cannot find, removes the icon.
   */
  public void configureButton(ButtonType buttonType, String text, String mnemonic, String image)
  {
    JButton button = _buttons.get(buttonType);
    if (text != null)
    {
      button.setText(text);
    }
    if (mnemonic != null && !mnemonic.isEmpty())
    {
      button.setMnemonic(mnemonic.charAt(0));
    }
    URL url = (image != null) ? getClass().getClassLoader().getResource(image) : null;
    button.setIcon(url != null ? new ImageIcon(url) : null);
  }

  public void configureButton(ButtonType buttonType, String key, String image)
  {
    // Passes a null mnemonic, so the current one is kept.
    configureButton(buttonType, localized(WIZARD_NAMESPACE, key), null, image);
  }

  public void setVisibleButtonState(ButtonType buttonType, boolean visible)
  {
    _buttons.get(buttonType).setVisible(visible);
  }

  public void setEnabledButtonState(ButtonType buttonType, boolean enabled)
  {
    _buttons.get(buttonType).setEnabled(enabled);
  }

  public void requestButtonFocus(ButtonType buttonType)
  {
    _buttons.get(buttonType).requestFocusInWindow();
  }

  /**
   * Help is enabled only while a provider is set; passing null turns it off.
   */
  public void setHelpProvider(HelpProvider helpProvider)
  {
    _helpProvider = helpProvider;
    _buttons.get(ButtonType.HELP).setEnabled(helpProvider != null);
  }

  /**
   * Localized text of the key, followed by a space and the data when data is given.
   */
  private String messageText(String messageKey, String messageData)
  {
    String text = localized(WIZARD_NAMESPACE, messageKey);
    return (messageData != null) ? text + " " + messageData : text;
  }

  public void addValidationMessage(MessageType messageType, String messageKey, String messageData, JComponent... associates)
  {
    // The cast hands the array to addMessage as its varargs array itself, not as a single element.
    _messagePanel.addMessage(messageType, messageText(messageKey, messageData), (Object[]) associates);
  }

  public void addValidationMessage(PublishedMessage message, JComponent... associates)
  {
    // A published message always shows as an error.
    _messagePanel.addMessage(MessageType.ERROR, message.getFullMessage(), (Object[]) associates);
  }

  public void addValidationMessage(MessageType messageType, String messageKey, String messageData, MessageKey... keys)
  {
    _messagePanel.addMessage(messageType, messageText(messageKey, messageData), (Object[]) keys);
  }

  public void addValidationMessage(PublishedMessage message, MessageKey... keys)
  {
    _messagePanel.addMessage(MessageType.ERROR, message.getFullMessage(), (Object[]) keys);
  }

  public void addPanelValidationMessage(MessageType messageType, String messageKey, String messageData)
  {
    _messagePanel.addMessage(messageType, messageText(messageKey, messageData));
  }

  public void addPanelValidationMessage(PublishedMessage message)
  {
    _messagePanel.addMessage(MessageType.ERROR, message.getFullMessage());
  }

  public void clearValidationMessages(JComponent component)
  {
    _messagePanel.clearMessages(component);
  }

  public void clearValidationMessages(MessageKey messageKey)
  {
    _messagePanel.clearMessages(messageKey);
  }

  public void clearPanelValidationMessages()
  {
    _messagePanel.clearMessages(null);
  }

  public void clearAllValidationMessages()
  {
    _messagePanel.clearMessagePanel();
  }

  public void setMessagePanelText(Object source, MessageType messageType, String message)
  {
    // Replaces every message with this one. A null message only clears the panel.
    _messagePanel.clearMessagePanel();
    if (message != null)
    {
      _messagePanel.addMessage(messageType, message);
    }
  }

  public TitlePanel getTitlePanel()
  {
    return _titlePanel;
  }

  public MessagePanel getMessagePanel()
  {
    return _messagePanel;
  }

  public Roadmap getRoadmap()
  {
    return _roadmap;
  }

  public JComponent getTaskUIComponent()
  {
    return _taskWrapper;
  }

  public void showMessageDialog(String bundleKey, int type)
  {
    // Dialogs without their own title use the window title.
    showMessageDialog(_frame.getTitle(), bundleKey, type);
  }

  public void showMessageDialog(String customTitle, String bundleKey, int type)
  {
    JOptionPane.showMessageDialog(_frame, localized(WIZARD_NAMESPACE, bundleKey), customTitle, type);
  }

  public void showMessageDialog(PublishedMessage message, int type)
  {
    showMessageDialog(message, _frame.getTitle(), type);
  }

  public void showMessageDialog(PublishedMessage message, String customTitle, int type)
  {
    JOptionPane.showMessageDialog(_frame, message.getFullMessage(), customTitle, type);
  }

  public int showConfirmDialog(String message, int optType, int msgPrompt)
  {
    return showConfirmDialog(_frame.getTitle(), message, optType, msgPrompt);
  }

  public int showConfirmDialog(String message, int optType, int msgPrompt, String helpID)
  {
    // The help id goes through withText and is appended under the message.
    return showConfirmDialog(withText(message, helpID), optType, msgPrompt);
  }

  public int showConfirmDialog(String customTitle, String message, int optType, int msgPrompt)
  {
    return JOptionPane.showConfirmDialog(_frame, message, customTitle, optType, msgPrompt);
  }

  public int showConfirmDialog(String customTitle, String message, int optType, int msgPrompt, String helpID)
  {
    return showConfirmDialog(customTitle, withText(message, helpID), optType, msgPrompt);
  }

  public int showConfirmDialog(PublishedMessage message, int optType, int msgPrompt)
  {
    return showConfirmDialog(message.getFullMessage(), optType, msgPrompt);
  }

  public int showConfirmDialog(PublishedMessage message, int optType, int msgPrompt, String helpID)
  {
    return showConfirmDialog(withText(message.getFullMessage(), helpID), optType, msgPrompt);
  }

  public int showConfirmDialog(PublishedMessage message, int optType)
  {
    return showConfirmDialog(message, optType, JOptionPane.QUESTION_MESSAGE);
  }

  public int showConfirmDialog(PublishedMessage message, int optType, String helpID)
  {
    return showConfirmDialog(withText(message.getFullMessage(), helpID), optType, JOptionPane.QUESTION_MESSAGE);
  }

  public int showConfirmDialog(PublishedMessage message, String customTitle, int optType, int msgPrompt)
  {
    return showConfirmDialog(customTitle, message.getFullMessage(), optType, msgPrompt);
  }

  public int showConfirmDialog(PublishedMessage message, String customTitle, int optType)
  {
    return showConfirmDialog(message, customTitle, optType, JOptionPane.QUESTION_MESSAGE);
  }

  public int showConfirmDialog(PublishedMessage message, String customTitle, int optType, String helpID)
  {
    return showConfirmDialog(customTitle, withText(message.getFullMessage(), helpID), optType,
                             JOptionPane.QUESTION_MESSAGE);
  }

  public int showConfirmDialog(PublishedMessage message, String customTitle, int optType, int msgPrompt, String helpID)
  {
    return showConfirmDialog(customTitle, withText(message.getFullMessage(), helpID), optType, msgPrompt);
  }

  public int showConfirmDialog(List<PublishedMessage> messages, int optType, int msgPrompt)
  {
    return showConfirmDialog(messages, _frame.getTitle(), optType, msgPrompt);
  }

  public int showConfirmDialog(List<PublishedMessage> messages, int optType, int msgPrompt, String helpID)
  {
    return showConfirmDialog(messages, _frame.getTitle(), optType, msgPrompt, helpID);
  }

  public int showConfirmDialog(List<PublishedMessage> messages, String customTitle, int optType, int msgPrompt)
  {
    return showConfirmDialog(messages, customTitle, optType, msgPrompt, null);
  }

  /**
   * Joins the full messages one per line. The trim drops the last newline; an empty list gives an
   * empty message.
   */
  public int showConfirmDialog(List<PublishedMessage> messages, String customTitle, int optType, int msgPrompt, String helpID)
  {
    StringBuilder text = new StringBuilder();
    for (PublishedMessage message : messages)
    {
      text.append(message.getFullMessage()).append('\n');
    }
    return showConfirmDialog(customTitle, withText(text.toString().trim(), helpID), optType, msgPrompt);
  }

  /**
   * The callers of the dialogs that take a help id pass in its place a text (such as "Do you
   * want to continue?") that goes under the message.
   */
  private static String withText(String message, String text)
  {
    // Returns message alone for a null or empty text. Otherwise it adds a blank line, so "Proceed"
    // with "Continue?" gives "Proceed\n\nContinue?".
    return (text == null || text.isEmpty()) ? message : message + "\n\n" + text;
  }

  public void showMessagePanelBillboard(boolean show)
  {
    _messagePanel.showBillboard(show);
  }

  public void setBillboardImage(String imageName)
  {
    // The image is found as a class loader resource. If it is not found, the billboard image is
    // set to null.
    URL url = getClass().getClassLoader().getResource(imageName);
    _messagePanel.setBillboardImage(url != null ? new ImageIcon(url) : null);
  }
}

package com.oracle.cie.wizard.gui;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.wizard.gui.msgpanel.MessageKey;
import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.roadmap.Roadmap;
import com.oracle.cie.wizard.help.HelpProvider;
import com.oracle.cie.wizard.tasks.TaskContext;

import java.awt.Dimension;
import java.awt.Image;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * The GUITaskContext is an environment context for
 * tasks defined by the installer. Use this context to
 * produce GUI elements based on a common configurable layout.
 */
public interface GUITaskContext extends TaskContext {

    /**
     * The buttons available to a task.
     */
    public static enum ButtonType {
        /**
         * Used to get Next button
         */
        NEXT,
        /**
         * Used to get Back button
         */
        BACK,
        /**
         * Used to get Finish button
         */
        FINISH,
        /**
         * Used to get Help button
         */
        HELP,
        /**
         * Used to get Cancel button
         */
        CANCEL
    }

    /**
     * Used to return the context properties associated with
     * this GUIContext.
     *
     * @return A map containing the context properties.
     */
    public Map<String, Object> getContextProperties();

    /**
     * Used to return the context property defined by the given key.
     *
     * @param key Key used to query the context property set.
     * @return The value of the context property associate with the key.
     */
    public Object getContextProperty(String key);

    /**
     * Sets the Image Icon for the dialog.
     *
     * @param imageIcon The icon image, of AWT Image type.
     */
    public void setIcon(Image imageIcon);

    /**
     * Sets the size of the dialog.
     *
     * @param width  The width of the GUIContext.
     * @param height The height of the GUIContext.
     */
    public void setSize(int width, int height);

    /**
     * Returns the current dimension of the GUI context.
     *
     * @return dimension of the GUIContext.
     */
    public Dimension getSize();

    /**
     * Set the resizable state of the installer window
     *
     * @param resizable true if the installer window is resizable.
     */
    public void setResizable(boolean resizable);

    /**
     * Used to determine whether the installer frame is resizable
     *
     * @return true If the resizable state of the frame is 'true'
     *         false If the resizable state of the frame is 'false'
     */
    public boolean isResizable();

    /**
     * Method to set the visible state of the roadmap.
     *
     * @param visible True if the roadmap is visible on the frame, false if otherwise.
     */
    public void setRoadmapVisible(boolean visible);

    /**
     * @return True if the roadmap is visible, false if it's hidden.
     */
    public boolean isRoadmapVisible();

    /**
     * Method to set the enabled state of the roadmap's user interaction behavior.
     *
     * @param allow True if the roadmap allows some user interaction, false if everything is to be
     *              disallowed.
     */
    public void allowUserInteractionForRoadmap(boolean allow);

    /**
     * @return Returns the state of the roadmap's allowed user interaction behavior.
     *         True if the roadmap allows some user interaction, false if it doesn't.
     */
    public boolean isUserInteractionForRoadmapAllowed();

    /**
     * Method to set the 'currently running step' display on the roadmap.
     *
     * @param displayTitle The display title of the node to check as 'currently running',
     *                     null to uncheck.
     */
    public void setCurrentStepDisplayTitleForRoadmap(String displayTitle);

    /**
     * Controls the Dialog visibility.  Setting visbility to false hides,
     * setting visibility to true shows the dialog to the installer user.
     *
     * @param visible dialog visibilty control.
     */
    public void setVisible(boolean visible);

    /**
     * Retrieves the current visibility of the GUITaskContext.
     *
     * @return True if context is visible to the user (dialog) or false if
     *         it is still hidden.
     */
    public boolean isVisible();

    /**
     * Used to show or hide the Message Panel.
     *
     * @param visible true to set the Message Panel visible, false for invisible.
     */
    public void setMessagePanelVisible(boolean visible);

    /**
     * Checks whether the Message Panel is visible.
     *
     * @return true if the Message Panel is visible, false if otherwise.
     */
    public boolean isMessagePanelVisible();

    /**
     * Use this method to query the current state of the input controls.
     *
     * @return true if input is enabled, false if otherwise.
     */
    public boolean isInputEnabled();

    /**
     * This can be used to set the state of the Input and
     * will disable input on all components in the WizardPageTaskUI.
     * This does not include the navigation buttons.
     *
     * @param enabled boolean to disable/enable all the input
     *                on the WizardPageTaskUI.
     */
    public void enableInput(boolean enabled);

    /**
     * Checks to see if forward navigation is enabled.
     *
     * @return true if forward navigation is enabled, false if otherwise.
     */
    public boolean isForwardNavigationEnabled();

    /**
     * Enables or disables forward navigation.
     *
     * @param enabled To enable forward navigation, pass in true, to disable pass in false.
     */
    public void enableForwardNavigation(boolean enabled);

    /**
     * Checks to see if reverse navigation is enabled.
     *
     * @return true if reverse navigation is enabled, false if otherwise.
     */
    public boolean isReverseNavigationEnabled();

    /**
     * Enables or disables reverse navigation.
     *
     * @param enabled To enable reverse navigation, pass in true, to disable pass in false.
     */
    public void enableReverseNavigation(boolean enabled);

    /**
     * Checks to see if all flow actions is enabled.
     *
     * @return True for all flow actions enabled and false for all flow actions disabled.
     */
    public boolean areAllFlowActionsEnabled();

    /**
     * Enables or disables all flow actions.
     *
     * @param enabled True for enabling all flow actions, false for disabling all flow actions.
     */
    public void enableFlowActions(boolean enabled);

    /**
     * Sets the title of the installer frame.
     *
     * @param title title bar string for frame
     */
    public void setFrameTitle(String title);

    /**
     * Retrieves the title of the installer frame.
     *
     * @return String value of the title of the installer
     *         frame.
     */
    public String getFrameTitle();

    /**
     * Sets the title of the title panel.
     *
     * @param title title string for the title panel
     */
    public void setPanelTitle(String title);

    /**
     * Retrieves the title of the title panel.
     *
     * @return String value of the title of the title panel.
     */
    public String getPanelTitle();

    /**
     * Configures the text and associated default icon image.
     *
     * @param buttonType The button configured.
     * @param text       The desired text on class defined button, null if unchanged.
     * @param mnemonic   The desired mnemonic letter for the given text
     *                   for class defined button, or null if unchanged.
     * @param image      The name of an image available in the classpath.
     */
    public void configureButtonDefault(ButtonType buttonType, String text, String mnemonic, String image);

    /**
     * Configures the text and associated default icon image.
     *
     * @param buttonType The button configured.
     * @param key        The property key used to lookup the desired button text.
     * @param image      The name of an image available in the classpath.
     */
    public void configureButtonDefault(ButtonType buttonType, String key, String image);

    /**
     * Configures the text, mnemonic and icon image of the button.
     *
     * @param buttonType The button configured.
     * @param text       The desired text on class defined button, null if unchanged.
     * @param mnemonic   The desired mnemonic letter for the given text
     *                   for class defined button, or null if unchanged.
     * @param image      The name of an image available in the classpath.
     */
    public void configureButton(ButtonType buttonType, String text, String mnemonic, String image);

    /**
     * Configures the text and icon image of the button.
     *
     * @param buttonType The button configured.
     * @param key        The property key used to lookup the desired button text.
     * @param image      The name of an image available in the classpath.
     */
    public void configureButton(ButtonType buttonType, String key, String image);

    /**
     * Sets the visibility of the button.
     *
     * @param buttonType Which button is to be set visible or not visible
     * @param visible    The desired new state of the button.
     */
    public void setVisibleButtonState(ButtonType buttonType, boolean visible);

    /**
     * Sets the enabled state of the button.
     *
     * @param buttonType Which button is to be set enabled or disabled
     * @param enabled    The desired new state of the button.
     */
    public void setEnabledButtonState(ButtonType buttonType, boolean enabled);

    /**
     * Mechanism to programmatically set focus to a button through the GUI context.
     * <p/>
     * Causes the button to get focus.
     *
     * @param buttonType The desired button to receive focus.
     */
    public void requestButtonFocus(ButtonType buttonType);

    /**
     * Method to set the help provider used when the
     * help button gets pushed
     *
     * @param helpProvider A help provider object
     */
    public void setHelpProvider(HelpProvider helpProvider);

    /**
     * Set or update the validation messages with the given data.
     *
     * @param messageType Type of Message. Options: error, warning,
     *                    info, etc.
     * @param messageKey  Key of property of the case where the
     *                    message originates.
     * @param messageData Data used to decorate the message text.
     * @param associates  An ordered array of the components and or panels used to
     *                    generate this message.
     */
    public void addValidationMessage(MessageType messageType, String messageKey, String messageData, JComponent... associates);

    /**
     * Set or update the validation messages with the given message.
     *
     * @param message    The PublishedMessage to be displayed.
     * @param associates An ordered array of the components and or panels used to
     *                   generate this message.
     */
    public void addValidationMessage(PublishedMessage message, JComponent... associates);

    /**
     * see {@link GUITaskContext#addValidationMessage(com.oracle.cie.wizard.gui.msgpanel.MessageType, java.lang.String, java.lang.String,
     * javax.swing.JComponent[])}, but where the component parameter is
     * replace by a MessageKey parameter.
     *
     * @param messageType Type of Message. Options: error, warning,
     *                    info, etc.
     * @param messageKey  Key of property of the case where the
     *                    message originates.
     * @param messageData Data used to decorate the message text.
     * @param keys        An ordered array of the keys used to
     *                    generate this message.
     */
    public void addValidationMessage(MessageType messageType, String messageKey, String messageData, MessageKey... keys);

    /**
     * see {@link GUITaskContext#addValidationMessage(com.oracle.cie.wizard.gui.msgpanel.MessageType, java.lang.String, java.lang.String,
     * javax.swing.JComponent[])}, but where the component parameter is
     * replaced by a MessageKey parameter.
     *
     * @param message The PublishedMessage to be displayed.
     * @param keys    An ordered array of the keys used to
     *                generate this message.
     */
    public void addValidationMessage(PublishedMessage message, MessageKey... keys);

    /**
     * Sets or updates a panel validation message.  Panel validation
     * messages are linked to no components or keys but instead
     * apply to the current panel.
     *
     * @param messageType Type of Message. Options: error, warning,
     *                    info, etc.
     * @param messageKey  Key of property of the case where the
     *                    message originates.
     * @param messageData Data used to decorate the message text.
     */
    public void addPanelValidationMessage(MessageType messageType, String messageKey, String messageData);

    /**
     * Sets or updates a panel validation message.  Panel validation
     * messages are linked to no components or keys but instead
     * apply to the current panel.
     *
     * @param message The PublishedMessage to be displayed.
     */
    public void addPanelValidationMessage(PublishedMessage message);

    /**
     * Clears all validation messages that have
     * been set, to this component.
     *
     * @param component The Component for which all
     *                  associated messages are to be cleared.
     */
    public void clearValidationMessages(JComponent component);

    /**
     * Clears all validation messages set, for this message key.
     *
     * @param messageKey The collective key for which all associated
     *                   messages are to be cleared.
     */
    public void clearValidationMessages(MessageKey messageKey);

    /**
     * Clears all panel validation messages that have
     * been set.
     */
    public void clearPanelValidationMessages();

    /**
     * Clears all validation messages set previously.
     */
    public void clearAllValidationMessages();

    /**
     * Used to set the text in the MessagePanel.
     *
     * @param source      Typically the source wizard page.
     * @param messageType A message type which indicates the kind of
     *                    message.
     * @param message     The String message.
     */
    public void setMessagePanelText(Object source, MessageType messageType, String message);

    /**
     * Returns the title panel container of the GUITaskContext
     *
     * @return title panel container.
     */
    public TitlePanel getTitlePanel();

    /**
     * Returns the message panel container of the GUITaskContext
     *
     * @return message panel container.
     */
    public MessagePanel getMessagePanel();

    /**
     * Returns the roadmap container of the GUITaskContext
     *
     * @return roadmap container.
     */
    public Roadmap getRoadmap();

    /**
     * Returns the task UI wrapper panel for this context.
     * This panel must be used to layout and display the task GUI components.
     *
     * @return The JComponent which wraps the task UI implementation.
     */
    public JComponent getTaskUIComponent();

    /**
     * Show the informational dialog with a predefined title.
     *
     * @param bundleKey textual message to be displayed.
     * @param type      style of message displayed (information, error, etc.)
     */
    public void showMessageDialog(String bundleKey, int type);

    /**
     * Show the informational dialog with the specified customized title and message.
     *
     * @param customTitle customized title text
     * @param bundleKey   textual message to be displayed.
     * @param type        style of message displayed (information, error, etc.)
     */

    public void showMessageDialog(String customTitle, String bundleKey, int type);

    /**
     * Show the informational dialog with a predefined title.
     *
     * @param message textual message to be displayed.
     * @param type    style of message displayed (information, error, etc.)
     */
    public void showMessageDialog(PublishedMessage message, int type);

    /**
     * Show the informational dialog with the specified customized title and message.
     *
     * @param message     textual message to be displayed.
     * @param customTitle customized title text
     * @param type        style of message displayed (information, error, etc.)
     */

    public void showMessageDialog(PublishedMessage message, String customTitle, int type);

    /**
     * Show the message in a confirmation dialog.
     *
     * @param message   The message to be displayed.
     * @param optType   Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt Message display bullet type (Information, Warning, Failure)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(String message, int optType, int msgPrompt);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message   The message to be displayed.
     * @param optType   Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt Message display bullet type (Information, Warning, Failure)
     * @param helpID    help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(String message, int optType, int msgPrompt, String helpID);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param customTitle customized title text
     * @param message     The message to be displayed.
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt   Message display bullet type (Information, Warning, Failure)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(String customTitle, String message, int optType, int msgPrompt);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param customTitle customized title text
     * @param message     The message to be displayed.
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt   Message display bullet type (Information, Warning, Failure)
     * @param helpID      help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(String customTitle, String message, int optType, int msgPrompt, String helpID);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message   The message to be displayed.
     * @param optType   Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt Message display bullet type (Information, Warning, Failure)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, int optType, int msgPrompt);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message   The message to be displayed.
     * @param optType   Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt Message display bullet type (Information, Warning, Failure)
     * @param helpID    help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, int optType, int msgPrompt, String helpID);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message The message to be displayed.
     * @param optType Option type available to the confirmation dialog (Yes, No, Cancel)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, int optType);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message The message to be displayed.
     * @param optType Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param helpID  help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, int optType, String helpID);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message     The message to be displayed.
     * @param customTitle customized title text
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt   Message display bullet type (Information, Warning, Failure)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, String customTitle, int optType, int msgPrompt);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message     The message to be displayed.
     * @param customTitle customized title text
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, String customTitle, int optType);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message     The message to be displayed.
     * @param customTitle customized title text
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param helpID      help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, String customTitle, int optType, String helpID);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param message     The message to be displayed.
     * @param customTitle customized title text
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt   Message display bullet type (Information, Warning, Failure)
     * @param helpID      help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(PublishedMessage message, String customTitle, int optType, int msgPrompt, String helpID);

    /**
     * Show the message in a confirmation dialog.
     *
     * @param messages  The messages to be displayed.
     * @param optType   Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt Message display bullet type (Information, Warning, Failure)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(List<PublishedMessage> messages, int optType, int msgPrompt);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param messages  The messages to be displayed.
     * @param optType   Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt Message display bullet type (Information, Warning, Failure)
     * @param helpID    help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(List<PublishedMessage> messages, int optType, int msgPrompt, String helpID);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param messages    The messages to be displayed.
     * @param customTitle customized title text
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt   Message display bullet type (Information, Warning, Failure)
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(List<PublishedMessage> messages, String customTitle, int optType, int msgPrompt);

    /**
     * Show the message in a content wrapped confirmation dialog.
     *
     * @param messages    The message to be displayed.
     * @param customTitle customized title text
     * @param optType     Option type available to the confirmation dialog (Yes, No, Cancel)
     * @param msgPrompt   Message display bullet type (Information, Warning, Failure)
     * @param helpID      help context id.
     * @return The user option select (see optType).
     */
    public int showConfirmDialog(List<PublishedMessage> messages, String customTitle, int optType, int msgPrompt, String helpID);

    /**
     * Method to enable or disable the billboard panel in MessagePanel.
     *
     * @param show true if the billboard is to be displayed, false for otherwise.
     */
    public void showMessagePanelBillboard(boolean show);

    /**
     * Method to update the image shown in the billboard.
     *
     * @param imageName The name of the image to be displayed.
     */
    public void setBillboardImage(String imageName);
}

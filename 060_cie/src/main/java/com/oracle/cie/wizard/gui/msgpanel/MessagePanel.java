package com.oracle.cie.wizard.gui.msgpanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * The list of validation and information messages under the screen of the wizard window. Each
 * message is filed under the components or message keys it is about (none for a message about
 * the whole screen), so that it can be cleared with them.
 */
public class MessagePanel extends JPanel
{
  private static class Message
  {
    final MessageType type;
    final String text;
    final List<Object> associates;

    Message(MessageType type, String text, Object[] associates)
    {
      this.type = type;
      this.text = text;
      this.associates = Arrays.asList(associates);
    }

    @Override
    public String toString()
    {
      return text;
    }
  }

  private final List<Message> _messages = new ArrayList<Message>();
  private final DefaultListModel<Message> _model = new DefaultListModel<Message>();
  private final JLabel _billboard = new JLabel();
  private final JScrollPane _scroll;

  public MessagePanel()
  {
    super(new BorderLayout());
    JList<Message> list = new JList<Message>(_model);
    list.setCellRenderer(new DefaultListCellRenderer()
    {
      @Override
      public Component getListCellRendererComponent(JList<?> l, Object value, int index,
                                                    boolean selected, boolean focus)
      {
        super.getListCellRendererComponent(l, value, index, selected, focus);
        MessageType type = ((Message) value).type;
        setIcon(UIManager.getIcon(type == MessageType.ERROR ? "OptionPane.errorIcon" :
                                  type == MessageType.WARNING ? "OptionPane.warningIcon" :
                                  "OptionPane.informationIcon"));
        return this;
      }
    });
    _scroll = new JScrollPane(list);
    _scroll.setPreferredSize(new Dimension(100, 90));
    add(_scroll, BorderLayout.CENTER);
  }

  /**
   * Adds a message; a message of the same text and associates replaces the old one.
   *
   * @param associates the components or message keys the message is about; none for the screen
   */
  public void addMessage(MessageType type, String text, Object... associates)
  {
    Message message = new Message(type, text, associates);
    for (Iterator<Message> it = _messages.iterator(); it.hasNext();)
    {
      Message m = it.next();
      if (m.text.equals(text) && m.associates.equals(message.associates))
      {
        it.remove();
      }
    }
    _messages.add(message);
    refresh();
  }

  /**
   * Clears the messages filed under associate; null clears the screen's own messages.
   */
  public void clearMessages(Object associate)
  {
    for (Iterator<Message> it = _messages.iterator(); it.hasNext();)
    {
      Message m = it.next();
      if (associate == null ? m.associates.isEmpty() : m.associates.contains(associate))
      {
        it.remove();
      }
    }
    refresh();
  }

  /**
   * Clears all messages.
   */
  public void clearMessagePanel()
  {
    _messages.clear();
    refresh();
  }

  /**
   * @return the texts of the messages shown, in order
   */
  public List<String> getMessageTexts()
  {
    List<String> texts = new ArrayList<String>();
    for (Message m : _messages)
    {
      texts.add(m.text);
    }
    return texts;
  }

  /**
   * Shows the billboard image in place of the messages, or the messages again.
   */
  public void showBillboard(boolean show)
  {
    removeAll();
    add(show ? _billboard : _scroll, BorderLayout.CENTER);
    revalidate();
    repaint();
  }

  public void setBillboardImage(ImageIcon image)
  {
    _billboard.setIcon(image);
  }

  private void refresh()
  {
    _model.clear();
    for (Message m : _messages)
    {
      _model.addElement(m);
    }
  }
}

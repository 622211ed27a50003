package com.oracle.cie.wizard.help;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The help provider ConfigureHelpTask uses when none is named. It reads a help set from the help
 * jar: the help set file names its map files (maps/mapref location) and its home topic
 * (maps/homeID); each map file links topic ids to pages (mapID target and url). showHelp shows
 * the page of a topic, or the home page, in a dialog.
 */
public class DefaultHelpProvider implements HelpProvider
{
  private final Map<String, URL> _pages = new HashMap<String, URL>();
  private String _homeId;
  private JDialog _dialog;
  private JEditorPane _pane;

  public void init(String helpJarName, String helpSetName, String helpJarLoc) throws HelpProviderException
  {
    URL helpSet;
    try
    {
      helpSet = new URL(helpJarLoc + helpJarName + "!/" + helpSetName);
    }
    catch (MalformedURLException mux)
    {
      throw new HelpProviderException("Invalid help set location " + helpJarLoc + helpJarName, mux);
    }
    Document hs = read(helpSet);
    NodeList homes = hs.getElementsByTagName("homeID");
    _homeId = (homes.getLength() > 0) ? homes.item(0).getTextContent().trim() : null;
    NodeList maprefs = hs.getElementsByTagName("mapref");
    for (int i = 0; i < maprefs.getLength(); i++)
    {
      try
      {
        URL mapUrl = new URL(helpSet, ((Element) maprefs.item(i)).getAttribute("location"));
        NodeList ids = read(mapUrl).getElementsByTagName("mapID");
        for (int j = 0; j < ids.getLength(); j++)
        {
          Element id = (Element) ids.item(j);
          _pages.put(id.getAttribute("target"), new URL(mapUrl, id.getAttribute("url")));
        }
      }
      catch (MalformedURLException mux)
      {
        throw new HelpProviderException("Invalid map location in " + helpSet, mux);
      }
    }
  }

  private static Document read(URL url) throws HelpProviderException
  {
    try (InputStream in = url.openStream())
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      return dbf.newDocumentBuilder().parse(in);
    }
    catch (IOException iox)
    {
      throw new HelpProviderException("Unable to read " + url, iox);
    }
    catch (Exception ex)
    {
      throw new HelpProviderException("Invalid help file " + url, ex);
    }
  }

  /**
   * Shows the page of helpId, or the home page when the help set has no page for it.
   */
  public void showHelp(String helpId)
  {
    URL page = _pages.get(helpId);
    if (page == null && _homeId != null)
    {
      page = _pages.get(_homeId);
    }
    if (page == null)
    {
      return;
    }
    if (_dialog == null)
    {
      Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
      _dialog = new JDialog(owner, "Help");
      _pane = new JEditorPane();
      _pane.setEditable(false);
      _dialog.add(new JScrollPane(_pane));
      _dialog.setSize(new Dimension(600, 450));
      _dialog.setLocationRelativeTo(owner);
    }
    try
    {
      _pane.setPage(page);
    }
    catch (IOException iox)
    {
      _pane.setText("Unable to show " + page + ": " + iox.getMessage());
    }
    _dialog.setVisible(true);
  }
}

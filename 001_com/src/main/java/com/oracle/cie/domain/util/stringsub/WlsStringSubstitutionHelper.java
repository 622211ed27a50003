package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.xml.stringsubs.ModeType;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.view.IView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Builds the string substitutions of a WebLogic template from the files chosen for them (the
 * template builder, cloning and reconfiguration flows): the files the macro rules put home tokens
 * into are substituted back when a domain is created from the template.
 */
public class WlsStringSubstitutionHelper
{
  /** The group of the chosen files in the template's substitution definition. */
  public static final String SELECTED_FILES_GROUP = "selected files";

  private static final String DOMAIN_DIRECTORY = "$DOMAIN_DIRECTORY$";

  /**
   * Adds the chosen files to the template's substitutions, in one forward-mode group that uses
   * every change pair of the definition. The files are named by their path in the domain view
   * (a "./" path becomes one under $DOMAIN_DIRECTORY$); selected holds the file each view entry
   * points to. A template without substitutions is left as it is.
   */
  public static void buildStringsubs(Template template, IView domainView, Map<String, String> selected)
  {
    StringSubstitutionWrapper wrapper = template.getStringsubs();
    if (wrapper == null || wrapper.getEngine() == null || selected == null || selected.isEmpty())
    {
      return;
    }
    ArrayList<String> paths = new ArrayList<String>();
    for (Map.Entry<String, String> entry : domainView.getAllFiles().entrySet())
    {
      if (selected.containsKey(entry.getValue()))
      {
        String path = entry.getKey();
        paths.add(path.startsWith(".") ? DOMAIN_DIRECTORY + path.substring(1) : path);
      }
    }
    if (!paths.isEmpty())
    {
      wrapper.addGroup(SELECTED_FILES_GROUP, paths, ModeType.FORWARD.value());
    }
  }
}

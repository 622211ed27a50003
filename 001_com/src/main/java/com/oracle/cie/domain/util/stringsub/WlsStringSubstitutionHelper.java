package com.oracle.cie.domain.util.stringsub;

import com.oracle.cie.common.xml.stringsubs.ChangePair;
import com.oracle.cie.common.xml.stringsubs.ModeType;
import com.oracle.cie.domain.StringSubsException;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.util.stringsub.types.StringSubsDefinition;
import com.oracle.cie.domain.view.IView;
import com.oracle.cie.domain.xml.stringsubs.ChangePairType;
import com.oracle.cie.domain.xml.stringsubs.FileEntryType;
import com.oracle.cie.domain.xml.stringsubs.StringSubsInfoType;
import com.oracle.cie.domain.xml.stringsubs.SubsGroupType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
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

  /** The string substitutions every domain starts with (their change pairs are the known tokens). */
  private static final String DEFAULT_STRINGSUBS = "resources/config/xml/defaultStringsubs.xml";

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

  /**
   * The ids of the change pairs of the default string substitutions (e.g. WL_HOME), sorted: the
   * tokens a change pair of a template can be set to. Empty when the definition cannot be read.
   */
  public static String[] getStringSubsKeys()
  {
    StringSubstitutionWrapper defaults = readDefaults();
    return defaults == null ? new String[0] : defaults.getTokenArray(0);
  }

  /**
   * A legacy string substitution definition over the files: one group holding them (a .cmd or
   * .bat file as a Windows file) that uses every change pair of the default string
   * substitutions. Null when the default definition cannot be read.
   */
  public static StringSubsDefinition buildStringSubsInfo(Collection<File> files)
  {
    StringSubstitutionWrapper defaults = readDefaults();
    if (defaults == null)
    {
      return null;
    }
    StringSubsInfoType info = StringSubsInfoType.Factory.newInstance();
    SubsGroupType group = info.addNewSubsGroup();
    group.setName(SELECTED_FILES_GROUP);
    for (ChangePair pair : defaults.getStringsubsDefinition().getChangePair())
    {
      ChangePairType cp = info.addNewChangePair();
      cp.setName(pair.getId());
      cp.setBefore(pair.getBefore());
      cp.setAfter(pair.getAfter());
      group.addNewChangePairName().setName(pair.getId());
    }
    for (File file : files)
    {
      FileEntryType entry = group.addNewFileEntry();
      entry.setFileName(file.getPath());
      String name = file.getName().toLowerCase();
      if (name.endsWith(".cmd") || name.endsWith(".bat"))
      {
        entry.setFileType("win");
      }
    }
    return new StringSubsDefinition(info);
  }

  private static StringSubstitutionWrapper readDefaults()
  {
    try (InputStream is = WlsStringSubstitutionHelper.class.getClassLoader().getResourceAsStream(DEFAULT_STRINGSUBS))
    {
      return StringSubstitutionHelper.read(is);
    }
    catch (StringSubsException | IOException e)
    {
      return null;
    }
  }
}

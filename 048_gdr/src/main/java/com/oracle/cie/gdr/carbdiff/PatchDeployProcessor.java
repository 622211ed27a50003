package com.oracle.cie.gdr.carbdiff;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Finds the patch deployment descriptor (patchDeploy.xml) a component ships next to its definition, or
 * one of its extensions does, and checks that it is a readable XML document.
 */
public class PatchDeployProcessor
{
  public static final String PATCH_DEPLOY = "patchDeploy.xml";

  private static final PatchDeployProcessor _instance = new PatchDeployProcessor();

  public static PatchDeployProcessor getInstance()
  {
    return _instance;
  }

  /**
   * @return the one patch deploy of the component and its extensions, null where none holds one
   * @throws GdrException when more than one holds one
   */
  public File getSinglePatchDeploy(Component component, Collection<Component> extensions) throws GdrException
  {
    List<File> found = new ArrayList<File>();
    addPatchDeploy(component, found);
    if (extensions != null)
    {
      for (Component extension : extensions)
        addPatchDeploy(extension, found);
    }
    if (found.size() > 1)
      throw new GdrException("The component " + component + " has more than one patch deploy: " + found);
    return found.isEmpty() ? null : found.get(0);
  }

  private static void addPatchDeploy(Component component, List<File> found)
  {
    File compDef = component.getCompDefLocation();
    if (compDef != null)
    {
      File patchDeploy = new File(compDef.getParentFile(), PATCH_DEPLOY);
      if (patchDeploy.isFile())
        found.add(patchDeploy);
    }
  }

  /**
   * @throws GdrException when the patch deploy is not a well-formed XML document
   */
  public void validatePatchDeploy(File patchDeploy) throws GdrException
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      factory.setNamespaceAware(true);
      factory.newDocumentBuilder().parse(patchDeploy);
    }
    catch (Exception e)
    {
      throw new GdrException("The patch deploy " + patchDeploy + " is not valid: " + e.getMessage(), e);
    }
  }
}

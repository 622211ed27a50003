/*
 * Wraps the domain's system-component entries as editable rows of config aspects, writes edits
 * back into the domain config, and checks them before they are accepted. Each row is an array, and
 * only its first element is stored and validated. createInitialSimpleAspects builds the rows from
 * what the domain already holds, createNewSimpleConfigAspects builds one fresh row, and
 * updateContents copies each row's first aspect back into the domain config. The component type is
 * treated two ways: updateContents upper-cases the stored value, while validate accepts any case
 * by comparing trimmed, upper-cased text against CAMConfigConstants.SUPPORTED_COMPONENT_TYPES.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.CAMConfigAspectHelper;
import com.oracle.cie.domain.CAMConfigConstants;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.aspect.XBeanConfigAspect;
import com.oracle.cie.domain.event.aspect.SystemComponentNameValidateListener;
import com.oracle.cie.domain.event.aspect.WLSServerNameValidateListener;
import com.oracle.cie.domain.xml.configxb.SystemComponentType;

import java.util.ArrayList;

/**
 * Class for handling system component configs.
 *
 */
public class ConfigSystemComponent extends HDomainConfig
{
  public ConfigSystemComponent(DomainTemplate template)
  {
    // The element class is looked up by the SYSTEM_COMPONENT type name, the same key the other
    // methods use to read and write the domain config.
    super(template, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.SYSTEM_COMPONENT));

    this.setHasAdvanced(false);

    SystemComponentNameValidateListener scl = new SystemComponentNameValidateListener();
    WLSServerNameValidateListener server_vl = new WLSServerNameValidateListener();

    this.registerListener(server_vl, 0, 1);
    this.registerListener(scl, 0, 1);

    this.setMinCapacity(1);
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // Public Methods
  //
  ////////////////////////////////////////////////////////////////////////////////////////////////

  /////////////////// HDomainConfig overrides /////////////////////////

  protected void updateContents()
  {
    // Only element 0 of each row is kept, so the array handed to the domain config has one entry
    // per row, in row order, and any further aspects in a row are not written back.
    ArrayList<ConfigAspect []> scAspects = this.getConfigAspects();

    ArrayList<ConfigAspect> scAspectArray = new ArrayList<ConfigAspect>();

    for (ConfigAspect [] as : scAspects)
    {
      scAspectArray.add(as[0]);
    }

    ConfigAspect [] scAllArray = new ConfigAspect[scAspectArray.size()];
    scAspectArray.toArray(scAllArray);

    // After storing, the loop below reads the array back from the domain config rather than using
    // scAllArray, so the upper-casing acts on whatever the domain config now returns.
    this.getTemplate().getDomainConfig().setBeanValueArray(WLSAspectTypeMap.SYSTEM_COMPONENT, scAllArray);

    // Force types to upper case

    for (ConfigAspect aspect : this.getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SYSTEM_COMPONENT))
    {
      // Null entries and null types are skipped; any other type is upper-cased in place, so "ohs"
      // becomes "OHS".
      if (aspect != null)
        {
          String type = aspect.getString(WLSAspectTypeMap.COMPONENT_TYPE);
          if (type != null)
          aspect.setString(WLSAspectTypeMap.COMPONENT_TYPE, type.toUpperCase());
        }
      }
  }

  @Override
  public void validate() throws ConfigAspectValidateException
  {
    // Superclass checks run first, and a failure there throws before any component type is looked
    // at.
    super.validate();

    ArrayList<ConfigAspect []> systemComponentAspects = this.getConfigAspects();

    for (ConfigAspect [] aspects : systemComponentAspects)
    {
      // Only the first aspect of each row is checked, and the first failing row throws, so later
      // rows are not examined.
      String type = (String) aspects[0].getValue(WLSAspectTypeMap.COMPONENT_TYPE, false);

      // Null, empty and all-whitespace types such as "  " fail with message 60177, which takes no
      // arguments.
      if (type == null || type.trim().equals(""))
      {
        throw new ConfigAspectValidateException(aspects[0], WLSAspectTypeMap.COMPONENT_TYPE,
                                                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                                          "60177",
                                                                                          new Object[0]));
      }

      else if (!this.isSupportedType(type))
      {
        // The supported types are joined with ", " as the single argument to message 60178; for a
        // list of A and B the text is "A, B".
        String supportedTypes = "";

        for (String st : CAMConfigConstants.SUPPORTED_COMPONENT_TYPES)
        {
          if (supportedTypes.equals(""))
            supportedTypes = st;
          else
            supportedTypes += ", " + st;
        }

        throw new ConfigAspectValidateException(aspects[0], WLSAspectTypeMap.COMPONENT_TYPE,
                                                ResourceBundleManager.getPublishedMessage(DomainConstants.NAME_SPACE,
                                                                                          "60178",
                                                                                          new Object[] {supportedTypes}));
      }
    }
  }

  /**
   * Rows for the components already present, built from the domain config's SYSTEM_COMPONENT bean
   * array.
   */
  protected ArrayList<ConfigAspect []> createInitialSimpleAspects()
  {
    ConfigAspect[] systemComponentAspects =
      this.getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.SYSTEM_COMPONENT);

    return(CAMConfigAspectHelper.createSystemComponentSimpleAspects(systemComponentAspects));
  }

  protected ConfigAspect[] createNewSimpleConfigAspects()
  {
    // A new row starts from an empty SystemComponentType with one SystemComponentStart child
    // added, and is wrapped as an XBean aspect before the helper turns it into the row array.
    SystemComponentType sct = SystemComponentType.Factory.newInstance();

    sct.addNewSystemComponentStart();

    ConfigAspect sctAspect = new XBeanConfigAspect(sct);

    return(CAMConfigAspectHelper.createSystemComponentSimpleAspect(sctAspect));
  }

  ////////////////////////////////////////////////////////////////////////////////////////////////
  //
  // Private Methods
  //
  ////////////////////////////////////////////////////////////////////////////////////////////////

  private boolean isSupportedType(String type)
  {
    // Null never matches. The input is trimmed and both sides are upper-cased, so " ohs " matches
    // a listed "OHS" or "Ohs"; listed values are not trimmed.
    if (type == null)
      return false;

    for (String t : CAMConfigConstants.SUPPORTED_COMPONENT_TYPES)
    {
      if (t.toUpperCase().equals(type.trim().toUpperCase()))
        return(true);
    }

    return(false);
  }
}

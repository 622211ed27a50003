/*
 * Builds simple-profile views of system component aspects. Each input aspect gets a component type
 * (OHS when missing), is filtered to the simple profile, and the filtered aspect is marked as
 * requiring a component type. The plural method wraps each result in its own one-element array and
 * keeps the input order.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectFilterProfile;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;

public class CAMConfigAspectHelper
{
  private static Log s_logger = LogFactory.getLog(CAMConfigAspectHelper.class);

  public CAMConfigAspectHelper()
  {
  }

  /**
   * Create ConfigAspect[] holding the simple-profile view of a system
   * component aspect.
   */
  public static ConfigAspect[] createSystemComponentSimpleAspect(ConfigAspect systemComponentAspect){
    // if do not have component type, default to OHS.
    String componentType = systemComponentAspect.getString(WLSAspectTypeMap.COMPONENT_TYPE);
    // A null or empty type is written back into the caller's aspect itself, so the input stays
    // changed after this call, not just the filtered copy.
    if (componentType == null || componentType.length() == 0)
      systemComponentAspect.setString(WLSAspectTypeMap.COMPONENT_TYPE, CAMConfigConstants.OHS_COMPONENT_TYPE);
    
    ConfigAspect aspect = systemComponentAspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE);
    // every simple aspect should have component type
    aspect.setRequired(WLSAspectTypeMap.COMPONENT_TYPE, true);
    return new ConfigAspect[] {aspect};
  }

  /**
   * Yields one single-element array per input aspect, e.g. three aspects give a list of three
   * arrays.
   */
  public static ArrayList<ConfigAspect[]> createSystemComponentSimpleAspects(ConfigAspect[] systemComponentAspects){
    ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
    for (ConfigAspect asp : systemComponentAspects) {
      result.add(createSystemComponentSimpleAspect(asp));
    }
    return result;
  }
}

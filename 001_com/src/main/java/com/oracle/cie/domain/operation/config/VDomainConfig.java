/*
 * Builds the config aspects that a table edit works on for one tag under a parent aspect, and
 * writes the first edited aspect back to that parent. Both methods treat the provider root class
 * as a special case. For the provider root, the template's domain config itself is edited and
 * nothing is written back.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.operation.VTableEditOperation;

public class VDomainConfig extends VTableEditOperation {

  protected static final Log s_logger = LogFactory.getLog(VDomainConfig.class);

  public VDomainConfig(Template template, ConfigAspect parentObject,
      String path, Class tagClass) {
    super(template, parentObject, path, tagClass);
  }

  protected ConfigAspect[] createSimpleAspects() {
    ConfigAspect parent = getParent();
    // When the tag class is the provider root class, the parent is not read, and a one-element
    // array holding the template's domain config is returned.
    if (getTagClass() == ConfigAspectManager.getTypeBuilder()
        .getProviderRootClass()) {
      return new ConfigAspect[] { getTemplate().getDomainConfig() };
    }

    try
    {
      ConfigAspect[] aspects = parent.getBeanValueArray(getTag());
      for (int x = 0; x < aspects.length; x++) {
        // Each element is replaced in place by its filtered form with argument 0, so the returned
        // array holds only filtered aspects.
        aspects[x] = aspects[x].getFilteredAspect(0);
      }
      // If the parent has no value for the tag, one new simple aspect is built, from the tag class
      // when set and otherwise from a config type created by tag name.
      if (aspects.length < 1) {
        if (getTagClass() != null){
          aspects = ConfigAspectManager.getAspectBuilder()
              .createSimpleAspect(ConfigAspectManager.getTypeBuilder().create(
                  getTagClass()));
        }else {
          aspects = ConfigAspectManager.getAspectBuilder()
          .createSimpleAspect(ConfigAspectManager.getTypeBuilder().createConfigType(getTag()));
        }
      }
      return aspects;
    } catch (Exception e) 
    {
      // Any failure, including a null parent, is only logged at debug level and then falls through
      // to the UnsupportedOperationException.
      s_logger.debug(e, e);
    }
    throw new UnsupportedOperationException("wrong type");

  }

  // write the edited aspect back to the parent
  protected void updateContents() {
    // This mirrors the early return in createSimpleAspects, so no write-back happens for the
    // provider root.
    if (getTagClass() == ConfigAspectManager.getTypeBuilder()
        .getProviderRootClass()) {
      return;
    }
    Object parent = getParent();
    // Only the first aspect is written back; a failure from setBeanValue is logged and rethrown.
    ConfigAspect aspect = _simpleAspects[0];
    try
    {
      ((ConfigAspect)parent).setBeanValue(getTag(), aspect);
    } catch (Exception e) {
      s_logger.debug(e, e);
      throw new IllegalStateException("could not write the edited aspect to its parent", e);
    }
  }
}

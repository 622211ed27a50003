package com.oracle.cie.gdr.packaging;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * What a packager of ship home meta-data works on: the meta-data home it packs from and the services
 * (platforms, locales, variables) of the packaging; a packager saves the meta-data of its components
 * into a ship home.
 */
public abstract class CommonPackager
{
  private final MetaDataHome _metaDataHome;
  protected ServiceHolder _serviceHolder;

  /**
   * @param variableMap variables of the packaging (PACK200, RELEASE_VERSION, ...), set as the
   * variables every service resolves
   */
  protected CommonPackager(MetaDataHome metaDataHome, Set<Integer> platforms, Set<Integer> locales,
                           Map<String, String> variableMap)
  {
    _metaDataHome = metaDataHome;
    _serviceHolder = new ServiceHolder(platforms, locales, null);
    if (variableMap != null)
    {
      _serviceHolder.getVariableResolverService().set(variableMap);
    }
  }

  public MetaDataHome getMetaDataHome()
  {
    return _metaDataHome;
  }

  public File getMetaDataHomeDir()
  {
    return _metaDataHome.getGdrMetaDataHome();
  }

  public ServiceHolder getServiceHolder()
  {
    return _serviceHolder;
  }

  /**
   * @return the components of all feature sets packed
   */
  public Collection<Component> getComponents()
  {
    Set<Component> components = new LinkedHashSet<Component>();
    for (Collection<Component> comps : getComponentsMap().values())
    {
      components.addAll(comps);
    }
    return components;
  }

  public abstract Map<FeatureSet, Collection<Component>> getComponentsMap();

  /**
   * Saves the meta-data of the packed components (and their distribution) into the ship home directory.
   */
  public abstract void saveShiphomeMetadata(File dir) throws GdrException, DataHandlerException, IOException;

  public abstract void updateInstallerInfo(File dir) throws DataHandlerException, IOException;
}

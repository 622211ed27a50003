/*
 * Holds the state a session works with: a required meta-data home, an optional installation home
 * whose class loader is handed to the meta-data home, and a service holder built from the
 * requested platforms and locales. Each constructor and setHomeDir finish by publishing the home
 * path as ORACLE_HOME through the shared variable resolver service, so later variable resolution
 * sees the current home.
 */
package com.oracle.cie.gdr.session;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Base class for implementing a Session.
 */
public class BaseSession
{
  private static final Logger _log = Logger.getLogger(BaseSession.class.getName());

  protected Home _home;             // Optional.
  protected MetaDataHome _metaDataHome;
  protected ServiceHolder _serviceHolder; 

  public BaseSession(MetaDataHome metaDataHome, File homeDir,
                     Set<Integer> platforms, Set<Integer> locales)
    throws GdrException, IOException, DataHandlerException
  {
    // A null homeDir gives a session without a home instead of failing.
    this(metaDataHome, (homeDir != null ? Home.getHome(homeDir) : null), 
         platforms, locales);
  }
  
  public BaseSession(MetaDataHome metaDataHome, Home home, 
                     Set<Integer> platforms, Set<Integer> locales)
    throws GdrException, IOException, DataHandlerException
  {
    if (metaDataHome == null)
    {
      GdrException ex = new GdrException("The meta-data home was null.");
      _log.throwing(BaseSession.class.getName(), "BaseSession", ex);
      throw ex;
    }
    _metaDataHome = metaDataHome;

    _home = home;

    // Without a home, the meta-data home keeps whatever class loader it already had.
    if (_home != null)
    {
      _metaDataHome.setClassLoader(_home.getClassLoader());
    }

    // A null or empty platform set falls back to the current platform; a caller's empty set is
    // filled in place, so the caller sees the added id.
    if ((platforms == null) || (platforms.isEmpty()))
    {
      if (platforms == null)
      {
        platforms = new HashSet<Integer>();
      }
      platforms.add(PlatformInfoHelper.getInstance().getCurrentPlatformId());
    }

    _serviceHolder = new ServiceHolder(platforms, locales, null);
    
    initVariables();
  }

  /**
   * The meta-data home comes from the home itself, and no service holder is built here, so
   * getServiceHolder returns null for sessions made this way.
   */
  public BaseSession(File homeDir)
    throws GdrException, IOException, DataHandlerException
  {
    if (homeDir == null)
    {
      GdrException ex = new GdrException("The home directory was null.");
      _log.throwing(BaseSession.class.getName(), "BaseSession", ex);
      throw ex;
    }
    _home = Home.getHome(homeDir);

    _metaDataHome = _home.getMetaDataHome();
    
    initVariables();
  }

  /**
   * Returns the Home directory associated with this Session.
   */
  public File getHomeDir()
  {
    return (_home != null ? _home.getHome() : null);
  }

  /**
   * Returns the home associated with this Session.
   */
  public Home getHome()
  {
    return _home;
  }
  
  /**
   * Sets the Oracle home directory associated with the session.
   */
  public void setHomeDir(File homeDir)
    throws GdrException
  {
    try
    {
      // setHome runs first so the meta-data home has the new class loader before ORACLE_HOME is
      // republished.
      setHome(Home.getHome(homeDir));
      
      initVariables();
    }
    catch (GdrException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new GdrException(e);
    }
  }

  /**
   * @see Home#setSessionFederatedHomes(Collection)
   */
  public void setFederatedHomes(Collection<File> homes)
    throws GdrException
  {
    try
    {
      getHome().setSessionFederatedHomes(homes);
    }
    catch (GdrException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new GdrException(e);
    }
  }

  protected void initVariables()
  {
    File homeDir = getHomeDir();

    // With no home, ORACLE_HOME keeps its previous value.
    if (homeDir != null)
    {
      VariableResolverService.getVariableResolverService().set("ORACLE_HOME", homeDir.getPath());
    }
  }

  public void setHome(Home home)
    throws GdrException
  {
    // Unlike setHomeDir, this does not republish ORACLE_HOME; a null home also passes a null class
    // loader to the meta-data home.
    _home = home;

    ClassLoader classLoader = (_home != null ? _home.getClassLoader() : null);
    _metaDataHome.setClassLoader(classLoader);
  }

  public MetaDataHome getMetaDataHome()
  {
    return _metaDataHome;
  }

  public ServiceHolder getServiceHolder()
  {
    return _serviceHolder;
  }
}

/*
 * Validates and holds the locations of a meta-data home: the gdr and component meta-data homes, a
 * source home, install and stage directories, plus shiphome and archive flags. Every constructor
 * funnels through the seven-argument one into init, which checks both homes, stores their absolute
 * forms, fills in defaults for the remaining locations and finally builds a
 * FeatureDependencyManager that loads dependencies from this object. Any failure is logged through
 * Logger.throwing and thrown as a GdrException, so no instance exists without a loaded dependency
 * manager. Equality and hashing rest on the three home paths only.
 */
package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dependency.FeatureDependencyManager;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MetaDataHome {

  private final static Logger _log =
    Logger.getLogger(MetaDataHome.class.getName());

  /**
   * When this system property holds text that StringUtil.isNullOrEmpty(…, true) does not count as
   * empty, it replaces the source home passed in or defaulted.
   */
  public static final String SRCHOME_OVERRIDE_PROPERTY =
    "MetaDataHome.srchome.override";

  protected File _gdrMetaDataHome;
  protected File _componentMetaDataHome;
  protected File _srchome;
  protected File _installDir;
  protected File _stageDir;
  /**
   * init always overwrites both flags, so these initial values are never what a constructed
   * instance reports.
   */
  private boolean _shiphome = true;
  private boolean _archive = false;

  private ClassLoader _classLoader;

  // Cache the feature set dependencies
  private FeatureDependencyManager _featureDependencyManager;

  /**
   * One directory serves as both gdr and component home; the source home then defaults to its
   * parent and shiphome to true.
   */
  public MetaDataHome(File metaDataHome) throws GdrException {
    this(metaDataHome, metaDataHome, null);
  }

  public MetaDataHome(File metaDataHome, boolean shiphome) throws GdrException {
    this(metaDataHome, metaDataHome, null, shiphome);
  }

  /**
   * With archive true, metaDataHome must be a regular file rather than a directory.
   */
  public MetaDataHome(File metaDataHome, boolean shiphome, boolean archive) throws GdrException {
    this(metaDataHome, metaDataHome, null, null, null, shiphome, archive);
  }

  public MetaDataHome(File gdrMetaDataHome,
                      File componentMetaDataHome) throws GdrException {
    this(gdrMetaDataHome, componentMetaDataHome, (File)null);
  }

  public MetaDataHome(File gdrMetaDataHome,
                      File componentMetaDataHome,
                      boolean shiphome) throws GdrException {
    this(gdrMetaDataHome, componentMetaDataHome, null, shiphome);
  }

  public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome,
                      File srchome) throws GdrException {
    this(gdrMetaDataHome, componentMetaDataHome, srchome, true);
  }

  public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome,
                      File srchome, boolean shiphome) throws GdrException {
    this(gdrMetaDataHome, componentMetaDataHome, srchome, null, null, shiphome);
  }

  public MetaDataHome(File gdrMetaDataHome,
                      File componentMetaDataHome,
                      File srchome,
                      File installDir,
                      File stageDir,
                      boolean shiphome) throws GdrException {
    this(gdrMetaDataHome, componentMetaDataHome, srchome, installDir, stageDir, shiphome, false);
  }

  public MetaDataHome(File gdrMetaDataHome,
                      File componentMetaDataHome,
                      File srchome,
                      File installDir,
                      File stageDir,
                      boolean shiphome,
                      boolean archive) throws GdrException {
    this.init(gdrMetaDataHome, componentMetaDataHome, srchome, installDir, stageDir, shiphome, archive);

  }

  /**
   * Each home must be a directory when archive is false and a regular file when it is true; for
   * example, a directory passed with archive true fails isFile and raises the error for that home.
   */
  protected void init(File gdrMetaDataHome,
                      File componentMetaDataHome,
                      File srchome,
                      File installDir,
                      File stageDir,
                      boolean shiphome,
                      boolean archive) throws GdrException {
    if ((gdrMetaDataHome != null) && (archive || gdrMetaDataHome.isDirectory()) &&
      (!archive || gdrMetaDataHome.isFile())) {
      _gdrMetaDataHome = gdrMetaDataHome.getAbsoluteFile();

      if ((componentMetaDataHome != null) && (archive || componentMetaDataHome.isDirectory()) &&
        (!archive || componentMetaDataHome.isFile())) {
        _componentMetaDataHome = componentMetaDataHome.getAbsoluteFile();

        // Example: a gdr home of /a/meta with no srchome gives /a, unless the override property is
        // set.
        setSrchome((srchome != null) ? srchome : _gdrMetaDataHome.getParentFile());
        setShiphome(shiphome);
        setArchive(archive);

        // The stage directory is derived from the resolved install directory, so the install
        // directory must be set first.
        _installDir = (installDir != null) ? installDir : ComponentHelper.getInstallDir(_componentMetaDataHome);
        _stageDir = (stageDir != null) ? stageDir : ComponentHelper.getStageDir(_installDir);

        if (_log.isLoggable(Level.FINER)) {
          _log.finer("Using meta-data home: " + this.toString());
        }

        // This runs last because the manager is handed this object and reads the locations and
        // flags set above.
        _featureDependencyManager = new FeatureDependencyManager();

        try {
          _featureDependencyManager.loadFeatureSetDependencies(this);
        }
        catch (DataHandlerException e) {
          // Both checked exceptions from loading are wrapped the same way, keeping the
          // constructors' throws clause to GdrException.
          GdrException ex = new GdrException(e);
          _log.throwing(MetaDataHome.class.getName(), "init", ex);
          throw ex;
        } catch (IOException e) {
          GdrException ex = new GdrException(e);
          _log.throwing(MetaDataHome.class.getName(), "init", ex);
          throw ex;
        }
      } else {
        // Reached only after the gdr home passed its check; the field is already set, but the
        // throw aborts construction.
        GdrException ex =
          new GdrException("The component meta-data directory " + componentMetaDataHome +
                           " is invalid or does not exist.");
        _log.throwing(MetaDataHome.class.getName(), "init", ex);
        throw ex;
      }
    } else {
      GdrException ex =
        new GdrException("The gdr meta-data directory " + gdrMetaDataHome +
                         " is invalid or does not exist.");
      _log.throwing(MetaDataHome.class.getName(), "init", ex);
      throw ex;
    }
  }

  public File getGdrMetaDataHome() {
    return _gdrMetaDataHome;
  }

  public File getComponentMetaDataHome() {
    return _componentMetaDataHome;
  }

  /**
   * Private and called only from init, so the override property is read once per instance, at
   * construction.
   */
  private void setSrchome(File srchome) {
    String srchomeOverride = System.getProperty(SRCHOME_OVERRIDE_PROPERTY);
    if (!StringUtil.isNullOrEmpty(srchomeOverride, true)) {
      _srchome = new File(srchomeOverride);
    } else {
      _srchome = srchome;
    }
  }

  public File getSrchome() {
    return _srchome;
  }

  public File getInstallDir() {
    return _installDir;
  }

  public File getStageDir() {
    return _stageDir;
  }

  public void setShiphome(boolean shiphome) {
    _shiphome = shiphome;
  }

  public boolean isShiphome() {
    return _shiphome;
  }

  public boolean isArchive() {
    return _archive;
  }

  public void setArchive(boolean archive) {
    _archive = archive;
  }

  public FeatureDependencyManager getFeatureDependencyManager() {
    return _featureDependencyManager;
  }

  public ClassLoader getClassLoader() {
    return _classLoader;
  }

  public void setClassLoader(ClassLoader classLoader) {
    _classLoader = classLoader;
  }

  @Override
  public String toString() {
    // Install dir, stage dir and archive flag are not included.
    return this.getGdrMetaDataHome() + ":" + this.getComponentMetaDataHome() + ":" + this.getSrchome() + ":shiphome=" + this.isShiphome();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Comparing exact classes means an instance of a subclass never equals a plain MetaDataHome,
    // even with the same paths.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }

    MetaDataHome that = (MetaDataHome)o;

    // Only the three home paths take part; instances differing only in install dir, stage dir or
    // flags compare equal.
    if ((_gdrMetaDataHome != null) ? !_gdrMetaDataHome.equals(that._gdrMetaDataHome) : (that._gdrMetaDataHome != null)) {
      return false;
    }

    if ((_componentMetaDataHome != null) ?
        !_componentMetaDataHome.equals(that._componentMetaDataHome) : (that._componentMetaDataHome != null)) {
      return false;
    }

    if ((_srchome != null) ? !_srchome.equals(that._srchome) : (that._srchome != null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same three fields as equals with the 31 multiplier, keeping equal instances at
    // equal hash codes.
    int result = (_gdrMetaDataHome != null) ? _gdrMetaDataHome.hashCode() : 0;
    result = 31 * result + ((_componentMetaDataHome != null) ? _componentMetaDataHome.hashCode() : 0);
    result = 31 * result + ((_srchome != null) ? _srchome.hashCode() : 0);
    return result;
  }
}

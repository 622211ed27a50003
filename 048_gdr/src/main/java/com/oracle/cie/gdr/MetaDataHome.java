package com.oracle.cie.gdr;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dependency.FeatureDependencyManager;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.nio.NioHelper;
import com.oracle.cie.gdr.services.RepositoryService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the GDR and component meta-data home locations of a component
 * together with its srchome, install and stage directories.
 */
public class MetaDataHome {

    private static final Logger _log = Logger.getLogger(MetaDataHome.class.getName());

    /**
     * Property to be used to override the default srchome location
     */
    public static final String SRCHOME_OVERRIDE_PROPERTY = "MetaDataHome.srchome.override";

    /**
     * The home where the component meta-data for a repository or shiphome is stored
     */
    protected Path _gdrMetaDataHome;

    /**
     * The home where the component meta-data for a single component is stored
     */
    protected Path _componentMetaDataHome;

    /**
     * The super root directory of a meta-data home
     */
    protected Path _srchome;

    /**
     * The install directory of all related component meta-data
     */
    protected Path _installDir;

    /**
     * The stage directory of all related component meta-data
     */
    protected Path _stageDir;

    /**
     * Determines if this a shiphome based meta-data home
     */
    private boolean _shiphome=true;

    /**
     * Determines if this meta-data home is a single artifact for a component
     */
    private boolean _archive=false;

    /**
     * The repository if this an auxiliary meta-data home
     */
    private RepositoryService _repositoryService;

    private ClassLoader _classLoader;

    private FeatureDependencyManager _featureDependencyManager;

    /**
     * Construct a component meta data object
     *
     * @param metaDataHome (i.e. destino.jpd)
     * @throws GdrException
     */
    public MetaDataHome(File metaDataHome) throws GdrException {
        // The same path serves as both the GDR home and the component home. Shiphome defaults to
        // true and archive to false.
        this(NioHelper.getInstance().getPath(metaDataHome),
             NioHelper.getInstance().getPath(metaDataHome),
             null);
    }

    /**
     * Construct a component meta data object
     *
     * @param metaDataHome (i.e. destino.jpd)
     * @throws GdrException
     */
    public MetaDataHome(Path metaDataHome) throws GdrException {
        this(metaDataHome, metaDataHome, null);
    }

    /**
     * Construct a component meta data object
     * If true, the metaDataHome path is a shiphome
     *
     * @param metaDataHome (i.e. destino.jpd)
     * @param shiphome determines if the metaDataHome points to a shiphome
     * @throws GdrException
     */
    public MetaDataHome(File metaDataHome, boolean shiphome) throws GdrException {
        this(NioHelper.getInstance().getPath(metaDataHome),
             NioHelper.getInstance().getPath(metaDataHome),
             null,
             shiphome);
    }

    /**
     * Construct a component meta data object
     * If true, the metaDataHome path is a shiphome
     *
     * @param metaDataHome (i.e. destino.jpd)
     * @param shiphome determines if the metaDataHome points to a shiphome
     * @throws GdrException
     */
    public MetaDataHome(Path metaDataHome, boolean shiphome) throws GdrException {
        this(metaDataHome, metaDataHome, null, shiphome);
    }

    /**
     * Construct a component meta data object
     * If true, the metaDataHome path is a shiphome
     * The metaDataHome path is an archive, destino.jpd/meta-data/components/com.x/1.2
     *
     * @param metaDataHome (i.e. destino.jpd)
     * @param shiphome determines if the metaDataHome points to a shiphome
     * @param archive determine if the metaDataHome is an archive
     * @throws GdrException
     */
    public MetaDataHome(File metaDataHome, boolean shiphome, boolean archive) throws GdrException {
        // Delegates with the File converted to a Path. Srchome, install dir and stage dir then
        // fall back to the defaults computed in init.
        this(NioHelper.getInstance().getPath(metaDataHome),
                shiphome,
                archive);
    }

    /**
     * Construct a component meta data object
     * If true, the metaDataHome path is a shiphome
     * The metaDataHome path is an archive, destino.jpd/meta-data/components/com.x/1.2
     *
     * @param metaDataHome (i.e. destino.jpd)
     * @param shiphome determines if the metaDataHome points to a shiphome
     * @param archive determine if the metaDataHome is an archive
     * @throws GdrException
     */
    public MetaDataHome(Path metaDataHome, boolean shiphome, boolean archive) throws GdrException {
        // Nulls are passed so that init derives srchome, install dir and stage dir itself.
        this(metaDataHome, metaDataHome, null, null, null, shiphome, archive);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @throws GdrException
     */
    public MetaDataHome(Path gdrMetaDataHome, Path componentMetaDataHome) throws GdrException {
        this(gdrMetaDataHome, componentMetaDataHome, null);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4. If shiphome is
     * true, the meta data home directories are shiphomes.
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param shiphome
     * @throws GdrException
     */
    public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome, boolean shiphome) throws GdrException {
        this(NioHelper.getInstance().getPath(gdrMetaDataHome),
                NioHelper.getInstance().getPath(componentMetaDataHome),
                null, shiphome);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4. If shiphome is
     * true, the meta data home directories are shiphomes.
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param shiphome
     * @throws GdrException
     */
    public MetaDataHome(Path gdrMetaDataHome, Path componentMetaDataHome, boolean shiphome) throws GdrException {
        this(gdrMetaDataHome, componentMetaDataHome, null, shiphome);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4.
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param srchome - the srchome path
     * @throws GdrException
     */
    public MetaDataHome(Path gdrMetaDataHome, Path componentMetaDataHome, Path srchome) throws GdrException {
        // Defaults shiphome to true.
        this(gdrMetaDataHome, componentMetaDataHome, srchome, true);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4.
     * If shiphome is true, the meta data home directories are shiphomes.
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param srchome - the srchome path
     * @param shiphome - are the meta data home directories a shiphome.
     * @throws GdrException
     */
    public MetaDataHome(Path gdrMetaDataHome, Path componentMetaDataHome, Path srchome, boolean shiphome) throws GdrException {
        this(gdrMetaDataHome, componentMetaDataHome, srchome, null, null, shiphome);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4.
     * If shiphome is true, the meta data home directories are shiphomes.
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param srchome - the srchome path
     * @param installDir - the install directory path
     * @param stageDir - the stage directory path
     * @param shiphome - are the meta data home directories a shiphome.
     * @throws GdrException
     */
    public MetaDataHome(File gdrMetaDataHome, File componentMetaDataHome, File srchome, File installDir, File stageDir, boolean shiphome) throws GdrException {
        this(NioHelper.getInstance().getPath(gdrMetaDataHome),
             NioHelper.getInstance().getPath(componentMetaDataHome),
             NioHelper.getInstance().getPath(srchome),
             NioHelper.getInstance().getPath(installDir),
             NioHelper.getInstance().getPath(stageDir),
             shiphome);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4.
     * If shiphome is true, the meta data home directories are shiphomes.
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param srchome - the srchome path
     * @param installDir - the install directory path
     * @param stageDir - the stage directory path
     * @param shiphome - are the meta data home directories a shiphome.
     * @throws GdrException
     */
    public MetaDataHome(Path gdrMetaDataHome, Path componentMetaDataHome, Path srchome, Path installDir, Path stageDir, boolean shiphome) throws GdrException {
        // Defaults archive to false.
        this(gdrMetaDataHome, componentMetaDataHome, srchome, installDir, stageDir, shiphome, false);
    }

    /**
     * This method construct a component meta data object where the GDR directory is
     * e.g. GDR_META-INF where the component directory is GDR_META-INF/components/com.x/1.2.3.4.
     * If shiphome is true, the meta data home directories are shiphomes.
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param srchome - the srchome path
     * @param installDir - the install directory path
     * @param stageDir - the stage directory path
     * @param shiphome - are the meta data home directories a shiphome.
     * @throws GdrException
     */
    public MetaDataHome(Path gdrMetaDataHome, Path componentMetaDataHome, Path srchome, Path installDir, Path stageDir, boolean shiphome, boolean archive) throws GdrException {
        init(gdrMetaDataHome, componentMetaDataHome, srchome, installDir, stageDir, shiphome, archive);
    }

    /**
     * Builds a home over the local cache of a repository. Both the service and its cache
     * repository must be non-null, otherwise GdrException is thrown before any field is set.
     */
    public MetaDataHome(RepositoryService repositoryService) throws GdrException {
        if (repositoryService==null) {
            throw new GdrException("The repository service specified was null.");
        }
        if (repositoryService.getLocalCacheRepository()==null) {
            throw new GdrException("The cache repository specified was null.");
        }
        Path auxiliaryMetaDataHome = NioHelper.getInstance().getPath(repositoryService.getLocalCacheRepository().getCacheLocation());
        // Must be assigned before init, because init calls isRepository() to decide whether to
        // append the com/oracle/cie/gdr subpath to the GDR home.
        _repositoryService = repositoryService;

        // pass in cache directory as component meta data home dir since repository meta data home set in init
        init(auxiliaryMetaDataHome, auxiliaryMetaDataHome, null, null, null, false, false);
    }

    /**
     * This method initializes the class
     *
     * @param gdrMetaDataHome
     * @param componentMetaDataHome
     * @param srchome
     * @param installDir
     * @param stageDir
     * @param shiphome
     * @param archive
     * @throws GdrException
     */
    protected void init(Path gdrMetaDataHome, Path componentMetaDataHome, Path srchome, Path installDir, Path stageDir, boolean shiphome, boolean archive) throws GdrException {

        // A null path is rejected first. Otherwise a non-archive home must be an existing
        // directory and an archive home must be an existing regular file; any other combination
        // throws.
        if (gdrMetaDataHome == null || !(archive || Files.isDirectory(gdrMetaDataHome)) || (archive && !Files.isRegularFile(gdrMetaDataHome))) {

            GdrException ex = new GdrException("The gdr meta-data directory " +
                    gdrMetaDataHome + " is invalid or does not exist.");
            _log.throwing(MetaDataHome.class.getName(), "init", ex);
            throw ex;
        }

        // For a repository the checked path is the cache root, and the stored GDR home is the
        // package path below it. For example, /cache becomes /cache/com/oracle/cie/gdr on a Unix
        // file system. That subdirectory is not itself checked for existence.
        if (isRepository()) {
            _gdrMetaDataHome = gdrMetaDataHome.toAbsolutePath().resolve("com.oracle.cie.gdr".replace(".", File.separator));
        } else {
            _gdrMetaDataHome = gdrMetaDataHome.toAbsolutePath();
        }

        // Same rule as for the GDR home: a directory when not an archive, a regular file when an
        // archive.
        if (componentMetaDataHome == null || !(archive || Files.isDirectory(componentMetaDataHome)) || (archive && !Files.isRegularFile(componentMetaDataHome))) {

            GdrException ex = new GdrException("The component meta-data directory " +
                    componentMetaDataHome + " is invalid or does not exist.");
            _log.throwing(MetaDataHome.class.getName(), "init", ex);
            throw ex;
        }
        _componentMetaDataHome = componentMetaDataHome.toAbsolutePath();
        // With no srchome given, the parent of gdrMetaDataHome as passed in is used, not the
        // parent of its absolute form or of the repository subpath. The system property read in
        // setSrchome can still replace either value.
        setSrchome(srchome == null ? gdrMetaDataHome.getParent() : srchome);
        setShiphome(shiphome);
        setArchive(archive);
        // Order matters: the default install dir is derived from the already absolute component
        // home, and the default stage dir from the install dir just set. Explicit install and
        // stage paths are stored as given, without toAbsolutePath.
        _installDir = (installDir != null) ? installDir : ComponentHelper.getInstallDir(_componentMetaDataHome);
        _stageDir = (stageDir != null) ? stageDir : ComponentHelper.getStageDir(_installDir);

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Using meta-data home: " + toString());
        }
    }

    /**
     * This method returns the GDR meta data home directory.
     * @return The GDR meta data home directory.
     */
    public File getGdrMetaDataHome() {
        return _gdrMetaDataHome.toFile();
    }

    /**
     * This method returns the GDR meta data home directory.
     * @return The GDR meta data home directory.
     */
    public Path getGdrMetaDataHomePath() {
        return _gdrMetaDataHome;
    }

    /**
     * This method returns the component meta data home directory.
     * @return Returns the meta data home directory
     */
    public File getComponentMetaDataHome() {
        return _componentMetaDataHome.toFile();
    }

    /**
     * This method returns the component meta data home directory.
     * @return Returns the meta data home directory
     */
    public Path getComponentMetaDataHomePath() {
        return _componentMetaDataHome;
    }

    /**
     * Get the repository
     *
     * @return the repository service
     */
    public RepositoryService getRepositoryService() {
        return _repositoryService;
    }

    /**
     * Determine if this is a repository
     *
     * @return true if this is a repository
     */
    public boolean isRepository() {
        return (_repositoryService != null);
    }

    /**
     * Set the srchome path. If a system property is set to override this
     * value set the path the to this value.
     *
     * @param srchome
     */
    private void setSrchome(Path srchome) {
        // A non-empty value of this system property wins over any srchome argument, including one
        // passed explicitly to a constructor.
        String srchomeOverride = System.getProperty(SRCHOME_OVERRIDE_PROPERTY);
        if (!StringUtil.isNullOrEmpty(srchomeOverride, true)) {
            _srchome = NioHelper.getInstance().getPath(srchomeOverride);
        } else {
            _srchome = srchome;
        }
    }

    /**
     * This method returns the location of the super install directory when installed.
     * @return The srchome.
     */
    public File getSrchome() {
        return _srchome.toFile();
    }

    /**
     * This method returns the location of the super install directory when installed.
     * @return The srchome.
     */
    public Path getSrchomePath() {
        return _srchome;
    }

    /**
     * Get the Install Directory.
     * @return The install directory.
     */
    public File getInstallDir() {
        return _installDir.toFile();
    }

    /**
     * Get the Install Directory.
     * @return The install directory.
     */
    public Path getInstallDirPath() {
        return _installDir;
    }

    /**
     * Get the stage directory.
     * @return The stage directory.
     */
    public File getStageDir() {
        return _stageDir.toFile();
    }

    public Path getStageDirPath() {
        return _stageDir;
    }

    /**
     * Set whether the meta data directories represents a shiphome directory structure.
     * @param shiphome Shiphome directory structure.
     */
    public void setShiphome(boolean shiphome) {
        this._shiphome = shiphome;
    }

    /**
     * Determine whether the metadata directories represents a shiphome directory structure.
     * @return Shiphome directory structure.
     */
    public boolean isShiphome() {
        return _shiphome;
    }

    public boolean isArchive() {
        return _archive;
    }

    /**
     * Set whether the meta data directories represents an archive file
     * @param archive
     */
    public void setArchive(boolean archive) {
        this._archive = archive;
    }

    /**
     * This method lazily creates the feature dependency manager and loads the
     * feature set dependencies of this meta-data home.
     *
     * @return the feature dependency manager
     * @throws GdrException
     */
    public FeatureDependencyManager getFeatureDependencyManager () throws GdrException {

        // Created on the first call with the class loader current at that moment, so a later
        // setClassLoader does not affect an existing manager. The field is assigned only after
        // a successful load, so after a failed load later calls create and load a new instance.
        if (_featureDependencyManager == null) {
            FeatureDependencyManager manager = new FeatureDependencyManager(getClassLoader ());
            try {
                manager.loadFeatureSetDependencies(this);
                _featureDependencyManager = manager;
            } catch (Exception e) {
                // Any failure, checked or unchecked, is wrapped in GdrException and logged via
                // throwing before it propagates.
                GdrException ex = new GdrException(e);
                _log.throwing(MetaDataHome.class.getName(), "getFeatureDependencyManager", ex);
                throw ex;
            }
        }
        return _featureDependencyManager;
    }

    public ClassLoader getClassLoader () {
        return _classLoader;
    }

    public void setClassLoader (ClassLoader classLoader) {
        _classLoader = classLoader;
    }

    /**
     * Get the string representation of this object
     * @return the string representation string
     */
    @Override
    public String toString() {
        // Shows only the GDR home, component home, srchome and shiphome flag; archive, install dir
        // and stage dir are left out.
        return getGdrMetaDataHomePath() + ":" + getComponentMetaDataHomePath() + ":" + getSrchomePath() + ":" + "shiphome=" + isShiphome();
    }

    /**
     * Compare this object with another meta data home
     * @return true if the gdr, component and srchome locations are equal
     */
    @Override
    public boolean equals(Object o) {
        // Equality covers only the GDR home, component home and srchome paths. Two homes that
        // differ only in shiphome, archive, install or stage dir, repository or class loader are
        // equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MetaDataHome that = (MetaDataHome) o;

        if (_gdrMetaDataHome != null ? !_gdrMetaDataHome.equals(that._gdrMetaDataHome) : that._gdrMetaDataHome != null)
            return false;
        if (_componentMetaDataHome != null ? !_componentMetaDataHome.equals(that._componentMetaDataHome) : that._componentMetaDataHome != null)
            return false;
        return !(_srchome != null ? !_srchome.equals(that._srchome) : that._srchome != null);
    }

    /**
     * Get the hash code
     * @return the hashCode
     */
    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal homes hash alike. A null field counts as
        // 0, and the result is (gdr*31 + component)*31 + srchome in int arithmetic, which wraps on
        // overflow.
        int result = _gdrMetaDataHome != null ? _gdrMetaDataHome.hashCode() : 0;
        result = 31 * result + (_componentMetaDataHome != null ? _componentMetaDataHome.hashCode() : 0);
        result = 31 * result + (_srchome != null ? _srchome.hashCode() : 0);
        return result;
    }
}

package com.oracle.cie.gdr;

import com.oracle.cie.gdr.services.RepositoryArtifact;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This is an abstraction representing a file to install.
 */
public class FileTarget implements RepositoryArtifact
{
  /**
   * Indicates target file should be copied as text.
   */
  public static String COPY_AS_TEXT_MODIFIER = "text";
  /**
   * Indicates a zero byte file should be copied instead.
   */
  public static String COPY_AS_ZERO_BYTE_MODIFIER = "zeroByte";
  /**
   * Indicates this target should not be de-installed automatically.
   */
  public static String DELAYED_DEINSTALL_MODIFIER = "delayed-deinstall";
  /**
   * Indicates this target should be bootstrapped.
   */
  public static String BOOTSTRAP_MODIFIER = "bootstrap";
  /**
   * Indicates the entry represents a file that has been added.
   */
  public static String STATUS_ADDED = "added";
  /**
   * Indicates the entry represents a file being deleted.
   */
  public static String STATUS_DELETED = "deleted";
  /**
   * Indicates the entry represents a file being moved/renamed.
   */
  public static String STATUS_MOVED = "moved";
  /**
   * Indicates the entry represents a file being replaced with one that has
   * a reduced set of features as compared to original.
   */
  public static String STATUS_REDUCED = "reduced";
  
  /**
   * Constructor.
   * @param dest Specifies what the relative/destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   */
  public FileTarget(
    String dest,
    String source)
  {
    // No mode, ID or modifiers; the target is a plain file, not a directory or symlink.
    this(dest, source, false, null, null);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param directory <i>true</i> if the target corresponds to and entire
   *        sub-tree of files, <i>false</i> otherwise.
   */
  public FileTarget(
    String dest, 
    String source,
    boolean directory)
  {
    this(dest, source, directory, null, null);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param directory <i>true</i> if the target corresponds to and entire
   *        sub-tree of files, <i>false</i> otherwise.
   */
  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    String mode)
  {
    // No modifiers are set, so every modifier check returns false.
    this(dest, source, directory, mode, null);
  }

  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param directory <i>true</i> if the target corresponds to and entire
   *        sub-tree of files, <i>false</i> otherwise.
   * @param modifiers The modifiers to apply to the transferred target.
   */
  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    Set<String> modifiers)
  {
    this(dest, source, directory, null, modifiers);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param modifiers The modifiers to apply to the transferred target.
   */
  public FileTarget(
    String dest, 
    String source,
    Set<String> modifiers)
  {
    this(dest, source, false, null, modifiers);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param mode Filesystem file mode.
   * @param modifiers
   */
  public FileTarget(
    String dest,
    String source,
    String mode,
    Set<String> modifiers)
  {
    // Forwards a null ID.
    this(dest, source, mode, null, modifiers);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param mode Filesystem file mode.
   * @param id File's ID.
   * @param modifiers
   */
  public FileTarget(
    String dest,
    String source,
    String mode,
    String id,
    Set<String> modifiers)
  {
    this(dest, source, false, mode, id, modifiers);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param mode Filesystem file mode.
   * @param modifiers
   * @param symlink
   *   Indicates the file target represents a symbolic link.
   */
  public FileTarget(
    String dest,
    String source,
    String mode,
    Set<String> modifiers,
    boolean symlink)
  {
    this(dest, source, false, mode, modifiers, symlink);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param mode Filesystem file mode.
   * @param id File's ID.
   * @param modifiers
   * @param symlink
   *   Indicates the file target represents a symbolic link.
   */
  public FileTarget(
    String dest,
    String source,
    String mode,
    String id,
    Set<String> modifiers,
    boolean symlink)
  {
    this(dest, source, false, mode, id, modifiers, symlink);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param directory <i>true</i> if the target corresponds to and entire
   *        sub-tree of files, <i>false</i> otherwise.
   * @param modifiers The modifiers to apply to the transferred target.
   */
  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    String mode,
    Set<String> modifiers)
  {
    this(dest, source, directory, mode, null, modifiers);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param directory <i>true</i> if the target corresponds to and entire
   *        sub-tree of files, <i>false</i> otherwise.
   * @param mode Filesystem file mode.
   * @param id File's ID.
   * @param modifiers The modifiers to apply to the transferred target.
   */
  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    String mode,
    String id,
    Set<String> modifiers)
  {
    this(dest, source, directory, mode, id, modifiers, false);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param directory <i>true</i> if the target corresponds to and entire
   *        sub-tree of files, <i>false</i> otherwise.
   * @param modifiers The modifiers to apply to the transferred target.
   * @param symlink
   *   Indicates the file target represents a symbolic link.
   */
  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    String mode,
    Set<String> modifiers,
    boolean symlink)
  {
    this(dest, source, directory, mode, null, modifiers, symlink);
  }
  
  /**
   * Constructor.
   * @param dest Specifies what the destination path of the target
   *        should be. May be <i>null</i>.
   * @param source Specifies the source of the target.
   * @param directory <i>true</i> if the target corresponds to and entire
   *        sub-tree of files, <i>false</i> otherwise.
   * @param modifiers The modifiers to apply to the transferred target.
   * @param symlink
   *   Indicates the file target represents a symbolic link.
   */
  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    String mode,
    String versionedFilePath,
    Set<String> modifiers,
    boolean symlink)
  {
    // Artifact fields are null and version keywords are not ignored.
    this(dest, source, directory, mode, versionedFilePath, modifiers,
      symlink, null, null, null, false, null, null, null);
  }
  
  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    String mode,
    String versionedFilePath,
    Set<String> modifiers,
    String group,
    String artifact,
    String version,
    boolean ignoreVersionKeywords,
    String baseVersion,
    String classifier,
    String type)
  {
    // symlink defaults to false.
    this(dest, source, directory, mode, versionedFilePath, modifiers,
        false, group, artifact, version, ignoreVersionKeywords,
        baseVersion, classifier, type);
  }
  
  public FileTarget(
    String dest, 
    String source,
    String mode,
    String versionedFilePath,
    Set<String> modifiers,
    String group,
    String artifact,
    String version,
    boolean ignoreVersionKeywords,
    String baseVersion,
    String classifier,
    String type)
  {
    // directory defaults to false.
    this(dest, source, false, mode, versionedFilePath, modifiers,
        group, artifact, version, ignoreVersionKeywords,
        baseVersion, classifier, type);
  }
  
  public FileTarget(
      String dest, 
      String source,
      boolean directory,
      String mode,
      String versionedFilePath,
      Set<String> modifiers,
      boolean symlink,
      String group,
      String artifact,
      String version,
      boolean ignoreVersionKeywords,
      String baseVersion,
      String classifier,
      String type)
  {
    // packed defaults to false.
    this(dest, source, directory, mode, versionedFilePath, modifiers,
        symlink, group, artifact, version, ignoreVersionKeywords, baseVersion,
        classifier, type, false);
  }

  public FileTarget(
    String dest, 
    String source,
    boolean directory,
    String mode,
    String versionedFilePath,
    Set<String> modifiers,
    boolean symlink,
    String group,
    String artifact,
    String version,
    boolean ignoreVersionKeywords,
    String baseVersion,
    String classifier,
    String type,
    boolean packed)
  {
    // The only constructor that assigns fields. Every other overload reaches it, filling absent
    // values with null or false.
    this._dest = dest;
    this._source = source;
    this._directory = directory;
    this._symlink = symlink;
    this._mode = mode;
    // The versionedFilePath argument is stored as the ID returned by getId.
    this._id = versionedFilePath;
    // The modifier set is kept as given, not copied, so later changes by the caller show through
    // containsModifier.
    this._modifiers = modifiers;
    this._group = group;
    this._artifact = artifact;
    this._version = version;
    this._ignoreVersionKeywords = ignoreVersionKeywords;
    this._baseVersion = baseVersion;
    this._classifier = classifier;
    this._type = type;
    this._packed = packed;
  }
  
  /**
   * @return the destination of the target.
   */
  public String getDest()
  {
    return this._dest;
  }

  /**
   * @param dest the destination of the target.
   */
  public void setDest(String dest)
  {
    // dest, source, directory and symlink feed equals and hashCode. Change them only while the
    // target is outside hash-based collections, or it stays filed under its old hash.
    this._dest = dest;
  }

  /**
   * @return the source of the target.
   */
  public String getSource()
  {
    return this._source;
  }

  /**
   * @param source the source of the target.
   */
  public void setSource(String source)
  {
    this._source = source;
  }

  /**
   * @return <i>true</i> if the target is a directory, <i>false</i> otherwise.
   */
  public boolean isDirectory()
  {
    return this._directory;
  }
  
  /**
   * @return <i>true</i> if the target is a file, <i>false</i> otherwise.
   */
  public boolean isFile()
  {
    // The negation of the directory flag only, so a symlink target that is not a directory also
    // reports true.
    return !this._directory;
  }

  /**
   * @param directory
   */
  public void setDirectory(boolean directory)
  {
    this._directory = directory;
  }
  
  /**
   * @return <b>true</b> if target represents a symbolic link, <b>false</b> 
   *   if it represents a file or directory.
   */
  public boolean isSymlink()
  {
    return this._symlink;
  }
  
  /**
   * Sets the isSymlink property.
   * @param symlink
   */
  public void setSymlink(boolean symlink)
  {
    this._symlink = symlink;
  }

  /**
   * @return the mode
   */
  public String getMode()
  {
    return _mode;
  }

  /**
   * @param mode the mode to set
   */
  public void setMode(String mode)
  {
    this._mode = mode;
  }

  /**
   * @return the ID
   */
  public String getId()
  {
    return _id;
  }

  /**
   * @param versionedFilePath the ID to set
   */
  public void setId(String versionedFilePath)
  {
    this._id = versionedFilePath;
  }
  
  /**
   * @return the file target modifiers
   */
  public Set<String> getModifiers()
  {
    return this._modifiers;
  }

  /**
   * @param modifiers the file target modifiers
   */
  public void setModifiers(Set<String> modifiers)
  {
    this._modifiers = modifiers;
  }
  
  /**
   * Indicates if the specified modifier is associated with the target.
   * @param modifier
   * @return
   *   True if the modifier is associated with the target, false otherwise.
   */
  public boolean containsModifier(String modifier)
  {
    boolean result = false;
    
    Set<String> modifiers = this.getModifiers();
    // A null or empty modifier set means no modifier applies.
    if(modifiers != null && !modifiers.isEmpty())
    {
      for(String mod : modifiers)
      {
        // Matching ignores case, so "TEXT" satisfies COPY_AS_TEXT_MODIFIER. Null entries are
        // skipped, and a null modifier argument never matches.
        if(mod != null && mod.equalsIgnoreCase(modifier))
        {
          result = true;
          break;
        }
      }
    }
    
    return result;
  }
  
  /**
   * @return <b>true</b> if the target should be copied as a text file.
   */
  public boolean isCopyAsText()
  {
    return this.containsModifier(FileTarget.COPY_AS_TEXT_MODIFIER);
  }
  
  /**
   * @return <b>true</b> if the target should be copied as a zero byte file.
   */
  public boolean isCopyAsZeroByte()
  {
    return this.containsModifier(FileTarget.COPY_AS_ZERO_BYTE_MODIFIER);
  }
  
  /**
   * @return <b>true</b> if the target should be bootstrapped.
   */
  public boolean isBootstrap()
  {
    return this.containsModifier(FileTarget.BOOTSTRAP_MODIFIER);
  }
  
  /**
   * @return a copy of the duplicate destination paths.
   */
  public Collection<String> getDuplicateDests()
  {
    // A copy of the keys, so callers cannot alter the map through it; getDuplicateDestsMap returns
    // the map itself.
    return new HashSet(this._duplicateDests.keySet());
  }
  
  /**
   * @return the map of file target along with path to file.
   */
  public Map<String, FileTarget> getDuplicateDestsMap()
  {
    return this._duplicateDests;
  }
  /**
   * @param destPath the target file path
   */
  public void addDuplicateDest(String destPath, FileTarget fileTarget)
  {
    // A second target for the same path replaces the first entry.
    this._duplicateDests.put(destPath, fileTarget);
  }
  
  /**
   * @param forced sets to true if forced
   */
  public void setForced(Boolean forced)
  {
    // null is accepted and means unset.
    this._forced = forced;
  }
  
  /**
   * @return A boolean indicating if overwriting is forced
   */
  public Boolean isForced()
  {
    // An unset flag reads as false, so the result is never null.
    if (this._forced == null)
    {
      return false;
    }  
    else
    {
      return this._forced;
    }
  }
  
  /**
   * Indicates if duplicate file target channels were detected. These are
   * file targets coming from different channels (i.e., components) that contain
   * the same destination.
   * @return
   *   True if duplicate destinations were detected, false otherwise.
   */
  public boolean hasDuplicateDests()
  {
    // True once any path has been recorded through addDuplicateDest.
    return this._duplicateDests != null && !this._duplicateDests.isEmpty();
  }

  /**
   * Indicates if the target is packed.
   * @return
   */
  public boolean isPacked()
  {
    return this._packed;
  }

  /**
   * @param packed the packed flag
   */
  public void setPacked(boolean packed)
  {
    this._packed = packed;
  }

  /**
   * Indicates if target is patchable; defaults to true when not set.
   * @return
   *   A non-null value indicating if target can be part of a patch.
   */
  public Boolean isPatchable()
  {
    // Unset means patchable; only an explicit false excludes the target.
    if(this._patchable == null)
    {
      return true;
    }
    return this._patchable;
  }
  
  /**
   * Sets the isPatchable property.
   * @param patchable
   */
  public void setPatchable(Boolean patchable)
  {
    this._patchable = patchable;
  }
  
  @Override
  public String toString()
  {
    // Renders as dest<-source, e.g. lib/a.jar<-src/a.jar; a null side prints as "null".
    return this.getDest() + "<-" + this.getSource();
  }
  
  @Override
  public boolean equals(Object o)
  {
    if(this == o)
    {
      return true;
    }
    // getClass is compared, so a subclass instance never equals a plain FileTarget.
    if(o == null || getClass() != o.getClass())
    {
      return false;
    }

    FileTarget that = (FileTarget) o;

    // Equality uses only directory, symlink, dest and source. Mode, ID, modifiers, artifact
    // fields, status and flags such as packed are ignored, so targets that differ only in those
    // collapse into one entry in a HashSet.
    if(_directory != that._directory)
    {
      return false;
    }
    if(_symlink != that._symlink)
    {
      return false;
    }
    if(_dest != null ? !_dest.equals(that._dest) : that._dest != null)
    {
      return false;
    }
    if(_source != null ? !_source.equals(that._source) : that._source != null)
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // Hashes the same four fields that equals compares. With dest "a", source null, directory true
    // and symlink false: 97, then 31*97 = 3007, then 31*3007+1 = 93218, then 31*93218 = 2889758.
    int result = _dest != null ? _dest.hashCode() : 0;
    result = 31 * result + (_source != null ? _source.hashCode() : 0);
    result = 31 * result + (_directory ? 1 : 0);
    result = 31 * result + (_symlink ? 1 : 0);
    return result;
  }
  
  @Override
  public String getGroup()
  {
    return this._group;
  }
  
  @Override
  public void setGroup(String group)
  {
    this._group = group;
  }

  @Override
  public String getArtifact()
  {
    return this._artifact;
  }

  @Override
  public void setArtifact(String artifact)
  {
    this._artifact = artifact;
  }

  @Override
  public String getVersion()
  {
    return this._version;
  }

  @Override
  public void setVersion(String version)
  {
    this._version = version;
  }

  @Override
  public boolean isIgnoreVersionKeywords()
  {
    return this._ignoreVersionKeywords;
  }

  @Override
  public void setIgnoreVersionKeywords(boolean ignore)
  {
    this._ignoreVersionKeywords = ignore;
  }

  @Override
  public String getBaseVersion()
  {
    return this._baseVersion;
  }

  @Override
  public void setBaseVersion(String version)
  {
    this._baseVersion = version;
  }

  @Override
  public String getClassifier()
  {
    return this._classifier;
  }

  @Override
  public void setClassifier(String classifier)
  {
    this._classifier = classifier;
  }

  @Override
  public String getType()
  {
    return this._type;
  }

  @Override
  public void setType(String type)
  {
    this._type = type;
  }
  
  public String getAction()
  {
    return _action;
  }
  
  public void setAction(String action)
  {
    this._action = action;
  }

  public long getSize()
  {
    return _size;
  }

  public void setSize(long size)
  {
    this._size = size;
  }
  
  public String getStatus()
  {
    return this._status;
  }
  
  public void setStatus(String status)
  {
    // Any string is stored; the STATUS_ constants are not enforced.
    this._status = status;
  }

  /**
   * Destination of the target.
   */
  private String _dest;
  
  /**
   * Source of the target.
   */
  private String _source;
  
  /**
   * Indicates if the target represents an entire directory.
   */
  private boolean _directory;
  
  /**
   * File mode info.
   */
  private String _mode;
  
  /**
   * File's ID.
   */
  private String _id;
  
  /**
   * Transferred object modifiers.
   */
  private Set<String> _modifiers;
  
  /**
   * Associated with pack flag.
   */
  private boolean _packed;
  
  /**
   * Indicates if the target represents a symbolic link.
   */
  private boolean _symlink;
  
  /**
   * Patchability flag.
   */
  private Boolean _patchable;
  
  /**
   * Duplicate file targets for the same destination.
   */
  private Map<String, FileTarget> _duplicateDests = new HashMap();
  /**
   * The flag to ensure overwrite
   */
  private Boolean _forced;
  
  /**
   * Artifact fields exposed through RepositoryArtifact; none of them take part in equals or
   * hashCode.
   */
  private String _artifact;
  private String _group;
  private String _version;
  private boolean _ignoreVersionKeywords;
  private String _baseVersion;
  private String _classifier;
  private String _type;
  private String _action;
  /**
   * Stays 0 until setSize is called.
   */
  private long _size;
  private String _status;
}

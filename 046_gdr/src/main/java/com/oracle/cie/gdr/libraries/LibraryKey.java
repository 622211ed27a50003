/*
 * Identifies a library by type, name, extension, version and visibility, and also carries
 * generation settings: the ignore flags, pomGen, hk2Gen and an HK2 location. The constructor turns
 * the type, extension and visibility strings into their typed values and wraps the version in a
 * LibraryVersion. Only the five identifying fields take part in equals and hashCode, so keys that
 * differ only in their settings count as the same key.
 */
package com.oracle.cie.gdr.libraries;

public class LibraryKey {
  
  /**
   * Package-private, so keys are built inside this package; the four flags and hk2Location are
   * stored exactly as given.
   */
  LibraryKey(final String type, final String name, final String extension, final String version, final String visibility, final boolean ignoreType, final boolean ignoreVersion, final boolean pomGen, final boolean hk2Gen, final String hk2Location) {
    this._type = LibraryType.getLibraryType(type);
    this._name = name;
    this._extension = LibraryExtension.getLibraryExtension(extension);
    this._version = new LibraryVersion(version);
    this._visibility = LibraryVisibility.getLibraryVisibility(visibility);
    this._ignoreType = ignoreType;
    this._ignoreVersion = ignoreVersion;
    this._pomGen = pomGen;
    this._hk2Gen = hk2Gen;
    this._hk2Location = hk2Location;
  }
  

  public String getName() {
    return this._name;
  }
  
  public LibraryExtension getExtension() {
    return this._extension;
  }
  
  public LibraryType getType() {
    return this._type;
  }
  
  /**
   * Returns the version's string form; getLibraryVersion returns the LibraryVersion object itself
   * for callers that need it.
   */
  public String getVersion() {
    return this._version.toString();
  }
  
  public LibraryVersion getLibraryVersion() {
    return this._version;
  }
  
  public LibraryVisibility getVisibility() {
    return this._visibility;
  }
  
  public boolean getIgnoreType() {
    return this._ignoreType;
  }
  
  public boolean getIgnoreVersion() {
    return this._ignoreVersion;
  }
  
  public boolean getPomGen() {
    return this._pomGen;
  }
  
  public boolean getHK2Gen() {
    return this._hk2Gen;
  }
  
  public String getHK2Location() {
    return this._hk2Location;
  }
  

  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if ((o == null) || (getClass() != o.getClass())) return false;
    final LibraryKey that = (LibraryKey)o;
    // Each of the five fields is compared null-safely, so two null values match; the flags and
    // hk2Location are deliberately left out.
    return (((this._name == null) ? that._name == null : this._name.equals(that._name))
            && ((this._type == null) ? that._type == null : this._type.equals(that._type))
            && ((this._extension == null) ? that._extension == null : this._extension.equals(that._extension))
            && ((this._version == null) ? that._version == null : this._version.equals(that._version))
            && ((this._visibility == null) ? that._visibility == null : this._visibility.equals(that._visibility)));
  }


  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal keys get equal hashes; a null field adds 0
    // before the next multiply by 31.
    int result = (this._type != null) ? this._type.hashCode() : 0;
    result = 31 * result + ((this._name != null) ? this._name.hashCode() : 0);
    result = 31 * result + ((this._extension != null) ? this._extension.hashCode() : 0);
    result = 31 * result + ((this._version != null) ? this._version.hashCode() : 0);
    result = 31 * result + ((this._visibility != null) ? this._visibility.hashCode() : 0);
    return result;
  }


  private LibraryType _type;
  private String _name;
  private LibraryExtension _extension;
  private LibraryVersion _version;
  private LibraryVisibility _visibility;
  /**
   * These settings are not part of the key's identity.
   */
  private boolean _ignoreType;
  private boolean _ignoreVersion;
  private boolean _pomGen;
  private boolean _hk2Gen;
  private String _hk2Location;

}

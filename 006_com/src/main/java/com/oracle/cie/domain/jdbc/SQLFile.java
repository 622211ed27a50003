package com.oracle.cie.domain.jdbc;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A database script that a template carries under _jdbc_/<database>/<version>/ in its jar: the
 * jar entry, its file name and the jar it is in.
 */
public class SQLFile {
  private final String _entryName;
  private final String _fileName;
  private final String _location;

  /**
   * @param entryName the jar entry, e.g. "_jdbc_/Oracle/9i/create.sql"
   * @param fileName  the file name, e.g. "create.sql"
   * @param location  the template jar's path
   */
  public SQLFile(String entryName, String fileName, String location) {
    _entryName = entryName;
    _fileName = fileName;
    _location = location;
  }

  public String getEntryName() {
    return _entryName;
  }

  public String getFileName() {
    return _fileName;
  }

  public String getLocation() {
    return _location;
  }

  /**
   * The script's URL inside the template jar; a relative jar path is taken from installDir.
   */
  public URL toURL(String installDir) throws MalformedURLException {
    File jar = new File(_location);
    if (!jar.isAbsolute() && installDir != null) {
      jar = new File(installDir, _location);
    }
    return new URL("jar:" + jar.toURI().toURL() + "!/" + _entryName);
  }

  @Override
  public String toString() {
    return _fileName;
  }
}

/*
 * Stand-in for the server's entry stream (weblogic.utils.zip.SafeZipFileInputStream): reads one
 * entry of an open ZipFile; for the placeholder NullZipEntry it reads the archive file itself,
 * since that entry has no data of its own.
 */
package weblogic.utils.zip;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class SafeZipFileInputStream extends FilterInputStream
{
  SafeZipFileInputStream(ZipFile zip, ZipEntry ze) throws IOException
  {
    super(open(zip, ze));
  }

  private static InputStream open(ZipFile zip, ZipEntry ze) throws IOException
  {
    if (ze instanceof NullZipEntry) {
      return new FileInputStream(zip.getName());
    }
    return zip.getInputStream(ze);
  }
}

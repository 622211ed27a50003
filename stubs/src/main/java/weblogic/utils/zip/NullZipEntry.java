/*
 * Stand-in for the server's placeholder ZIP entry (weblogic.utils.zip.NullZipEntry): the entry a
 * zip: URL connects to when it names a ".jar" archive and no entry in it.
 */
package weblogic.utils.zip;

import java.util.zip.ZipEntry;

class NullZipEntry extends ZipEntry
{
  NullZipEntry()
  {
    super("");
  }
}

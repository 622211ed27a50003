/*
 * Opens a "zip" URL as a connection to one entry of a local or network ZIP archive. connect
 * decodes the URL path, splits it at "!/" into archive path and entry name, and opens the archive
 * with ZipFile. It then stores the archive in zip and the entry in ze. getInputStream and
 * getLastModified call connect first when the connection is not yet connected, then read those
 * fields.
 */
package weblogic.utils.zip;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * This is a URLConnection to an entry inside a ZIP file.
 */

class ZipURLConnection 
  extends URLConnection
{
  static final ZipEntry NULL_ZIP_ENTRY = new NullZipEntry();
  static final String UNC_PREFIX;

  static {
    String osname = "unknown";
    try
    {
      // If the property cannot be read, osname stays "unknown" and the "//" prefix is used.
      osname = System.getProperty("os.name", "unknown").toLowerCase(Locale.ENGLISH);
    }
    catch (SecurityException e) { }
    // With host "srv" and path "\a.zip" on Windows, connect builds "\\srv\a.zip"; elsewhere
    // "/a.zip" becomes "//srv/a.zip".
    UNC_PREFIX = osname.startsWith("windows") ? "\\\\" : "//";
  }

  /**
   * The open ZipFile or null if not connected.
   */
  private ZipFile zip;

  /**
   * The entry to be opened from ZIP file.
   */
  private ZipEntry ze;
 
 /**
  * @param url	The URL to connect with. The URL is assumed 
  *		to be a valid ZIP file spec.
  */
  public ZipURLConnection(URL url) 
  {
    super(url);
  }


  /**
   * Get (guess) the content type string.
   */
  public String getContentType() 
  { 
    return getFileNameMap().getContentTypeFor(url.getPath());
  }


  /**
   * Get the file as a stream. 
   * @returns	The content of the file, as some input stream.
   */
  public InputStream getInputStream() 
    throws IOException 
  {
    if (!connected) { connect(); }
    // Each call returns a new stream over the same open archive and entry.
    return new SafeZipFileInputStream(zip, ze);
  }


  /** 
   * Get the time stamp of the last modification.
   * @returns	The last modified stamp, 0 on error.
   */
  public long getLastModified() 
  {
    long sstamp = 0;
    try {
      if (!connected) { connect(); }
      sstamp = ze.getTime();
    } catch (IOException ok) {	/* yes */ }
    return sstamp;
  }


  /**
   * Connect to the ZIP file.
   */
  public void connect()
    throws IOException
  {
    String sfile = URLDecoder.decode(url.getFile().replace("+", "%2B"), "UTF-8");

    // For "/lib/a.zip!/x/y.txt" the archive is "/lib/a.zip" and the entry "x/y.txt"; the same
    // index is reused on a second decode of the same text.
    int split = sfile.indexOf("!/");
    if (split != -1) {
      /* The part before "!/" names the ZIP file, the rest the entry. */
      sfile = sfile.substring(0, split);
    }

    /* Turn the URL path into a local file path. */
    sfile = sfile.replace('/', File.separatorChar);
    String host = url.getHost (); 
    if ( host != null && !host.equals("") && ! host.equalsIgnoreCase("localhost") ) {
        sfile = UNC_PREFIX + host + sfile;
    }

    zip = new ZipFile(sfile);
      
    if (split != -1) {
      String entry = URLDecoder.decode(url.getFile().replace("+", "%2B"), "UTF-8");
      ze = zip.getEntry(entry.substring(split+2, entry.length()));
    } else if (sfile.endsWith(".jar")) {
      // A ".jar" URL without "!/" connects with a placeholder entry instead of failing.
      ze = NULL_ZIP_ENTRY;
    } else {
      ze = null;
    }

    // ze is null here when the named entry is absent, or when a non-jar archive has no "!/".
    if (ze == null) {
      /* If still not having any entry connect, the file is not okay. */
      zip.close();
      zip = null;
      throw new FileNotFoundException(url.toString());
    }
    connected = true;
  }
}

/*
 * Stand-in for the server's "zip" URL stream handler (weblogic.utils.zip.Handler): opens each
 * zip: URL as a ZipURLConnection to one entry of a ZIP archive.
 */
package weblogic.utils.zip;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

class Handler extends URLStreamHandler
{
  protected URLConnection openConnection(URL url) throws IOException
  {
    return new ZipURLConnection(url);
  }
}

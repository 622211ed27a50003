/*
 * Installs one JVM-wide URL stream handler factory that gives each "zip" URL a new Handler and
 * returns null for any other protocol, so URL falls back to its default handlers.
 */
package weblogic.utils.zip;

import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

/**
 * This is a URLStreamHandlerFactory implementation which only
 * understands the "zip" protocol.
 **/

class ZipFactory
  implements URLStreamHandlerFactory 
{ 
  // a single instance 
  private static final ZipFactory inst = new ZipFactory(); 
  private ZipFactory() {} 
 
  /** 
   * Set URL.setURLStreamHandlerFactory(instance of this class).
   */
  public static void init() 
  { 
    // URL accepts a factory only once per JVM, so a second call to init throws an Error.
    URL.setURLStreamHandlerFactory(inst); 
  } 
 
  /** 
   * Construct a "zip" type handler if we support such URL.
   * @param protocol	The protocol to treat. If not "zip" ends up in
   * null handler.
   */
  public URLStreamHandler createURLStreamHandler(String protocol) 
  { 
    if ("zip".equals(protocol)) {
      return new Handler(); 
    }
    /* We do not construct other protocols this way */
    return null; 
  } 
} /* end of ZipFactory */

package com.oracle.cie.wizard.internal.engine;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

/**
 * The class loader that wizard tasks are loaded through; jars can be added while the wizard
 * runs.
 */
public class UpdatableURLClassLoader extends URLClassLoader
{
  public UpdatableURLClassLoader(URL[] urls, ClassLoader parent)
  {
    super(urls, parent);
  }

  /**
   * Adds a jar or directory; one already on the path is not added twice.
   */
  @Override
  public void addURL(URL url)
  {
    if (!Arrays.asList(getURLs()).contains(url))
    {
      super.addURL(url);
    }
  }
}

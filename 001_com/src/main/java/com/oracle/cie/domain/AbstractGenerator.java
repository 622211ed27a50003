package com.oracle.cie.domain;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public abstract class AbstractGenerator extends AbstractConfigAction
{
   /**
    * List of generated files.
    */
   protected ArrayList<File> _files = new ArrayList<File>();

   /**
    * Return the collection of the files and/or directories generated.
    *
    * @return files and/or directories generated.
    */
   public Collection<File> getGeneratedFiles()
   {
      // Returns the live list rather than a copy, so callers see later additions and can modify
      // it.
      return _files;
   }
}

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

   /**
    * What the generator reported last (a resource key or a text) while generate() runs.
    */
   private volatile String _currentInfo;

   /**
    * Runs the generation on the caller's thread. Without a progress listener, the messages that
    * the generation reports are kept for getCurrentInfo.
    */
   public void generate()
   {
      if (getProgressListener() == null)
      {
         setProgressListener(new com.oracle.cie.domain.ProgressListener()
         {
            public void started(ConfigAction action)
            {
            }

            public void completed(ConfigAction action)
            {
            }

            public void updateProgress(ConfigAction action, int percentage)
            {
            }

            public void updateProgress(ConfigAction action, int percentage, int currentIteration,
                                       int totalIterations)
            {
            }

            public void updateInfo(ConfigAction action, String info)
            {
               _currentInfo = info;
            }
         });
      }
      run();
   }

   /**
    * @return the progress, out of getLength()
    */
   public int getCurrent()
   {
      return getCurrentProgress();
   }

   /**
    * @return what the generator is working on: the message it reported last, or null
    */
   public String getCurrentInfo()
   {
      return _currentInfo;
   }

   /**
    * @return whether the generation has finished without success
    */
   public boolean failed()
   {
      return isDone() && !isSuccess();
   }

   /**
    * @return the warnings of the generation, one a line, or null when there is none
    */
   public String getWarningMessage()
   {
      return hasWarnings() ? String.join("\n", getWarnings()) : null;
   }
}

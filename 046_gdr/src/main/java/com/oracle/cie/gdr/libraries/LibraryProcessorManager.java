package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Logger;

/**
 * Holds a process-wide static pool of library tasks. They are queued by addComponentLibrary and
 * addFeatureSetLibrary, and run in parallel by processLibraries.
 */
public class LibraryProcessorManager {
  private static final Logger _log = Logger.getLogger(LibraryProcessorManager.class.getName());
  private static final Vector<LibraryProcessorTask> libTask = new Vector<LibraryProcessorTask>();
  private static ExecutorService executor;
  private static ArrayList<LibraryHandlerException> errors;
  private static Observer myObserver;
  private static Integer loopCounter = new Integer(0);
  private static Vector<String> libraryLoopCheck = new Vector<String>();
  
  /**
   * Does nothing when the pool is empty. On every other exit the pool is cleared, whether the run
   * succeeds or fails.
   */
  public static void processLibraries() throws LibraryHandlerException {
    if ( (LibraryProcessorManager.libTask == null) || (LibraryProcessorManager.libTask.isEmpty()))
      return;
    
    // A new pool is built on each call, sized to processors plus one. For example, 4 processors
    // give 5 threads.
    executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
    errors = new ArrayList<LibraryHandlerException>();
    
    try {
      // Overlapping locations must be removed before anything is submitted, so that no two threads
      // write the same jar.
      LibraryProcessorManager.removeDuplicatedJarLocations();
    } catch (final LibraryHandlerException e) {
      LibraryProcessorManager.libTask.clear();
      throw e;
    }
    
    try {
      // Each cycle drains the pool and waits for it. Any task queued while a cycle runs is picked
      // up by the next cycle.
      while (!LibraryProcessorManager.libTask.isEmpty()) {
        LibraryProcessorManager.processLibraryCycle();
      }
    } catch (final InterruptedException e) {
      throw new LibraryHandlerException(e);
    }
    
    catch (final ExecutionException e) {
      throw new LibraryHandlerException(e);
    }
    
    finally {
      executor.shutdown();
      LibraryProcessorManager.libTask.clear();
      // A throw from finally replaces any exception from the try. An error recorded by stopAll
      // therefore wins over the wrapped interrupt or execution failure, and only the first
      // recorded error is rethrown.
      if (errors.size() > 0) {
        throw errors.get(0);
      }
    }
    
  }
  
  /**
   * Submits every queued task, then waits on each in submission order. The first failed task ends
   * the wait, and later futures are not awaited.
   */
  private static void processLibraryCycle() throws InterruptedException, ExecutionException {
    final List<Future<?>> list = new ArrayList<Future<?>>();
    while (!LibraryProcessorManager.libTask.isEmpty()) {
      final LibraryProcessorTask task = LibraryProcessorManager.libTask.iterator().next();
      if (task != null) {
        list.add(executor.submit(task));
        // Removes the task right after it is submitted, so the loop ends once every queued task
        // has been handed to the executor.
        LibraryProcessorManager.libTask.remove(task);
      }
    }
    
    for (final Future<?> fut : list) {
      fut.get();
    }
  }
  
  /*
   * Here we have all the logic to solve the problem if we have overlapping jar locations. If we have overlapping jar
   * locations, we can not have 2 different threads trying to update (overwrite) the same jar location. We need to
   * select only one of them and remove the other one from the list.
   */
  private static void removeDuplicatedJarLocations() throws LibraryHandlerException {
    // Locations already claimed by tasks scanned earlier in this pass.
    List<String> allLibs = new ArrayList<String>();

    Collection<LibraryProcessorTask> removeList = new ArrayList<LibraryProcessorTask>();
    
    // Scans from the last task to the first. The task queued later keeps a shared location, and
    // earlier tasks lose it.
    for (int i = LibraryProcessorManager.libTask.size() - 1; i >= 0; i--) {
      LibraryProcessorTask task = LibraryProcessorManager.libTask.get(i);
      List<String> taskLocs = task.getLibrariesLocations();
      Collection<Integer> removeLoc = new ArrayList<Integer>();

      /* Find the duplicated library locations and put those in removeLoc. */
      for (String loc : taskLocs) {
        if (allLibs.contains(loc)) {
          _log.warning("Library overlapping " + loc);
          removeLoc.add(taskLocs.indexOf(loc));
        } else
          allLibs.add(loc);
      }

      /* If all library locations of this task are duplicated, remove the whole task from the list */
      if (removeLoc.size() == taskLocs.size()) {
        removeList.add(task);
      } else {
        /* If this task has only a few duplicated library locations, then remove them from this task */
        task.removeLoc(removeLoc);
      }
    }
    
    // Removal waits until after the loop so the indexes used by get(i) stay valid.
    LibraryProcessorManager.libTask.removeAll(removeList);
  }
  
  /**
   * A null observer is ignored and the previous one stays.
   */
  public static void setObserver(final Observer o) {
    if (o != null) {
      myObserver = o;
    }
  }
  
  public static Observer getObserver() {
    return myObserver;
  }
  
  /**
   * Valid only once processLibraries has created errors and executor. shutdownNow interrupts
   * running tasks, and processLibraries rethrows the first recorded error.
   */
  public static void stopAll(final LibraryHandlerException myExeption) {
    errors.add(myExeption);
    executor.shutdownNow();
  }
  
  /**
   * Configures this type's handler with home, wrapper and mode, then queues a task. Reflective and
   * handler failures are all rethrown as LibraryHandlerException.
   */
  public static void addComponentLibrary(final Home home, final LibraryInstallerWrapper installerWrapper, final Mode mode, final LibraryType libType, final LibraryKey key, final LibraryTarget target, final Set<LibraryEntryLocation> entryLocations, final String location) throws LibraryHandlerException {
    try {
      final JarLibraryHandler myLib = (JarLibraryHandler) libType.getHandler();
      myLib.setHome(home);
      myLib.setInstallerWrapper(installerWrapper);
      myLib.setMode(mode);
      LibraryProcessorManager.libTask.add(new LibraryProcessorTask(myLib, key, target, entryLocations, location));
    } catch (final LibraryHandlerException e) {
      throw new LibraryHandlerException(e);
    } catch (final ClassNotFoundException e) {
      throw new LibraryHandlerException(e);
    } catch (final NoSuchMethodException e) {
      throw new LibraryHandlerException(e);
    } catch (final InvocationTargetException e) {
      throw new LibraryHandlerException(e);
    } catch (final IllegalAccessException e) {
      throw new LibraryHandlerException(e);
    } catch (final InstantiationException e) {
      throw new LibraryHandlerException(e);
    }
    
  }
  
  public static void addFeatureSetLibrary(final Home home, final LibraryInstallerWrapper installerWrapper, final Mode mode, final LibraryType libType, final LibraryKey key, final LibraryTargetHolder targetHolder, final Set<LibraryEntryLocation> entryLocations, final String location) throws LibraryHandlerException {
    try {
      final JarLibraryHandler myLib = (JarLibraryHandler) libType.getHandler();
      myLib.setHome(home);
      myLib.setInstallerWrapper(installerWrapper);
      myLib.setMode(mode);
      LibraryProcessorManager.libTask.add(new LibraryProcessorTask(myLib, key, targetHolder, entryLocations, location));
    } catch (final LibraryHandlerException e) {
      throw new LibraryHandlerException(e);
    } catch (final ClassNotFoundException e) {
      throw new LibraryHandlerException(e);
    } catch (final NoSuchMethodException e) {
      throw new LibraryHandlerException(e);
    } catch (final InvocationTargetException e) {
      throw new LibraryHandlerException(e);
    } catch (final IllegalAccessException e) {
      throw new LibraryHandlerException(e);
    } catch (final InstantiationException e) {
      throw new LibraryHandlerException(e);
    }
    
  }
  
  /**
   * Strips the given locations from queued tasks, and drops any task left with none. A null or
   * empty list does nothing.
   */
  public static void removeLibraryFromPool(final List<String> newAbsoluteLocations) throws LibraryHandlerException {
    if ((newAbsoluteLocations == null) || (newAbsoluteLocations.isEmpty()))
      return;

    Collection<LibraryProcessorTask> removeList = new ArrayList<LibraryProcessorTask>();

    for (LibraryProcessorTask task : LibraryProcessorManager.libTask) {
      Collection<Integer> removeLoc = new ArrayList<Integer>();
      List<String> taskLocs = task.getLibrariesLocations();
      for (String loc : taskLocs) {
        if (newAbsoluteLocations.contains(loc)) {
          _log.warning("Library overlapping " + loc);
          removeLoc.add(taskLocs.indexOf(loc)); /* Find the duplicated library locations and put those in removeLoc. */
        }
      }

      /* If all library locations of this task are in the specified list, remove the whole task from the list */
      if (removeLoc.size() == taskLocs.size()) {
        removeList.add(task);
      } else {
        /* If this task has only a few duplicated library locations, then remove them from this task */
        task.removeLoc(removeLoc);
      }
    }

    LibraryProcessorManager.libTask.removeAll(removeList);
  }
  
  /**
   * Only tasks still queued are listed; tasks already submitted to the executor are absent.
   */
  public static Collection<LibraryKey> getKeys() {
    final Collection<LibraryKey> arr = new ArrayList<LibraryKey>();
    for (final LibraryProcessorTask task : LibraryProcessorManager.libTask) {
      if (task != null) {
        arr.add(task.getKey());
      }
    }
    return arr;
  }
  
  /**
   * Here we have to control if we have cyclic dependencies among featureset libraries. When a feature set library
   * generation is started, that library name will be added to the libraryLoopCheck vector and loopCounter will be
   * reset to 0. When a library whose name is already in the vector is requested again, it is not added; instead
   * loopCounter is increased. Once loopCounter exceeds the number of names in the vector, a cyclic dependency is
   * reported.
   */
  
  public static void addLibraryToLoop(final String library) throws LibraryHandlerException {
    // Example with [a, b] in the vector: requesting a gives a counter of 1, then b gives 2, then a
    // again gives 3, which exceeds 2 and throws. Any new name resets the counter to 0.
    synchronized (LibraryProcessorManager.class) {
      if (libraryLoopCheck.contains(library)) {
        LibraryProcessorManager.loopCounter += 1;
        if (LibraryProcessorManager.loopCounter > libraryLoopCheck.size())
          throw new LibraryHandlerException ("Cyclic dependency detected among featureset libraries: "
              + LibraryProcessorManager.libraryLoopCheck);
      }
      else {
        libraryLoopCheck.add(library);
        LibraryProcessorManager.loopCounter = 0;
      }
    }
  }
  
  /**
   * Also resets the counter, so repeats counted before the removal do not carry over.
   */
  public static void removeLibraryFromLoop(final String library) {
    synchronized (LibraryProcessorManager.class) {
      libraryLoopCheck.remove(library);
      LibraryProcessorManager.loopCounter = 0;
    }
  }
}

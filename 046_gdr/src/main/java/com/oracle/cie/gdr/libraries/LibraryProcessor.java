package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.utils.GdrException;

/**
 * Static entry points that run each library type's handler over a target holder.
 */
public class LibraryProcessor {
  /*
   * 
   * Process the library Holder extracting required information
   * 
   * @param holder Library holder
   * 
   * @param home The home object that represents the product
   * 
   * @param installer Installer
   * 
   * @param mode Installation mode
   */
  public static void process(final LibraryTargetHolder holder, final Home home,
      final Installer installer, final Mode mode) throws GdrException {
    // Wraps the raw installer in the default wrapper so every path goes through the wrapper
    // overload.
    process(holder, home, new DefaultLibraryInstallerWrapper(installer), mode);
  }

  /*
   * 
   * Process the library Holder extracting required information
   * 
   * @param holder Library holder
   * 
   * @param home The home object that represents the product
   * 
   * @param installerWrapper Installer wrapper
   * 
   * @param mode Installation mode
   */
  public static void process(final LibraryTargetHolder holder, final Home home,
      final LibraryInstallerWrapper installerWrapper, final Mode mode) throws GdrException {
    // Types run one after another in declaration order. The none type is skipped, as is any type
    // the holder lacks. During regeneration, so is any type the regeneration helper does not
    // select.
    for (final LibraryType type : LibraryType.values()) {
      if ((!type.isNone()) && (holder.hasLibraryTypes(type))
          && ((!LibraryRegenerationHelper.isRegenerateState()) || (LibraryRegenerationHelper.getInstance().regenerateType(type)))) {
        process(type, holder, home, installerWrapper, mode);
      }
    }

  }

  /*
   * 
   * Process a specific library type
   * 
   * @param type Library type to process
   * 
   * @param holder Library holder
   * 
   * @param home Product home
   * 
   * @param installerWrapper Installer wrapper
   * 
   * @param mode Installation mode
   */
  public static void process(final LibraryType type,
      final LibraryTargetHolder holder, final Home home, final LibraryInstallerWrapper installerWrapper,
      final Mode mode) throws GdrException {
    try {
      // The handler must be a JarLibraryHandler, because home, wrapper and mode are set through
      // that class before handle runs. Any other handler fails on the cast.
      LibraryHandler libHandler = type.getHandler();
      ((JarLibraryHandler)libHandler).setHome(home);
      ((JarLibraryHandler)libHandler).setInstallerWrapper(installerWrapper);
      ((JarLibraryHandler)libHandler).setMode(mode);
      libHandler.handle(holder);
    } catch (final Exception e) {
      // Every failure, including the cast, reaches the caller as a LibraryHandlerException.
      throw new LibraryHandlerException(e);
    }

  }

}

package com.oracle.cie.security;

import com.oracle.cie.security.impl.SecurityHandlerHelper;

import java.util.logging.Logger;

/**
 * Factory for creating implementations of {@link SecurityHandler}
 */
public class SecurityHandlerFactory {
  public static final Logger log = Logger.getLogger(SecurityHandlerFactory.class.getName());

  public static enum SecurityHandlerType {
    SUN,
    BOUNCY_CASTLE
  }

  /**
   * Retrieve an instance of a {@link SecurityHandler}, testing for library availability
   *
   * @return An implementation of a {@link SecurityHandler}
   * @throws SecurityHandlerException if no implementation of a {@link SecurityHandler} can be found
   */
  public static SecurityHandler getSecurityHandler() throws SecurityHandlerException {

    // Always asks for BOUNCY_CASTLE with no fallback to SUN. If that library is missing, this
    // throws instead of trying another type.
    log.fine("Using BC based security handler");
    SecurityHandler securityHandler = getSecurityHandler(SecurityHandlerType.BOUNCY_CASTLE);
    return securityHandler;
  }

  /**
   * Check to see whether support has been provided for a particular {@link SecurityHandlerType}
   * This checks if the appropriate libraries are available to support the given SecurityHandler type
   *
   * @param securityHandlerType The {@link SecurityHandlerType} in question
   * @return True if the given {@link SecurityHandlerType} is supported
   */
  public static boolean isSecurityHandlerAvailable(SecurityHandlerType securityHandlerType) {
    // getSecurityHandler calls the same helper before it instantiates anything.
    return SecurityHandlerHelper.isSecurityHandlerAvailable(securityHandlerType);
  }

  /**
   * Retrieve an instance of the given {@link SecurityHandlerType} implementation of {@link SecurityHandler}
   *
   * @param securityHandlerType The {@link SecurityHandlerType} being requested
   * @return An implementation of a {@link SecurityHandler} for the given {@link SecurityHandlerType}
   * @throws SecurityHandlerException if no implementation of a {@link SecurityHandler} can be found
   */
  public static SecurityHandler getSecurityHandler(SecurityHandlerType securityHandlerType) throws
                                                                                           SecurityHandlerException {
    SecurityHandler securityHandler = null;
    // If there is no library available, bail out
    if (!SecurityHandlerHelper.isSecurityHandlerAvailable(securityHandlerType)) {
      throw new SecurityHandlerException("SecurityHandler not available : " + securityHandlerType);
    }

    // Implementations are loaded by class name, so this class never links against them directly
    // and still loads when a library is absent.
    if (SecurityHandlerType.SUN.equals(securityHandlerType)) {
      securityHandler = instantiateSecurityHandler("com.oracle.cie.security.impl.SunSecurityHandlerImpl");
    } else if (SecurityHandlerType.BOUNCY_CASTLE.equals(securityHandlerType)) {
      securityHandler = instantiateSecurityHandler("com.oracle.cie.security.impl.BCSecurityHandlerImpl");
    }
    // Stays null only for a type with no branch above, so a new enum constant needs its own branch
    // here.
    return securityHandler;
  }

  /**
   * Instantiate the implementation class of the {@link SecurityHandler} given by the parameter
   *
   * @param securityHandlerImpl The implementation class for the {@link SecurityHandler}
   * @return An instance of the {@link SecurityHandler} class
   * @throws SecurityHandlerException If the class specified cannot be instantiated
   */
  private static SecurityHandler instantiateSecurityHandler(String securityHandlerImpl) throws
                                                                                        SecurityHandlerException {
    try {
      // Requires a public no-argument constructor. A class that is not a SecurityHandler fails at
      // the cast with an unchecked ClassCastException, which is not wrapped.
      Class sunSecurityHandler = Class.forName(securityHandlerImpl);
      Object object = sunSecurityHandler.newInstance();
      SecurityHandler securityHandler = (SecurityHandler)object;
      return securityHandler;
    } catch (ClassNotFoundException e) {
      throw new SecurityHandlerException("Unable to create SecurityHandler : " + securityHandlerImpl, e);
    } catch (InstantiationException e) {
      throw new SecurityHandlerException("Unable to create SecurityHandler : " + securityHandlerImpl, e);
    } catch (IllegalAccessException e) {
      throw new SecurityHandlerException("Unable to create SecurityHandler : " + securityHandlerImpl, e);
    }
  }
}

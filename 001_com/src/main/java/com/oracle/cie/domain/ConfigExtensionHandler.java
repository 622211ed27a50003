package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.io.File;

/**
 * Handle config extension specific processing
 */
public interface ConfigExtensionHandler
{
   /**
    * Is the instance running as a config extension.
    *
    * @return True if running as a config extension, false otherwise.
    */
   public boolean isConfigExtension();

   /**
    * Running inside of the console or not?
    * @return True if its standalone.
    */
   public boolean isStandAlone();

   /**
    * Process the output produced by the config extension.
    *
    * @throws GenerationException If processing fails.
    */
   void processConfigExtensionOutput() throws GenerationException;
   /**
    * Get the CMO Proxy used for WLS-MBeanServer communication.
    *
    * @param servers server and cluster list
    *
    * @return CmoProxy
    */
   public Object getCMOProxy(final String[] servers);

   /**
    * Is the system component of the given type that's configurable.
    * 
    * @param type System component type.
    * @return True if its configurable.
    */
   public boolean isConfigurableSystemComponentType(String type);

   /**
    * Create new generator instance.
    *
    * @param template Template of system config file.
    * @param targets  Deployment targets of for this template.
    *
    * @return Generator.
    *
    * @throws GenerationException If generator creation fails.
    */
   public AbstractGenerator createGenerator(final Template template,
         final ConfigTarget targets) throws GenerationException;

   /**
    * Create importer
    *
    * @param template Template of system config file.
    * @param targets  List of targets for this importer
    *
    * @return importer
    *
    * @throws GenerationException If importer creation fails.
    */
   public AbstractGenerator createImporter(final Template template,
         final ConfigTarget targets) throws GenerationException;

   /**
    * Test if the give file is a packed template.
    * 
    * @param templateFile Template file.
    * @return True if the template contains packed file.
    */

   boolean isPackedCamTemplate(final File templateFile);

   /**
    * Process system component security. This requires a custom handler.
    * Overwrite the default security in domain's config.xml with environment
    * aspect's security
    * @param scType System comp. Config. Type object.
    * @param scID identifier of the sys comp for which security is being processed
    * @param lookup Lookup encrypted password or not?
    */
   public void processSecurity( SystemCompConfigType scType, String scID, boolean lookup );


   /** Brings the template's settings into its configuration aspects before they are checked. */
   default void syncWithAspect(Template template)
   {
   }
}

/*
 * Declares the getter-only metadata of one patch. It covers identity, descriptions, version
 * requirements, bugs, platforms, products, related patches, shutdown and rollback flags, and SQL
 * settings. Each repeated item is a list of a small nested type.
 */
package oracle.glcm.opatch.common.api;

import java.util.Calendar;
import java.util.List;

public interface PatchInventory {
   String getPatchId();

   String getPatchUpid();

   List<Component> getComponents();

   String getPatchDescription();

   String getOpackVersion();

   String getBundleDescription();

   String getMinOpatchVersion();

   /**
    * Like every Boolean getter here, this returns a wrapper that may be null, so callers must
    * handle a third state instead of unboxing directly.
    */
   Boolean getCannotAutoRollback();

   Calendar getDateOfPatch();

   String getUniqueTag();

   List<Bug> getBugs();

   List<OsPlatform> getOsPlatforms();

   List<Executable> getExecutables();

   Boolean getInstanceShutdown();

   String getInstanceShutdownMessage();

   Boolean getOnlineRacInstallable();

   Boolean getRunAsRoot();

   Boolean getSqlMigrate();

   /**
    * Four getters share the Prereq type, so an entry's role (WLS prereq, prereq, coreq or overlay)
    * is known only from which getter returned it.
    */
   List<Prereq> getWlsPrereqOneoffs();

   List<Prereq> getPrereqOneoffs();

   List<Prereq> getCoreqOneoffs();

   List<Prereq> getOverlayOneoffs();

   String getPatchType();

   String getPatchLanguage();

   String getProductFamily();

   String getPatchModel();

   Boolean getAuto();

   Boolean getExitIfPrescriptError();

   Boolean getTranslatable();

   List<Application> getApplicationShutdownList();

   String getApplicableProduct();

   List<Product> getProducts();

   List<Automation> getAutomations();

   List<SystemComponent> getSystemComponentList();

   String getConstituentPatchId();

   Boolean getFMWRolling();

   Boolean getFMWFeatureBearing();

   Boolean getSqlPatch();

   String getSqlPatchDatabaseStartupMode();

   /**
    * Returns a single Fvalue rather than a list, so at most one function, version and value triple
    * is exposed per patch.
    */
   Fvalue getFvalue();

   String getCustomActionType();

   String getApplicationName();

   Boolean getDeleteOldDirectory();

   public interface Fvalue {
      String getFunction();

      String getMinOpatchVersion();

      String getValue();
   }

   public interface SystemComponent {
      String getName();

      String getVersion();

      Boolean getShutDown();
   }

   public interface Automation {
      String getFileName();
   }

   public interface Application {
      String getName();

      String getVersion();
   }

   public interface Product {
      String getName();

      /**
       * A product carries a list of versions, while Application and SystemComponent each carry one
       * version string.
       */
      List<String> getVersions();
   }

   public interface Prereq {
      String getOneoffId();

      String getOption();
   }

   public interface Executable {
      String getPath();
   }

   public interface Bug {
      String getNumber();

      String getDescription();
   }

   public interface OsPlatform {
      String getName();

      String getId();
   }

   /**
    * This Component is a distinct type from PatchActions.Component despite sharing three getters,
    * so one cannot be passed where the other is expected.
    */
   public interface Component {
      String getName();

      String getVersion();

      Boolean isRequired();
   }
}

/*
 * Read-only view of one patch, covering its ids, text, required components, bugs, platforms,
 * prerequisite, corequisite and overlay one-offs, products and shutdown details. The nested
 * interfaces are the element types these getters return, so an implementation must supply each
 * nested type as well as the outer view.
 */
package oracle.glcm.opatch.common.api;

import java.util.Calendar;
import java.util.List;

/**
 * POJO Interface to represent a patch
 */
@SuppressWarnings("unused") //beans should be feature complete
public interface PatchInventory {
    String getPatchId();

    String getPatchUpid();

    List<Component> getComponents();

    /**
     * Returns a list of component lists rather than a flat list, so each inner list is its own
     * group of components.
     */
    List<List<Component>> getAtLeastOneComponents();

    String getPatchDescription();

    String getOpackVersion();

    String getBundleDescription();

    String getMinOpatchVersion();

    /**
     * Flags here use the Boolean wrapper rather than boolean, so a caller that unboxes one must
     * first handle null.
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

    List<Prereq> getWlsPrereqOneoffs();

    List<Prereq> getPrereqOneoffs();

    List<Prereq> getCoreqOneoffs();

    List<Prereq> getOverlayOneoffs();

    String getPatchType();

    PatchSubType getPatchSubType();

    String getPatchLanguage();

    ProductFamily getProductFamily();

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
    Fvalue getFvalue();
    Boolean getDeleteOldDirectory();
    List<ApplicationDir> getAppDirs();
    PatchCharacteristics getPatchChara();

    /**
     * isRequired also returns the Boolean wrapper despite its is prefix, so the same null check
     * applies.
     */
    interface Component {
        String getName();

        String getVersion();

        String getPatchLevel();

        Boolean isRequired();

        String getOptString();
    }

    interface Prereq {
        String getOneoffId();
        String getOption();
    }

    interface Executable {
        String getPath();
    }

    interface Bug {
        String getNumber();
        String getDescription();
    }

    interface OsPlatform {
        String getName();
        String getId();
    }

    /**
     * Holds one family value plus the names of its sub-products as plain strings.
     */
    interface ProductFamily {
        String getValue();
        List<String> getSubProducts();
    }

    interface Product {
        String getName();
        List<String> getVersions();
    }

    interface Application {
        String getName();
        String getVersion();
    }

    interface Automation {
        String getFileName();
    }

    interface SystemComponent {
        String getName();
        String getVersion();
        Boolean getShutDown();
    }

    /**
     * Carries its own minimum OPatch version, separate from the patch-wide getMinOpatchVersion.
     */
    interface Fvalue {
        String getFunction();
        String getMinOpatchVersion();
        String getValue();
    }

    interface ApplicationDir {
        public String getPath();
    }

    interface PatchCharacteristics {
        public ContentType getContentType();
    }

}

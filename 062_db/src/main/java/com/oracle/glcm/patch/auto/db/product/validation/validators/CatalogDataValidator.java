/*
 * Checks the shard catalog data recorded on every single-instance and RAC database of a system
 * instance, and gathers all findings into one MultipleValidationResult. validate reads each
 * database's shard property and collects missing fields and bad values per shard name. It then
 * runs checkHomeSharing and, for non-OGG setups, validateDataguard and the primary-shard check,
 * each of which adds its own failures. Finally it reports the grouped field problems and adds
 * either one IMPROPER_CATALOG_DATA failure or one SUCCESS entry. That closing entry reflects only
 * the field checks, so it can sit beside failures added by the other checks.
 */
package com.oracle.glcm.patch.auto.db.product.validation.validators;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.glcm.patch.auto.db.framework.validation.BundleUtils;
import com.oracle.glcm.patch.auto.db.framework.validation.IValidator;
import com.oracle.glcm.patch.auto.db.framework.validation.MultipleValidationResult;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationParam;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationResult;
import com.oracle.glcm.patch.auto.db.integration.controller.action.PatchActionUtil;
import com.oracle.glcm.patch.auto.db.product.validation.DBValidationFailureReason;
import com.oracle.glcm.patch.auto.db.product.validation.ValidationParamKey;

import dbmodel.SystemInstance;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.db_crs.RACDBInstance;
import dbmodel.db_crs.RACDatabase;
import dbmodel.db_crs.SIDatabase;
import dbmodel.db_crs.ShardProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stateless apart from its logger, so one instance can run validate more than once.
 */
public class CatalogDataValidator implements IValidator {
  private Logger logger;

  public CatalogDataValidator() {
    logger = Logger.getLogger(CatalogDataValidator.class.getName());
  }

  @Override
  public MultipleValidationResult validate(ValidationParam params) {
    logger.log(
        Level.FINE,
        "Invoking catalog home validation to check whether supplied catalog details are correct or not.");

    MultipleValidationResult multipleValidationResult = new MultipleValidationResult();
    SystemInstance systemInst =
        (SystemInstance) params.get(ValidationParamKey.SYSTEM_INST.ordinal());
    // OGG setups skip the DG broker id requirement, the Data Guard grouping check and the
    // primary-shard requirement.
    boolean isOgg = PatchActionUtil.isOgg(systemInst);

    // Single-instance databases come first, then RAC. A database without a shard property leaves
    // both per-database collections empty and so adds no entry.
    List<AbstractBaseTarget> databases = new ArrayList<AbstractBaseTarget>();
    databases.addAll(systemInst.getTargetsOfType(SIDatabase.class));
    databases.addAll(systemInst.getTargetsOfType(RACDatabase.class));

    // shardEmptyMap maps a shard name to the labels of its missing fields. shardImproperMap maps a
    // shard name to each bad field and its offending value.
    HashMap<String, List<String>> shardEmptyMap = new HashMap<String, List<String>>();
    HashMap<String, HashMap<String, String>> shardImproperMap =
        new HashMap<String, HashMap<String, String>>();
    // Set when any one shard in the whole system is flagged primary, not per database.
    boolean hasPrimary = false;

    for (AbstractBaseTarget database : databases) {
      HashMap<String, String> invalidValuesMap = new HashMap<String, String>();
      ArrayList<String> emptyValuesList = new ArrayList<String>();
      ShardProperty shardProp = null;
      String dbname = "";
      if (database instanceof SIDatabase) {
        SIDatabase sidb = (SIDatabase) database;
        shardProp = sidb.getShardProperty();
      } else if (database instanceof RACDatabase) {
        RACDatabase racdb = (RACDatabase) database;
        shardProp = racdb.getShardProperty();
      }
      if (shardProp != null) {
        dbname = shardProp.getShardName();
        if (StringUtil.isNullOrEmpty(shardProp.getShardHost())) {
          emptyValuesList.add("DB_HOST");
        }
        if (StringUtil.isNullOrEmpty(shardProp.getShardVersion())) {
          emptyValuesList.add("VERSION");
        } else if (shardProp.getShardVersion().equalsIgnoreCase("-1")) {
          invalidValuesMap.put("VERSION", shardProp.getShardVersion());
        } else if (shardProp.getShardVersion().startsWith("12.1")
            || shardProp.getShardVersion().startsWith("11")) {
          String message =
              BundleUtils.getMessage(
                  CatalogDataValidator.class,
                  "SKIP_LOWER_VERSION_SHARDS",
                  shardProp.getShardName(),
                  shardProp.getShardVersion());
          Reporting.report(message);
        }
        if (StringUtil.isNullOrEmpty(shardProp.getOraceHomePath())) {
          emptyValuesList.add("ORACLE_HOME");
        }
        if (!isOgg && shardProp.getDrsetNumber() == null) {
          emptyValuesList.add("DG_BROKER_ID");
        }
        if (StringUtil.isNullOrEmpty(shardProp.getStatus())) {
          emptyValuesList.add("STATUS");
        } else if (!shardProp.getStatus().equalsIgnoreCase("GSM_SET_UP")
            && !shardProp.getStatus().equalsIgnoreCase("REPLICATON_CONFIGURED")) {
          invalidValuesMap.put("STATUS", shardProp.getStatus());
        }
        if (StringUtil.isNullOrEmpty(shardProp.getDbType())) {
          emptyValuesList.add("RAC_TYPE");
        } else if (shardProp.getDbType().equalsIgnoreCase("UNKNOWN")) {
          invalidValuesMap.put("RAC_TYPE", shardProp.getDbType());
        }
        // Only an IsPrimary value of "Y" (any case) counts, and only outside OGG.
        if (!isOgg && "Y".equalsIgnoreCase(shardProp.getIsPrimary())) {
          hasPrimary = true;
        }
      }
      if (!emptyValuesList.isEmpty()) {
        // String.valueOf turns a null shard name into the key "null". Two shards with the same
        // name keep only the later one's list.
        shardEmptyMap.put(String.valueOf(dbname), emptyValuesList);
      }
      if (!invalidValuesMap.isEmpty()) {
        shardImproperMap.put(String.valueOf(dbname), invalidValuesMap);
      }
    }
    // Home sharing is checked in every mode, OGG included.
    checkHomeSharing(systemInst, multipleValidationResult);

    if (!isOgg) {
      validateDataguard(systemInst, multipleValidationResult);
    }
    // Adds exactly one NO_PRIMARY_SHARD failure when no shard anywhere was flagged primary.
    if (!isOgg && !hasPrimary) {
      multipleValidationResult.addValidationResult(
          new ValidationResult(
              ValidationResult.ValidationStatus.FAILED,
              DBValidationFailureReason.NO_PRIMARY_SHARD,
              null));
    }

    // Only the missing-field and bad-value maps decide between the IMPROPER_CATALOG_DATA failure
    // and SUCCESS below.
    boolean isError = false;
    if (shardEmptyMap != null && !shardEmptyMap.isEmpty()) {
      isError = true;
      Iterator<Map.Entry<String, List<String>>> itr = shardEmptyMap.entrySet().iterator();
      while (itr.hasNext()) {

        Map.Entry<String, List<String>> entry = itr.next();
        String key = entry.getKey();
        List<String> value = entry.getValue();

        // The field list is passed in its list form, for example "[DB_HOST, VERSION]".
        String message =
            BundleUtils.getMessage(
                CatalogDataValidator.class,
                "EMPTY_CATALOG_DATA",
                key.toString(),
                value.toString());
        Reporting.report(message);
      }
    }
    if (shardImproperMap != null && !shardImproperMap.isEmpty()) {
      isError = true;
      Iterator<Map.Entry<String, HashMap<String, String>>> itr =
          shardImproperMap.entrySet().iterator();
      while (itr.hasNext()) {

        Map.Entry<String, HashMap<String, String>> entry = itr.next();
        String key = entry.getKey();
        HashMap<String, String> value = entry.getValue();

        // The map is passed in its map form, for example "{STATUS=OPEN}".
        String message =
            BundleUtils.getMessage(
                CatalogDataValidator.class,
                "IMPROPER_CATALOG_DATA",
                key.toString(),
                value.toString());
        Reporting.report(message);
      }
    }

    if (isError) {
      multipleValidationResult.addValidationResult(
          new ValidationResult(
              ValidationResult.ValidationStatus.FAILED,
              DBValidationFailureReason.IMPROPER_CATALOG_DATA,
              null));
    } else {
      multipleValidationResult.addValidationResult(
          new ValidationResult(ValidationResult.ValidationStatus.SUCCESS, null, null));
    }
    return multipleValidationResult;
  }

  /**
   * A single hostHomeMap, keyed "host_home", is shared across the single-instance pass and then
   * the RAC pass. This catches clashes between the two kinds as well as within each. One combined
   * SHARDS_ON_SAME_HOST failure is added however many clashes are reported.
   */
  private void checkHomeSharing(
      SystemInstance systemInst, MultipleValidationResult multipleValidationResult) {
    boolean valid = true;
    HashMap<String, String> hostHomeMap = new HashMap<String, String>();
    for (SIDatabase sidb : systemInst.getTargetsOfType(SIDatabase.class)) {
      // Databases without a shard property still take part, under a null shard name.
      String dbname =
          sidb.getShardProperty() == null ? null : sidb.getShardProperty().getShardName();
      ArrayList<String> hosts = new ArrayList<String>();
      hosts.add(sidb.getHostName());
      if (!checkHomeSharing(hosts, sidb.getOracleHome(), hostHomeMap, dbname)) {
        valid = false;
      }
    }

    for (RACDatabase racDB : systemInst.getTargetsOfType(RACDatabase.class)) {
      String dbname =
          racDB.getShardProperty() == null ? null : racDB.getShardProperty().getShardName();
      ArrayList<String> hosts = new ArrayList<String>();
      // A RAC database claims its home on the host of every one of its instances.
      for (RACDBInstance dbInst : racDB.getDbInstances()) {
        hosts.add(dbInst.getHostName());
      }
      if (!checkHomeSharing(hosts, racDB.getOracleHome(), hostHomeMap, dbname)) {
        valid = false;
      }
    }

    if (!valid) {
      multipleValidationResult.addValidationResult(
          new ValidationResult(
              ValidationResult.ValidationStatus.FAILED,
              DBValidationFailureReason.SHARDS_ON_SAME_HOST,
              null));
    }
  }

  /**
   * The first database to claim a host and home pair keeps it. A later claimant is reported
   * against that first owner and does not replace it. For example, an SI shard A on h1 with
   * /u01/db, followed by a RAC shard B with an instance on h1 using /u01/db, reports B against A
   * and returns false.
   */
  private boolean checkHomeSharing(
      ArrayList<String> hosts,
      String home,
      HashMap<String, String> hostHomeMap,
      String dbname) {
    boolean valid = true;
    for (String host : hosts) {
      if (hostHomeMap.containsKey(host + "_" + home)) {
        String message =
            BundleUtils.getMessage(
                CatalogDataValidator.class,
                "SHARDS_ON_SAME_HOST",
                dbname,
                hostHomeMap.get(host + "_" + home),
                home,
                host);
        Reporting.report(message);
        valid = false;
      } else {
        hostHomeMap.put(host + "_" + home, dbname);
      }
    }
    return valid;
  }

  /**
   * Collects the distinct DR set numbers and the DR set numbers that own a primary database. It
   * then adds one NO_PRIMARY_SHARD_IN_DG failure, carrying the number as payload, for each set
   * without a primary. Primary status here comes from the database target's getPrimary, not from
   * the shard property's IsPrimary flag.
   */
  private void validateDataguard(
      SystemInstance systemInst, MultipleValidationResult multipleValidationResult) {
    List<AbstractBaseTarget> databases = new ArrayList<AbstractBaseTarget>();
    databases.addAll(systemInst.getTargetsOfType(SIDatabase.class));
    databases.addAll(systemInst.getTargetsOfType(RACDatabase.class));
    List<Integer> drsetList = new ArrayList<Integer>();
    List<Integer> primaryList = new ArrayList<Integer>();
    for (AbstractBaseTarget dbTarget : databases) {
      boolean isPrimary = false;
      Integer drsetNumber = -1;
      if (dbTarget instanceof RACDatabase) {
        RACDatabase racDatabase = (RACDatabase) dbTarget;
        isPrimary = racDatabase.getPrimary();
        drsetNumber =
            racDatabase.getShardProperty() == null ? null : racDatabase.getShardProperty().getDrsetNumber();
      } else if (dbTarget instanceof SIDatabase) {
        SIDatabase siDatabase = (SIDatabase) dbTarget;
        isPrimary = siDatabase.getPrimary();
        drsetNumber =
            siDatabase.getShardProperty() == null ? null : siDatabase.getShardProperty().getDrsetNumber();
      }
      // Databases without a DR set number are left out of the sets that must have a primary.
      if (drsetNumber != null && !drsetList.contains(drsetNumber)) drsetList.add(drsetNumber);
      if (isPrimary && !primaryList.contains(drsetNumber)) primaryList.add(drsetNumber);
    }
    // Example: sets {1, 2} with a primary only in set 1 give one failure with payload 2.
    for (int drsetNum : drsetList) {
      if (!primaryList.contains(drsetNum)) {
        String message =
            BundleUtils.getMessage(
                CatalogDataValidator.class, "NO_PRIMARY_SHARD_IN_DG", drsetNum);
        Reporting.report(message);
        multipleValidationResult.addValidationResult(
            new ValidationResult(
                ValidationResult.ValidationStatus.FAILED,
                DBValidationFailureReason.NO_PRIMARY_SHARD_IN_DG,
                drsetNum));
      }
    }
  }
}

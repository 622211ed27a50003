/*
 * Builds the patching topology for sharded database setups. createSystemInstance parses the
 * sharding options into fields and obtains a SystemInstance in one of three ways: it reloads the
 * saved XML on a resumed run, queries the catalog through SDBProductDriver when the sharded flag
 * is true, or reads a user-supplied topology file when data guard, shard group or shard space
 * options are given. The resulting instance is registered with PatchPlanner. buildTopology then
 * reads the instance back from PatchPlanner and gathers database and clusterware targets. It
 * filters them through isShardNeeded and turns each kept target into a HostImpl carrying a home
 * via createHost. The option fields are filled only by createSystemInstance, so it has to run
 * before buildTopology for the filters to see them.
 */
package com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.reporting.Reporting;
import com.oracle.glcm.patch.auto.OPatchAutoCommand;
import com.oracle.glcm.patch.auto.OPatchAutoException;
import com.oracle.glcm.patch.auto.OPatchAutoHelper;
import com.oracle.glcm.patch.auto.OPatchAutoOption;
import com.oracle.glcm.patch.auto.OPatchAutoOptions;
import com.oracle.glcm.patch.auto.credential.Credential;
import com.oracle.glcm.patch.auto.credential.CredentialManager;
import com.oracle.glcm.patch.auto.db.framework.sdk.graphlib.ConfigGraph;
import com.oracle.glcm.patch.auto.db.framework.sdk.patchplanner.PatchPlanner;
import com.oracle.glcm.patch.auto.db.framework.topology.DBHomeImpl;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationParam;
import com.oracle.glcm.patch.auto.db.framework.validation.ValidationResult;
import com.oracle.glcm.patch.auto.db.integration.controller.action.PatchActionUtil;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.DBProductParameterConstants;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.assembler.DataGuardAssembler;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.assembler.ShardGroupAssembler;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.assembler.ShardSpaceAssembler;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator.CRSHomeFormulator;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator.HASHomeFormulator;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator.RACHomeFormulator;
import com.oracle.glcm.patch.auto.db.integration.model.productsupport.topology.target.formulator.SIDBHomeFormulator;
import com.oracle.glcm.patch.auto.db.product.DBPatchingUtil;
import com.oracle.glcm.patch.auto.db.product.constant.DBCommonPatchingConstants;
import com.oracle.glcm.patch.auto.db.product.driver.sdb.SDBProductDriver;
import com.oracle.glcm.patch.auto.db.product.graphlib.SDBConfigGraph;
import com.oracle.glcm.patch.auto.db.product.validation.DBValidationController;
import com.oracle.glcm.patch.auto.db.product.validation.ValidationParamKey;
import com.oracle.glcm.patch.auto.db.product.validation.ValidationPhase;
import com.oracle.glcm.patch.auto.topology.Host;
import com.oracle.glcm.patch.auto.topology.HostImpl;

import dbmodel.SystemInstance;
import dbmodel.common.AbstractBaseTarget;
import dbmodel.common.OracleHome;
import dbmodel.db_crs.CRSCluster;
import dbmodel.db_crs.DataGuard;
import dbmodel.db_crs.HAS;
import dbmodel.db_crs.RACDatabase;
import dbmodel.db_crs.SIDatabase;
import dbmodel.db_crs.ShardGroup;
import dbmodel.db_crs.ShardSpace;
import dbmodel.db_crs.ShardedDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.dbsysmodel.driver.sdk.productdriver.OUIDriver;

/**
 * Topology builder for sharded deployments; the state parsed from options in createSystemInstance
 * drives the target selection in buildTopology, isShardNeeded and createHost.
 */
@SuppressWarnings("unused")
public class SDBTopologyBuilder extends AbstractTopologyBuilder
{
  /**
   * True only when the sharded-database option's value parses as "true"; it selects between the
   * sharded and non-sharded rules in isShardNeeded and the break rule in
   * identifyAndCollectTargets.
   */
  private boolean isShardedDatabase = false;
  /**
   * Names parsed from the data guard option; stays null when that option is absent, and null-ness
   * is what the branch choices test.
   */
  private List<String> dataGuardOptions = null;
  private List<String> shardGroupOptions = null;
  private List<String> shardSpaceOptions = null;
  /**
   * When set, identifyAndCollectTargets keeps collecting past the first matching target instead of
   * stopping after it; it is also handed to every DataGuardAssembler.
   */
  private String parentid = null;
  /**
   * Candidate targets of the four types SIDatabase, RACDatabase, HAS and CRSCluster, rebuilt on
   * each buildTopology call.
   */
  private List<AbstractBaseTarget> shardingTargets = null;
  /**
   * Filled from the topology file only when data guard options were given, otherwise loaded lazily
   * in buildTopology for non-OGG shard space selection.
   */
  private List<DataGuard> dataGuards = null;
  private List<ShardGroup> shardGroups = null;
  private List<ShardSpace> shardSpaces = null;
  /**
   * Shard space or shard group names already claimed by an OGG target during one buildTopology
   * run, so each name yields one target only.
   */
  private List<String> oggTargetList = null;
  /**
   * Instance fetched from PatchPlanner in buildTopology; getHost searches it, so getHost is only
   * usable after buildTopology has set it.
   */
  private SystemInstance systemInstance = null;

  public SDBTopologyBuilder(OPatchAutoCommand command, OPatchAutoOptions options)
  {
    super(command, options);
  }

  @Override public void createSystemInstance() throws OPatchAutoException
  {
    OPatchAutoOption topologyFileOption = options.getOption("topology");

    // parseBoolean returns true only for "true" in any case, so a missing value or any other text
    // leaves the non-sharded path in effect.
    isShardedDatabase = Boolean.parseBoolean(options.getOption(
        DBProductParameterConstants.SDB.getValue()).getValue());
    if (options.getOption(DBProductParameterConstants.DG.getValue()) != null)
    {
      dataGuardOptions = PatchActionUtil.convertStringToList(options
          .getOption(DBProductParameterConstants.DG.getValue()).getValue());
    }
    if (options.getOption(DBProductParameterConstants.SHARD_GROUP.getValue()) != null)
    {
      shardGroupOptions = PatchActionUtil.convertStringToList(options
          .getOption(DBProductParameterConstants.SHARD_GROUP.getValue()).getValue());
    }
    if (options.getOption(DBProductParameterConstants.SHARD_SPACE.getValue()) != null)
    {
      shardSpaceOptions = PatchActionUtil.convertStringToList(options
          .getOption(DBProductParameterConstants.SHARD_SPACE.getValue()).getValue());
    }
    if (options.getOption(DBProductParameterConstants.PARENTID.getValue()) != null)
    {
      parentid = options.getOption(DBProductParameterConstants.PARENTID.getValue()).getValue();
    }
    File systemInstanceFile = null;
    logger.finer("command.isResumed() : " + command.isResumed());
    // The three sources are tried in order: resume first, then the live catalog query, then a
    // topology file; if none applies, no instance is loaded here.
    if (command.isResumed())
    {
      File file = readSystemInstanceXML();

      // A resumed run depends on the XML written by an earlier run; without it there is nothing to
      // restore, so the run stops with 72035.
      if (file.exists() == false)
      {
        logger.log(Level.WARNING, "File not found " + file.getAbsolutePath());
        throw new OPatchAutoException(
            Integer.toString(72035),
            245);
      }

      SystemInstance topologySystemInstance = null;
      try
      {
        systemInstanceFile = file;
        topologySystemInstance = new SystemInstance();
        // readFile returns the parsed instance, which replaces the empty one created on the line
        // above.
        topologySystemInstance = topologySystemInstance.readFile(systemInstanceFile);
        PatchPlanner.getInstance().setSystemInstance(topologySystemInstance);
      } catch (FileNotFoundException ex)
      {
        logger.log(Level.WARNING, "File not found : " + file.getAbsolutePath() + "   "
            + ex.getMessage());
        throw new OPatchAutoException(
            Integer.toString(72035), 245 + ex.getMessage());
      }
      logger.finer("System instance file is : " + systemInstanceFile);
    } else if (isShardedDatabase)
    {
      try
      {
        createShardedSystemInstance();
      } catch (OPatchAutoException ex)
      {
        // Only the message of the inner exception is carried into the new one.
        throw new OPatchAutoException(ex.getMessage());
      }
    } else if (dataGuardOptions != null || shardGroupOptions != null || shardSpaceOptions != null)
    {
      // Selecting data guards, shard groups or shard spaces without the sharded flag needs an
      // existing topology file, because no catalog is queried on this path.
      if (topologyFileOption == null || topologyFileOption.getValue() == null)
      {
        throw new OPatchAutoException(OPatchAutoHelper.getPublishedMessage(
            Integer.toString(72098)));
      }

      File file = new File(topologyFileOption.getValue());
      if (file.exists() == false)
      {
        throw new OPatchAutoException(OPatchAutoHelper.getPublishedMessage(
            Integer.toString(72097),
            file.getAbsolutePath()));
      }

      systemInstanceFile = file;
      SystemInstance topologySystemInstance = new SystemInstance();
      if (systemInstanceFile.exists() == true)
      {
        try
        {
          topologySystemInstance = topologySystemInstance.readFile(systemInstanceFile);
          PatchPlanner.getInstance().setSystemInstance(topologySystemInstance);
          // Only the first ShardedDatabase in the file is used; an empty result throws here and is
          // reported through the generic catch below as 72063.
          ShardedDatabase shardedDatabase = topologySystemInstance
              .getTargetsOfType(ShardedDatabase.class).get(0);
          List<ShardSpace> shardspaces = shardedDatabase.getShardSpaces();
          // Only one collection is filled, with priority data guard, then shard group, then shard
          // space; e.g. passing both a data guard and a shard group option fills only dataGuards.
          if (dataGuardOptions != null)
          {
            dataGuards = new ArrayList<DataGuard>();
            if (null != shardspaces)
            {
              for (ShardSpace shardSpace : shardspaces)
              {
                dataGuards.addAll(shardSpace.getDataGuards());
              }
            }
          } else if (shardGroupOptions != null)
          {
            shardGroups = new ArrayList<ShardGroup>();
            if (null != shardspaces)
            {
              for (ShardSpace shardSpace : shardspaces)
              {
                shardGroups.addAll(shardSpace.getShardGroups());
              }
            }
          } else if (shardSpaceOptions != null)
          {
            shardSpaces = new ArrayList<ShardSpace>();
            shardSpaces.addAll(shardspaces);
          }
        } catch (Exception e)
        {
          // Every failure while parsing or walking the file is logged in full and rethrown with
          // message 72063.
          logger.throwing("Detailed Execption while creating SystemInstance : ", e.getMessage(),
              e);
          logger.log(Level.SEVERE, e.getMessage());
          throw new OPatchAutoException(
              OPatchAutoHelper.getPublishedMessage(e.getMessage(),
                  72063));
        }

      }
      logger.finer("System instance file is : " + systemInstanceFile);
    }

  }

  /**
   * This overload performs no checks and always reports success; the sharded path calls the
   * single-argument validate instead.
   */
  @Override public int validate(SystemInstance systemInstance, ConfigGraph configGraph)
  {
    return 0;
  }

  /**
   * Packs the command options, wallet path and instance into a ValidationParam indexed by
   * ValidationParamKey ordinals and runs the BUILD_TOPOLOGY validation phase. It returns the first
   * failure's error code, or 0 when nothing failed. For example, failures with codes A, B and C
   * return A and publish B and C through Reporting.
   */
  public int validate(SystemInstance systemInstance)
  {
    ValidationParam params = new ValidationParam();
    String walletFile = null;
    try
    {
      OPatchAutoOption sdbOption = options
          .getOption(DBProductParameterConstants.SDB.getValue());
      OPatchAutoOption walletOption = options.getOption("wallet");
      OPatchAutoOption dgOption = options
          .getOption(DBProductParameterConstants.DG.getValue());
      OPatchAutoOption shrdGrpOption = options
          .getOption(DBProductParameterConstants.SHARD_GROUP.getValue());
      OPatchAutoOption shrdSpcOption = options
          .getOption(DBProductParameterConstants.SHARD_SPACE.getValue());
      // The flag is set whenever the option has any value, even "false"; buildTopology only calls
      // this method when the sharded flag is already true.
      if (null != sdbOption.getValue())
      {
        params.set(ValidationParamKey.SDB_OPTION.ordinal(), true);
      } else
      {
        logger.fine("SDB option is null");

      }

      if (walletOption != null && walletOption.getValue() != null)
      {
        walletFile = walletOption.getValue();
      }

      if (null != dgOption.getValue())
      {
        params.set(ValidationParamKey.DG_OPTION.ordinal(), dgOption.getValue());
      }
      if (shrdGrpOption != null && null != shrdGrpOption.getValue())
      {
        params.set(ValidationParamKey.SHARD_GROUP.ordinal(), shrdGrpOption.getValue());
      }
      if (shrdSpcOption != null && null != shrdSpcOption.getValue())
      {
        params.set(ValidationParamKey.SHARD_SPACE.ordinal(), shrdSpcOption.getValue());
      }
    } catch (OPatchAutoException e)
    {
      logger.fine("Exception while fetching opatchauto options : " + e.getMessage());
    }

    // The wallet key is always set, with null when no wallet option was given.
    params.set(ValidationParamKey.WALLET_LOC.ordinal(), walletFile);
    params.set(ValidationParamKey.SYSTEM_INST.ordinal(), systemInstance);
    params.set(ValidationParamKey.VALIDATION_PHASE.ordinal(), ValidationPhase.BUILD_TOPOLOGY);
    DBValidationController validationController = new DBValidationController();
    List<ValidationResult> failedValidations = validationController.invoke(params);
    int status = 0;
    if (!failedValidations.isEmpty())
    {
      status = failedValidations.get(0).getFailureReason().getErrorCode();
    }
    if (failedValidations.size() > 1)
    {
      for (int i = 1; i < failedValidations.size(); i++)
      {
        int other_failures = failedValidations.get(i).getFailureReason().getErrorCode();
        Reporting.report(OPatchAutoHelper.getPublishedMessage(Integer.toString(other_failures)));
      }
    }
    return status;

  }

  @Override
  public void buildTopology(CredentialManager credentialManager) throws OPatchAutoException
  {
    systemInstance = PatchPlanner.getInstance().getSystemInstance();
    int status = 0;
    // Validation runs only for sharded databases; non-sharded runs proceed with status 0.
    if (isShardedDatabase)
      status = validate(systemInstance);

    if (status == 0)
    {
      // The superclass build runs before any targets are collected here.
      super.buildTopology(credentialManager);

      List<Host> hostList = new ArrayList<Host>();
      shardingTargets = new ArrayList<AbstractBaseTarget>();
      List<RACDatabase> racDatabases = systemInstance.getTargetsOfType(RACDatabase.class);
      List<SIDatabase> siDatabases = systemInstance.getTargetsOfType(SIDatabase.class);
      List<CRSCluster> cRSClusters = systemInstance.getTargetsOfType(CRSCluster.class);
      List<HAS> hases = systemInstance.getTargetsOfType(HAS.class);

      // The insertion order SI, RAC, HAS, CRS sets the iteration order in
      // identifyAndCollectTargets. For OGG it therefore decides which target first claims a shard
      // space or group in oggTargetList.
      shardingTargets.addAll(siDatabases);
      shardingTargets.addAll(racDatabases);
      shardingTargets.addAll(hases);
      shardingTargets.addAll(cRSClusters);

      boolean isOgg = PatchActionUtil.isOgg(systemInstance);
      String shardingType = PatchActionUtil.getShardingType(systemInstance);
      oggTargetList = new ArrayList<String>();
      // Selection priority is shard group, then shard space, then data guard, and with no option
      // every needed target is collected.
      if (shardGroupOptions != null)
      {
        for (String shardGroupOption : shardGroupOptions)
        {
          logger.finer("Collecting targets of shardGroupOption : " + shardGroupOption);
          identifyAndCollectTargets(hostList, isOgg, shardingType, shardGroupOption, null, null);
        }
      } else if (shardSpaceOptions != null)
      {
        for (String shardSpaceOption : shardSpaceOptions)
        {
          logger.finer("Collecting targets of shardSpaceOption : " + shardSpaceOption);
          if (isOgg)
          {
            // With OGG the shard space name is handed straight to the shard space rules, and the
            // data guard scan below is skipped.
            identifyAndCollectTargets(hostList, isOgg, shardingType, null, shardSpaceOption, null);
            continue;
          } else
          {
            if (dataGuards == null)
            {
              // dataGuards is only prefilled when data guard options were given, so for shard
              // space selection it is loaded here from every DataGuard in the instance.
              dataGuards = systemInstance.getTargetsOfType(DataGuard.class);
            }
            for (DataGuard dataguard : dataGuards)
            {
              String primDbName = null;
              String primShardSpcName = null;
              if (dataguard.getPrimary() instanceof SIDatabase)
              {
                SIDatabase sidbPrimary = (SIDatabase) dataguard.getPrimary();
                primDbName = sidbPrimary.getName();
                primShardSpcName = sidbPrimary.getShardProperty().getShardSpaceName();
              } else if (dataguard.getPrimary() instanceof RACDatabase)
              {
                RACDatabase racdbPrimary = (RACDatabase) dataguard.getPrimary();
                primDbName = racdbPrimary.getName();
                primShardSpcName = racdbPrimary.getShardProperty().getShardSpaceName();
              }
              logger.finer("Comparing primShardSpcName : " + primShardSpcName
                  + " and shardSpaceOption : " + shardSpaceOption);
              // A data guard matches when its primary's shard space name equals the option
              // ignoring case. The primary's database name is then passed as the data guard
              // option, which sends isShardNeeded down its data guard branch. A primary that is
              // neither SI nor RAC leaves the name null and never matches.
              if (!StringUtil.isNullOrEmpty(primShardSpcName)
                  && primShardSpcName.equalsIgnoreCase(shardSpaceOption))
              {
                identifyAndCollectTargets(hostList, isOgg, shardingType, null, null, primDbName);
              }
            }
          }
        }
      } else if (dataGuardOptions != null)
      {
        for (String dataGuardOption : dataGuardOptions)
        {
          logger.finer("Collecting targets of dataGuardOption : " + dataGuardOption);
          identifyAndCollectTargets(hostList, isOgg, shardingType, null, null, dataGuardOption);
        }
      } else
      {
        identifyAndCollectTargets(hostList, isOgg, shardingType, null, null, null);
      }

      // No target matched any rule, so there is nothing to patch and the run stops with 68036.
      if (hostList == null || hostList.size() == 0)
      {
        throw new OPatchAutoException(
            OPatchAutoHelper.getPublishedMessage("68036"),
            new Object[0]);
      }
      // Shared RAC or CRS homes recorded by createHost get shared-home information filled in
      // before the topology is built.
      if (!_linkedHomeList.isEmpty())
      {
        fillSharedHomeInformation(hostList, true);
      }
      logger.finer("hostList " + hostList.size());
      this.topology = getTopology(hostList);
      logger.finer("topology " + topology);
    } else
    {
      throw new OPatchAutoException("\n"
          + OPatchAutoHelper.getPublishedMessage(Integer.toString(status)));
    }

  }

  /**
   * Walks shardingTargets and, for each target that isShardNeeded accepts, adds the target's home
   * to a HostImpl for its host. Hosts are merged by name through a map local to this call, so
   * merging only happens among targets matched in the same call, while hostList collects across
   * calls.
   */
  private void identifyAndCollectTargets(List<Host> hostList, boolean isOgg, String shardingType,
      String shardGroupOption, String shardSpaceOption, String dataGuardOption)
      throws OPatchAutoException
  {
    Map<String, HostImpl> currentHostMap = new HashMap<String, HostImpl>();
    for (AbstractBaseTarget shardingTarget : shardingTargets)
    {
      if (!isShardNeeded(shardingTarget, isOgg, shardingType, shardGroupOption, shardSpaceOption,
          dataGuardOption))
      {
        continue;
      }
      dbmodel.common.Host hostModel = getHost(shardingTarget.getHostName());
      // Each target's host name must appear among the instance's Host targets, else the run fails
      // with 68149.
      if (hostModel == null)
      {
        throw new OPatchAutoException(OPatchAutoHelper.getPublishedMessage(
            "68149",
            shardingTarget.getHostName()), new Object[0]);
      } else
      {
        logger.fine("hostModel created for : " + hostModel.getHostName());
      }

      final HostImpl host;
      // A host already seen in this call reuses its HostImpl so its homes accumulate on one entry;
      // a new one is created, remembered and appended to hostList.
      if (currentHostMap.size() != 0 && currentHostMap.keySet().contains(hostModel.getHostName()))
      {
        host = createHost(shardingTarget, currentHostMap.get(hostModel.getHostName()), true, isOgg,
            shardingType);
      } else
      {
        host = createHost(shardingTarget, new HostImpl(), false, isOgg, shardingType);
        currentHostMap.put(hostModel.getHostName(), host);
        hostList.add(host);
      }

      // Stops after the first matching target when parentid is empty and an option was given,
      // unless this is a sharded non-OGG shard space selection. For example, with data guard
      // option "dg1" and no parentid, only the first accepted target is added. With parentid set,
      // or with no options at all, every accepted target is collected.
      if ((!isShardedDatabase || isOgg || StringUtil.isNullOrEmpty(shardSpaceOption))
          && (StringUtil.isNullOrEmpty(parentid)
          && (shardGroupOption != null || dataGuardOption != null || shardSpaceOption != null)))
      {
        break;
      }
    }
  }
  
  @Override
  protected String getSystemInstanceFileName() throws OPatchAutoException
  {
    // Name of the XML file that createSystemInstanceXML creates under the system instance path.
    return "opatch_sdb_config.xml";
  }

  /**
   * Decides whether one candidate target is patched. Named options are delegated to the data
   * guard, shard group or shard space assemblers. Without options, a sharded run keeps SI and RAC
   * databases by isShardRequired and always keeps CRS and HAS targets. A non-sharded run with no
   * option keeps nothing.
   */
  private boolean isShardNeeded(AbstractBaseTarget shard, boolean isOgg, String shardingType,
      String shardGroupOption, String shardSpaceOption, String dataGuardOption)
  {
    logger.finer("Verifying shard " + shard.getName());
    boolean isApplied = false;
    // This local instance from PatchPlanner shadows the field of the same name.
    SystemInstance systemInstance = PatchPlanner.getInstance().getSystemInstance();
    if (isShardedDatabase)
    {
      if (!StringUtil.isNullOrEmpty(dataGuardOption))
      {
        DataGuardAssembler dgAssembler = new DataGuardAssembler(dataGuards, parentid);
        return dgAssembler.isShardRequired(shard, systemInstance, dataGuardOption);
      } else if (!StringUtil.isNullOrEmpty(shardGroupOption))
      {
        ShardGroupAssembler shdGrpAssembler = new ShardGroupAssembler(shardGroups);
        return shdGrpAssembler.isShardRequired(shard, systemInstance, shardGroupOption);
      } else if (!StringUtil.isNullOrEmpty(shardSpaceOption))
      {
        if (!isOgg)
        {
          DataGuardAssembler dgAssembler = new DataGuardAssembler(dataGuards, parentid);
          return dgAssembler.isShardRequired(shard, systemInstance, dataGuardOption);
        } else
        {
          ShardSpaceAssembler shdSpcAssembler = new ShardSpaceAssembler(shardSpaces);
          return shdSpcAssembler.isShardRequired(shard, systemInstance, shardSpaceOption);
        }
      } else if (shard instanceof RACDatabase)
      {
        RACDatabase racDatabase = (RACDatabase) shard;
        return isShardRequired(isOgg, shardingType, racDatabase.getShardProperty()
            .getShardGroupName(), racDatabase.getShardProperty().getShardSpaceName(),
            racDatabase.getPrimary());
      } else if (shard instanceof SIDatabase)
      {
        SIDatabase siDatabase = (SIDatabase) shard;
        return isShardRequired(isOgg, shardingType, siDatabase.getShardProperty()
            .getShardGroupName(), siDatabase.getShardProperty().getShardSpaceName(),
            siDatabase.getPrimary());
      } else if (shard instanceof CRSCluster)
      {
        return true;
      } else if (shard instanceof HAS)
      {
        return true;
      }
    } else
    {
      if (!StringUtil.isNullOrEmpty(dataGuardOption))
      {
        DataGuardAssembler dgAssembler = new DataGuardAssembler(dataGuards, parentid);
        return dgAssembler.isShardRequired(shard, systemInstance, dataGuardOption);
      } else if (!StringUtil.isNullOrEmpty(shardGroupOption))
      {
        ShardGroupAssembler shdGrpAssembler = new ShardGroupAssembler(shardGroups);
        return shdGrpAssembler.isShardRequired(shard, systemInstance, shardGroupOption);
      } else if (!StringUtil.isNullOrEmpty(shardSpaceOption))
      {
        ShardSpaceAssembler shdSpcAssembler = new ShardSpaceAssembler(shardSpaces);
        return shdSpcAssembler.isShardRequired(shard, systemInstance, shardSpaceOption);
      }
    }
    logger.finer("Shard " + shard.getName() + " is not added to to patch target");

    return isApplied;
  }

  /**
   * Without OGG only primaries are kept. With OGG one target is kept per shard space under
   * "user-defined" sharding, and one per shard group otherwise; the first target seen claims the
   * name. For example, two SI databases in group "g1" under another sharding type: the first
   * returns true and records "g1", and the second returns false.
   */
  private boolean isShardRequired(boolean isOgg, String shardingType, String shgGrpName,
      String shdSpcName, boolean isPrimary)
  {
    if (isOgg)
    {
      if (shardingType.equalsIgnoreCase("user-defined"))
      {
        if (!oggTargetList.contains(shdSpcName))
        {
          oggTargetList.add(shdSpcName);
          return true;
        } else
        {
          return false;
        }
      } else
      {
        if (!oggTargetList.contains(shgGrpName))
        {
          oggTargetList.add(shgGrpName);
          return true;
        } else
        {
          return false;
        }
      }
    } else
    {
      return isPrimary;
    }

  }

  /**
   * Picks a formulator by target type to build the DBHomeImpl and attaches it, with a credential
   * and patch location, to the given host. The home comes from the database's runs_from for SI,
   * the first database instance's for RAC, the first HAS's for a CRS cluster, and the HAS's own
   * for HAS. shardingTargets holds only these four types, so one branch always runs.
   */
  private HostImpl createHost(AbstractBaseTarget shard, HostImpl host, boolean addHomeToHost,
      boolean isOgg, String shardingType) throws OPatchAutoException
  {
    OracleHome oracleHome = new OracleHome();
    DBHomeImpl targetHome = new DBHomeImpl();
    host.setHost(shard.getHostName());

    // The credential is looked up by host name only when a credential manager is present;
    // otherwise the host has none.
    if (credentialManager != null)
    {
      Credential credential = credentialManager.getCredential(host.getHost());
      host.setCredential(credential);
    }

    if (shard instanceof SIDatabase)
    {
      SIDBHomeFormulator SIDBHostFormulator = new SIDBHomeFormulator(isShardedDatabase,
          shardGroupOptions, shardSpaceOptions);
      SIDatabase siDatabase = (SIDatabase) shard;
      oracleHome = siDatabase.getRuns_from();
      targetHome = SIDBHostFormulator.createHome(shard, host, isOgg, shardingType, oracleHome);
    } else if (shard instanceof RACDatabase)
    {
      RACHomeFormulator racHostFormulator = new RACHomeFormulator(isShardedDatabase,
          shardGroupOptions, shardSpaceOptions);
      RACDatabase racDatabase = (RACDatabase) shard;
      oracleHome = racDatabase.getDbInstances().get(0).getRuns_from();
      targetHome = racHostFormulator.createHome(shard, host, isOgg, shardingType, oracleHome);
      // Shared RAC and CRS homes are recorded so buildTopology can later fill in their shared-home
      // information.
      if (oracleHome.getIsShared())
      {
        addToLinkedHomeList(targetHome);
      }
    } else if (shard instanceof CRSCluster)
    {
      CRSHomeFormulator crsHostFormulator = new CRSHomeFormulator();
      CRSCluster crsCluster = (CRSCluster) shard;
      oracleHome = crsCluster.getHAS().get(0).getRuns_from();
      targetHome = crsHostFormulator.createHome(shard, host, isOgg, shardingType, oracleHome);
      if (oracleHome.getIsShared())
      {
        addToLinkedHomeList(targetHome);
      }
    } else if (shard instanceof HAS)
    {
      HASHomeFormulator hasHostFormulator = new HASHomeFormulator();
      HAS has = (HAS) shard;
      oracleHome = has.getRuns_from();
      targetHome = hasHostFormulator.createHome(shard, host, isOgg, shardingType, oracleHome);
    }

    // The patch working area sits under the chosen Oracle home, so it follows whichever home the
    // branch above selected.
    host.setPatchLocation(oracleHome.getPath() + DBCommonPatchingConstants.OPATCH_AUTO_DBTMP);
    host.addHome(targetHome);
    return host;
  }
  
  /**
   * Queries the shard catalog database for the live topology, saves it as XML and registers both
   * the instance and its config graph with PatchPlanner. Missing host, port and SID values are
   * defaulted and written back into the options: the current host, "1521", and the ORACLE_SID
   * environment variable. A service is used only when no SID option is given.
   */
  private void createShardedSystemInstance() throws OPatchAutoException
  {
    OPatchAutoOption sidOption = options.getOption(DBProductParameterConstants.SID.getValue());
    OPatchAutoOption serviceOption = options.getOption(DBProductParameterConstants.SERVICE.getValue());
    OPatchAutoOption portOption = options.getOption(DBProductParameterConstants.PORT.getValue());
    OPatchAutoOption hostOption = options.getOption("host");
    OPatchAutoOption walletOption = options.getOption("wallet");
    try
    {
      String catalogDbHost = null;
      if (hostOption != null && hostOption.getValue() != null)
      {
        catalogDbHost = hostOption.getValue();
      } else
      {
        catalogDbHost = OPatchAutoHelper.getOPatchAutoHost();
        options.getOption("host").setValue(catalogDbHost);
      }
      String sid = null;
      String service = null;
      if(sidOption != null && sidOption.getValue() != null)
      {
        sid = sidOption.getValue();
      }
      else if(serviceOption != null && serviceOption.getValue() != null)
      {
        service = serviceOption.getValue();
      }
      else
      {
        sid = System.getenv("ORACLE_SID");
        options.getOption(DBProductParameterConstants.SID.getValue()).setValue(sid);
      }
      String port = null;
      if(portOption!= null && portOption.getValue() != null)
      {
        port = portOption.getValue();
      }
      else
      {
        port = "1521";
        options.getOption(DBProductParameterConstants.PORT.getValue()).setValue(port);
      }
      
      String walletFile = null;
      if (walletOption != null && walletOption.getValue() != null)
      {
        walletFile = walletOption.getValue();
      }
      // A wallet is required; because the catch below also receives OPatchAutoException, this
      // failure surfaces as 72050 with the 68081 text in its message.
      if (null == walletFile)
      {
        logger.log(Level.WARNING, "Wallet File not provided.");
        throw new OPatchAutoException(
            OPatchAutoHelper.getPublishedMessage("68081"),
            new Object[0]);
      }
      CredentialManager credentialManager = new CredentialManager();
      char[] pwd = null;
      // The wallet is opened with a null password.
      credentialManager.setWallet(new File(walletFile), pwd);

      Reporting.report(
          OPatchAutoHelper.getLocalizedString("TopologyBuilder.executing.start.message"));
      SDBProductDriver sdbPD = new SDBProductDriver(catalogDbHost, sid, service, port, credentialManager);
      SystemInstance sdbSystemInstance = new SystemInstance();
      sdbSystemInstance = sdbPD.buildSystemInstance();
      if (sdbSystemInstance == null)
      {
        throw new OPatchAutoException(
            Integer.toString(72050, 245), new Object[0]);
      }
      // The instance is written to disk so that a resumed run can reload it in
      // createSystemInstance.
      File systemInstanceFile = createSystemInstanceXML();
      sdbSystemInstance.writeFile(systemInstanceFile);

      logger.log(Level.FINE, "Creating config graph from instance");
      // The config graph is rooted at the first Host target of the new instance.
      ConfigGraph configGraph = new SDBConfigGraph(sdbSystemInstance,
          sdbSystemInstance.getTargetsOfType(dbmodel.common.Host.class).get(0));
      PatchPlanner.getInstance().setSystemInstance(sdbSystemInstance);
      logger.info("System instance file is : " + systemInstanceFile);
      PatchPlanner.getInstance().setConfigGraph(configGraph);
      Reporting.report(OPatchAutoHelper
          .getLocalizedString("TopologyBuilder.executing.completed.message"));
    } catch (FileNotFoundException e)
    {
      logger.throwing("Detailed Execption in execute steps : ", e.getMessage(), e);
      logger.log(Level.WARNING,
          "File not found : " + e.getMessage());
      throw new OPatchAutoException(
          Integer.toString(72035), 245 + e.getMessage());
    } catch (Exception e)
    {
      logger.throwing("Detailed Execption in execute steps : ", e.getMessage(), e);
      logger.log(Level.WARNING,
          "Not able to retrieve system instance details : " + e.getMessage());
      throw new OPatchAutoException(
          Integer.toString(72050), 245 + e.getMessage());
    }
  }

  @Override
  protected File createSystemInstanceXML() throws OPatchAutoException
  {
    // The owner of the OPatchAuto DB script under the ORACLE_HOME system property decides who owns
    // the created directory and file.
    File file = new File(System.getProperty("ORACLE_HOME"),
        DBCommonPatchingConstants.OPATCHAUTO_DB_SCRIPT);
    String ohOwner = OUIDriver.checkFileOwner(file);

    String path = getSystemInstanceFilePath();
    DBPatchingUtil.mkdirs(path, ohOwner, null);

    String filePath = path + File.separator + getSystemInstanceFileName();
    DBPatchingUtil.createNewFile(filePath, ohOwner, null);
    File configXML = new File(filePath);
    return configXML;
  }

  /**
   * Linear search for the Host target whose name equals the given name exactly, case included, in
   * the instance set by buildTopology; returns null when none matches.
   */
  private dbmodel.common.Host getHost(String hostname)
  {
    List<dbmodel.common.Host> hostModelList = systemInstance
        .getTargetsOfType(dbmodel.common.Host.class);
    for (dbmodel.common.Host hostModel : hostModelList)
    {
      logger.fine("Comparing hosts: " + hostModel.getName() + " and " + hostname);
      if (hostModel.getName().equals(hostname))
      {
        return hostModel;
      }
    }
    return null;
  }
}

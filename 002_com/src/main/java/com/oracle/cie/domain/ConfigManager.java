package com.oracle.cie.domain;

import com.oracle.cie.domain.jdbc.JdbcConnectionHelper;
import com.oracle.cie.encryption.EncryptionService;
import com.oracle.cie.wizard.domain.helpers.ChoiceTaskHelper;

/**
 * This class manages a variety of core cie-domain classes, including instances of GeneratorHelper,
 * SummaryHelper, and ConfigGroupsDeployer (see com/oracle/cie/domain/ConfigManager.properties).
 */
public class ConfigManager extends AbstractManager
{
  public static final String CONFIG_MANAGER_PROPERTIES = "com/oracle/cie/domain/ConfigManager.properties";

  public static final String TEMPLATE_BUILDER = "TEMPLATE_BUILDER";
  public static final String GENERATOR_HELPER = "GENERATOR_HELPER";
  public static final String SUMMARY_HELPER = "SUMMARY_HELPER";
  public static final String CONFIG_GROUPS_DEPLOYER = "CONFIG_GROUPS_DEPLOYER";
  public static final String NAME_SPACE = "NAME_SPACE";
  public static final String SERVER_TYPE = "SERVER_TYPE";
  public static final String CHOICE_TASK_HELPER = "CHOICE_TASK_HELPER";
  public static final String TEMPLATE_CATALOG_CLASS = "TEMPLATE_CATALOG_CLASS";
  public static final String APP_SERVER_SECURITY_SERVICE = "APP_SERVER_SECURITY_SERVICE";
  public static final String CONFIG_SESSION_FACTORY = "CONFIG_SESSION_FACTORY";
  public static final String RECONFIGURATION_HELPER = "RECONFIGURATION_HELPER";
  public static final String JDBC_CONNECTION_HELPER = "JDBC_CONNECTION_HELPER";
  public static final String CONFIG_JMS = "CONFIG_JMS";
  /** Comma-separated resource bundle names, loaded into the namespace at start. */
  public static final String CONFIG_BUNDLES = "CONFIG_BUNDLES";
  /** Comma-separated resource bundle names of the graphical wizard. */
  public static final String CONFIG_GUI_BUNDLES = "CONFIG_GUI_BUNDLES";

  /**
   * Set only by the static block and shared process-wide.
   */
  private static TemplateBuilder _templateBuilder;
  private static GeneratorHelper _generatorHelper;
  private static SummaryHelper _summaryHelper;
  private static ConfigGroupsDeployer _configGroupsDepoyer;
  // To eliminate too many calls to getProperties, cache the configNamespace.
  private static String _configNamespace;
  // To eliminate too many calls to getProperties, cache the server type.
  private static String _serverType;
  private static ChoiceTaskHelper _choiceTaskHelper;
  private static String _templCatClass;
  private static EncryptionService _appServerSecurityService;
  private static ConfigSessionFactory _configSessionFactory;
  private static CoreReconfigurationHelper _reconfigurationHelper;
  private static JdbcConnectionHelper _jdbcConnectionHelper;
  private static ConfigJms _configJms;
  private static String[] _configBundles;
  private static String[] _configGUIBundles;

  /**
   * Runs once, on first use of the class. Any exception here leaves ConfigManager unusable for the
   * rest of the JVM.
   */
  static
  {
    ConfigManager manager = new ConfigManager();
    manager.load();
    _templateBuilder = (TemplateBuilder)manager.getInstance(TEMPLATE_BUILDER);
    _generatorHelper = (GeneratorHelper)manager.getInstance(GENERATOR_HELPER);
    _summaryHelper = (SummaryHelper)manager.getInstance(SUMMARY_HELPER);
    _configGroupsDepoyer = (ConfigGroupsDeployer)manager.getInstance(CONFIG_GROUPS_DEPLOYER);
    // Read as plain strings, not through getInstance. Properties.getProperty returns null when the
    // key is absent.
    _configNamespace = manager.getProperties().getProperty(NAME_SPACE);
    _serverType = manager.getProperties().getProperty(SERVER_TYPE);
    _choiceTaskHelper = (ChoiceTaskHelper)manager.getInstance(CHOICE_TASK_HELPER);
    _templCatClass = manager.getProperties().getProperty(TEMPLATE_CATALOG_CLASS);
    _appServerSecurityService = (EncryptionService)manager.getInstance(APP_SERVER_SECURITY_SERVICE);
    _configSessionFactory = (ConfigSessionFactory)manager.getInstance(CONFIG_SESSION_FACTORY);
    _reconfigurationHelper = (CoreReconfigurationHelper)manager.getInstance(RECONFIGURATION_HELPER);
    _jdbcConnectionHelper = (JdbcConnectionHelper)manager.getInstance(JDBC_CONNECTION_HELPER);
    _configJms = (ConfigJms)manager.getInstance(CONFIG_JMS);
    // the bundles, like the classes, may be replaced by a JVM system property of the same name
    _configBundles = split(System.getProperty(CONFIG_BUNDLES, manager.getProperties().getProperty(CONFIG_BUNDLES)));
    _configGUIBundles = split(System.getProperty(CONFIG_GUI_BUNDLES, manager.getProperties().getProperty(CONFIG_GUI_BUNDLES)));
  }

  // a comma-separated list, blanks around the names dropped; none gives an empty array
  private static String[] split(String list)
  {
    if (list == null || list.trim().length() == 0)
      return new String[0];
    return list.trim().split("\\s*,\\s*");
  }

  @Override
  public String getPropertiesFilePath()
  {
    return CONFIG_MANAGER_PROPERTIES;
  }

  @Override
  public String[] getInstanceProperties()
  {
    // Exactly the keys the static block reads through getInstance. NAME_SPACE, SERVER_TYPE and
    // TEMPLATE_CATALOG_CLASS are read as plain strings instead.
    return new String[] { TEMPLATE_BUILDER, GENERATOR_HELPER, SUMMARY_HELPER, CONFIG_GROUPS_DEPLOYER,
                          CHOICE_TASK_HELPER, APP_SERVER_SECURITY_SERVICE, CONFIG_SESSION_FACTORY,
                          RECONFIGURATION_HELPER, JDBC_CONNECTION_HELPER, CONFIG_JMS };
  }
  
  public static TemplateBuilder getTemplateBuilder()
  {
    return _templateBuilder;
  }

  public static GeneratorHelper getGeneratorHelper()
  {
    return _generatorHelper;
  }

  public static SummaryHelper getSummaryHelper()
  {
    return _summaryHelper;
  }

  public static ConfigGroupsDeployer getConfigGroupsDeployer()
  {
    return _configGroupsDepoyer;
  }

  /**
   * <p>Returns the cached config namespace.</p>
   *
   *
   * @return Configuration namespace.
   */
  public static String getConfigNamespace()
  {
    return _configNamespace;
  }

  /**
   * <p>Returns the cached server type.</p>
   *
   *
   * @return Server type.
   */
  public static String getServerType()
  {
    return _serverType;
  }

  public static ChoiceTaskHelper getChoiceTaskHelper()
  {
    return _choiceTaskHelper;
  }

  public static String getTemplateCatalogClass()
  {
    return _templCatClass;
  }

  /** The flavour's encryption of passwords and boot identities (the domain's salt file). */
  public static EncryptionService getAppServerSecurityService()
  {
    return _appServerSecurityService;
  }

  public static ConfigSessionFactory getConfigSessionFactory()
  {
    return _configSessionFactory;
  }

  public static CoreReconfigurationHelper getReconfigurationHelper()
  {
    return _reconfigurationHelper;
  }

  public static JdbcConnectionHelper getJdbcConnectionHelper()
  {
    return _jdbcConnectionHelper;
  }

  public static ConfigJms getConfigJms()
  {
    return _configJms;
  }

  /** The resource bundles of the namespace; a later one wins over an earlier one. */
  public static String[] getConfigBundles()
  {
    return _configBundles;
  }

  public static String[] getConfigGUIBundles()
  {
    return _configGUIBundles;
  }
}

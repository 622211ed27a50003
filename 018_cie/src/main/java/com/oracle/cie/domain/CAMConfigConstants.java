/*
 * Holds shared constants for CAM system component configuration: supported and configurable
 * component types, OHS configuration file names, a pattern recognizing packed OHS templates,
 * default listen address and port, and XML element names used for the CAM configuration model.
 */
package com.oracle.cie.domain;

public interface CAMConfigConstants
{
  
  public static final String OHS_COMPONENT_TYPE = "OHS";

  public static final String ODI_COMPONENT_TYPE = "ODI";
  
  public static final String SUPPORTED_COMPONENT_TYPES[] = { OHS_COMPONENT_TYPE, ODI_COMPONENT_TYPE };

  public static final String CONFIGURABLE_CAM_COMPONENT_TYPES[] = { OHS_COMPONENT_TYPE, ODI_COMPONENT_TYPE  };

  public static final String RESOURCE_BUNDLES[] = { "resources/config-cam/config_tasks_gui" };

  public static final String OHS_SYSTEM_RUNTIME_NAME = "instances";

  public static final String CONF_ADMIN_FILE = "admin.conf";

  public static final String CONF_HTTPD_FILE = "httpd.conf";

  public static final String CONF_SSL_FILE = "ssl.conf";

  public static final String OHS_CONF_FILES[] = { CONF_ADMIN_FILE, CONF_HTTPD_FILE, CONF_SSL_FILE };

  /**
   * The (?i) flag makes the match case-insensitive, so "CONFIG/fmwconfig/components/x/ADMIN.conf"
   * matches; the path must start with config/fmwconfig/components and end in admin.conf.
   */
  public static final String OHS_PACKED_TEMPLATE_ID = "(?i)^(config/fmwconfig/components)(.*)admin\\.conf$";

  public static final String PACKED_CAM_TEMPLATE_IDENTIFIER[] = { OHS_PACKED_TEMPLATE_ID };

  /**
   * Interface fields are implicitly public static final, so TRUE and FALSE are as visible as the
   * other constants even without the public modifier.
   */
  static final String TRUE = "true";

  static final String FALSE = "false";

  public static final String DEFAULT_LISTEN_ADDRESS = "localhost";

  public static final int DEFAULT_LISTEN_PORT = 20910;

  public static final String CAM_SYSTEM_COMP_CONFIG = "SystemCompConfig";

  public static final String CAM_ODI_CONFIG = "OdiConfig";

  public static final String CAM_JDBC_SYSTEM_RESOURCE = "JDBCSystemResource";

  public static final String CAM_ODI_INSTANCE = "OdiInstance";

  public static final String CAM_DATASOURCE = "DataSource";

}

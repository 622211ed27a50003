/*
 * Holds the logging_configuration XML as a JAXB bean: LogFactory.loadPropertiesXml unmarshals it
 * under the schema, then copies default file, level and root loggers into log properties.
 */
package com.oracle.cie.common.util.logging;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes child element order as default_level, default_log_file, root_logger.
 */
@XmlType(name = "logging_configuration", propOrder = { "default_level", "default_log_file", "root_logger" })
@XmlRootElement(name = "logging_configuration")
public class LoggingConfig {
	
	String default_log_file;	
	String default_level;
	List<String> root_logger;
	
	@XmlElement(required=false)
	public String getDefault_log_file() {
		return default_log_file;
	}
	public void setDefault_log_file(String in) {
		this.default_log_file = in;
	}
	
	@XmlElement(required=false)
	public String getDefault_level(){
		return default_level;
	}
	public void setDefault_level(String in){
		this.default_level = in;
	}
	
	// Each root_logger element becomes one list entry, which LogFactory joins with commas.
	@XmlElement(required=false)
	public List<String> getRoot_logger(){
		return root_logger;
	}
	public void setRoot_logger(List<String> in){
		this.root_logger = in;
	}
}

package com.oracle.cie.domain.jdbc;

/**
 * The schema side of a data source, from the template's database.xml: the schema component that
 * owns it (null for a data source of no component), the component's schema ID, whether the
 * component may take the sample JavaDB defaults, and whether the data source is XA.
 */
public class DatasourceSchemaParams {
  private String _componentName;
  private String _schemaID;
  private boolean _javaDBSample;
  private boolean _isXA;

  public String getComponentName() {
    return _componentName;
  }

  public void setComponentName(String componentName) {
    _componentName = componentName;
  }

  /** A data source of a schema component. */
  public boolean isSchema() {
    return _componentName != null;
  }

  public String getSchemaID() {
    return _schemaID;
  }

  public void setSchemaID(String schemaID) {
    _schemaID = schemaID;
  }

  public boolean isJavaDBSample() {
    return _javaDBSample;
  }

  public void setJavaDBSampleFlag(boolean javaDBSample) {
    _javaDBSample = javaDBSample;
  }

  public boolean isXA() {
    return _isXA;
  }

  public void setIsXA(boolean isXA) {
    _isXA = isXA;
  }
}

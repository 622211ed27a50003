package com.oracle.cie.domain.jdbc.driverinfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Composes the connection URL and the connection properties of one driver from the values in its
 * JDBCDriverInfo, and reads those values back out of a URL of the same form. The driver catalog
 * names one subclass per URL form; a subclass gives its form as a pattern with {Attribute}
 * placeholders, e.g. "jdbc:mysql://{DbmsHost}:{DbmsPort}/{DbmsName}".
 */
public abstract class JDBCURLHelper {
  private JDBCDriverInfo _info;

  void setDriverInfo(JDBCDriverInfo info) {
    _info = info;
  }

  public JDBCDriverInfo getDriverInfo() {
    return _info;
  }

  /** The URL form, with {Attribute} placeholders. */
  protected abstract String getURLPattern();

  public String getURL() throws JDBCDriverInfoException {
    Matcher m = PLACEHOLDER.matcher(getURLPattern());
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      m.appendReplacement(sb, Matcher.quoteReplacement(value(m.group(1))));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * The attribute values in a URL of this helper's form, by attribute name, or null when the URL
   * has another form.
   */
  public Map<String, String> parseURL(String url) {
    Matcher names = PLACEHOLDER.matcher(getURLPattern());
    StringBuilder regex = new StringBuilder();
    java.util.List<String> attributes = new java.util.ArrayList<String>();
    int last = 0;
    while (names.find()) {
      regex.append(Pattern.quote(getURLPattern().substring(last, names.start())));
      regex.append("([^:/;()]*)");
      attributes.add(names.group(1));
      last = names.end();
    }
    regex.append(Pattern.quote(getURLPattern().substring(last)));
    Matcher m = Pattern.compile(regex.toString()).matcher(url == null ? "" : url);
    if (!m.matches()) {
      return null;
    }
    Map<String, String> values = new LinkedHashMap<String, String>();
    for (int i = 0; i < attributes.size(); i++) {
      values.put(attributes.get(i), m.group(i + 1));
    }
    return values;
  }

  private static final Pattern PLACEHOLDER = Pattern.compile("\\{([A-Za-z]+)\\}");

  /**
   * The user name as "user", plus each attribute that does not go into the URL and has a
   * property name, under that name, when it has a value.
   */
  public Properties getProperties() throws JDBCDriverInfoException {
    Properties props = new Properties();
    if (_info.getUserName() != null) {
      props.setProperty("user", _info.getUserName());
    }
    for (JDBCDriverAttribute attribute : _info.getUnknownDriverAttributes().values()) {
      String property = attribute.getPropertyName();
      if (attribute.isInURL() || property == null || property.length() == 0) {
        continue;
      }
      String value = _info.getUnknownAttribute(attribute.getName());
      if (value != null) {
        props.setProperty(property, value);
      }
    }
    return props;
  }

  /**
   * The value of an attribute (DbmsHost, DbmsPort, DbmsName or an unknown one), else its catalog
   * default; a required attribute without either is an error.
   */
  protected String value(String attributeName) throws JDBCDriverInfoException {
    String value;
    if (JDBCDriverInfo.DBMS_HOST.equals(attributeName)) {
      value = _info.getDbmsHost();
    } else if (JDBCDriverInfo.DBMS_PORT.equals(attributeName)) {
      value = _info.getDbmsPort();
    } else if (JDBCDriverInfo.DBMS_NAME.equals(attributeName)) {
      value = _info.getDbmsName();
    } else {
      value = _info.getUnknownAttribute(attributeName);
    }
    if (value == null || value.length() == 0) {
      value = _info.getDefaultFor(attributeName);
    }
    if (value == null || value.length() == 0) {
      JDBCDriverAttribute attribute = _info.getDriverAttributes().get(attributeName);
      if (attribute != null && attribute.isRequired()) {
        throw new JDBCDriverInfoException("The driver " + _info + " needs a value for "
                                          + attributeName);
      }
      return "";
    }
    return value;
  }
}

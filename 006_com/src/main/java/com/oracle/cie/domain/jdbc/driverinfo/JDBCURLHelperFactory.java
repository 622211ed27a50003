package com.oracle.cie.domain.jdbc.driverinfo;

/**
 * Makes the URL helper that the driver catalog names for a driver (its URLHelperClassname, a
 * class name such as com.oracle.cie.domain.jdbc.driverinfo.MySQLURLHelper) and hands it the
 * driver's values.
 */
public class JDBCURLHelperFactory {

  public static JDBCURLHelperFactory newInstance() {
    return new JDBCURLHelperFactory();
  }

  public JDBCURLHelper getJDBCURLHelper(JDBCDriverInfo info) throws JDBCDriverInfoException {
    String className = info.getURLHelperClassName();
    try {
      Class<?> helperClass = Class.forName(className, true, JDBCURLHelperFactory.class.getClassLoader());
      JDBCURLHelper helper = (JDBCURLHelper) helperClass.getDeclaredConstructor().newInstance();
      helper.setDriverInfo(info);
      return helper;
    } catch (Exception x) {
      throw new JDBCDriverInfoException("Cannot create the URL helper " + className
                                        + " of the driver " + info, x);
    }
  }
}

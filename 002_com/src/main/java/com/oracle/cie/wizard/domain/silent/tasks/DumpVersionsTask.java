/*
 * Silent task that logs version information for the manifests visible to its class loader,
 * proceeding only when debug logging is enabled. execute gathers the META-INF manifest resources
 * under both casings, keeps those whose Implementation-Vendor and name attribute start with a
 * configured prefix, formats each as title, version, optional change ID and location, sorts the
 * lines and logs them in one info message. A helper class named by setHelperClass can append extra
 * text. The vendor and name filters are pipe-separated strings, and a null or empty value disables
 * that filter.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.domain.helpers.DumpVersionHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Retrieves and writes out versions as appropriate.
 */
public class DumpVersionsTask extends AbstractSilentTask implements DumpVersionsTaskProperties {

  private static final String DEFAULT_CHANGE_ID_ATTR = "Source-Repository-Change-Id";
  private static final String DEFAULT_BUNDLE_NAME_ATTR = "Bundle-Name";
  /**
   * Both casings are searched because lookup of jar entries is case-sensitive.
   */
  private static final String[] MANIFEST_LOCS = new String[] {"META-INF/MANIFEST.MF", "META-INF/manifest.mf"};

  public DumpVersionsTask() {
    super();
  }

  private static Log s_log = LogFactory.getLog(DumpVersionsTask.class);

  private String[] _vendors = new String[] {"BEA Systems", "Oracle"};
  /**
   * The two default prefixes are identical, so they act as one prefix.
   */
  private String[] _names = new String[] {"com.oracle.cie","com.oracle.cie"};
  private String _nameAttrib = DEFAULT_BUNDLE_NAME_ATTR;
  private String _changeIdAttrib = DEFAULT_CHANGE_ID_ATTR;

  // helperClass allows for customization of output by an app specific implementation
  private String _helperClass;

  public void setVendors(String vendors) {
    if (vendors == null || vendors.length() == 0) {
      this._vendors = null;
    }
    else {
      // Splits on a literal pipe: "A|B" gives {"A","B"}, while "A|" gives just {"A"} because
      // String.split drops trailing empty strings.
      this._vendors = vendors.split("\\|");
    }
  }

  public void setNameAttrib(String attrib) {
    this._nameAttrib = attrib;
  }

  public void setNames(String names) {
    if (names == null || names.length() == 0) {
      this._names = null;
    }
    else {
     this._names = names.split("\\|");
    }
  }

  public void setChangeIdAttrib(String attrib) {
    this._changeIdAttrib = attrib;
  }

  public void setHelperClass(String helperClass) {
    this._helperClass = helperClass;
  }

  @Override
  public boolean doBefore(IControllerProxy iProxy) {
    // The task proceeds only if the superclass agrees and debug logging is on; the superclass call
    // runs first either way.
    return super.doBefore(iProxy) && s_log.isDebugEnabled();
  }

  public int execute() {
    ClassLoader cl = DumpVersionsTask.class.getClassLoader();
    List<URL> manifests = new ArrayList<URL>();
    for (String resource : MANIFEST_LOCS) {
      try {
        // getResources returns every match the loader can see, not just the first; an IOException
        // for one name is logged and the other name is still searched.
        manifests.addAll(Collections.list(cl.getResources(resource)));
      }
      catch (IOException ex) {
        s_log.error("Unable to locate resource " + resource, ex);
      }
    }


    List<String> vInfoList = new ArrayList<String>();

    for (URL url : manifests) {
      try {
        InputStream in = url.openStream();
        try {
          Manifest mf = new Manifest(in);
          // Both filters must pass; the stream is closed in the finally block even if parsing
          // throws.
          if (isValidVendor(mf) && isValidName(mf)) {
             vInfoList.add(getVersionInfo(url, mf));
          }
        }
        finally {
          in.close();
        }
      }
      catch (IOException ex) {
        s_log.error("Unable to load manifest from " + url, ex);
      }
    }



    String[] vInfoArr = (String[])vInfoList.toArray(new String[vInfoList.size()]);

    // Sorted as plain strings, so lines are ordered by implementation title.
    Arrays.sort(vInfoArr);

    StringBuilder sb = new StringBuilder("\n");
    for (String vInfo : vInfoArr) {
      sb.append(vInfo).append('\n');
    }

    // The helper needs an accessible no-argument constructor and must implement DumpVersionHelper;
    // any failure is logged as a warning and the main listing is still logged.
    if (_helperClass != null) {
      try {
        Class clazz = Class.forName(_helperClass);
        DumpVersionHelper appVer = (DumpVersionHelper)clazz.newInstance();
        sb.append(appVer.getAdditionalVersionInfo());
      }
      catch (Exception x) {
        s_log.warn("Unable to load class from " + _helperClass, x);
      }
    }

    s_log.info(sb);

    return goNext(true);
  }

  private boolean isValidVendor(Manifest mf) {
    // An unset vendor list accepts every manifest; otherwise a manifest without
    // Implementation-Vendor is rejected.
    if (this._vendors == null || this._vendors.length == 0) return true;
    String vendor = mf.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VENDOR);
    for (String v : this._vendors) {
      if (vendor != null && vendor.startsWith(v)) return true;
    }
    return false;
  }

  private boolean isValidName(Manifest mf) {
    // Name filtering is off if either the attribute name or the prefix list is empty.
    if (this._nameAttrib == null || this._nameAttrib.length() == 0 || this._names == null || this._names.length == 0) return true;
    String name = mf.getMainAttributes().getValue(this._nameAttrib);
    for (String p : this._names) {
      if (name != null && name.startsWith(p)) return true;
    }
    return false;
  }

  private String getVersionInfo(URL url, Manifest mf) {
    String path = url.getPath();
    String protocol = url.getProtocol();
    if ("jar".equalsIgnoreCase(protocol)) {
      // A jar URL path such as "file:/opt/lib/a.jar!/META-INF/MANIFEST.MF" becomes
      // "/opt/lib/a.jar": the text after the first colon up to the last "!".
      path = path.substring(path.indexOf(":") + 1, path.lastIndexOf("!"));
    }
    else {
      // A directory path such as "/opt/classes/META-INF/MANIFEST.MF" loses its trailing 20
      // characters to become "/opt/classes/"; both manifest spellings have that length.
      path = path.substring(0, path.length() - (MANIFEST_LOCS[0]).length());
    }

    // On Win32 the leading slash before a drive letter, as in "/C:/lib/a.jar", is dropped.
    if (ComdevHelper.cIsWin32 && path.startsWith("/")) {
      path = path.substring(1);
    }

    Attributes attribs = mf.getMainAttributes();
    final StringBuilder sb = new StringBuilder();
    // A missing attribute is appended as the text "null".
    sb.append(attribs.getValue(Attributes.Name.IMPLEMENTATION_TITLE)).append(" ");
    sb.append(attribs.getValue(Attributes.Name.IMPLEMENTATION_VERSION));
    if (_changeIdAttrib != null && _changeIdAttrib.length() > 0) {
      sb.append(" Change-Id: ").append(attribs.getValue(_changeIdAttrib));
    }
    sb.append(" [").append(path).append("]");

    return sb.toString();
  }

}

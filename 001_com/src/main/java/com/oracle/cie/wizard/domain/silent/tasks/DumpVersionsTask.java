/*
 * Logs one line for each classpath manifest whose vendor and name attributes pass configurable
 * filters, giving its title, version, optional change id and the jar or directory it came from.
 * execute gathers manifest URLs from this class's loader, filters them with isValidVendor and
 * isValidName, and formats the ones that pass with getVersionInfo. It then sorts the lines
 * alphabetically, appends optional text from a DumpVersionHelper and logs the result at info
 * level. The setters change the filter fields, and unconfigure restores their defaults so one
 * reusable instance can run again with different settings.
 */
package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.wizard.domain.helpers.DumpVersionHelper;
import com.oracle.cie.wizard.silent.tasks.AbstractSilentTask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Task to provide the version from manifests. Can be further customized by vendor and/or name, defaults to Bea/Oracle vendors.
 * To further customize display provide a DumpVersionHelper instance.
 */
@TaskDescription(reusable = true)
public class DumpVersionsTask extends AbstractSilentTask {

    /**
     * Vendor entries are prefixes, matched with startsWith against Implementation-Vendor.
     */
    private static final String[] DEFAULT_VENDORS = {"BEA Systems", "Oracle"};
    /**
     * Empty, so by default isValidName lets every manifest through.
     */
    private static final String[] DEFAULT_NAMES = {};
  private static final String DEFAULT_CHANGE_ID_ATTR = "Source-Repository-Change-Id";
  private static final String DEFAULT_NAME_ATTR = "Source-Repository-URI";

    private static final String[] MANIFEST_LOCS = {"META-INF/MANIFEST.MF", "META-INF/manifest.mf" };

    private String[] _vendors = DEFAULT_VENDORS;
    private String[] _names = DEFAULT_NAMES;
    private String _nameAttrib = DEFAULT_NAME_ATTR;
    private String _changeIdAttrib = DEFAULT_CHANGE_ID_ATTR;
    private String _helperClass;

  public DumpVersionsTask() {
  }

  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setVendors(String vendors) {
    // Null or empty input turns the vendor filter off rather than restoring the defaults;
    // otherwise "A|B" becomes the two prefixes A and B.
    if (vendors == null || vendors.length() == 0) {
      this._vendors = null;
    } else {
      _vendors = vendors.split("\\|");
    }
  }

  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setNameAttrib(String attrib) {
    this._nameAttrib = attrib;
  }

  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setNames(String names) {
    // As in setVendors, null or empty input turns the name filter off; each "|"-separated piece is
    // a substring to look for.
    if (names == null || names.length() == 0) {
      this._names = null;
    } else {
      _names = names.split("\\|");
    }
  }

    @TaskAttribute(type = TaskAttributeType.LITERAL)
    public void setChangeIdAttrib(String attrib) {
        _changeIdAttrib = attrib;
    }

    @TaskAttribute(type = TaskAttributeType.CLASS, typeConstraints = "com.oracle.cie.wizard.domain.helpers.DumpVersionHelper")
    public void setHelperClass(String helperClass) {
        _helperClass = helperClass;
    }

    @Override
    public boolean needsToRun(TraversalMode mode) {
        // The task runs only when debug logging is enabled, even though its output is logged at
        // info level.
        return _log.isDebugEnabled();
    }

    @Override
    public void execute() throws TaskExecutionException {
        ClassLoader cl = DumpVersionsTask.class.getClassLoader();
        Set<URL> manifests = new HashSet<URL>();

        // Both spellings are queried; the HashSet keeps a URL only once if both return it.
        for (String resource : MANIFEST_LOCS) {
            try {
                manifests.addAll(Collections.list(cl.getResources(resource)));
            } catch (IOException ex) {
                _log.error("Unable to locate resource " + resource, ex);
            }
        }

        List<String> vInfoList = new ArrayList<String>();
        for (URL url : manifests) {
            try {
                // Take manifest and see if it's one we care about (matching vendor and name filters)
                InputStream in = url.openStream();
                try {
                    Manifest mf = new Manifest(in);
                    if (isValidVendor(mf) && isValidName(mf)) {
                        vInfoList.add(getVersionInfo(url, mf));
                    }
                } finally {
                    // Closing in finally releases the stream even when the manifest cannot be
                    // parsed; that IOException is logged and the loop goes on to the next URL.
                    in.close();
                }
            } catch (IOException ex) {
                _log.error("Unable to load manifest from " + url, ex);
            }
        }

        String[] vInfoArr = vInfoList.toArray(new String[vInfoList.size()]);
        // Each line starts with Implementation-Title, so sorting the strings orders the output by
        // title.
        Arrays.sort(vInfoArr);

        StringBuilder sb = new StringBuilder("\n");
        for (String vInfo : vInfoArr) {
            sb.append(vInfo).append('\n');
        }

        // Retrieve any application specific info as well
        if (_helperClass != null) {
            try {
                // A failure to load, create or call the helper is only logged as a warning; the
                // manifest lines are still logged.
                Class clazz = Class.forName(_helperClass);
                DumpVersionHelper appVer = (DumpVersionHelper) clazz.newInstance();
                sb.append(appVer.getAdditionalVersionInfo());
            } catch (Exception x) {
                _log.warn("Unable to load class from " + _helperClass, x);
            }
        }
    _log.info(sb);

    }

  public void unconfigure() {
        _vendors = DEFAULT_VENDORS;
        _names = DEFAULT_NAMES;
        _nameAttrib = DEFAULT_NAME_ATTR;
        _changeIdAttrib = DEFAULT_CHANGE_ID_ATTR;
        _helperClass = null;
    }

    private boolean isValidVendor(Manifest mf) {
        if (_vendors == null || _vendors.length == 0) {
            return true;
        }

        // Check the vendor to see if it matches one in our allowed list
        String vendor = mf.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VENDOR);

        // Once a vendor list is set, a manifest with no Implementation-Vendor never matches.
        for (String v : _vendors) {
            if (vendor != null && vendor.startsWith(v)) {
                return true;
            }
        }

        return false;
    }

    private boolean isValidName(Manifest mf) {
        // The name filter applies only when an attribute name and at least one substring are both
        // configured.
        if (_nameAttrib == null || _nameAttrib.length() == 0 || _names == null || _names.length == 0) {
            return true;
        }

        String name = mf.getMainAttributes().getValue(_nameAttrib);
        if (name != null) {
            for (String p : _names) {
                if (name.contains(p)) {
                    return true;
                }
            }
        }

        return false;
    }

    private String getVersionInfo(URL url, Manifest mf) {
        // Retrieve the filesystem path from the URL (Retrieves full path to jar from jar:file:/path/to/jar
        // Removing leading jar: and trailing ! (Specifically for when we get url of form jar:file:/path/to/jar.jar
        String path = url.getPath();
        String protocol = url.getProtocol();
        if ("jar".equalsIgnoreCase(protocol)) {
            // For jar:file:/opt/lib/x.jar!/META-INF/MANIFEST.MF, getPath gives
            // file:/opt/lib/x.jar!/META-INF/MANIFEST.MF, and the slice between the first colon and
            // the last "!" is /opt/lib/x.jar.
            path = path.substring(path.indexOf(":") + 1, path.lastIndexOf("!"));
        } else {
            //if URL is of form file:/path/to/MANIFEST.MF, remove MANIFEST.MF file and output the parent path
            path = path.substring(0, path.length() - MANIFEST_LOCS[0].length());
        }

        //extra leading / for Win32 machines
        if (ComdevHelper.cIsWin32 && path.startsWith("/")) {
            // On Windows a path such as /C:/lib/x.jar becomes C:/lib/x.jar.
            path = path.substring(1);
        }

        Attributes attribs = mf.getMainAttributes();

        StringBuilder sb = new StringBuilder();
        // StringBuilder appends a missing attribute as the text null.
        sb.append(attribs.getValue(Attributes.Name.IMPLEMENTATION_TITLE)).append(" ");
        sb.append(attribs.getValue(Attributes.Name.IMPLEMENTATION_VERSION));
        if (_changeIdAttrib != null && _changeIdAttrib.length() > 0) {
            sb.append(" Change-Id: ").append(attribs.getValue(_changeIdAttrib));
        }
        sb.append(" [").append(path).append("]");

        return sb.toString();
    }
}

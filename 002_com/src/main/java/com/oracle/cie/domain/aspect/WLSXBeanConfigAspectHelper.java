package com.oracle.cie.domain.aspect;

import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.JMSSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SubDeploymentType;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The aspect helper of the domain configuration: the general XML bean helpers, plus the system
 * resources of a domain (their descriptor files) and the targets of JMS sub-deployments.
 */
public class WLSXBeanConfigAspectHelper extends XBeanConfigAspectHelper {

    private static WLSXBeanConfigAspectHelper _instance = null;

    public static synchronized WLSXBeanConfigAspectHelper getInstance() {
        if (_instance == null) {
            _instance = new WLSXBeanConfigAspectHelper();
        }
        return _instance;
    }

    /**
     * The names of the descriptor files of the domain's system resources, each under the config
     * folder (e.g. "config/jdbc/ds-jdbc.xml").
     */
    public List<String> getSystemResourceNames(ConfigAspect domainConfig) {
        return new ArrayList<String>(Arrays.asList(
            ((XBeanDomainConfigAspect) domainConfig.getUnfilteredAspect()).getSystemResourceNames()));
    }

    /**
     * The descriptor file of a system resource, relative to the config folder: the one it names,
     * else the usual one of its kind (jdbc/NAME-jdbc.xml, jms/NAME-jms.xml,
     * coherence/NAME-coherence.xml, diagnostics/NAME.xml), its name in lower case.
     */
    public static String getSystemResourceFileName(SystemResourceType res) {
        String fileName = res.getDescriptorFileName();
        if (fileName != null && fileName.length() > 0) {
            return fileName;
        }
        String name = res.getName().toLowerCase();
        if (res instanceof JDBCSystemResourceType) {
            return "jdbc/" + name + "-jdbc.xml";
        } else if (res instanceof JMSSystemResourceType) {
            return "jms/" + name + "-jms.xml";
        } else if (res instanceof CoherenceClusterSystemResourceType) {
            return "coherence/" + name + "-coherence.xml";
        } else if (res instanceof WLDFSystemResourceType) {
            return "diagnostics/" + name + ".xml";
        }
        return name + ".xml";
    }

    /** The targets of a comma-separated target list; empty for null. */
    public static List<String> getListOfTargets(String targets) {
        List<String> result = new ArrayList<String>();
        if (targets != null) {
            for (String target : targets.split(",")) {
                target = target.trim();
                if (target.length() > 0) {
                    result.add(target);
                }
            }
        }
        return result;
    }

    /** Adds a target to the sub-deployment's target list, unless it is there. */
    public static void addSubDeploymentTarget(SubDeploymentType sub, String target) {
        List<String> targets = getListOfTargets(sub.getTarget());
        if (!targets.contains(target)) {
            targets.add(target);
            sub.setTarget(join(targets));
        }
    }

    /** Takes a target out of the sub-deployment's target list. */
    public static void removeSubDeploymentTarget(SubDeploymentType sub, String target) {
        List<String> targets = getListOfTargets(sub.getTarget());
        if (targets.remove(target)) {
            sub.setTarget(join(targets));
        }
    }

    private static String join(List<String> targets) {
        StringBuilder sb = new StringBuilder();
        for (String t : targets) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(t);
        }
        return sb.toString();
    }
}

package com.oracle.glcm.patch.auto;

import com.oracle.cie.common.util.ResourceBundleManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Messages, names and locations shared by the patch automation.
 */
public final class OPatchAutoHelper {

    /** Marks the lines of a remote session's output that carry reported messages. */
    public static final String OPATCHAUTO_REMOTE_MESSAGE_INDICATOR = "OPATCHAUTO_REMOTE_MESSAGE:";

    public static final String NAMESPACE = "opatchauto";

    /** The system property naming the automation's home (the folder holding its scripts and session files). */
    public static final String OPATCHAUTO_HOME_PROPERTY = "opatchauto.home";

    static {
        // the automation's message bundles (SystemInfoGenerator names the same ones)
        ResourceBundleManager.manageBundle(NAMESPACE, "resources/opatchautodb/messages");
        ResourceBundleManager.manageBundle(NAMESPACE, "resources/opatchautodb/opatchauto-db");
        ResourceBundleManager.setPrefix(NAMESPACE, "OPATCHAUTO");
    }

    private OPatchAutoHelper() {
    }

    /** The full text of a published message: its id, its text with the arguments filled in. */
    public static String getPublishedMessage(String messageID, Object... args) {
        return ResourceBundleManager.getPublishedMessage(NAMESPACE, messageID, args).getFullMessage();
    }

    public static String getLocalizedString(String key, Object... args) {
        String text = ResourceBundleManager.getString(NAMESPACE, key);
        return args == null || args.length == 0 ? text : MessageFormat.format(text, args);
    }

    public static String getCurrentDateTimeStamp(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /** The automation's home: the opatchauto.home setting, else the working directory. */
    public static String getOPatchAutoHome() {
        return System.getProperty(OPATCHAUTO_HOME_PROPERTY, System.getProperty("user.dir"));
    }

    /** The name of the host this session runs on. */
    public static String getOPatchAutoHost() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }
}

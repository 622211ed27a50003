package com.oracle.cie.domain;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.view.ApplicationView;
import com.oracle.cie.domain.view.DomainView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Builds the view of the files a template made from a domain takes (see DomainView): the domain's
 * own files, and an application view for each application of the domain. An application inside
 * the domain keeps its path; one inside an Oracle home (an internal path of the template) keeps a
 * variable path; any other one is imported into the template's applications directory.
 * The path checks work on the template whose view was built last.
 */
public class ApplicationBuilderHelper {

    /** The template's directory for imported applications. */
    public static final String APPLICATIONS_DIRECTORY = "_apps_";

    private static final String SOURCE_PATH = WLSAspectTypeMap.PATH;

    private static DomainTemplate s_template;

    /** The template's domain view, built from its location and applications the first time. */
    public static DomainView getDomainView(DomainTemplate template) {
        s_template = template;
        DomainView view = template.getDomainView();
        if (view == null) {
            view = new DomainView();
            File root = template.getLocation();
            view.setRoot(root.getName());
            String[] reserved = getReservedFiles(template);
            File[] children = root.listFiles();
            if (children != null) {
                for (File child : children) {
                    addDomainFiles(view, child, child.getName(), reserved);
                }
            }
            for (ApplicationView av : createApplicationViews(template)) {
                view.addApplicationView(av);
            }
            template.setDomainView(view);
        }
        return view;
    }

    private static void addDomainFiles(DomainView view, File file, String rel, String[] reserved) {
        if (ReservedFileHelper.isReserved(rel, reserved)) {
            return;
        }
        view.addFile("./" + rel, slashed(file.getPath()), false);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                addDomainFiles(view, child, rel + "/" + child.getName(), reserved);
            }
        }
    }

    private static List<ApplicationView> createApplicationViews(DomainTemplate template) {
        List<ApplicationView> views = new ArrayList<ApplicationView>();
        String domainDir = slashed(template.getLocation().getAbsolutePath()) + "/";
        AppViewPathDelegate delegate = template.getAppViewPathDelegate();
        for (ConfigAspect app : template.getApplications()) {
            String name = app.getString(WLSAspectTypeMap.NAME);
            String source = app.getString(SOURCE_PATH);
            if (source == null) {
                continue;
            }
            File file = new File(source);
            if (!file.isAbsolute()) {
                file = new File(template.getLocation(), source);
            }
            String path = slashed(file.getAbsolutePath());
            ApplicationView av;
            if (path.startsWith(domainDir)) {
                av = new ApplicationView(name, path, "./" + path.substring(domainDir.length()), true);
            } else {
                String internal;
                if (delegate != null) {
                    internal = delegate.getInternalPath(name, path);
                } else {
                    internal = isInternalPath(path) ? getVariablizedInternalPath(path) : path;
                }
                if (!internal.equals(path)) {
                    views.add(new ApplicationView(name, path, internal, true));
                    continue;
                }
                String imported = "./" + APPLICATIONS_DIRECTORY + "/" + file.getName();
                av = new ApplicationView(name, path, imported, false);
            }
            av.addFile(av.getImportedPath(), path, true);
            views.add(av);
        }
        return views;
    }

    /** The domain view's applications. */
    public static List<ApplicationView> getApplicationsList(DomainTemplate template) {
        return getDomainView(template).getApplicationViews();
    }

    public static boolean hasApplications(DomainTemplate template) {
        ConfigAspect[] apps = template.getApplications();
        return apps != null && apps.length > 0;
    }

    /** Takes the selection of the applications into the template, with their template paths. */
    public static void setSelectedApps(DomainTemplate template) {
        setSelectedApps(template, true);
    }

    /**
     * Removes the applications not taken from the template; with <code>setPaths</code>, the
     * applications taken get their template path as source path.
     */
    public static void setSelectedApps(DomainTemplate template, boolean setPaths) {
        for (ApplicationView av : getApplicationsList(template)) {
            ConfigAspect app = findApplication(template, av.getName());
            if (app == null) {
                continue;
            }
            if (!av.isSelected()) {
                template.removeApplication(app);
            } else if (setPaths) {
                String path = av.getImportedPath();
                app.setValue(SOURCE_PATH, path.startsWith("./") ? path.substring(2) : path);
            }
        }
    }

    private static ConfigAspect findApplication(DomainTemplate template, String name) {
        for (ConfigAspect app : template.getApplications()) {
            if (name != null && name.equals(app.getString(WLSAspectTypeMap.NAME))) {
                return app;
            }
        }
        return null;
    }

    /**
     * The paths (relative to the domain) that the domain tree doesn't take: the sources of the
     * applications inside the domain, which the application views hold.
     */
    public static String[] getReservedFiles(DomainTemplate template) {
        List<String> reserved = new ArrayList<String>();
        String domainDir = slashed(template.getLocation().getAbsolutePath()) + "/";
        for (ConfigAspect app : template.getApplications()) {
            String source = app.getString(SOURCE_PATH);
            if (source == null) {
                continue;
            }
            File file = new File(source);
            if (!file.isAbsolute()) {
                file = new File(template.getLocation(), source);
            }
            String path = slashed(file.getAbsolutePath());
            if (path.startsWith(domainDir)) {
                reserved.add(path.substring(domainDir.length()));
            }
        }
        return reserved.toArray(new String[reserved.size()]);
    }

    /** Whether the path lies in one of the template's internal paths (an Oracle home). */
    public static boolean isInternalPath(String path) {
        return getInternalPrefix(path) != null;
    }

    /** The path with its internal prefix replaced by the variable that stands for it. */
    public static String getVariablizedInternalPath(String path) {
        String prefix = getInternalPrefix(path);
        if (prefix == null) {
            return path;
        }
        return s_template.getInternalPaths().get(prefix) + path.substring(prefix.length());
    }

    private static String getInternalPrefix(String path) {
        Map<String, String> internal = s_template == null ? null : s_template.getInternalPaths();
        String found = null;
        if (internal != null && path != null) {
            String p = slashed(path);
            for (String prefix : internal.keySet()) {
                String sp = slashed(prefix);
                if ((p.equals(sp) || p.startsWith(sp.endsWith("/") ? sp : sp + "/"))
                    && (found == null || prefix.length() > found.length())) {
                    found = prefix;
                }
            }
        }
        return found;
    }

    /** Whether the path starts with a drive letter (e.g. "C:"). */
    public static boolean isOnDosDrive(String path) {
        return path != null && path.length() >= 2 && Character.isLetter(path.charAt(0))
            && path.charAt(1) == ':';
    }

    /** Whether the path (relative to the domain when not absolute) is a directory. */
    public static boolean isDirectory(String path) {
        File file = new File(path);
        if (!file.isAbsolute() && s_template != null) {
            file = new File(s_template.getLocation(), path);
        }
        return file.isDirectory();
    }

    /**
     * The template path of a node of the domain builder's tree (the domain tree and the
     * application tree under one root): "./" for their roots, null for the common root.
     */
    public static String getRelativePath(DefaultMutableTreeNode node) {
        TreeNode[] path = node.getPath();
        if (path.length < 2) {
            return null;
        }
        StringBuilder sb = new StringBuilder(".");
        for (int i = 2; i < path.length; i++) {
            sb.append('/').append(path[i].toString());
        }
        return path.length == 2 ? "./" : sb.toString();
    }

    /** Whether the node is in the application tree. */
    public static boolean isUnderAppTree(DefaultMutableTreeNode node, DomainTemplate template) {
        TreeNode[] path = node.getPath();
        return path.length >= 2 && DomainView.APPLICATION_ROOT.equals(path[1].toString());
    }

    /** Whether the node is a file of an application taken, not one added to the application tree. */
    public static boolean isNonDefaultAppFile(DefaultMutableTreeNode node, DomainTemplate template) {
        DomainView view = template.getDomainView();
        return view != null && view.isNonDefaultAppFile(getRelativePath(node));
    }

    /** The file a node of the domain builder's tree stands for, or null. */
    public static File getActualFile(DefaultMutableTreeNode node, DomainTemplate template) {
        DomainView view = template.getDomainView();
        String rel = getRelativePath(node);
        String source = view == null || rel == null ? null : view.getAllFiles().get(rel);
        return source == null ? null : new File(source);
    }

    private static String slashed(String path) {
        return path.replace('\\', '/');
    }
}

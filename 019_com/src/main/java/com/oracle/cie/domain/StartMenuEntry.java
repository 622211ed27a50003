package com.oracle.cie.domain;

/**
 * One Windows start-menu shortcut of a domain: the program it starts (through the shell), its
 * arguments and working directory, the shortcut's name (link), tool tip and icon, and the folder
 * of the start menu it goes in. {@link #genXMLEntry()} gives the entry as an element of a
 * template's start-menu file (startmenu.xml, root element startMenuInfo).
 */
public class StartMenuEntry {
    private String _program = "";
    private String _args = "";
    private String _link = "";
    private String _wdir = "";
    private String _tooltip = "";
    private String _icon = "";
    private String _shell = "";
    private String _folder = "";

    public String getProgram() { return _program; }
    public void setProgram(String program) { _program = program; }

    public String getArgs() { return _args; }
    public void setArgs(String args) { _args = args; }

    public String getLink() { return _link; }
    public void setLink(String link) { _link = link; }

    public String getWDir() { return _wdir; }
    public void setWDir(String wdir) { _wdir = wdir; }

    public String getTooltip() { return _tooltip; }
    public void setTooltip(String tooltip) { _tooltip = tooltip; }

    public String getIcon() { return _icon; }
    public void setIcon(String icon) { _icon = icon; }

    public String getShell() { return _shell; }
    public void setShell(String shell) { _shell = shell; }

    public String getFolder() { return _folder; }
    public void setFolder(String folder) { _folder = folder; }

    /**
     * @return this entry as a startMenuEntry element, its fields as attributes
     */
    public String genXMLEntry() {
        StringBuilder sb = new StringBuilder("      <startMenuEntry");
        attr(sb, "link", _link);
        attr(sb, "folder", _folder);
        attr(sb, "shell", _shell);
        attr(sb, "program", _program);
        attr(sb, "args", _args);
        attr(sb, "wdir", _wdir);
        attr(sb, "tooltip", _tooltip);
        attr(sb, "icon", _icon);
        return sb.append("/>\n").toString();
    }

    private static void attr(StringBuilder sb, String name, String value) {
        if (value == null) {
            return;
        }
        sb.append(' ').append(name).append("=\"");
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        sb.append('"');
    }
}

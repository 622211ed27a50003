package com.oracle.cie.gdr.dao.pad;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * The part a "file" and a "directory" rule of a file map filter share: the path they name (a literal
 * dest, a regular expression or a wildcard) and whether the entries they match are forced into the diff.
 */
public abstract class FileBase extends AbstractDataHandlerWrapper {

    public FileBase(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getDest() {
        return getStringAttribute("dest");
    }

    public void setDest(String dest) {
        setAttribute("dest", dest);
    }

    public String getRegex() {
        return getStringAttribute("regex");
    }

    public void setRegex(String regex) {
        setAttribute("regex", regex);
    }

    public String getWildcard() {
        return getStringAttribute("wildcard");
    }

    public void setWildcard(String wildcard) {
        setAttribute("wildcard", wildcard);
    }

    public boolean isForce() {
        return getBooleanAttribute("force");
    }

    public void setForce(boolean force) {
        setAttribute("force", force);
    }

    /**
     * @return whether the path (an entry path starting with "/") is the one this rule names: its regex
     * matches it, else its dest names it, else its wildcard ("*" any characters) matches it
     */
    public boolean matches(String path) {
        if (path == null) {
            return false;
        }
        if (getRegex() != null && !getRegex().isEmpty()) {
            return path.matches(getRegex());
        }
        if (getDest() != null && !getDest().isEmpty()) {
            return path.equals(getDest()) || path.equals("/" + getDest());
        }
        if (getWildcard() != null && !getWildcard().isEmpty()) {
            String regex = ("\\Q" + getWildcard() + "\\E").replace("*", "\\E.*\\Q");
            return path.matches(regex) || path.matches("/" + regex);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName().toLowerCase());
        if (getDest() != null) text.append(" dest=").append(getDest());
        if (getRegex() != null) text.append(" regex=").append(getRegex());
        if (getWildcard() != null) text.append(" wildcard=").append(getWildcard());
        if (isForce()) text.append(" force");
        return text.toString();
    }
}

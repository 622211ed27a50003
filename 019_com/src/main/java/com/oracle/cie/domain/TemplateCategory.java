package com.oracle.cie.domain;

import java.util.Arrays;

/**
 * The category a template is filed under in the template tree: its name, whose parts are
 * separated by '/' (e.g. "Domains/Samples").
 */
public class TemplateCategory {

    private final String _name;
    private final String[] _parts;

    public TemplateCategory(String name) {
        _name = name;
        _parts = name.split("/");
    }

    /**
     * @return the part at the index, from the top of the category
     */
    public String getPart(int index) {
        return _parts[index];
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof TemplateCategory) && Arrays.equals(_parts, ((TemplateCategory) o)._parts);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(_parts);
    }

    @Override
    public String toString() {
        return _name;
    }
}

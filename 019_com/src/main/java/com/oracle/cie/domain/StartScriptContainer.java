package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.startscripts.Script;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The start scripts of a template or domain (the script entries of its startscript.xml), in the
 * order they were added.
 */
public class StartScriptContainer implements Iterable<Script> {

    private final List<Script> _scripts = new ArrayList<Script>();

    public void add(Script script) {
        _scripts.add(script);
    }

    /** Adds all the scripts of the other container. */
    public void add(StartScriptContainer scripts) {
        _scripts.addAll(scripts._scripts);
    }

    /** The first script of that name, or null. */
    public Script get(String name) {
        for (Script script : _scripts) {
            if (name != null && name.equals(script.getName())) {
                return script;
            }
        }
        return null;
    }

    public Iterator<Script> iterator() {
        return _scripts.iterator();
    }

    public boolean isEmpty() {
        return _scripts.isEmpty();
    }
}

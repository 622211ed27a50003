package com.oracle.cie.domain.startup;

import com.oracle.cie.domain.xml.startscripts.ScriptType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A run of start-script commands, in order, and what kinds of settings they set (system
 * properties, library path, 32/64 bit memory, other JVM arguments). The kinds decide which
 * global commands ServerStartupConfigEnv.getGlobalScripts adds after all sections.
 */
public class ScriptSection {

    private final List<ScriptType> _scripts = new ArrayList<ScriptType>();

    private boolean _hasSystemProperty;
    private boolean _hasJavaLibrayPath;
    private boolean _has32BitMemorySetting;
    private boolean _has64BitMemorySetting;
    private boolean _hasGenericJVMArgs;

    public void addScript(ScriptType script) {
        if (script != null) {
            _scripts.add(script);
        }
    }

    public void addAll(Collection<? extends ScriptType> scripts) {
        if (scripts != null) {
            for (ScriptType script : scripts) {
                addScript(script);
            }
        }
    }

    /** Appends the other section's commands and takes over the kinds of settings it sets. */
    public void add(ScriptSection other) {
        if (other != null) {
            _scripts.addAll(other._scripts);
            setAttributes(other);
        }
    }

    /** Marks every kind of setting that the other section sets; kinds already set stay set. */
    public void setAttributes(ScriptSection other) {
        if (other == null) {
            return;
        }
        _hasSystemProperty |= other._hasSystemProperty;
        _hasJavaLibrayPath |= other._hasJavaLibrayPath;
        _has32BitMemorySetting |= other._has32BitMemorySetting;
        _has64BitMemorySetting |= other._has64BitMemorySetting;
        _hasGenericJVMArgs |= other._hasGenericJVMArgs;
    }

    public ScriptType[] getScripts() {
        return _scripts.toArray(new ScriptType[_scripts.size()]);
    }

    public boolean isEmpty() {
        return _scripts.isEmpty();
    }

    public boolean hasSystemProperty() {
        return _hasSystemProperty;
    }

    public void setHasSystemProperty(boolean value) {
        _hasSystemProperty = value;
    }

    public boolean hasJavaLibrayPath() {
        return _hasJavaLibrayPath;
    }

    public void setHasJavaLibrayPath(boolean value) {
        _hasJavaLibrayPath = value;
    }

    public boolean has32BitMemorySetting() {
        return _has32BitMemorySetting;
    }

    public void setHas32BitMemorySetting(boolean value) {
        _has32BitMemorySetting = value;
    }

    public boolean has64BitMemorySetting() {
        return _has64BitMemorySetting;
    }

    public void setHas64BitMemorySetting(boolean value) {
        _has64BitMemorySetting = value;
    }

    public boolean hasGenericJVMArgs() {
        return _hasGenericJVMArgs;
    }

    public void setHasGenericJVMArgs(boolean value) {
        _hasGenericJVMArgs = value;
    }
}

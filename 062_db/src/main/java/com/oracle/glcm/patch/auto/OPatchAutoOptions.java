package com.oracle.glcm.patch.auto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The options of a patch automation session, read from its arguments: "-name value" for an
 * option, "-name" for a switch, and the patch location as the argument without a name. Every
 * option the automation knows is there (with a null value when not given).
 */
public class OPatchAutoOptions {

    private static final String[] VALUE_OPTIONS = {
        "home", "database", "wallet", "log", "logLevel", "invPtrLoc", "ocmrf", "systemsnapshotfilepath", "phBaseDir",
        "parentid", "id", "session", "topology", "dg", "shardgroup", "shardspace", "host", "port", "sid", "service",
        "family", "patch.location", "patch.base.directory"
    };

    private static final String[] SWITCHES = {
        "analyze", "remote", "nonrolling", "generatesteps", "norestart", "force_conflict", "binary", "sdb", "sidbonly"
    };

    private final Map<String, OPatchAutoOption> options = new LinkedHashMap<String, OPatchAutoOption>();

    public OPatchAutoOptions(String... args) throws OPatchAutoException {
        for (String name : VALUE_OPTIONS) {
            options.put(name, new OPatchAutoOption(name, false));
        }
        for (String name : SWITCHES) {
            options.put(name, new OPatchAutoOption(name, true));
        }
        for (int i = 0; i < args.length; i++) {
            if (!args[i].startsWith("-")) {
                getOption("patch.location").setValue(args[i]);
                continue;
            }
            OPatchAutoOption option = getOption(args[i].substring(1));
            if (option.isSwitch()) {
                option.setValue(Boolean.TRUE.toString());
            } else if (i + 1 < args.length) {
                option.setValue(args[++i]);
            } else {
                throw new OPatchAutoException("The option " + args[i] + " needs a value");
            }
        }
        if (getOption("patch.base.directory").getValue() == null) {
            getOption("patch.base.directory").setValue(getOption("phBaseDir").getValue());
        }
    }

    /** The option of the given name. */
    public OPatchAutoOption getOption(String name) throws OPatchAutoException {
        OPatchAutoOption option = options.get(name);
        if (option == null) {
            throw new OPatchAutoException("Unknown option " + name);
        }
        return option;
    }
}

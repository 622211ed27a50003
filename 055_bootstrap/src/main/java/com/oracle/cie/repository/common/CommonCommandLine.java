package com.oracle.cie.repository.common;

import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.repository.common.config.RepoCommonConfig;
import com.oracle.cie.repository.common.exceptions.RepositoryCommonException;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The command line the repository tools share: {@code -localRepo <dir>}, {@code -repoURL <url>} (each may be
 * repeated), {@code -log <dest>}, {@code -logLevel <level>}, {@code -help}, and the tool's own
 * {@code -<name> <value>} arguments.
 */
public abstract class CommonCommandLine {

    private static Map<String, String> _additionalArgumentValues = new LinkedHashMap<String, String>();

    /**
     * Reads the arguments: the repositories they name and the tool's own arguments (their values then from
     * {@link #getAdditionalArgumentValues()}); sets up logging to the -log destination (the default given).
     *
     * @param additionalArgs the tool's own argument names and their descriptions (the usage)
     * @throws RepositoryCommonException for an unknown argument or one without its value; -help gives the usage
     */
    protected static RepoCommonConfig getRepoCommonConfig(String[] args, Map<String, String> additionalArgs, String logDestination)
        throws RepositoryCommonException, RestException {
        Map<String, String> values = new LinkedHashMap<String, String>();
        List<Repository> repositories = new ArrayList<Repository>();
        String log = logDestination;
        String logLevel = "INFO";
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.equals("-help")) {
                throw new RepositoryCommonException(usage(additionalArgs));
            }
            if (!arg.startsWith("-") || i + 1 >= args.length) {
                throw new RepositoryCommonException("Unexpected argument \"" + arg + "\"\n" + usage(additionalArgs));
            }
            String name = arg.substring(1);
            String value = args[++i];
            if (name.equals("localRepo") || name.equals("repoURL")) {
                repositories.add(RestFactory.getRepository(null, value, null, null));
            } else if (name.equals("log")) {
                log = value;
            } else if (name.equals("logLevel")) {
                logLevel = value;
            } else if (additionalArgs != null && additionalArgs.containsKey(name)) {
                values.put(name, value);
            } else {
                throw new RepositoryCommonException("Unknown argument \"" + arg + "\"\n" + usage(additionalArgs));
            }
        }
        LogFactory.getFactory().setupLogging(log, logLevel, new String[] {});
        _additionalArgumentValues = values;
        return new RepoCommonConfig(repositories);
    }

    /**
     * @return the values of the tool's own arguments read last
     */
    protected static Map<String, String> getAdditionalArgumentValues() {
        return _additionalArgumentValues;
    }

    private static String usage(Map<String, String> additionalArgs) {
        StringBuilder usage = new StringBuilder("Arguments: [-localRepo <dir>] [-repoURL <url>] [-log <dest>] [-logLevel <level>]");
        if (additionalArgs != null) {
            for (Map.Entry<String, String> arg : additionalArgs.entrySet()) {
                usage.append(" [-").append(arg.getKey()).append(' ').append(arg.getValue()).append(']');
            }
        }
        return usage.toString();
    }
}

/*
 * Holds one command's exit code and output as an immutable pair.
 */
package com.oracle.glcm.patch.auto.db.product.executor;

/** Results of running commands. */
public final class ExecutionResult {

    private ExecutionResult() {
    }

    /** The exit code and output of one command. */
    public static class CommandExecutionResult {
        private final int exitCode;
        private final String output;

        public CommandExecutionResult(int exitCode, String output) {
            this.exitCode = exitCode;
            this.output = output;
        }

        public int getExitCode() {
            return exitCode;
        }

        public String getOutput() {
            return output;
        }

        /**
         * Only 0 counts; any other code, negative ones included, is a failure.
         */
        public boolean isSuccess() {
            return exitCode == 0;
        }
    }
}

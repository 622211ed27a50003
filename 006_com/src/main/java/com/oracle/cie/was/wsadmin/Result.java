package com.oracle.cie.was.wsadmin;

import java.io.ByteArrayOutputStream;

/**
 * The result returned from running wsadmin commands.
 */
public class Result {
    /**
     * Both streams start empty, so append and the getters never meet a null array.
     */
    private byte[] stdout = new byte[0];
    private byte[] stderr = new byte[0];

    /**
     * @param out captured standard output
     * @param err captured standard error
     */
    public Result(ByteArrayOutputStream out,
            ByteArrayOutputStream err) {
        this.stdout = out.toByteArray();
        this.stderr = err.toByteArray();
    }

    /**
     * Appends the output of another result to this one.
     * @param wr
     */
    public void append(Result wr) {
        // The other result's bytes go after this one's, so 3 bytes plus 2 bytes gives 5. An empty
        // side leaves the array as it is.
        if(wr.stdout.length > 0) {
            byte[] newStdout = new byte[stdout.length + wr.stdout.length];
            System.arraycopy(stdout, 0, newStdout, 0, stdout.length);
            System.arraycopy(wr.stdout, 0, newStdout, stdout.length, wr.stdout.length);
            stdout = newStdout;
        }

        if(wr.stderr.length > 0) {
            byte[] newStderr = new byte[stderr.length + wr.stderr.length];
            System.arraycopy(stderr, 0, newStderr, 0, stderr.length);
            System.arraycopy(wr.stderr, 0, newStderr, stderr.length, wr.stderr.length);
            stderr = newStderr;
        }
    }

    /**
     * @return String
     */
    public String getStdoutString() {
        // Decoded with the platform default charset.
        return new String(stdout);
    }

    /**
     * @return String
     */
    public String getStderrString() {
        return new String(stderr);
    }

    @Override
    public String toString() {
        return getStdoutString();
    }

    /**
     * @return String
     */
    public String getDetails() {
        StringBuilder sb = new StringBuilder();
        sb.append("Result: stdout[").append(getStdoutString());
        sb.append("], stderr[").append(getStderrString()).append("]");
        return sb.toString();
    }

    /**
     * @return Returns the stdout.
     */
    public byte[] getStdout() {
        // Returns the internal array, not a copy, so a caller that changes it changes this result.
        return stdout;
    }

    /**
     * @return Returns the stderr.
     */
    public byte[] getStderr() {
        return stderr;
    }
}

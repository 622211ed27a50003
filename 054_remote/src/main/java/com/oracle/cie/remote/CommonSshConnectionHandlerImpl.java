/*
 * Implements the command and file operations of a remote connection handler on top of an SSH exec
 * channel. Every operation ends in the private run, which calls the subclass's connect and then
 * opens a channel on _clientSession, so connect must leave that session set. The exec variants
 * turn a non-zero exit status into an exception carrying stderr, while exists uses the status
 * itself as its answer. delete, exists and getObject pass paths through quote before building
 * shell commands.
 */
package com.oracle.cie.remote;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.Map;

import org.apache.sshd.client.SshClient;
import org.apache.sshd.client.channel.ChannelExec;
import org.apache.sshd.client.channel.ClientChannelEvent;
import org.apache.sshd.client.session.ClientSession;

/**
 * Base of the SSH connection handlers: keeps the client and its session, runs commands on an exec
 * channel and closes both. Subclasses open the session in connect(); every command connects first,
 * so a closed handler reopens on its next use.
 */
public abstract class CommonSshConnectionHandlerImpl implements RemoteConnectionHandler {

    /**
     * Set by the subclass's connect and cleared by close; run reads _clientSession right after
     * calling connect.
     */
    protected SshClient _sshClient;
    protected ClientSession _clientSession;

    private RemoteConnectionHost _host;

    @Override
    public RemoteConnectionHost getHost() {
        return _host;
    }

    @Override
    public void setHost(RemoteConnectionHost host) {
        _host = host;
    }

    @Override
    public boolean isConnected() {
        // Counts as connected only when a session exists, is still open and has finished
        // authentication.
        return _clientSession != null && _clientSession.isOpen() && _clientSession.isAuthenticated();
    }

    @Override
    public void close() {
        try {
            if (_clientSession != null) {
                _clientSession.close(true);
            }
            if (_sshClient != null) {
                _sshClient.stop();
            }
        } finally {
            // Both references are cleared in finally, even if close or stop throws, so isConnected
            // is false afterwards.
            _clientSession = null;
            _sshClient = null;
        }
    }

    @Override
    public String exec(String command) throws RemoteConnectionException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exec(command, out, null);
        return out.toString();
    }

    @Override
    public String exec(String command, String input) throws RemoteConnectionException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The text is encoded as UTF-8 and fed to the command as its standard input.
        exec(command, new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), out, null);
        return out.toString();
    }

    @Override
    public void exec(String command, OutputStream out, Map<String, String> env) throws RemoteConnectionException {
        exec(command, null, out, env);
    }

    private void exec(String command, InputStream in, OutputStream out, Map<String, String> env)
        throws RemoteConnectionException {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        int status = run(command, in, out, err, env);
        // Standard output has already been written to out; only a non-zero status throws, with the
        // trimmed stderr text in the message.
        if (status != 0) {
            throw new RemoteConnectionException("Command \"" + command + "\" on host " + getHost() +
                                                " ended with exit status " + status + ": " +
                                                err.toString().trim());
        }
    }

    @Override
    public boolean exists(String path) throws RemoteConnectionException {
        // Both output streams are discarded. Any non-zero status, including a failure of test
        // itself, counts as not existing.
        return run("test -e " + quote(path), null, new ByteArrayOutputStream(), new ByteArrayOutputStream(), null) == 0;
    }

    @Override
    public void delete(String path, boolean recursive, boolean force) throws RemoteConnectionException {
        // For example, delete("/tmp/a b", true, true) runs rm -r -f '/tmp/a b'; a non-zero status
        // from rm throws through exec.
        exec("rm " + (recursive ? "-r " : "") + (force ? "-f " : "") + quote(path));
    }

    @Override
    public Object getObject(String path) throws RemoteConnectionException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exec("cat " + quote(path), out, null);
        // The whole file is buffered in memory through cat, then exactly one serialized object is
        // read from it. Read and class errors are wrapped with the path and host.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(out.toByteArray()))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RemoteConnectionException("Cannot read the object in " + path + " on host " + getHost(), e);
        }
    }

    /**
     * Runs a command on a new exec channel, with the given standard input (none when null), and
     * returns its exit status.
     */
    private int run(String command, InputStream in, OutputStream out, OutputStream err, Map<String, String> env)
        throws RemoteConnectionException {
        // Runs before every command, so a handler that was closed or never connected is
        // reconnected here first.
        connect();
        try (ChannelExec channel = _clientSession.createExecChannel(command, StandardCharsets.UTF_8, null, env)) {
            if (in != null) {
                channel.setIn(in);
            }
            channel.setOut(out);
            channel.setErr(err);
            // verify blocks until the channel is open or throws if opening fails.
            channel.open().verify();
            // A timeout of 0 means no time limit in this library, so the call waits until the
            // remote command's channel closes.
            channel.waitFor(EnumSet.of(ClientChannelEvent.CLOSED), 0L);
            Integer status = channel.getExitStatus();
            // The channel closed without reporting an exit status, so success or failure cannot be
            // told and the call throws.
            if (status == null) {
                throw new RemoteConnectionException("Command \"" + command + "\" on host " + getHost() +
                                                    " returned no exit status");
            }
            return status;
        } catch (IOException e) {
            throw new RemoteConnectionException("Failed to run \"" + command + "\" on host " + getHost(), e);
        }
    }

    private static String quote(String value) {
        // Wraps the value in single quotes for the remote shell and writes each embedded quote as
        // '\'' (close, escaped quote, reopen), so it's becomes 'it'\''s'.
        return "'" + value.replace("'", "'\\''") + "'";
    }
}

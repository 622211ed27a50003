package com.oracle.cie.common.util.reporting;

import com.oracle.cie.common.util.reporting.messages.TypedMessage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base of the receivers: reads the messages a reporter of the same kind wrote. With a message
 * indicator, only the text between pairs of indicators is read, so the stream may carry other
 * output too.
 */
public abstract class CommonReceiver {

    private final InputStream _in;
    private boolean _closed;

    protected CommonReceiver(InputStream in) throws ReportingException {
        this(in, null);
    }

    protected CommonReceiver(InputStream in, String messageIndicator) throws ReportingException {
        if (in == null) {
            throw new ReportingException("The input stream was null.");
        }
        _in = messageIndicator == null || messageIndicator.isEmpty() ? in : new FramedInputStream(in, messageIndicator);
        configure();
    }

    /**
     * @return the stream of message text (without the indicators and what stands outside them).
     */
    protected InputStream getIn() {
        return _in;
    }

    public boolean isClosed() {
        return _closed;
    }

    public void close() throws ReportingException {
        _closed = true;
        try {
            _in.close();
        } catch (IOException e) {
            throw new ReportingException("Failed to close the receiver's stream.", e);
        }
    }

    /**
     * @return the next message, unescaped; null at the end of the stream.
     */
    public TypedMessage nextMessage() throws ReportingException {
        TypedMessage message = readNextMessage();
        if (message != null) {
            message.unescape();
        }
        return message;
    }

    /**
     * Sets up reading from getIn(); runs when the receiver is made.
     */
    protected abstract void configure() throws ReportingException;

    /**
     * @return the next message as read, null when there is none.
     */
    public abstract TypedMessage readNextMessage() throws ReportingException;

    /**
     * Passes on only the bytes between an opening and a closing indicator.
     */
    private static class FramedInputStream extends InputStream {
        private final InputStream _source;
        private final byte[] _indicator;
        private boolean _inside;
        // bytes read ahead that matched the start of the indicator
        private final byte[] _pending;
        private int _pendingLength;
        private int _pendingStart;

        FramedInputStream(InputStream source, String indicator) {
            _source = source;
            _indicator = indicator.getBytes(StandardCharsets.UTF_8);
            _pending = new byte[_indicator.length];
        }

        @Override
        public int read() throws IOException {
            while (true) {
                if (_pendingStart < _pendingLength) {
                    // a partial match that turned out to be text
                    int b = _pending[_pendingStart++] & 0xff;
                    if (_inside) {
                        return b;
                    }
                    continue;
                }
                _pendingStart = _pendingLength = 0;
                int b = _source.read();
                if (b < 0) {
                    return -1;
                }
                if (b != (_indicator[0] & 0xff)) {
                    if (_inside) {
                        return b;
                    }
                    continue;
                }
                // read on while the indicator matches
                _pending[_pendingLength++] = (byte) b;
                while (_pendingLength < _indicator.length) {
                    int next = _source.read();
                    if (next < 0) {
                        break;
                    }
                    _pending[_pendingLength++] = (byte) next;
                    if (next != (_indicator[_pendingLength - 1] & 0xff)) {
                        break;
                    }
                }
                if (_pendingLength == _indicator.length && matches()) {
                    _inside = !_inside;
                    _pendingLength = 0;
                }
            }
        }

        private boolean matches() {
            for (int i = 0; i < _indicator.length; i++) {
                if (_pending[i] != _indicator[i]) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            // one byte at a time, so that a read never waits for more than the next message byte
            if (length == 0) {
                return 0;
            }
            int b = read();
            if (b < 0) {
                return -1;
            }
            buffer[offset] = (byte) b;
            return 1;
        }

        @Override
        public void close() throws IOException {
            _source.close();
        }
    }
}

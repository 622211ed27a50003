/*
 * Describes where log output goes: a name, a type tag, an optional level string and an optional
 * OutputStream. Static factories build each kind, and among them only
 * createOutputStreamDestination stores a stream. The type tags are shared DestinationType
 * constants whose int codes are distinct powers of two, and toString switches on that code to
 * build a label.
 */
package com.oracle.cie.common.util.logging;

import java.io.OutputStream;

public class Destination {

    private String _destName;
    private DestinationType _destType;
    private String _level;

    /**
     * The private constructor means the only instances are the five constants below, so identity
     * comparison and getType() codes agree.
     */
    public static class DestinationType {

        public static final int FILE = 1;
        public static final int SYSERR = 2;
        public static final int SYSOUT = 4;
        public static final int NULLTYPE = 8;
        public static final int OUTPUTSTREAM = 16;
        /**
         * This code is never assigned to a constant. toString uses it only as the switch value
         * when _destType is null, so that case falls to default.
         */
        private static final int UNKNOWN = -1;
        public static final DestinationType file = new DestinationType(FILE);
        public static final DestinationType outputStream = new DestinationType(OUTPUTSTREAM);
        public static final DestinationType syserr = new DestinationType(SYSERR);
        public static final DestinationType sysout = new DestinationType(SYSOUT);
        public static final DestinationType nullType = new DestinationType(NULLTYPE);
        private int _type;

        private DestinationType(int type) {
            _type = type;
        }

        public int getType() {
            return _type;
        }
    }

    /**
     * Stays null unless the three-argument constructor is used.
     */
    private OutputStream _outputStream = null;

    public static Destination createNullDestination() {
        return new Destination(null, DestinationType.nullType);
    }

    public static Destination createSystemErrDestination() {
        return new Destination(null, DestinationType.syserr);
    }

    public static Destination createSystemOutDestination() {
        return new Destination(null, DestinationType.sysout);
    }

    public static Destination createOutputStreamDestination(String name, OutputStream os) {
        return new Destination(name, os, DestinationType.outputStream);
    }

    public static Destination createFileDestination(String fileName) {
        return new Destination(fileName, DestinationType.file);
    }

    protected Destination(String destName, DestinationType destType) {
        this._destName = destName;
        this._destType = destType;
    }

    public Destination(String destName, OutputStream os, DestinationType destType) {
        this._destName = destName;
        this._destType = destType;
        this._outputStream = os;
    }
    
    /**
     * @return the _destName
     */
    public String getDestName() {
        return _destName;
    }

    /**
     * @return the _destType
     */
    public DestinationType getDestType() {
        return _destType;
    }

    /**
     * @return the _outputStream
     */
    public OutputStream getOutputStream() {
        return _outputStream;
    }

    public String getLevel() {
        return _level;
    }

    /**
     * LogFactory.addDestination maps this string with Level.ALL as the fallback, so a null or
     * unrecognised level leaves the handler unfiltered.
     */
    public void setLevel(String level) {
        this._level = level;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null type maps to UNKNOWN (-1), which matches no case, so the result is "UNKNOWN"
        // rather than a NullPointerException. For example, a file destination named app.log gives
        // "FILE [app.log]", and a null name prints as "null".
        switch (_destType != null ? _destType._type : DestinationType.UNKNOWN) {
            case DestinationType.FILE:
                sb.append("FILE [").append(_destName).append("]");
                break;
            case DestinationType.SYSOUT:
                sb.append("SYSOUT");
                break;
            case DestinationType.SYSERR:
                sb.append("SYSERR");
                break;
            case DestinationType.NULLTYPE:
                sb.append("NULL");
                break;
            case DestinationType.OUTPUTSTREAM:
                sb.append("OutputStream[").append(_destName).append("]");
                break;
            default:
                sb.append("UNKNOWN");
                break;
        }
        return sb.toString();
    }
    
}

/*
 * Turns a Serializable object into text and back. marshall writes the object with Java
 * serialization, hex-encodes the bytes and prefixes a header that holds the hex length between two
 * marker strings. unmarshall locates that header anywhere in the input and reads exactly the
 * stated number of characters after it. It decodes them and deserializes them through a stream
 * that accepts only the listed class names and rejects proxies. JvmConfig uses this pair to save
 * and restore its state.
 */
package com.oracle.cie.was.jython;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.xml.bind.DatatypeConverter;

public class Serializer {

    public static final String HEADER_MARKER_START = "FACADE9870CAB#";
    public static final String HEADER_MARKER_STOP = "#BAC0897DECAF";

    /**
     * Each class descriptor read from the stream must match one of these names exactly, or
     * deserialization stops with InvalidClassException.
     */
    private static final Set<String> ALLOWED_CLASSES =
	Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
		JvmConfig.class.getName(),
		JvmConfig.ID.class.getName(),
		HashMap.class.getName(),
		ArrayList.class.getName(),
		String.class.getName(),
		// the cell's configuration that createConfig.py read in the shell (WasConfig)
		WasConfig.class.getName(),
		"com.oracle.cie.domain.aspect.AbstractConfigAspect",
		"com.oracle.cie.domain.aspect.XBeanConfigAspect",
		"com.oracle.cie.domain.xml.was.cell.WasCellType",
		"com.oracle.cie.domain.xml.was.config.WasConfigType",
		"com.oracle.cie.domain.xml.was.jms.WasJmsType",
		"com.oracle.cie.domain.xml.was.jdbc.WasJdbcType",
		"org.apache.xmlbeans.impl.values.XmlObjectBase$SerializedRootObject")));

    /**
     * Example: a length of 300 is written as "12C" between the start and stop markers.
     */
    private static String getObjectDataHeader(int len) throws IOException {

	StringBuffer buffer = new StringBuffer();
	buffer.append(HEADER_MARKER_START);
	buffer.append(Integer.toHexString(len).toUpperCase());
	buffer.append(HEADER_MARKER_STOP);

	return buffer.toString();
    }

    private static String getObjectString(String data)
	throws IOException {

	// Returns null when either marker is missing; text before the header and after the stated
	// length is ignored, so the data can sit inside other output.
	int headerStart = data.indexOf(HEADER_MARKER_START);
	if (headerStart == -1) {
	    return null;
	}

	int headerStop = data.indexOf(HEADER_MARKER_STOP);
	if (headerStop == -1) {
	    return null;
	}

	String objectStringLen = data.substring(
		   headerStart + HEADER_MARKER_START.length(), headerStop);

	// A length that is not valid hex throws NumberFormatException, which is unchecked and passes
	// straight to the caller.
	int length = Integer.parseInt(objectStringLen, 16);

	int objectArrayStart = (headerStop + HEADER_MARKER_STOP.length());
	// Example: a header stating 0x12C (300) with only 250 characters after it throws IOException
	// here.
	if ((objectArrayStart + length) > data.length()) {
	    throw new IOException("Object String corrupted");
	}

	return data.substring(objectArrayStart, objectArrayStart + length);
    }

    public static String marshall(Object obj)
	throws IOException {

	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	ObjectOutputStream objectOutputStream =
					   new ObjectOutputStream(baos);
	objectOutputStream.writeObject(obj);
	// Closing flushes the stream so that every byte has reached baos before toByteArray is called.
	objectOutputStream.close();

	byte[] objectByteArray = baos.toByteArray();
	String objectString = encode(objectByteArray);
	// The length counts hex characters, which is twice the number of serialized bytes.
	return getObjectDataHeader(objectString.length()) + objectString;
    }

    private static String encode(byte[] data) {
        return DatatypeConverter.printHexBinary( data );
    }

    private static byte[] decode(String data) {
        // parseHexBinary throws IllegalArgumentException for an odd length or a character that is
        // not hex.
        return DatatypeConverter.parseHexBinary( data );
    }

    public static Object unmarshall(String data)
	throws IOException, ClassNotFoundException {

	String objectString = getObjectString(data);
	if (objectString == null) {
	    return null;
	}	
	byte[] objectByteArray = decode(objectString);
	if (objectByteArray == null) {
	    return null;
	}

	ByteArrayInputStream in = new ByteArrayInputStream(objectByteArray);
	ObjectInputStream objectInputStream = new ObjectInputStream(in) {
		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc)
		    throws IOException, ClassNotFoundException {
		    if (!ALLOWED_CLASSES.contains(desc.getName())) {
			throw new InvalidClassException(desc.getName(),
						"Unexpected class in object data");
		    }
		    return super.resolveClass(desc);
		}

		@Override
		protected Class<?> resolveProxyClass(String[] interfaces)
		    throws IOException, ClassNotFoundException {
		    // Any dynamic proxy in the stream is rejected, whatever its interfaces.
		    throw new InvalidClassException(
			"Unexpected proxy class in object data");
		}
	    };
	// The finally block closes the stream even when readObject throws.
	try {
	    return objectInputStream.readObject();
	} finally {
	    objectInputStream.close();
	}
    }
}

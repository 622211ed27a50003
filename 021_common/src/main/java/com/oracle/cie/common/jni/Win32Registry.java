package com.oracle.cie.common.jni;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Windows registry calls, by key handles as in the Win32 API. Written in Java (no native
 * library): on Windows each call runs the system's reg.exe; on other platforms there is no
 * registry and every key fails to open or to be created (handle -1), as the callers check.
 */
public class Win32Registry {

    private static final Map<Integer, String> s_keys = new HashMap<Integer, String>();
    private static int s_nextHandle = 1;

    private static final String[] TYPES = { "REG_NONE", "REG_SZ", "REG_EXPAND_SZ", "REG_BINARY", "REG_DWORD",
        "REG_DWORD_BIG_ENDIAN", "REG_LINK", "REG_MULTI_SZ", "REG_RESOURCE_LIST", "REG_FULL_RESOURCE_DESCRIPTOR",
        "REG_RESOURCE_REQUIREMENTS_LIST" };

    private Win32Registry() {
    }

    private static boolean isWindows() {
        return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
    }

    private static String hiveName(int hive) {
        switch (hive) {
            case 0x80000000: return "HKCR";
            case 0x80000001: return "HKCU";
            case 0x80000002: return "HKLM";
            case 0x80000003: return "HKU";
            default: return null;
        }
    }

    /** Runs reg.exe; the exit code and the output. */
    private static Object[] reg(String... args) {
        List<String> cmd = new ArrayList<String>();
        cmd.add("reg");
        for (String a : args) {
            cmd.add(a);
        }
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), Charset.defaultCharset());
            return new Object[] { p.waitFor(), out };
        } catch (IOException e) {
            return new Object[] { -1, "" };
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new Object[] { -1, "" };
        }
    }

    private static synchronized int newHandle(String key) {
        int h = s_nextHandle++;
        s_keys.put(h, key);
        return h;
    }

    private static synchronized String key(int hKey) {
        return s_keys.get(hKey);
    }

    /**
     * Opens an existing key.
     *
     * @return the key's handle, or -1 when it does not exist or there is no registry
     */
    public static int RegOpenKeyExA(int hive, String subKey, int access) {
        String h = hiveName(hive);
        if (!isWindows() || h == null) {
            return -1;
        }
        String key = h + "\\" + subKey;
        return (Integer) reg("query", key)[0] == 0 ? newHandle(key) : -1;
    }

    /**
     * Opens a key, creating it when it does not exist.
     *
     * @return the key's handle, or -1 when it cannot be created or there is no registry
     */
    public static int RegCreateKeyExA(int hive, String subKey, int options, int access) {
        String h = hiveName(hive);
        if (!isWindows() || h == null) {
            return -1;
        }
        String key = h + "\\" + subKey;
        return (Integer) reg("add", key, "/f")[0] == 0 ? newHandle(key) : -1;
    }

    /**
     * The data of a value as text bytes; its type number goes to type[0].
     *
     * @return the data, or an empty array when the value is not there
     */
    public static byte[] RegQueryValueExA(int hKey, String name, int[] type) {
        String key = key(hKey);
        if (key == null) {
            return new byte[0];
        }
        Object[] r = reg("query", key, "/v", name);
        if ((Integer) r[0] != 0) {
            return new byte[0];
        }
        for (String line : ((String) r[1]).split("\\r?\\n")) {
            String[] f = line.trim().split("\\s{2,}|\\t", 3);
            if (f.length >= 2 && f[0].equalsIgnoreCase(name)) {
                for (int i = 0; i < TYPES.length; i++) {
                    if (TYPES[i].equals(f[1]) && type != null && type.length > 0) {
                        type[0] = i;
                    }
                }
                return (f.length == 3 ? f[2] : "").getBytes(Charset.defaultCharset());
            }
        }
        return new byte[0];
    }

    /**
     * Sets a value.
     *
     * @return 0 on success, else non-zero
     */
    public static int RegSetValueEx(int hKey, String name, int type, String value) {
        String key = key(hKey);
        if (key == null) {
            return -1;
        }
        String t = type >= 0 && type < TYPES.length ? TYPES[type] : "REG_SZ";
        return (Integer) reg("add", key, "/v", name, "/t", t, "/d", value == null ? "" : value, "/f")[0];
    }

    /**
     * Deletes a value.
     *
     * @return 0 on success, else non-zero
     */
    public static int RegDeleteValueA(int hKey, String name) {
        String key = key(hKey);
        if (key == null) {
            return -1;
        }
        return (Integer) reg("delete", key, "/v", name, "/f")[0];
    }

    /**
     * Closes a key's handle.
     *
     * @return 0, or -1 for a handle that is not open
     */
    public static synchronized int RegCloseKey(int hKey) {
        return s_keys.remove(hKey) != null ? 0 : -1;
    }
}

package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Locks files across processes (exclusive locks for writers, shared ones for readers). The
 * lock of a file is held through a {@link RandomAccessFile} that this service keeps until
 * {@link #releaseFileLock}; reads and writes of the locked file go through
 * {@link #getRandomAccessFile}. A lock this process already holds counts as obtained.
 */
public class FileLockService {

    private static final Map<File, RandomAccessFile> s_files = new HashMap<File, RandomAccessFile>();
    private static final Map<File, FileLock> s_locks = new HashMap<File, FileLock>();
    private static final Set<File> s_pending = new HashSet<File>();

    private FileLockService() {
    }

    /** Takes an exclusive lock, waiting for it. */
    public static boolean getFileLock(File file) throws IOException {
        return getFileLock(file, true);
    }

    /** Takes an exclusive lock; without {@code wait}, fails at once when another holds it. */
    public static boolean getFileLock(File file, boolean wait) throws IOException {
        return lock(file, false, wait);
    }

    /** Takes a shared lock; without {@code wait}, fails at once when a writer holds the file. */
    public static boolean getSharedLock(File file, boolean wait) throws IOException {
        return lock(file, true, wait);
    }

    /** Tries an exclusive lock up to {@code attempts} times, {@code waitTime} ms apart. */
    public static boolean getFileLockWithLimitedWait(File file, int attempts, long waitTime) throws IOException {
        return lockWithLimitedWait(file, false, attempts, waitTime);
    }

    public static boolean getSharedLockWithLimitedWait(File file, int attempts, long waitTime) throws IOException {
        return lockWithLimitedWait(file, true, attempts, waitTime);
    }

    /** The open file behind the lock (null when this process holds no lock on it). */
    public static synchronized RandomAccessFile getRandomAccessFile(File file) throws IOException {
        return s_files.get(key(file));
    }

    /** Releases the lock and closes the file. */
    public static synchronized void releaseFileLock(File file) throws IOException {
        File k = key(file);
        FileLock lock = s_locks.remove(k);
        RandomAccessFile raf = s_files.remove(k);
        try {
            if (lock != null && lock.isValid()) {
                lock.release();
            }
        } finally {
            if (raf != null) {
                raf.close();
            }
        }
    }

    private static boolean lockWithLimitedWait(File file, boolean shared, int attempts, long waitTime)
        throws IOException {
        for (int i = 0; i < Math.max(1, attempts); i++) {
            if (lock(file, shared, false)) {
                return true;
            }
            try {
                Thread.sleep(waitTime);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    private static boolean lock(File file, boolean shared, boolean wait) throws IOException {
        File k = key(file);
        synchronized (FileLockService.class) {
            // another thread of this process is taking the lock on this file: wait for its result
            while (s_pending.contains(k)) {
                try {
                    FileLockService.class.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            if (s_locks.containsKey(k)) {
                return true;
            }
            s_pending.add(k);
        }
        try {
            return lockFile(k, shared, wait);
        } finally {
            synchronized (FileLockService.class) {
                s_pending.remove(k);
                FileLockService.class.notifyAll();
            }
        }
    }

    private static boolean lockFile(File k, boolean shared, boolean wait) throws IOException {
        File parent = k.getParentFile();
        if (!shared && parent != null) {
            parent.mkdirs();
        }
        RandomAccessFile raf = new RandomAccessFile(k, shared ? "r" : "rw");
        FileLock lock = null;
        try {
            lock = wait ? raf.getChannel().lock(0, Long.MAX_VALUE, shared)
                : raf.getChannel().tryLock(0, Long.MAX_VALUE, shared);
        } catch (OverlappingFileLockException e) {
            lock = null;
        } finally {
            if (lock == null) {
                raf.close();
            }
        }
        synchronized (FileLockService.class) {
            if (lock == null) {
                return s_locks.containsKey(k);
            }
            s_files.put(k, raf);
            s_locks.put(k, lock);
        }
        return true;
    }

    private static File key(File file) throws IOException {
        return file.getCanonicalFile();
    }
}

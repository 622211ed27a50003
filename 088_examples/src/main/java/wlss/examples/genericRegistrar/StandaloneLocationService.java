/*
 * Keeps registrations in memory, mapping each address-of-record to an Entry that holds its
 * Bindings plus a lock flag and a waiter count. Callers lock an entry, read or change its
 * bindings, then unlock it. Unlocking removes the entry from the map once its bindings are empty
 * and no thread waits for it. A daemon timer started in init periodically locks each AOR and
 * purges expired bindings, and stop cancels the timer. The Map-style methods keySet, get and
 * containsKey are read-only views; every other Map-style method throws
 * UnsupportedOperationException.
 */
package wlss.examples.genericRegistrar;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletContext;
import javax.servlet.sip.Address;
import javax.servlet.sip.SipURI;

public class StandaloneLocationService extends AbstractLocationService {

	/**
	 * Every access to the map synchronizes on the map itself; an Entry's bindings are touched only
	 * while that Entry is locked.
	 */
	private final Map<SipURI, Entry> entries = new HashMap<SipURI, Entry>();

	private static final int DEFAULT_PERIOD = 10; // seconds

	private Timer timer;

	private int period = DEFAULT_PERIOD;

	private static final Address[] EMPTY_ADDRESS_ARRAY = new Address[0];

	public StandaloneLocationService() {

		log("StandaloneLocationService started");
	}

	public void init(final ServletContext ctx) {
		// A daemon timer thread does not keep the JVM alive after the servlet stops.
		timer = new Timer(true);
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				// Snapshot of the keys, so the purge does not hold the map monitor while it
				// cleans.
				SipURI[] aors = getAddressOfRecords();
				for (SipURI aor : aors) {
					Entry entry = lock(aor, false);
					// the entry may have been removed since the AORs were listed
					if (entry == null)
						continue;
					// If the purge leaves no bindings, the unlock below removes the AOR entirely.
					entry.cleanupExpiredBindings();
					unlock(aor, entry);
				}
			}
		};

		String param = ctx.getInitParameter("wlss.examples.registrar.period");
		if (param != null) {
			try {
				period = Integer.parseInt(param);
			} catch (NumberFormatException e) {
			}
		}

		// Runs immediately, then every period seconds (10 gives 10000 ms); a configured zero or
		// negative period makes schedule throw IllegalArgumentException.
		timer.schedule(timerTask, 0, period * 1000);
	}

	public SipURI[] getAddressOfRecords() {
		synchronized (entries) {
			SipURI[] aors = new SipURI[entries.size()];
			return entries.keySet().toArray(aors);
		}
	}

	@Override
	public Address[] getContacts(SipURI aor) {
		// Lookup does not create entries, so an unknown AOR returns the shared empty array.
		Entry entry = lock(aor, false);
		if (entry == null)
			return EMPTY_ADDRESS_ARRAY;

		Address[] contacts = entry.bindings.getContacts();
		unlock(aor, entry);
		return contacts;
	}

	@Override
	public Address[] updateContacts(SipURI aor, String callId, int cseq,
			Address[] contacts) {
		log("AOR = " + aor + ", callId = " + callId);
		// create=true makes the first registration for an AOR add its entry.
		Entry entry = lock(aor, true);

		//print the AOR's entry
		log("AOR entry is: " + entry.toString());
		
		log("updating the bindings for this AOR entry");
		entry.bindings.update(callId, cseq, contacts);
		
		Address[] newContacts = entry.bindings.getContacts();
		unlock(aor, entry);
		return newContacts;
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
		}
	}
	
	private Entry lock(SipURI aor, boolean create) {
		return lock(aor, create, Long.MAX_VALUE);
	}

	/**
	 * Lookup, creation and tryLock happen under the map monitor, and tryLock counts a failed
	 * caller as a waiter, so unlock cannot remove the entry before that caller waits; the blocking
	 * wait then runs outside the map monitor so other AORs are not held up.
	 */
	private Entry lock(SipURI aor, boolean create, long timeout) {
		Entry entry;
		synchronized (entries) {
			entry = entries.get(aor);
			if (entry == null) {
				if (!create)
					return null;
				entry = new Entry();
				entries.put(aor, entry);
			}
			if (entry.tryLock())
				return entry;
		}
		return entry.lock(timeout) ? entry : null;
	}

	/**
	 * A non-empty entry is simply released; an empty one is released under the map monitor and
	 * removed only when nobody waits, so a waiter never acquires an entry detached from the map.
	 */
	public void unlock(SipURI aor, Entry entry) {
		if (!entry.isEmpty()) {
			entry.unlock();
			return;
		}

		synchronized (entries) {
			int waiters = entry.unlock();
			if (waiters > 0)
				return;
			Entry e = entries.remove(aor);
			assert e == entry;
		}
	}

	
	public int size() {
		synchronized (entries) {
			return entries.size();
		}
	}

	public boolean isEmpty() {
		synchronized (entries) {
			return entries.isEmpty();
		}
	}

	public boolean containsKey(Object o) {
		if (o instanceof SipURI) {
			SipURI uri = (SipURI) o;
			synchronized (entries) {
				return entries.containsKey(uri);
			}
		}
		return false;
	}

	public boolean containsValue(Object o) {
		throw new UnsupportedOperationException();
	}

	public Address[] get(Object o) {
		if (o instanceof SipURI)
			return getContacts((SipURI) o);
		else
			return EMPTY_ADDRESS_ARRAY;
	}

	public Address[] put(SipURI aor, Address[] addresses) {
		throw new UnsupportedOperationException();
	}

	public Address[] remove(Object o) {
		throw new UnsupportedOperationException();
	}

	public void putAll(Map<? extends SipURI, ? extends Address[]> map) {
		throw new UnsupportedOperationException();
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns a copy, so changes to the set do not affect the registrations.
	 */
	public Set<SipURI> keySet() {
		Set<SipURI> set = new HashSet<SipURI>();
		SipURI[] uris = getAddressOfRecords();
		set.addAll(Arrays.asList(uris));
		return set;
	}

	public Collection<Address[]> values() {
		throw new UnsupportedOperationException();
	}

	public Set<java.util.Map.Entry<SipURI, Address[]>> entrySet() {
		throw new UnsupportedOperationException();
	}

	private static class Entry {
		Bindings bindings = new Bindings();
		boolean locked;
		int waiters;

		/**
		 * A failed attempt increments waiters, and lock() decrements it in its finally block
		 * whether it acquires or gives up.
		 */
		synchronized boolean tryLock() {
			if (!locked) {
				locked = true;
				return true;
			}
			waiters++;
			return false;
		}

		/**
		 * The loop rechecks locked after each wakeup; an interrupt sets the timeout to zero so the
		 * wait ends instead of resuming.
		 */
		synchronized boolean lock(long timeout) {
			try {
				long start = System.currentTimeMillis();
				while (locked) {
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > timeout)
						return false;
					try {
						wait(timeout - elapsed);
					} catch (InterruptedException e) {
						timeout = 0L;
					}
				}
				locked = true;
				return true;
			} finally {
				waiters--;
			}
		}

		/**
		 * Returns the waiter count so unlock(aor, entry) can decide whether the empty entry may be
		 * removed.
		 */
		synchronized int unlock() {
			locked = false;
			notifyAll();
			return waiters;
		}

		boolean isEmpty() {
			return bindings.size() == 0;
		}

		public void cleanupExpiredBindings() {
			bindings.cleanupExpiredContacts();
		}
		
		@Override
		public String toString() {
			return "the contained bindings for this AOR are : " + bindings.toString();
		}
	}
}

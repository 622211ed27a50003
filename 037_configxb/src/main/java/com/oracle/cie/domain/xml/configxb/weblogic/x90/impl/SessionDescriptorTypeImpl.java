/*
 * Gives typed read and write access to one XML complex-type value: a set of optional child
 * elements plus an id attribute, all held in the XMLBeans store returned by get_store(), with no
 * other state in this object. Each child is addressed by one of the QName constants, and the
 * accessors always work on the first child with that name, at index 0. Getters, isSet, addNew,
 * unset and the string setters lock monitor() and call check_orphaned() before using the store.
 * Integer and true/false children are exposed as typed XmlObject wrappers with an addNew method,
 * and their setters delegate to generatedSetterHelperImpl. String children instead get plain
 * String accessors plus x-prefixed XmlString ones, and their setters find the first child or add
 * one.
 */
package com.oracle.cie.domain.xml.configxb.weblogic.x90.impl;

import com.oracle.cie.domain.xml.configxb.weblogic.javaee.XsdIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.javaee.XsdPositiveIntegerType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.SessionDescriptorType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.TrueFalseType;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML SessionDescriptorType(@http://xmlns.oracle.com/weblogic/jdbc-data-source).
 *
 * This is a complex type.
 */
public class SessionDescriptorTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SessionDescriptorType {
	/**
	 * Fixing the serialization id stops the JVM from computing one from the class shape, so adding
	 * or removing accessors does not by itself change it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The superclass keeps the given SchemaType, which decides which child names the store accepts
	 * and which Java type it builds for each child; the casts in the accessors depend on that.
	 */
	public SessionDescriptorTypeImpl(SchemaType sType) {
		super(sType);
	}

	/**
	 * All element names below share one namespace URI, and the store matches children by the full
	 * QName, so a child with the same local name in another namespace is invisible to these
	 * accessors.
	 */
	private static final javax.xml.namespace.QName TIMEOUTSECS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"timeout-secs");
	private static final javax.xml.namespace.QName INVALIDATIONINTERVALSECS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"invalidation-interval-secs");
	private static final javax.xml.namespace.QName MAXSAVEPOSTSIZE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"max-save-post-size");
	private static final javax.xml.namespace.QName SAVEPOSTTIMEOUTSECS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"save-post-timeout-secs");
	private static final javax.xml.namespace.QName SAVEPOSTTIMEOUTINTERVALSECS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"save-post-timeout-interval-secs");
	private static final javax.xml.namespace.QName DEBUGENABLED = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"debug-enabled");
	private static final javax.xml.namespace.QName IDLENGTH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "id-length");
	private static final javax.xml.namespace.QName TRACKINGENABLED = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"tracking-enabled");
	private static final javax.xml.namespace.QName CACHESIZE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "cache-size");
	private static final javax.xml.namespace.QName MAXINMEMORYSESSIONS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"max-in-memory-sessions");
	private static final javax.xml.namespace.QName COOKIESENABLED = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"cookies-enabled");
	/**
	 * This name and the next three, cookie-name through cookie-comment, back String-valued
	 * accessors; the cookie-secure, cookie-max-age-secs and cookie-http-only names after them back
	 * typed wrappers instead.
	 */
	private static final javax.xml.namespace.QName COOKIENAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "cookie-name");
	private static final javax.xml.namespace.QName COOKIEPATH = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source", "cookie-path");
	private static final javax.xml.namespace.QName COOKIEDOMAIN = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"cookie-domain");
	private static final javax.xml.namespace.QName COOKIECOMMENT = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"cookie-comment");
	private static final javax.xml.namespace.QName COOKIESECURE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"cookie-secure");
	private static final javax.xml.namespace.QName COOKIEMAXAGESECS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"cookie-max-age-secs");
	private static final javax.xml.namespace.QName COOKIEHTTPONLY = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"cookie-http-only");
	/**
	 * From here through persistent-data-source-jndi-name every name backs String accessors, while
	 * the two session-flush names and the async-queue-timeout name that follow back integer
	 * wrappers.
	 */
	private static final javax.xml.namespace.QName PERSISTENTSTORETYPE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-store-type");
	private static final javax.xml.namespace.QName PERSISTENTSTORECOOKIENAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-store-cookie-name");
	private static final javax.xml.namespace.QName PERSISTENTSTOREDIR = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-store-dir");
	private static final javax.xml.namespace.QName PERSISTENTSTOREPOOL = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-store-pool");
	private static final javax.xml.namespace.QName PERSISTENTDATASOURCEJNDINAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-data-source-jndi-name");
	private static final javax.xml.namespace.QName PERSISTENTSESSIONFLUSHINTERVAL = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-session-flush-interval");
	private static final javax.xml.namespace.QName PERSISTENTSESSIONFLUSHTHRESHOLD = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-session-flush-threshold");
	private static final javax.xml.namespace.QName PERSISTENTASYNCQUEUETIMEOUT = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-async-queue-timeout");
	private static final javax.xml.namespace.QName PERSISTENTSTORETABLE = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"persistent-store-table");
	private static final javax.xml.namespace.QName JDBCCOLUMNNAMEMAXINACTIVEINTERVAL = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"jdbc-column-name-max-inactive-interval");
	private static final javax.xml.namespace.QName URLREWRITINGENABLED = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"url-rewriting-enabled");
	private static final javax.xml.namespace.QName HTTPPROXYCACHINGOFCOOKIES = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"http-proxy-caching-of-cookies");
	private static final javax.xml.namespace.QName ENCODESESSIONIDINQUERYPARAMS = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"encode-session-id-in-query-params");
	private static final javax.xml.namespace.QName MONITORINGATTRIBUTENAME = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"monitoring-attribute-name");
	private static final javax.xml.namespace.QName SHARINGENABLED = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"sharing-enabled");
	private static final javax.xml.namespace.QName INVALIDATEONRELOGIN = new javax.xml.namespace.QName("http://xmlns.oracle.com/weblogic/jdbc-data-source",
			"invalidate-on-relogin");
	/**
	 * Built without the shared namespace URI the element names use, and used only with the store's
	 * attribute calls (find, add and remove attribute), never with the element calls.
	 */
	private static final javax.xml.namespace.QName ID = new javax.xml.namespace.QName("", "id");

	/**
	 * Gets the "timeout-secs" element
	 */
	public XsdIntegerType getTimeoutSecs() {
		// Holding the shared monitor makes the orphan check and the store lookup a single step
		// with respect to other threads working on the same document.
		synchronized (monitor()) {
			// Fails fast when this object has been detached from its store, for instance after its
			// own element was removed from the parent, instead of letting the store calls run on
			// stale state.
			check_orphaned();
			XsdIntegerType target = null;
			// Index 0 selects the first timeout-secs child; the cast is sound because the store
			// creates that child with the schema's type for the element.
			target = (XsdIntegerType) get_store().find_element_user(TIMEOUTSECS, 0);
			// An absent child gives null rather than an empty wrapper, so callers must check
			// isSetTimeoutSecs or handle null themselves.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "timeout-secs" element
	 */
	public boolean isSetTimeoutSecs() {
		synchronized (monitor()) {
			check_orphaned();
			// Counts matching children instead of fetching one, so no wrapper is created; any
			// count above zero, duplicates included, reads as set.
			return get_store().count_elements(TIMEOUTSECS) != 0;
		}
	}

	/**
	 * Sets the "timeout-secs" element
	 */
	public void setTimeoutSecs(XsdIntegerType timeoutSecs) {
		// Index 0 with kind 1 is the helper's singleton mode: the first timeout-secs child is
		// found, or created when none exists, and then given the argument's value, so repeated
		// calls never add a second child.
		generatedSetterHelperImpl(timeoutSecs, TIMEOUTSECS, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "timeout-secs" element
	 */
	public XsdIntegerType addNewTimeoutSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// add_element_user adds a child even when one already exists; after two calls the
			// count is 2, while getTimeoutSecs still returns only the first, so use the setter to
			// replace a value.
			target = (XsdIntegerType) get_store().add_element_user(TIMEOUTSECS);
			return target;
		}
	}

	/**
	 * Unsets the "timeout-secs" element
	 */
	public void unsetTimeoutSecs() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the child at index 0; with two children present, one call leaves a
			// count of 1 and isSetTimeoutSecs stays true.
			get_store().remove_element(TIMEOUTSECS, 0);
		}
	}

	/**
	 * Gets the "invalidation-interval-secs" element
	 */
	public XsdIntegerType getInvalidationIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// The returned wrapper is a live view into the store, so setting a value on it changes
			// the document without any further call to setInvalidationIntervalSecs.
			target = (XsdIntegerType) get_store().find_element_user(INVALIDATIONINTERVALSECS, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "invalidation-interval-secs" element
	 */
	public boolean isSetInvalidationIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			// Works from a count, not a value, so an element that is present but has empty content
			// still counts as set.
			return get_store().count_elements(INVALIDATIONINTERVALSECS) != 0;
		}
	}

	/**
	 * Sets the "invalidation-interval-secs" element
	 */
	public void setInvalidationIntervalSecs(XsdIntegerType invalidationIntervalSecs) {
		// Goes through the XMLBeans helper rather than locking here; the helper finds or creates
		// the first invalidation-interval-secs child and writes the argument into it.
		generatedSetterHelperImpl(invalidationIntervalSecs, INVALIDATIONINTERVALSECS, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "invalidation-interval-secs" element
	 */
	public XsdIntegerType addNewInvalidationIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Each call adds one more invalidation-interval-secs child; the getter and unset reach
			// only the first one, so extra children can only be reached through the store.
			target = (XsdIntegerType) get_store().add_element_user(INVALIDATIONINTERVALSECS);
			return target;
		}
	}

	/**
	 * Unsets the "invalidation-interval-secs" element
	 */
	public void unsetInvalidationIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			// Removal is by position 0 under this QName, so other child names are untouched
			// whatever their order in the document.
			get_store().remove_element(INVALIDATIONINTERVALSECS, 0);
		}
	}

	/**
	 * Gets the "max-save-post-size" element
	 */
	public XsdIntegerType getMaxSavePostSize() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// The lookup is read-only: a missing max-save-post-size child is not created here,
			// unlike in setMaxSavePostSize.
			target = (XsdIntegerType) get_store().find_element_user(MAXSAVEPOSTSIZE, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "max-save-post-size" element
	 */
	public boolean isSetMaxSavePostSize() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MAXSAVEPOSTSIZE) != 0;
		}
	}

	/**
	 * Sets the "max-save-post-size" element
	 */
	public void setMaxSavePostSize(XsdIntegerType maxSavePostSize) {
		// Passing a wrapper taken from another document is accepted; the helper writes its value
		// into this document's first max-save-post-size child.
		generatedSetterHelperImpl(maxSavePostSize, MAXSAVEPOSTSIZE, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "max-save-post-size" element
	 */
	public XsdIntegerType addNewMaxSavePostSize() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// The new child starts with no value, so reading it through its wrapper before
			// assigning one gives an empty result, not a default.
			target = (XsdIntegerType) get_store().add_element_user(MAXSAVEPOSTSIZE);
			return target;
		}
	}

	/**
	 * Unsets the "max-save-post-size" element
	 */
	public void unsetMaxSavePostSize() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MAXSAVEPOSTSIZE, 0);
		}
	}

	/**
	 * Gets the "save-post-timeout-secs" element
	 */
	public XsdIntegerType getSavePostTimeoutSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Same index-0 rule as the other getters: when duplicates exist, only the first
			// save-post-timeout-secs child in document order is returned.
			target = (XsdIntegerType) get_store().find_element_user(SAVEPOSTTIMEOUTSECS, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "save-post-timeout-secs" element
	 */
	public boolean isSetSavePostTimeoutSecs() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SAVEPOSTTIMEOUTSECS) != 0;
		}
	}

	/**
	 * Sets the "save-post-timeout-secs" element
	 */
	public void setSavePostTimeoutSecs(XsdIntegerType savePostTimeoutSecs) {
		// Creates the child if absent, so after this call isSetSavePostTimeoutSecs returns true
		// even if the argument carried no value.
		generatedSetterHelperImpl(savePostTimeoutSecs, SAVEPOSTTIMEOUTSECS, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "save-post-timeout-secs" element
	 */
	public XsdIntegerType addNewSavePostTimeoutSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// The wrapper returned here belongs to the store; keeping it after
			// unsetSavePostTimeoutSecs leaves a detached object whose accessors fail their orphan
			// check.
			target = (XsdIntegerType) get_store().add_element_user(SAVEPOSTTIMEOUTSECS);
			return target;
		}
	}

	/**
	 * Unsets the "save-post-timeout-secs" element
	 */
	public void unsetSavePostTimeoutSecs() {
		synchronized (monitor()) {
			check_orphaned();
			// Only the first child is removed; calling this while no child exists leaves the
			// outcome to the store's remove_element.
			get_store().remove_element(SAVEPOSTTIMEOUTSECS, 0);
		}
	}

	/**
	 * Gets the "save-post-timeout-interval-secs" element
	 */
	public XsdIntegerType getSavePostTimeoutIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Keyed by its own QName, separate from save-post-timeout-secs, so the two settings
			// never overwrite each other even though both hold integer wrappers.
			target = (XsdIntegerType) get_store().find_element_user(SAVEPOSTTIMEOUTINTERVALSECS, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "save-post-timeout-interval-secs" element
	 */
	public boolean isSetSavePostTimeoutIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SAVEPOSTTIMEOUTINTERVALSECS) != 0;
		}
	}

	/**
	 * Sets the "save-post-timeout-interval-secs" element
	 */
	public void setSavePostTimeoutIntervalSecs(XsdIntegerType savePostTimeoutIntervalSecs) {
		// Singleton mode: two successive calls with different values leave one child holding the
		// second value.
		generatedSetterHelperImpl(savePostTimeoutIntervalSecs, SAVEPOSTTIMEOUTINTERVALSECS, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "save-post-timeout-interval-secs" element
	 */
	public XsdIntegerType addNewSavePostTimeoutIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			target = (XsdIntegerType) get_store().add_element_user(SAVEPOSTTIMEOUTINTERVALSECS);
			return target;
		}
	}

	/**
	 * Unsets the "save-post-timeout-interval-secs" element
	 */
	public void unsetSavePostTimeoutIntervalSecs() {
		synchronized (monitor()) {
			check_orphaned();
			// After removal the getter returns null again, because the lookup at index 0 finds
			// nothing.
			get_store().remove_element(SAVEPOSTTIMEOUTINTERVALSECS, 0);
		}
	}

	/**
	 * Gets the "debug-enabled" element
	 */
	public TrueFalseType getDebugEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Returns the TrueFalseType wrapper, not a Java boolean; the truth value has to be
			// read from the wrapper by the caller.
			target = (TrueFalseType) get_store().find_element_user(DEBUGENABLED, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "debug-enabled" element
	 */
	public boolean isSetDebugEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Tells whether the child exists, not whether its value is true: a present
			// debug-enabled child holding false still makes this return true.
			return get_store().count_elements(DEBUGENABLED) != 0;
		}
	}

	/**
	 * Sets the "debug-enabled" element
	 */
	public void setDebugEnabled(TrueFalseType debugEnabled) {
		// The helper takes the whole TrueFalseType object and writes its value into the first
		// debug-enabled child, creating that child first when needed.
		generatedSetterHelperImpl(debugEnabled, DEBUGENABLED, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "debug-enabled" element
	 */
	public TrueFalseType addNewDebugEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// An empty TrueFalseType child is added; until it gets a value the element is present
			// but holds no value.
			target = (TrueFalseType) get_store().add_element_user(DEBUGENABLED);
			return target;
		}
	}

	/**
	 * Unsets the "debug-enabled" element
	 */
	public void unsetDebugEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Unsetting drops the element itself, which differs from setting it to false:
			// afterwards the getter returns null, not a wrapper.
			get_store().remove_element(DEBUGENABLED, 0);
		}
	}

	/**
	 * Gets the "id-length" element
	 */
	public XsdIntegerType getIdLength() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// A null result means no id-length child; a present child always comes back as its
			// XsdIntegerType wrapper.
			target = (XsdIntegerType) get_store().find_element_user(IDLENGTH, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "id-length" element
	 */
	public boolean isSetIdLength() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(IDLENGTH) != 0;
		}
	}

	/**
	 * Sets the "id-length" element
	 */
	public void setIdLength(XsdIntegerType idLength) {
		// The singleton helper keeps id-length a single child no matter how often this is called.
		generatedSetterHelperImpl(idLength, IDLENGTH, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "id-length" element
	 */
	public XsdIntegerType addNewIdLength() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Use this to get a fresh wrapper to fill in; calling it on top of an existing
			// id-length child leaves two, and getIdLength keeps returning the older one.
			target = (XsdIntegerType) get_store().add_element_user(IDLENGTH);
			return target;
		}
	}

	/**
	 * Unsets the "id-length" element
	 */
	public void unsetIdLength() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(IDLENGTH, 0);
		}
	}

	/**
	 * Gets the "tracking-enabled" element
	 */
	public TrueFalseType getTrackingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Like debug-enabled, this child is a TrueFalseType, so the caller reads the flag from
			// the returned wrapper.
			target = (TrueFalseType) get_store().find_element_user(TRACKINGENABLED, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "tracking-enabled" element
	 */
	public boolean isSetTrackingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(TRACKINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "tracking-enabled" element
	 */
	public void setTrackingEnabled(TrueFalseType trackingEnabled) {
		// Delegates without taking the monitor here; the lock and the find-or-add step happen
		// inside the XMLBeans helper.
		generatedSetterHelperImpl(trackingEnabled, TRACKINGENABLED, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "tracking-enabled" element
	 */
	public TrueFalseType addNewTrackingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			target = (TrueFalseType) get_store().add_element_user(TRACKINGENABLED);
			return target;
		}
	}

	/**
	 * Unsets the "tracking-enabled" element
	 */
	public void unsetTrackingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first tracking-enabled child; this object stays attached and can be
			// written again through the setter.
			get_store().remove_element(TRACKINGENABLED, 0);
		}
	}

	/**
	 * Gets the "cache-size" element
	 */
	public XsdIntegerType getCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// The wrapper reflects later edits to the store because it is not a snapshot of the
			// value.
			target = (XsdIntegerType) get_store().find_element_user(CACHESIZE, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "cache-size" element
	 */
	public boolean isSetCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(CACHESIZE) != 0;
		}
	}

	/**
	 * Sets the "cache-size" element
	 */
	public void setCacheSize(XsdIntegerType cacheSize) {
		generatedSetterHelperImpl(cacheSize, CACHESIZE, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "cache-size" element
	 */
	public XsdIntegerType addNewCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// No existence check before adding, unlike the string setters further down, which look
			// up first and add only when nothing is found.
			target = (XsdIntegerType) get_store().add_element_user(CACHESIZE);
			return target;
		}
	}

	/**
	 * Unsets the "cache-size" element
	 */
	public void unsetCacheSize() {
		synchronized (monitor()) {
			check_orphaned();
			// Removing the child orphans any wrapper a caller got earlier from getCacheSize.
			get_store().remove_element(CACHESIZE, 0);
		}
	}

	/**
	 * Gets the "max-in-memory-sessions" element
	 */
	public XsdIntegerType getMaxInMemorySessions() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Found by QName alone, so its position among the sibling elements does not affect the
			// lookup.
			target = (XsdIntegerType) get_store().find_element_user(MAXINMEMORYSESSIONS, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "max-in-memory-sessions" element
	 */
	public boolean isSetMaxInMemorySessions() {
		synchronized (monitor()) {
			check_orphaned();
			// Returns true once any max-in-memory-sessions child exists, whether it came from the
			// setter or from addNew.
			return get_store().count_elements(MAXINMEMORYSESSIONS) != 0;
		}
	}

	/**
	 * Sets the "max-in-memory-sessions" element
	 */
	public void setMaxInMemorySessions(XsdIntegerType maxInMemorySessions) {
		// Index 0 is the only slot this setter touches; duplicate children beyond it keep their
		// values.
		generatedSetterHelperImpl(maxInMemorySessions, MAXINMEMORYSESSIONS, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "max-in-memory-sessions" element
	 */
	public XsdIntegerType addNewMaxInMemorySessions() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			target = (XsdIntegerType) get_store().add_element_user(MAXINMEMORYSESSIONS);
			return target;
		}
	}

	/**
	 * Unsets the "max-in-memory-sessions" element
	 */
	public void unsetMaxInMemorySessions() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MAXINMEMORYSESSIONS, 0);
		}
	}

	/**
	 * Gets the "cookies-enabled" element
	 */
	public TrueFalseType getCookiesEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Presence and truth value are separate: null means absent, and a returned wrapper
			// still has to be asked for its value.
			target = (TrueFalseType) get_store().find_element_user(COOKIESENABLED, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "cookies-enabled" element
	 */
	public boolean isSetCookiesEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COOKIESENABLED) != 0;
		}
	}

	/**
	 * Sets the "cookies-enabled" element
	 */
	public void setCookiesEnabled(TrueFalseType cookiesEnabled) {
		// Replaces the first cookies-enabled child's value through the helper, or creates that
		// child when it is missing.
		generatedSetterHelperImpl(cookiesEnabled, COOKIESENABLED, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "cookies-enabled" element
	 */
	public TrueFalseType addNewCookiesEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Adds an empty cookies-enabled child that can be filled through the returned wrapper.
			target = (TrueFalseType) get_store().add_element_user(COOKIESENABLED);
			return target;
		}
	}

	/**
	 * Unsets the "cookies-enabled" element
	 */
	public void unsetCookiesEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COOKIESENABLED, 0);
		}
	}

	/**
	 * Gets the "cookie-name" element
	 */
	public String getCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Casting to SimpleValue lets the element's text be read without depending on its
			// exact schema type.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIENAME, 0);
			if (target == null) {
				return null;
			}
			// Absent gives null and present gives the element's text, so null is the only sign of
			// not set short of calling isSetCookieName.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "cookie-name" element
	 */
	public org.apache.xmlbeans.XmlString xgetCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// No null branch is needed: a missing child makes find_element_user return null, the
			// cast of null succeeds, and null is returned as is.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIENAME, 0);
			return target;
		}
	}

	/**
	 * True if has "cookie-name" element
	 */
	public boolean isSetCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			// Counting children is the same presence test the wrapper-typed elements use, even
			// though this element's value is text.
			return get_store().count_elements(COOKIENAME) != 0;
		}
	}

	/**
	 * Sets the "cookie-name" element
	 */
	public void setCookieName(String cookieName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Looks for an existing first child so it can be reused; the order is find, then add
			// only if missing.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIENAME, 0);
			if (target == null) {
				// Reached only when no cookie-name child exists, so together with the lookup this
				// keeps one child per setter call sequence.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COOKIENAME);
			}
			// The text goes into whichever child was found or created, replacing any earlier
			// content of that child.
			target.setStringValue(cookieName);
		}
	}

	/**
	 * Sets (as xml) the "cookie-name" element
	 */
	public void xsetCookieName(org.apache.xmlbeans.XmlString cookieName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIENAME, 0);
			if (target == null) {
				// Same find-or-add order as setCookieName, but the new child is cast to XmlString
				// so an XmlString value can be set on it.
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(COOKIENAME);
			}
			// XmlObject.set takes the typed value carried by the argument, where setCookieName
			// takes plain text.
			target.set(cookieName);
		}
	}

	/**
	 * Unsets the "cookie-name" element
	 */
	public void unsetCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first cookie-name child; afterwards getCookieName and xgetCookieName
			// both return null.
			get_store().remove_element(COOKIENAME, 0);
		}
	}

	/**
	 * Gets the "cookie-path" element
	 */
	public String getCookiePath() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Read as text through SimpleValue; the XmlString form of the same child comes from
			// xgetCookiePath.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIEPATH, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "cookie-path" element
	 */
	public org.apache.xmlbeans.XmlString xgetCookiePath() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Returns the same first child as getCookiePath but as its XmlString wrapper, so
			// schema-level details stay available to the caller.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIEPATH, 0);
			return target;
		}
	}

	/**
	 * True if has "cookie-path" element
	 */
	public boolean isSetCookiePath() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COOKIEPATH) != 0;
		}
	}

	/**
	 * Sets the "cookie-path" element
	 */
	public void setCookiePath(String cookiePath) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIEPATH, 0);
			if (target == null) {
				// Only runs when the lookup found nothing; an existing cookie-path child is
				// changed in place instead of being duplicated.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COOKIEPATH);
			}
			target.setStringValue(cookiePath);
		}
	}

	/**
	 * Sets (as xml) the "cookie-path" element
	 */
	public void xsetCookiePath(org.apache.xmlbeans.XmlString cookiePath) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIEPATH, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(COOKIEPATH);
			}
			// Writes the XmlString argument's value into the first cookie-path child, which was
			// created just above if it was missing.
			target.set(cookiePath);
		}
	}

	/**
	 * Unsets the "cookie-path" element
	 */
	public void unsetCookiePath() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COOKIEPATH, 0);
		}
	}

	/**
	 * Gets the "cookie-domain" element
	 */
	public String getCookieDomain() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Keyed by COOKIEDOMAIN; every string getter follows this pattern of null for absent
			// and element text for present.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIEDOMAIN, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "cookie-domain" element
	 */
	public org.apache.xmlbeans.XmlString xgetCookieDomain() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// The live XmlString for the first cookie-domain child, or null; edits made through it
			// change this document.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIEDOMAIN, 0);
			return target;
		}
	}

	/**
	 * True if has "cookie-domain" element
	 */
	public boolean isSetCookieDomain() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COOKIEDOMAIN) != 0;
		}
	}

	/**
	 * Sets the "cookie-domain" element
	 */
	public void setCookieDomain(String cookieDomain) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIEDOMAIN, 0);
			if (target == null) {
				// Find-or-add: the first call creates the cookie-domain child and later calls
				// overwrite its text.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COOKIEDOMAIN);
			}
			target.setStringValue(cookieDomain);
		}
	}

	/**
	 * Sets (as xml) the "cookie-domain" element
	 */
	public void xsetCookieDomain(org.apache.xmlbeans.XmlString cookieDomain) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIEDOMAIN, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(COOKIEDOMAIN);
			}
			// With an existing child, only its value changes, so the child keeps its place among
			// its siblings.
			target.set(cookieDomain);
		}
	}

	/**
	 * Unsets the "cookie-domain" element
	 */
	public void unsetCookieDomain() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COOKIEDOMAIN, 0);
		}
	}

	/**
	 * Gets the "cookie-comment" element
	 */
	public String getCookieComment() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The first cookie-comment child's text; further cookie-comment children are never
			// read by this getter.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIECOMMENT, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "cookie-comment" element
	 */
	public org.apache.xmlbeans.XmlString xgetCookieComment() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Null when absent, as with every x-prefixed getter here, because the store lookup
			// result is returned unchanged.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIECOMMENT, 0);
			return target;
		}
	}

	/**
	 * True if has "cookie-comment" element
	 */
	public boolean isSetCookieComment() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COOKIECOMMENT) != 0;
		}
	}

	/**
	 * Sets the "cookie-comment" element
	 */
	public void setCookieComment(String cookieComment) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(COOKIECOMMENT, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(COOKIECOMMENT);
			}
			// An existing first child has its text replaced; a new child is added only when none
			// exists.
			target.setStringValue(cookieComment);
		}
	}

	/**
	 * Sets (as xml) the "cookie-comment" element
	 */
	public void xsetCookieComment(org.apache.xmlbeans.XmlString cookieComment) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(COOKIECOMMENT, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(COOKIECOMMENT);
			}
			// Typed counterpart of setCookieComment, with the same find-then-add order before
			// writing.
			target.set(cookieComment);
		}
	}

	/**
	 * Unsets the "cookie-comment" element
	 */
	public void unsetCookieComment() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COOKIECOMMENT, 0);
		}
	}

	/**
	 * Gets the "cookie-secure" element
	 */
	public TrueFalseType getCookieSecure() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Though its name sits among the string cookie names, this element is a TrueFalseType
			// wrapper, not text.
			target = (TrueFalseType) get_store().find_element_user(COOKIESECURE, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "cookie-secure" element
	 */
	public boolean isSetCookieSecure() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COOKIESECURE) != 0;
		}
	}

	/**
	 * Sets the "cookie-secure" element
	 */
	public void setCookieSecure(TrueFalseType cookieSecure) {
		// The singleton helper keeps one cookie-secure child and writes the argument's value into
		// it.
		generatedSetterHelperImpl(cookieSecure, COOKIESECURE, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "cookie-secure" element
	 */
	public TrueFalseType addNewCookieSecure() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Appends an empty cookie-secure child without checking for an existing one.
			target = (TrueFalseType) get_store().add_element_user(COOKIESECURE);
			return target;
		}
	}

	/**
	 * Unsets the "cookie-secure" element
	 */
	public void unsetCookieSecure() {
		synchronized (monitor()) {
			check_orphaned();
			// After this, isSetCookieSecure is false only if no second cookie-secure child had
			// been added via addNew.
			get_store().remove_element(COOKIESECURE, 0);
		}
	}

	/**
	 * Gets the "cookie-max-age-secs" element
	 */
	public XsdIntegerType getCookieMaxAgeSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Integer-typed, unlike the string cookie elements before it; the value is read from
			// the returned XsdIntegerType.
			target = (XsdIntegerType) get_store().find_element_user(COOKIEMAXAGESECS, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "cookie-max-age-secs" element
	 */
	public boolean isSetCookieMaxAgeSecs() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COOKIEMAXAGESECS) != 0;
		}
	}

	/**
	 * Sets the "cookie-max-age-secs" element
	 */
	public void setCookieMaxAgeSecs(XsdIntegerType cookieMaxAgeSecs) {
		// Creates the cookie-max-age-secs child on first use, then updates its value on later
		// calls.
		generatedSetterHelperImpl(cookieMaxAgeSecs, COOKIEMAXAGESECS, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "cookie-max-age-secs" element
	 */
	public XsdIntegerType addNewCookieMaxAgeSecs() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// The added child is empty until a value is written through the returned wrapper.
			target = (XsdIntegerType) get_store().add_element_user(COOKIEMAXAGESECS);
			return target;
		}
	}

	/**
	 * Unsets the "cookie-max-age-secs" element
	 */
	public void unsetCookieMaxAgeSecs() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(COOKIEMAXAGESECS, 0);
		}
	}

	/**
	 * Gets the "cookie-http-only" element
	 */
	public TrueFalseType getCookieHttpOnly() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Returns a TrueFalseType wrapper; null means the element is absent, not that the flag
			// is false.
			target = (TrueFalseType) get_store().find_element_user(COOKIEHTTPONLY, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "cookie-http-only" element
	 */
	public boolean isSetCookieHttpOnly() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(COOKIEHTTPONLY) != 0;
		}
	}

	/**
	 * Sets the "cookie-http-only" element
	 */
	public void setCookieHttpOnly(TrueFalseType cookieHttpOnly) {
		// Index 0 and singleton kind, as for every wrapper-typed setter in this type.
		generatedSetterHelperImpl(cookieHttpOnly, COOKIEHTTPONLY, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "cookie-http-only" element
	 */
	public TrueFalseType addNewCookieHttpOnly() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			target = (TrueFalseType) get_store().add_element_user(COOKIEHTTPONLY);
			return target;
		}
	}

	/**
	 * Unsets the "cookie-http-only" element
	 */
	public void unsetCookieHttpOnly() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first cookie-http-only child, orphaning any wrapper fetched for it
			// earlier.
			get_store().remove_element(COOKIEHTTPONLY, 0);
		}
	}

	/**
	 * Gets the "persistent-store-type" element
	 */
	public String getPersistentStoreType() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Exposed as plain text; the store does not turn it into a typed wrapper for callers
			// of this getter.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTORETYPE, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "persistent-store-type" element
	 */
	public org.apache.xmlbeans.XmlString xgetPersistentStoreType() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Typed view of the same first child that getPersistentStoreType reads as text.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTORETYPE, 0);
			return target;
		}
	}

	/**
	 * True if has "persistent-store-type" element
	 */
	public boolean isSetPersistentStoreType() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTSTORETYPE) != 0;
		}
	}

	/**
	 * Sets the "persistent-store-type" element
	 */
	public void setPersistentStoreType(String persistentStoreType) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTORETYPE, 0);
			if (target == null) {
				// Added only when the lookup found nothing, so repeated calls with different
				// strings leave one child holding the last one.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PERSISTENTSTORETYPE);
			}
			target.setStringValue(persistentStoreType);
		}
	}

	/**
	 * Sets (as xml) the "persistent-store-type" element
	 */
	public void xsetPersistentStoreType(org.apache.xmlbeans.XmlString persistentStoreType) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTORETYPE, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(PERSISTENTSTORETYPE);
			}
			// Goes through XmlString.set, so a caller holding an XmlString from elsewhere can set
			// it without turning it into text first.
			target.set(persistentStoreType);
		}
	}

	/**
	 * Unsets the "persistent-store-type" element
	 */
	public void unsetPersistentStoreType() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PERSISTENTSTORETYPE, 0);
		}
	}

	/**
	 * Gets the "persistent-store-cookie-name" element
	 */
	public String getPersistentStoreCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// The first persistent-store-cookie-name child's text, or null when the element is
			// absent.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTORECOOKIENAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "persistent-store-cookie-name" element
	 */
	public org.apache.xmlbeans.XmlString xgetPersistentStoreCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTORECOOKIENAME, 0);
			return target;
		}
	}

	/**
	 * True if has "persistent-store-cookie-name" element
	 */
	public boolean isSetPersistentStoreCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTSTORECOOKIENAME) != 0;
		}
	}

	/**
	 * Sets the "persistent-store-cookie-name" element
	 */
	public void setPersistentStoreCookieName(String persistentStoreCookieName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTORECOOKIENAME, 0);
			if (target == null) {
				// Runs only when no persistent-store-cookie-name child exists, which keeps the
				// setter from adding duplicates.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PERSISTENTSTORECOOKIENAME);
			}
			target.setStringValue(persistentStoreCookieName);
		}
	}

	/**
	 * Sets (as xml) the "persistent-store-cookie-name" element
	 */
	public void xsetPersistentStoreCookieName(org.apache.xmlbeans.XmlString persistentStoreCookieName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTORECOOKIENAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(PERSISTENTSTORECOOKIENAME);
			}
			// Writes into the found or created child, the same end state as
			// setPersistentStoreCookieName but from a typed value.
			target.set(persistentStoreCookieName);
		}
	}

	/**
	 * Unsets the "persistent-store-cookie-name" element
	 */
	public void unsetPersistentStoreCookieName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PERSISTENTSTORECOOKIENAME, 0);
		}
	}

	/**
	 * Gets the "persistent-store-dir" element
	 */
	public String getPersistentStoreDir() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Returned as text with no path handling; the getter hands back exactly what the
			// element holds.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTOREDIR, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "persistent-store-dir" element
	 */
	public org.apache.xmlbeans.XmlString xgetPersistentStoreDir() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTOREDIR, 0);
			return target;
		}
	}

	/**
	 * True if has "persistent-store-dir" element
	 */
	public boolean isSetPersistentStoreDir() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTSTOREDIR) != 0;
		}
	}

	/**
	 * Sets the "persistent-store-dir" element
	 */
	public void setPersistentStoreDir(String persistentStoreDir) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTOREDIR, 0);
			if (target == null) {
				// First call creates the persistent-store-dir child; later calls reuse it.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PERSISTENTSTOREDIR);
			}
			target.setStringValue(persistentStoreDir);
		}
	}

	/**
	 * Sets (as xml) the "persistent-store-dir" element
	 */
	public void xsetPersistentStoreDir(org.apache.xmlbeans.XmlString persistentStoreDir) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTOREDIR, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(PERSISTENTSTOREDIR);
			}
			// The XmlString argument's value lands in the first persistent-store-dir child.
			target.set(persistentStoreDir);
		}
	}

	/**
	 * Unsets the "persistent-store-dir" element
	 */
	public void unsetPersistentStoreDir() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PERSISTENTSTOREDIR, 0);
		}
	}

	/**
	 * Gets the "persistent-store-pool" element
	 */
	public String getPersistentStorePool() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Follows the string-getter pattern: the SimpleValue cast, then null for absent or the
			// element text.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTOREPOOL, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "persistent-store-pool" element
	 */
	public org.apache.xmlbeans.XmlString xgetPersistentStorePool() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTOREPOOL, 0);
			return target;
		}
	}

	/**
	 * True if has "persistent-store-pool" element
	 */
	public boolean isSetPersistentStorePool() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTSTOREPOOL) != 0;
		}
	}

	/**
	 * Sets the "persistent-store-pool" element
	 */
	public void setPersistentStorePool(String persistentStorePool) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTOREPOOL, 0);
			if (target == null) {
				// Added only when missing; otherwise the existing child's text is replaced.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PERSISTENTSTOREPOOL);
			}
			target.setStringValue(persistentStorePool);
		}
	}

	/**
	 * Sets (as xml) the "persistent-store-pool" element
	 */
	public void xsetPersistentStorePool(org.apache.xmlbeans.XmlString persistentStorePool) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTOREPOOL, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(PERSISTENTSTOREPOOL);
			}
			target.set(persistentStorePool);
		}
	}

	/**
	 * Unsets the "persistent-store-pool" element
	 */
	public void unsetPersistentStorePool() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first persistent-store-pool child.
			get_store().remove_element(PERSISTENTSTOREPOOL, 0);
		}
	}

	/**
	 * Gets the "persistent-data-source-jndi-name" element
	 */
	public String getPersistentDataSourceJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Returned as text; this type does not resolve the name.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "persistent-data-source-jndi-name" element
	 */
	public org.apache.xmlbeans.XmlString xgetPersistentDataSourceJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME, 0);
			return target;
		}
	}

	/**
	 * True if has "persistent-data-source-jndi-name" element
	 */
	public boolean isSetPersistentDataSourceJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTDATASOURCEJNDINAME) != 0;
		}
	}

	/**
	 * Sets the "persistent-data-source-jndi-name" element
	 */
	public void setPersistentDataSourceJndiName(String persistentDataSourceJndiName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME, 0);
			if (target == null) {
				// Only reached when the first lookup returned null, so no duplicate child is
				// created by this setter.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PERSISTENTDATASOURCEJNDINAME);
			}
			target.setStringValue(persistentDataSourceJndiName);
		}
	}

	/**
	 * Sets (as xml) the "persistent-data-source-jndi-name" element
	 */
	public void xsetPersistentDataSourceJndiName(org.apache.xmlbeans.XmlString persistentDataSourceJndiName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTDATASOURCEJNDINAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(PERSISTENTDATASOURCEJNDINAME);
			}
			// Uses the same find-or-add order as the String setter, then writes the XmlString
			// value.
			target.set(persistentDataSourceJndiName);
		}
	}

	/**
	 * Unsets the "persistent-data-source-jndi-name" element
	 */
	public void unsetPersistentDataSourceJndiName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PERSISTENTDATASOURCEJNDINAME, 0);
		}
	}

	/**
	 * Gets the "persistent-session-flush-interval" element
	 */
	public XsdIntegerType getPersistentSessionFlushInterval() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Integer-typed, so the caller gets an XsdIntegerType wrapper rather than a parsed
			// number.
			target = (XsdIntegerType) get_store().find_element_user(PERSISTENTSESSIONFLUSHINTERVAL, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "persistent-session-flush-interval" element
	 */
	public boolean isSetPersistentSessionFlushInterval() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTSESSIONFLUSHINTERVAL) != 0;
		}
	}

	/**
	 * Sets the "persistent-session-flush-interval" element
	 */
	public void setPersistentSessionFlushInterval(XsdIntegerType persistentSessionFlushInterval) {
		// Singleton helper call: creates the flush-interval child when absent, otherwise rewrites
		// it.
		generatedSetterHelperImpl(persistentSessionFlushInterval, PERSISTENTSESSIONFLUSHINTERVAL, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "persistent-session-flush-interval" element
	 */
	public XsdIntegerType addNewPersistentSessionFlushInterval() {
		synchronized (monitor()) {
			check_orphaned();
			XsdIntegerType target = null;
			// Adds an empty flush-interval child without any check for one that already exists.
			target = (XsdIntegerType) get_store().add_element_user(PERSISTENTSESSIONFLUSHINTERVAL);
			return target;
		}
	}

	/**
	 * Unsets the "persistent-session-flush-interval" element
	 */
	public void unsetPersistentSessionFlushInterval() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PERSISTENTSESSIONFLUSHINTERVAL, 0);
		}
	}

	/**
	 * Gets the "persistent-session-flush-threshold" element
	 */
	public XsdPositiveIntegerType getPersistentSessionFlushThreshold() {
		synchronized (monitor()) {
			check_orphaned();
			XsdPositiveIntegerType target = null;
			// Typed as XsdPositiveIntegerType rather than the XsdIntegerType used for the flush
			// interval, so the two flush settings need different wrapper types.
			target = (XsdPositiveIntegerType) get_store().find_element_user(PERSISTENTSESSIONFLUSHTHRESHOLD, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "persistent-session-flush-threshold" element
	 */
	public boolean isSetPersistentSessionFlushThreshold() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTSESSIONFLUSHTHRESHOLD) != 0;
		}
	}

	/**
	 * Sets the "persistent-session-flush-threshold" element
	 */
	public void setPersistentSessionFlushThreshold(XsdPositiveIntegerType persistentSessionFlushThreshold) {
		// Takes an XsdPositiveIntegerType; the helper writes it into the first flush-threshold
		// child, creating that child when needed.
		generatedSetterHelperImpl(persistentSessionFlushThreshold, PERSISTENTSESSIONFLUSHTHRESHOLD, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "persistent-session-flush-threshold" element
	 */
	public XsdPositiveIntegerType addNewPersistentSessionFlushThreshold() {
		synchronized (monitor()) {
			check_orphaned();
			XsdPositiveIntegerType target = null;
			// The cast matches the schema's type for this element, which differs from the flush
			// interval's.
			target = (XsdPositiveIntegerType) get_store().add_element_user(PERSISTENTSESSIONFLUSHTHRESHOLD);
			return target;
		}
	}

	/**
	 * Unsets the "persistent-session-flush-threshold" element
	 */
	public void unsetPersistentSessionFlushThreshold() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PERSISTENTSESSIONFLUSHTHRESHOLD, 0);
		}
	}

	/**
	 * Gets the "persistent-async-queue-timeout" element
	 */
	public XsdPositiveIntegerType getPersistentAsyncQueueTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			XsdPositiveIntegerType target = null;
			// XsdPositiveIntegerType like the flush threshold, and null when the element is
			// missing.
			target = (XsdPositiveIntegerType) get_store().find_element_user(PERSISTENTASYNCQUEUETIMEOUT, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "persistent-async-queue-timeout" element
	 */
	public boolean isSetPersistentAsyncQueueTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTASYNCQUEUETIMEOUT) != 0;
		}
	}

	/**
	 * Sets the "persistent-async-queue-timeout" element
	 */
	public void setPersistentAsyncQueueTimeout(XsdPositiveIntegerType persistentAsyncQueueTimeout) {
		// Keeps a single persistent-async-queue-timeout child and updates its value on each call.
		generatedSetterHelperImpl(persistentAsyncQueueTimeout, PERSISTENTASYNCQUEUETIMEOUT, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "persistent-async-queue-timeout" element
	 */
	public XsdPositiveIntegerType addNewPersistentAsyncQueueTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			XsdPositiveIntegerType target = null;
			target = (XsdPositiveIntegerType) get_store().add_element_user(PERSISTENTASYNCQUEUETIMEOUT);
			return target;
		}
	}

	/**
	 * Unsets the "persistent-async-queue-timeout" element
	 */
	public void unsetPersistentAsyncQueueTimeout() {
		synchronized (monitor()) {
			check_orphaned();
			// Unset removes the element entirely; a later getter call returns null.
			get_store().remove_element(PERSISTENTASYNCQUEUETIMEOUT, 0);
		}
	}

	/**
	 * Gets the "persistent-store-table" element
	 */
	public String getPersistentStoreTable() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Handled as text like the other persistent-store-* strings.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTORETABLE, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "persistent-store-table" element
	 */
	public org.apache.xmlbeans.XmlString xgetPersistentStoreTable() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTORETABLE, 0);
			return target;
		}
	}

	/**
	 * True if has "persistent-store-table" element
	 */
	public boolean isSetPersistentStoreTable() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(PERSISTENTSTORETABLE) != 0;
		}
	}

	/**
	 * Sets the "persistent-store-table" element
	 */
	public void setPersistentStoreTable(String persistentStoreTable) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PERSISTENTSTORETABLE, 0);
			if (target == null) {
				// Added only when the first lookup fails, so the table name lives in one child.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PERSISTENTSTORETABLE);
			}
			target.setStringValue(persistentStoreTable);
		}
	}

	/**
	 * Sets (as xml) the "persistent-store-table" element
	 */
	public void xsetPersistentStoreTable(org.apache.xmlbeans.XmlString persistentStoreTable) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(PERSISTENTSTORETABLE, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(PERSISTENTSTORETABLE);
			}
			// XmlString form of the setter, with the same find-then-add steps before writing.
			target.set(persistentStoreTable);
		}
	}

	/**
	 * Unsets the "persistent-store-table" element
	 */
	public void unsetPersistentStoreTable() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(PERSISTENTSTORETABLE, 0);
		}
	}

	/**
	 * Gets the "jdbc-column-name-max-inactive-interval" element
	 */
	public String getJdbcColumnNameMaxInactiveInterval() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Held as a string, not an integer wrapper, so any value is read back exactly as
			// stored.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "jdbc-column-name-max-inactive-interval" element
	 */
	public org.apache.xmlbeans.XmlString xgetJdbcColumnNameMaxInactiveInterval() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Returns the XmlString wrapper for the first such child, or null when it is absent.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL, 0);
			return target;
		}
	}

	/**
	 * True if has "jdbc-column-name-max-inactive-interval" element
	 */
	public boolean isSetJdbcColumnNameMaxInactiveInterval() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL) != 0;
		}
	}

	/**
	 * Sets the "jdbc-column-name-max-inactive-interval" element
	 */
	public void setJdbcColumnNameMaxInactiveInterval(String jdbcColumnNameMaxInactiveInterval) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL, 0);
			if (target == null) {
				// Reached only when no child exists yet; otherwise the existing child's text is
				// overwritten.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL);
			}
			target.setStringValue(jdbcColumnNameMaxInactiveInterval);
		}
	}

	/**
	 * Sets (as xml) the "jdbc-column-name-max-inactive-interval" element
	 */
	public void xsetJdbcColumnNameMaxInactiveInterval(org.apache.xmlbeans.XmlString jdbcColumnNameMaxInactiveInterval) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL);
			}
			target.set(jdbcColumnNameMaxInactiveInterval);
		}
	}

	/**
	 * Unsets the "jdbc-column-name-max-inactive-interval" element
	 */
	public void unsetJdbcColumnNameMaxInactiveInterval() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(JDBCCOLUMNNAMEMAXINACTIVEINTERVAL, 0);
		}
	}

	/**
	 * Gets the "url-rewriting-enabled" element
	 */
	public TrueFalseType getUrlRewritingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Another TrueFalseType element: the wrapper carries the flag, null means absent.
			target = (TrueFalseType) get_store().find_element_user(URLREWRITINGENABLED, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "url-rewriting-enabled" element
	 */
	public boolean isSetUrlRewritingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(URLREWRITINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "url-rewriting-enabled" element
	 */
	public void setUrlRewritingEnabled(TrueFalseType urlRewritingEnabled) {
		// The helper finds or creates the first url-rewriting-enabled child and writes the
		// argument's value into it.
		generatedSetterHelperImpl(urlRewritingEnabled, URLREWRITINGENABLED, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "url-rewriting-enabled" element
	 */
	public TrueFalseType addNewUrlRewritingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Appends a blank child; prefer setUrlRewritingEnabled unless a fresh wrapper is
			// wanted.
			target = (TrueFalseType) get_store().add_element_user(URLREWRITINGENABLED);
			return target;
		}
	}

	/**
	 * Unsets the "url-rewriting-enabled" element
	 */
	public void unsetUrlRewritingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(URLREWRITINGENABLED, 0);
		}
	}

	/**
	 * Gets the "http-proxy-caching-of-cookies" element
	 */
	public TrueFalseType getHttpProxyCachingOfCookies() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Presence comes from null versus non-null; the flag value still has to be read from
			// the wrapper.
			target = (TrueFalseType) get_store().find_element_user(HTTPPROXYCACHINGOFCOOKIES, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "http-proxy-caching-of-cookies" element
	 */
	public boolean isSetHttpProxyCachingOfCookies() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(HTTPPROXYCACHINGOFCOOKIES) != 0;
		}
	}

	/**
	 * Sets the "http-proxy-caching-of-cookies" element
	 */
	public void setHttpProxyCachingOfCookies(TrueFalseType httpProxyCachingOfCookies) {
		// One child is kept, however many times the setter is called.
		generatedSetterHelperImpl(httpProxyCachingOfCookies, HTTPPROXYCACHINGOFCOOKIES, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "http-proxy-caching-of-cookies" element
	 */
	public TrueFalseType addNewHttpProxyCachingOfCookies() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			target = (TrueFalseType) get_store().add_element_user(HTTPPROXYCACHINGOFCOOKIES);
			return target;
		}
	}

	/**
	 * Unsets the "http-proxy-caching-of-cookies" element
	 */
	public void unsetHttpProxyCachingOfCookies() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes the first http-proxy-caching-of-cookies child only.
			get_store().remove_element(HTTPPROXYCACHINGOFCOOKIES, 0);
		}
	}

	/**
	 * Gets the "encode-session-id-in-query-params" element
	 */
	public TrueFalseType getEncodeSessionIdInQueryParams() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Returns the TrueFalseType wrapper for the first child; null if there is none.
			target = (TrueFalseType) get_store().find_element_user(ENCODESESSIONIDINQUERYPARAMS, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "encode-session-id-in-query-params" element
	 */
	public boolean isSetEncodeSessionIdInQueryParams() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(ENCODESESSIONIDINQUERYPARAMS) != 0;
		}
	}

	/**
	 * Sets the "encode-session-id-in-query-params" element
	 */
	public void setEncodeSessionIdInQueryParams(TrueFalseType encodeSessionIdInQueryParams) {
		// Creates the element on first use through the helper's singleton mode.
		generatedSetterHelperImpl(encodeSessionIdInQueryParams, ENCODESESSIONIDINQUERYPARAMS, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "encode-session-id-in-query-params" element
	 */
	public TrueFalseType addNewEncodeSessionIdInQueryParams() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Each call adds one more child, and the getter keeps returning the first one.
			target = (TrueFalseType) get_store().add_element_user(ENCODESESSIONIDINQUERYPARAMS);
			return target;
		}
	}

	/**
	 * Unsets the "encode-session-id-in-query-params" element
	 */
	public void unsetEncodeSessionIdInQueryParams() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(ENCODESESSIONIDINQUERYPARAMS, 0);
		}
	}

	/**
	 * Gets the "monitoring-attribute-name" element
	 */
	public String getMonitoringAttributeName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Read as plain text through SimpleValue, or null when the element is missing.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MONITORINGATTRIBUTENAME, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "monitoring-attribute-name" element
	 */
	public org.apache.xmlbeans.XmlString xgetMonitoringAttributeName() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			// Typed XmlString access to the same child as getMonitoringAttributeName.
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(MONITORINGATTRIBUTENAME, 0);
			return target;
		}
	}

	/**
	 * True if has "monitoring-attribute-name" element
	 */
	public boolean isSetMonitoringAttributeName() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(MONITORINGATTRIBUTENAME) != 0;
		}
	}

	/**
	 * Sets the "monitoring-attribute-name" element
	 */
	public void setMonitoringAttributeName(String monitoringAttributeName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(MONITORINGATTRIBUTENAME, 0);
			if (target == null) {
				// Find-or-add keeps a single monitoring-attribute-name child for this setter.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(MONITORINGATTRIBUTENAME);
			}
			target.setStringValue(monitoringAttributeName);
		}
	}

	/**
	 * Sets (as xml) the "monitoring-attribute-name" element
	 */
	public void xsetMonitoringAttributeName(org.apache.xmlbeans.XmlString monitoringAttributeName) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlString target = null;
			target = (org.apache.xmlbeans.XmlString) get_store().find_element_user(MONITORINGATTRIBUTENAME, 0);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlString) get_store().add_element_user(MONITORINGATTRIBUTENAME);
			}
			// Writes the XmlString value into the first child, created just above when missing.
			target.set(monitoringAttributeName);
		}
	}

	/**
	 * Unsets the "monitoring-attribute-name" element
	 */
	public void unsetMonitoringAttributeName() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(MONITORINGATTRIBUTENAME, 0);
		}
	}

	/**
	 * Gets the "sharing-enabled" element
	 */
	public TrueFalseType getSharingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// A non-null wrapper only shows the element exists; its true or false value is read
			// separately.
			target = (TrueFalseType) get_store().find_element_user(SHARINGENABLED, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "sharing-enabled" element
	 */
	public boolean isSetSharingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(SHARINGENABLED) != 0;
		}
	}

	/**
	 * Sets the "sharing-enabled" element
	 */
	public void setSharingEnabled(TrueFalseType sharingEnabled) {
		// Singleton-mode helper call at index 0, like the other wrapper setters.
		generatedSetterHelperImpl(sharingEnabled, SHARINGENABLED, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "sharing-enabled" element
	 */
	public TrueFalseType addNewSharingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			target = (TrueFalseType) get_store().add_element_user(SHARINGENABLED);
			return target;
		}
	}

	/**
	 * Unsets the "sharing-enabled" element
	 */
	public void unsetSharingEnabled() {
		synchronized (monitor()) {
			check_orphaned();
			// Removing the first sharing-enabled child makes isSetSharingEnabled false unless
			// duplicates were added.
			get_store().remove_element(SHARINGENABLED, 0);
		}
	}

	/**
	 * Gets the "invalidate-on-relogin" element
	 */
	public TrueFalseType getInvalidateOnRelogin() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// The first invalidate-on-relogin child as a TrueFalseType, or null when absent.
			target = (TrueFalseType) get_store().find_element_user(INVALIDATEONRELOGIN, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/**
	 * True if has "invalidate-on-relogin" element
	 */
	public boolean isSetInvalidateOnRelogin() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(INVALIDATEONRELOGIN) != 0;
		}
	}

	/**
	 * Sets the "invalidate-on-relogin" element
	 */
	public void setInvalidateOnRelogin(TrueFalseType invalidateOnRelogin) {
		// The helper creates the child if needed and then writes the argument's value into it.
		generatedSetterHelperImpl(invalidateOnRelogin, INVALIDATEONRELOGIN, 0, (short) 1);
	}

	/**
	 * Appends and returns a new empty "invalidate-on-relogin" element
	 */
	public TrueFalseType addNewInvalidateOnRelogin() {
		synchronized (monitor()) {
			check_orphaned();
			TrueFalseType target = null;
			// Adds an empty invalidate-on-relogin child for the caller to fill.
			target = (TrueFalseType) get_store().add_element_user(INVALIDATEONRELOGIN);
			return target;
		}
	}

	/**
	 * Unsets the "invalidate-on-relogin" element
	 */
	public void unsetInvalidateOnRelogin() {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(INVALIDATEONRELOGIN, 0);
		}
	}

	/**
	 * Gets the "id" attribute
	 */
	public String getId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			// Attribute lookup takes no index, because an element carries at most one attribute of
			// a given name.
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID);
			if (target == null) {
				return null;
			}
			// Returns the attribute text; null means the attribute is absent.
			return target.getStringValue();
		}
	}

	/**
	 * Gets (as xml) the "id" attribute
	 */
	public org.apache.xmlbeans.XmlID xgetId() {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			// Cast to XmlID, the attribute's schema type here, so the raw typed value is available
			// to the caller.
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(ID);
			return target;
		}
	}

	/**
	 * True if has "id" attribute
	 */
	public boolean isSetId() {
		synchronized (monitor()) {
			check_orphaned();
			// Presence is tested by lookup rather than count_elements, which is for child elements
			// only.
			return get_store().find_attribute_user(ID) != null;
		}
	}

	/**
	 * Sets the "id" attribute
	 */
	public void setId(String id) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.SimpleValue target = null;
			target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(ID);
			if (target == null) {
				// Added only when the lookup failed, so an existing id is overwritten in place.
				target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(ID);
			}
			// Writes the text into the found or created attribute, replacing any earlier id value.
			target.setStringValue(id);
		}
	}

	/**
	 * Sets (as xml) the "id" attribute
	 */
	public void xsetId(org.apache.xmlbeans.XmlID id) {
		synchronized (monitor()) {
			check_orphaned();
			org.apache.xmlbeans.XmlID target = null;
			target = (org.apache.xmlbeans.XmlID) get_store().find_attribute_user(ID);
			if (target == null) {
				target = (org.apache.xmlbeans.XmlID) get_store().add_attribute_user(ID);
			}
			// Takes the typed XmlID value, after the same find-or-add step as setId.
			target.set(id);
		}
	}

	/**
	 * Unsets the "id" attribute
	 */
	public void unsetId() {
		synchronized (monitor()) {
			check_orphaned();
			// Attribute removal takes no index; afterwards isSetId is false and getId returns
			// null.
			get_store().remove_attribute(ID);
		}
	}

}

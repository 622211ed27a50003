/*
 * Maps a domain configuration element onto typed accessors backed by the inherited XmlBeans store.
 * That element holds nested request and response buffering queue elements, a retry-count integer
 * and a retry-delay string. The scalar properties use the find-first-then-append pattern and
 * return 0 or null when absent. The two queue getters return the live child objects, which callers
 * edit in place, and the queue setters hand copying to generatedSetterHelperImpl in singleton
 * mode. retry-count has no nil accessors; its x-accessors use the nested RetryCountImpl, an int
 * holder with its own schema type. Other than the queue setters, which delegate to the helper,
 * each method works under monitor() after check_orphaned().
 */
package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.WebServiceBufferingType;
import com.oracle.cie.domain.xml.configxb.WebServiceRequestBufferingQueueType;
import com.oracle.cie.domain.xml.configxb.WebServiceResponseBufferingQueueType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaIntHolderEx;

/**
 * An XML web-service-bufferingType(@http://xmlns.oracle.com/weblogic/domain).
 *
 * This is a complex type.
 */
public class WebServiceBufferingTypeImpl extends ConfigurationTypeImpl implements
		WebServiceBufferingType {
	private static final long serialVersionUID = 1L;

	/**
	 * Binds this instance to the web-service-bufferingType schema type passed in by the type
	 * system.
	 */
	public WebServiceBufferingTypeImpl(final SchemaType sType) {
		super(sType);
	}

	/**
	 * Element keys in the domain namespace; the queue names locate nested complex children, while
	 * the retry names locate simple values.
	 */
	private static final QName WEBSERVICEREQUESTBUFFERINGQUEUE$0 = new QName("http://xmlns.oracle.com/weblogic/domain",
			"web-service-request-buffering-queue");
	private static final QName WEBSERVICERESPONSEBUFFERINGQUEUE$2 = new QName("http://xmlns.oracle.com/weblogic/domain",
			"web-service-response-buffering-queue");
	private static final QName RETRYCOUNT$4 = new QName("http://xmlns.oracle.com/weblogic/domain", "retry-count");
	private static final QName RETRYDELAY$6 = new QName("http://xmlns.oracle.com/weblogic/domain", "retry-delay");
	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#getWebServiceRequestBufferingQueue()
	 */
	@Override
	public WebServiceRequestBufferingQueueType getWebServiceRequestBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceRequestBufferingQueueType target = null;
			// The object returned is the child held in this document, so changes made through it
			// change the document directly.
			target = (WebServiceRequestBufferingQueueType) get_store().find_element_user(
					WEBSERVICEREQUESTBUFFERINGQUEUE$0, 0);
			// A missing request queue yields null, so callers must check for null or call
			// addNewWebServiceRequestBufferingQueue() before editing.
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#isNilWebServiceRequestBufferingQueue()
	 */
	@Override
	public boolean isNilWebServiceRequestBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceRequestBufferingQueueType target = null;
			target = (WebServiceRequestBufferingQueueType) get_store().find_element_user(
					WEBSERVICEREQUESTBUFFERINGQUEUE$0, 0);
			// Returns false when the queue element is absent, because nil needs an existing
			// element.
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#isSetWebServiceRequestBufferingQueue()
	 */
	@Override
	public boolean isSetWebServiceRequestBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			// Any number of request queue children above zero gives true.
			return get_store().count_elements(WEBSERVICEREQUESTBUFFERINGQUEUE$0) != 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#setWebServiceRequestBufferingQueue(com.oracle.cie.domain.xml.configxb.WebServiceRequestBufferingQueueType)
	 */
	@Override
	public void setWebServiceRequestBufferingQueue(
			final WebServiceRequestBufferingQueueType webServiceRequestBufferingQueue) {
		// In singleton mode, the helper works on the occurrence at index 0: it reuses that element
		// when present, adds one when not, and copies the argument's content into it.
		generatedSetterHelperImpl(webServiceRequestBufferingQueue,
				WEBSERVICEREQUESTBUFFERINGQUEUE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#addNewWebServiceRequestBufferingQueue()
	 */
	@Override
	public WebServiceRequestBufferingQueueType addNewWebServiceRequestBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceRequestBufferingQueueType target = null;
			// Appends a new element even when a request queue already exists; calling this twice
			// leaves two children, and the index-0 accessors then see only the first.
			target = (WebServiceRequestBufferingQueueType) get_store().add_element_user(
					WEBSERVICEREQUESTBUFFERINGQUEUE$0);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#setNilWebServiceRequestBufferingQueue()
	 */
	@Override
	public void setNilWebServiceRequestBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceRequestBufferingQueueType target = null;
			// The lookup must come before the nil mark so that an existing queue is marked rather
			// than a second one created.
			target = (WebServiceRequestBufferingQueueType) get_store().find_element_user(
					WEBSERVICEREQUESTBUFFERINGQUEUE$0, 0);
			if (target == null) {
				target = (WebServiceRequestBufferingQueueType) get_store().add_element_user(
						WEBSERVICEREQUESTBUFFERINGQUEUE$0);
			}
			// Marks the element nil after it has been found or created.
			target.setNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#unsetWebServiceRequestBufferingQueue()
	 */
	@Override
	public void unsetWebServiceRequestBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first request queue child along with all its nested content.
			get_store().remove_element(WEBSERVICEREQUESTBUFFERINGQUEUE$0, 0);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#getWebServiceResponseBufferingQueue()
	 */
	@Override
	public WebServiceResponseBufferingQueueType getWebServiceResponseBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceResponseBufferingQueueType target = null;
			// Works like the request-queue getter: it returns the live first response queue child,
			// or null.
			target = (WebServiceResponseBufferingQueueType) get_store().find_element_user(
					WEBSERVICERESPONSEBUFFERINGQUEUE$2, 0);
			if (target == null) {
				return null;
			}
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#isNilWebServiceResponseBufferingQueue()
	 */
	@Override
	public boolean isNilWebServiceResponseBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceResponseBufferingQueueType target = null;
			// Absent means not nil, so this is false until
			// setNilWebServiceResponseBufferingQueue() runs.
			target = (WebServiceResponseBufferingQueueType) get_store().find_element_user(
					WEBSERVICERESPONSEBUFFERINGQUEUE$2, 0);
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#isSetWebServiceResponseBufferingQueue()
	 */
	@Override
	public boolean isSetWebServiceResponseBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one response queue child is present.
			return get_store().count_elements(WEBSERVICERESPONSEBUFFERINGQUEUE$2) != 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#setWebServiceResponseBufferingQueue(com.oracle.cie.domain.xml.configxb.WebServiceResponseBufferingQueueType)
	 */
	@Override
	public void setWebServiceResponseBufferingQueue(
			final WebServiceResponseBufferingQueueType webServiceResponseBufferingQueue) {
		// The same singleton copy as the request setter, keyed by the response queue name.
		generatedSetterHelperImpl(webServiceResponseBufferingQueue,
				WEBSERVICERESPONSEBUFFERINGQUEUE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#addNewWebServiceResponseBufferingQueue()
	 */
	@Override
	public WebServiceResponseBufferingQueueType addNewWebServiceResponseBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceResponseBufferingQueueType target = null;
			// Always adds another response queue element, whether or not one is already present.
			target = (WebServiceResponseBufferingQueueType) get_store().add_element_user(
					WEBSERVICERESPONSEBUFFERINGQUEUE$2);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#setNilWebServiceResponseBufferingQueue()
	 */
	@Override
	public void setNilWebServiceResponseBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			WebServiceResponseBufferingQueueType target = null;
			// Reuses the first response queue if one exists, otherwise creates it, then marks it
			// nil.
			target = (WebServiceResponseBufferingQueueType) get_store().find_element_user(
					WEBSERVICERESPONSEBUFFERINGQUEUE$2, 0);
			if (target == null) {
				target = (WebServiceResponseBufferingQueueType) get_store().add_element_user(
						WEBSERVICERESPONSEBUFFERINGQUEUE$2);
			}
			target.setNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#unsetWebServiceResponseBufferingQueue()
	 */
	@Override
	public void unsetWebServiceResponseBufferingQueue() {
		synchronized (monitor()) {
			check_orphaned();
			// Deletes the first response queue child only.
			get_store().remove_element(WEBSERVICERESPONSEBUFFERINGQUEUE$2, 0);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#getRetryCount()
	 */
	@Override
	public int getRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Retry-count is read from its first occurrence.
			target = (SimpleValue) get_store().find_element_user(RETRYCOUNT$4, 0);
			// A missing retry-count reads as 0, the same as an explicit 0; only isSetRetryCount()
			// tells the two apart.
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#xgetRetryCount()
	 */
	@Override
	public RetryCount xgetRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			RetryCount target = null;
			// The cast requires the store to build retry-count children as the nested RetryCount
			// type; the result is null when the element is absent.
			target = (RetryCount) get_store().find_element_user(RETRYCOUNT$4, 0);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#isSetRetryCount()
	 */
	@Override
	public boolean isSetRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			// Zero retry-count children means unset.
			return get_store().count_elements(RETRYCOUNT$4) != 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#setRetryCount(int)
	 */
	@Override
	public void setRetryCount(final int retryCount) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Find-or-append: for example, setRetryCount(3) on an element without retry-count
			// appends one child holding 3, and a later setRetryCount(5) overwrites that same
			// child.
			target = (SimpleValue) get_store().find_element_user(RETRYCOUNT$4, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RETRYCOUNT$4);
			}
			target.setIntValue(retryCount);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#xsetRetryCount(com.oracle.cie.domain.xml.configxb.WebServiceBufferingType.RetryCount)
	 */
	@Override
	public void xsetRetryCount(final RetryCount retryCount) {
		synchronized (monitor()) {
			check_orphaned();
			RetryCount target = null;
			// Uses the same find-or-append rule, but copies the value from a RetryCount object
			// instead of a plain int.
			target = (RetryCount) get_store().find_element_user(RETRYCOUNT$4, 0);
			if (target == null) {
				target = (RetryCount) get_store().add_element_user(RETRYCOUNT$4);
			}
			target.set(retryCount);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#unsetRetryCount()
	 */
	@Override
	public void unsetRetryCount() {
		synchronized (monitor()) {
			check_orphaned();
			// After this removes the first child, getRetryCount() falls back to 0 unless a
			// duplicate remains.
			get_store().remove_element(RETRYCOUNT$4, 0);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#getRetryDelay()
	 */
	@Override
	public String getRetryDelay() {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue) get_store().find_element_user(RETRYDELAY$6, 0);
			// A missing retry-delay gives null rather than an empty string.
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#xgetRetryDelay()
	 */
	@Override
	public XmlString xgetRetryDelay() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Returns the stored XmlString, or null when there is no retry-delay element.
			target = (XmlString) get_store().find_element_user(RETRYDELAY$6, 0);
			return target;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#isNilRetryDelay()
	 */
	@Override
	public boolean isNilRetryDelay() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			target = (XmlString) get_store().find_element_user(RETRYDELAY$6, 0);
			// Not nil when absent, since only an existing element can carry the nil mark.
			if (target == null) {
				return false;
			}
			return target.isNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#isSetRetryDelay()
	 */
	@Override
	public boolean isSetRetryDelay() {
		synchronized (monitor()) {
			check_orphaned();
			// True when at least one retry-delay child exists.
			return get_store().count_elements(RETRYDELAY$6) != 0;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#setRetryDelay(java.lang.String)
	 */
	@Override
	public void setRetryDelay(final String retryDelay) {
		synchronized (monitor()) {
			check_orphaned();
			SimpleValue target = null;
			// Reuses the first retry-delay child, so repeated calls replace the text instead of
			// adding elements.
			target = (SimpleValue) get_store().find_element_user(RETRYDELAY$6, 0);
			if (target == null) {
				target = (SimpleValue) get_store().add_element_user(RETRYDELAY$6);
			}
			target.setStringValue(retryDelay);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#xsetRetryDelay(org.apache.xmlbeans.XmlString)
	 */
	@Override
	public void xsetRetryDelay(final XmlString retryDelay) {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Appends the element if it is missing, then copies the XmlString's content into it.
			target = (XmlString) get_store().find_element_user(RETRYDELAY$6, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(RETRYDELAY$6);
			}
			target.set(retryDelay);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#setNilRetryDelay()
	 */
	@Override
	public void setNilRetryDelay() {
		synchronized (monitor()) {
			check_orphaned();
			XmlString target = null;
			// Creates the element if needed so that there is something to mark nil.
			target = (XmlString) get_store().find_element_user(RETRYDELAY$6, 0);
			if (target == null) {
				target = (XmlString) get_store().add_element_user(RETRYDELAY$6);
			}
			target.setNil();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.oracle.cie.domain.xml.configxb.WebServiceBufferingType#unsetRetryDelay()
	 */
	@Override
	public void unsetRetryDelay() {
		synchronized (monitor()) {
			check_orphaned();
			// Removes only the first retry-delay child.
			get_store().remove_element(RETRYDELAY$6, 0);
		}
	}
	/**
	 * An XML retry-count(@http://xmlns.oracle.com/weblogic/domain).
	 *
	 * This is an atomic type.
	 */
	public static class RetryCountImpl extends JavaIntHolderEx implements WebServiceBufferingType.RetryCount {
		/**
		 * Pinned so that serialization of the nested holder does not rely on a computed id.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * The public constructor passes false for the holder's boolean flag, while the protected
		 * one lets subclasses choose that flag.
		 */
		public RetryCountImpl(final SchemaType sType) {
			super(sType, false);
		}

		protected RetryCountImpl(final SchemaType sType, final boolean b) {
			super(sType, b);
		}
	}
}

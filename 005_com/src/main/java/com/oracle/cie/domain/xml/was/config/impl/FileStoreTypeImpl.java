/*
 * Reads and writes the child elements of one file-store configuration element in a fixed XML
 * namespace, keeping every value inside the XMLBeans store rather than in Java fields. Each
 * accessor locks the shared monitor, checks that this object is still attached, then looks up the
 * first child element with the property's QName. Plain getters turn a missing element into 0,
 * false or null. Setters reuse the first element or create one. The x-variants read and write the
 * typed XmlInt, XmlString or XmlBoolean objects instead. Only the int and boolean properties offer
 * isSet and unset methods.
 */
package com.oracle.cie.domain.xml.was.config.impl;

import com.oracle.cie.domain.xml.was.config.FileStoreType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Typed view over a complex-content node; the base class supplies monitor(), check_orphaned() and
 * get_store(), which every method below relies on instead of holding its own state.
 */
public class FileStoreTypeImpl extends XmlComplexContentImpl implements FileStoreType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are bound to the SchemaType handed in, so they are normally created by the
     * XMLBeans type system when a document is parsed or built, not constructed by hand.
     */
    public FileStoreTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup matches both this namespace URI and the local name, so changing either string
     * stops existing documents' elements from being found; the getters would then fall back to
     * their 0, false or null defaults.
     */
    private static final QName LOGSIZE = new QName("http://xmlns.oracle.com/cie/was/config", "logSize");
    private static final QName LOGDIRECTORY = new QName("http://xmlns.oracle.com/cie/was/config", "logDirectory");
    private static final QName MINPERMANENTSTORESIZE = new QName("http://xmlns.oracle.com/cie/was/config", "minPermanentStoreSize");
    private static final QName MINTEMPORARYSTORESIZE = new QName("http://xmlns.oracle.com/cie/was/config", "minTemporaryStoreSize");
    private static final QName MAXPERMANENTSTORESIZE = new QName("http://xmlns.oracle.com/cie/was/config", "maxPermanentStoreSize");
    private static final QName MAXTEMPORARYSTORESIZE = new QName("http://xmlns.oracle.com/cie/was/config", "maxTemporaryStoreSize");
    private static final QName UNLIMITEDPERMANENTSTORESIZE = new QName("http://xmlns.oracle.com/cie/was/config", "unlimitedPermanentStoreSize");
    private static final QName UNLIMITEDTEMPORARYSTORESIZE = new QName("http://xmlns.oracle.com/cie/was/config", "unlimitedTemporaryStoreSize");
    private static final QName PERMANENTSTOREDIRECTORY = new QName("http://xmlns.oracle.com/cie/was/config", "permanentStoreDirectory");
    private static final QName TEMPORARYSTOREDIRECTORY = new QName("http://xmlns.oracle.com/cie/was/config", "temporaryStoreDirectory");
    
    /**
     * Returns 0 both when the element is absent and when it holds 0, so callers that must tell
     * those apart should ask isSetLogSize first.
     */
    @Override
    public int getLogSize()
    {
        // Locking the monitor serialises this read with any other access to the same XML tree, so
        // the find and the value read see one consistent store.
        synchronized(monitor())
        {
            // Done before touching the store so a detached object fails at once instead of reading
            // stale or missing data.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first logSize child is consulted; any later duplicates are
            // ignored by every accessor here.
            target = (SimpleValue) get_store().find_element_user(LOGSIZE, 0);
            if(target == null)
                return 0;
            return target.getIntValue();
        }
    }
    
    /**
     * Gives the typed XmlInt for the first logSize element, or null when there is none, so callers
     * can inspect validity or schema type rather than just the number.
     */
    @Override
    public XmlInt xgetLogSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(LOGSIZE, 0);
            return target;
        }
    }
    
    /**
     * True when one or more logSize elements exist, e.g. a count of 2 still yields true.
     */
    @Override
    public boolean isSetLogSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(LOGSIZE) != 0;
        }
    }
    
    /**
     * Lookup comes before add so repeated calls update one element: setLogSize(5) then
     * setLogSize(7) leaves a single element holding 7, not two elements.
     */
    @Override
    public void setLogSize(int logSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOGSIZE, 0);
            // Reached only when no logSize element exists yet; the new element becomes index 0 for
            // later lookups.
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(LOGSIZE);
            target.setIntValue(logSize);
        }
    }
    
    /**
     * Same find-or-create order as setLogSize, but the content comes from an XmlInt via set()
     * instead of a Java int.
     */
    @Override
    public void xsetLogSize(XmlInt logSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(LOGSIZE, 0);
            if(target == null)
                target = (XmlInt) get_store().add_element_user(LOGSIZE);
            target.set(logSize);
        }
    }
    
    /**
     * Removes just the element at index 0; if the document held two logSize elements, one remains
     * and isSetLogSize would still report true.
     */
    @Override
    public void unsetLogSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(LOGSIZE, 0);
        }
    }
    
    /**
     * A null result means the element is absent; a present but empty element gives a string, so
     * null and empty are distinct cases for callers.
     */
    @Override
    public String getLogDirectory()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOGDIRECTORY, 0);
            if(target == null)
                return null;
            return target.getStringValue();
        }
    }
    
    /**
     * Returns null when logDirectory is absent, matching the plain getter's null default.
     */
    @Override
    public XmlString xgetLogDirectory()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(LOGDIRECTORY, 0);
            return target;
        }
    }
    
    /**
     * Find-or-create keeps one logDirectory element; passing null hands null to setStringValue,
     * and the outcome of that rests on the XMLBeans value type.
     */
    @Override
    public void setLogDirectory(String logDirectory)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOGDIRECTORY, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(LOGDIRECTORY);
            target.setStringValue(logDirectory);
        }
    }
    
    /**
     * Uses set() to transfer the given XmlString's content into the element found or created here.
     */
    @Override
    public void xsetLogDirectory(XmlString logDirectory)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(LOGDIRECTORY, 0);
            if(target == null)
                target = (XmlString) get_store().add_element_user(LOGDIRECTORY);
            target.set(logDirectory);
        }
    }
    
    /**
     * Returns 0 when minPermanentStoreSize is absent; use isSetMinPermanentStoreSize to separate
     * that from a stored 0.
     */
    @Override
    public int getMinPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MINPERMANENTSTORESIZE, 0);
            if(target == null)
                return 0;
            return target.getIntValue();
        }
    }
    
    /**
     * Typed access to the first minPermanentStoreSize element, or null when none exists.
     */
    @Override
    public XmlInt xgetMinPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MINPERMANENTSTORESIZE, 0);
            return target;
        }
    }
    
    /**
     * Counts elements rather than reading one, so it reports presence without parsing the value.
     */
    @Override
    public boolean isSetMinPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINPERMANENTSTORESIZE) != 0;
        }
    }
    
    /**
     * One element is kept across calls because an existing first element is reused before any is
     * added.
     */
    @Override
    public void setMinPermanentStoreSize(int minPermanentStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MINPERMANENTSTORESIZE, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(MINPERMANENTSTORESIZE);
            target.setIntValue(minPermanentStoreSize);
        }
    }
    
    /**
     * XmlInt form of the setter, sharing the same find-then-add order.
     */
    @Override
    public void xsetMinPermanentStoreSize(XmlInt minPermanentStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MINPERMANENTSTORESIZE, 0);
            if(target == null)
                target = (XmlInt) get_store().add_element_user(MINPERMANENTSTORESIZE);
            target.set(minPermanentStoreSize);
        }
    }
    
    /**
     * Removes only the first minPermanentStoreSize element; afterwards the getter returns 0 if no
     * duplicate follows it.
     */
    @Override
    public void unsetMinPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(MINPERMANENTSTORESIZE, 0);
        }
    }
    
    /**
     * Missing element maps to 0, the same default every int getter in this class uses.
     */
    @Override
    public int getMinTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MINTEMPORARYSTORESIZE, 0);
            if(target == null)
                return 0;
            return target.getIntValue();
        }
    }
    
    /**
     * Null when minTemporaryStoreSize is absent, unlike the plain getter's 0.
     */
    @Override
    public XmlInt xgetMinTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MINTEMPORARYSTORESIZE, 0);
            return target;
        }
    }
    
    /**
     * True for any count above zero.
     */
    @Override
    public boolean isSetMinTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(MINTEMPORARYSTORESIZE) != 0;
        }
    }
    
    /**
     * Reuses the first element if present; otherwise appends one, so setting twice never creates
     * duplicates.
     */
    @Override
    public void setMinTemporaryStoreSize(int minTemporaryStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MINTEMPORARYSTORESIZE, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(MINTEMPORARYSTORESIZE);
            target.setIntValue(minTemporaryStoreSize);
        }
    }
    
    /**
     * Copies in the typed value through set() on the element found or created here.
     */
    @Override
    public void xsetMinTemporaryStoreSize(XmlInt minTemporaryStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MINTEMPORARYSTORESIZE, 0);
            if(target == null)
                target = (XmlInt) get_store().add_element_user(MINTEMPORARYSTORESIZE);
            target.set(minTemporaryStoreSize);
        }
    }
    
    /**
     * After this call getMinTemporaryStoreSize returns 0 unless a second element existed and is
     * now at index 0.
     */
    @Override
    public void unsetMinTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(MINTEMPORARYSTORESIZE, 0);
        }
    }
    
    /**
     * The result is 0 when the element is missing, so a caller comparing it with a minimum size
     * cannot tell absent from zero without isSetMaxPermanentStoreSize.
     */
    @Override
    public int getMaxPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAXPERMANENTSTORESIZE, 0);
            if(target == null)
                return 0;
            return target.getIntValue();
        }
    }
    
    /**
     * Null signals absence; otherwise the first maxPermanentStoreSize element as XmlInt.
     */
    @Override
    public XmlInt xgetMaxPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MAXPERMANENTSTORESIZE, 0);
            return target;
        }
    }
    
    /**
     * Presence test backing the choice between a stored maximum and the 0 default.
     */
    @Override
    public boolean isSetMaxPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXPERMANENTSTORESIZE) != 0;
        }
    }
    
    /**
     * Lookup then add, in that order, keeps a single maxPermanentStoreSize element.
     */
    @Override
    public void setMaxPermanentStoreSize(int maxPermanentStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAXPERMANENTSTORESIZE, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(MAXPERMANENTSTORESIZE);
            target.setIntValue(maxPermanentStoreSize);
        }
    }
    
    /**
     * Typed setter mirroring setMaxPermanentStoreSize.
     */
    @Override
    public void xsetMaxPermanentStoreSize(XmlInt maxPermanentStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MAXPERMANENTSTORESIZE, 0);
            if(target == null)
                target = (XmlInt) get_store().add_element_user(MAXPERMANENTSTORESIZE);
            target.set(maxPermanentStoreSize);
        }
    }
    
    /**
     * Drops the first maxPermanentStoreSize element only.
     */
    @Override
    public void unsetMaxPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXPERMANENTSTORESIZE, 0);
        }
    }
    
    /**
     * 0 when maxTemporaryStoreSize is absent.
     */
    @Override
    public int getMaxTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAXTEMPORARYSTORESIZE, 0);
            if(target == null)
                return 0;
            return target.getIntValue();
        }
    }
    
    /**
     * Returns the typed first element or null.
     */
    @Override
    public XmlInt xgetMaxTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MAXTEMPORARYSTORESIZE, 0);
            return target;
        }
    }
    
    /**
     * True for one or more maxTemporaryStoreSize elements.
     */
    @Override
    public boolean isSetMaxTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(MAXTEMPORARYSTORESIZE) != 0;
        }
    }
    
    /**
     * Reuses or creates the first element before writing the int.
     */
    @Override
    public void setMaxTemporaryStoreSize(int maxTemporaryStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MAXTEMPORARYSTORESIZE, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(MAXTEMPORARYSTORESIZE);
            target.setIntValue(maxTemporaryStoreSize);
        }
    }
    
    /**
     * Same order as the int setter, with the value taken from an XmlInt.
     */
    @Override
    public void xsetMaxTemporaryStoreSize(XmlInt maxTemporaryStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(MAXTEMPORARYSTORESIZE, 0);
            if(target == null)
                target = (XmlInt) get_store().add_element_user(MAXTEMPORARYSTORESIZE);
            target.set(maxTemporaryStoreSize);
        }
    }
    
    /**
     * Removes index 0 only; duplicates beyond it stay in the document.
     */
    @Override
    public void unsetMaxTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(MAXTEMPORARYSTORESIZE, 0);
        }
    }
    
    /**
     * Absence reads as false, the same as an explicit false, so isSetUnlimitedPermanentStoreSize
     * is the way to tell them apart.
     */
    @Override
    public boolean getUnlimitedPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(UNLIMITEDPERMANENTSTORESIZE, 0);
            if(target == null)
                return false;
            return target.getBooleanValue();
        }
    }
    
    /**
     * Returns the typed XmlBoolean for the first element, or null when absent.
     */
    @Override
    public XmlBoolean xgetUnlimitedPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(UNLIMITEDPERMANENTSTORESIZE, 0);
            return target;
        }
    }
    
    /**
     * Presence check for the boolean flag, independent of its value.
     */
    @Override
    public boolean isSetUnlimitedPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNLIMITEDPERMANENTSTORESIZE) != 0;
        }
    }
    
    /**
     * Find-or-create keeps a single flag element; setting false still leaves the element present,
     * so isSet stays true.
     */
    @Override
    public void setUnlimitedPermanentStoreSize(boolean unlimitedPermanentStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(UNLIMITEDPERMANENTSTORESIZE, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(UNLIMITEDPERMANENTSTORESIZE);
            target.setBooleanValue(unlimitedPermanentStoreSize);
        }
    }
    
    /**
     * Typed form of the flag setter using set() on the located or new element.
     */
    @Override
    public void xsetUnlimitedPermanentStoreSize(XmlBoolean unlimitedPermanentStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(UNLIMITEDPERMANENTSTORESIZE, 0);
            if(target == null)
                target = (XmlBoolean) get_store().add_element_user(UNLIMITEDPERMANENTSTORESIZE);
            target.set(unlimitedPermanentStoreSize);
        }
    }
    
    /**
     * Removing the flag makes the getter fall back to false and isSet report false unless a
     * duplicate remains.
     */
    @Override
    public void unsetUnlimitedPermanentStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(UNLIMITEDPERMANENTSTORESIZE, 0);
        }
    }
    
    /**
     * False when unlimitedTemporaryStoreSize is absent, the same as a stored false.
     */
    @Override
    public boolean getUnlimitedTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(UNLIMITEDTEMPORARYSTORESIZE, 0);
            if(target == null)
                return false;
            return target.getBooleanValue();
        }
    }
    
    /**
     * Null when absent, otherwise the first flag element as XmlBoolean.
     */
    @Override
    public XmlBoolean xgetUnlimitedTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(UNLIMITEDTEMPORARYSTORESIZE, 0);
            return target;
        }
    }
    
    /**
     * True whenever at least one flag element exists, whatever its value.
     */
    @Override
    public boolean isSetUnlimitedTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(UNLIMITEDTEMPORARYSTORESIZE) != 0;
        }
    }
    
    /**
     * Writing false keeps the element, so unset rather than this setter is needed to remove the
     * flag.
     */
    @Override
    public void setUnlimitedTemporaryStoreSize(boolean unlimitedTemporaryStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(UNLIMITEDTEMPORARYSTORESIZE, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(UNLIMITEDTEMPORARYSTORESIZE);
            target.setBooleanValue(unlimitedTemporaryStoreSize);
        }
    }
    
    /**
     * Uses the same lookup-then-add order as the boolean setter.
     */
    @Override
    public void xsetUnlimitedTemporaryStoreSize(XmlBoolean unlimitedTemporaryStoreSize)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(UNLIMITEDTEMPORARYSTORESIZE, 0);
            if(target == null)
                target = (XmlBoolean) get_store().add_element_user(UNLIMITEDTEMPORARYSTORESIZE);
            target.set(unlimitedTemporaryStoreSize);
        }
    }
    
    /**
     * Deletes only the first unlimitedTemporaryStoreSize element.
     */
    @Override
    public void unsetUnlimitedTemporaryStoreSize()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(UNLIMITEDTEMPORARYSTORESIZE, 0);
        }
    }
    
    /**
     * Null means no permanentStoreDirectory element; this property has no isSet method, so a null
     * check is the presence test.
     */
    @Override
    public String getPermanentStoreDirectory()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PERMANENTSTOREDIRECTORY, 0);
            if(target == null)
                return null;
            return target.getStringValue();
        }
    }
    
    /**
     * Typed first element or null, matching the plain getter's null default.
     */
    @Override
    public XmlString xgetPermanentStoreDirectory()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PERMANENTSTOREDIRECTORY, 0);
            return target;
        }
    }
    
    /**
     * Lookup before add keeps one permanentStoreDirectory element across repeated calls.
     */
    @Override
    public void setPermanentStoreDirectory(String permanentStoreDirectory)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PERMANENTSTOREDIRECTORY, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(PERMANENTSTOREDIRECTORY);
            target.setStringValue(permanentStoreDirectory);
        }
    }
    
    /**
     * Sets the element's content from the given XmlString, creating the element first when
     * missing.
     */
    @Override
    public void xsetPermanentStoreDirectory(XmlString permanentStoreDirectory)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(PERMANENTSTOREDIRECTORY, 0);
            if(target == null)
                target = (XmlString) get_store().add_element_user(PERMANENTSTOREDIRECTORY);
            target.set(permanentStoreDirectory);
        }
    }
    
    /**
     * Null when temporaryStoreDirectory is absent, which is how callers detect presence for this
     * property.
     */
    @Override
    public String getTemporaryStoreDirectory()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TEMPORARYSTOREDIRECTORY, 0);
            if(target == null)
                return null;
            return target.getStringValue();
        }
    }
    
    /**
     * Returns null when absent, otherwise the first element typed as XmlString.
     */
    @Override
    public XmlString xgetTemporaryStoreDirectory()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TEMPORARYSTOREDIRECTORY, 0);
            return target;
        }
    }
    
    /**
     * Find-or-create then write, so one element holds the latest directory string.
     */
    @Override
    public void setTemporaryStoreDirectory(String temporaryStoreDirectory)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TEMPORARYSTOREDIRECTORY, 0);
            if(target == null)
                target = (SimpleValue) get_store().add_element_user(TEMPORARYSTOREDIRECTORY);
            target.setStringValue(temporaryStoreDirectory);
        }
    }
    
    /**
     * Same find-or-create order, with the content taken from an XmlString via set().
     */
    @Override
    public void xsetTemporaryStoreDirectory(XmlString temporaryStoreDirectory)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(TEMPORARYSTOREDIRECTORY, 0);
            if(target == null)
                target = (XmlString) get_store().add_element_user(TEMPORARYSTOREDIRECTORY);
            target.set(temporaryStoreDirectory);
        }
    }
}

package com.oracle.cie.domain.xml.configxb.impl;

import com.oracle.cie.domain.xml.configxb.CoherenceServerType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.ServerTemplateType;
import com.oracle.cie.domain.xml.configxb.ServerType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * Accessors for the domain element's children. Every store access runs under monitor() and calls
 * check_orphaned() first, so a find-then-add pair cannot interleave with another accessor on the
 * same document and a detached object fails before it touches the store.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType {
    /**
     * These names must match the schema's namespace and local names exactly. A changed name makes
     * existing documents' elements invisible to every accessor below, and new ones are written
     * under the wrong tag.
     */
    private static final QName ROOTDIRECTORY$22 = new QName("http://xmlns.oracle.com/weblogic/domain", "root-directory");
    private static final QName CONSOLEENABLED$24 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-enabled");
    private static final QName JAVASERVICECONSOLEENABLED$26 = new QName("http://xmlns.oracle.com/weblogic/domain", "java-service-console-enabled");
    private static final QName CONSOLECONTEXTPATH$28 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-context-path");
    private static final QName CONSOLEEXTENSIONDIRECTORY$30 = new QName("http://xmlns.oracle.com/weblogic/domain", "console-extension-directory");
    private static final QName SERVER$32 = new QName("http://xmlns.oracle.com/weblogic/domain", "server");
    private static final QName SERVERTEMPLATE$34 = new QName("http://xmlns.oracle.com/weblogic/domain", "server-template");
    private static final QName COHERENCESERVER$36 = new QName("http://xmlns.oracle.com/weblogic/domain", "coherence-server");
    @Override
    public XmlString xgetRootDirectory() {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns null when the element is absent, unlike the singleton booleans below, which
            // fall back to false.
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            return target;
        }
    }
    
    /**
     * True if has nil root-directory element
     */
    @Override
    public boolean isNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            // Absent reads as not nil, so false does not prove the element exists.
            // isSetRootDirectory() answers that.
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has at least one root-directory element
     */
    @Override
	public boolean isSetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is true for a nil element as well, since a nil element is still counted.
            return get_store().count_elements(ROOTDIRECTORY$22) != 0;
        }
    }
    
    /**
     * Sets the "root-directory" element
     */
    @Override
    public void setRootDirectory(String rootDirectory)
    {
        // The find-then-add below only stays atomic inside this lock. Without it, two callers
        // could both see no element and each add one, leaving duplicate root-directory elements.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only index 0 is read or written. If a document already holds several root-directory
            // elements, the others stay untouched, so a later read still sees just the first.
            target = (SimpleValue)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ROOTDIRECTORY$22);
            }
            target.setStringValue(rootDirectory);
        }
    }
    
    /**
     * Sets (as xml) the "root-directory" element
     */
    @Override
    public void xsetRootDirectory(XmlString rootDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ROOTDIRECTORY$22);
            }
            target.set(rootDirectory);
        }
    }
    
    /**
     * Nils the "root-directory" element
     */
    @Override
    public void setNilRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ROOTDIRECTORY$22, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ROOTDIRECTORY$22);
            }
            // If the element is absent, this adds it first and then marks it nil, so afterwards
            // isSetRootDirectory() and isNilRootDirectory() both return true.
            target.setNil();
        }
    }
    
    /**
     * Unsets the "root-directory" element
     */
    @Override
    public void unsetRootDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first root-directory element is removed. With two present,
            // isSetRootDirectory() stays true after one call.
            get_store().remove_element(ROOTDIRECTORY$22, 0);
        }
    }
    
    /**
     * Gets the "console-enabled" element
     */
    @Override
    public boolean getConsoleEnabled()
    {
        // Unlike the string elements, console-enabled has no nil accessors, so its only states are
        // absent, true and false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent element reads as false, the same as an explicit false. Callers that must
            // tell the two apart need isSetConsoleEnabled().
            target = (SimpleValue)get_store().find_element_user(CONSOLEENABLED$24, 0);
            // Returning here keeps the default without creating the element. Reads never add to
            // the document.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "console-enabled" element
     */
    @Override
    public XmlBoolean xgetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONSOLEENABLED$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "console-enabled" element
     */
    @Override
	public boolean isSetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLEENABLED$24) != 0;
        }
    }
    
    /**
     * Sets the "console-enabled" element
     */
    @Override
    public void setConsoleEnabled(boolean consoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLEENABLED$24, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONSOLEENABLED$24);
            }
            target.setBooleanValue(consoleEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "console-enabled" element
     */
    @Override
    public void xsetConsoleEnabled(XmlBoolean consoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CONSOLEENABLED$24, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CONSOLEENABLED$24);
            }
            target.set(consoleEnabled);
        }
    }
    
    /**
     * Unsets the "console-enabled" element
     */
    @Override
    public void unsetConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONSOLEENABLED$24, 0);
        }
    }
    
    /**
     * Gets the "java-service-console-enabled" element
     */
    @Override
    public boolean getJavaServiceConsoleEnabled()
    {
        // Same absent-means-false rule as console-enabled. Use isSetJavaServiceConsoleEnabled() to
        // tell absent from an explicit false.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "java-service-console-enabled" element
     */
    @Override
    public XmlBoolean xgetJavaServiceConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "java-service-console-enabled" element
     */
    @Override
	public boolean isSetJavaServiceConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JAVASERVICECONSOLEENABLED$26) != 0;
        }
    }
    
    /**
     * Sets the "java-service-console-enabled" element
     */
    @Override
    public void setJavaServiceConsoleEnabled(boolean javaServiceConsoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(JAVASERVICECONSOLEENABLED$26);
            }
            target.setBooleanValue(javaServiceConsoleEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "java-service-console-enabled" element
     */
    @Override
    public void xsetJavaServiceConsoleEnabled(XmlBoolean javaServiceConsoleEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(JAVASERVICECONSOLEENABLED$26, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(JAVASERVICECONSOLEENABLED$26);
            }
            target.set(javaServiceConsoleEnabled);
        }
    }
    
    /**
     * Unsets the "java-service-console-enabled" element
     */
    @Override
    public void unsetJavaServiceConsoleEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JAVASERVICECONSOLEENABLED$26, 0);
        }
    }
    
    /**
     * Gets the "console-context-path" element
     */
    @Override
    public String getConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent reads as null. A present but empty element returns the empty string, so null
            // and "" mean different things here.
            target = (SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "console-context-path" element
     */
    @Override
    public XmlString xgetConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            return target;
        }
    }
    
    /**
     * True if has nil "console-context-path" element
     */
    @Override
    public boolean isNilConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "console-context-path" element
     */
    @Override
	public boolean isSetConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLECONTEXTPATH$28) != 0;
        }
    }
    
    /**
     * Sets the "console-context-path" element
     */
    @Override
    public void setConsoleContextPath(String consoleContextPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.setStringValue(consoleContextPath);
        }
    }
    
    /**
     * Sets (as xml) the "console-context-path" element
     */
    @Override
    public void xsetConsoleContextPath(XmlString consoleContextPath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.set(consoleContextPath);
        }
    }
    
    /**
     * Nils the "console-context-path" element
     */
    @Override
    public void setNilConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLECONTEXTPATH$28, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLECONTEXTPATH$28);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "console-context-path" element
     */
    @Override
    public void unsetConsoleContextPath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONSOLECONTEXTPATH$28, 0);
        }
    }
    
    /**
     * Gets the "console-extension-directory" element
     */
    @Override
    public String getConsoleExtensionDirectory()
    {
        // Null means the element is absent, not that it is set to an empty path.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "console-extension-directory" element
     */
    @Override
    public XmlString xgetConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            return target;
        }
    }
    
    /**
     * True if has nil "console-extension-directory" element
     */
    @Override
    public boolean isNilConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null) return false;
            return target.isNil();
        }
    }
    
    /**
     * True if has "console-extension-directory" element
     */
    @Override
	public boolean isSetConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CONSOLEEXTENSIONDIRECTORY$30) != 0;
        }
    }
    
    /**
     * Sets the "console-extension-directory" element
     */
    @Override
    public void setConsoleExtensionDirectory(String consoleExtensionDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setStringValue(consoleExtensionDirectory);
        }
    }
    
    /**
     * Sets (as xml) the "console-extension-directory" element
     */
    @Override
    public void xsetConsoleExtensionDirectory(XmlString consoleExtensionDirectory)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.set(consoleExtensionDirectory);
        }
    }
    
    /**
     * Nils the "console-extension-directory" element
     */
    @Override
    public void setNilConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONSOLEEXTENSIONDIRECTORY$30, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONSOLEEXTENSIONDIRECTORY$30);
            }
            target.setNil();
        }
    }
    
    /**
     * Unsets the "console-extension-directory" element
     */
    @Override
    public void unsetConsoleExtensionDirectory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CONSOLEEXTENSIONDIRECTORY$30, 0);
        }
    }
    
    /**
     * Gets array of all "server" elements
     */
    @Override
    public ServerType[] getServerArray()
    {
        // Returns a new array filled from the store. It is never null, and with no server elements
        // it has length zero. Later adds or removes do not resize an array already returned.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SERVER$32, targetList);
            // The array is sized from the list, so toArray fills it in place rather than
            // allocating another one.
            ServerType[] result = new ServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "server" element
     */
    @Override
    public ServerType getServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // This reports no element at index i as IndexOutOfBoundsException instead of returning
            // null. Valid indexes run from 0 to sizeOfServerArray() - 1.
            target = (ServerType)get_store().find_element_user(SERVER$32, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns true if ith "server" element is nil
     */
    @Override
    public boolean isNilServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // Unlike the singleton isNil methods, a missing index throws here rather than
            // returning false.
            target = (ServerType)get_store().find_element_user(SERVER$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "server" element
     */
    @Override
	public int sizeOfServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count bounds every index-based accessor for server. With 3 elements, indexes 0
            // to 2 are valid.
            return get_store().count_elements(SERVER$32);
        }
    }
    
    /**
     * Sets array of all "server" element
     */
    @Override
    public void setServerArray(ServerType[] serverArray)
    {
        // This replaces the whole run of server elements with the array's contents, in the array's
        // order.
        check_orphaned();
        arraySetterHelper(serverArray, SERVER$32);
    }
    
    /**
     * Sets ith "server" element
     */
    @Override
    public void setServerArray(int i, ServerType server)
    {
        // This overwrites the element already at index i. It does not insert, so the count stays
        // the same.
        generatedSetterHelperImpl(server, SERVER$32, i, (short) 2);
    }
    
    /**
     * Nils the ith "server" element
     */
    @Override
    public void setNilServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // Nil is only applied to an existing element. A missing index throws and adds nothing.
            target = (ServerType)get_store().find_element_user(SERVER$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server" element
     */
    @Override
    public ServerType insertNewServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // The new element takes index i, and the elements from i onward move up by one. With
            // three servers, insertNewServer(1) leaves the old indexes 1 and 2 at 2 and 3.
            target = (ServerType)get_store().insert_element_user(SERVER$32, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "server" element
     */
    @Override
    public ServerType addNewServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerType target = null;
            // Appended at the end, so its index is sizeOfServerArray() - 1 once this returns.
            target = (ServerType)get_store().add_element_user(SERVER$32);
            return target;
        }
    }
    
    /**
     * Removes the ith "server" element
     */
    @Override
    public void removeServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one. Removing index 0 twice from [a, b, c] removes a and
            // then b, so loops that remove by rising index skip entries.
            get_store().remove_element(SERVER$32, i);
        }
    }
    
    /**
     * Gets array of all "server-template" elements
     */
    @Override
    public ServerTemplateType[] getServerTemplateArray()
    {
        // Same snapshot rule as getServerArray(): a fresh array, of length zero when there are no
        // server-template elements.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(SERVERTEMPLATE$34, targetList);
            ServerTemplateType[] result = new ServerTemplateType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "server-template" element
     */
    @Override
    public ServerTemplateType getServerTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            // A missing index throws IndexOutOfBoundsException rather than returning null.
            target = (ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$34, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns true if ith "server-template" element is nil
     */
    @Override
    public boolean isNilServerTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            target = (ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$34, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "server-template" element
     */
    @Override
	public int sizeOfServerTemplateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVERTEMPLATE$34);
        }
    }
    
    /**
     * Sets array of all "server-template" element
     */
    @Override
    public void setServerTemplateArray(ServerTemplateType[] serverTemplateArray)
    {
        // This replaces every server-template element with the array's contents.
        check_orphaned();
        arraySetterHelper(serverTemplateArray, SERVERTEMPLATE$34);
    }
    
    /**
     * Sets ith "server-template" element
     */
    @Override
    public void setServerTemplateArray(int i, ServerTemplateType serverTemplate)
    {
        // This overwrites the existing element at index i and keeps the count.
        generatedSetterHelperImpl(serverTemplate, SERVERTEMPLATE$34, i, (short) 2);
    }
    
    /**
     * Nils the ith "server-template" element
     */
    @Override
    public void setNilServerTemplateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            target = (ServerTemplateType)get_store().find_element_user(SERVERTEMPLATE$34, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "server-template" element
     */
    @Override
    public ServerTemplateType insertNewServerTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            // The element at i and those after it move up by one to make room.
            target = (ServerTemplateType)get_store().insert_element_user(SERVERTEMPLATE$34, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "server-template" element
     */
    @Override
    public ServerTemplateType addNewServerTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServerTemplateType target = null;
            target = (ServerTemplateType)get_store().add_element_user(SERVERTEMPLATE$34);
            return target;
        }
    }
    
    /**
     * Removes the ith "server-template" element
     */
    @Override
    public void removeServerTemplate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later server-template elements move down by one index.
            get_store().remove_element(SERVERTEMPLATE$34, i);
        }
    }
    
    /**
     * Gets array of all "coherence-server" elements
     */
    @Override
    public CoherenceServerType[] getCoherenceServerArray()
    {
        // A fresh array each call, empty rather than null when there are no coherence-server
        // elements.
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList<>();
            get_store().find_all_element_users(COHERENCESERVER$36, targetList);
            CoherenceServerType[] result = new CoherenceServerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "coherence-server" element
     */
    @Override
    public CoherenceServerType getCoherenceServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // A missing index throws IndexOutOfBoundsException, so callers should bound i with
            // sizeOfCoherenceServerArray().
            target = (CoherenceServerType)get_store().find_element_user(COHERENCESERVER$36, i);
            if (target == null)
            {
              throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns true if ith "coherence-server" element is nil
     */
    @Override
    public boolean isNilCoherenceServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // A missing index throws here as well, never returning false as the singleton nil
            // checks do.
            target = (CoherenceServerType)get_store().find_element_user(COHERENCESERVER$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }
    
    /**
     * Returns number of "coherence-server" element
     */
    @Override
	public int sizeOfCoherenceServerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COHERENCESERVER$36);
        }
    }
    
    /**
     * Sets array of all "coherence-server" element
     */
    @Override
    public void setCoherenceServerArray(CoherenceServerType[] coherenceServerArray)
    {
        // This replaces all coherence-server elements with the array's contents, in order.
        check_orphaned();
        arraySetterHelper(coherenceServerArray, COHERENCESERVER$36);
    }
    
    /**
     * Sets ith "coherence-server" element
     */
    @Override
    public void setCoherenceServerArray(int i, CoherenceServerType coherenceServer)
    {
        // This overwrites in place at index i. Use insertNewCoherenceServer() to grow the
        // sequence.
        generatedSetterHelperImpl(coherenceServer, COHERENCESERVER$36, i, (short) 2);
    }
    
    /**
     * Nils the ith "coherence-server" element
     */
    @Override
    public void setNilCoherenceServerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            target = (CoherenceServerType)get_store().find_element_user(COHERENCESERVER$36, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "coherence-server" element
     */
    @Override
    public CoherenceServerType insertNewCoherenceServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // The new element takes index i, and the elements from i onward shift up by one.
            target = (CoherenceServerType)get_store().insert_element_user(COHERENCESERVER$36, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "coherence-server" element
     */
    @Override
    public CoherenceServerType addNewCoherenceServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CoherenceServerType target = null;
            // Appended last, so its index equals the previous size.
            target = (CoherenceServerType)get_store().add_element_user(COHERENCESERVER$36);
            return target;
        }
    }
    
    /**
     * Removes the ith "coherence-server" element
     */
    @Override
    public void removeCoherenceServer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later coherence-server elements shift down by one, so indexes held across this call
            // may point at a different element.
            get_store().remove_element(COHERENCESERVER$36, i);
        }
    }
}

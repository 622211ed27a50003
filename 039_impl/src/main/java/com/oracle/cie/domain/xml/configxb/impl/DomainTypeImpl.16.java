package com.oracle.cie.domain.xml.configxb.impl;
import com.oracle.cie.domain.xml.configxb.BatchConfigType;
import com.oracle.cie.domain.xml.configxb.DebugPatchesType;
import com.oracle.cie.domain.xml.configxb.DomainType;
import com.oracle.cie.domain.xml.configxb.InterceptorsType;
import com.oracle.cie.domain.xml.configxb.LifecycleManagerEndPointType;
import com.oracle.cie.domain.xml.configxb.PartitionTemplateType;
import com.oracle.cie.domain.xml.configxb.PartitionWorkManagerType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;

/**
 * Typed accessors for the child elements of a domain element. Each locked method holds monitor(),
 * rejects orphaned use, then reads or edits the underlying store by element name and position.
 * Single elements always live at index 0; repeated ones are addressed by position.
 */
public class DomainTypeImpl extends ConfigurationPropertiesTypeImpl implements DomainType
{


    /**
     * All element names share one namespace. A local name that differs from the schema element
     * makes the finds below return null and the counts zero, with no error raised.
     */
    private static final QName PARTITIONTEMPLATE$208 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "partition-template");
    private static final QName LIFECYCLEMANAGERENDPOINT$210 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "lifecycle-manager-end-point");
    private static final QName INTERCEPTORS$212 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "interceptors");
    private static final QName BATCHCONFIG$214 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "batch-config");
    private static final QName DEBUGPATCHES$216 = 
        new QName("http://xmlns.oracle.com/weblogic/domain", "debug-patches");
    private static final QName PARTITIONWORKMANAGER$218 =
            new QName("http://xmlns.oracle.com/weblogic/domain", "partition-work-manager");
    private static final QName DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220 =
            new QName("http://xmlns.oracle.com/weblogic/domain", "diagnostic-context-compatibility-mode-enabled");
    private static final QName BATCHJOBSDATASOURCEJNDINAME$222 =
            new QName("http://xmlns.oracle.com/weblogic/domain", "batch-jobs-data-source-jndi-name");
    private static final QName BATCHJOBSEXECUTORSERVICENAME$224 =
            new QName("http://xmlns.oracle.com/weblogic/domain", "batch-jobs-executor-service-name");


    /**
     * Inserts and returns a new empty value (as xml) as the ith "partition-template" element
     */
    @Override
    public PartitionTemplateType insertNewPartitionTemplate(int i)
    {
        synchronized(monitor())
        {
            // The orphan check comes first so that an object detached from its document fails
            // before the store is touched.
            check_orphaned();
            PartitionTemplateType target = null;
            // The new element takes position i among the "partition-template" siblings, and the
            // ones already at i and after follow it.
            target = (PartitionTemplateType) get_store().insert_element_user(PARTITIONTEMPLATE$208, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "partition-template" element
     */
    @Override
    public PartitionTemplateType addNewPartitionTemplate()
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionTemplateType target = null;
            target = (PartitionTemplateType) get_store().add_element_user(PARTITIONTEMPLATE$208);
            return target;
        }
    }


    /**
     * Removes the ith "partition-template" element
     */
    @Override
    public void removePartitionTemplate(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removing shifts the later "partition-template" elements down by one, so an index
            // obtained before the call may now name a different element. For example, after
            // removing index 1 of three, the old index 2 becomes index 1.
            get_store().remove_element(PARTITIONTEMPLATE$208, i);
        }
    }


    /**
     * Gets array of all "lifecycle-manager-end-point" elements
     */
    @Override
    public LifecycleManagerEndPointType[] getLifecycleManagerEndPointArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The result is a fresh array sized to the match count and is never null; with no
            // matching elements it is empty. Adding or removing elements later does not change its
            // length.
            List targetList = new ArrayList();
            get_store().find_all_element_users(LIFECYCLEMANAGERENDPOINT$210, targetList);
            LifecycleManagerEndPointType[] result = new LifecycleManagerEndPointType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "lifecycle-manager-end-point" element
     */
    @Override
    public LifecycleManagerEndPointType getLifecycleManagerEndPointArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            // The store gives null for an index that has no element, and this is turned into
            // IndexOutOfBoundsException so callers never receive null from an indexed getter.
            target = (LifecycleManagerEndPointType) get_store().find_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "lifecycle-manager-end-point" element
     */
    @Override
    public boolean isNilLifecycleManagerEndPointArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().find_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // An index with no element throws here, whereas the single-element nil tests return
            // false for an absent element.
            return target.isNil();
        }
    }


    /**
     * Returns number of "lifecycle-manager-end-point" element
     */
    @Override
    public int sizeOfLifecycleManagerEndPointArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(LIFECYCLEMANAGERENDPOINT$210);
        }
    }


    /**
     * Sets array of all "lifecycle-manager-end-point" element
     * WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setLifecycleManagerEndPointArray(LifecycleManagerEndPointType[] lifecycleManagerEndPointArray)
    {
        // The given array replaces all existing "lifecycle-manager-end-point" elements, so passing
        // an empty array leaves none.
        check_orphaned();
        arraySetterHelper(lifecycleManagerEndPointArray, LIFECYCLEMANAGERENDPOINT$210);
    }


    /**
     * Sets ith "lifecycle-manager-end-point" element
     */
    @Override
    public void setLifecycleManagerEndPointArray(int i, LifecycleManagerEndPointType lifecycleManagerEndPoint)
    {
        // Kind code 2 is what every indexed setter in this class passes. The single-element
        // setters pass 1 together with index 0.
        generatedSetterHelperImpl(lifecycleManagerEndPoint, LIFECYCLEMANAGERENDPOINT$210, i, (short) 2);
    }


    /**
     * Nils the ith "lifecycle-manager-end-point" element
     */
    @Override
    public void setNilLifecycleManagerEndPointArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().find_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "lifecycle-manager-end-point" element
     */
    @Override
    public LifecycleManagerEndPointType insertNewLifecycleManagerEndPoint(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().insert_element_user(LIFECYCLEMANAGERENDPOINT$210, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "lifecycle-manager-end-point" element
     */
    @Override
    public LifecycleManagerEndPointType addNewLifecycleManagerEndPoint()
    {
        synchronized(monitor())
        {
            check_orphaned();
            LifecycleManagerEndPointType target = null;
            target = (LifecycleManagerEndPointType) get_store().add_element_user(LIFECYCLEMANAGERENDPOINT$210);
            return target;
        }
    }


    /**
     * Removes the ith "lifecycle-manager-end-point" element
     */
    @Override
    public void removeLifecycleManagerEndPoint(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Same shifting as for partition templates: indexes above i drop by one after the
            // removal.
            get_store().remove_element(LIFECYCLEMANAGERENDPOINT$210, i);
        }
    }


    /**
     * Gets the "interceptors" element
     */
    @Override
    public InterceptorsType getInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            target = (InterceptorsType) get_store().find_element_user(INTERCEPTORS$212, 0);
            if(target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "interceptors" element
     */
    @Override
    public boolean isNilInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            target = (InterceptorsType) get_store().find_element_user(INTERCEPTORS$212, 0);
            if(target == null)
            {
                // An absent element is reported as not nil. Only a present element carrying
                // xsi:nil gives true.
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "interceptors" element
     */
    @Override
    public boolean isSetInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counts elements rather than looking at content, so a present but nil element still
            // counts as set.
            return get_store().count_elements(INTERCEPTORS$212) != 0;
        }
    }


    /**
     * Sets the "interceptors" element
     */
    @Override
    public void setInterceptors(InterceptorsType interceptors)
    {
        // Kind code 1 with index 0 is the pattern shared by all single-element setters here.
        generatedSetterHelperImpl(interceptors, INTERCEPTORS$212, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "interceptors" element
     */
    @Override
    public InterceptorsType addNewInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            // Appends unconditionally. If an "interceptors" element already exists, a second one
            // is added, and every other accessor here reads only the one at index 0.
            target = (InterceptorsType) get_store().add_element_user(INTERCEPTORS$212);
            return target;
        }
    }


    /**
     * Nils the "interceptors" element
     */
    @Override
    public void setNilInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            InterceptorsType target = null;
            target = (InterceptorsType) get_store().find_element_user(INTERCEPTORS$212, 0);
            if(target == null)
            {
                // Nilling creates the element when it is missing, so afterwards both
                // isSetInterceptors and isNilInterceptors report true.
                target = (InterceptorsType) get_store().add_element_user(INTERCEPTORS$212);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "interceptors" element
     */
    @Override
    public void unsetInterceptors()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(INTERCEPTORS$212, 0);
        }
    }


    /**
     * Gets the "batch-config" element
     */
    @Override
    public BatchConfigType getBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().find_element_user(BATCHCONFIG$214, 0);
            if(target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "batch-config" element
     */
    @Override
    public boolean isNilBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().find_element_user(BATCHCONFIG$214, 0);
            if(target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "batch-config" element
     */
    @Override
    public boolean isSetBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counts elements, so a nil "batch-config" still counts as set.
            return get_store().count_elements(BATCHCONFIG$214) != 0;
        }
    }


    /**
     * Sets the "batch-config" element
     */
    @Override
    public void setBatchConfig(BatchConfigType batchConfig)
    {
        generatedSetterHelperImpl(batchConfig, BATCHCONFIG$214, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "batch-config" element
     */
    @Override
    public BatchConfigType addNewBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().add_element_user(BATCHCONFIG$214);
            return target;
        }
    }


    /**
     * Nils the "batch-config" element
     */
    @Override
    public void setNilBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            BatchConfigType target = null;
            target = (BatchConfigType) get_store().find_element_user(BATCHCONFIG$214, 0);
            if(target == null)
            {
                target = (BatchConfigType) get_store().add_element_user(BATCHCONFIG$214);
            }
            // Nilling adds the element first when it is missing, leaving it both set and nil.
            target.setNil();
        }
    }


    /**
     * Unsets the "batch-config" element
     */
    @Override
    public void unsetBatchConfig()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(BATCHCONFIG$214, 0);
        }
    }


    /**
     * Gets the "debug-patches" element
     */
    @Override
    public DebugPatchesType getDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().find_element_user(DEBUGPATCHES$216, 0);
            if(target == null)
            {
                return null;
            }
            return target;
        }
    }


    /**
     * Tests for nil "debug-patches" element
     */
    @Override
    public boolean isNilDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().find_element_user(DEBUGPATCHES$216, 0);
            if(target == null)
            {
                return false;
            }
            return target.isNil();
        }
    }


    /**
     * True if has "debug-patches" element
     */
    @Override
    public boolean isSetDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Counts elements, so a nil "debug-patches" still counts as set.
            return get_store().count_elements(DEBUGPATCHES$216) != 0;
        }
    }


    /**
     * Sets the "debug-patches" element
     */
    @Override
    public void setDebugPatches(DebugPatchesType debugPatches)
    {
        generatedSetterHelperImpl(debugPatches, DEBUGPATCHES$216, 0, (short) 1);
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "debug-patches" element
     */
    @Override
    public DebugPatchesType addNewDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().add_element_user(DEBUGPATCHES$216);
            return target;
        }
    }


    /**
     * Nils the "debug-patches" element
     */
    @Override
    public void setNilDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            DebugPatchesType target = null;
            target = (DebugPatchesType) get_store().find_element_user(DEBUGPATCHES$216, 0);
            if(target == null)
            {
                target = (DebugPatchesType) get_store().add_element_user(DEBUGPATCHES$216);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "debug-patches" element
     */
    @Override
    public void unsetDebugPatches()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_element(DEBUGPATCHES$216, 0);
        }
    }


    /**
     * Gets array of all "partition-work-manager" elements
     */
    @Override
    public PartitionWorkManagerType[] getPartitionWorkManagerArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            get_store().find_all_element_users(PARTITIONWORKMANAGER$218, targetList);
            // As with the lifecycle list, this is an array sized at call time, empty rather than
            // null when there are no elements.
            PartitionWorkManagerType[] result = new PartitionWorkManagerType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }


    /**
     * Gets ith "partition-work-manager" element
     */
    @Override
    public PartitionWorkManagerType getPartitionWorkManagerArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().find_element_user(PARTITIONWORKMANAGER$218, i);
            if(target == null)
            {
                // An index with no element throws instead of returning null, matching the
                // lifecycle accessors.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Tests for nil ith "partition-work-manager" element
     */
    @Override
    public boolean isNilPartitionWorkManagerArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().find_element_user(PARTITIONWORKMANAGER$218, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.isNil();
        }
    }


    /**
     * Returns number of "partition-work-manager" element
     */
    @Override
    public int sizeOfPartitionWorkManagerArray()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(PARTITIONWORKMANAGER$218);
        }
    }


    /**
     * Sets array of all "partition-work-manager" element
     * WARNING: This method is not atomicaly synchronized.
     */
    @Override
    public void setPartitionWorkManagerArray(PartitionWorkManagerType[] partitionWorkManagerArray)
    {
        check_orphaned();
        arraySetterHelper(partitionWorkManagerArray, PARTITIONWORKMANAGER$218);
    }


    /**
     * Sets ith "partition-work-manager" element
     */
    @Override
    public void setPartitionWorkManagerArray(int i, PartitionWorkManagerType partitionWorkManager)
    {
        // Kind code 2, as for every indexed setter in this class.
        generatedSetterHelperImpl(partitionWorkManager, PARTITIONWORKMANAGER$218, i, (short) 2);
    }


    /**
     * Nils the ith "partition-work-manager" element
     */
    @Override
    public void setNilPartitionWorkManagerArray(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().find_element_user(PARTITIONWORKMANAGER$218, i);
            if(target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setNil();
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "partition-work-manager" element
     */
    @Override
    public PartitionWorkManagerType insertNewPartitionWorkManager(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            // Position i is counted among "partition-work-manager" siblings only; other element
            // kinds do not affect the index.
            target = (PartitionWorkManagerType) get_store().insert_element_user(PARTITIONWORKMANAGER$218, i);
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "partition-work-manager" element
     */
    @Override
    public PartitionWorkManagerType addNewPartitionWorkManager()
    {
        synchronized(monitor())
        {
            check_orphaned();
            PartitionWorkManagerType target = null;
            target = (PartitionWorkManagerType) get_store().add_element_user(PARTITIONWORKMANAGER$218);
            return target;
        }
    }


    /**
     * Removes the ith "partition-work-manager" element
     */
    @Override
    public void removePartitionWorkManager(int i)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Indexes above i drop by one after the removal, so loops that remove while walking
            // forward skip the element that moves into i.
            get_store().remove_element(PARTITIONWORKMANAGER$218, i);
        }
    }


    /**
     * Gets the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public boolean getDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            if(target == null)
            {
                // An absent element reads as false, the same as an explicit false. Callers that
                // must tell the two apart have to ask
                // isSetDiagnosticContextCompatibilityModeEnabled first.
                return false;
            }
            return target.getBooleanValue();
        }
    }


    /**
     * Gets (as xml) the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public XmlBoolean xgetDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            // Unlike the boolean getter, this returns null when the element is absent rather than
            // a default value.
            return target;
        }
    }


    /**
     * True if has "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public boolean isSetDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220) != 0;
        }
    }


    /**
     * Sets the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public void setDiagnosticContextCompatibilityModeEnabled(boolean diagnosticContextCompatibilityModeEnabled)
    {
        // The find-then-add pair runs under the monitor so that two threads setting this value at
        // once cannot both see no element and both append one. Only the element at index 0 is ever
        // read or written.
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            if(target == null)
            {
                target = (SimpleValue) get_store().add_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220);
            }
            target.setBooleanValue(diagnosticContextCompatibilityModeEnabled);
        }
    }


    /**
     * Sets (as xml) the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public void xsetDiagnosticContextCompatibilityModeEnabled(XmlBoolean diagnosticContextCompatibilityModeEnabled)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
            if(target == null)
            {
                target = (XmlBoolean) get_store().add_element_user(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220);
            }
            target.set(diagnosticContextCompatibilityModeEnabled);
        }
    }


    /**
     * Unsets the "diagnostic-context-compatibility-mode-enabled" element
     */
    @Override
    public void unsetDiagnosticContextCompatibilityModeEnabled()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // After this removal, getDiagnosticContextCompatibilityModeEnabled falls back to false
            // and the xml getter to null.
            get_store().remove_element(DIAGNOSTICCONTEXTCOMPATIBILITYMODEENABLED$220, 0);
        }
    }


    /**
     * Gets the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public String getBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                // Returns null only when the element is absent. isSetBatchJobsDataSourceJndiName
                // tells absent apart from present.
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public XmlString xgetBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            return target;
        }
    }


    /**
     * Tests for nil "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public boolean isNilBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                return false;
            }
            // True only for a present element marked nil; an absent element gives false.
            return target.isNil();
        }
    }


    /**
     * True if has "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public boolean isSetBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().count_elements(BATCHJOBSDATASOURCEJNDINAME$222) != 0;
        }
    }


    /**
     * Sets the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void setBatchJobsDataSourceJndiName(String batchJobsDataSourceJndiName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                target = (SimpleValue) get_store().add_element_user(BATCHJOBSDATASOURCEJNDINAME$222);
            }
            // The first set creates the element, and later calls overwrite the one at index 0 in
            // place.
            target.setStringValue(batchJobsDataSourceJndiName);
        }
    }


    /**
     * Sets (as xml) the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void xsetBatchJobsDataSourceJndiName(XmlString batchJobsDataSourceJndiName)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                target = (XmlString) get_store().add_element_user(BATCHJOBSDATASOURCEJNDINAME$222);
            }
            target.set(batchJobsDataSourceJndiName);
        }
    }


    /**
     * Nils the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void setNilBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSDATASOURCEJNDINAME$222, 0);
            if(target == null)
            {
                // Creates the element if missing, so it becomes set and nil at the same time.
                target = (XmlString) get_store().add_element_user(BATCHJOBSDATASOURCEJNDINAME$222);
            }
            target.setNil();
        }
    }


    /**
     * Unsets the "batch-jobs-data-source-jndi-name" element
     */
    @Override
    public void unsetBatchJobsDataSourceJndiName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Afterwards getBatchJobsDataSourceJndiName returns null and
            // isSetBatchJobsDataSourceJndiName returns false.
            get_store().remove_element(BATCHJOBSDATASOURCEJNDINAME$222, 0);
        }
    }


    /**
     * Gets the "batch-jobs-executor-service-name" element
     */
    @Override
    public String getBatchJobsExecutorServiceName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            if(target == null)
            {
                // Null here means the element is absent, not that it holds an empty value.
                return null;
            }
            return target.getStringValue();
        }
    }


    /**
     * Gets (as xml) the "batch-jobs-executor-service-name" element
     */
    @Override
    public XmlString xgetBatchJobsExecutorServiceName()
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(BATCHJOBSEXECUTORSERVICENAME$224, 0);
            // Returns null when the element is absent. Unlike the indexed getters, no exception is
            // thrown.
            return target;
        }
    }


}

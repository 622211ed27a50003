package com.oracle.cie.domain.util.cam;

import com.oracle.cie.domain.xml.cam.DataSourceType;
import com.oracle.cie.domain.xml.cam.JdbcSystemResourceType;
import com.oracle.cie.domain.xml.cam.OdiConfigType;
import com.oracle.cie.domain.xml.cam.OdiInstanceType;
import com.oracle.cie.domain.xml.cam.SystemCompConfigType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class that can merge 2 SystemCompConfigType instances together
 */
public class MergeSystemCompConfigHelper {
    /**
     * Merges added into original in place and returns original. If added is null, original comes
     * back unchanged. If original is null, a copy of added is returned, so the result never shares
     * objects with added.
     */
    public static SystemCompConfigType mergeSystemCompConfig(SystemCompConfigType originalSystemCompConfig,
                                                             SystemCompConfigType addedSystemCompConfig) {

        if (addedSystemCompConfig == null) {
           return originalSystemCompConfig;
        }

        if (originalSystemCompConfig == null) {
            return (SystemCompConfigType)addedSystemCompConfig.copy();
        }

        // OdiConfigType is a simple type.  We need to merge if it exists
        // We need to make sure we don't overwrite the existing one but we merge
        // new ones in
        OdiConfigType originalOdiConfigType = originalSystemCompConfig.getOdiConfig();
        // When original has no OdiConfig, a copy of added's OdiConfig is used as is.
        if (originalOdiConfigType == null) {
            if (addedSystemCompConfig.getOdiConfig() != null) {
                originalOdiConfigType = (OdiConfigType)addedSystemCompConfig.getOdiConfig().copy();
                originalSystemCompConfig.setOdiConfig(originalOdiConfigType);
            }
        }
        else {
            // once we are here, we know we have to merge the second SystemCompConfigType object
            // into the first one
            OdiConfigType addedOdiConfigType = addedSystemCompConfig.getOdiConfig();
            if (addedOdiConfigType != null) {
                String addedDefaultPreferredDataSource = addedOdiConfigType.getOdiDefaultPreferredDataSource();
                // overwrite the odi default preferred data source only if the added one has a value.
                if (addedDefaultPreferredDataSource != null && !addedDefaultPreferredDataSource.isEmpty()) {
                  originalOdiConfigType.setOdiDefaultPreferredDataSource(addedDefaultPreferredDataSource);
                }
                // now do the merge of OdiInstances within the OdiConfigType
                OdiConfigType mergedOdiConfigType =
                    MergeSystemCompConfigHelper.mergeOdiInstanceType(originalOdiConfigType,
                                                                     addedOdiConfigType);

                // make sure we save our merged object into the original SystemCompConfigType
                originalSystemCompConfig.setOdiConfig(mergedOdiConfigType);

                // Data sources are merged by name; see mergeJdbcSystemResourceTypes.
                JdbcSystemResourceType mergedJdbcSystemResourceType =
                    MergeSystemCompConfigHelper.mergeJdbcSystemResourceTypes(originalSystemCompConfig.getJdbcSystemResource(),
                                                                             addedSystemCompConfig.getJdbcSystemResource());

                originalSystemCompConfig.setJdbcSystemResource(mergedJdbcSystemResourceType);
            }
        }

        return originalSystemCompConfig;
    }

    private static JdbcSystemResourceType
        mergeJdbcSystemResourceTypes(JdbcSystemResourceType originalJdbcSystemResourceType,
                                     JdbcSystemResourceType addedJdbcSystemResourceType) {


        if (originalJdbcSystemResourceType == null) {
            if (addedJdbcSystemResourceType == null) {
                return null;
            }
            else {
                return (JdbcSystemResourceType)addedJdbcSystemResourceType.copy();
            }
        }

        if (addedJdbcSystemResourceType == null) {
            return originalJdbcSystemResourceType;
        }

        // Both maps are keyed by data source name in array order. A name repeated in one array
        // keeps only its last entry.
        Map<String, DataSourceType> originalDataSourceTypes = getDataSourceTypes(originalJdbcSystemResourceType);
        Map<String, DataSourceType> addedDataSourceTypes = getDataSourceTypes(addedJdbcSystemResourceType);

        // we are gong to walk through the added data source type
        // if the name matches in the original, then we merge
        // else, we add the new one to the map
        Set<String> dataSourceSet = addedDataSourceTypes.keySet();
        Iterator<String> iterator = dataSourceSet.iterator();
        while (iterator.hasNext()) {
            String dataSourceName = iterator.next();
            DataSourceType originalDataSource = originalDataSourceTypes.get(dataSourceName);
            DataSourceType addedDataSourceType = addedDataSourceTypes.get(dataSourceName);
            if (originalDataSource == null) {
                // New data sources are copied so that the result holds no references into added.
                originalDataSourceTypes.put(dataSourceName,(DataSourceType)addedDataSourceType.copy());
            }
            else {
                // A put on an existing key keeps its LinkedHashMap position. Original data sources
                // therefore stay in order, and new ones are appended in added order.
                originalDataSourceTypes.put(dataSourceName, copyDataSource(originalDataSource,addedDataSourceType));
            }
        }

        List<DataSourceType> dataSourceTypeList = new ArrayList<DataSourceType>(originalDataSourceTypes.values());
        // The original resource is changed in place and returned.
        originalJdbcSystemResourceType.setDataSourceArray(dataSourceTypeList.toArray(new DataSourceType[] {}));
        return originalJdbcSystemResourceType;
    }


    // have a special copy method to handle target merges
    private static DataSourceType copyDataSource(DataSourceType originalDataSourceType,
                                                 DataSourceType addedDataSourceType) {

        String addedTarget = addedDataSourceType.getTarget();
        String originalTarget = originalDataSourceType.getTarget();

        if (addedTarget == null || addedTarget.isEmpty()) {
            // we are not adding any other target names than what is present.
            originalDataSourceType.setTarget(originalTarget);
        }
        else {
            originalDataSourceType.setTarget(mergeTargetNames(originalTarget,addedTarget));
        }

        return originalDataSourceType;
    }

    private static String mergeTargetNames(String originalTarget,
                                           String addedTarget) {

        String tempOriginalTarget = originalTarget;
        String tempAddedTarget = addedTarget;
        // If the original has no target, the added target is returned as given, untrimmed.
        if (tempOriginalTarget == null || tempOriginalTarget.isEmpty()) {
            return addedTarget;
        }

        tempOriginalTarget = tempOriginalTarget.trim();
        if (tempAddedTarget != null) {
            tempAddedTarget = tempAddedTarget.trim();
        }

        if (tempAddedTarget == null || tempAddedTarget.isEmpty()) {
            return tempOriginalTarget;
        }

        if (tempOriginalTarget.equals(tempAddedTarget)) {
            return tempOriginalTarget;
        }

        // we need to add all the elements from addedTarget that are
        // not already in the original target.
        List<String> originalTargetNames = Arrays.asList(tempOriginalTarget.split("\\s*,\\s*"));
        List<String> addedTargetNames = Arrays.asList(tempAddedTarget.split("\\s*,\\s*"));

        StringBuffer buffer = new StringBuffer(tempOriginalTarget);
        for(String addedTargetName:addedTargetNames) {
           addedTargetName = addedTargetName.trim();
           if (!originalTargetNames.contains(addedTargetName)) {
                        buffer.append(",").append(addedTargetName);
           }
        }

        return buffer.toString();
    }

    private static Map<String, OdiInstanceType>
        getOdiInstanceTypes(OdiConfigType odiConfigType) {


        LinkedHashMap<String, OdiInstanceType> odiInstanceTypeMap = new LinkedHashMap<String, OdiInstanceType>();

        if (odiConfigType == null) {
            return odiInstanceTypeMap;
        }

        OdiInstanceType[] odiInstanceTypes = odiConfigType.getOdiInstanceArray();
        for (OdiInstanceType odiInstanceType :odiInstanceTypes) {
            odiInstanceTypeMap.put(odiInstanceType.getName(),odiInstanceType);
        }

        return odiInstanceTypeMap;
    }

    private static Map<String, DataSourceType> getDataSourceTypes(JdbcSystemResourceType jdbcSystemResourceType) {
        LinkedHashMap<String, DataSourceType> dataSourceTypeMap = new LinkedHashMap<String, DataSourceType>();

        if (jdbcSystemResourceType == null) {
            return dataSourceTypeMap;
        }

        DataSourceType[] dataSourceTypes = jdbcSystemResourceType.getDataSourceArray();
        for (DataSourceType dataSourceType :dataSourceTypes) {
            dataSourceTypeMap.put(dataSourceType.getName(),dataSourceType);
        }

        return dataSourceTypeMap;
    }



    private static OdiConfigType
        mergeOdiInstanceType(OdiConfigType originalOdiConfigType,
                             OdiConfigType addedOdiConfigType) {


        // one or both could be null
        if (originalOdiConfigType == null) {
            if (addedOdiConfigType == null) {
                return null;
            }
            else {
                return (OdiConfigType)addedOdiConfigType.copy();
            }
        }

        if (addedOdiConfigType == null) {
            return originalOdiConfigType;
        }

        Map<String, OdiInstanceType> originalOdiInstanceTypes = getOdiInstanceTypes(originalOdiConfigType);
        Map<String, OdiInstanceType> addedOdiInstanceTypes = getOdiInstanceTypes(addedOdiConfigType);

        // if the OdiInstanceType name is present in both sets, we use the addedOdiInstanceType
        // else, we just add the instance to the original set.

        Set<String> addedInstanceSet = addedOdiInstanceTypes.keySet();
        Iterator<String> addedIntanceIterator = addedInstanceSet.iterator();

        while (addedIntanceIterator.hasNext()) {
            String addedInstanceName = addedIntanceIterator.next();
            OdiInstanceType addedOdiInstanceType = addedOdiInstanceTypes.get(addedInstanceName);
            // A same-named instance from added replaces the original instance whole. No
            // field-level merge is done.
            originalOdiInstanceTypes.put(addedInstanceName, (OdiInstanceType)addedOdiInstanceType.copy());
        }

        // Original instances keep their order, and new instances follow in added order.
        List<OdiInstanceType> odiInstanceTypeList = new ArrayList<OdiInstanceType>(originalOdiInstanceTypes.values());
        originalOdiConfigType.setOdiInstanceArray(odiInstanceTypeList.toArray(new OdiInstanceType[] {}));
        return originalOdiConfigType;
    }

}

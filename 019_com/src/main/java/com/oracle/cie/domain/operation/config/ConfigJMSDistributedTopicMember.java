/*
 * Edits the member list of one JMS distributed topic, passed in as the parent aspect, as a table
 * without an advanced view. The table's capacity is capped at the number of JMS topics across all
 * JMS servers. Accepting a changed topic selection clears the affected assignment entries under
 * this operation's path.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.event.aspect.JMSTopicListValidateListener;
import com.oracle.cie.domain.operation.OperationType;

public class ConfigJMSDistributedTopicMember extends HDomainConfig {
    
    public ConfigJMSDistributedTopicMember(DomainTemplate model, ConfigAspect distTopic) {
        super(model, distTopic, 
                OperationType.H_JMS_DISTRIBUTED_TOPIC_MEMBER, 
                ConfigAspectManager.getTypeBuilder().getClassFromTypeName(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER));  
        
        setHasAdvanced(false);
        
        // The list value validator is added only when the global option enables it.
        if (ConfigOptions.isTurnOnListValueValidation())
        	registerListener(new JMSTopicListValidateListener(), 0, 1);
        
        // Example: JMS servers holding 4 and 1 topics give a maximum of 5 members; with no JMS
        // servers the maximum is 0.
        int capacity = 0;
        ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);   
        for (ConfigAspect server : servers) {
            capacity += server.getBeanValueArrayLength(WLSAspectTypeMap.JMS_TOPIC);
        }
        setMaxCapacity(capacity);
    }
    
    public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException{
        // Checked before super.acceptChanges runs, so it reflects the pending edits; if that call
        // throws, the assignments are not cleared.
        boolean propertyChanged = hasPropertyChanged("JMSTopic");
        super.acceptChanges(needValidate);
        if (propertyChanged) {
            WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), getPath(), false);
        }
    }
}

package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.event.aspect.JMSTopicListValidateListener;
import com.oracle.cie.domain.operation.OperationType;

/**
 * This class is used to configure the JMS Distributed Topic Member.<br>
 * <p>
 * Operation type is {@link OperationType#H_JMS_DISTRIBUTED_TOPIC_MEMBER
 * H_JMS_DISTRIBUTED_TOPIC_MEMBER}.
 * 
 */
public class ConfigJMSDistributedTopicMember extends HDomainConfig {
    /**
     * Class constructor.
     * 
     * @param template
     *            the domain template
     * @param distTopic
     *            the distributed topic owning the members
     */
    public ConfigJMSDistributedTopicMember(DomainTemplate template, ConfigAspect distTopic) {
        super(template, distTopic, OperationType.H_JMS_DISTRIBUTED_TOPIC_MEMBER, ConfigAspectManager.getTypeBuilder()
                .getClassFromTypeName(WLSAspectTypeMap.JMS_DISTRIBUTED_TOPIC_MEMBER));

        // This table has no advanced view.
        setHasAdvanced(false);

        // register a {@link JMSTopicListValidateListener} to validate the
        // referenced topic.
        if (ConfigOptions.isTurnOnListValueValidation()) {
            // The topic reference is validated only when list-value validation is turned on.
            registerListener(new JMSTopicListValidateListener(), 0, 1);
        }

        // at most one member per JMS topic of all JMS servers
        int capacity = 0;
        ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for (ConfigAspect server : servers) {
            // For example, two JMS servers with 3 and 2 topics give a capacity of 5. With no JMS
            // servers the capacity is 0.
            capacity += server.getBeanValueArrayLength(WLSAspectTypeMap.JMS_TOPIC);
        }
        setMaxCapacity(capacity);
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ValidateException {
        // The topic change is read before the changes are accepted.
        boolean changeJMSTopic = hasPropertyChanged("JMSTopic");
        super.acceptChanges(needValidate);
        if (changeJMSTopic) {
            // Affected assignments are cleared only when a member's topic reference changed.
            WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), getPath(), false);
        }
    }
}

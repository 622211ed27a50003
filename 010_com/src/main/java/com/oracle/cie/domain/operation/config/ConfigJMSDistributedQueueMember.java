package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.ConfigOptions;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.assignment.WLSAssignmentTreeDefinition;
import com.oracle.cie.domain.event.aspect.JMSQueueListValidateListener;
import com.oracle.cie.domain.operation.OperationType;

/**
 * This class is used to configure the JMS Distributed Queue Member.<br>
 * <p>
 * Operation type is {@link OperationType#H_JMS_DISTRIBUTED_QUEUE_MEMBER
 * H_JMS_DISTRIBUTED_QUEUE_MEMBER}.
 * 
 */
public class ConfigJMSDistributedQueueMember extends HDomainConfig {
    /**
     * Class constructor.
     * 
     * @param template
     *            the domain template
     * @param distQueue
     *            the distributed queue owning the members
     */
    public ConfigJMSDistributedQueueMember(DomainTemplate template, ConfigAspect distQueue) {
        super(template, distQueue, OperationType.H_JMS_DISTRIBUTED_QUEUE_MEMBER, ConfigAspectManager.getTypeBuilder()
                .getClassFromTypeName(WLSAspectTypeMap.JMS_DISTRIBUTED_QUEUE_MEMBER));

        // This table has no advanced view.
        setHasAdvanced(false);

        // register a {@link JMSQueueListValidateListener} to validate the
        // referenced queue.
        if (ConfigOptions.isTurnOnListValueValidation()) {
            // The queue reference is validated only when list-value validation is turned on.
            registerListener(new JMSQueueListValidateListener(), 0, 1);
        }

        // at most one member per JMS queue of all JMS servers
        int capacity = 0;
        ConfigAspect[] servers = getTemplate().getDomainConfig().getBeanValueArray(WLSAspectTypeMap.JMS_SERVER);
        for (ConfigAspect server : servers) {
            // For example, two JMS servers with 3 and 2 queues give a capacity of 5. With no JMS
            // servers the capacity is 0.
            capacity += server.getBeanValueArrayLength(WLSAspectTypeMap.JMS_QUEUE);
        }

        setMaxCapacity(capacity);
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ValidateException {
        // The queue change is read before the changes are accepted.
        boolean changeJMSQueue = hasPropertyChanged("JMSQueue");
        super.acceptChanges(needValidate);
        if (changeJMSQueue) {
            // Affected assignments are cleared only when a member's queue reference changed.
            WLSAssignmentTreeDefinition.getInstance().clearAllAffected(getTemplate(), getPath(), false);
        }
    }
}

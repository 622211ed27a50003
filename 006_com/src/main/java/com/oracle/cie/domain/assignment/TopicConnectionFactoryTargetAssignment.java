package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

/**
 * Defines a TopicConnectionFactoryTargetAssignment.  This assignment deals 
 * with targets of topic connection factory jms configuration groups.
 * 
 */
public class TopicConnectionFactoryTargetAssignment extends WasJmsConfigGroupsAssignment
{
    /**
     * Creates a new TopicConnectionFactoryTargetAssignment.
     * @param   template    a non-null Template
     */
    public TopicConnectionFactoryTargetAssignment(Template template)
    {
        // All behaviour comes from WasJmsConfigGroupsAssignment; only the topic connection factory
        // tree definition is supplied here.
        super(template, WasAssignmentTreeDefinition.TOPIC_CONNECTION_FACTORY_TARGET);
    }
}

package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;

/**
 * Defines a TopicTargetAssignment.  This assignment deals with
 * topic's targets
 * 
 */
public class TopicTargetAssignment extends WasJmsConfigGroupsAssignment
{
    /**
     * Creates a new TopicTargetAssignment.
     * @param   template    a non-null Template
     */
    public TopicTargetAssignment(Template template)
    {
        // Same JMS config group behaviour as the parent, with the topic tree definition.
        super(template, WasAssignmentTreeDefinition.TOPIC_TARGET);
    }
}

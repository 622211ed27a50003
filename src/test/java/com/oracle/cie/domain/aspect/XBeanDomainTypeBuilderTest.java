package com.oracle.cie.domain.aspect;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.oracle.cie.domain.xml.configxb.ClusterType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JmsConnectionFactoryType;
import com.oracle.cie.domain.xml.configxbmap.JMSDestinationType;

/**
 * The type builder of the domain configuration tells a class of a type named in another schema
 * than the config schema (the JMS types the operation builder asks for when it sets unique values).
 */
class XBeanDomainTypeBuilderTest {

  @Test
  void aTypeIsLookedUpInTheSchemaThatHoldsIt() {
    IDomainTypeBuilder builder = WLSXBeanDomainTypeBuilder.getInstance();
    assertTrue(builder.isClassOfType(JmsConnectionFactoryType.class, WLSAspectTypeMap.JMS_CONNECTIONFACTORY));
    assertTrue(builder.isClassOfType(JMSDestinationType.class, WLSAspectTypeMap.JMS_DESTINATION));
    assertFalse(builder.isClassOfType(ClusterType.class, WLSAspectTypeMap.JMS_CONNECTIONFACTORY));
    assertFalse(builder.isClassOfType(ClusterType.class, "NoSuchType"));
  }
}

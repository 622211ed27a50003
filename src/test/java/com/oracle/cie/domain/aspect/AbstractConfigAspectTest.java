package com.oracle.cie.domain.aspect;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.apache.xmlbeans.XmlString;
import org.junit.jupiter.api.Test;

/**
 * An aspect that is filtered itself but does not say what it filters: it is its own unfiltered
 * aspect, and another profile is applied to it.
 */
public class AbstractConfigAspectTest {

    static class SimpleAspect extends XBeanConfigAspect implements IFilteredConfigAspect {
        SimpleAspect() {
            super(XmlString.Factory.newValue("x"));
        }

        public String getProfile() {
            return ConfigAspectFilterProfile.SIMPLE_PROFILE;
        }
    }

    @Test
    void aFilteredAspectIsItsOwnUnfilteredAspectAndTakesAnotherProfile() {
        SimpleAspect aspect = new SimpleAspect();
        assertSame(aspect, aspect.getUnfilteredAspect());
        assertSame(aspect, aspect.getFilteredAspect(ConfigAspectFilterProfile.SIMPLE_PROFILE));
        assertSame(aspect, aspect.getFilteredAspect(ConfigAspectFilterProfile.ALL_PROFILE).getUnfilteredAspect());
    }
}

package com.oracle.cie.domain.aspect;

/**
 * One property of one aspect, e.g. a further field that a validation failure concerns.
 */
public class AspectProperty {

    private final ConfigAspect _aspect;
    private final String _property;

    public AspectProperty(ConfigAspect aspect, String property) {
        _aspect = aspect;
        _property = property;
    }

    public ConfigAspect getAspect() {
        return _aspect;
    }

    public String getProperty() {
        return _property;
    }
}

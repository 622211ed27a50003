package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.ValidateException;

import java.util.List;

/**
 * A value of an aspect's property that failed validation: the aspect, the property, the published
 * message that tells why and, where the failure concerns them too, further aspect properties.
 */
public class ConfigAspectValidateException extends ValidateException {

    private static final long serialVersionUID = 1L;

    private transient ConfigAspect _aspect;
    private String _property;
    private PublishedMessage _publishedMessage;
    private List<AspectProperty> _associatedAspectProperties;

    public ConfigAspectValidateException(PublishedMessage message) {
        this(null, null, message);
    }

    public ConfigAspectValidateException(ConfigAspect aspect, PublishedMessage message) {
        this(aspect, null, message);
    }

    public ConfigAspectValidateException(ConfigAspect aspect, String property, PublishedMessage message) {
        super(message);
        _aspect = aspect;
        _property = property;
        _publishedMessage = message;
    }

    public ConfigAspectValidateException(ConfigAspect aspect, String property, PublishedMessage message, Throwable cause) {
        this(aspect, property, message);
        initCause(cause);
    }

    public ConfigAspectValidateException(ConfigAspect aspect, String property, PublishedMessage message,
                                         List<AspectProperty> associatedAspectProperties) {
        this(aspect, property, message);
        _associatedAspectProperties = associatedAspectProperties;
    }

    public ConfigAspect getAspect() {
        return _aspect;
    }

    public String getProperty() {
        return _property;
    }

    /** The published message that tells why the value failed. */
    public PublishedMessage getPublishedMessage() {
        return _publishedMessage;
    }

    /** The further aspect properties the failure concerns, or null. */
    public List<AspectProperty> getAssociatedAspectProperties() {
        return _associatedAspectProperties;
    }
}

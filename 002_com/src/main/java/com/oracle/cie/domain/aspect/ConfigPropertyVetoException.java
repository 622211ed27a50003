package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.PublishedMessage;
import com.oracle.cie.domain.event.aspect.ConfigPropertyChangeEvent;

import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

/**
 * Raised by a listener that refuses a property change. It names the aspect and the property of
 * the change (from the event, unless given), the published message that tells why, and the
 * further aspect properties that the refusal concerns.
 */
public class ConfigPropertyVetoException extends PropertyVetoException {

    private static final long serialVersionUID = 1L;

    private transient ConfigAspect _aspect;
    private String _property;
    private PublishedMessage _publishedMessage;
    private List<AspectProperty> _associatedAspectProperties;

    public ConfigPropertyVetoException(PublishedMessage message, ConfigPropertyChangeEvent evt) {
        super(message.getMessageText(), evt);
        _publishedMessage = message;
        _aspect = (ConfigAspect) evt.getSource();
        _property = evt.getPropertyName();
    }

    /** A refusal that concerns another property (or aspect) than the one of the event. */
    public ConfigPropertyVetoException(ConfigAspect aspect, String property, PublishedMessage message,
                                       ConfigPropertyChangeEvent evt) {
        super(message.getMessageText(), evt);
        _publishedMessage = message;
        _aspect = aspect;
        _property = property;
    }

    public ConfigAspect getAspect() {
        return _aspect;
    }

    public String getProperty() {
        return _property;
    }

    public PublishedMessage getPublishedMessage() {
        return _publishedMessage;
    }

    /** Names a further aspect property that the refusal concerns. */
    public void addAssociatedAspectProperty(ConfigAspect aspect, String property) {
        if (_associatedAspectProperties == null) {
            _associatedAspectProperties = new ArrayList<AspectProperty>();
        }
        _associatedAspectProperties.add(new AspectProperty(aspect, property));
    }

    /** The further aspect properties, or null when none was named. */
    public List<AspectProperty> getAssociatedAspectProperties() {
        return _associatedAspectProperties;
    }
}

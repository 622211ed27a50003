package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ISystemResourceHandler;
import com.oracle.cie.domain.xml.configxbmap.JMSMapType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.apache.xmlbeans.XmlObject;

/**
 * Keeps a system resource handler in step with a change committed on an aspect it hands out: a
 * mapped JMS type (a queue, a template ... in its older form) is written back into its resource's
 * descriptor; any other bean of a resource's descriptor makes the handler take the resource's
 * descriptor again, so what it derives from it is rebuilt.
 */
public class MapSyncPropertyChangeListener implements PropertyChangeListener {

    private final ConfigAspect _aspect;
    private final ISystemResourceHandler _handler;
    private final String _resourceName;

    public MapSyncPropertyChangeListener(ConfigAspect aspect, ISystemResourceHandler handler) {
        this(aspect, handler, null);
    }

    /**
     * @param resourceName the system resource whose descriptor holds the aspect's bean
     */
    public MapSyncPropertyChangeListener(ConfigAspect aspect, ISystemResourceHandler handler, String resourceName) {
        _aspect = aspect;
        _handler = handler;
        _resourceName = resourceName;
    }

    public void propertyChange(PropertyChangeEvent evt) {
        Object obj = _aspect.getUnfilteredAspect().getObject();
        if (obj instanceof JMSMapType) {
            _handler.setMapType((XmlObject) obj);
        } else if (_resourceName != null) {
            // the descriptor as the aspect holds it: what the handler hands out may be rebuilt
            // from what it derived before the change
            _handler.setSystemResourceType(_resourceName, (XmlObject) obj);
        }
    }
}

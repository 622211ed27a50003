package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;
import com.oracle.cie.domain.xml.configxb.WLDFSystemResourceType;
import com.oracle.cie.domain.xml.configxb.WldfResourceType;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.xmlbeans.XmlObject;

/**
 * Keeps one holder per WLDF system resource, pairing the config entry with its WLDF resource. List
 * order is insertion order, and lookups by name take the first match.
 */
public class WldfSystemResourceHandler
	implements ISystemResourceHandler
{
    protected static Log s_logger = LogFactory.getLog
                                     (WldfSystemResourceHandler.class);

	private ArrayList<WldfHolder>  _holders = new ArrayList<WldfHolder>();

    /**
     * Adds another entry (all the data for a single WLDF system resource)
     * to this handler.
     */

    public WldfHolder addResource(WLDFSystemResourceType resource, WldfResourceType wldfResource) {
    	// The holder constructor replaces null arguments with empty instances and renames
    	// wldfResource to the system resource's name.
    	WldfHolder holder = new WldfHolder(resource,wldfResource); 
    	_holders.add(holder);
    	return holder;
    }
    
    /**
     * @return weblogicType of all wldf resources
     */
    public WLDFSystemResourceType[] getAllResources() {
        ArrayList<WLDFSystemResourceType> resources = new ArrayList<WLDFSystemResourceType>();
        for (WldfHolder holder: _holders) 
        	resources.add(holder.getSystemResource());
        // Returns the stored system resource objects themselves, so edits to them change this
        // handler's state.
        return resources.toArray(new WLDFSystemResourceType[resources.size()]);
    }

    /**
     * @return copies of the WLDFSystemResources as an array of WLDFSystemResourceType.
     */

    public WLDFSystemResourceType[] getWLDFSystemResources() {
        WLDFSystemResourceType[] resources = new WLDFSystemResourceType[_holders.size()];
        int x=0;
        for (WldfHolder holder: _holders) 
            resources[x++] = (WLDFSystemResourceType)holder.getSystemResource().copy();
        return resources;
    }

    public HashMap<SystemResourceType, WldfResourceType> getWLDFSystemResourcesMap() {
    	HashMap<SystemResourceType, WldfResourceType> map = new HashMap<SystemResourceType, WldfResourceType>();
    	for (WldfHolder holder: _holders) 
    		map.put(holder.getSystemResource(), holder.getWldfResource());
    	return map;
    }
    /**
     * @return specific value as Xmlxbean.
     */

    public XmlObject getSystemResourceType(String name) {
        // Returns the WLDF resource, not the system resource. The result is null for a null name
        // or when no entry matches.
        if (name != null) {
        	for (WldfHolder holder: _holders) 
        		if (name.equals(holder.getSystemResource().getName())) 
        			return holder.getWldfResource();
        }
        return null;
    }

    /**
     *  Set the specific entry
     */
    public void setSystemResourceType(String name, XmlObject value) {
        // A null argument or an unknown name is ignored without notice. A value that is not a
        // WldfResourceType fails the cast.
        if (name != null && value != null)
        	for (WldfHolder holder: _holders) 
        		if (name.equals(holder.getSystemResource().getName())) {
        			holder.setWldfResource((WldfResourceType)value);
        			return;
        		}
    }

    /**
     * Noop method for the ISystemResourceHandler interface.
     * @param type MapType variant
     */
    public void setMapType(XmlObject type) {
    	s_logger.debug("setMapType("+type+") - noop for wldf-system-resource");
    }

    /**
     * The ISystemResourceHandler version of updateResource.
     */
    public void setConfigResource(XmlObject res) {
    	// Throws ClassCastException for anything but a WLDFSystemResourceType.
    	updateResource((WLDFSystemResourceType)res);
    }

    /**
     * Replaces all entries with entries for the given resources.
     */
    public void updateResources(WLDFSystemResourceType[] resources) {
    	// updateResource still works on the old list. It reuses a matching holder, keeping its
    	// WLDF resource, or appends a new one there. The swap then drops every entry not named in
    	// resources, and a null array clears all entries.
    	ArrayList<WldfHolder> newHolders = new ArrayList<WldfHolder>();
    	if (resources != null) {
    		for (WLDFSystemResourceType resource : resources) 
    			newHolders.add(updateResource(resource));
    	}
    	_holders = newHolders;
    }

    /**
     * Sets the system resource of the entry with the same name,
     * or adds a new entry if there is none.
     */
    public WldfHolder updateResource(WLDFSystemResourceType resource) {
    	// The resource and its name must be non-null, since equals is called on the name.
    	String name = resource.getName();
    	// Update existing entries
    	for (WldfHolder holder : _holders)
    		if (name.equals(holder.getSystemResource().getName())) {
    			holder.setSystemResource(resource);
    			return holder;
    		}

    	// Create new entry
    	WldfResourceType wldfResource =  WldfResourceType.Factory.newInstance();
    	wldfResource.setName(name);
    	return addResource(resource, wldfResource);
    }

    /**
     * Merge in the new wldf system resources into the current resource overlay.
     * (Notice that this method is not part of the ISystemResourceHandler interface).
     */
    public void merge(WldfSystemResourceHandler handler) {
    	for (WldfHolder holder : handler._holders) {
    		String name = holder.getSystemResource().getName();
    		if (name == null) {
    			s_logger.debug("WLDF system resource name is null, can't merge");
    			continue;
    		}
    		// remove an existing entry with the same name
    		for (WldfHolder h : _holders) 
    			if (name.equals(h.getSystemResource().getName())) {
                    // Removing from the list being iterated only works because the loop breaks
                    // right after. Continuing the loop would throw
                    // ConcurrentModificationException.
                    _holders.remove(h);
                    s_logger.error("multiple definitions of <wldf-system-resource>"+
                    		  " with name="+name);
    				break;				// only the first match is removed
        		}
    		// The incoming holder object itself is added, so it is shared with the other handler
    		// rather than copied.
    		_holders.add(holder);
    	}
	}

    /**
     * Intermediate class containing a single WLDF ResourceType and its WLDF namespace
     * containment.
     */
    class WldfHolder implements Cloneable {
    	private WLDFSystemResourceType  _resource = null;
    	private WldfResourceType  _wldfResource = null;

        public WldfHolder(WLDFSystemResourceType resource, WldfResourceType wldfResource) {
			super();
			this._resource = resource;
			this._wldfResource = wldfResource;
			// Substituting empty instances keeps both getters from ever returning null.
			if (_resource == null) 	{
	            s_logger.debug("internal error: WldfHolder _resource=null");
	            _resource = WLDFSystemResourceType.Factory.newInstance();
	        }
	        if (_wldfResource == null) { 
	            s_logger.debug("internal error: WldfHolder _wldfResource=null");
	            _wldfResource = WldfResourceType.Factory.newInstance();
	        }
	        // Keeps the WLDF resource named after its system resource.
	        _wldfResource.setName(_resource.getName());
		}

		public void setWldfResource(WldfResourceType wldfResource) {
			_wldfResource = wldfResource;
			if (_wldfResource == null) 		_wldfResource = WldfResourceType.Factory.newInstance();
			// A replaced WLDF resource gets the aspect builder's cached aspect reset for it.
			ConfigAspectManager.getAspectBuilder().resetCachedAspect(_wldfResource);
		}

		public WldfResourceType getWldfResource() {
			return _wldfResource;
		}

		public WLDFSystemResourceType getSystemResource() {
			return _resource;
		}
		
		public void setSystemResource(WLDFSystemResourceType resource) {
			_resource = resource;
		}
	    protected Object clone() throws CloneNotSupportedException {
	    	try {
	    		WldfHolder clone = (WldfHolder) super.clone();
	    		// Deep copies, so editing a cloned holder leaves the source holder untouched.
	    		clone._resource = (WLDFSystemResourceType) _resource.copy();
	    		clone._wldfResource = (WldfResourceType) _wldfResource.copy();
	    		return clone;
	    	}
	    	catch (CloneNotSupportedException ex) {
	    		// WldfHolder implements Cloneable, so super.clone() cannot throw here.
	    		throw new InternalError();		// should never hit
	    	}
	    }
	}
    
	/**
     * Clone the object and all its holders.
     */
    protected Object clone()
	throws CloneNotSupportedException {
		try {
			WldfSystemResourceHandler clone = (WldfSystemResourceHandler) super.clone();
			// A fresh list of cloned holders, since the shallow super.clone() would share the list
			// with the source.
			clone._holders = new ArrayList<WldfHolder>();
			for (WldfHolder holder : _holders) 
				clone._holders.add((WldfHolder) holder.clone());
			return clone;
		}
		catch (CloneNotSupportedException ex) {
			throw new InternalError();		// should never hit
		}
	}
}

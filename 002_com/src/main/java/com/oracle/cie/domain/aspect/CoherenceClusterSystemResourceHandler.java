package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.configxb.CoherenceClusterSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.coherence.WeblogicCoherenceType;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.xmlbeans.XmlObject;

/**
 * Keeps one holder per Coherence cluster system resource, pairing the config entry
 * with its Coherence cluster descriptor. List order is insertion order, and lookups by name take the first match.
 */
public class CoherenceClusterSystemResourceHandler
	implements ISystemResourceHandler
{
    protected static Log s_logger = LogFactory.getLog
                                     (CoherenceClusterSystemResourceHandler.class);

	private ArrayList<CoherenceHolder>  _holders = new ArrayList<CoherenceHolder>();

    /**
     * Adds another entry (all the data for a single Coherence cluster system resource)
     * to this handler.
     */

    public CoherenceHolder addResource(CoherenceClusterSystemResourceType resource, WeblogicCoherenceType coherence) {
    	// The holder constructor replaces null arguments with empty instances and renames
    	// coherence to the system resource's name.
    	CoherenceHolder holder = new CoherenceHolder(resource,coherence); 
    	_holders.add(holder);
    	return holder;
    }
    
    /**
     * @return copies of the Coherence clusterSystemResources as an array of CoherenceClusterSystemResourceType.
     */

    public CoherenceClusterSystemResourceType[] getCoherenceClusterSystemResources() {
        CoherenceClusterSystemResourceType[] resources = new CoherenceClusterSystemResourceType[_holders.size()];
        int x=0;
        for (CoherenceHolder holder: _holders) 
            resources[x++] = (CoherenceClusterSystemResourceType)holder.getSystemResource().copy();
        return resources;
    }

    public HashMap<SystemResourceType, WeblogicCoherenceType> getCoherenceClusterSystemResourcesMap() {
    	HashMap<SystemResourceType, WeblogicCoherenceType> map = new HashMap<SystemResourceType, WeblogicCoherenceType>();
    	for (CoherenceHolder holder: _holders) 
    		map.put(holder.getSystemResource(), holder.getCoherence());
    	return map;
    }
    /**
     * @return specific value as Xmlxbean.
     */

    public XmlObject getSystemResourceType(String name) {
        // Returns the Coherence cluster descriptor, not the system resource. The result is null for a null name
        // or when no entry matches.
        if (name != null) {
        	for (CoherenceHolder holder: _holders) 
        		if (name.equals(holder.getSystemResource().getName())) 
        			return holder.getCoherence();
        }
        return null;
    }

    /**
     *  Set the specific entry
     */
    public void setSystemResourceType(String name, XmlObject value) {
        // A null argument or an unknown name is ignored without notice. A value that is not a
        // WeblogicCoherenceType fails the cast.
        if (name != null && value != null)
        	for (CoherenceHolder holder: _holders) 
        		if (name.equals(holder.getSystemResource().getName())) {
        			holder.setCoherence((WeblogicCoherenceType)value);
        			return;
        		}
    }

    /**
     * Noop method for the ISystemResourceHandler interface.
     * @param type MapType variant
     */
    public void setMapType(XmlObject type) {
    	s_logger.debug("setMapType("+type+") - noop for coherence-cluster-system-resource");
    }

    /**
     * The ISystemResourceHandler version of updateResource.
     */
    public void setConfigResource(XmlObject res) {
    	// Throws ClassCastException for anything but a CoherenceClusterSystemResourceType.
    	updateResource((CoherenceClusterSystemResourceType)res);
    }

    /**
     * Replaces all entries with entries for the given resources.
     */
    public void updateResources(CoherenceClusterSystemResourceType[] resources) {
    	// updateResource still works on the old list. It reuses a matching holder, keeping its
    	// Coherence cluster descriptor, or appends a new one there. The swap then drops every entry not named in
    	// resources, and a null array clears all entries.
    	ArrayList<CoherenceHolder> newHolders = new ArrayList<CoherenceHolder>();
    	if (resources != null) {
    		for (CoherenceClusterSystemResourceType resource : resources) 
    			newHolders.add(updateResource(resource));
    	}
    	_holders = newHolders;
    }

    /**
     * Sets the system resource of the entry with the same name,
     * or adds a new entry if there is none.
     */
    public CoherenceHolder updateResource(CoherenceClusterSystemResourceType resource) {
    	// The resource and its name must be non-null, since equals is called on the name.
    	String name = resource.getName();
    	// Update existing entries
    	for (CoherenceHolder holder : _holders)
    		if (name.equals(holder.getSystemResource().getName())) {
    			holder.setSystemResource(resource);
    			return holder;
    		}

    	// Create new entry
    	WeblogicCoherenceType coherence =  WeblogicCoherenceType.Factory.newInstance();
    	coherence.setName(name);
    	return addResource(resource, coherence);
    }

    /**
     * Merge in the new Coherence cluster system resources into the current resource overlay.
     * (Notice that this method is not part of the ISystemResourceHandler interface).
     */
    public void merge(CoherenceClusterSystemResourceHandler handler) {
    	for (CoherenceHolder holder : handler._holders) {
    		String name = holder.getSystemResource().getName();
    		if (name == null) {
    			s_logger.debug("Coherence cluster system resource name is null, can't merge");
    			continue;
    		}
    		// remove an existing entry with the same name
    		for (CoherenceHolder h : _holders) 
    			if (name.equals(h.getSystemResource().getName())) {
                    // Removing from the list being iterated only works because the loop breaks
                    // right after. Continuing the loop would throw
                    // ConcurrentModificationException.
                    _holders.remove(h);
                    s_logger.error("multiple definitions of <coherence-cluster-system-resource>"+
                    		  " with name="+name);
    				break;				// only the first match is removed
        		}
    		// The incoming holder object itself is added, so it is shared with the other handler
    		// rather than copied.
    		_holders.add(holder);
    	}
	}

    /**
     * Intermediate class containing a single Coherence cluster ResourceType and its Coherence cluster descriptor
     * containment.
     */
    class CoherenceHolder implements Cloneable {
    	private CoherenceClusterSystemResourceType  _resource = null;
    	private WeblogicCoherenceType  _coherence = null;

        public CoherenceHolder(CoherenceClusterSystemResourceType resource, WeblogicCoherenceType coherence) {
			super();
			this._resource = resource;
			this._coherence = coherence;
			// Substituting empty instances keeps both getters from ever returning null.
			if (_resource == null) 	{
	            s_logger.debug("internal error: CoherenceHolder _resource=null");
	            _resource = CoherenceClusterSystemResourceType.Factory.newInstance();
	        }
	        if (_coherence == null) { 
	            s_logger.debug("internal error: CoherenceHolder _coherence=null");
	            _coherence = WeblogicCoherenceType.Factory.newInstance();
	        }
	        // Keeps the Coherence cluster descriptor named after its system resource.
	        _coherence.setName(_resource.getName());
		}

		public void setCoherence(WeblogicCoherenceType coherence) {
			_coherence = coherence;
			if (_coherence == null) 		_coherence = WeblogicCoherenceType.Factory.newInstance();
			// A replaced Coherence cluster descriptor gets the aspect builder's cached aspect reset for it.
			ConfigAspectManager.getAspectBuilder().resetCachedAspect(_coherence);
		}

		public WeblogicCoherenceType getCoherence() {
			return _coherence;
		}

		public CoherenceClusterSystemResourceType getSystemResource() {
			return _resource;
		}
		
		public void setSystemResource(CoherenceClusterSystemResourceType resource) {
			_resource = resource;
		}
	    protected Object clone() throws CloneNotSupportedException {
	    	try {
	    		CoherenceHolder clone = (CoherenceHolder) super.clone();
	    		// Deep copies, so editing a cloned holder leaves the source holder untouched.
	    		clone._resource = (CoherenceClusterSystemResourceType) _resource.copy();
	    		clone._coherence = (WeblogicCoherenceType) _coherence.copy();
	    		return clone;
	    	}
	    	catch (CloneNotSupportedException ex) {
	    		// CoherenceHolder implements Cloneable, so super.clone() cannot throw here.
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
			CoherenceClusterSystemResourceHandler clone = (CoherenceClusterSystemResourceHandler) super.clone();
			// A fresh list of cloned holders, since the shallow super.clone() would share the list
			// with the source.
			clone._holders = new ArrayList<CoherenceHolder>();
			for (CoherenceHolder holder : _holders) 
				clone._holders.add((CoherenceHolder) holder.clone());
			return clone;
		}
		catch (CloneNotSupportedException ex) {
			throw new InternalError();		// should never hit
		}
	}
}

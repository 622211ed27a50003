package com.oracle.cie.domain.aspect;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.xml.configxb.JDBCSystemResourceType;
import com.oracle.cie.domain.xml.configxb.SystemResourceType;
import com.oracle.cie.domain.xml.configxb.weblogic.x90.JdbcDataSourceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.xmlbeans.XmlObject;

/**
 * Keeps one holder per JDBC system resource, pairing the config entry with its JDBC
 * descriptor. List order is insertion order, and lookups by name take the first match.
 */
public class JdbcSystemResourceHandler
	implements ISystemResourceHandler
{
    protected static Log s_logger = LogFactory.getLog
                                     (JdbcSystemResourceHandler.class);

	private ArrayList<JdbcHolder>  _holders = new ArrayList<JdbcHolder>();

    /**
     * Adds another entry (all the data for a single JDBC system resource)
     * to this handler.
     */

    public JdbcHolder addResource(JDBCSystemResourceType resource, JdbcDataSourceType dataSource) {
    	// The holder constructor replaces null arguments with empty instances and renames
    	// dataSource to the system resource's name.
    	JdbcHolder holder = new JdbcHolder(resource,dataSource); 
    	_holders.add(holder);
    	return holder;
    }
    
    /**
     * @return copies of the JDBCSystemResources as an array of JDBCSystemResourceType.
     */

    public JDBCSystemResourceType[] getJDBCSystemResources() {
        JDBCSystemResourceType[] resources = new JDBCSystemResourceType[_holders.size()];
        int x=0;
        for (JdbcHolder holder: _holders) 
            resources[x++] = (JDBCSystemResourceType)holder.getSystemResource().copy();
        return resources;
    }

    public HashMap<SystemResourceType, JdbcDataSourceType> getJDBCSystemResourcesMap() {
    	HashMap<SystemResourceType, JdbcDataSourceType> map = new LinkedHashMap<SystemResourceType, JdbcDataSourceType>();
    	for (JdbcHolder holder: _holders) 
    		map.put(holder.getSystemResource(), holder.getDataSource());
    	return map;
    }
    /**
     * @return specific value as Xmlxbean.
     */

    public XmlObject getSystemResourceType(String name) {
        // Returns the JDBC descriptor, not the system resource. The result is null for a null name
        // or when no entry matches.
        if (name != null) {
        	for (JdbcHolder holder: _holders) 
        		if (name.equals(holder.getSystemResource().getName())) 
        			return holder.getDataSource();
        }
        return null;
    }

    /**
     *  Set the specific entry
     */
    public void setSystemResourceType(String name, XmlObject value) {
        // A null argument or an unknown name is ignored without notice. A value that is not a
        // JdbcDataSourceType fails the cast.
        if (name != null && value != null)
        	for (JdbcHolder holder: _holders) 
        		if (name.equals(holder.getSystemResource().getName())) {
        			holder.setDataSource((JdbcDataSourceType)value);
        			return;
        		}
    }

    /**
     * Noop method for the ISystemResourceHandler interface.
     * @param type MapType variant
     */
    public void setMapType(XmlObject type) {
    	s_logger.debug("setMapType("+type+") - noop for jdbc-system-resource");
    }

    /**
     * The ISystemResourceHandler version of updateResource.
     */
    public void setConfigResource(XmlObject res) {
    	// Throws ClassCastException for anything but a JDBCSystemResourceType.
    	updateResource((JDBCSystemResourceType)res);
    }

    /**
     * Replaces all entries with entries for the given resources.
     */
    public void updateResources(JDBCSystemResourceType[] resources) {
    	// updateResource still works on the old list. It reuses a matching holder, keeping its
    	// JDBC descriptor, or appends a new one there. The swap then drops every entry not named in
    	// resources, and a null array clears all entries.
    	ArrayList<JdbcHolder> newHolders = new ArrayList<JdbcHolder>();
    	if (resources != null) {
    		for (JDBCSystemResourceType resource : resources) 
    			newHolders.add(updateResource(resource));
    	}
    	_holders = newHolders;
    }

    /**
     * Sets the system resource of the entry with the same name,
     * or adds a new entry if there is none.
     */
    public JdbcHolder updateResource(JDBCSystemResourceType resource) {
    	// The resource and its name must be non-null, since equals is called on the name.
    	String name = resource.getName();
    	// Update existing entries
    	for (JdbcHolder holder : _holders)
    		if (name.equals(holder.getSystemResource().getName())) {
    			holder.setSystemResource(resource);
    			return holder;
    		}

    	// Create new entry
    	JdbcDataSourceType dataSource =  JdbcDataSourceType.Factory.newInstance();
    	dataSource.setName(name);
    	return addResource(resource, dataSource);
    }

    /**
     * Merge in the new JDBC system resources into the current resource overlay.
     * (Notice that this method is not part of the ISystemResourceHandler interface).
     */
    public void merge(JdbcSystemResourceHandler handler) {
    	for (JdbcHolder holder : handler._holders) {
    		String name = holder.getSystemResource().getName();
    		if (name == null) {
    			s_logger.debug("JDBC system resource name is null, can't merge");
    			continue;
    		}
    		// remove an existing entry with the same name
    		for (JdbcHolder h : _holders) 
    			if (name.equals(h.getSystemResource().getName())) {
                    // Removing from the list being iterated only works because the loop breaks
                    // right after. Continuing the loop would throw
                    // ConcurrentModificationException.
                    _holders.remove(h);
                    s_logger.error("multiple definitions of <jdbc-system-resource>"+
                    		  " with name="+name);
    				break;				// only the first match is removed
        		}
    		// The incoming holder object itself is added, so it is shared with the other handler
    		// rather than copied.
    		_holders.add(holder);
    	}
	}

    /**
     * Intermediate class containing a single JDBC ResourceType and its JDBC descriptor
     * containment.
     */
    class JdbcHolder implements Cloneable {
    	private JDBCSystemResourceType  _resource = null;
    	private JdbcDataSourceType  _dataSource = null;

        public JdbcHolder(JDBCSystemResourceType resource, JdbcDataSourceType dataSource) {
			super();
			this._resource = resource;
			this._dataSource = dataSource;
			// Substituting empty instances keeps both getters from ever returning null.
			if (_resource == null) 	{
	            s_logger.debug("internal error: JdbcHolder _resource=null");
	            _resource = JDBCSystemResourceType.Factory.newInstance();
	        }
	        if (_dataSource == null) { 
	            s_logger.debug("internal error: JdbcHolder _dataSource=null");
	            _dataSource = JdbcDataSourceType.Factory.newInstance();
	        }
	        // Keeps the JDBC descriptor named after its system resource.
	        _dataSource.setName(_resource.getName());
		}

		public void setDataSource(JdbcDataSourceType dataSource) {
			_dataSource = dataSource;
			if (_dataSource == null) 		_dataSource = JdbcDataSourceType.Factory.newInstance();
			// A replaced JDBC descriptor gets the aspect builder's cached aspect reset for it.
			ConfigAspectManager.getAspectBuilder().resetCachedAspect(_dataSource);
		}

		public JdbcDataSourceType getDataSource() {
			return _dataSource;
		}

		public JDBCSystemResourceType getSystemResource() {
			return _resource;
		}
		
		public void setSystemResource(JDBCSystemResourceType resource) {
			_resource = resource;
		}
	    protected Object clone() throws CloneNotSupportedException {
	    	try {
	    		JdbcHolder clone = (JdbcHolder) super.clone();
	    		// Deep copies, so editing a cloned holder leaves the source holder untouched.
	    		clone._resource = (JDBCSystemResourceType) _resource.copy();
	    		clone._dataSource = (JdbcDataSourceType) _dataSource.copy();
	    		return clone;
	    	}
	    	catch (CloneNotSupportedException ex) {
	    		// JdbcHolder implements Cloneable, so super.clone() cannot throw here.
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
			JdbcSystemResourceHandler clone = (JdbcSystemResourceHandler) super.clone();
			// A fresh list of cloned holders, since the shallow super.clone() would share the list
			// with the source.
			clone._holders = new ArrayList<JdbcHolder>();
			for (JdbcHolder holder : _holders) 
				clone._holders.add((JdbcHolder) holder.clone());
			return clone;
		}
		catch (CloneNotSupportedException ex) {
			throw new InternalError();		// should never hit
		}
	}
}

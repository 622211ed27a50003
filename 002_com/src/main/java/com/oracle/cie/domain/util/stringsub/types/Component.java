/*
 * Models a component element with an id and a list of group references, which can be added only
 * through a private method.
 */
package com.oracle.cie.domain.util.stringsub.types;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

import java.util.List;

public class Component
{
    private static final Log log = LogFactory.getLog( Component.class );

    /**
     * The tag name for this class.
     */
    public static final String TAG = "component";

    public static final String DEFAULT = "default";

	/**
	 * Matches the id that the legacy conversion writes for its single component.
	 */
	private String id = DEFAULT;

	private List<Group.GroupRef> groups /* of GroupRef */;

    private void addGroupRef( Group.GroupRef groupRef )
    {
    	groups.add( groupRef );
    }

    
}

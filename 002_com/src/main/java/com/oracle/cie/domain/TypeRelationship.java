package com.oracle.cie.domain;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;

/**
 * Pairs a D type with its assignment tree path. The array is stored as passed, not copied, so
 * later changes to it show through.
 */
public class TypeRelationship {

	// The D type
	private String _type;
	// The assignment tree type
	private String[] _assignmentTreeType;

	protected static Log _logger = LogFactory.getLog(TypeRelationship.class);

	/**
	 * Initialize an instance of TypeRelationship
	 * 
	 * @param type
	 *            - The node names or heirarchy of type names
	 *            (ie:'weblogic/server')
	 * @param assignmentTree
	 *            - The assignment tree type within the D (ie: 'Servers',
	 *            'Clusters', etc...)
	 */
	public TypeRelationship(String type, String[] assignmentTree) {
		_type = type;
		_assignmentTreeType = assignmentTree;
	}

	/**
	 * Return the D type
	 */
	public String getType() {
		return _type;
	}

	/**
	 * Return true if an assignment tree type is defined
	 */
	public boolean hasAssignmentTreeType() {
		return _assignmentTreeType!=null;
	}

	/**
	 * Return the assignment tree type (defaults to [getType(), "Target"] if
	 * none is defined)
	 */
	public String[] getAssignmentTreeType() {
		// If no assignment tree type is defined, default to "Target"
		if (_assignmentTreeType == null)
			return new String[] { getType(), "Target" };
		return _assignmentTreeType;
	}

	/**
	 * Return a string version of the type relationship
	 */
	@Override
	public String toString() {
		// Build a string of the assignment tree type
		String[] assigmentTree = getAssignmentTreeType();
		// Needs at least two tree entries. Type "weblogic/server" with no tree gives
		// "weblogic/server|weblogic/server/Target".
		return _type + "|" + assigmentTree[0] + "/" + assigmentTree[1];
	}

}

/*
 * Base for tables whose rows pair a parent aspect with one child aspect, which the parent holds
 * under the child's type name. On load, each existing child is cloned or a new one is created, and
 * the row pairs filtered views of both. updateContents copies each parent's name onto its child
 * and sets the child on the parent before the base write runs. New rows pair a parent named
 * "_sample" with a fresh child.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;

import java.util.ArrayList;
import java.util.logging.Level;

/**
 * H-domain config type with a parent-child element relationship 
 */
public class ParentChildConfig extends HDomainConfig {
	/**
	 * Type of the child aspect. Its type name is the key each parent holds its child under.
	 */
	private Class _childClass;
	
	public ParentChildConfig(Template template, Class parentClass, Class childClass) {
		this(template, null, parentClass, childClass);
	}

	/**
	 * @param path the domain's list that the table edits (e.g. configxb/AnyMachine), or null for
	 *     the list of the parent class's own type
	 */
	public ParentChildConfig(Template template, String path, Class parentClass, Class childClass) {
		// The domain config is the parent whose list the table edits.
		super(template, template.getDomainConfig(), path, parentClass);
		_childClass = childClass;
	}

	protected void updateContents() {
		String childTypeName = ConfigAspectManager.getAspectHelper().getTypeName(_childClass );
		ArrayList parents = toAspectList(0);
		ArrayList children = toAspectList(1);
		// Parents and children are paired by index, so the children list needs an entry for every
		// parent.
		for( int i = 0; i < parents.size(); ++i ) {
			ConfigAspect parent = (ConfigAspect) parents.get(i);
			ConfigAspect child = (ConfigAspect) children.get(i);
			// The child takes its parent's name, so a parent named "m1" gets a child named "m1".
			child.setString(WLSAspectTypeMap.NAME, parent.getString(WLSAspectTypeMap.NAME));
			parent.setBeanValue(childTypeName, child);
		}
		// The base runs only after every child is attached, so the parents it writes already carry
		// their children.
		super.updateContents();
	}

	protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
		ArrayList<ConfigAspect[]> result = new ArrayList<ConfigAspect[]>();
		try {
			String childType = ConfigAspectManager.getAspectHelper().getTypeName(_childClass);
			ConfigAspect[] parents = getParent().getBeanValueArray(getTag());
			for( ConfigAspect parent : parents ) {
				ConfigAspect child = parent.getBeanValue(childType);
				if( child != null ) {
					child = (ConfigAspect) child.clone();
				}
				if( child == null ) {
					child = ConfigAspectManager.getAspectBuilder().createAspect(childType, 0);
				}
				result.add(new ConfigAspect[]{parent.getFilteredAspect(0),
					child.getFilteredAspect(0)});
			}
		} catch( Exception e ) {
			// A failure part way through returns the rows built so far without raising an error.
			s_logger.log(Level.FINE, e.getMessage(), e);
		}
		return result;
	}

	protected ConfigAspect[] createNewSimpleConfigAspects() {
		return createNewSimpleConfigAspects(ConfigAspectManager.getAspectHelper().getTypeName(getTagClass()));
	}

	/**
	 * A row of a parent of the given type (e.g. a UnixMachine in the Machine table) with a new
	 * child.
	 */
	protected ConfigAspect[] createNewSimpleConfigAspects(String type) {
		// The type may be a subtype of the table's own, so for example a UnixMachine row can be
		// added to a Machine table.
		Object parent = ConfigAspectManager.getTypeBuilder().createConfigType(type, "_sample");
		Object child = null;
		try {
			String childType = ConfigAspectManager.getAspectHelper().getTypeName(_childClass);
			child = ConfigAspectManager.getTypeBuilder().createConfigType(childType);
		} catch( Exception e ) {
			// If the child cannot be created, the failure is logged at FINE and the row is built
			// with a null child.
			s_logger.log(Level.FINE, e.getMessage(), e);
		}
		return ConfigAspectManager.getAspectBuilder().createSimpleAspect(new Object[] {parent, child});
	}
}

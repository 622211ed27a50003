/*
 * Builds one table row per messaging-engine file store whose bus member targets an existing server
 * cluster, and writes edited rows back into the engines that own them. createInitialSimpleAspects
 * walks buses, then bus members, then each member's messaging engines, and records every file
 * store it finds against its engine in _fileStoreMap. updateContents later looks up that map
 * through getParent to reattach each edited file-store aspect to its engine. The map is filled
 * only during initial creation, so getParent gives null for any aspect not recorded then.
 */
package com.oracle.cie.domain.operation.config;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.WasConfigHelper;
import com.oracle.cie.domain.WasTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectValidateException;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;
import com.oracle.cie.domain.aspect.WasXBeanConfigAspectBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfigFileStore extends HDomainConfig {
	/**
	 * Key is a file-store aspect and value is the messaging engine holding it; lookups depend on
	 * ConfigAspect's equals and hashCode.
	 */
	private Map<ConfigAspect, ConfigAspect> _fileStoreMap;

	public ConfigFileStore(Template template) {
		super(template, ConfigAspectManager.getTypeBuilder().getClassFromTypeName(
				WasAspectTypeMap.FILE_STORE));
		_fileStoreMap = new HashMap<ConfigAspect, ConfigAspect>();
	}

	@Override
	public WasTemplate getTemplate() {
		return (WasTemplate) super.getTemplate();
	}

	@Override
	protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
		ArrayList<ConfigAspect[]> aspects = new ArrayList<ConfigAspect[]>();
		ConfigAspect[] buses = getTemplate().getSIBuses();
		for (ConfigAspect bus : buses) {
			ConfigAspect[] members = bus.getBeanValueArray(WasAspectTypeMap.BUS_MEMBER);
			for (ConfigAspect member : members) {
				ConfigAspect target = member.getBeanValue(WasAspectTypeMap.TARGET);
				if (target != null) {
					String cluster = target.getString(WasAspectTypeMap.CLUSTER);
					if (cluster != null) {
						ConfigAspect clusterAspect = WasConfigHelper.getAspectByName(getTemplate(),
								WasAspectTypeMap.SERVER_CLUSTER, cluster);
						if (clusterAspect != null) {
							// The bus member refers to this cluster by its name string, so the
							// cluster's name is made read-only once any member targets it.
							clusterAspect.setEditable(WasAspectTypeMap.NAME, false);
							ConfigAspect[] engines = member
									.getBeanValueArray(WasAspectTypeMap.BUS_MESSAGING_ENGINE);
							for (ConfigAspect engine : engines) {
								ConfigAspect fileStore = engine
										.getBeanValue(WasAspectTypeMap.FILE_STORE);
								if (fileStore != null) {
									// Remembers the owning engine so updateContents can put the
									// edited file store back with setBeanValue.
									_fileStoreMap.put(fileStore, engine);
									aspects.add(WasXBeanConfigAspectBuilder.getInstance()
											.createFileStoreSimpleAspect(bus, clusterAspect,
													fileStore));
								}
							}
						}
					}
				}
			}
		}
		return aspects;
	}

	public ConfigAspect getParent(ConfigAspect aspect) {
		return _fileStoreMap.get(aspect);
	}

	@Override
	public void acceptChanges(boolean needValidate) throws ConfigAspectValidateException {
		// The needValidate argument is ignored; the base class is always asked to validate.
		super.acceptChanges(true);
	}

	@Override
	protected void updateContents() {
		ArrayList<ConfigAspect[]> storeAspects = getConfigAspects();
		for (ConfigAspect[] aspects : storeAspects) {
			for (ConfigAspect aspect : aspects) {
				// Rows also hold other aspects, such as the bus and cluster passed to the builder;
				// only aspects whose type name equals getTag() are written back.
				if (aspect.getTypeName().equals(getTag())) {
					ConfigAspect parent = getParent(aspect);
					// Null when the aspect was not recorded by createInitialSimpleAspects, and
					// such an aspect is then left unattached.
					if (parent != null) {
						parent.setBeanValue(getTag(), aspect);
					}
				}
			}
		}
	}
}

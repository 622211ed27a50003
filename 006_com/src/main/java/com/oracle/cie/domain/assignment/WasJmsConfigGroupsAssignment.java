/*
 * Narrows a config-groups assignment to the "jms" kind and redirects parent lookups. Both parent
 * methods take the aspect the superclass returns and hand back that aspect's default JMS provider
 * bean instead. The provider is built on first lookup through the shared type and aspect builders,
 * then stored on the root aspect.
 */
package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.aspect.WasAspectTypeMap;

public class WasJmsConfigGroupsAssignment extends WasConfigGroupsAssignment
{
	public WasJmsConfigGroupsAssignment(final Template template, final String[] type)
	{
		super(template, type, "jms");
	}

	@Override
	public ConfigAspect getParent(ConfigAspect child)
	{
		final ConfigAspect rootAspect = super.getParent(child);
		final ConfigAspect defaultProvider = getDefaultProvider(rootAspect);

		return defaultProvider;
	}

	@Override
	public ConfigAspect getActualParent(ConfigAspect child)
	{
		final ConfigAspect rootAspect = super.getActualParent(child);
		final ConfigAspect defaultProvider = getDefaultProvider(rootAspect);

		return defaultProvider;
	}

	private ConfigAspect getDefaultProvider(final ConfigAspect rootAspect)
	{
		ConfigAspect defaultProvider = rootAspect.getBeanValue(WasAspectTypeMap.DEFAULT_JMSPROVIDER);

		if (defaultProvider == null)
		{
			final Object obj = ConfigAspectManager.getTypeBuilder().create("jms", WasAspectTypeMap.DEFAULT_JMSPROVIDER);
			defaultProvider = ConfigAspectManager.getAspectBuilder().createAspect(obj);

			// Stored back on the root so the next lookup of either parent method reuses this bean
			// instead of building another.
			rootAspect.setBeanValue(WasAspectTypeMap.DEFAULT_JMSPROVIDER, defaultProvider);
		}

		return defaultProvider;
	}
}

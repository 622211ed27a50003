/*
 * Vetoes an edit of UnicastListenPort outside 0 to 65535, naming the cluster in the message.
 */
package com.oracle.cie.domain.event.aspect;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigPropertyVetoException;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.operation.HTableEditOperation;

/** Checks that an edited UnicastListenPort lies in the valid port range.
 */

public class CoherencePortValidateListener extends ConfigAspectValueListener {

	public CoherencePortValidateListener() {
		super("UnicastListenPort");
	}

	@Override
	public void valueChanged(ConfigPropertyChangeEvent evt, ConfigAspect aspect,
							 Object oldVal, Object newVal) throws ConfigPropertyVetoException {
		// Find which cluster aspects are being edited
		ConfigAspect clusterAspect = null;
		ConfigAspect clusterParamsAspect = null;
		// Each row of the edit operation holds an aspect pair. The row containing the edited
		// aspect supplies the cluster aspect, whose name goes into the message; with no match the
		// name stays null.
		HTableEditOperation op = (HTableEditOperation)_operation;
		for (int i = 0; i < op.size(); i++) {
			ConfigAspect[] aspects = op.getConfigAspects(i);
			if (aspects[0].equals(aspect) || aspects[1].equals(aspect)) {
				clusterAspect = aspects[0];
				clusterParamsAspect = aspects[1];
				break;
			}
		}
		String clusterName = null;
		if (clusterAspect != null) {
			clusterName = clusterAspect.getString(WLSAspectTypeMap.NAME);
		}
		
		// A null value counts as port 0 and passes; a non-numeric value makes Integer.valueOf
		// throw NumberFormatException, which is not caught here.
		int changedPort = 0;
		if(newVal != null)
			changedPort = Integer.valueOf(newVal.toString()).intValue();

		//check for newVal in range [0-65535]
		if(changedPort < 0 || changedPort > 65535) {
			// For example 70000 is rejected with message 60925 and arguments cluster name and
			// 70000, while 0 and 65535 pass.
			throw new ConfigPropertyVetoException(ResourceBundleManager.getPublishedMessage(
				DomainConstants.NAME_SPACE, "60925", new Object[] {clusterName, Integer.valueOf(changedPort)}), evt);
		}
	}
}

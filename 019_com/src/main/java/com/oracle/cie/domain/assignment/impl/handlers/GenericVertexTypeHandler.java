package com.oracle.cie.domain.assignment.impl.handlers;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the configuration objects of a targeting type: the domain configuration's beans of the
 * type's configuration type (its type, or its id when it has none), or the rows of the table edit
 * operation that edits them.
 */
public class GenericVertexTypeHandler {

    protected final VertexType vertexType;

    public GenericVertexTypeHandler(VertexType vertexType) {
        this.vertexType = vertexType;
    }

    public VertexType getVertexType() {
        return vertexType;
    }

    public ConfigAspect[] getConfigAspects(Template template) {
        String type = vertexType.getType() != null ? vertexType.getType() : vertexType.getId();
        ConfigAspect domain = template.getDomainConfig();
        if (domain == null || !domain.contains(type)) {
            return new ConfigAspect[0];
        }
        ConfigAspect[] aspects = domain.getBeanValueArray(type);
        return aspects == null ? new ConfigAspect[0] : aspects;
    }

    public ConfigAspect[] getConfigAspects(Template template, HTableEditOperation operation) {
        if (operation == null) {
            return getConfigAspects(template);
        }
        List<ConfigAspect> aspects = new ArrayList<ConfigAspect>();
        for (ConfigAspect[] row : operation.getConfigAspects()) {
            aspects.add(row[0].getUnfilteredAspect());
        }
        return aspects.toArray(new ConfigAspect[aspects.size()]);
    }
}

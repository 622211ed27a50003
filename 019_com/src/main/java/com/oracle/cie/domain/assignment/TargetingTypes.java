package com.oracle.cie.domain.assignment;

import com.oracle.cie.domain.xml.targetingtypes.RelationshipType;
import com.oracle.cie.domain.xml.targetingtypes.TargetingTypesDocument;
import com.oracle.cie.domain.xml.targetingtypes.VertexType;

import java.util.ArrayList;
import java.util.List;

/**
 * The targeting types an assignment service works with (a targeting-types document): the kinds of
 * configuration objects that take part in assignments and how a source kind relates to a
 * destination kind.
 */
public class TargetingTypes {

    private final TargetingTypesDocument.TargetingTypes _types;

    public TargetingTypes(TargetingTypesDocument.TargetingTypes types) {
        _types = types;
    }

    /**
     * The destination kinds a source kind can be assigned to through the given attribute of the
     * source (e.g. its Targets); a null attribute, or a relationship that names none, matches any.
     */
    public String[] getDestinationTypes(String sourceType, String sourceAttributeName) {
        List<String> result = new ArrayList<String>();
        for (TargetingTypesDocument.TargetingTypes.Relationship r : _types.getRelationshipArray()) {
            if (r.getSource().equals(sourceType) && isThrough(r, sourceAttributeName)
                    && !result.contains(r.getDestination())) {
                result.add(r.getDestination());
            }
        }
        return result.toArray(new String[result.size()]);
    }

    private static boolean isThrough(TargetingTypesDocument.TargetingTypes.Relationship r, String attribute) {
        return attribute == null || r.getAttribute() == null || r.getAttribute().equals(attribute);
    }

    /**
     * The source kinds that can be assigned to a destination kind.
     */
    public String[] getSourceTypes(String destinationType) {
        List<String> result = new ArrayList<String>();
        for (TargetingTypesDocument.TargetingTypes.Relationship r : _types.getRelationshipArray()) {
            if (r.getDestination().equals(destinationType) && !result.contains(r.getSource())) {
                result.add(r.getSource());
            }
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * How a source kind relates to a destination kind, or null when they are not related.
     */
    public RelationshipType.Enum getRelationship(String sourceType, String destinationType) {
        for (TargetingTypesDocument.TargetingTypes.Relationship r : _types.getRelationshipArray()) {
            if (r.getSource().equals(sourceType) && r.getDestination().equals(destinationType)) {
                return r.getType();
            }
        }
        return null;
    }

    /**
     * The vertex kinds that stand for the given configuration type (by id or by type).
     */
    public VertexType[] getVertexTypes(String type) {
        List<VertexType> result = new ArrayList<VertexType>();
        for (VertexType v : _types.getVertexTypeArray()) {
            if (type.equals(v.getId()) || type.equals(v.getType())) {
                result.add(v);
            }
        }
        return result.toArray(new VertexType[result.size()]);
    }

    /**
     * The relationships of the document: source and destination kinds, and the property of the
     * source that names its destinations.
     */
    public TargetingTypesDocument.TargetingTypes.Relationship[] getRelationships() {
        return _types.getRelationshipArray();
    }

    /**
     * The vertex kind of the given id, or null.
     */
    public VertexType getVertexType(String id) {
        for (VertexType v : _types.getVertexTypeArray()) {
            if (v.getId().equals(id)) {
                return v;
            }
        }
        return null;
    }

    /**
     * All vertex kinds of the document.
     */
    public VertexType[] getVertexTypes() {
        return _types.getVertexTypeArray();
    }
}

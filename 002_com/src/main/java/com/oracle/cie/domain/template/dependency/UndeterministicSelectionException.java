/*
 * Builds the human-readable explanation of an undeterministic selection. The constructor stores
 * the unresolved OR vertices and their graph, then constructDetails turns each OR vertex's
 * outgoing edges into an ordered set of EdgeWrappers. Duplicate OR groups collapse into one, and
 * each remaining group is rendered under a localized header. Items, unresolved references and
 * nested AND/OR conditions are written line by line, with nested conditions indented by
 * getConditionalOpDetails. The resulting text becomes the exception's details.
 */
package com.oracle.cie.domain.template.dependency;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.dependency.EKey;
import com.oracle.cie.dependency.SelectionTarget;
import com.oracle.cie.dependency.TEdge;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.catalog.LocalTemplateCatalog;
import com.oracle.cie.domain.template.catalog.ProductTemplateCatalog;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Thrown when the template selection is not deterministic
 * 
 *
 */
public class UndeterministicSelectionException extends TemplateDependencyException {

  public UndeterministicSelectionException(Collection<TVertex> unresolvedORs,
      DirectedGraph<VKey, TVertex, EKey, TEdge> graph) {
    super(SelectionTarget.ErrorType.UNDETERMINISTIC);
    // Both fields must be assigned before constructDetails runs, because it reads them. The super call
    // sets no message, so getMessage returns just these details.
    this._graph = graph;
    _unresolvedORs = unresolvedORs;
    setDetails(constructDetails());
  }

  /**
   * Returns the collection passed to the constructor as it stands, possibly null.
   */
  public Collection<TVertex> getUnresolvedORs() {
    return _unresolvedORs;

  }

  private String constructDetails() {
    //Reduce to a Set
    Set<LinkedHashSet<EdgeWrapper>> ors = new LinkedHashSet<LinkedHashSet<EdgeWrapper>>();
    //Create a string
    StringBuilder sb = new StringBuilder();
    // A null or empty collection leaves the builder empty, so the details become the empty string.
    if (_unresolvedORs != null && !_unresolvedORs.isEmpty()) {
      for (TVertex v : _unresolvedORs) {
        // LinkedHashSet keeps the graph's edge order for display and drops wrappers that compare
        // equal within one OR vertex.
        LinkedHashSet<EdgeWrapper> destSet = new LinkedHashSet<EdgeWrapper>();
        Collection<TEdge> temp = _graph.getOutgoingEdges(v);
        for (TEdge t : temp) {
          final EdgeWrapper ew = new EdgeWrapper(t);
          destSet.add(ew);
        }
        // Set equality ignores order, so two OR vertices whose alternatives have the same
        // destinations and edge types, even listed in a different order, add only one group to ors
        // and are reported once.
        ors.add(destSet);
      }
      
      for (LinkedHashSet<EdgeWrapper> ts : ors) {
          sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "UndeterministicSelectionException.unresolved.ors.text-64072"));
          for (EdgeWrapper t : ts) {
            sb.append("\n");
            // At this top level only ITEM, UNRESOLVED and AND_COND destinations add text after the
            // newline. An AND_COND is expanded starting at indent level 1.
            if(t.getVertex().getKey().getType() == VKey.VType.ITEM)
              sb.append(getTemplateInfoStr(t.getVertex()));
            if(t.getVertex().getKey().getType() == VKey.VType.UNRESOLVED)
              sb.append(getUnresolvedInfoStr(t.getVertex()));
            if(t.getVertex().getKey().getType() == VKey.VType.AND_COND)
              sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "template.dependency.and")).
                append(getConditionalOpDetails(t.getVertex(), 1));
          }
      }
    }
    return sb.toString();
  }
  
  /**
   * Recursively describes a condition vertex, putting each outgoing edge on its own line indented
   * by level. Nested AND/OR vertices recurse with level+1, while ITEM and UNRESOLVED leaves end
   * the recursion with the edge label and target.
   */
  private String getConditionalOpDetails(TVertex vertex, int level){
    StringBuilder sb = new StringBuilder();
    Collection<TEdge> outE = _graph.getOutgoingEdges(vertex);
    for(TEdge e : outE){
      sb.append(insertSpace(level));
      if(e.getDest().getKey().getType() == VKey.VType.AND_COND)
        sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "template.dependency.and")).
          append(getConditionalOpDetails(e.getDest(), level+1));
      if(e.getDest().getKey().getType() == VKey.VType.OR_COND)
        sb.append(ResourceBundleManager.getString(DomainConstants.NAME_SPACE, "template.dependency.or")).
          append(getConditionalOpDetails(e.getDest(), level+1));
      if(e.getDest().getKey().getType() == VKey.VType.ITEM)
        sb.append(getEdgeDescr(e)).append(" - ").append(getTemplateInfoStr(e.getDest()));
      if(e.getDest().getKey().getType() == VKey.VType.UNRESOLVED)
        sb.append(getEdgeDescr(e)).append(" - ").append(getUnresolvedInfoStr(e.getDest()));
    }
    return sb.toString();
  }
  
  /**
   * Produces a newline followed by two spaces per level. For example, n=2 gives a newline and four
   * spaces, and n=0 gives just the newline.
   */
  private String insertSpace(int n){
    StringBuilder sb = new StringBuilder("\n");
    for(int i=0; i<n; i++)
        sb.append("  ");
    return sb.toString();
  }
  
  private String getEdgeDescr(TEdge e){
    // Any edge type other than REQUIRES is labelled with the conflicts text.
    return ResourceBundleManager.getString(DomainConstants.NAME_SPACE, e.getKey().getType() == EKey.EType.REQUIRES ? "template.dependency.requires" : "template.dependency.conflicts");
  }
  
  private String getTemplateInfoStr(TVertex v){
    // Expects the key's item to be a TemplateInfoHolder. Any other item type fails this cast with
    // ClassCastException.
    TemplateInfoHolder infoHolder = (TemplateInfoHolder) v.getKey().getItem();
    LocalTemplateCatalog cat = infoHolder.getCatalog();
    ProductTemplateCatalog prodCat = (cat!=null && ProductTemplateCatalog.class.isAssignableFrom(cat.getClass())) ?
                ProductTemplateCatalog.class.cast(cat) : null;
    StringBuilder sb = new StringBuilder();
    sb.append(infoHolder.getInfo().getName()).append(" - ").append(infoHolder.getInfo().getVersion());
    // The product home name is added only for registry or inventory product catalogs. For example,
    // the output reads "name - version [home]"; other catalogs, or none, give just "name -
    // version".
    if(prodCat!=null && (prodCat.getType() == ProductTemplateCatalog.Type.REGISTRY_PROD_CAT ||
        prodCat.getType() == ProductTemplateCatalog.Type.INVENTORY_PROD_CAT)){
      sb.append(" [").append(prodCat.getProductHome().getName()).append(']');      
    }
    return sb.toString();
  }
  
  private String getUnresolvedInfoStr(TVertex v){
    DependencyRef dep = v.getKey().getUnresolvedDep();
    StringBuilder sb = new StringBuilder();
    // The dependency name is followed directly by whatever version text the key derives for that
    // dependency.
    sb.append(dep.getName()).append(v.getKey().getVersionDetails(dep));
    return sb.toString();
  }

  private DirectedGraph<VKey, TVertex, EKey, TEdge> _graph;
  private Collection<TVertex> _unresolvedORs;

  /**
   * Keeps only the destination vertex and edge type, so equality and hashing ignore every other
   * property of the edge.
   */
  private class EdgeWrapper{
    private TVertex _vertex;
    private EKey.EType _type;

    public EdgeWrapper(TEdge edge){
      _vertex = edge.getDest();
      _type = edge.getKey().getType();
    }
    
    public TVertex getVertex(){
      return _vertex;
    }
    
    

    @Override
    public int hashCode() {
      // The hash combines the outer instance, the type and the vertex with the usual 31
      // multiplier, matching the fields equals compares.
      final int prime = 31;
      int result = 1;
      result = prime * result + getOuterType().hashCode();
      result = prime * result + ((_type == null) ? 0 : _type.hashCode());
      result = prime * result + ((_vertex == null) ? 0 : _vertex.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      EdgeWrapper other = (EdgeWrapper)obj;
      // Wrappers from different exception instances never compare equal, even when their vertex
      // and type match.
      if (!getOuterType().equals(other.getOuterType()))
        return false;
      if (_type == null) {
        if (other._type != null)
          return false;
      } else if (!_type.equals(other._type))
        return false;
      if (_vertex == null) {
        if (other._vertex != null)
          return false;
      } else if (!_vertex.equals(other._vertex))
        return false;
      return true;
    }

    private UndeterministicSelectionException getOuterType() {
      return UndeterministicSelectionException.this;
    }

  }
}

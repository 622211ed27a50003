/*
 * Builds and reads product-layer definitions, the XML root and directory of which this helper
 * names through the GdrHelper hooks. createProductLayersDefinition turns comma- and
 * colon-delimited strings into one ProductLayer wrapped in a ProductLayers, and parseNameVersion
 * splits each name:version[:range] item. getProductLayerDependencies indexes the given layers by
 * name and version and builds a directed graph from each layer to its dependencies. It asks a
 * ProductLayersResolver for any layer it cannot find and adds what comes back to the same map. It
 * then returns the layers reached by a depth-first walk from the target, in visit order.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.dependency.graph.DefaultEdge;
import com.oracle.cie.dependency.graph.DefaultVertex;
import com.oracle.cie.dependency.graph.DirectedGraph;
import com.oracle.cie.dependency.graph.DirectedGraphHelper;
import com.oracle.cie.dependency.graph.EdgeFactory;
import com.oracle.cie.dependency.graph.VertexFactory;
import com.oracle.cie.dependency.graph.VisitorAdaptor;
import com.oracle.cie.gdr.dao.pld.ProductLayer;
import com.oracle.cie.gdr.dao.pld.ProductLayerDependency;
import com.oracle.cie.gdr.dao.pld.ProductLayerDistribution;
import com.oracle.cie.gdr.dao.pld.ProductLayerPatch;
import com.oracle.cie.gdr.dao.pld.ProductLayers;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

public class ProductLayersDefinitionHelper extends GdrHelper<ProductLayers>
{
  private static final Logger                    _log       = Logger.getLogger(ProductLayersDefinitionHelper.class.getName());

  public static final String                     NAMESPACE = "http://xmlns.oracle.com/cie/gdr/shiphome/layers";
  public static final String                     PRODUCT_LAYERS = "product-layers";
  public static final String                     PRODUCT_LAYERS_DIR = "product-layers";

  /**
   * Shared instance created lazily by getInstance() with a null class loader. parseNameVersion
   * also uses it to create VersionRange objects.
   */
  private static ProductLayersDefinitionHelper _instance  = null;

  /**
   * The first call creates the shared instance, and every later call returns that same object.
   */
  public static ProductLayersDefinitionHelper getInstance()
  {
    if (_instance == null)
    {
      _instance = new ProductLayersDefinitionHelper(null);
    }

    return _instance;
  }

  /**
   * A null loader falls back to the shared instance. A non-null loader gets a new, uncached helper
   * on every call, so two calls with the same loader return different objects.
   */
  public static ProductLayersDefinitionHelper getInstance(ClassLoader classLoader)
  {
    if (classLoader == null)
      return getInstance();              // get process classloader
    else
      return new ProductLayersDefinitionHelper(classLoader);
  }

  private ProductLayersDefinitionHelper(ClassLoader classLoader)
  {
    super(ProductLayers.class, classLoader);
  }

  public String getNamespace()
  {
    return NAMESPACE;
  }

  @Override
  public String getRootElement()
  {
    return PRODUCT_LAYERS;
  }

  @Override
  public String getPath()
  {
    return PRODUCT_LAYERS_DIR;
  }
  
  public String getProductLayersXmlFileName(ProductLayer productLayers)
  {
    return getProductLayersFileName(productLayers.getName(), productLayers.getVersion(), "xml");
  }
  
  public String getProductLayersJsonFileName(ProductLayer productLayers)
  {
    return getProductLayersFileName(productLayers.getName(), productLayers.getVersion(), "json");
  }
  
  /**
   * The base name comes from the inherited getFormattedNameVersion, and this method only appends a
   * dot and the extension.
   */
  public String getProductLayersFileName(String name, String version, String extension)
  {
    return getFormattedNameVersion(name, version) + "." + extension;
  }  

  /**
   * A null array leaves the wrapper's layer list unset. Calling with no arguments passes an empty
   * array, which sets an empty list.
   */
  public ProductLayers getWrappedProductLayer(ProductLayer ... productLayer)
  {
    ProductLayers productLayers = new ProductLayers();

    if (productLayer!=null)
    {
      // Arrays.asList gives a fixed-size view of the varargs array. Copying it into an ArrayList
      // lets callers add or remove layers from the wrapper later.
      List<ProductLayer> productLayerList = new ArrayList<ProductLayer>(Arrays.asList(productLayer));
      productLayers.setProductLayers(productLayerList);
    }

    return productLayers;
  }

  /**
   * The four required strings are checked in order, and the first one that
   * StringUtil.isNullOrEmpty(..., true) reports empty raises a GdrException. The optional
   * installTypes, dependencies and patches strings are comma-separated lists with colon-separated
   * fields. The result always holds exactly one layer.
   */
  public ProductLayers createProductLayersDefinition(String name, String version, String directoryName, String distributions, String uuid, String installTypes,
                                                     String dependencies, String patches)
    throws GdrException
  {
    if (StringUtil.isNullOrEmpty(name, true))
    {
      GdrException ex = new GdrException( "The product layer definition name is required.");
      _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
      throw ex;
    }

    if (StringUtil.isNullOrEmpty(version, true))
    {
      GdrException ex = new GdrException( "The product layer definition version is required.");
      _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
      throw ex;
    }

    if (StringUtil.isNullOrEmpty(directoryName, true))
    {
      GdrException ex = new GdrException( "The product layer definition directory name is required.");
      _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
      throw ex;
    }

    if (StringUtil.isNullOrEmpty(distributions, true))
    {
      GdrException ex = new GdrException( "The product layer definition distributions are required.");
      _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
      throw ex;
    }

    ProductLayer productLayer = new ProductLayer();

    productLayer.setName(name);
    productLayer.setVersion(version);
    productLayer.setDirectoryName(directoryName);

    // A blank uuid is replaced with a random one, so repeated calls without a uuid produce layers
    // with different identifiers.
    if (StringUtil.isNullOrEmpty(uuid, true))
    {
      UUID productLayerUUID = UUID.randomUUID();
      uuid = productLayerUUID.toString();
    }
     productLayer.setUUID(uuid);

    // Maps "name:version" to an install type. A repeated key keeps the last value given.
    Map<String, String> installTypeMap = new HashMap<String, String>();

    if (!StringUtil.isNullOrEmpty(installTypes,true))
    {
      String[] installTypesSplit = installTypes.split(",");
      for (String s: installTypesSplit)
      {
        String[] entrySplit = s.split(":");
        // Each entry needs exactly three colon fields. "core:12.2.1.4.0" or "a:b:c:d" both fail
        // the whole call.
        if (entrySplit.length != 3)
        {
          GdrException ex = new GdrException( "The install types provided were not in the expected format \"name:version:install-type,...\" : " + installTypes);
          _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
          throw ex;
        }

        installTypeMap.put(entrySplit[0] + ":" + entrySplit[1], entrySplit[2]);
      }
    }

    List<ProductLayerDistribution> productLayerDistributions = new ArrayList<ProductLayerDistribution>();

    // Every item must parse through parseNameVersion. Its GdrException is rewrapped with the full
    // distributions string and kept as the cause.
    String[] dists = distributions.split(",");
    for (String dist: dists)
    {
      NameVersionHolder nameVersion = null;
      try
      {
        nameVersion = parseNameVersion(dist);
      }
      catch (GdrException e)
      {
        GdrException ex = new GdrException( "The distributions provided were not in the expected format \"name:version[:version-range],...\" : " + distributions, e);
        _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
        throw ex;
      }
      
      ProductLayerDistribution productLayerDistribution  = new ProductLayerDistribution();

      productLayerDistribution.setName(nameVersion._name);
      // Distributions store the version and patch level separately. For "core:12.2.1.4.0.1", the
      // version is 12.2.1.4.0 and the patch level is 1.
      productLayerDistribution.setVersion(nameVersion._version);
      productLayerDistribution.setPatchLevel(nameVersion._patchLevel);

      if (nameVersion._range != null)
      {
        productLayerDistribution.setVersionRange(nameVersion._range);
      }

      // The lookup uses the five-part version without the patch level. So install type
      // "core:12.2.1.4.0:T" applies to distribution "core:12.2.1.4.0.1", while a key written with
      // the sixth part never matches.
      String installType = installTypeMap.get(nameVersion._name + ":" + nameVersion._version);

      if (!StringUtil.isNullOrEmpty(installType))
      {
        productLayerDistribution.setInstallType(installType);
      }

      productLayerDistributions.add(productLayerDistribution);
    }

    productLayer.setDistributions(productLayerDistributions);

    if (!StringUtil.isNullOrEmpty(dependencies, true))
    {
      List<ProductLayerDependency> productLayerDependencies = new ArrayList<ProductLayerDependency>();

      String[] deps = dependencies.split(",");
      for (String dep: deps)
      {

        NameVersionHolder nameVersion = null;
        try
        {
          nameVersion = parseNameVersion(dep);
        } catch (GdrException e)
        {
          GdrException ex = new GdrException("The dependencies provided were not in the expected format \"name:version,...\" : " + dependencies);
          _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
          throw ex;
        }

        ProductLayerDependency productLayerDependency = new ProductLayerDependency();
        
        productLayerDependency.setName(nameVersion._name);
        // Unlike distributions, dependencies keep the patch level inside the version, so
        // "db:12.2.1.4.0.3" is stored as 12.2.1.4.0.3. That full string is the version
        // populateGraph later uses to form the dependency's ProductLayerKey.
        productLayerDependency.setVersion(nameVersion.getFullVersion());

        if (nameVersion._range != null)
          productLayerDependency.setVersionRange(nameVersion._range);

        productLayerDependencies.add(productLayerDependency);
      }

      productLayer.setDependencies(productLayerDependencies);
    }


    if (!StringUtil.isNullOrEmpty(patches, true))
    {
      List<ProductLayerPatch> pldPatches = new ArrayList<ProductLayerPatch>();

      String[] split = patches.split(",");
      
      for (String patch : split)
      {
        String[] patchDetails = patch.split(":");
        // Patch entries need exactly four fields: id, ARU platform, OUI platform and release.
        if (patchDetails.length != 4)
        {
          GdrException ex = new GdrException( "The patches provided were not in the expected format \"id:aru-platform:oui-platform:release,...\" : " + patches);
          _log.throwing(DistributionHelper.class.getName(), "createProductLayersDefinition", ex);
          throw ex;
        }
        
        ProductLayerPatch pldPatch = new ProductLayerPatch();
        pldPatch.setId(patchDetails[0]);
        pldPatch.setAruPlatform(patchDetails[1]);
        // The OUI platform must be an integer. A non-numeric value throws NumberFormatException
        // from Integer.parseInt rather than a GdrException.
        pldPatch.setOuiPlatform(Integer.parseInt(patchDetails[2]));
        pldPatch.setRelease(patchDetails[3]);
        
        pldPatches.add(pldPatch);
      }
      
      productLayer.setPatches(pldPatches);
    }
    
    return getWrappedProductLayer(productLayer);
  }

  /**
   * Splits "name:version[:range...]" on colons. The version must have five or six dot-separated
   * parts and no hyphen. Fields after the version that contain a hyphen are read as ranges, and
   * fields without one are ignored.
   */
  private NameVersionHolder parseNameVersion(String delimitedString)
    throws GdrException
  {
    NameVersionHolder result = new NameVersionHolder();
    String[] nameVersion = delimitedString.split(":");
    // "name" or "name:" give fewer than two fields, because split drops trailing empty strings, so
    // both are rejected.
    if (nameVersion.length < 2)
    {
      GdrException ex = new GdrException( "The name:version[:version-range] string provided was not in the expected format : " + delimitedString);
      _log.throwing(DistributionHelper.class.getName(), "parseNameVersion", ex);
      throw ex;
    }

    // A hyphen in the version field is rejected because hyphens are reserved for ranges in the
    // later fields.
    if (nameVersion[1].contains("-"))
    {
      GdrException ex = new GdrException( "The name:version[:version-range] string provided was not in the expected format : " + delimitedString);
      _log.throwing(DistributionHelper.class.getName(), "parseNameVersion", ex);
      throw ex;
    }

    result._name = nameVersion[0];

    String[] versionSplit = nameVersion[1].split("\\.");
    // Four-part or seven-part versions are rejected. A six-part version splits off the last part
    // as the patch level, and a five-part version is kept as written.
    if ((versionSplit.length >= 5) && (versionSplit.length <= 6))
    {
      if (versionSplit.length > 5)
      {
        result._version = versionSplit[0] + "." + versionSplit[1] + "." + versionSplit[2] + "." + versionSplit[3] + "." + versionSplit[4];
        result._patchLevel = versionSplit[5]; // patch level
      }
      else
      {
        result._version = nameVersion[1];
      }
    }
    else
    {
      GdrException ex = new GdrException( "The version string provided was not the expected length.  Only 5 position or 6 position versions may be provided : " + nameVersion[1]);
      _log.throwing(DistributionHelper.class.getName(), "parseNameVersion", ex);
      throw ex;
    }

    // Each range field replaces any earlier one, so only the last range field in the string is
    // kept.
    for (int x = 2; x < nameVersion.length; x++)
    {
      if (nameVersion[x].contains("-"))
      {
        // The regex splits only at a hyphen followed by a non-hyphen. "1.0.0.0.0--2.0.0.0.0"
        // becomes "1.0.0.0.0-" and "2.0.0.0.0", leaving the first hyphen as a marker on the
        // minimum. A field such as "a-b-c" gives three pieces and is rejected.
        String[] range = nameVersion[x].split("-(?=[^-])");

        if (range.length != 2)
        {
          GdrException ex = new GdrException( "The name:version[:version-range] string provided was not in the expected format : " + delimitedString);
          _log.throwing(DistributionHelper.class.getName(), "parseNameVersion", ex);
          throw ex;
        }

        result._range = new VersionRange(getInstance().create(NAMESPACE, "VersionRange"));
        // A trailing "+" or "-" on the minimum is stripped, and only "-" sets the minimum
        // exclusive. "12.2.1.0.0-" therefore becomes an exclusive minimum of 12.2.1.0.0.
        if (range[0].endsWith("+") || range[0].endsWith("-"))
        {
          if (range[0].endsWith("-"))
          {
            result._range.setMinInclusive(false);
          }
          range[0] = range[0].substring(0, range[0].length() - 1);
        }
        // A trailing "+" or "-" on the maximum is stripped, and only "+" sets the maximum
        // inclusive. Without a marker, both bounds keep whatever defaults VersionRange has.
        if (range[1].endsWith("+") || range[1].endsWith("-"))
        {
          if (range[1].endsWith("+"))
          {
            result._range.setMaxInclusive(true);
          }

          range[1] = range[1].substring(0, range[1].length() - 1);
        }

        result._range.setMin(range[0]);
        result._range.setMax(range[1]);
      }
    }

    return result;
  }

  /**
   * Holds the fields of one parsed item. The range stays null when no range field is present.
   */
  class NameVersionHolder
  {
    String _name;
    String _version;
    String _patchLevel;
    VersionRange _range;

    /**
     * Rejoins the patch level split off by parseNameVersion, giving back the original six-part
     * string. Five-part versions are returned unchanged.
     */
    public String getFullVersion()
    {
      if (!StringUtil.isNullOrEmpty(_patchLevel))
      {
        return _version + "." + _patchLevel;
      }
      
      return _version;
    }
  }

  /**
   * Get all of the product layer dependencies for a requested product layer.
   * 
   * This method does not perform any extrapolation of version ranges.  It only 
   * returns the product layer dependencies as specified in the input.
   */
  public LinkedHashMap<ProductLayerKey, ProductLayer> getProductLayerDependencies(String layerName, 
                                                                                  String layerVersion, 
                                                                                  ProductLayers highLevelProductLayers, 
                                                                                  ProductLayersResolver productLayersResolver)
    throws GdrException
  {
    // Layers are keyed by name and version. A second layer with the same key as the target is an
    // error. A duplicate of any other key silently replaces the earlier layer but keeps its
    // original map position.
    ProductLayerKey targetProductLayer = null;
    Map<ProductLayerKey, ProductLayer> productLayerMap = new LinkedHashMap<ProductLayerKey, ProductLayer>();
    List<ProductLayer> productLayerList = highLevelProductLayers.getProductLayers();
    for (ProductLayer productLayer : productLayerList)
    {
      String name = productLayer.getName();
      String version = productLayer.getVersion();
      ProductLayerKey layerKey = new ProductLayerKey(name, version);
      
      if (layerName.equals(name) && layerVersion.equals(version))
      {
        if (targetProductLayer != null)
        {
          GdrException ex = new GdrException("Encountered two product layers which match the target layer: " + layerName + " " + layerVersion);
          _log.throwing(DistributionHelper.class.getName(), "getProductLayerDependencies", ex);
          throw ex;
        }
        targetProductLayer = layerKey;
      }
      
      productLayerMap.put(layerKey, productLayer);
    }
    
    if (targetProductLayer == null)
    {
      GdrException ex = new GdrException("Unable to locate product layer " + layerName + " " + layerVersion);
      _log.throwing(DistributionHelper.class.getName(), "getProductLayerDependencies", ex);
      throw ex;      
    }
    
    // resolveProductLayerDependencies may add resolver-supplied layers to productLayerMap. The
    // lookups below can therefore return layers that were not in highLevelProductLayers.
    LinkedHashSet<ProductLayerKey> keys = resolveProductLayerDependencies(targetProductLayer, productLayerMap, productLayersResolver);
    // Insertion order follows the traversal's first-visit order, starting with the target itself.
    LinkedHashMap<ProductLayerKey, ProductLayer> orderedMap = new LinkedHashMap<ProductLayerKey, ProductLayer>();
    for (ProductLayerKey key : keys)
    {
      orderedMap.put(key, productLayerMap.get(key));
    }
    
    return orderedMap;
  }
  
  private LinkedHashSet<ProductLayerKey> resolveProductLayerDependencies(ProductLayerKey targetProductLayer, Map<ProductLayerKey, ProductLayer> productLayerMap, ProductLayersResolver productLayersResolver) 
    throws GdrException
  {
    // The graph covers every known layer, not just the target's dependencies, but only vertices
    // reachable from the target are returned.
    DirectedGraph<ProductLayerKey, DefaultVertex<ProductLayerKey>, String, DefaultEdge<DefaultVertex<ProductLayerKey>, String>> layerGraph 
      = new DirectedGraph<ProductLayerKey, DefaultVertex<ProductLayerKey>, String, DefaultEdge<DefaultVertex<ProductLayerKey>, String>>((VertexFactory) new DefaultVertex.DefaultVertexFactory(), (EdgeFactory) new DefaultEdge.DefaultEdgeFactory());

    // Iterates over a copy of the entries because populateGraph can add to productLayerMap.
    // Iterating the live map while it changes would fail with ConcurrentModificationException.
    for (Map.Entry<ProductLayerKey, ProductLayer> entry : new ArrayList<Map.Entry<ProductLayerKey, ProductLayer>>(productLayerMap.entrySet()))
    {
      populateGraph(entry.getKey(), entry.getValue(), productLayerMap, productLayersResolver, layerGraph);
    }

    DefaultVertex<ProductLayerKey> startVertex = layerGraph.getVertex(targetProductLayer);
    ProductLayerVisitor visitor = new ProductLayerVisitor(null);
    DirectedGraphHelper.depthFirstEdgeTraversal(layerGraph, visitor, startVertex, true);
    
    return visitor.getVisited();
  }
  
  /**
   * Adds the layer's vertex before handling its dependencies. In a cycle A→B→A, processing B then
   * finds A's vertex already present, so the recursion stops. Each dependency ends as an edge from
   * this vertex to the dependency's vertex, labelled with the dependency key's string.
   */
  private void populateGraph(ProductLayerKey key, ProductLayer productLayer, Map<ProductLayerKey, ProductLayer> productLayerMap, ProductLayersResolver productLayersResolver,
                             DirectedGraph<ProductLayerKey, DefaultVertex<ProductLayerKey>, String, DefaultEdge<DefaultVertex<ProductLayerKey>, String>> layerGraph)
    throws GdrException
  {
    DefaultVertex<ProductLayerKey> vertex = layerGraph.getVertex(key);

    if (vertex == null)
    {
      vertex = layerGraph.insertVertex(key);
    }

    List<ProductLayerDependency> dependencies = productLayer.getDependencies();
    if (dependencies != null)
    {
      for (ProductLayerDependency dependency : dependencies)
      {
        String dependencyName = dependency.getName();
        String dependencyVersion = dependency.getVersion();
        ProductLayerKey dependencyKey = new ProductLayerKey(dependencyName, dependencyVersion);
        
        // A dependency that already has a vertex is linked directly. Otherwise it is first
        // populated, either from the known map or through the resolver.
        DefaultVertex<ProductLayerKey> dependencyVertex = layerGraph.getVertex(dependencyKey);
        if (dependencyVertex == null)
        {
          ProductLayer dependencyProductLayer = productLayerMap.get(dependencyKey);
          if (dependencyProductLayer == null)
          {
            // If caller did not provide a dependency resolver then throw exception
            
            if (productLayersResolver == null)
            {
              GdrException ex = new GdrException("Unable to locate product layer " + dependencyKey + " because product layers resolver was not provided.");
              _log.throwing(DistributionHelper.class.getName(), "populateGraph", ex);
              throw ex;
            }
            
            // Otherwise use dependency resolver to find the layers and add the new ones to the layer maps
            
            ProductLayers productLayers = productLayersResolver.resolve(dependencyKey);
            Map<ProductLayerKey, ProductLayer> depLayerMap = new LinkedHashMap<ProductLayerKey, ProductLayer>();
            for (ProductLayer layer : productLayers.getProductLayers())
            {
              ProductLayerKey layerKey = new ProductLayerKey(layer.getName(), layer.getVersion());
              if (!productLayerMap.containsKey(layerKey))
              {
                depLayerMap.put(layerKey, layer);
                productLayerMap.put(layerKey, layer);
              }
            }

            // process the resolved product layers as well, since they in turn may have dependencies

            for (Map.Entry<ProductLayerKey, ProductLayer> entry : depLayerMap.entrySet())
            {
              populateGraph(entry.getKey(), entry.getValue(), productLayerMap, productLayersResolver, layerGraph);
            }
          }
          else
          {
            populateGraph(dependencyKey, dependencyProductLayer, productLayerMap, productLayersResolver, layerGraph);
          }
        }

        // Looked up again because the recursion above should have created the vertex. If the
        // resolver's result did not contain the requested key, it is still missing and the call
        // fails.
        dependencyVertex = layerGraph.getVertex(dependencyKey);
        if (dependencyVertex == null)
        {
          GdrException ex = new GdrException("Failed to locate prpduct layer dependency: " + dependencyKey);
          _log.throwing(DistributionHelper.class.getName(), "populateGraph", ex);
          throw ex;
        }
        
        layerGraph.insertDirectedEdge(vertex, dependencyVertex, dependencyKey.toString());
      }
    }
  }

  /**
   * Records the keys of vertices in the order the depth-first traversal reaches them. It is
   * created with a null trace stream.
   */
  class ProductLayerVisitor extends VisitorAdaptor<ProductLayerKey,DefaultVertex<ProductLayerKey>,String,DefaultEdge<DefaultVertex<ProductLayerKey>,String>,
                                                   DirectedGraph<ProductLayerKey,DefaultVertex<ProductLayerKey>,String,DefaultEdge<DefaultVertex<ProductLayerKey>,String>>>
  {
    protected LinkedHashSet<ProductLayerKey> _visited = new LinkedHashSet<ProductLayerKey>();

    public ProductLayerVisitor(PrintStream traceOut)
    {
      super(traceOut);
    }

    public LinkedHashSet<ProductLayerKey> getVisited()
    {
      return _visited;
    }
    
    /**
     * Delegates to the base class's visit, then records the key. The LinkedHashSet keeps only the
     * first sighting of a vertex reached along several paths. Returning true lets the traversal go
     * on past this vertex.
     */
    @Override
    public boolean preVisit(DefaultEdge<DefaultVertex<ProductLayerKey>,String> edge, DefaultVertex<ProductLayerKey> vertex)
    {
      super.visit(edge, vertex);
      _visited.add(vertex.getKey());
      
      return true;    // continue traversal
    }
  }
  
  /**
   * Non-static inner class, so instances need an enclosing helper. Equality and hashing use both
   * name and version, and both must be non-null or equals and hashCode throw NullPointerException.
   */
  public class ProductLayerKey
  {
    String _name;
    String _version;
    
    public ProductLayerKey(String name, String version)
    {
      _name = name;
      _version = version;
    }
    
    public String getName()
    {
      return _name;
    }
    
    public String getVersion()
    {
      return _version;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ProductLayerKey that = (ProductLayerKey)o;

      return _name.equals(that._name) && _version.equals(that._version);
    }

    @Override
    public int hashCode()
    {
      int result = _name.hashCode();
      result = 31 * result + _version.hashCode();
      return result;
    }
    
    @Override
    public String toString()
    {
      // "name_version", used both as edge labels and in error messages.
      return _name + "_" + _version;
    }        
  }
  
  /**
   * Supplies layers that were not among those passed in. populateGraph calls it only when a
   * dependency key is absent from both the graph and the known layers.
   */
  public interface ProductLayersResolver
  {
    /**
     * The returned set must include a layer matching the given key, or populateGraph fails. Any
     * extra layers returned are added as well and may trigger further resolve calls for their own
     * dependencies.
     */
    public ProductLayers resolve(ProductLayerKey key) 
      throws GdrException;
  }
}

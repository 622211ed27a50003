/*
 * Exposes a back-end distribution record through the external Distribution interface. Name,
 * version, descriptions and install types are read straight from the wrapped record. Feature sets
 * are loaded through a DistributionLoader and turned into FeatureSetImpl wrappers that are shared
 * through InventoryCache. Dependency and product-family lookups open the Home at the metadata
 * home's source home, so they need that source home to be set. Two instances are equal when they
 * are of the same class and have the same name and version.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.ProductFamily;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.DirectoryMap;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.FeatureSet;
import com.oracle.cie.gdr.external.InstallType;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.tools.FeatureSetDependencyAnalyzer;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the {@link Distribution} interface.   
 *
 */
public class DistributionImpl implements Distribution
{
    //
    // we hold a reference to the BackEnd Distribution class
    protected com.oracle.cie.gdr.dao.dbd.Distribution _distribution;
    /**
     * Metadata location and class loader used to build loaders and analyzers; it is also part of
     * the key for cached feature set wrappers.
     */
    private MetaDataHome _metaDataHome;
    /**
     * Registry entry for this distribution, filled on the first successful lookup in
     * getProductFamilies and reused after that.
     */
    private DistributionInfo _distInfo;

    /**
     * Set only by the target constructor; when present, its directory map is used instead of the
     * distribution's own.
     */
    protected DistributionTarget _distributionTarget;

  
    private static final Logger _log = Logger.getLogger(DistributionImpl.class.getName());
    
    ///
    /// constructors
    ///
    DistributionImpl()
    {
        super();
    }

    /**
     * 
     * @param distributionTarget DistributionTarget instance.
     * @param metaDataHome MetaDataHome instance.
     */
    DistributionImpl(DistributionTarget distributionTarget, 
                     MetaDataHome metaDataHome)
    {
        // The wrapped record comes from the target, so name and version always match the target's
        // distribution.
        this(distributionTarget.getDistribution(), metaDataHome);
        _distributionTarget = distributionTarget;
    }

    DistributionImpl (com.oracle.cie.gdr.dao.dbd.Distribution distribution, MetaDataHome metaDataHome)
    {
        super();
        this._distribution = distribution;
        this._metaDataHome = metaDataHome;
        
    }
    

    /**
     * Gets the distribution's install type.
     * @return {@link List} of {@link com.oracle.cie.gdr.external.InstallType} instances.
     */
    @Override
    public List<InstallType> getInstallType()
    {                
        List <InstallType> installTypes = new ArrayList<InstallType>();
        for(com.oracle.cie.gdr.dao.dbd.InstallType installType : _distribution.getInstallType()) {
            // Each back-end install type gets a new wrapper on every call, and the list follows
            // the back-end order.
            installTypes.add(new InstallTypeImpl(installType));
        }
        return installTypes;        
    }

    @Override
    public DirectoryMap getDirectoryMap() 
    {
        com.oracle.cie.gdr.dao.dbd.DirectoryMap directoryMap = null;
        
        if (_distributionTarget != null)
            directoryMap = _distributionTarget.getDirectoryMap();
        else
            directoryMap = _distribution.getDirectoryMap();
        
        // The map is wrapped together with this distribution and the metadata home, even when the
        // chosen map is null.
        return new DirectoryMapImpl(directoryMap, this, _metaDataHome);
    }
  
    /**
     * Gets the distribution's name.
     * @return String containing the distribution's name.
     */    
    @Override
    public String getName()
    {
        return _distribution.getName();
    }

    /**
     * Gets the distribution's version.
     * @return String containing the distribution's version.
     */
    @Override
    public String getVersion()
    {
        return _distribution.getVersion();
    }


    /**
     * Gets the distribution's external name.
     * @return String containing the distribution's external name.
     */
    @Override
    public String getExternalName()
    {
        return _distribution.getExternalName();
    }

    /**
     * Gets the distribution's description.
     * @return String containing the distribution's description.
     */
    @Override
    public String getDescription()
    {
        return _distribution.getLocalizedDescription();
    }

    /**
     * Gets the distribution's external version.
     * @return String containing the distribution's external version.
     */
    @Override
    public String getExternalVersion()
    {
        return _distribution.getExternalVersion();
    }

    @Override
    public boolean equals(Object o) 
    {
        if (this == o) return true;
        // Comparing runtime classes means a subclass instance, or another Distribution
        // implementation with the same name and version, is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        Distribution that = (Distribution) o;

        String thisName = getName();
        String thisVersion = getVersion();
        String thatName = that.getName();
        String thatVersion = that.getVersion();

        // The comparison is null-safe: two null names compare equal, and name and version must
        // both match.
        return  (thisName != null ? thisName.equals(thatName) : thatName == null) &&
                (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null);
    }

    @Override
    public int hashCode() 
    {
        String thisName = getName();
        String thisVersion = getVersion();
        int result = thisName != null ? thisName.hashCode() : 0;
        // Combines the same two fields as equals, so equal objects hash alike; for example, a null
        // name and a null version give 31 * 0 + 0 = 0.
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Gives "name version", printing "null" for a missing part.
        return (getName() +
                " " +
                getVersion ());
    }

    @Override
    public Collection<Component> getComponents() throws InventoryException
    {
        Collection<Component>   components;
        Collection<FeatureSet>  featureSets;

        // A HashSet drops components shared by several feature sets, so the result has no order
        // and depends on Component equality.
        components = new HashSet<Component>();
        featureSets = getFeatureSets();

        for (FeatureSet featureSet : featureSets)
            components.addAll(featureSet.getComponents());

        return components;
    }

    @Override
    public Collection<FeatureSet> getFeatureSets() throws InventoryException 
    {
        DistributionLoader distributionLoader = null;
       
        try {
            // The loader gets a new MetaDataHome built from the same metadata directory, with the
            // class loader copied over explicitly, rather than the instance this object holds.
            MetaDataHome metaDataHome = new MetaDataHome(_metaDataHome.getGdrMetaDataHome());
            metaDataHome.setClassLoader(_metaDataHome.getClassLoader());
            
            distributionLoader =
                DistributionLoaderFactory.getDistributionLoader(
                  metaDataHome, getName(), getVersion());
        } catch (Exception exception) {
            _log.log(Level.SEVERE, "A problem occurred when loading the feature sets for the distribution.", exception);
            // Any loading failure is logged and rethrown, so distributionLoader is never null
            // below.
            throw new InventoryException(exception);
        }

        return getFeatureSets (distributionLoader.getFeatureSets());
    }

    Collection<FeatureSet> getFeatureSets (Collection<com.oracle.cie.gdr.dao.ftr.FeatureSet> featureSets) throws InventoryException 
    {
        Collection<FeatureSet> featureSetsWrappers = new ArrayList<FeatureSet>();
        FeatureSet cachedFeatureSet =  null; 
        
        // Output keeps the input order and any duplicates; each entry is either the cached wrapper
        // for that name and version or a new DEINSTALL-mode wrapper.
        for(com.oracle.cie.gdr.dao.ftr.FeatureSet featureSet : featureSets) {
            cachedFeatureSet = InventoryCache.getInstance().getFeatureSet(_metaDataHome,
                                                featureSet.getName(),featureSet.getVersion());
            if(null == cachedFeatureSet){
                    cachedFeatureSet = new FeatureSetImpl(featureSet, _metaDataHome, Mode.DEINSTALL);
                    // Storing the new wrapper lets later calls with the same metadata home, name
                    // and version reuse this instance instead of building another.
                    InventoryCache.getInstance().putFeatureSet(_metaDataHome, cachedFeatureSet);            
            }
            
            featureSetsWrappers.add(cachedFeatureSet);
        }
        return featureSetsWrappers;
    }
 
    @Override
    public Collection<FeatureSet> getFeatureDependencies(FeatureSet feature)
       throws InventoryException
    {
    
        // Only name and version are taken from the given feature set; the lookup then runs as it
        // does for a Reference.
        return   getFeatureDependencies(new Reference(feature.getName(),feature.getVersion()));
        
    }
    
    @Override
    public Collection<FeatureSet> getFeatureDependencies(Reference feature) 
    throws InventoryException
    {
        try 
        {
            // The analyzer works on this distribution's metadata, but the feature whose
            // dependencies are read is the one installed in the source home. The result goes
            // through the same cache as getFeatureSets.
            FeatureSetDependencyAnalyzer featureDepAnalyzer =
              new FeatureSetDependencyAnalyzer(_metaDataHome, getName(), getVersion());
            
            // this depends on the fact that _metaDataHome.getSrchome() is set corresponding to a valid Home
            Collection<FeatureSet> features = getFeatureSets(featureDepAnalyzer.getFeatureSetDependencies(Home.getHome(_metaDataHome.getSrchome()).getInstalledFeature(new Reference(feature.getName(), feature.getVersion()))));
            return features;
        } 
        catch (Exception exception) 
        {
            // Any failure in reading the home or analysing dependencies reaches callers as
            // InventoryException.
            throw new InventoryException(exception);
        }

    }    
    
    @Override
    public Collection<FeatureSet> getExternalFeatureSets ()
    throws InventoryException 
  {
    try {
                                                  
      // Unlike getFeatureSets, this loader is built directly on the held metadata home.
      DistributionLoader distLoader = 
          DistributionLoaderFactory.getDistributionLoader (_metaDataHome, this.getName(),
                                                           this.getVersion());

      Collection<FeatureSetReference>   externalRefs;
      externalRefs = distLoader.getFeatureLoader().getExternalFeatures();

      Collection<FeatureSet>  externals = new HashSet<FeatureSet>();

      for (FeatureSetReference ref : externalRefs) {
        // External features are known only by name and version, so each wrapper is built from a
        // bare record in INSTALL mode and is not put in the cache.
        com.oracle.cie.gdr.dao.ftr.FeatureSet  ext = new com.oracle.cie.gdr.dao.ftr.FeatureSet(ref.getName(), ref.getVersion());
        FeatureSetImpl extImpl = new FeatureSetImpl (ext, _metaDataHome, Mode.INSTALL);
        // The HashSet removes references that yield equal wrappers, and the result has no defined
        // order.
        externals.add (extImpl);
      }

      return externals;
    } 
    catch (GdrException exception) 
    {
      throw new InventoryException();
    } 
    catch (IOException e) 
    {
      throw new InventoryException(e);
    } 
    catch (DataHandlerException e) 
    {
      throw new InventoryException(e);
    }
  }
  
  @Override
  public Collection<String> getProductFamilies() throws InventoryException  {
      List<DistributionInfo> distInfos = null;

      // Only a found entry is kept, so while no entry matches, every call reads the registry
      // again.
      if (_distInfo == null) {
          // The registry read is the one of the home found through the inventory for the metadata
          // home's source home.
          OracleHomeInventory ohInventory = InventoryFactory.getOracleHomeInventory(_metaDataHome.getSrchome());
          try {
              distInfos = Home.getHome(ohInventory.getHomeDir()).getRegistry().getDistributions();
          } catch (Exception anyException) {
              throw new InventoryException(anyException);
          }
          
          if (distInfos != null) {
            // The loop does not stop at a match, so if the registry lists the same name and
            // version twice, the last entry is kept.
            for (DistributionInfo distInfo: distInfos) {
              // get the correct entry
              if (this.getName().equals(distInfo.getName())
                  && this.getVersion().equals(distInfo.getVersion())) {
                _distInfo = distInfo;
              }
            }
          }
      }
      
      if (_distInfo != null) {
          // Names follow the registry order, and a null family list gives an empty name list.
          List<ProductFamily> productFamilies = _distInfo.getProductFamilies();
          List<String> productFamiliesNames = new ArrayList<String>();
              
          if (productFamilies != null) {
              for(ProductFamily productFamily : productFamilies) {
                  productFamiliesNames.add(productFamily.getName());
              }
          }
          
          return productFamiliesNames;
          
      } else {  // no registry entry for this distribution, just return empty list.
          // Callers get a new empty list, never null.
          return new ArrayList<String>();
      }
      
  }

  
}

/*
 * Gives the generic GdrHelper base the namespace, root element name and empty relative path for
 * ProductLayers documents. It also builds file names and wraps single layers in a ProductLayers
 * entity. getInstance with no loader, or with a null one, returns one lazily built shared helper.
 * A non-null class loader gets a fresh helper on each call that is never cached. File names are
 * the base's formatted name-version string, a dot and the extension.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.pld.ProductLayer;
import com.oracle.cie.gdr.dao.pld.ProductLayers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

/**
 * Helper for the product layers xml.
 */
public class ProductLayersDefinitionHelper
    extends GdrHelper<ProductLayers> {
    private static final Logger _log = Logger.getLogger(ProductLayersDefinitionHelper.class.getName());

    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/shiphome/layers";
    public static final String PRODUCT_LAYERS = "product-layers";
    public static final String PRODUCT_LAYERS_DIR = "";

    private static ProductLayersDefinitionHelper _instance;

    public static ProductLayersDefinitionHelper getInstance() {
        if (_instance == null) {
            _instance = new ProductLayersDefinitionHelper(null);
        }
        return _instance;
    }

    public static ProductLayersDefinitionHelper getInstance(ClassLoader classLoader) {
        if (classLoader == null) {
            return getInstance();
        }
        // Not stored in _instance, so two calls with the same loader yield two helpers.
        return new ProductLayersDefinitionHelper(classLoader);
    }

    private ProductLayersDefinitionHelper(ClassLoader classLoader) {
        super(ProductLayers.class, classLoader);
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public String getRootElement() {
        return PRODUCT_LAYERS;
    }

    @Override
    public String getPath() {
        return PRODUCT_LAYERS_DIR;
    }

    public String getProductLayersXmlFileName(ProductLayer productLayers) {
        // For a layer, the result is its formatted name-version followed by ".xml"; the JSON
        // variant differs only in the extension.
        return getProductLayersFileName(productLayers.getName(), productLayers.getVersion(), "xml");
    }

    public String getProductLayersJsonFileName(ProductLayer productLayers) {
        return getProductLayersFileName(productLayers.getName(), productLayers.getVersion(), "json");
    }

    public String getProductLayersFileName(String name, String version, String extension) {
        return getFormattedNameVersion(name, version) + "." + extension;
    }

    /**
     * Wraps the given product layers in a ProductLayers entity.
     */
    public ProductLayers getWrappedProductLayer(ProductLayer... productLayer){
        ProductLayers productLayers = new ProductLayers();
        // Calling with no arguments passes an empty array and sets an empty list; only an
        // explicitly null array leaves the list unset on the new entity.
        if (productLayer != null) {
            // Copying into an ArrayList gives a resizable list independent of the caller's array,
            // unlike the fixed-size view Arrays.asList returns.
            List<ProductLayer> productLayerList = new ArrayList<>(Arrays.asList(productLayer));
            productLayers.setProductLayers(productLayerList);
        }
        return productLayers;
    }

}

/*
 * Root wrapper for a "product-layers" element, whose content here is a list of "product-layer"
 * children, each wrapped as a ProductLayer.
 */
package com.oracle.cie.gdr.dao.pld;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ProductLayersDefinitionHelper;

import java.util.List;

public class ProductLayers extends AbstractDataHandlerWrapper{

    public ProductLayers(IDataHandler dataHandler){
        super(dataHandler);
    }

    public ProductLayers(){
        this(ProductLayersDefinitionHelper.getInstance().create("product-layers"));
    }

    /**
     * The children sit directly under this element, with no container element in between of the
     * kind ProductLayer uses for its lists.
     */
    public List<ProductLayer> getProductLayers(){
        return getComplexValueWrappedList("product-layer", ProductLayer.class);
    }

    public void setProductLayers(List<ProductLayer> productLayers){
        setComplexValueWrappedList("product-layer", productLayers);
    }
}

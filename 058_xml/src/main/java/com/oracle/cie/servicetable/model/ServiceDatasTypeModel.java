/*
 * Wraps the root service-datas element of an export document, holding a list of
 * ServiceDataTypeModel entries that are read and replaced as a whole. A new document starts empty
 * through ModelDocuments, one read from a stream comes from ServiceDatasHelper, and save writes it
 * as UTF-8 through ModelDocuments.save.
 */
package com.oracle.cie.servicetable.model;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;

import java.io.OutputStream;
import java.util.List;

/**
 * The export document of a service table (root element service-datas): one service-data element
 * per exported service.
 */
public class ServiceDatasTypeModel extends AbstractDataHandlerWrapper {

    /**
     * ServiceDatasHelper passes this namespace and ROOT to the provider when reading, and the
     * no-argument constructor uses both when creating.
     */
    public static final String NAMESPACE = "http://xmlns.oracle.com/servicetable/datatransfer";
    public static final String ROOT = "service-datas";

    /** A new, empty export document. */
    public ServiceDatasTypeModel() {
        super(ModelDocuments.create(NAMESPACE, ROOT));
    }

    public ServiceDatasTypeModel(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public List<ServiceDataTypeModel> getServiceDataTypeModel() {
        return getComplexValueWrappedList("service-data", ServiceDataTypeModel.class);
    }

    public void setServiceDataTypeModel(List<ServiceDataTypeModel> serviceDatas) {
        setComplexValueWrappedList("service-data", serviceDatas);
    }

    public void save(OutputStream os) throws DataHandlerException {
        ModelDocuments.save(getDataHandler(), os);
    }
}

/*
 * Parses a service table export stream into a ServiceDatasTypeModel through one shared instance.
 * getServiceDatas asks the data handler provider for a document rooted at
 * ServiceDatasTypeModel.ROOT in its NAMESPACE.
 */
package com.oracle.cie.servicetable.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.servicetable.model.ServiceDatasTypeModel;

import java.io.InputStream;

/**
 * Reads service table export documents.
 */
public final class ServiceDatasHelper {

    private static final ServiceDatasHelper _instance = new ServiceDatasHelper();

    private ServiceDatasHelper() {
    }

    public static ServiceDatasHelper getInstance() {
        return _instance;
    }

    /**
     * The method does not close the stream itself.
     */
    public ServiceDatasTypeModel getServiceDatas(InputStream is) throws DataHandlerException {
        // The same loader both finds the provider and is passed to create, so the provider works
        // with the loader of this helper class.
        ClassLoader cl = ServiceDatasHelper.class.getClassLoader();
        return new ServiceDatasTypeModel(DataHandlerSpi.getDataHandlerProvider(cl)
            .create(ServiceDatasTypeModel.NAMESPACE, ServiceDatasTypeModel.ROOT, is, cl));
    }
}

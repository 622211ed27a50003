/*
 * Builds endpoint documents through the data handler provider found with this class's class
 * loader, either as a new document or parsed from a file or stream, and wraps each root in an
 * EndPointTypeModel under its namespace and root element name.
 */
package com.oracle.cie.servicetable.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.servicetable.model.EndPointTypeModel;

import java.io.File;
import java.io.InputStream;

/**
 * Creates and reads endpoint documents.
 */
public final class EndPointHelper {

    /**
     * Created eagerly when the class loads and holds no fields of its own.
     */
    private static final EndPointHelper _instance = new EndPointHelper();

    private EndPointHelper() {
    }

    public static EndPointHelper getInstance() {
        return _instance;
    }

    /**
     * Looked up again on every call rather than kept.
     */
    private static DataHandlerSpi provider() {
        return DataHandlerSpi.getDataHandlerProvider(EndPointHelper.class.getClassLoader());
    }

    /** @return a new endpoint document with an empty connection */
    public EndPointTypeModel createEndPoint() {
        IDataHandler root = provider().create(EndPointTypeModel.NAMESPACE, EndPointTypeModel.ROOT,
                                              EndPointHelper.class.getClassLoader());
        // Adds the connection element up front, so a new model already has a connection to fill
        // in.
        root.addComplexValue("connection");
        return new EndPointTypeModel(root);
    }

    public EndPointTypeModel getEndPoint(File file) throws DataHandlerException {
        return new EndPointTypeModel(provider().create(EndPointTypeModel.NAMESPACE, EndPointTypeModel.ROOT, file,
                                                       EndPointHelper.class.getClassLoader()));
    }

    public EndPointTypeModel getEndPoint(InputStream is) throws DataHandlerException {
        return new EndPointTypeModel(provider().create(EndPointTypeModel.NAMESPACE, EndPointTypeModel.ROOT, is,
                                                       EndPointHelper.class.getClassLoader()));
    }
}

package com.bea.physician.facade.broker.jaxrpc.stub;

/**
* This represents the TransferObject java stub-file.
*/
public class TransferObject implements java.io.Serializable {}

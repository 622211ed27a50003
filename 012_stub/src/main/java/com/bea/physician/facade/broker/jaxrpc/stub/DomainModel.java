package com.bea.physician.facade.broker.jaxrpc.stub;

/**
* This represents the DomainModel object java stub-file.
*/
public class DomainModel implements  java.io.Serializable {}

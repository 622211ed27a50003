package com.oracle.cie.gdr.services;

/**
 * The artifact repository a session works with (see ServiceHolder#getRepositoryService).
 */
public class RepositoryService
{
}

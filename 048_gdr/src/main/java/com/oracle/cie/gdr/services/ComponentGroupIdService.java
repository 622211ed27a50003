package com.oracle.cie.gdr.services;

import com.oracle.cie.repository.resolver.RepositoryVersionResolver;

/**
 * The repository group of a component's archive (carb) where its definition names none.
 */
public class ComponentGroupIdService
{
  private static final ComponentGroupIdService _instance = new ComponentGroupIdService();

  public static ComponentGroupIdService getInstance()
  {
    return _instance;
  }

  public String getGroupId(String componentName)
  {
    return RepositoryVersionResolver.CARB_GROUP;
  }
}

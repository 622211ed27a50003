package com.oracle.cie.wizard.domain.silent.tasks;

import com.oracle.cie.common.CommonException;
import com.oracle.cie.common.NVPair;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.ApplicationTemplate;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.HTTPProxyApplicationHelper;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.wizard.IControllerProxy;
import com.bea.plateng.wizard.silent.tasks.AbstractSilentTask;

/**
 * This class represents a worker that is capable of creating an proxy application.
 */
public class CreateHTTPProxyApplicationTask extends AbstractSilentTask implements CreateHTTPProxyApplicationTaskProperties
{
  private Log _log = LogFactory.getLog(CreateHTTPProxyApplicationTask.class);
  /**
   * Both keys must be set. doBefore and execute look up the selected cluster and server under
   * them.
   */
  protected String _selectedClusterKey = null;
  protected String _selectedServerKey = null;
  
  @Override
  public void setSelectedClusterKey(String key)
  {
    _selectedClusterKey = key;
  }

  @Override
  public void setSelectedServerKey(String key)
  {
    _selectedServerKey = key;
  }


  @Override
  public boolean doBefore(IControllerProxy proxy)
  {
    super.doBefore(proxy);
    // The task runs only when both selections are present in the objstore, and execute relies on
    // this when it dereferences them.
    return _iProxy.retrieveObject(_namespace, _selectedClusterKey) != null && 
           _iProxy.retrieveObject(_namespace, _selectedServerKey) != null;
  }

  @Override
  public int execute()
  {
    // if the cluster and server objects are available in object store then process the "create proxy application" task
    DomainTemplate template = (DomainTemplate)_iProxy.retrieveObject(_namespace, "TEMPLATE");
    try
    {
      ConfigAspect cluster = (ConfigAspect) _iProxy.retrieveObject(_namespace, _selectedClusterKey);
      ConfigAspect server = (ConfigAspect) _iProxy.retrieveObject(_namespace, _selectedServerKey);
      String clusterName = cluster.getString(WLSAspectTypeMap.NAME);
      String serverName = server.getString(WLSAspectTypeMap.NAME);
      // there may already be a proxy server with the given server name for a different cluster, remove it if so
      HTTPProxyApplicationHelper.unassignAllFromProxyServer(template, serverName);
      // next, create the new mapping
      template.addProxyServerName(serverName, clusterName);
      NVPair pair = new NVPair(clusterName, serverName);
      ApplicationTemplate proxyAppTemplate = HTTPProxyApplicationHelper.createProxyApplicationTemplate(template, new NVPair[]{pair});
      template.addChildTemplate(proxyAppTemplate, false);
    }
    catch (CommonException cx)
    {
      // Only CommonException is handled. It is logged through its root cause, and the task
      // continues to the next step either way.
      _log.error("Unable to create proxy application.", cx.getRootCauseException());
    }
    // all done, move on to the next task
    _okNext = true;
    return goNext();
  }

}

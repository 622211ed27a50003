/*
 * Wraps the bean so the container can hold its EJB context and a method-state number, and runs
 * ejbCreate with this bean pushed on the helper's stack and the state set to 4.
 */
package weblogic.deploy.api.tools.deployer.remote;

public class DeployerBean_8w52tk_Impl extends weblogic.deploy.api.tools.deployer.remote.DeployerBean implements weblogic.deploy.api.tools.deployer.remote.DeployerBean_8w52tk_Intf, weblogic.ejb.container.interfaces.WLEnterpriseBean
{
    private int __WL_method_state;
    private javax.ejb.EJBContext __WL_EJBContext;
    public DeployerBean_8w52tk_Impl()
    {
    }
    public int __WL_getMethodState()
    {
        return __WL_method_state;
    }
    public void __WL_setMethodState(int ms)
    {
        __WL_method_state = ms;
    }
    public javax.ejb.EJBContext __WL_getEJBContext()
    {
        return __WL_EJBContext;
    }
    public void __WL_setEJBContext(javax.ejb.EJBContext ctx)
    {
        __WL_EJBContext = ctx;
    }
    public void ejbCreate()
        throws javax.ejb.CreateException
    {
        // The prior state is saved so it can be put back after creation, whatever it was.
        int __WL_old_ms = __WL_method_state;
        weblogic.ejb.container.internal.AllowedMethodsHelper.pushBean(this);
        __WL_method_state = 4;

        try
        {
            super.ejbCreate();
        }
        finally
        {
            // Restoring in finally keeps each push paired with a pop even when super.ejbCreate
            // throws CreateException.
            __WL_method_state = __WL_old_ms;
            weblogic.ejb.container.internal.AllowedMethodsHelper.popBean();
        }
    }
}

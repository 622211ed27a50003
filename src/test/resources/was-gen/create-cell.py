# The profile wizard's new-cell step (CreateCellHelper) on the server home named by the first
# argument, with the middleware home of the second: the deployment manager and custom profiles
# are created, the node federated and the node agent started through the home's tools, and the new
# cell read into the wizard's template. A plain controller stands for the wizard's.
import sys
from java.io import File
from com.oracle.cie.wizard import IControllerProxy
from com.oracle.cie.common.util import ObjectStoreManager
from com.oracle.cie.domain import DomainConstants
from com.oracle.cie.was.util import WebSphereVersion, Security
from com.oracle.cie.wizard.was.gui.tasks.helpers import CreateCellHelper

class Controller(IControllerProxy):
    def getI18nString(self, ns, key):
        return key
    def retrieveObject(self, ns, key):
        return ObjectStoreManager.getObjectStore(ns).retrieveObject(key)
    def storeObject(self, ns, key, value):
        return ObjectStoreManager.getObjectStore(ns).storeObject(key, value)

ns = DomainConstants.DOMAIN_NAMESPACE
store = ObjectStoreManager.getObjectStore(ns)
store.storeObject('WAS_HOME', sys.argv[1])
store.storeObject('MW_HOME', sys.argv[2])
WebSphereVersion.readAndPersist(File(sys.argv[1]))
store.storeObject('WAS_ADMIN_USER_NAME', 'admin')
Security.setEncryptedValue('WAS_ADMIN_PASSWORD', 'welcome1')
store.storeObject('WAS_CELL_NAME', 'cellA')
helper = CreateCellHelper(Controller(), ns)
print 'canExecute', helper.canExecute()
print 'execute', helper.execute(), helper.getFailureMessage()
template = store.retrieveObject('TEMPLATE')
print 'cell', template.getCellName(), template.isCellDistributed()
print 'dmgr', template.getDeploymentManagerName()
print 'profile', store.retrieveObject('SELECTED_WAS_PROFILE_PATH')

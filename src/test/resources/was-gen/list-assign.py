# Run in the admin shell: the template named by the first argument applied to the profile's cell,
# then its config-groups members listed and one assigned to a server by hand before saving.
import sys
from org.python.util import PythonInterpreter
from com.oracle.cie.was.wsadmin import WSAdminExtension, WsadminException
WSAdminExtension.init(PythonInterpreter(globals()))
ext = WSAdminExtension.getInstance()
ext.startConfig()
ext.selectTemplate(sys.argv[0])
ext.loadTemplates()
libs = list(ext.list('Library'))
libs.sort()
print 'libraries', ','.join(libs)
print 'applications', ','.join(ext.list('Application'))
try:
    ext.list('Server')
except WsadminException, e:
    print 'list refused Server'
ext.assign('Library', 'manualLib', ext.getChildByName('Server', 'server1'), None)
ext.save()

# Run in the admin shell: the flavour's shell API (WSAdminExtension) over the profile's cell; the
# configuration is read, extended with an application and a library, checked and saved.
from org.python.util import PythonInterpreter
from com.oracle.cie.was.wsadmin import WSAdminExtension, UnsupportedTypeException, WsadminException
WSAdminExtension.init(PythonInterpreter(globals()))
ext = WSAdminExtension.getInstance()
try:
    ext.create('Application', [['Name', 'early']])
except WsadminException, e:
    print 'refused before startConfig:', e.getMessage()
try:
    ext.selectTemplate('/no/such/template.jar')
except WsadminException, e:
    print 'refused missing template'
ext.startConfig()
print 'types', ','.join(ext.getTypes())
app = ext.create('Application', [['Name', 'app1'], ['SourcePath', '/apps/app1.ear']])
ext.create('Library', [['Name', 'lib1'], ['ClassPath', '/lib/one.jar']])
app.setValue('StartingWeight', '3')
print 'app', app.getValue('Name'), app.getValue('StartingWeight')
print 'server', ext.getChildByName('Server', 'server1').getValue('NodeName')
try:
    ext.create('NoSuchType', [])
except UnsupportedTypeException, e:
    print 'rejected NoSuchType'
ext.save()

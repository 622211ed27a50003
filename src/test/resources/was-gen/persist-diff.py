# Run in the admin shell: the cell's configuration as the template read it and as it was then
# changed, their difference (ConfigAspectDiff), the persist script of that difference
# (PersistScriptBuilder), run here and saved. Prints the script between markers.
from com.oracle.cie.domain.aspect import ConfigAspectDiff, DynamicConfigAspect, HashMapConfigAspectObject
from com.oracle.cie.was.jython import PersistScriptBuilder
from jarray import array

def obj(type, attrs, elements={}):
    o = HashMapConfigAspectObject(type)
    for name, value in attrs:
        o.addAttribute(name, value)
    for name in elements.keys():
        o.addElement(name, array(elements[name], HashMapConfigAspectObject))
    return o

def server1(port):
    soap = obj('SoapListenerAddress', [('Host', 'localhost'), ('Port', port), ('Enable', True)])
    return obj('Server', [('Id', '(cells/cell01/nodes/node01/servers/server1|server.xml#Server_1)'),
                          ('Name', 'server1'), ('NodeName', 'node01')],
               {'ListenerAddress': [obj('ListenerAddress', [], {'SoapListenerAddress': [soap]})]})

def lib2():
    return obj('Library', [('Id', 'lib2(cells/cell01|resources.xml#Library_9)'), ('Name', 'lib2'), ('ClassPath', '/lib/two.jar')])

before = obj('WasConfig', [], {
    'Server': [server1(8880)],
    'Library': [obj('Library', [('Id', 'oldLib(cells/cell01/nodes/node01/servers/server1|resources.xml#Library_7)'),
                                ('Name', 'oldLib'), ('ClassPath', '/lib/old.jar')]), lib2()]})

bootstrap = obj('BootstrapListenerAddress', [('Host', 'localhost'), ('Port', 9811), ('Enable', True)])
app = obj('Application', [('Name', 'app1'), ('SourcePath', '/apps/app1.ear')],
          {'Target': [obj('Target', [('Node', 'node01'), ('Server', 'server1')]), obj('Target', [('Cluster', 'cluster1')])]})
after = obj('WasConfig', [], {
    # server1 itself is unchanged; only its SOAP port moved
    'Server': [server1(8881),
               obj('Server', [('Name', 'server2'), ('NodeName', 'node01'), ('NewClusterMember', False)],
                   {'ListenerAddress': [obj('ListenerAddress', [], {'BootstrapListenerAddress': [bootstrap]})]})],
    'ServerCluster': [obj('ServerCluster', [('Name', 'cluster1')])],
    'Application': [app],
    # oldLib is gone, lib2 is unchanged
    'Library': [lib2()]})

diff = ConfigAspectDiff.getDiffTree(DynamicConfigAspect(before), DynamicConfigAspect(after))
PersistScriptBuilder.setEnableConfigGroupsUpdates(False)
script = PersistScriptBuilder.getScript([diff])
print '--- script'
print script
print '--- end'
exec(script)
AdminConfig.save()

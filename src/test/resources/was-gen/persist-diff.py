# Run in the admin shell: builds a configuration difference, turns it into a persist script with
# PersistScriptBuilder and runs that script, then saves. Prints the script between markers.
from com.oracle.cie.domain.aspect import ConfigAspectDiffTree
from com.oracle.cie.domain.aspect.ConfigAspectDiffTree import DiffAction
from com.oracle.cie.was.jython import PersistScriptBuilder

def node(element, action, attrs=[]):
    t = ConfigAspectDiffTree(element, element)
    t.setAction(action)
    for name, value in attrs:
        t.setAttribute(name, value, None, action == DiffAction.CREATE or action == DiffAction.MODIFY)
    return t

root = node('WasConfig', DiffAction.NONE)
root.addChild('ServerCluster', node('ServerCluster', DiffAction.CREATE, [('Name', 'cluster1')]))
member = node('ClusterMember', DiffAction.CREATE, [('Name', 'member1'), ('NodeName', 'node01'),
              ('ClusterName', 'cluster1'), ('NewClusterMember', True)])
addresses = node('ListenerAddress', DiffAction.CREATE)
addresses.addChild('BootstrapListenerAddress', node('BootstrapListenerAddress', DiffAction.CREATE,
                   [('Host', 'localhost'), ('Port', 9811), ('Enable', True)]))
member.addChild('ListenerAddress', addresses)
root.addChild('ClusterMember', member)
app = node('Application', DiffAction.CREATE, [('Name', 'app1'), ('SourcePath', '/apps/app1.ear')])
app.addChild('Target', node('Target', DiffAction.CREATE, [('Node', 'node01'), ('Server', 'server1')]))
app.addChild('Target', node('Target', DiffAction.CREATE, [('Cluster', 'cluster1')]))
root.addChild('Application', app)
root.addChild('Library', node('Library', DiffAction.DELETE,
              [('Id', 'oldLib(cells/cell01/nodes/node01/servers/server1|resources.xml#Library_7)')]))
# server1 itself is unchanged; only its SOAP port moved
server1 = node('Server', DiffAction.NONE, [('Id', '(cells/cell01/nodes/node01/servers/server1|server.xml#Server_1)'),
               ('Name', 'server1'), ('NodeName', 'node01')])
soapAddresses = node('ListenerAddress', DiffAction.NONE)
soap = node('SoapListenerAddress', DiffAction.NONE, [('Host', 'localhost'), ('Enable', True)])
soap.setAttribute('Port', 8881, 8880, True)
soapAddresses.addChild('SoapListenerAddress', soap)
server1.addChild('ListenerAddress', soapAddresses)
root.addChild('Server', server1)
# nothing changed here: no command
unchanged = node('Library', DiffAction.NONE, [('Id', 'lib2(cells/cell01|resources.xml#Library_9)'), ('Name', 'lib2')])
root.addChild('Library', unchanged)

PersistScriptBuilder.setEnableConfigGroupsUpdates(False)
script = PersistScriptBuilder.getScript([root])
print '--- script'
print script
print '--- end'
exec(script)
AdminConfig.save()

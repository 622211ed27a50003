# Run in the admin shell: reads the cell of the connected profile through AdminConfig into the
# flavour's configuration model (WasConfig): the cell and its nodes ("cell" schema), the servers
# and server clusters ("config" schema), each with the attributes AdminConfig shows for it, and the
# cell's default messaging provider ("jms" schema).
# WasTemplateBuilder makes the profile's template from it.
from java.lang import System
from com.oracle.cie.was.jython import WasConfig

def _ids(type, scope=None):
    if scope is None:
        listed = AdminConfig.list(type)
    else:
        listed = AdminConfig.list(type, scope)
    return [id for id in (listed or '').splitlines() if id.strip()]

def _read(config, schema, parent, type, id):
    config.createConfigTypes(schema, parent, type, id)
    config.setConfigAttributes(id, AdminConfig.show(id))

def _nodeOf(id):
    # "name(cells/c/nodes/n/servers/s|server.xml#Server_1)" lies in node n
    path = id[id.rfind('(') + 1:].split('|')[0].split('/')
    if 'nodes' in path:
        return path[path.index('nodes') + 1]
    return None

def createConfig():
    config = WasConfig.getInstance()
    cells = _ids('Cell')
    if not cells:
        raise ValueError('The profile has no cell')
    cell = cells[0]
    _read(config, 'cell', None, 'Cell', cell)
    for node in _ids('Node', cell):
        _read(config, 'cell', cell, 'Node', node)
    for server in _ids('Server'):
        _read(config, 'config', None, 'Server', server)
        node = _nodeOf(server)
        if node is not None:
            config.setConfigAttribute(server, 'NodeName', node)
    for cluster in _ids('ServerCluster'):
        _read(config, 'config', None, 'ServerCluster', cluster)
    cellPath = cell[cell.rfind('(') + 1:].split('|')[0]
    config.createConfigTypes('jms', None, 'DefaultJmsProvider',
                             '(' + cellPath + '|resources.xml#DefaultJmsProvider_1)')
    return config

createConfig()

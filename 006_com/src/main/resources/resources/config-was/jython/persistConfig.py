# Functions that the persist scripts of PersistScriptBuilder call, one create<Type>, modify<Type>
# and delete<Type> a configuration type, each taking the options map that the builder wrote
# (None when it collected no option). They write the changes through AdminConfig; the script
# that calls them saves. Conventions of the options map:
#   Id                      the config id of the object to modify or delete
#   Node, Server, Cluster,  where a resource goes: a node name with a server name, a map of node
#   Cell                    names to server names, cluster names, or the cell (the default)
#   NodeName                the node of a server or cluster member
#   a map value             a child object of that type (e.g. an end point, a connection pool)
#   any other key           an attribute, named as in the cell's configuration: Name is name
#   a list of maps          child objects of that type (e.g. properties, connection factories)

_TARGET_KEYS = ['Id', 'Node', 'Server', 'Cluster', 'Cell']
_NAMED_BY_NAME = ['Application']

def _cell():
    return AdminConfig.list('Cell').splitlines()[0]

def _required(id, what):
    if id is None or id == '':
        raise Exception('Not found: ' + what)
    return id

def _node(name):
    return _required(AdminConfig.getid('/Node:' + name + '/'), 'node ' + name)

def _server(node, server):
    return _required(AdminConfig.getid('/Node:' + node + '/Server:' + server + '/'), 'server ' + node + '/' + server)

def _cluster(name):
    return _required(AdminConfig.getid('/ServerCluster:' + name + '/'), 'cluster ' + name)

def _scopes(options):
    scopes = []
    node = options.get('Node')
    if isinstance(node, dict):
        for n in node.keys():
            for s in node[n]:
                scopes.append(_server(n, s))
    elif node is not None:
        if options.get('Server') is not None:
            scopes.append(_server(node, options['Server']))
        else:
            scopes.append(_node(node))
    cluster = options.get('Cluster')
    if isinstance(cluster, list):
        for c in cluster:
            scopes.append(_cluster(c))
    elif cluster is not None:
        scopes.append(_cluster(cluster))
    if len(scopes) == 0:
        scopes.append(_cell())
    return scopes

def _attributes(options):
    attrs = []
    for k in options.keys():
        v = options[k]
        if k in _TARGET_KEYS or isinstance(v, dict) or (isinstance(v, list) and len(v) > 0 and isinstance(v[0], dict)):
            continue
        if isinstance(v, list):
            v = ';'.join([str(x) for x in v])
        attrs.append([k[0].lower() + k[1:], v])
    return attrs

def _children(id, options, modify):
    for k in options.keys():
        v = options[k]
        if k in _TARGET_KEYS:
            continue
        if isinstance(v, dict):
            existing = modify and AdminConfig.list(k, id).splitlines() or []
            if len(existing) > 0:
                AdminConfig.modify(existing[0], _attributes(v))
            else:
                _children(AdminConfig.create(k, id, _attributes(v)), v, 0)
        elif isinstance(v, list) and len(v) > 0 and isinstance(v[0], dict):
            for item in v:
                _children(AdminConfig.create(k, id, _attributes(item)), item, 0)

def _byName(type, options):
    return _required(AdminConfig.getid('/' + type + ':' + options['Name'] + '/'), type + ' ' + options['Name'])

def _create(type, options):
    if options is None:
        options = {}
    if type in ['Server', 'ClusterMember']:
        id = AdminConfig.create('Server', _node(options['NodeName']), _attributes(options))
        if type == 'ClusterMember' and options.get('ClusterName') is not None:
            AdminConfig.create('ClusterMember', _cluster(options['ClusterName']),
                               [['memberName', options['Name']], ['nodeName', options['NodeName']]])
        _children(id, options, 0)
        return options.get('Name'), id
    if type in _NAMED_BY_NAME:
        id = AdminConfig.create(type, _cell(), _attributes(options))
        for scope in _scopes(options):
            if scope != _cell():
                AdminConfig.create('Target', id, [['scope', scope]])
        _children(id, options, 0)
        return options.get('Name'), id
    first = None
    for scope in _scopes(options):
        id = AdminConfig.create(type, scope, _attributes(options))
        _children(id, options, 0)
        if first is None:
            first = id
    return options.get('Name'), first

def _modify(type, options):
    if type in _NAMED_BY_NAME:
        id = _byName(type, options)
    else:
        id = _required(options.get('Id'), type + ' id')
    AdminConfig.modify(id, _attributes(options))
    _children(id, options, 1)
    return id

def _delete(type, options):
    if type in _NAMED_BY_NAME:
        id = _byName(type, options)
    elif options.get('Id') is None and options.get('Name') is not None:
        id = _required(AdminConfig.getid('/Node:' + options['Node'] + '/Server:' + options['Server'] + '/'
                                         + type + ':' + options['Name'] + '/'), type + ' ' + options['Name'])
    else:
        id = _required(options.get('Id'), type + ' id')
    AdminConfig.remove(id)

def _define(type):
    globals()['create' + type] = lambda options: _create(type, options)
    globals()['modify' + type] = lambda options: _modify(type, options)
    globals()['delete' + type] = lambda options: _delete(type, options)

for _type in ['Server', 'ClusterMember', 'ServerCluster', 'Application', 'ResourceAdapter', 'Library',
              'Queue', 'Topic', 'ConnectionFactory', 'QueueConnectionFactory', 'TopicConnectionFactory',
              'ActivationSpec', 'JdbcProvider', 'Datasource', 'CustomService', 'URLProvider',
              'WorkManager', 'SIBus']:
    _define(_type)

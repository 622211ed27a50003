# Writes the bean interfaces over which the offline shell builds its proxies (WLSTHelper.makeClass):
# one interface per complex type of the configxb type system that the build has just compiled, named
# as makeClass names the type's folder, holding the accessors of the attributes that the model lists
# for the type (the XMLBeans property names) and of its references to other objects. A type whose
# interface stands in stubs/src/main/java is left to that file. Run by the pom's antrun step
# (Ant's script task over Jython) with the properties xb.classes, xb.stubs and xb.beans.
import os
from java.io import File
from java.net import URLClassLoader
from org.apache.xmlbeans import XmlBeans, SchemaType

# the shell's packages and suffixes of each namespace's interfaces
PACKAGES = {
    'http://xmlns.oracle.com/weblogic/domain': ('weblogic.management.configuration', 'MBean'),
    'http://xmlns.oracle.com/weblogic/jdbc-data-source': ('weblogic.j2ee.descriptor.wl', 'Bean'),
    'http://xmlns.oracle.com/weblogic/weblogic-jms': ('weblogic.j2ee.descriptor.wl', 'Bean'),
    'http://xmlns.oracle.com/weblogic/weblogic-coherence': ('weblogic.coherence.descriptor.wl', 'Bean'),
    'http://xmlns.oracle.com/weblogic/weblogic-diagnostics': ('weblogic.diagnostics.descriptor', 'Bean'),
}
DOMAIN = 'http://xmlns.oracle.com/weblogic/domain'
# makeClass's acronyms (WLSTHelper.generiacNameMapping) and the JMS module's root (JmsResource: JMSBean)
ACRONYMS = ['Ejb', 'Http', 'Iiop', 'Jdbc', 'Jms', 'Jmx', 'Jndi', 'Jta', 'Ldap', 'Rmi', 'Snmp', 'Saf', 'Wtc',
            'Xml', 'Xa', 'Rdbms', 'Url', 'Wldf', 'Jpa']
RENAMED = {'WeblogicJMS': 'JMS'}
# references of the domain's objects to others, by attribute: the referenced type, whether several
REFERENCES = {'Machine': ('MachineMBean', False), 'Cluster': ('ClusterMBean', False),
              'Target': ('TargetMBean', True), 'PersistentStore': ('PersistentStoreMBean', False)}
# the kinds of object that a reference names (ScriptProxyFactory's double lookup of Target and
# PersistentStore; the servers' and clusters' interfaces stand in stubs/src/main/java)
KINDS = {'JMSServerMBean': 'TargetMBean', 'MigratableTargetMBean': 'TargetMBean',
         'FileStoreMBean': 'PersistentStoreMBean', 'JDBCStoreMBean': 'PersistentStoreMBean'}
# XMLBeans' Java type codes of the simple values (the rest are strings)
JAVA_TYPES = {1: 'boolean', 2: 'float', 3: 'double', 4: 'int', 5: 'int', 6: 'int', 7: 'long'}
# a getter gives the object type, so that a value the model does not hold reads as None, as ls lists it
OBJECT_TYPES = {'boolean': 'Boolean', 'float': 'Float', 'double': 'Double', 'int': 'Integer', 'long': 'Long'}

def interface_name(t):
    ns = t.getName().getNamespaceURI()
    if ns not in PACKAGES:
        return None
    name = t.getShortJavaName()[:-len('Type')]
    for a in ACRONYMS:
        name = name.replace(a, a.upper(), 1)
    package, suffix = PACKAGES[ns]
    return package, RENAMED.get(name, name) + suffix

def simple_type(p):
    """The Java type of a simple property: its XMLBeans type, or for simple content its value's."""
    code = p.getJavaTypeCode()
    if code in JAVA_TYPES:
        return JAVA_TYPES[code]
    t = p.getType()
    if code == 0 and t.getContentType() == SchemaType.SIMPLE_CONTENT:
        t = t.getContentBasedOnType()
        if t.getPrimitiveType().getBuiltinTypeCode() == SchemaType.BTC_BOOLEAN:
            return 'boolean'
        if t.getPrimitiveType().getBuiltinTypeCode() == SchemaType.BTC_DECIMAL and t.getDecimalSize() != SchemaType.SIZE_BIG_DECIMAL:
            return 'long' if t.getDecimalSize() == SchemaType.SIZE_LONG else 'int'
    return 'String'

def accessors(t, p):
    name = p.getJavaPropertyName()
    java = simple_type(p)
    if t.getName().getNamespaceURI() == DOMAIN and name in REFERENCES and java == 'String':
        java, several = REFERENCES[name]
        if several:
            # the shell asks for the plural (AttrNameTranslator: Target is Targets)
            name, java = name + 's', java + '[]'
    elif p.extendsJavaArray():
        java += '[]'
    getter = ('is' if java == 'boolean' else 'get') + name
    return ['  %s %s();' % (OBJECT_TYPES.get(java, java), getter), '  void set%s(%s value);' % (name, java)]

# the compiled type system, over the loader of XMLBeans itself
xmlbeans = XmlBeans.getContextTypeLoader().getClass().getClassLoader()
classes = URLClassLoader([File(project.getProperty('xb.classes')).toURI().toURL()], xmlbeans)
system = XmlBeans.typeSystemForClassLoader(classes, 'schemaorg_apache_xmlbeans.system.configxb')
stubs = project.getProperty('xb.stubs')
out = project.getProperty('xb.beans')
for t in system.globalTypes():
    if t.isSimpleType() or t.getContentType() == SchemaType.SIMPLE_CONTENT or interface_name(t) is None:
        continue
    package, name = interface_name(t)
    path = os.path.join(package.replace('.', '/'), name + '.java')
    if os.path.exists(os.path.join(stubs, path)):
        continue
    supers = []
    base = t.getBaseType()
    if base is not None and interface_name(base) is not None:
        base_package, base_name = interface_name(base)
        supers.append(base_name if base_package == package else base_package + '.' + base_name)
    elif package == 'weblogic.management.configuration':
        supers.append('ConfigurationMBean')
    if name in KINDS:
        supers.append(KINDS[name])
    lines = ['/*',
             ' * Stand-in for %s.%s, the offline shell\'s bean interface of the type %s:' % (package, name, t.getName().getLocalPart()),
             ' * generated from the configxb schema by stubs/src/build/bean-interfaces.py.',
             ' */',
             'package %s;' % package, '',
             'public interface %s%s {' % (name, ' extends ' + ', '.join(supers) if supers else '')]
    for p in t.getDerivedProperties():
        # attributes only: a child element is a folder of its own
        if p.getType().isSimpleType() or p.getType().getContentType() == SchemaType.SIMPLE_CONTENT:
            lines += accessors(t, p)
    target = File(out, path)
    target.getParentFile().mkdirs()
    f = open(target.getPath(), 'w')
    f.write('\n'.join(lines + ['}', '']))
    f.close()

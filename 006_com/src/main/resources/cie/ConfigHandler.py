# Functions that the generated admin-shell scripts call (import cie.ConfigHandler): resources of
# the program, config-groups updates for created servers and clusters, and the configuration that
# createConfig.py read, serialized for the process that started the shell.

def getResourceAsString(path):
    from java.lang import ClassLoader
    from java.util import Scanner
    stream = ClassLoader.getSystemResourceAsStream(path)
    if stream is None:
        raise IOError('No resource ' + path)
    try:
        return Scanner(stream, 'UTF-8').useDelimiter('\\A').next()
    finally:
        stream.close()

def updateConfigGroups(type, name, id):
    from com.oracle.cie.was.jython import ConfigGroupsUpdater
    ConfigGroupsUpdater.updateConfigGroups(type, name, id)

def saveConfigGroups():
    from com.oracle.cie.was.jython import ConfigGroupsUpdater
    ConfigGroupsUpdater.save()

def getSerializedWasConfig():
    from com.oracle.cie.was.jython import WasConfig
    return WasConfig.getSerializedWasConfig()

def getSerializedJvmConfig():
    from com.oracle.cie.was.jython import JvmConfig
    return JvmConfig.getSerializedJvmConfig()

# Init script of the offline scripting shell (WLST_offline, RunScript -style=jython and the
# scripts embedded in templates). It binds the scripting context WLS and defines the shell's
# commands over it; the Java side reads the variables myps1, recording, exitonerror and cmo.
import sys
from com.oracle.cie.domain.script.jython import WLScriptContext

WLS = WLScriptContext()
cmo = None
myps1 = "wls:/offline> "
recording = "false"
exitonerror = "true"
_originalOut = sys.stdout
_originalErr = sys.stderr

def updateCmo():
    global cmo
    cmo = WLS.getCmo()
    return cmo

def updatePrompt():
    global myps1
    myps1 = "wls:/offline" + WLS.getAbsPwd() + "> "

def restoreDisplay():
    sys.stdout = _originalOut
    sys.stderr = _originalErr

def _moved(result=None):
    updateCmo()
    updatePrompt()
    return result

# ---- templates and domains ----

def readTemplate(templateFileName, topologyProfile=None):
    WLS.readTemplate(templateFileName, topologyProfile)
    return _moved()

def readDomain(domainDirName):
    WLS.readDomain(domainDirName)
    return _moved()

def readDomainForUpgrade(domainDirName, properties=None):
    WLS.readDomainForUpgrade(domainDirName, properties)
    return _moved()

def addTemplate(templateFileName):
    WLS.addTemplate(templateFileName)
    return _moved()

def setOption(name, value):
    WLS.setOption(name, value)

def writeDomain(domainDirName):
    WLS.writeDomain(domainDirName)

def writeTemplate(templateFileName):
    WLS.writeTemplate(templateFileName)

def updateDomain():
    WLS.updateDomain()
    return _moved()

def closeTemplate():
    WLS.closeTemplate()
    return _moved()

def closeDomain():
    WLS.closeDomain()
    return _moved()

def createDomain(domainTemplate, domainDir, user, password, topologyProfile=None):
    WLS.createDomain(domainTemplate, domainDir, user, password, topologyProfile)

def validateConfig(optionName):
    WLS.validateConfig(optionName)

# ---- navigation and editing ----

def cd(mbeanName):
    result = WLS.cd(mbeanName)
    return _moved(result)

def pwd():
    return WLS.getAbsPwd()

def ls(option="x", returnMap="false", returnType="c"):
    result = WLS.ls(option, returnMap, returnType)
    if returnMap == "true":
        return result

def get(attrName):
    return WLS.get(attrName)

def set(attrName, value):
    WLS.set(attrName, value)

def create(name, childMBeanType, baseProviderType=None):
    if baseProviderType is None:
        result = WLS.create(name, childMBeanType)
    else:
        result = WLS.create(name, childMBeanType, baseProviderType)
    return result

def clone(origName, cloneName, type):
    return WLS.clone(origName, cloneName, type)

def delete(name, childMBeanType):
    WLS.delete(name, childMBeanType)

def find(name=None, type=None, searchInstancesOnly="true"):
    return WLS.find(name, type, searchInstancesOnly)

def assign(sourceType, sourceName, destinationType, destinationName):
    WLS.assign(sourceType, sourceName, destinationType, destinationName)

def unassign(sourceType, sourceName, destinationType, destinationName):
    WLS.unassign(sourceType, sourceName, destinationType, destinationName)

def assignAll(sourceType, destinationType, destinationName):
    WLS.assignAll(sourceType, destinationType, destinationName)

def unassignAll(sourceType, destinationType, destinationName):
    WLS.unassignAll(sourceType, destinationType, destinationName)

def getServerGroups(serverName):
    return WLS.getServerGroups(serverName)

def setServerGroups(serverName, serverGroups):
    WLS.setServerGroups(serverName, serverGroups)

def listServerGroups(printout="false"):
    return WLS.listServerGroups(printout)

def setDistDestType(resourceName, destType):
    WLS.setDistDestType(resourceName, destType)

def loadDB(dbVersion, datasourceName):
    WLS.loadDB(dbVersion, datasourceName)

def getDatabaseDefaults(arg=None):
    WLS.getDatabaseDefaults(arg)

def storeKeyStorePassword(templates, password):
    WLS.storeKeyStorePassword(templates, password)

def setFEHostURL(plainAddress, sslAddress, isPlainDefault="true"):
    WLS.setFEHostURL(plainAddress, sslAddress, isPlainDefault)

def getFEHostURL(type):
    return WLS.getFEHostURL(type)

def deleteFEHost():
    WLS.deleteFEHost()

def addStartupGroup(startupGroupName, serverGroupName):
    WLS.addStartupGroup(startupGroupName, serverGroupName)

def deleteStartupGroup(startupGroupName):
    WLS.deleteStartupGroup(startupGroupName)

def setStartupGroup(serverName, startupGroupName):
    WLS.setStartupGroup(serverName, startupGroupName)

def getStartupGroup(serverName):
    return WLS.getStartupGroup(serverName)

# ---- the shell itself ----

def startRecording(recordFilePath):
    WLS.startRecording(recordFilePath)

def stopRecording():
    WLS.stopRecording()

def dumpVariables():
    WLS.dumpVariables()

def dumpStack():
    WLS.dumpStack()

def help(topic="NONE"):
    WLS.help(topic)

def exit():
    # The interactive shell ends on this command; a script ends at its last line.
    pass

# Run in the admin shell: the template named by the first argument applied to the profile's cell
# through the shell API (select, load, save): the cell's configuration is generated from it.
import sys
from org.python.util import PythonInterpreter
from com.oracle.cie.was.wsadmin import WSAdminExtension
WSAdminExtension.init(PythonInterpreter(globals()))
ext = WSAdminExtension.getInstance()
ext.startConfig()
ext.selectTemplate(sys.argv[0])
ext.loadTemplates()
ext.save()

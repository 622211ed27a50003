# Init script of the offline scripting shell in a standalone installation: the same commands as
# wlst_offline.py, read from the class path.
from java.lang import Thread
from org.python.core.util import FileUtil
exec FileUtil.wrap(Thread.currentThread().getContextClassLoader().getResourceAsStream("resources/config-wls/wlst_offline.py")).read()

package com.oracle.cie.domain.script.jython;

import java.io.OutputStream;
import java.io.Writer;

import org.python.core.PyObject;
import org.python.util.PythonInterpreter;

/**
 * Jython interpreter for scripts run in batch mode or embedded in templates. It remembers the
 * output that setOut was given, so that InterpreterRuntimeEnv can read it back through getOut.
 */
public class WLSTPythonInterpreter extends PythonInterpreter {
  private Object _out;

  public WLSTPythonInterpreter() {
    super();
  }

  @Override
  public void setOut(PyObject out) {
    super.setOut(out);
    _out = out;
  }

  @Override
  public void setOut(Writer out) {
    super.setOut(out);
    _out = out;
  }

  @Override
  public void setOut(OutputStream out) {
    super.setOut(out);
    _out = out;
  }

  /**
   * The output last given to setOut, or null while the interpreter writes to the console.
   */
  public Object getOut() {
    return _out;
  }
}

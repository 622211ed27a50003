package com.oracle.cie.domain.script.jython;

import java.io.OutputStream;
import java.io.Writer;

import org.python.core.PyObject;
import org.python.util.InteractiveInterpreter;

/**
 * Jython interpreter for the interactive shell. Like WLSTPythonInterpreter, it remembers the
 * output that setOut was given, so that InterpreterRuntimeEnv can read it back through getOut.
 */
public class WLSTInteractiveInterpreter extends InteractiveInterpreter {
  private Object _out;

  public WLSTInteractiveInterpreter() {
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

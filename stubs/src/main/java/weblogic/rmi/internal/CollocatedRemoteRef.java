/*
 * Stand-in for the server's remote reference to an object exported in the same JVM. Each call
 * copies its arguments and its result by serialization, so the caller and the object share no
 * state, as over the wire; remote objects inside them (EJB objects and homes) pass by reference,
 * as a remote stub would. Exceptions thrown by the object reach the caller as thrown.
 */
package weblogic.rmi.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.extensions.server.RemoteReference;
import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

public class CollocatedRemoteRef implements RemoteReference
{
  private final int objectID;
  private final Object target;

  public CollocatedRemoteRef(int objectID, Object target)
  {
    this.objectID = objectID;
    this.target = target;
  }

  public int getObjectID()
  {
    return objectID;
  }

  public Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method)
    throws Throwable
  {
    try {
      return copy(method.invoke(target, (Object[]) copy(args)));
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }

  /** Writes and reads back a value; remote objects in it are carried over as themselves. */
  private static Object copy(Object value) throws MarshalException
  {
    if (value == null || value instanceof Remote) return value;
    try {
      final List<Object> remotes = new ArrayList<Object>();
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ObjectOutputStream out = new RemoteReplacingOutput(bytes, remotes)) {
        out.writeObject(value);
      }
      try (ObjectInputStream in = new RemoteResolvingInput(new ByteArrayInputStream(bytes.toByteArray()), remotes)) {
        return in.readObject();
      }
    } catch (IOException | ClassNotFoundException e) {
      throw new MarshalException("cannot marshal " + value.getClass().getName(), e instanceof IOException ? e : null);
    }
  }

  private static final class RemoteSlot implements Serializable
  {
    final int index;
    RemoteSlot(int index) { this.index = index; }
  }

  private static final class RemoteReplacingOutput extends ObjectOutputStream
  {
    private final List<Object> remotes;

    RemoteReplacingOutput(OutputStream out, List<Object> remotes) throws IOException
    {
      super(out);
      this.remotes = remotes;
      enableReplaceObject(true);
    }

    protected Object replaceObject(Object obj)
    {
      if (obj instanceof Remote) {
        remotes.add(obj);
        return new RemoteSlot(remotes.size() - 1);
      }
      return obj;
    }
  }

  private static final class RemoteResolvingInput extends ObjectInputStream
  {
    private final List<Object> remotes;

    RemoteResolvingInput(InputStream in, List<Object> remotes) throws IOException
    {
      super(in);
      this.remotes = remotes;
      enableResolveObject(true);
    }

    protected Object resolveObject(Object obj)
    {
      return obj instanceof RemoteSlot ? remotes.get(((RemoteSlot) obj).index) : obj;
    }

    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
    {
      try {
        return Class.forName(desc.getName(), false, Thread.currentThread().getContextClassLoader());
      } catch (ClassNotFoundException e) {
        return super.resolveClass(desc);
      }
    }
  }
}

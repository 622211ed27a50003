package com.oracle.cie.wizard.internal.wcf;

import com.oracle.cie.wizard.internal.wcf.xml.TargetType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskDefFileType;
import com.oracle.cie.wizard.internal.wcf.xml.TaskDefinitionsType;
import com.oracle.cie.wizard.internal.wcf.xml.WizardControlFileType;
import com.oracle.cie.wizard.wcf.ExecPlanException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Reads a wizard control file (WCF) and the task definition files it names, validating each
 * against its schema.
 */
public class WCFHelper
{
  public static final String WCF_SCHEMA = "wcf/schema/wcf.xsd";
  public static final String TASK_DEFS_SCHEMA = "wcf/schema/task-defs.xsd";

  private static JAXBContext _jaxbContext;

  private final String _path;
  private final WizardControlFileType _wcf;

  /**
   * Reads the control file at path: a file, or else a resource on the class path.
   *
   * @param path the control file
   * @param handler told of every validation problem; may be null
   * @throws ExecPlanException if the file is missing, not valid or not readable
   */
  public WCFHelper(String path, ValidationEventHandler handler) throws ExecPlanException
  {
    _path = path;
    _wcf = read(path, WCF_SCHEMA, WizardControlFileType.class, handler);
  }

  public WCFHelper(String path) throws ExecPlanException
  {
    this(path, null);
  }

  /**
   * @return the names of the targets of the control file, in file order
   */
  public Set<String> getTargets()
  {
    Set<String> names = new LinkedHashSet<String>();
    for (TargetType target : _wcf.getTargets())
    {
      names.add(target.getName());
    }
    return names;
  }

  /**
   * @return the named target, or null
   */
  public TargetType getTarget(String name)
  {
    for (TargetType target : _wcf.getTargets())
    {
      if (target.getName().equals(name))
      {
        return target;
      }
    }
    return null;
  }

  /**
   * @return the default-target of the control file, or else its first target
   */
  public String getDefaultTarget()
  {
    String name = _wcf.getDefaultTarget();
    if (name == null && !_wcf.getTargets().isEmpty())
    {
      name = _wcf.getTargets().get(0).getName();
    }
    return name;
  }

  public String getPath()
  {
    return _path;
  }

  /**
   * @return the task definition files that the control file names
   */
  public List<TaskDefinitionsType> getTaskDefinitions() throws ExecPlanException
  {
    List<TaskDefinitionsType> defs = new ArrayList<TaskDefinitionsType>();
    for (TaskDefFileType file : _wcf.getTaskDefFiles())
    {
      defs.add(readTaskDefinitions(file.getPath()));
    }
    return defs;
  }

  /**
   * Reads a task definition file: a file, or else a resource on the class path.
   */
  public static TaskDefinitionsType readTaskDefinitions(String path) throws ExecPlanException
  {
    return read(path, TASK_DEFS_SCHEMA, TaskDefinitionsType.class, null);
  }

  /**
   * @return the URL of path as a file, or else as a resource on the class path; null if
   *         neither exists
   */
  public static URL locate(String path)
  {
    File file = new File(path);
    if (file.isFile())
    {
      try
      {
        return file.toURI().toURL();
      }
      catch (MalformedURLException mux)
      {
        return null;
      }
    }
    return WCFHelper.class.getClassLoader().getResource(path);
  }

  private static synchronized JAXBContext getJAXBContext() throws JAXBException
  {
    if (_jaxbContext == null)
    {
      _jaxbContext = JAXBContext.newInstance(WizardControlFileType.class.getPackage().getName(),
                                             WCFHelper.class.getClassLoader());
    }
    return _jaxbContext;
  }

  private static <T> T read(String path, String schema, Class<T> type,
                            final ValidationEventHandler handler) throws ExecPlanException
  {
    URL url = (path == null) ? null : locate(path);
    if (url == null)
    {
      throw new ExecPlanException("File not found: " + path);
    }
    // Every error is handed to the caller's handler and then fails the read.
    final List<String> errors = new ArrayList<String>();
    ValidationEventHandler collector = new ValidationEventHandler()
    {
      public boolean handleEvent(ValidationEvent event)
      {
        if (handler != null)
        {
          handler.handleEvent(event);
        }
        if (event.getSeverity() != ValidationEvent.WARNING)
        {
          errors.add(event.getMessage() + " (line " + event.getLocator().getLineNumber() + ")");
        }
        return true;
      }
    };
    Object obj;
    try
    {
      Unmarshaller unmarshaller = getJAXBContext().createUnmarshaller();
      SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
      unmarshaller.setSchema(sf.newSchema(WCFHelper.class.getClassLoader().getResource(schema)));
      unmarshaller.setEventHandler(collector);
      obj = unmarshaller.unmarshal(url);
    }
    catch (JAXBException jx)
    {
      throw new ExecPlanException("Unable to read " + path + ": " + jx, jx);
    }
    catch (SAXException sx)
    {
      throw new ExecPlanException("Unable to load schema " + schema, sx);
    }
    if (!errors.isEmpty())
    {
      throw new ExecPlanException("Invalid file " + path + ": " + errors);
    }
    if (obj instanceof JAXBElement)
    {
      obj = ((JAXBElement<?>) obj).getValue();
    }
    if (!type.isInstance(obj))
    {
      throw new ExecPlanException("Unexpected document in " + path);
    }
    return type.cast(obj);
  }
}

/*
 * Sets up a wizard page where objects of one vertex type are assigned to objects of another
 * through the session's AssignmentService. configure must run before createUI. It expands the
 * configured source and destination types into lists of vertex type names, swaps the lists when
 * reverse is set, and looks up the relationship between their first entries. It then logs each
 * type pair the service reports as not assignable and may load a flow listener class by name.
 * createUI builds the display panel from that state, and leaving the page in either direction
 * commits the service's in-memory changes, refusing navigation if the commit fails.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.gui.assignment.AssignmentGUIDisplayPanel;
import com.oracle.cie.domain.xml.targetingtypes.RelationshipType;
import com.oracle.cie.wizard.domain.helpers.AssignmentModifyFlowListener;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.msgpanel.MessageType;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.util.logging.Level;

import javax.swing.JComponent;

/**
 * AssignmentGUITask provides GUI function to assign two types of objects,
 * the source objects and destination objects.
 */
@TaskDescription(name="assign_gui")
public class AssignmentGUITask extends AbstractGUITask
{
  /**
   * Raw type names from task attributes; configure expands each into the array below, and the
   * panel receives both the raw names and the arrays.
   */
  private String _sourceType;
  private String _destinationType;
  /**
   * Not null once configure returns: either the names the service lists for the type, or a
   * one-element array holding the type itself.
   */
  private String [] _sourceTypes;
  private String [] _destinationTypes;
  private JComponent _view;
  private String _assignmentInstruction;
  /**
   * Fully qualified name of an optional listener implementation; _listenerClass holds an instance
   * only if loading and initialize both succeed.
   */
  private String _modifyFlowHelperClass = null;
  private AssignmentModifyFlowListener _listenerClass = null;

  private AssignmentService _assignmentService;

  private RelationshipType.Enum _relationShipType;

  /**
   * The setters only ever switch these on, so once true they stay true.
   */
  private boolean _isReverse = false;
  private boolean _isFlatten = false;
  

  @Override
  public void configure(GUITaskContext context)
      throws TaskExecutionException
  {
    super.configure(context);

    // Check for the resources that are associated with the relationship.
    _assignmentService = ConfigManager.getConfigSessionFactory().getSession().getAssignmentService();

    try
    {
      // A null or empty result falls back to the raw name, so a type with no listed vertex types
      // becomes { _sourceType }.
      if(_assignmentService.getVertexTypeNames(_sourceType) != null &&
          _assignmentService.getVertexTypeNames(_sourceType).length > 0)
      {
        _sourceTypes = _assignmentService.getVertexTypeNames(_sourceType);
      }
      else
      {
        _sourceTypes = new String[1];
        _sourceTypes[0] = _sourceType;
      }

      if(_assignmentService.getVertexTypeNames(_destinationType) != null &&
          _assignmentService.getVertexTypeNames(_destinationType).length > 0)
      {
        _destinationTypes = _assignmentService.getVertexTypeNames(_destinationType);
      }
      else
      {
        _destinationTypes = new String[1];
        _destinationTypes[0] = _destinationType;
      }

      // The swap comes after expansion so both arrays and the relationship lookup follow the
      // reversed direction, while _sourceType and _destinationType keep their configured values.
      if (_isReverse)
      {
        // Reverse the source and destination types
        String[] temp = _sourceTypes;
        _sourceTypes = _destinationTypes;
        _destinationTypes = temp;
	  }
      
      // Only the first entry of each array decides the relationship; both arrays hold at least one
      // entry here.
      _relationShipType = _assignmentService.getRelationship(_sourceTypes[0], _destinationTypes[0]);
    }
    catch(AssignmentServiceException e)
    {
      // The exception can come before either array is set, so single-element defaults keep the log
      // message and the loops below off null; _relationShipType is not assigned on this path.
      if (_sourceTypes == null)
      {
        _sourceTypes = new String[] { _sourceType };
      }
      if (_destinationTypes == null)
      {
        _destinationTypes = new String[] { _destinationType };
      }
      _logger
          .severe("Error occurred in task [" + AssignmentGUITask.class.getName() + "] execution. No relationship " +
              "information available from source" + " [" + _sourceTypes[0] + "]" +
                  " to destination [" + _destinationTypes[0] + "].");
    }

    // Checks every source/destination pair, e.g. 2 sources and 3 destinations give 6 checks; a
    // failed check is only logged and configuration goes on.
    for ( String sourceType : _sourceTypes)
    {
      for ( String destinationType : _destinationTypes)
      {
        try
        {
          if (!_assignmentService.isTypeAssignable(sourceType, destinationType))
          {
            _logger
          .severe("Error occurred in task [" + AssignmentGUITask.class.getName() + "] execution. " +
              "Type is not " +
              "assignable" + " from " + "source" + " [" + sourceType + "]" +
              " to destination [" + destinationType + "].");
          }
        }
        catch(AssignmentServiceException e)
        {
          _logger
              .severe("Error occurred in task [" + AssignmentGUITask.class.getName() + "] execution. " +
                  "Type is not " +
                  "assignable" + " from " + "source" + " [" + sourceType + "]" +
                  " to destination [" + destinationType + "].");
        }
      }
    }

	// Any failure in loading, constructing, casting or initializing the listener is logged and
	// leaves the task without one.
	if(_modifyFlowHelperClass != null)
	{
		Class<?> listenerImplClass = null;
		try
		{
			// The target classes must implement AssignmentModifyFlowListener interface.
            listenerImplClass = AssignmentGUITask.class.getClassLoader()
				    .loadClass( _modifyFlowHelperClass);
            // If initialize fails after this assignment, the catch clears _listenerClass again.
            _listenerClass = (AssignmentModifyFlowListener) listenerImplClass.getConstructor().newInstance();
			// initialize is found by reflection on the concrete class and is passed this task's
			// context.
			listenerImplClass.getMethod("initialize", GUITaskContext.class)
						.invoke(_listenerClass, _context);
		}
		catch(Exception e)
		{
			_logger.log(Level.SEVERE, "Failed to load " + _modifyFlowHelperClass + " class : ", e);
			_listenerClass = null;
		}
	}
}

  /**
   * Going back also commits, so changes on this page persist whichever way the user leaves.
   */
  @Override
  public boolean okPrev()
  {
    return onLeave();
  }

  @Override
  public boolean okNext()
  {
    return onLeave();
  }

  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setSourceType(String s){_sourceType = s;}

  @TaskAttribute(type = TaskAttributeType.LITERAL)
  public void setDestinationType(String s){_destinationType = s;}

  /**
   * Boolean.parseBoolean treats anything but a case-insensitive "true" as false, which leaves the
   * flag as it was.
   */
  @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
  public void setIsReverse(String isReverse)
  {
	  if ( Boolean.parseBoolean(isReverse) ) {
		  _isReverse = true;
	  }
  }

  @TaskAttribute(type = TaskAttributeType.BOOLEAN, defaultValue = "false")
  public void setIsFlatten(String isFlatten)
  {
	  if ( Boolean.parseBoolean(isFlatten) ) {
		  _isFlatten = true;
	  }
  }

  /**
   * Stores a resource key that createUI resolves to text.
   */
  @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY)
  public void setAssignmentInstruction(String s){_assignmentInstruction = s;}

  /**
   * Stores only the class name; configure loads and instantiates the class.
   */
  @TaskAttribute(type = TaskAttributeType.CLASS,
  		typeConstraints = "com.oracle.cie.wizard.domain.helpers.AssignmentModifyFlowListener")
  public void setModifyFlowHelperClass(String modifyFlowHelperClass){_modifyFlowHelperClass = modifyFlowHelperClass;}

  @Override
  public JComponent createUI()
  {
    // The resolved text both labels the unassigned tree panel and fills the message panel below.
    String instruction = ResourceBundleManager
        .getString(DomainConstants.NAME_SPACE, _assignmentInstruction);

    // Uses the constructor with a listener only when configure created and initialized one.
    if ( _listenerClass != null )
    {
      _view = new AssignmentGUIDisplayPanel(_assignmentService,
              _sourceTypes, _destinationTypes, _sourceType, _destinationType,
              _relationShipType, _isReverse, _isFlatten, _listenerClass);
    }
    else
    {
      _view = new AssignmentGUIDisplayPanel(_assignmentService,
              _sourceTypes, _destinationTypes, _sourceType, _destinationType,
              _relationShipType, _isReverse, _isFlatten);
    }

    ((AssignmentGUIDisplayPanel) _view)
        .setUnassignedTreePanelAccessibility(instruction);

    ((GUITaskContext) _context).setMessagePanelText(null,
        MessageType.INFORMATION, instruction);

    return _view;
  }

  /**
   * This method is for use to save their changes. It commits the changes in
   * memory.
   *
   * @return boolean, true for success, false for failure.
   */
  private boolean saveChanges()
  {
    // Reports failure as false rather than throwing, so onLeave can hold the wizard on this page.
    try
    {
      _assignmentService.commit();
      return true;
    }
    catch (AssignmentServiceException e)
    {
      _logger.severe("Assignment Service Exception is caught when committing the targeting assignments!");
      return false;
    }
  }

  /**
   * This method saves the changes made in this task before leaving this page.
   *
   * @return boolean, true means OK with changes, otherwise not allowed to navigate to next
   * page in flow.
   */
  private boolean onLeave()
  {
    // A failed commit returns false, which okNext and okPrev pass on to block navigation.
    if (!saveChanges())
    {
      return false;
    }

    return true;
  }

}

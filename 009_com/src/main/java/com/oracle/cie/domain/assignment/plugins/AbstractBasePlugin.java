/*
 * Default implementation of the assignment plugin callbacks, which subclasses override
 * selectively. `register` stores the service and subscribes the plugin as its listener. Every
 * lifecycle, vertex and edge callback here only logs, and the boolean callbacks return false. The
 * protected helpers forward queries to the stored service and turn its checked exception into an
 * unchecked one. They depend on `register` having run first, since `_service` is null until then.
 */
package com.oracle.cie.domain.assignment.plugins;

import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.assignment.AssignmentPlugin;
import com.oracle.cie.domain.assignment.AssignmentService;
import com.oracle.cie.domain.assignment.AssignmentServiceException;
import com.oracle.cie.domain.assignment.ExternalAssignmentEvent;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceEvent;
import com.oracle.cie.domain.assignment.impl.AssignmentServiceInternal;
import com.oracle.cie.domain.assignment.impl.EdgeEvent;
import com.oracle.cie.domain.assignment.impl.VertexEvent;
import com.oracle.cie.domain.operation.HTableEditOperation;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Parent class for Asssignment Plugins to implement common functionality and
 * provide lifecycle events for derived classes.
 */
public abstract class AbstractBasePlugin implements AssignmentPlugin {

	/**
	 * Static and named after this base class, so log lines from every subclass go to this one
	 * logger rather than one per subclass.
	 */
	protected static Logger log =Logger.getLogger(AbstractBasePlugin.class.getName());
    /**
     * Set only by `register`; each delegation helper below dereferences it.
     */
    protected AssignmentServiceInternal _service;

    public void assignmentServiceConstructed(AssignmentServiceEvent assignmentServiceEvent){
        // nothing to do
    }

    public void register(AssignmentServiceInternal service, String scope) throws AssignmentServiceException {
        log.fine("Registering " + getClass().getName() + "(" + scope + ") with assignment service");

        // The service is stored before the plugin is added as a listener, so any callback the
        // service delivers already finds `_service` set.
        _service = service;
        service.addAssignmentServiceListener(this);
    }

    // use to identify a plugin in the logs
    public String getName(){
        // Simple class name without package, e.g. a subclass `MyPlugin` logs as "MyPlugin"; an
        // anonymous subclass would yield an empty string.
        return getClass().getSimpleName();
    }

	public void domainInitialized(AssignmentServiceEvent assignmentServiceEvent){
        log.fine("domainInitialized() called with " + assignmentServiceEvent);
    }

    public void domainReinitialized(AssignmentServiceEvent assignmentServiceEvent){
        log.fine("domainReinitialized() called with " + assignmentServiceEvent);
    }

    public boolean domainUpdated(AssignmentServiceEvent assignmentServiceEvent, HTableEditOperation operation,
                                 List<ConfigAspect[]> added,
                                 Map<ConfigAspect[], ConfigAspect[]> cloned,
                                 List<ConfigAspect[]> removed){
        log.fine("domainUpdated() called with " + assignmentServiceEvent);
        // Subclasses that change assignments while handling an update override this to return true
        // instead.
        return false;  // ok to re-bind without changes
    }

    public void externalAssignmentEventReceived(ExternalAssignmentEvent event){
        log.fine("externalAssignmentEvent received " + event);
    }

    /**
     * Commit and rollback notifications are not acted on here; both report that no rebind is
     * required.
     */
    public boolean committed(AssignmentServiceEvent event){
        log.fine("committed() called with " + event);
        return false;  // ok to re-bind without changes
    }

    public boolean rolledback(AssignmentServiceEvent event){
        log.fine("rolledback() called with " + event);
        return false; // ok to re-bind without changes
    }

    public void edgeAdded(EdgeEvent edgeEvent){
        log.fine("edgeAdded() called with " + edgeEvent);
    }

    public void edgeRemoved(EdgeEvent edgeEvent){
        log.fine("edgeRemoved() called with " + edgeEvent);
    }

    public void edgeModified(EdgeEvent edgeEvent){
        log.fine("edgeModified() called with " + edgeEvent);
    }

    public void vertexAdded(VertexEvent vertexEvent){
        log.fine("vertexAdded() called with " + vertexEvent);
    }

    public void vertexRemoved(VertexEvent vertexEvent){
        log.fine("vertexRemoved() called with " + vertexEvent);
    }

    /**
     * The old and new names are received but not logged; only the event is.
     */
    public void vertexRenamed(VertexEvent vertexEvent, String oldName, String newName){
        log.fine("vertexRenamed() called with " + vertexEvent);
    }

    public void adminServerChanged(AssignmentServiceEvent assignmentServiceEvent, ConfigAspect oldAdminServer, ConfigAspect newAdminServer){
        log.fine("adminServerChanged() called with " + assignmentServiceEvent);
    }

    //***************************************************************************

// ==== delegation to the ASI for private methods  ====

    protected ConfigAspect[] getAllSourcesForDestination(String destType, String srcType) {
        // Each helper below follows the same pattern. The service call's checked
        // `AssignmentServiceException` is logged at severe and rethrown as a `RuntimeException`
        // wrapping it as the cause. Callers therefore need no throws clause, but the failure still
        // propagates.
        try {
            return _service.getAllSourcesForDestination(destType, srcType);
        } catch(AssignmentServiceException e){
            log.severe("Unexpected AssignmentServiceException from private getAllSourcesForDestination: "
                + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    protected ConfigAspect[] getSourcesForDestination(ConfigAspect dest, String srcType,
                                                     AssignmentService.EdgeState edgeState, AssignmentService.ModelState modelState){
        // Edge and model state filters are passed to the service unchanged.
        try {
            return _service.getSourcesForDestination(dest, srcType, edgeState, modelState);
        } catch(AssignmentServiceException e){
            log.severe("Unexpected AssignmentServiceException from private getSourcesForDestination: "
                + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    protected ConfigAspect[] getDestinationsForSource(ConfigAspect src, String destType,
                                                       AssignmentService.EdgeState edgeState, AssignmentService.ModelState modelState){
        // Mirror of the source lookup, queried from the source side for destinations of
        // `destType`.
        try {
            return _service.getDestinationsForSource(src, destType, edgeState, modelState);
        }  catch(AssignmentServiceException e){
            log.severe("Unexpected AssignmentServiceException from private getDestinationsForSource: "
                + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    protected boolean isTypeAssignable(String srcType, String destType) {

        // Asks the service whether `srcType` may be assigned to `destType`; no result is cached
        // here, so each call goes to the service.
        try {
            return _service.isTypeAssignable(srcType, destType);
        } catch(AssignmentServiceException e){
            log.severe("Unexpected AssignmentServiceException from private isTypeAssignable: "
                + e.getMessage());
            throw new RuntimeException(e);
        }
    }
    
}

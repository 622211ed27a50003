/*
 * Watches each scheduled MessageHandlerWork. When one completes with an exception whose cause text
 * mentions PasswordValidationCallback, it schedules an IllegalAccountWork so the endpoint still
 * gets an error message for the rejected login. It keeps the handler's wrapper and properties
 * itself, because workCompleted receives only the event.
 */
package examples.javaee6.jca.adapter.inbound;

import java.util.Properties;

import javax.resource.spi.work.WorkEvent;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkListener;
import javax.resource.spi.work.WorkManager;

public class WorkListenerImpl implements WorkListener {
    private EndpointWrapper endpointWrapper;

    private Properties properties;

    private WorkManager workManager;

    /**
     * Shares the handler's Properties object, so IllegalAccountWork later edits that same object.
     */
    public WorkListenerImpl(MessageHandlerWork work, WorkManager workManager) {
        endpointWrapper = work.getEndpointWrapper();
        properties = work.getPropertes();
        this.workManager = workManager;
    }

    @Override
    public void workAccepted(WorkEvent e) {
        // Nothing to do here.
    }

    @Override
    public void workRejected(WorkEvent e) {
        // Nothing to do here.
    }

    @Override
    public void workStarted(WorkEvent e) {
        // Nothing to do here.
    }

    @Override
    public void workCompleted(WorkEvent e) {
        WorkException workException = e.getException();
        // Once found there is authentication exception,
        // schedule a work that tells the endpoint about it.
        if (workException != null) {
            Throwable throwable = workException.getCause();
            // Matches on the cause's toString, the class name followed by the message, so only a
            // failure whose text names the password callback gets an error reply; other failures
            // end here.
            if (throwable != null && throwable.toString().indexOf("PasswordValidationCallback") > 0) {
                IllegalAccountWork work = new IllegalAccountWork(endpointWrapper, properties);
                try {
                    workManager.scheduleWork(work);
                } catch (WorkException ex) {
                    System.out.println("Schedule work error: " + ex);
                    ex.printStackTrace();
                }
            }
        }
    }
}

/*
 * Runs the stock trading resource adapter. No container that Maven Central serves injects its
 * @Inject fields (a WorkManager into the adapter, the server's extended bootstrap context and the
 * validator into the connection factory), so this class does the container's part: a work manager
 * that runs work on threads, sets up the security context of inbound work against a realm of
 * users and reports work events; a bootstrap context with a Bean Validation validator; the
 * adapter's start, its config-property defaults and injections; a connection manager; and the
 * endpoint factory of an activation.
 *
 * ./run examples.javaee6.jca.adapter.AdapterHost <stock> <amount> <user> <password> starts the
 * back end too, executes the trade through a connection and prints the result message that the
 * back end delivers to the adapter's inbound endpoint.
 */
package examples.javaee6.jca.adapter;

import examples.javaee6.jca.adapter.inbound.ActivationSpecImpl;
import examples.javaee6.jca.adapter.interfaces.ConnectionInterface;
import examples.javaee6.jca.adapter.interfaces.EndpointInterface;
import examples.javaee6.jca.adapter.outbound.ManagedConnectionFactoryImpl;
import examples.javaee6.jca.adapter.outbound.OutboundValidator;
import examples.javaee6.jca.adapter.outbound.TransactionRequestInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Properties;
import java.util.Timer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;
import javax.resource.spi.ConfigProperty;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.XATerminator;
import javax.resource.spi.endpoint.MessageEndpoint;
import javax.resource.spi.endpoint.MessageEndpointFactory;
import javax.resource.spi.work.ExecutionContext;
import javax.resource.spi.work.SecurityContext;
import javax.resource.spi.work.WorkCompletedException;
import javax.resource.spi.work.WorkContext;
import javax.resource.spi.work.WorkContextProvider;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkEvent;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkListener;
import javax.resource.spi.work.WorkManager;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.message.callback.CallerPrincipalCallback;
import javax.security.auth.message.callback.PasswordValidationCallback;
import javax.transaction.TransactionSynchronizationRegistry;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import weblogic.connector.extensions.ExtendedBootstrapContext;

public class AdapterHost {
    /**
     * User name to password, read by the PasswordValidationCallback handling in setUpContexts.
     */
    private final Map<String, String> realm;
    /**
     * A cached pool starts a thread whenever none is idle, so each submitted work gets a thread
     * without waiting behind the others.
     */
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final ValidatorFactory validation = Validation.buildDefaultValidatorFactory();
    private final WorkManager workManager = new HostWorkManager();
    private final ResourceAdapterImpl adapter = new ResourceAdapterImpl();
    private final ExtendedBootstrapContext bootstrap = new HostBootstrapContext();

    /** Starts the adapter; inbound work runs as a user of the realm (user name to password). */
    public AdapterHost(Map<String, String> realm) throws Exception {
        this.realm = realm;
        // The injection must come before start, so the adapter's @Inject WorkManager field is set
        // by the time start runs.
        inject(adapter, workManager);
        adapter.start(bootstrap);
    }

    /** The outbound connection factory for the back end at http://server:port/app/servletURL. */
    public ConnectionFactory connectionFactory(String server, int port, String app, String servletURL) throws Exception {
        ManagedConnectionFactoryImpl mcf = new ManagedConnectionFactoryImpl();
        // Copies each non-empty @ConfigProperty default into its private field. f.set with a
        // String needs a field that accepts a String, and any other type throws
        // IllegalArgumentException.
        for (Field f : mcf.getClass().getDeclaredFields()) {
            ConfigProperty p = f.getAnnotation(ConfigProperty.class);
            if (p != null && !p.defaultValue().isEmpty()) {
                f.setAccessible(true);
                f.set(mcf, p.defaultValue());
            }
        }
        // The explicit settings come after the defaults, so they override them. The port is handed
        // over as a string.
        mcf.setServer(server);
        mcf.setPort(Integer.toString(port));
        mcf.setApp(app);
        mcf.setServletURL(servletURL);
        // The bootstrap context goes into every @Inject field whose type it fits, and the
        // validator likewise into any field its type fits.
        inject(mcf, bootstrap);
        inject(mcf, new OutboundValidator());
        return (ConnectionFactory) mcf.createConnectionFactory(new HostConnectionManager());
    }

    /** Activates an endpoint that hands each inbound message, received on listenPort, to listener. */
    public ActivationSpecImpl activate(EndpointInterface listener, int listenPort) throws ResourceException {
        ActivationSpecImpl spec = new ActivationSpecImpl();
        spec.setListenPort(listenPort);
        spec.setResourceAdapter(adapter);
        // validate runs before endpointActivation, so an invalid spec throws before the adapter
        // sees it.
        spec.validate();
        adapter.endpointActivation(new HostEndpointFactory(listener), spec);
        return spec;
    }

    public void stop(ActivationSpecImpl spec) {
        adapter.endpointDeactivation(null, spec);
        adapter.stop();
        // shutdown lets work already submitted finish but refuses new work, so it comes after
        // adapter.stop, which may still hand over work.
        threads.shutdown();
        validation.close();
    }

    private static void inject(Object target, Object value) throws IllegalAccessException {
        for (Field f : target.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(Inject.class) && f.getType().isInstance(value)) {
                f.setAccessible(true);
                f.set(target, value);
            }
        }
    }

    private class HostBootstrapContext implements ExtendedBootstrapContext {
        public Validator getValidator() { return validation.getValidator(); }
        public WorkManager getWorkManager() { return workManager; }
        public XATerminator getXATerminator() { return null; }
        /**
         * A daemon timer thread does not keep the JVM alive after main ends.
         */
        public Timer createTimer() { return new Timer(true); }
        /**
         * SecurityContext and its subtypes are the only context types reported, matching what
         * setUpContexts handles.
         */
        public boolean isContextSupported(Class<? extends WorkContext> c) { return SecurityContext.class.isAssignableFrom(c); }
        public TransactionSynchronizationRegistry getTransactionSynchronizationRegistry() { return null; }
    }

    /** Runs each work on a thread of its own, after setting up its security context. */
    private class HostWorkManager implements WorkManager {
        /**
         * In all three modes the timeout and the execution context are ignored.
         */
        public void doWork(Work work) throws WorkException { doWork(work, INDEFINITE, null, null); }
        public void doWork(Work work, long timeout, ExecutionContext ec, WorkListener l) throws WorkException {
            // doWork blocks until the work ends and rethrows its wrapped failure.
            submit(work, l).awaitCompletion();
        }
        public long startWork(Work work) throws WorkException { return startWork(work, INDEFINITE, null, null); }
        public long startWork(Work work, long timeout, ExecutionContext ec, WorkListener l) throws WorkException {
            // startWork blocks only until the work has begun, or has failed before beginning, and
            // reports the start delay as UNKNOWN.
            submit(work, l).awaitStart();
            return UNKNOWN;
        }
        public void scheduleWork(Work work) throws WorkException { scheduleWork(work, INDEFINITE, null, null); }
        public void scheduleWork(Work work, long timeout, ExecutionContext ec, WorkListener l) throws WorkException {
            // scheduleWork returns at once, so failures reach only the listener.
            submit(work, l);
        }

        private Running submit(Work work, WorkListener listener) {
            // A no-op WorkAdapter stands in for a missing listener, so Running can notify it
            // without null checks. workAccepted fires on the caller's thread before the work is
            // queued.
            Running running = new Running(work, listener != null ? listener : new javax.resource.spi.work.WorkAdapter());
            running.listener.workAccepted(new WorkEvent(this, WorkEvent.WORK_ACCEPTED, work, null));
            threads.execute(running);
            return running;
        }
    }

    private class Running implements Runnable {
        final Work work;
        final WorkListener listener;
        /**
         * Waiters read failure and begun only after await on these latches returns, and the latch
         * orders those reads after the pool thread's writes.
         */
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch completed = new CountDownLatch(1);
        WorkException failure;
        boolean begun;

        Running(Work work, WorkListener listener) { this.work = work; this.listener = listener; }

        public void run() {
            try {
                setUpContexts();
                listener.workStarted(new WorkEvent(this, WorkEvent.WORK_STARTED, work, null));
                // begun is set before started is released, so awaitStart can tell a failure in
                // context setup (begun still false) from one inside work.run.
                begun = true;
                started.countDown();
                work.run();
            } catch (Throwable t) {
                // Any throwable, including a FailedLoginException from context setup, is wrapped
                // as a WorkCompletedException.
                failure = new WorkCompletedException(t.getMessage(), t);
            } finally {
                // This second countDown releases awaitStart when setup failed. On a latch already
                // at zero it has no effect.
                started.countDown();
                completed.countDown();
                // workCompleted fires on success and failure alike, carrying the failure, which is
                // null on success.
                listener.workCompleted(new WorkEvent(this, WorkEvent.WORK_COMPLETED, work, failure));
            }
        }

        private void setUpContexts() throws Exception {
            // Work that provides no contexts runs without any setup.
            if (!(work instanceof WorkContextProvider)) return;
            for (WorkContext context : ((WorkContextProvider) work).getWorkContexts()) {
                if (context instanceof SecurityContext) {
                    Subject subject = new Subject();
                    // The one-element array lets the callback handler lambda record the validation
                    // result for the check below.
                    boolean[] valid = { false };
                    ((SecurityContext) context).setupSecurityContext(callbacks -> {
                        for (Callback cb : callbacks) {
                            if (cb instanceof PasswordValidationCallback) {
                                PasswordValidationCallback pvc = (PasswordValidationCallback) cb;
                                String expected = realm.get(pvc.getUsername());
                                // An unknown user gives null from the realm and so false.
                                // Otherwise the password characters must equal the stored string
                                // exactly.
                                valid[0] = expected != null && expected.equals(new String(pvc.getPassword()));
                                pvc.setResult(valid[0]);
                            } else if (cb instanceof CallerPrincipalCallback) {
                                CallerPrincipalCallback cpc = (CallerPrincipalCallback) cb;
                                // The principal is added only when validation already passed, so a
                                // PasswordValidationCallback must come before the
                                // CallerPrincipalCallback in the array.
                                if (valid[0]) cpc.getSubject().getPrincipals().add(cpc.getPrincipal());
                            } else {
                                // Any other callback aborts setup with
                                // UnsupportedCallbackException.
                                throw new UnsupportedCallbackException(cb);
                            }
                        }
                    }, subject, null);
                    // valid also stays false when no PasswordValidationCallback was passed at all,
                    // so a security context without one always fails.
                    if (!valid[0]) {
                        throw new FailedLoginException("PasswordValidationCallback refused the user of this work");
                    }
                }
            }
        }

        void awaitStart() throws WorkException {
            await(started);
            // A failure after the work began is not thrown here; only awaitCompletion or the
            // listener sees it.
            if (!begun && failure != null) throw failure;
        }
        void awaitCompletion() throws WorkException {
            await(completed);
            if (failure != null) throw failure;
        }
        private void await(CountDownLatch latch) throws WorkException {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // An interrupted wait surfaces as a WorkException.
                throw new WorkException(e);
            }
        }
    }

    /** Hands each connection out of a new managed connection, which is destroyed when the handle closes. */
    private static class HostConnectionManager implements ConnectionManager {
        private static final long serialVersionUID = 1L;

        public Object allocateConnection(ManagedConnectionFactory mcf, ConnectionRequestInfo info) throws ResourceException {
            // There is no Subject and no pooling: each allocation creates its own managed
            // connection.
            ManagedConnection mc = mcf.createManagedConnection(null, info);
            mc.addConnectionEventListener(new ConnectionEventListener() {
                public void connectionClosed(ConnectionEvent event) {
                    try {
                        // The managed connection is destroyed when its handle signals a close. The
                        // listener cannot throw the checked ResourceException, so it is wrapped.
                        mc.destroy();
                    } catch (ResourceException e) {
                        throw new IllegalStateException(e);
                    }
                }
                public void localTransactionStarted(ConnectionEvent event) {}
                public void localTransactionCommitted(ConnectionEvent event) {}
                public void localTransactionRolledback(ConnectionEvent event) {}
                public void connectionErrorOccurred(ConnectionEvent event) {}
            });
            return mc.getConnection(null, info);
        }
    }

    /** Creates endpoints that hand onMessage to the listener. */
    private static class HostEndpointFactory implements MessageEndpointFactory {
        private final EndpointInterface listener;

        HostEndpointFactory(EndpointInterface listener) { this.listener = listener; }

        public MessageEndpoint createEndpoint(javax.transaction.xa.XAResource xa) {
            return (MessageEndpoint) Proxy.newProxyInstance(AdapterHost.class.getClassLoader(),
                new Class[] { MessageEndpoint.class, EndpointInterface.class }, (proxy, m, args) -> {
                    // Only onMessage is forwarded. Every other call, such as beforeDelivery or
                    // release, does nothing and returns null.
                    if (m.getName().equals("onMessage")) listener.onMessage((Properties) args[0]);
                    return null;
                });
        }
        /**
         * The timeout is ignored.
         */
        public MessageEndpoint createEndpoint(javax.transaction.xa.XAResource xa, long timeout) { return createEndpoint(xa); }
        public boolean isDeliveryTransacted(Method method) { return false; }
        public String getActivationName() { return "StockEndpoint"; }
        public Class<?> getEndpointClass() { return EndpointInterface.class; }
    }

    public static void main(String[] args) throws Exception {
        // Taken from the system property when set, 6668 otherwise.
        int inboundPort = Integer.getInteger("examples.javaee6.jca.adapter.port", 6668);
        // The back end's port is read back with getPort below rather than assumed.
        examples.javaee6.jca.backend.BackendHost backend = new examples.javaee6.jca.backend.BackendHost(0);
        AdapterHost host = new AdapterHost(Map.of("demoUserA", "PASSWORD_PLACEHOLDER_1", "demoUserB", "PASSWORD_PLACEHOLDER_2"));
        // With a capacity of one, a second message arriving before poll makes messages::add throw
        // IllegalStateException.
        BlockingQueue<Properties> messages = new ArrayBlockingQueue<Properties>(1);
        ActivationSpecImpl spec = host.activate(messages::add, inboundPort);
        ConnectionFactory cf = host.connectionFactory("localhost", backend.getPort(), "stock", "DealAcceptorServlet");
        ConnectionInterface con = (ConnectionInterface) cf.getConnection();
        // The arguments are stock, amount, user and password. A non-numeric amount throws
        // NumberFormatException, and fewer than four arguments throw
        // ArrayIndexOutOfBoundsException.
        con.sendRequest(new TransactionRequestInfo(args[0], Integer.parseInt(args[1]), args[2], args[3]));
        con.close();
        // Waits up to 10 seconds and prints null if no message arrived.
        System.out.println("Inbound message: " + messages.poll(10, TimeUnit.SECONDS));
        host.stop(spec);
        backend.stop();
    }
}

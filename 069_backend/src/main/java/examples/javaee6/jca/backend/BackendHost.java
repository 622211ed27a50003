/*
 * Runs the stock back end: ./run examples.javaee6.jca.backend.BackendHost [port]. It does the
 * container's part for the two stateless beans and the servlet: creates an in-memory H2 database
 * from stock.sql as the data source "examples-dataSource-demoPool", injects it, the beans and the
 * servlet's @EJB field, calls @PostConstruct, and serves the servlet at its @WebServlet path under
 * the context /stock on an embedded Jetty.
 */
package examples.javaee6.jca.backend;

import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.servlet.annotation.WebServlet;
import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.h2.jdbcx.JdbcDataSource;

public class BackendHost {
    public static final String CONTEXT = "/stock";
    private static final AtomicInteger databases = new AtomicInteger();

    private final JdbcDataSource dataSource = new JdbcDataSource();
    private final Server jetty;

    public BackendHost(int port) throws Exception {
        dataSource.setURL("jdbc:h2:mem:stock" + databases.incrementAndGet() + ";DB_CLOSE_DELAY=-1");
        try (InputStream in = BackendHost.class.getResourceAsStream("stock.sql");
             Connection con = dataSource.getConnection(); Statement st = con.createStatement()) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!sql.isBlank()) st.execute(sql);
            }
        }
        DBHandlerBean dbHandler = create(new DBHandlerBean(), Resource.class, dataSource);
        DealProcessorBean dealProcessor = new DealProcessorBean();
        inject(dealProcessor, Resource.class, sessionContext());
        create(dealProcessor, EJB.class, dbHandler);
        DealAcceptorServlet servlet = create(new DealAcceptorServlet(), EJB.class, dealProcessor);

        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath(CONTEXT);
        context.addServlet(new ServletHolder(servlet), DealAcceptorServlet.class.getAnnotation(WebServlet.class).value()[0]);
        jetty = new Server(port);
        jetty.setHandler(context);
        jetty.start();
    }

    /** Injects value into the field that carries the annotation and runs the @PostConstruct methods. */
    private static <T> T create(T bean, Class<? extends Annotation> annotation, Object value) throws Exception {
        inject(bean, annotation, value);
        for (Method m : bean.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(PostConstruct.class)) m.invoke(bean);
        }
        return bean;
    }

    private static void inject(Object bean, Class<? extends Annotation> annotation, Object value) throws Exception {
        for (Field f : bean.getClass().getDeclaredFields()) {
            if (f.isAnnotationPresent(annotation) && f.getType().isInstance(value)) {
                f.setAccessible(true);
                f.set(bean, value);
            }
        }
    }

    /** The session context of a bean: this host runs no transactions, so setRollbackOnly has nothing to undo. */
    private static SessionContext sessionContext() {
        return (SessionContext) Proxy.newProxyInstance(BackendHost.class.getClassLoader(), new Class[] { SessionContext.class },
            (proxy, m, args) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    public int getPort() {
        return ((ServerConnector) jetty.getConnectors()[0]).getLocalPort();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void stop() throws Exception {
        jetty.stop();
    }

    public static void main(String[] args) throws Exception {
        BackendHost host = new BackendHost(args.length > 0 ? Integer.parseInt(args[0]) : 7001);
        System.out.println("Deal acceptor at http://localhost:" + host.getPort() + CONTEXT + "/DealAcceptorServlet");
        host.jetty.join();
    }
}

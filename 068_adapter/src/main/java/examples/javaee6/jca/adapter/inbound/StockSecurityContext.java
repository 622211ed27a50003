/*
 * Supplies the caller identity for a handled message. When the work manager sets up the work's
 * security, this class gives the handler a password check and a caller principal for the same user
 * name, both against the execution subject. Callback failures are rethrown as RuntimeException.
 * WorkListenerImpl treats a failure whose cause text names PasswordValidationCallback as a bad
 * login.
 */
package examples.javaee6.jca.adapter.inbound;

import java.io.IOException;

import javax.resource.spi.work.SecurityContext;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.message.callback.CallerPrincipalCallback;
import javax.security.auth.message.callback.PasswordValidationCallback;

public class StockSecurityContext extends SecurityContext {
    private String userName;

    private String password;

    private static final long serialVersionUID = 35L;

    public StockSecurityContext(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void setupSecurityContext(CallbackHandler handler, Subject executionSubject, Subject serviceSubject) {
        // Password validation callback.
        PasswordValidationCallback pvc = new PasswordValidationCallback(executionSubject, userName,
                password == null ? new char[0] : password.toCharArray());
        // Caller principal callback
        CallerPrincipalCallback cpc = new CallerPrincipalCallback(executionSubject, new StockPrincipal(userName));
        // The password check comes first and the principal second, and both go to the handler in
        // one handle call.
        Callback[] callbacks = new Callback[] { pvc, cpc };
        try {
            handler.handle(callbacks);
        } catch (UnsupportedCallbackException e) {
            throw new RuntimeException("Unsupported callback while security call back handling", e);
        } catch (IOException e) {
            throw new RuntimeException("IO exception while security call back handling", e);
        }
    }
}

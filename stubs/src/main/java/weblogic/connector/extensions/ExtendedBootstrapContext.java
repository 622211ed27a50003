/*
 * Stand-in for the server's extended resource-adapter bootstrap context
 * (weblogic.connector.extensions.ExtendedBootstrapContext): the standard BootstrapContext plus the
 * Bean Validation validator that the server gives its adapters.
 */
package weblogic.connector.extensions;

import javax.resource.spi.BootstrapContext;
import javax.validation.Validator;

public interface ExtendedBootstrapContext extends BootstrapContext
{
  Validator getValidator();
}

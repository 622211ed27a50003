/*
 * Runs Bean Validation on an outbound request using the Validator from the bootstrap context
 * passed in, and turns any constraint violations into one ValidationException.
 */
package examples.javaee6.jca.adapter.outbound;

import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Named;
import javax.validation.ConstraintViolation;
import javax.validation.ValidationException;
import javax.validation.Validator;

import weblogic.connector.extensions.ExtendedBootstrapContext;

@Named
@ApplicationScoped
public class OutboundValidator {
  public void validate(ExtendedBootstrapContext context, Object object) throws ValidationException {
    Validator validator = context.getValidator();
    Set<ConstraintViolation<Object>> set = validator.validate(object);
    // An empty result means the object is valid and the method returns normally.
    if (!set.isEmpty()) {
      // Join all violation messages, each followed by "@"
      StringBuilder sb = new StringBuilder();
      for (ConstraintViolation<Object> constraintViolation : set) {
        sb.append(constraintViolation.getMessage()).append("@");
      }
      // For example, violations "a" and "b" give "a@b@", in the set's iteration order.
      throw new ValidationException(sb.toString());
    }
  }
}

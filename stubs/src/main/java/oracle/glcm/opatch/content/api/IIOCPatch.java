/*
 * Stand-in for a patch of the installed-component inventory of the patching tool's content store
 * library (not served by any registry).
 */
package oracle.glcm.opatch.content.api;

import java.util.Set;

public interface IIOCPatch {

    String getId();

    String getDescription();

    Set<String> getBugs();
}

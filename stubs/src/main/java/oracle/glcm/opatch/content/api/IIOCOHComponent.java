/*
 * Stand-in for a component of the installed-component inventory of the patching tool's content
 * store library (not served by any registry).
 */
package oracle.glcm.opatch.content.api;

import java.util.List;

public interface IIOCOHComponent {

    String getId();

    String getName();

    String getDescription();

    String getVersion();

    List<String> getLangs();

    List<String> getPlatforms();
}

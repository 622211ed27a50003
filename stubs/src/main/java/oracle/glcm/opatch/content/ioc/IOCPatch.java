/*
 * Stand-in for a patch of the installed-component inventory of the patching tool's content store
 * library (not served by any registry).
 */
package oracle.glcm.opatch.content.ioc;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import oracle.glcm.opatch.content.api.IIOCPatch;

public class IOCPatch implements IIOCPatch, Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String description;
    private final Set<String> bugs;

    private IOCPatch(Builder b) {
        id = b.id;
        description = b.description;
        bugs = new HashSet<String>(b.bugs);
    }

    public String getId() { return id; }
    public String getDescription() { return description; }
    public Set<String> getBugs() { return bugs; }

    public static class Builder {
        private final String id;
        private final String description;
        private final Set<String> bugs;

        public Builder(String id, String description, Set<String> bugs) {
            this.id = id;
            this.description = description;
            this.bugs = bugs;
        }

        public IOCPatch build() {
            return new IOCPatch(this);
        }
    }
}

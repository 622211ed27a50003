/*
 * Stand-in for a component of the installed-component inventory of the patching tool's content
 * store library (not served by any registry).
 */
package oracle.glcm.opatch.content.ioc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.glcm.opatch.content.api.IIOCOHComponent;

public class IOCOHComponent implements IIOCOHComponent, Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final String description;
    private final String version;
    private final List<String> langs;
    private final List<String> platforms;

    private IOCOHComponent(Builder b) {
        id = b.id;
        name = b.name;
        description = b.description;
        version = b.version;
        langs = new ArrayList<String>(b.langs);
        platforms = new ArrayList<String>(b.platforms);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getVersion() { return version; }
    public List<String> getLangs() { return langs; }
    public List<String> getPlatforms() { return platforms; }

    public static class Builder {
        private final String id;
        private final String name;
        private final String description;
        private final String version;
        private final List<String> langs;
        private final List<String> platforms;

        public Builder(String id, String name, String description, String version, List<String> langs, List<String> platforms) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.version = version;
            this.langs = langs;
            this.platforms = platforms;
        }

        public IOCOHComponent build() {
            return new IOCOHComponent(this);
        }
    }
}

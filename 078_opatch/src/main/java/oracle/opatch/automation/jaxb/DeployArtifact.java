/*
 * Binds a deployArtifact element. Each field is the attribute of the same name, and is null when
 * that attribute is absent.
 */
package oracle.opatch.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/** An artifact that a deploy action deploys. */
@XmlAccessorType(XmlAccessType.FIELD)
public class DeployArtifact {

    @XmlAttribute private String name;
    @XmlAttribute private String fileName;
    @XmlAttribute private String destinationPath;
    @XmlAttribute private String revision;
    /**
     * A Boolean rather than a boolean, so an absent attribute stays null, and unboxing the
     * getter's result then throws a NullPointerException.
     */
    @XmlAttribute private Boolean baseCompositeDeployment;

    public String getName() { return name; }
    public String getFileName() { return fileName; }
    public String getDestinationPath() { return destinationPath; }
    public String getRevision() { return revision; }
    public Boolean isBaseCompositeDeployment() { return baseCompositeDeployment; }
}

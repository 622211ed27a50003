/*
 * Holds one deploy step of a patch's automation as plain fields: which kind of artifact it is, the
 * file's name and path, a composite name and revision, and whether the step is a pre-action. The
 * getters and setters only copy values and run no checks.
 */
package oracle.opatch.fmwpatchverbs;

/** An artifact that a patch's automation deploys, and of which kind, before or after the patch. */
public class DeployActionEl {

    /**
     * Each kind flag defaults to false, and nothing here keeps them exclusive, so it is the
     * caller's reading of the flags that decides which kind applies.
     */
    private boolean soaCompDeploy;
    private boolean soaRbDeploy;
    private boolean bipDeploy;
    private boolean ldifDeploy;
    private String fileName;
    private String filePath;
    private String compositeName;
    private String revision;
    private boolean baseCompositeDeployment;
    /**
     * False by default, so a step counts as not a pre-action until a caller sets it.
     */
    private boolean preAction;

    public boolean getSOACompDeployFlag() { return soaCompDeploy; }
    public void setSOACompDeployFlag(boolean v) { soaCompDeploy = v; }
    public boolean getSOARbDeployFlag() { return soaRbDeploy; }
    public void setSOARbDeployFlag(boolean v) { soaRbDeploy = v; }
    public boolean getBIPDeployFlag() { return bipDeploy; }
    public void setBIPDeployFlag(boolean v) { bipDeploy = v; }
    public boolean getLDIFDeployFlag() { return ldifDeploy; }
    public void setLDIFDeployFlag(boolean v) { ldifDeploy = v; }
    public String getFileName() { return fileName; }
    public void setFileName(String v) { fileName = v; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String v) { filePath = v; }
    public String getCompositeName() { return compositeName; }
    public void setCompositeName(String v) { compositeName = v; }
    public String getRevision() { return revision; }
    public void setRevision(String v) { revision = v; }
    public boolean isBaseCompositeDeployment() { return baseCompositeDeployment; }
    public void setBaseCompositeDeployment(boolean v) { baseCompositeDeployment = v; }
    public boolean isPreAction() { return preAction; }
    public void setPreAction(boolean v) { preAction = v; }
}

package com.oracle.cie.gdr.services;

import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.repository.resolver.RepositoryVersionResolver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java.util.Objects;

/**
 * The artifact repository a session works with (see ServiceHolder#getRepositoryService).
 */
public class RepositoryService
{
    /**
     * @return whether the repository artifact (a file or directory of a component) stands for
     * the dependency: same group, artifact, classifier and type (none: jar), and the same version
     * (or, where the artifact gives only a base version, the same base version).
     */
    public static boolean equalsRepositoryArtifact(RepositoryArtifact repositoryArtifact, Dependency dependency)
    {
        if (repositoryArtifact == null || dependency == null)
        {
            return false;
        }
        String type = repositoryArtifact.getType() == null ? "jar" : repositoryArtifact.getType();
        boolean versionMatches = repositoryArtifact.getVersion() != null
            ? repositoryArtifact.getVersion().equals(dependency.getVersion().getVersion())
            : Objects.equals(repositoryArtifact.getBaseVersion(), dependency.getBaseVersion());
        return Objects.equals(repositoryArtifact.getGroup(), dependency.getGroup())
            && Objects.equals(repositoryArtifact.getArtifact(), dependency.getName())
            && Objects.equals(repositoryArtifact.getClassifier(), dependency.getClassifier())
            && type.equals(dependency.getType())
            && versionMatches;
    }

    /**
     * Writes the consumption module of the component (group com.oracle.cie.gdr.carb; the repository artifacts it
     * consumes as its dependencies, none that this service resolved) as {@code <name>-<version>.pom} into the folder.
     */
    public void saveConsumptionModule(String name, String version, File dir) throws IOException
    {
        Module module = DependencyManagementFactory.getInstance().getModule(RepositoryVersionResolver.CARB_GROUP, name, version, "carb");
        module.setModuleType(DependencyFileType.pom.name());
        write(module, new File(dir, module.getModuleArtifact().getFileName()));
    }

    /**
     * Writes one module whose dependencies are the component archives (carbs) of the components.
     */
    public static void saveMergedConsumptionModule(Collection<Component> components, File file) throws IOException
    {
        String name = file.getName().endsWith(".pom") ? file.getName().substring(0, file.getName().length() - 4) : file.getName();
        Module module = DependencyManagementFactory.getInstance().getModule(RepositoryVersionResolver.CARB_GROUP, name, "1.0.0", "pom");
        module.setModuleType(DependencyFileType.pom.name());
        List<Dependency> dependencies = new ArrayList<Dependency>();
        for (Component component : components)
        {
            String group = component.getGroupId() != null ? component.getGroupId() : RepositoryVersionResolver.CARB_GROUP;
            dependencies.add(DependencyManagementFactory.getInstance().getDependency(group, component.getName(),
                DependencyManagementFactory.getInstance().getVersion(component.getVersion()), "carb"));
        }
        module.setDependencies(dependencies);
        if (file.getAbsoluteFile().getParentFile() != null)
        {
            file.getAbsoluteFile().getParentFile().mkdirs();
        }
        write(module, file);
    }

    private static void write(Module module, File file) throws IOException
    {
        try
        {
            DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).writeDependenciesFile(module, file);
        }
        catch (DependencyManagementException e)
        {
            throw new IOException("Unable to write " + file, e);
        }
    }
}

/*
 * When applied, registers an extension and a task, both named astyle, on the given project.
 */
package info.velsaza.gradle.astyle;

import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class AstylePlugin implements Plugin<Project>
{
    @Override
    public void apply(Project project)
    {
        project.getExtensions().create("astyle", AstyleExtension.class);
        project.getTasks().create("astyle", AstyleTask.class);
    }
}

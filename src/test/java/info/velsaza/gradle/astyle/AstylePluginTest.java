/*
 * Tests the astyle plugin on a ProjectBuilder test project. Helpers write files under the project
 * directory. The run helper applies the plugin by id, writes the given options to astyle.cfg,
 * points the extension at directories a and b, then calls the task's format method directly. The
 * tests check that files nested in either directory are reformatted, and that bad option lines
 * raise AstyleException without changing any file.
 */
package info.velsaza.gradle.astyle;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.gradle.api.Project;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Test;

public class AstylePluginTest
{
    private Project project = ProjectBuilder.builder().build();

    private File write(String name, String text) throws Exception
    {
        File file = project.file(name);
        // Creates parent folders such as b/c so that nested paths can be written.
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), text.getBytes()).toFile();
    }

    private String read(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()));
    }

    private void run(String options) throws Exception
    {
        project.getPluginManager().apply("astyle");
        AstyleExtension ext = (AstyleExtension)project.property("astyle");
        ext.setAstyleOptionsFile(write("astyle.cfg", options));
        ext.setDirs(Arrays.asList(project.file("a"), project.file("b")));
        ((AstyleTask)project.getTasks().getByName("astyle")).format();
    }

    @Test
    public void formatsEveryConfiguredDirectory() throws Exception
    {
        File a = write("a/A.java", "class A{int x=1;}");
        File b = write("b/c/B.java", "class A{int x=1;}");
        run("style=allman\nindent=spaces=2");
        String allman = "class A\n{\n  int x = 1;\n}\n";
        assertEquals(allman, read(a));
        assertEquals(allman, read(b));
    }

    @Test
    public void badOptionsFailBeforeAnyFileIsTouched() throws Exception
    {
        File a = write("a/A.java", "class A{}");
        try
        {
            // The lines foo and bar=1 are expected to be rejected, and the message lists each one
            // on its own line.
            run("style=allman\nfoo\nbar=1");
            fail();
        }
        catch (AstyleException e)
        {
            assertEquals("Astyle formatting failed!\nfoo\nbar=1", e.getMessage());
        }
        assertEquals("class A{}", read(a));
    }
}

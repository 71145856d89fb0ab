/*
 * Reads astyle options from the project's AstyleExtension into a fresh formatter, then walks each
 * configured directory and runs that formatter on every visited file, logging the outcome. Option
 * errors abort with AstyleException before any file is touched. The task is its own visitor, so
 * visitFile relies on format having set the shared formatter field first.
 */
package info.velsaza.gradle.astyle;

import com.github.abrarsyed.jastyle.ASFormatter;
import com.github.abrarsyed.jastyle.OptParser;

import java.io.File;
import java.util.ArrayList;

import org.gradle.api.DefaultTask;
import org.gradle.api.file.FileVisitDetails;
import org.gradle.api.file.FileVisitor;
import org.gradle.api.internal.file.collections.DirectoryFileTree;
import org.gradle.api.tasks.TaskAction;
import org.gradle.api.tasks.util.PatternSet;
import org.gradle.internal.nativeintegration.services.FileSystems;

public class AstyleTask extends DefaultTask implements FileVisitor
{
    public ASFormatter formatter;
    
    @TaskAction
    public void format() throws Exception
    {
        formatter = new ASFormatter();
        OptParser parser = new OptParser(formatter);
        AstyleExtension ext = getProject().getExtensions().getByType(AstyleExtension.class);
        ArrayList<String> errors = parser.parseOptionFile(ext.getAstyleOptionsFile());
        if (!errors.isEmpty())
        {
            throw new AstyleException(errors);
        }
        
        for (File dir : ext.getDirs())
        {
            // An empty PatternSet applies no include or exclude filter, so every file under dir is
            // visited.
            DirectoryFileTree tree = new DirectoryFileTree(dir, new PatternSet(), FileSystems.getDefault());
            tree.visit(this);
        }
    }

	@Override
	public void visitDir(FileVisitDetails fileVisitDetails)
	{
		
	}

	@Override
	public void visitFile(FileVisitDetails fileVisitDetails)
	{
		File file = fileVisitDetails.getFile();
		// The boolean result only picks which log message is written.
		if (formatter.formatFile(file))
		{
			this.getLogger().info("Formatting " + file.getAbsolutePath());
		}
		else
		{
            this.getLogger().info("Not formatting " + file.getAbsolutePath());
		}
	}
}

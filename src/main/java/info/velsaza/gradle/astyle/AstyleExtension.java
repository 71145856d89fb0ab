/*
 * Holds the astyle build settings, an options file and a list of directories, as plain mutable
 * fields with no defaults or checks.
 */
package info.velsaza.gradle.astyle;

import java.io.File;
import java.util.List;

public class AstyleExtension
{
    private File astyleOptionsFile;
    /**
     * Null until set; the setter keeps the list reference it is given.
     */
    private List<File> dirs;

    public File getAstyleOptionsFile()
    {
        return astyleOptionsFile;
    }

    public void setAstyleOptionsFile(File astyleOptionsFile)
    {
        this.astyleOptionsFile = astyleOptionsFile;
    }

    public List<File> getDirs()
    {
        return dirs;
    }

    public void setDirs(List<File> dirs)
    {
        this.dirs = dirs;
    }
}

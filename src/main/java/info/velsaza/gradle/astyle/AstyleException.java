/*
 * Signals failed astyle option parsing, carrying each parser error and joining them, one per line,
 * into the message.
 */
package info.velsaza.gradle.astyle;

import com.google.common.base.Joiner;

import java.util.ArrayList;

public class AstyleException extends Exception
{
    public final ArrayList<String> errors;
    
    public AstyleException(ArrayList<String> errors)
    {
        super("Astyle formatting failed!\n"+Joiner.on('\n').join(errors));
        this.errors = errors;
    }
}

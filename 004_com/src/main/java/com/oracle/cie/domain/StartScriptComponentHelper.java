package com.oracle.cie.domain;

import com.oracle.cie.domain.xml.startscripts.ArgType;
import com.oracle.cie.domain.xml.startscripts.BlockInsertType;
import com.oracle.cie.domain.xml.startscripts.CallType;
import com.oracle.cie.domain.xml.startscripts.CmdType;
import com.oracle.cie.domain.xml.startscripts.CommandsType;
import com.oracle.cie.domain.xml.startscripts.CommentType;
import com.oracle.cie.domain.xml.startscripts.DoType;
import com.oracle.cie.domain.xml.startscripts.EchoType;
import com.oracle.cie.domain.xml.startscripts.ElseType;
import com.oracle.cie.domain.xml.startscripts.ExecType;
import com.oracle.cie.domain.xml.startscripts.ExitType;
import com.oracle.cie.domain.xml.startscripts.ForType;
import com.oracle.cie.domain.xml.startscripts.FunctionType;
import com.oracle.cie.domain.xml.startscripts.IfType;
import com.oracle.cie.domain.xml.startscripts.MarkerType;
import com.oracle.cie.domain.xml.startscripts.OperandType;
import com.oracle.cie.domain.xml.startscripts.ParamsType;
import com.oracle.cie.domain.xml.startscripts.ParseArgsType;
import com.oracle.cie.domain.xml.startscripts.PauseType;
import com.oracle.cie.domain.xml.startscripts.PipeType;
import com.oracle.cie.domain.xml.startscripts.PopdType;
import com.oracle.cie.domain.xml.startscripts.PushdType;
import com.oracle.cie.domain.xml.startscripts.RedirectType;
import com.oracle.cie.domain.xml.startscripts.Script;
import com.oracle.cie.domain.xml.startscripts.ScriptType;
import com.oracle.cie.domain.xml.startscripts.SetEnvType;
import com.oracle.cie.domain.xml.startscripts.ShiftType;
import com.oracle.cie.domain.xml.startscripts.TestType;
import com.oracle.cie.domain.xml.startscripts.ThenType;
import com.oracle.cie.domain.xml.startscripts.TrapType;
import com.oracle.cie.domain.xml.startscripts.UsageType;
import com.oracle.cie.domain.xml.startscripts.ValueType;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Helper to create start script objects.
 *
 */
public class StartScriptComponentHelper
    extends ArrayList
{
    /**
     * Constant indicating Windows type.
     */
    public static final int WINDOWS = 0;

    /**
     * Constant indicating UNIX type.
     */
    public static final int UNIX = 1;

    /**
     * Constant indicating a local scope.
     */
    public static final int LOCAL = 0;

    /**
     * Constant indicating a global scope.
     */
    public static final int GLOBAL = 1;

    /**
     * Indicates the current type is Windows.
     */
    public static boolean _windows = true;

    /**
     * Path list separator for the current type.
     */
    private static String _sep = ";";

    /**
     * String to use for setting environment variables for the current type.
     */
    private static String _set = "set";

    /**
     * Character to use for file separator for the current type.
     */
    private static String _slash = "\\";

    /**
     * Character to use, for comments for the current type.
     */
    private static String _comment = "@REM";

    /**
     * Character to use, for end of line for the current type.
     */
    private static String _eol = "\r\n";

    /**
     * Indicates whether environment variables have a local scope.
     */
    private static boolean _local = true;

    /**
     * Counter giving each Windows for loop its own labels.
     */
    private static int _forCount = 0;

    /**
     * Sets the current type, taking scope and separators from the script.
     *
     * @param type type of either WINDOWS or UNIX
     * @param script the script providing scope and separators
     */
    public static void setType( int type, Script script )
    {
        if( type == UNIX )
        {
            // Only a scope of "global" (in any case) makes the script non-local. Any other value,
            // or null, keeps it local.
            setType( type, !"global".equalsIgnoreCase( script.getScope() ), script.getUnixFileSep() );
        }
        else
        {
            setType( type, !"global".equalsIgnoreCase( script.getScope() ), script.getWinFileSep() );
        }
    }

    /**
     * Sets the current type to the type passed in.
     *
     * @param type type of either WINDOWS or UNIX
     * @param local if <code>true</code>, the type is set to local
     * @param sep the file separator
     */
    public static void setType( int type, boolean local, String sep )
    {
        // These fields are process-wide static state shared by every call. Each rendering depends
        // on the most recent setType or setOS call.
        _local = local;
        if( type == UNIX )
        {
            _windows = false;
            _sep = ":";
            _set = "";
            _slash = "/";
            _comment = "# ";
            _eol = "\n";
        }
        else
        {
            _windows = true;
            _sep = ";";
            _set = "set ";
            _slash = "\\";
            _comment = "@REM ";
            _eol = "\r\n";
        }
        // A non-empty separator overrides the platform default. Null or "" keeps ";" on Windows
        // and ":" on Unix.
        if( sep != null && !"".equals( sep ) )
        {
            _sep = sep;
        }
    }

    /**
     * Sets the OS type to the current OS.
     */
    public static void setOS()
    {
        // The platform is detected by a case-insensitive "windows" substring in os.name. The
        // result is always local with the default separators.
        String osname = System.getProperty( "os.name" ).toLowerCase();
        if( osname.indexOf( "windows" ) != -1 )
        {
            setType( WINDOWS, true, null );
        }
        else
        {
            setType( UNIX, true, null );
        }
    }

    /**
     * Returns a string of the script object.
     *
     * @param script script object
     * @param type type of either WINDOWS or UNIX
     * @return a string of the script
     */
    public static String getScript( Script script, int type )
    {
        StringBuffer buffer  = new StringBuffer();

        // Get iterator of commands
        Iterator it = Arrays.asList( script.getCommandsArray() ).iterator();
        // setType must run before anything below, because every helper reads the platform fields
        // it sets.
        setType( type, script );
        if( _windows )
        {
            buffer.append( "@ECHO OFF" ).append( _eol ).append( _eol );
        }
        else
        {
            buffer.append( "#!/bin/sh" ).append( _eol ).append( _eol );
        }

        buffer.append( _comment ).append(
                      "WARNING: This file is created by the Configuration Wizard." )
                .append( _eol );
        buffer.append( _comment ).append( 
                        "Any changes to this script may be lost when adding extensions to this configuration." )
                .append( _eol ).append( _eol );

        // SETLOCAL keeps variable changes inside the script. It is paired with the ENDLOCAL
        // written at the end under the same condition.
        if( _windows && _local )
        {
            buffer.append( "SETLOCAL" ).append( _eol ).append( _eol );
        }

        ParseArgsType parseArgs = script.getParseargs();
        // The function section is written only when there is something to put in it: declared
        // functions, Unix pushd and popd helpers, or a usage block.
        if( script.sizeOfFunctionArray() > 0 || ( !_windows && script.getPushPop() ) ||
            ( parseArgs != null && parseArgs.getUsage() != null) )
        {
            buffer.append( _comment ).append( 
                          "--- Start Functions ---" ).append( _eol ).append( _eol );
            if( _windows )
            {
                // Batch execution falls through labels, so the function bodies must be jumped over
                // on entry. Unix functions are only definitions and need no jump.
                buffer.append( "GOTO :ENDFUNCTIONS" ).append( _eol ).append( _eol );
            }
            if( !_windows && script.getPushPop() )
            {
                // Helpers are defined before the commands so that they exist when the commands
                // first call them.
                buffer.append( getPushPopFunctions( "" ) ).append( _eol );
            }
            
            if( parseArgs != null && parseArgs.getUsage() != null )
            {
                buffer.append( getUsage( parseArgs.getUsage(), "" ) ).append( _eol );
            }
            for( FunctionType f : script.getFunctionArray() )
            {
                buffer.append( getFunction( f, "" ) ).append( _eol );
            }
            if( _windows )
            {
                buffer.append( _eol ).append( ":ENDFUNCTIONS" ).append( _eol ).append( _eol );
            }
            buffer.append( _comment ).append( 
                          "--- End Functions ---" ).append( _eol ).append( _eol );
        }

        // Go through commands adding them to the buffer
        while( it.hasNext() )
        {
            String s = getCommand( ( ScriptType )it.next(), "" );
            // Commands that render to nothing (markers, Windows traps, block inserts for the other
            // platform) and an if without a test are skipped, so they leave no blank lines.
            if( s != null && !"".equals( s ) )
            {
                buffer.append( s ).append( _eol ).append( _eol );
            }
        }

        // Add endlocal if Windows
        if( _windows && _local )
        {
            // ENDLOCAL is the last text in the file and has no trailing line break.
            buffer.append( _eol ).append( _eol ).append( "ENDLOCAL" );
        }

        return buffer.toString();
    }

    /**
     * Returns XML string of the scripts in the container object.
     *
     * @param container The container of scripts.
     * @return An XML string of the scripts.
     */
    public static String getXML( StartScriptContainer container )
    {
        // XML output uses the host platform's line endings, not the platform of any script.
        setOS();
        StringBuffer buffer  = new StringBuffer();
        buffer.append( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" ).append( _eol ).append( _eol );
        Iterator it = container.iterator();
        buffer.append( "<scripts>" ).append( _eol );
        while( it.hasNext() )
        {
            buffer.append( getXML( ( Script )it.next(), "\t" ) );
        }
        buffer.append( "</scripts>" ).append( _eol );
        return buffer.toString();
    }

    /**
     * Returns XML string of the script object.
     *
     * @param script The StartScript to serialize to an XML String.
     * @param tab The tab to append to the return string.
     * @return XML string of the scripts.
     */
    public static String getXML( Script script, String tab )
    {
        StringBuffer buffer  = new StringBuffer();

        buffer.append( getScriptXml( script, tab ) );
        // Functions are written before commands, inside the opening tag produced by getScriptXml.
        // The closing tag is appended here.
        for( FunctionType f : script.getFunctionArray() )
        {
            buffer.append( getFunctionXml( f, tab + "\t" ) );
        }

        for( ScriptType c : script.getCommandsArray() )
        {
            buffer.append( getCommandXml( c, tab + "\t" ) );
        }
        buffer.append( tab ).append( "</script>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns an native string representing the script type object.
     *
     * @param cmd script type object
     * @param tab string to prepend when creating a string of the script type object
     *
     * @return native string representing the script type object
     */
    public static String getCommand( ScriptType cmd, String tab )
    {
        String s = "";
        // Each id must match the type it is cast to, or the cast throws ClassCastException. An
        // unknown id yields "", which getScript drops but getCommands still follows with a line
        // break.
        switch(  cmd .getId() )
        {
            case 23 :
                s = getCall( ( CallType )cmd, tab );
                break;
            case 19 :
                s = getEcho( ( EchoType )cmd, tab );
                break;
            case 4 :
                s = getExec( ( ExecType )cmd, tab );
                break;
            case 24 :
                s = getExit( ( ExitType )cmd, tab );
                break;
            case 12 :
                s = getFor( ( ForType )cmd, tab );
                break;
            case 7 :
                s = getIf( ( IfType )cmd, tab );
                break;
            case 14 :
                s = getParseArgs( ( ParseArgsType )cmd, tab );
                break;
            case 26 :
                s = getPause( ( PauseType )cmd, tab );
                break;
            case 21 :
                s = getPipe( ( PipeType )cmd, tab );
                break;
            case 18 :
                s = getPopd( ( PopdType )cmd, tab );
                break;
            case 17 :
                s = getPushd( ( PushdType )cmd, tab );
                break;
            case 3 :
                s = getSetEnv( ( SetEnvType )cmd, tab );
                break;
            case 20 :
                s = getShift( ( ShiftType )cmd, tab );
                break;
            case 25 :
                s = getComment( ( CommentType )cmd, tab );
                break;
            case 30 :
                s = getBlockInsert( ( BlockInsertType )cmd, tab );
                break;
            case 28 :
                s = getMarker( ( MarkerType )cmd, tab );
                break;
            case 29 :
                s = getTrap( ( TrapType )cmd, tab );
                break;
            default :
                break;
        }

        return s;
    }

    /**
     * Returns an xml string representing the script type object.
     *
     * @param cmd script type object to serialize.
     * @param tab string to prepend to the string.
     *
     * @return An xml string representing the script type object.
     */
    public static String getCommandXml( ScriptType cmd, String tab )
    {
        String s = "";
        switch(  cmd .getId() )
        {
            case 23 :
                s = getCallXml( ( CallType )cmd, tab );
                break;
            case 19 :
                s = getEchoXml( ( EchoType )cmd, tab );
                break;
            case 4 :
                s = getExecXml( ( ExecType )cmd, tab );
                break;
            case 24 :
                s = getExitXml( ( ExitType )cmd, tab );
                break;
            case 12 :
                s = getForXml( ( ForType )cmd, tab );
                break;
            case 7 :
                s = getIfXml( ( IfType )cmd, tab );
                break;
            case 14 :
                s = getParseArgsXml( ( ParseArgsType )cmd, tab );
                break;
            case 26 :
                s = getPauseXml( ( PauseType )cmd, tab );
                break;
            case 21 :
                s = getPipeXml( ( PipeType )cmd, tab );
                break;
            case 18 :
                s = getPopdXml( ( PopdType )cmd, tab );
                break;
            case 17 :
                s = getPushdXml( ( PushdType )cmd, tab );
                break;
            case 3 :
                s = getSetEnvXml( ( SetEnvType )cmd, tab );
                break;
            case 20 :
                s = getShiftXml( ( ShiftType )cmd, tab );
                break;
            case 25 :
                s = getCommentXml( ( CommentType )cmd, tab );
                break;
            case 30 :
                s = getBlockInsertXml( ( BlockInsertType )cmd, tab );
                break;
            case 28 :
                s = getMarkerXml( ( MarkerType )cmd, tab );
                break;
            case 29 :
                s = getTrapXml( ( TrapType )cmd, tab );
                break;
            default :
                break;
        }

        return s;
    }

    /**
     * Returns an xml string representing the script object.
     *
     * @param  script the StartScript to serialize to an XML String
     * @param tab The tab to append to the return string.
     *
     * @return An XML String of this script object.
     */
    public static String getScriptXml( Script script, String tab )
    {
        String s = tab + "<script name=\"" + script.getName() +
                               "\" version=\"" + script.getVersion() +
                               "\"";
        if( script.getPath() != null && !"".equals( script.getPath() ) )
        {
            s += " path=\"" + escape( script.getPath() ) + "\"";
        }
        if( "global".equalsIgnoreCase( script.getScope() ) )
        {
            s += " scope=\"global\"";
        }
        if( "ext".equalsIgnoreCase( script.getType() ) )
        {
            s += " type=\"ext\"";
        }
        // Defaults are omitted: overwrite is written only when false, and scope only when global.
        if( !script.getOverwrite() )
        {
            s += " overwrite=\"false\"";
        }
        if( script.getWinFileSep() != null )
        {
            s += " winFileSep=\"" + escape( script.getWinFileSep() ) + "\"";
        }
        if( script.getUnixFileSep() != null )
        {
            s += " unixFileSep=\"" + escape( script.getUnixFileSep() ) + "\"";
        }
        if( script.getUnixGenDisable() )
        {
            s += " unixGenDisable=\"true\"";
        }
        if( script.getWinGenDisable() )
        {
            s += " winGenDisable=\"true\"";
        }

        s += ">" + _eol;

        return s;
    }

    /**
     * Returns a native string representing the SetEnv object.
     *
     * @param setenv The object to generate the string from.
     * @param tab The tab to append to the return string.
     *
     * @return A native string representing the SetEnv object.
     */
    public static String getSetEnv( SetEnvType setenv, String tab )
    {
        StringBuffer buffer = new StringBuffer();

        String delim = setenv.getDelim();

        ValueType[] valueTypes = setenv.getValueArray();
        // Blank values are dropped after conversion and before merging. A value containing only
        // whitespace is treated as empty.
        if( setenv.getFilterEmptyVal() )
        {
            List< ValueType > filteredValues = new ArrayList< ValueType >();
            for( ValueType v : valueTypes )
            {
                String s = getValue( v );
                if( s != null && !"".equals( s.trim() ) )
                {
                    filteredValues.add( v );
                }
            }
            valueTypes = filteredValues.toArray( new ValueType[ filteredValues.size() ] );
        }

        if( _windows )
        {
            // Delimiter precedence is: explicit delim, then the platform file separator on the
            // setenv, then the script-wide _sep applied in getMergedValuesString.
            if( delim == null && setenv.getWinFileSep() != null )
            {
                delim = setenv.getWinFileSep();
            }
            buffer.append( tab ).append( _set ).append( setenv.getName() ).append( "=" )
                .append( getMergedValuesString( valueTypes, delim ) );

            // On Windows, shorten and resolve produce the same loop. %%~fsi expands the value to a
            // full short path and assigns it back to the same variable.
            if( setenv.getShorten() || setenv.getResolve() )
            {
                buffer.append( _eol ).append( tab )
                    .append( "for %%i in (\"%" ).append( setenv.getName() )
                    .append( "%\") do set " ).append( setenv.getName() )
                    .append( "=%%~fsi" );
            }
        }
        else
        {
            if( delim == null && setenv.getUnixFileSep() != null )
            {
                delim = setenv.getUnixFileSep();
            }
            // The Unix value is always double-quoted, so separators and spaces in the merged list
            // stay one word.
            buffer.append( tab ).append( _set ).append( setenv.getName() ).append( "=\"" )
                .append( getMergedValuesString( valueTypes, delim ) ).append( "\"" );

            // The Unix resolve runs cd and pwd inside a backquoted subshell. The variable gets the
            // absolute directory, and the script's own working directory does not change.
            if( setenv.getResolve() )
            {
                buffer.append( _eol ).append( tab ).append( setenv.getName() )
                    .append( "=`cd " ).append( "${" ).append( setenv.getName() )
                    .append( "} ; pwd`" );
            }

            // On Unix a variable is exported when the whole script is global or this setenv is
            // global. Windows has no export; scope there is handled by SETLOCAL and ENDLOCAL in
            // getScript.
            if( !_local || "global".equalsIgnoreCase( setenv.getScope() ) )
            {
                buffer.append( _eol ).append( tab ).append( "export " ).append( setenv.getName() );
            }
        }

        return buffer.toString();
    }

    /**
     * Returns an xml string representing the SetEnv object.
     *
     * @param setenv The object to generate the string from.
     * @param tab The tab to append to the return string.
     *
     * @return An xml string representing the SetEnv object.
     */
    public static String getSetEnvXml( SetEnvType setenv, String tab )
    {
        StringBuffer buffer = new StringBuffer();

        String name = setenv.getName();

        buffer.append( tab ).append( "<setenv name=\"" ).append( escape( name ) ).append( "\"" );
        if( setenv.getShorten() )
        {
            buffer.append( " shorten=\"true\"" );
        }
        if( setenv.getResolve() )
        {
            buffer.append( " resolve=\"true\"" );
        }

        String scope = setenv.getScope();
        if( scope != null && !"".equals( scope ) )
        {
            buffer.append( " scope=\"" ).append( scope ).append( "\"" );
        }

        String delim = setenv.getDelim();
        if( delim != null )
        {
            buffer.append( " delim=\"" ).append( escape( delim ) ).append( "\"" );
        }
        if( setenv.getWinFileSep() != null )
        {
            buffer.append( " winFileSep=\"" )
                  .append( escape( setenv.getWinFileSep() ) ).append( "\"" );
        }
        if( setenv.getUnixFileSep() != null )
        {
            buffer.append( " unixFileSep=\"" )
                  .append( escape( setenv.getUnixFileSep() ) ).append( "\"" );
        }
        if( setenv.getFilterEmptyVal() )
        {
            buffer.append( " filterEmptyVal=\"true\"" );
        }
        buffer.append( ">" ).append( _eol );

        for( ValueType value : setenv.getValueArray() )
        {
            buffer.append( tab ).append( "\t" ).append( getValueXml( value ) );
        }

        buffer.append( tab ).append( "</setenv>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns a merged delimited string from an array of ValueType objects.
     *
     * @param values An array of ValueType objects.
     * @param delim A delimiter
     * @return string A delimited string of values from the array of ValueType objects.
     */
    public static String getMergedValuesString( ValueType[] values, String delim )
    {
        String value = "";
        if( delim == null )
        {
            delim = _sep;
        }
        // The first value never gets a delimiter. Later values get one unless mergeprev is set.
        // For example, "a", "b" (mergeprev) and "c" with ";" give "ab;c". An empty array gives "".
        for( int x = 0; x < values.length; x++ )
        {
            if( x != 0 && !values[ x ].getMergeprev() )
            {
                value += delim + getValue( values[ x ] );
            }
            else
            {
                value += getValue( values[ x ] );
            }
        }
        return value;
    }

    /**
     * Returns an array of string values from an array of ValueType objects.
     *
     * @param values An array of ValueType objects.
     * @return string An array of string values from ValueType objects.
     */
    public static String[] getMergedValuesStringArray( ValueType[] values )
    {
        String[] value = new String[ values.length ];
        for( int x = 0; x < values.length; x++ )
        {
            value[ x ] = getValue( values[ x ] );
        }
        return value;
    }

    /**
     * Returns an array of ValueType objects from an array of strings.
     *
     * @param values An array of strings.
     * @return ValueType An array of ValueType objects.
     */
    public static ValueType[] getValuesArray( String[] values )
    {
        ValueType[] valueType = new ValueType[ values.length ];

        for( int x = 0; x < values.length; x++ )
        {
            valueType[ x ] = ValueType.Factory.newInstance();
            setContent( valueType[ x ], values[ x ] );
        }
        return valueType;
    }

    /**
     * Returns an array of ValueType objects from a delimited string.
     *
     * @param paths A delimited string of paths.
     * @return ValueType An array of ValueType objects.
     */
    public static ValueType[] getValuesArray( String paths )
    {
        // This resets the shared platform state to the host OS before splitting. String.split
        // drops trailing empty entries, so "a;;b;" gives "a", "" and "b".
        setOS();
        String[] values = paths.split( _sep );
        ValueType[] valueType = new ValueType[ values.length ];

        for( int x = 0; x < values.length; x++ )
        {
            valueType[ x ] = ValueType.Factory.newInstance();
            setContent( valueType[ x ], values[ x ] );
        }
        return valueType;
    }

    /**
     * Returns the content of a ValueType object.
     *
     * @param value A ValueType object.
     *
     * @return the content of a ValueType object.
     */
    public static String getValue( ValueType value )
    {
        String s = getContent( value );
        // With preserve set, the content is returned exactly as stored, with no slash or variable
        // conversion.
        if( !value.getPreserve() )
        {
            if( _windows )
            {
                s = convertToWin( s );
            }
            else
            {
                s = convertToUnix( s );
            }
        }
        return s;
    }

    /**
     * Returns an XML string representing a ValueType object.
     *
     * @param value A ValueType object.
     *
     * @return the XML representation of the ValueType object.
     */
    public static String getValueXml( ValueType value )
    {
        String s = "<value";
        if( value.getPreserve() )
        {
            s += " preserve=\"true\"";
        }
        if( value.getMergeprev() )
        {
            s += " mergeprev=\"true\"";
        }
        // XML always stores the unconverted source content, so reading it back does not depend on
        // the platform it was written on.
        s += ">" + escape( getContent( value ) ) + "</value>" + _eol;
        return s;
    }

    /**
     * Returns an native string representing an IfType.
     *
     * @param iftype An IfType object.
     * @param tab The tab to add to the return string.
     *
     * @return the native string representing an IfType.
     */
    public static String getIf( IfType iftype, String tab )
    {
        // Without a test there is no valid if, so null is returned and getScript skips it.
        TestType test = iftype.getTest();
        if( test == null )
        {
            return null;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "if " );

        String type = test.getType();
        // Operands are read by position: 0 is the left or only operand, 1 is the right one for
        // string and arithmetic tests.
        if( "error".equalsIgnoreCase( type ) )
        {
            // errorlevel
            if( _windows )
            {
                if( test.getNot() )
                {
                    buffer.append( "NOT " );
                }
                buffer.append( "errorlevel " ).append( getOperand( test.getOperandArray( 0 ), "" ) )
                    .append( " (" );
            }
            else
            {
                buffer.append( "[ $? " );
                if( test.getNot() )
                {
                    buffer.append( "-ne " );
                }
                else
                {
                    buffer.append( "-eq " );
                }
                buffer.append( getOperand( test.getOperandArray( 0 ), "" ) ).append( " ] ; then" );
            }
        }
        else if( "string".equalsIgnoreCase( type ) )
        {
            // strings
            if( _windows )
            {
                // Case-insensitive comparison uses /i on Windows only. The Unix test has no
                // equivalent, so the case flag has no effect there.
                if( test.getCase() )
                {
                    buffer.append( "/i " );
                }
                if( test.getNot() )
                {
                    buffer.append( "NOT " );
                }
                buffer.append( "\"" ).append( getOperand( test.getOperandArray( 0 ), "" ) )
                    .append( "\"==\"" ).append( getOperand( test.getOperandArray( 1 ), "" ) ).
                    append( "\" (" );
            }
            else
            {
                buffer.append( "[ \"" ).append( getOperand( test.getOperandArray( 0 ), "" ) )
                    .append( "\" " );
                if( test.getNot() )
                {
                    buffer.append( "!" );
                }
                buffer.append( "= \"" ).append( getOperand( test.getOperandArray( 1 ), "" ) )
                    .append( "\" ] ; then" );
            }
        }
        else if( "file".equalsIgnoreCase( type ) || "directory".equalsIgnoreCase( type ) )
        {
            // file / directory if exists
            if( _windows )
            {
                if( test.getNot() )
                {
                    buffer.append( "NOT " );
                }
                buffer.append( "exist " ).append( getOperand( test.getOperandArray( 0 ), "" ) );
                // The platform script extension is added only to file tests, never to directory
                // tests.
                if( "file".equalsIgnoreCase( type ) && test.isSetWinScriptExt() )
                {
                    buffer.append( test.getWinScriptExt() );
                }
                buffer.append( " (" );
            }
            else
            {
                buffer.append( "[ " );
                if( test.getNot() )
                {
                    buffer.append( "! " );
                }
                if( "directory".equalsIgnoreCase( type ) )
                {
                    buffer.append( "-d " ).append( getOperand( test.getOperandArray( 0 ), "" ) )
                        .append( " ] ; then" );
                }
                else
                {
                    buffer.append( "-f " ).append( getOperand( test.getOperandArray( 0 ), "" ) );
                    if( test.isSetUnixScriptExt() )
                    {
                        buffer.append( test.getUnixScriptExt() );
                    }
                    buffer.append( " ] ; then" );
                }
            }
        }
        else if( "variable".equalsIgnoreCase( type ) )
        {
            // variable exists
            if( _windows )
            {
                if( test.getNot() )
                {
                    buffer.append( "NOT " );
                }
                buffer.append( "defined " ).append( getOperand( test.getOperandArray( 0 ), "" ) )
                    .append( " (" );
            }
            else
            {
                // The Unix variable test is true when the converted operand expands to a non-empty
                // word.
                buffer.append( "[ " );
                if( test.getNot() )
                {
                    buffer.append( "! " );
                }
                buffer.append( getOperand( test.getOperandArray( 0 ), "" ) ).append( " ] ; then" );
            }
        }
        else if( "arithmetic".equalsIgnoreCase( type ) )
        {
            // arithmetic
            if( _windows )
            {
                buffer.append( getOperand( test.getOperandArray( 0 ), "" ) );
                // Only "greaterThan" and "lessThan" produce an operator. Any other value leaves
                // the two operands side by side.
                if( "greaterThan".equals( test.getOperator() ) )
                {
                    buffer.append( " GTR " );
                }
                else if( "lessThan".equals( test.getOperator() ) )
                {
                    buffer.append( " LSS " );
                }
                buffer.append( getOperand( test.getOperandArray( 1 ), ") " ) ).append( " (" );
            }
            else
            {
                buffer.append( "[ " );
                buffer.append( getOperand( test.getOperandArray( 0 ), "" ) );
                if( "greaterThan".equals( test.getOperator() ) )
                {
                    buffer.append( " -gt " );
                }
                else if( "lessThan".equals( test.getOperator() ) )
                {
                    buffer.append( " -lt " );
                }
                buffer.append( getOperand( test.getOperandArray( 1 ), "" ) ).append( " ] ; then" );
            }
        }

        ThenType then = iftype.getThen();
        buffer.append( _eol ).append( getCommands( then, tab + "\t" ) );
        ElseType elsetype = iftype.getElse();
        if( elsetype != null )
        {
            // On Windows the then block is closed and the else block opened on one line, as ")
            // else (", because batch requires else on the same line as the closing parenthesis.
            if( _windows )
            {
                buffer.append( tab ).append( ") else (" );
            }
            else
            {
                buffer.append( tab ).append( "else" );
            }
            buffer.append( _eol ).append( getCommands( elsetype, tab + "\t" ) );

        }
        if( _windows )
        {
            buffer.append( tab ).append( ")" );
        }
        else
        {
            buffer.append( tab ).append( "fi" );
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing an IfType.
     *
     * @param iftype The IfType to create the string from.
     * @param tab The tab to add to the return string.
     *
     * @return the XML string representing an IfType.
     */
    public static String getIfXml( IfType iftype, String tab )
    {
        TestType test = iftype.getTest();
        if( test == null )
        {
            return null;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<if>" ).append( _eol );
        buffer.append( tab ).append( "\t<test type=\"" ).append( test.getType() ).append( "\"" );
        if( test.getNot() )
        {
            buffer.append( " not=\"true\"" );
        }
        if( test.getCase() )
        {
            buffer.append( " case=\"true\"" );
        }
        if( test.getOperator() != null )
        {
            buffer.append( " operator=\"" ).append( test.getOperator() ).append( "\"" );
        }
        if( test.isSetWinScriptExt() && test.getWinScriptExt() != null )
        {
            buffer.append( " winScriptExt=\"" ).append( test.getWinScriptExt() ).append( "\"" );
        }
        if( test.isSetUnixScriptExt() && test.getUnixScriptExt() != null )
        {
            buffer.append( " unixScriptExt=\"" ).append( test.getUnixScriptExt() ).append( "\"" );
        }
        buffer.append( ">" ).append( _eol );

        for( OperandType op : test.getOperandArray() )
        {
            buffer.append( getOperandXml( op, tab + "\t\t" ) );
        }
        buffer.append( tab ).append( "\t</test>" ).append( _eol );

        ThenType then = iftype.getThen();
        buffer.append( tab ).append( "\t<then>" ).append( _eol );
        buffer.append( getCommandsXml( then, tab + "\t\t" ) );
        buffer.append( tab ).append( "\t</then>" ).append( _eol );

        ElseType elsetype = iftype.getElse();
        if( elsetype != null )
        {
            buffer.append( tab ).append( "\t<else>" ).append( _eol );
            buffer.append( getCommandsXml( elsetype, tab + "\t\t" ) );
            buffer.append( tab ).append( "\t</else>" ).append( _eol );
        }
        buffer.append( tab ).append( "</if>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns an operand value from an OperandType object.
     *
     * @param operand The OperandType object.
     * @param tab unused.
     *
     * @return the operand value from an OperandType object.
     *
     */
    public static String getOperand( OperandType operand, String tab )
    {
        if( operand == null )
        {
            return "";
        }
        String value = operand.getValue();
        // Operands follow the same preserve rule as values. A null operand renders as "".
        if( !operand.getPreserve() )
        {
            if( _windows )
            {
                value = convertToWin( value );
            }
            else
            {
                value = convertToUnix( value );
            }
        }
        return value;
    }

    /**
     * Returns an XML string representing an OperandType object.
     *
     * @param operand The OperandType object.
     * @param tab The tab to add to the return string.
     *
     *@return An XML string representing an OperandType object.
     */
    public static String getOperandXml( OperandType operand, String tab )
    {
        String s = tab + "<operand value=\"" + escape( operand.getValue() ) + "\"";
        if( operand.getPreserve() )
        {
            s += " preserve=\"true\"/>" + _eol;
        }
        else
        {
            s += "/>" + _eol;
        }
        return s;
    }

    /**
     * Returns a native string representing an EchoType object.
     *
     * @param echo The EchoType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing an EchoType object.
     *
     */
    public static String getEcho( EchoType echo, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        RedirectType redirect = echo.getRedirect();
        String[] values = convertValues( echo.getValueArray(), echo.getMessage() );
        // With no message and no values, a bare "echo " line is still emitted.
        if( values.length < 1 )
        {
            buffer.append( tab ).append( "echo " );
        }
        else
        {
            for( int x = 0; x < values.length; x++ )
            {
                buffer.append( tab ).append( "echo " );
                if( _windows )
                {
                    // Parentheses are escaped with ^ so that an echo inside an if or else block
                    // does not end the block early.
                    values[ x ] =
                        replace( values[ x ], new String[]{
                                 "(", ")"}, new String[]{
                                 "^(", "^)"} );
                    buffer.append( values[ x ] );
                }
                else
                {
                    // The text is wrapped in double quotes on Unix, so any embedded double quotes
                    // must be backslash-escaped.
                    values[ x ] =
                        replace( values[ x ], new String[]{
                                 "\""}, new String[]{
                                 "\\\""} );
                    buffer.append( "\"" ).append( values[ x ] ).append( "\"" );
                }
                // When several echo lines go to one file without append, only the first line
                // truncates it. Later lines are forced to append so they do not overwrite earlier
                // lines. For three lines to out.txt, the output is one ">" followed by two ">>".
                if( redirect != null && x > 0 && !redirect.getAppend() )
                {
                    buffer.append( getRedirect( redirect, true ) );
                }
                else if( redirect != null )
                {
                    buffer.append( getRedirect( redirect ) );
                }
                // No line break follows the last echo line; the caller adds it.
                if( x != ( values.length - 1 ) )
                {
                    buffer.append( _eol );
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing an EchoType object.
     *
     * @param echo The EchoType object.
     * @param tab The tab to add to the string.
     *
     *@return an XML string representing an EchoType object.
     */
    public static String getEchoXml( EchoType echo, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<echo" );
        if( echo.getMessage() != null )
        {
            buffer.append( " message=\"" ).append( escape( echo.getMessage() ) ).append( "\"" );
        }
        ValueType[] values = echo.getValueArray();
        RedirectType redirect = echo.getRedirect();
        // The element is self-closing only when it has neither values nor a redirect.
        if( values.length <= 0 && redirect == null )
        {
            buffer.append( "/>" ).append( _eol );
        }
        else
        {
            buffer.append( ">" ).append( _eol );
            for( ValueType value : values )
            {
                buffer.append( tab ).append( "\t" ).append( getValueXml( value ) );
            }
            if( redirect != null )
            {
                buffer.append( tab ).append( "\t" ).append( getRedirectXml( redirect ) );
            }
            buffer.append( tab ).append( "</echo>" ).append( _eol );
        }

        return buffer.toString();
    }

    /**
     * Returns a native string representing a RedirectType object.
     *
     * @param redirect The RedirectType object.
     *
     *@return a native string representing a RedirectType object.
     */
    public static String getRedirect( RedirectType redirect )
    {
        return getRedirect( redirect, false );
    }

    /**
     * Returns a native string representing a RedirectType object.
     *
     * @param redirect The RedirectType object.
     * @param overrideAppend If <code>true</code> overrides the append setting of the RedirectType object.
     *
     *@return a native string representing a RedirectType object.
     */
    public static String getRedirect( RedirectType redirect, boolean overrideAppend )
    {
        String file = redirect.getFile();
        String fromstream = redirect.getFromstream();
        String tostream = redirect.getTostream();
        boolean append = redirect.getAppend();
        boolean tonull = redirect.getNull();

        String stream = "";
        boolean prepend = false;
        // A fromstream with a tostream becomes a duplication such as "2>&1 ". It is placed after
        // any file redirection, because the shell applies redirections left to right and stderr
        // must be joined after stdout already points at the file.
        if( fromstream != null )
        {
            stream += fromstream;
            if( tostream != null )
            {
                stream += ">&" + tostream + " ";
            }
            else
            {
                // A fromstream with no tostream names the stream the file redirection applies to.
                // It must come directly before ">", as in " 2>\"err.log\" ".
                prepend = true;
            }
        }
        // The result starts with a space and usually ends with one, so callers can append it
        // directly after a command.
        String s = " ";
        if( prepend )
        {
            s += stream;
        }

        // A file takes precedence over null; null is used only when no file is given. The file
        // path is converted to platform form.
        if( file != null )
        {
            if( _windows )
            {
                file = convertToWin( file );
            }
            else
            {
                file = convertToUnix( file );
            }
            if( append || overrideAppend )
            {
                s += ">>\"" + file + "\" ";
            }
            else
            {
                s += ">\"" + file + "\" ";
            }
        }
        else if( tonull )
        {
            if( _windows )
            {
                s += "> NUL ";
            }
            else
            {
                s += "> /dev/null ";
            }
        }
        if( !prepend )
        {
            s += stream;
        }

        return s;
    }

    /**
     * Returns an XML string representing a RedirectType object.
     *
     * @param redirect The RedirectType object.
     *
     *@return an XML string representing a RedirectType object.
     */
    public static String getRedirectXml( RedirectType redirect )
    {
        String s = "<redirect";
        if( redirect.getFile() != null )
        {
            s += " file=\"" + escape( redirect.getFile() ) + "\"";
        }
        if( redirect.getAppend() )
        {
            s += " append=\"true\"";
        }
        if( redirect.getTostream() != null )
        {
            s += " tostream=\"" + escape( redirect.getTostream() ) + "\"";
        }
        if( redirect.getFromstream() != null )
        {
            s += " fromstream=\"" + escape( redirect.getFromstream() ) + "\"";
        }
        if( redirect.getNull() )
        {
            s += " null=\"true\"";
        }
        s += "/>" + _eol;

        return s;
    }

    /**
     * Returns a native string representing a ShiftType object.
     *
     * @param shift The ShiftType object.
     * @param tab The tab to add to the string.
     *
     *@return  a native string representing a ShiftType object.
     */
    public static String getShift( ShiftType shift, String tab )
    {
        return tab + "shift";
    }

    /**
     * Returns an XML string representing a ShiftType object.
     *
     * @param shift The ShiftType object.
     * @param tab The tab to add to the string.
     *
     *@return an XML string representing a ShiftType object.
     */
    public static String getShiftXml( ShiftType shift, String tab )
    {
        return tab + "<shift/>" + _eol;
    }

    /**
     * Returns a native string representing an ExecType object.
     *
     * @param exec The ExecType object.
     * @param tab The tab to add to the string.
     *
     *@return a native string representing a ExecType object.
     */
    public static String getExec( ExecType exec, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        boolean background = false;
        boolean min = true;
        CmdType cmd = exec.getCmd();
        String start = "";
        String end = "";
        if( cmd != null )
        {
            if( _windows )
            {
                start = convertToWin( cmd.getStart() );
                end = convertToWin( cmd.getEnd() );
            }
            else
            {
                start = convertToUnix( cmd.getStart() );
                end = convertToUnix( cmd.getEnd() );
            }
            background = cmd.getBackground();
            min = cmd.getMin();
        }
        String preArgs = "";
        ParamsType param = exec.getPreParams();

        if( param != null )
        {
            // Parameters are converted and merged like echo values, then joined with single spaces
            // and no quoting.
            String[] values = convertValues( param.getValueArray(), null );
            for( int y = 0; y < values.length; y++ )
            {
                if( y == 0 )
                {
                    preArgs = values[ y ];
                }
                else
                {
                    preArgs += " " + values[ y ];
                }
            }
        }
        String postArgs = "";
        param = exec.getPostParams();
        if( param != null )
        {
            String[] values = convertValues( param.getValueArray(), null );
            for( int y = 0; y < values.length; y++ )
            {
                if( y == 0 )
                {
                    postArgs = values[ y ];
                }
                else
                {
                    postArgs += " " + values[ y ];
                }
            }
        }

        RedirectType redirect = exec.getRedirect();
        String redirectString = "";
        if( redirect != null )
        {
            redirectString = getRedirect( redirect );
        }

        buffer.append( tab );
        // cmd's start is used when the command runs in the background or minimized. min defaults
        // to true when there is no cmd element. The first quoted argument to start is the window
        // title, which is why the exec name is written there.
        if( _windows && ( background || min ) )
        {
            buffer.append( "start \"" ).append( exec.getName() ).append( "\"" );
            if( background )
            {
                buffer.append( " /B " );
            }
            if( min )
            {
                buffer.append( " /MIN " );
            }

            // A script launched through start needs its own cmd /c interpreter.
            if( "script".equalsIgnoreCase( exec.getType() ) )
            {
                buffer.append( " cmd /c " );
            }
        }

        if( start != null && !"".equals( start ) )
        {
            if( "script".equalsIgnoreCase( exec.getType() ) )
            {
                if( _windows )
                {
                    // A batch file invoked without call would not return to this script, so
                    // scripts are always invoked with call.
                    buffer.append( "call \"" ).append( start ).append( exec.getWinScriptExt() ).
                        append( "\"" );
                }
                else
                {
                    // cmd is non-null here, because start can only be non-empty when it was read
                    // from cmd. With source set, the script runs in the current shell with ". " so
                    // its variables remain afterwards.
                    if (cmd.getSource()) {
                        buffer.append( ". " );
                    }
                    buffer.append( start ).append( exec.getUnixScriptExt() );
                }
            }
            else
            {
                // The command line is assembled in the order start, pre-params, end, post-params,
                // redirect. For example, "app", "-v", "Main", "x" gives "app -v Main x".
                buffer.append( start );
            }
        }
        if( preArgs != null && !"".equals( preArgs ) )
        {
            buffer.append( " " ).append( preArgs );
        }

        if( end != null && !"".equals( end ) )
        {
            buffer.append( " " ).append( end );
        }

        if( postArgs != null && !"".equals( postArgs ) )
        {
            buffer.append( " " ).append( postArgs );
        }

        if( redirectString != null && !"".equals( redirectString ) )
        {
            buffer.append( " " ).append( redirectString );
        }

        // Unix backgrounding is a trailing "&", added after the redirect so it applies to the
        // whole command.
        if( !_windows && background )
        {
            buffer.append( " &" );
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing a ExecType object.
     *
     * @param exec The ExecType object.
     * @param tab The tab to add to the string.
     *
     *@return an XML string representing a ExecType object.
     */
    public static String getExecXml( ExecType exec, String tab )
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append( tab ).append( "<exec name=\"" ).append( escape( exec.getName() ) )
            .append( "\" type=\"" ).append( exec.getType() ).append( "\"" );
        if( exec.isSetWinScriptExt() )
        {
            buffer.append( " winScriptExt=\"" ).append( exec.getWinScriptExt() ).append( "\"" );
        }
        if( exec.isSetUnixScriptExt() )
        {
            buffer.append( " unixScriptExt=\"" ).append( exec.getUnixScriptExt() ).append( "\"" );
        }
        buffer.append( ">" ).append( _eol );

        CmdType cmd = exec.getCmd();
        if( cmd != null )
        {
            String start = cmd.getStart();
            String end = cmd.getEnd();
            buffer.append( tab ).append( "\t<cmd" );
            if( start != null )
            {
                buffer.append( " start=\"" ).append( escape( start ) ).append( "\"" );
            }
            if( end != null )
            {
                buffer.append( " end=\"" ).append( escape( end ) ).append( "\"" );
            }
            if( cmd.getBackground() )
            {
                buffer.append( " background=\"true\"" );
            }
            if( !cmd.getMin() )
            {
                buffer.append( " min=\"false\"" );
            }
            if( cmd.getSource() )
            {
                buffer.append( " source=\"true\"" );
            }
            buffer.append( "/>" ).append( _eol );
        }

        ParamsType param = exec.getPreParams();
        if( param != null )
        {
            buffer.append( tab ).append( "\t<params>" ).append( _eol );
            ValueType[] values = param.getValueArray();
            for( ValueType value : values )
            {
                buffer.append( tab ).append( "\t\t" ).append( getValueXml( value ) );
            }
            buffer.append( tab ).append( "\t</params>" ).append( _eol );
        }

        param = exec.getPostParams();
        if( param != null )
        {
            buffer.append( tab ).append( "\t<params type=\"post\">" ).append( _eol );
            ValueType[] values = param.getValueArray();
            for( ValueType value : values )
            {
                buffer.append( tab ).append( "\t\t" ).append( getValueXml( value ) );
            }
            buffer.append( tab ).append( "\t</params>" ).append( _eol );
        }

        RedirectType redirect = exec.getRedirect();
        if( redirect != null )
        {
            buffer.append( tab ).append( "\t" ).append( getRedirectXml( redirect ) );
        }
        buffer.append( tab ).append( "</exec>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns native string representing a FunctionType object.
     *
     * @param function The FunctionType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a FunctionType object.
     */
    public static String getFunction( FunctionType function, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        if( _windows )
        {
            buffer.append( tab ).append( ":" ).append( function.getName() ).append( _eol );
            buffer.append( getCommands( function, tab + "\t" ) );
            // GOTO :EOF is the batch return from a label subroutine that was entered with CALL.
            buffer.append( tab ).append( "GOTO :EOF" ).append( _eol );
        }
        else
        {
            buffer.append( tab ).append( function.getName() ).append( "()" ).append( _eol );
            buffer.append( tab ).append( "{" ).append( _eol );
            buffer.append( getCommands( function, tab + "\t" ) );
            buffer.append( tab ).append( "}" ).append( _eol );
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing a FunctionType object.
     *
     * @param function The FunctionType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a FunctionType object.
     */
    public static String getFunctionXml( FunctionType function, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<function name=\"" ).append( escape( function.getName() ) )
            .append( "\">" ).append( _eol );
        buffer.append( getCommandsXml( function, tab + "\t" ) );
        buffer.append( tab ).append( "</function>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns native string representing a CallType object.
     *
     * @param call The CallType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a CallType object.
     */
    public static String getCall( CallType call, String tab )
    {
        String s = tab;
        if( _windows )
        {
            // Windows functions are labels and must be called with "CALL :" so that control
            // returns afterwards. Unix functions are called by name.
            s += "CALL :" + call.getName();
            if( call.getArgs() != null )
            {
                s += " " + convertToWin( call.getArgs() );
            }

        }
        else
        {
            s += call.getName();
            if( call.getArgs() != null )
            {
                s += " " + convertToUnix( call.getArgs() );
            }
        }

        return s;
    }

    /**
     * Returns an XML string representing a CallType object.
     *
     * @param call The CallType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a CallType object.
     */
    public static String getCallXml( CallType call, String tab )
    {
        String s = tab + "<call name=\"" + escape( call.getName() ) + "\"";
        if( call.getArgs() != null )
        {
            s += " args=\"" + escape( call.getArgs() ) + "\"";
        }
        s += "/>" + _eol;

        return s;
    }

    /**
     * Returns native string representing a ForType object.
     *
     * @param fortype The ForType object.
     * @param tab The tab to add to the string.
     *
     * @return an native string representing a ForType object.
     */
    public static String getFor( ForType fortype, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "for " );
        DoType dotype = fortype.getDo();
        if( _windows )
        {
            // The Windows loop body runs as a labelled subroutine called once per item, so that it
            // can span several commands. The counter suffix gives each loop its own
            // labels.
            String name = "func" + ( _forCount++ );
            buffer.append( "%%" ).append( fortype.getVariable() ).append( " in (" )
                .append( convertToWin( fortype.getList() ) ).append( ") do CALL :" ).append( name )
                .append( " %%" ).append( fortype.getVariable() ).append( _eol );
            // This jump skips the subroutine body when execution falls through after the loop.
            buffer.append( tab ).append( "GOTO :end" ).append( name ).append( _eol );
            buffer.append( tab ).append( "\t:" ).append( name ).append( _eol );
            // The item arrives as %1 and is copied into an environment variable with the loop
            // variable's name, so the body can refer to it as a normal variable.
            buffer.append( tab ).append( "\tset " ).append( fortype.getVariable() ).append( "=%1" )
                .append( _eol );

            buffer.append( getCommands( dotype, tab + "\t" ) );
            buffer.append( tab ).append( "\tGOTO :EOF" ).append( _eol );
            // No line break follows the end label or "done"; the caller adds it.
            buffer.append( tab ).append( ":end" ).append( name );
        }
        else
        {
            buffer.append( fortype.getVariable() ).append( " in " )
                .append( convertToUnix( fortype.getList() ) ).append( " " ).append( _eol );
            buffer.append( tab ).append( "do" ).append( _eol );

            buffer.append( getCommands( dotype, tab + "\t" ) );

            buffer.append( tab ).append( "done" );
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing a ForType object.
     *
     * @param fortype The ForType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a ForType object.
     */
    public static String getForXml( ForType fortype, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<for variable=\"" ).append( escape( fortype.getVariable() ) )
            .append( "\" list=\"" ).append( escape( fortype.getList() ) ).append( "\">" )
            .append( _eol );
        buffer.append( tab ).append( "\t<do>" ).append( _eol );
        buffer.append( getCommandsXml( fortype.getDo(), tab + "\t\t" ) );
        buffer.append( tab ).append( "\t</do>" ).append( _eol );
        buffer.append( tab ).append( "</for>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns native string representing an ExitType object.
     *
     * @param exit The ExitType object.
     * @param tab The tab to add to the string.
     *
     * @return an native string representing an ExitType object.
     */
    public static String getExit( ExitType exit, String tab )
    {
        String exitString = "";

        // Unless the exit is hard, Windows leaves the script or subroutine with GOTO :EOF. A bare
        // exit would close the whole command interpreter.
        if( _windows && !exit.getHard() )
        {
            exitString = tab + "GOTO :EOF";
        }
        else
        {
            exitString = tab + "exit";
        }
        if( exit.isSetCode() )
        {
            exitString += " " + exit.getCode();
        }

        return exitString;
    }

    /**
     * Returns an XML string representing an ExitType object.
     *
     * @param exit The ExitType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing an ExitType object.
     */
    public static String getExitXml( ExitType exit, String tab )
    {
        String exitString = tab + "<exit";

        if( exit.getHard() )
        {
            exitString += " hard=\"true\"";
        }
        if( exit.isSetCode() )
        {
            exitString += " code=\"" + exit.getCode() + "\"";
        }
        exitString += "/>" + _eol;

        return exitString;
    }

    /**
     * Returns native string representing a PauseType object.
     *
     * @param pause the PauseType object.
     * @param tab The tab to add to the string.
     *
     * @return an native string representing a PauseType object.
     */
    public static String getPause( PauseType pause, String tab )
    {
        if( _windows )
        {
            return tab + "pause";
        }
        else
        {
            // The Unix pause waits for a line of input and stores it in _val, overwriting any
            // existing value.
            return tab + "read _val";
        }
    }

    /**
     * Returns an XML string representing a PauseType object.
     *
     * @param pause the PauseType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a PauseType object.
     */
    public static String getPauseXml( PauseType pause, String tab )
    {
        return tab + "<pause/>" + _eol;
    }

    /**
     * Returns native string representing a PipeType object.
     *
     * @param pipe the PipeType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a PipeType object.
     */
    public static String getPipe( PipeType pipe, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        // Each piped command receives the same tab, so a non-empty tab also appears after each " |
        // ".
        ScriptType[] commands = pipe.getCommandsArray();
        for( int x = 0; x < commands.length; x++ )
        {
            if( x == 0 )
            {
                buffer.append( getCommand( commands[ x ], tab ) );
            }
            else
            {
                buffer.append( " | " ).append( getCommand( commands[ x ], tab ) );
            }
        }
        return buffer.toString();
    }

    /**
     * Returns an XML string representing a PipeType object.
     *
     * @param pipe the PipeType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing an PipeType object.
     */
    public static String getPipeXml( PipeType pipe, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<pipe>" ).append( _eol );
        buffer.append( getCommandsXml( pipe, tab + "\t" ) );
        buffer.append( tab ).append( "</pipe>" ).append( _eol );
        return buffer.toString();
    }

    /**
     * Returns native string representing a PushdType object.
     *
     * @param pushd the PushdType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a PushdType object.
     */
    public static String getPushd( PushdType pushd, String tab )
    {
        if( _windows )
        {
            return tab + "pushd " + convertToWin( pushd.getPath() );
        }
        else
        {
            return tab + "pushd " + convertToUnix( pushd.getPath() );

        }
    }

    /**
     * Returns functions representing functions for the pushPop attribute of the Script object.
     *
     * @param tab The tab to add to each line.
     * @return functions representing functions for the pushPop attribute of the Script object.
     */
    public static String getPushPopFunctions( String tab )
    {
        StringBuffer buffer = new StringBuffer();

        // These helpers are emitted only for Unix, and getScript adds them only when the script
        // sets pushPop.
        if( !_windows )
        {
            // The emulated directory stack lives in variables _stack99, _stack98 and so on, and
            // grows downward from SP = BP = 100. For example, after two pushd calls SP is 98, with
            // the two previous directories in _stack99 and _stack98.
            buffer.append( tab ).append( "BP=100" ).append( _eol );
            buffer.append( tab ).append( "SP=$BP" ).append( _eol ).append( _eol );
            buffer.append( tab ).append( "pushd()" ).append( _eol );
            buffer.append( tab ).append( "{" ).append( _eol );
            // pushd with no argument is a no-op and does not push anything.
            buffer.append( tab ).append( "\tif [ -z \"$1\" ]" ).append( _eol );
            buffer.append( tab ).append( "\tthen" ).append( _eol );
            buffer.append( tab ).append( "\t\treturn" ).append( _eol );
            buffer.append( tab ).append( "\tfi" ).append( _eol ).append( _eol );
            buffer.append( tab ).append( "\tSP=`expr $SP - 1`" ).append( _eol );
            buffer.append( tab ).append( "\teval _stack$SP=`pwd`" ).append( _eol );
            buffer.append( tab ).append( "\tcd $1" ).append( _eol );
            buffer.append( tab ).append( "\treturn" ).append( _eol );
            buffer.append( tab ).append( "}" ).append( _eol ).append( _eol );
            buffer.append( tab ).append( "popd()" ).append( _eol );
            buffer.append( tab ).append( "{" ).append( _eol );
            // popd on an empty stack (SP equal to BP) returns without changing directory.
            buffer.append( tab ).append( "\tif [ $SP -eq $BP ]" ).append( _eol );
            buffer.append( tab ).append( "\tthen" ).append( _eol );
            buffer.append( tab ).append( "\t\treturn" ).append( _eol );
            buffer.append( tab ).append( "\tfi" ).append( _eol );
            buffer.append( tab ).append( "\teval cd \\${_stack$SP}" ).append( _eol );
            buffer.append( tab ).append( "\tSP=`expr $SP + 1`" ).append( _eol );
            buffer.append( tab ).append( "\treturn" ).append( _eol );
            buffer.append( tab ).append( "}" ).append( _eol ).append( _eol );
        }
        return buffer.toString();
    }

    /**
     * Returns an XML string representing a PushdType object.
     *
     * @param pushd the PushdType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing an PushdType object.
     */
    public static String getPushdXml( PushdType pushd, String tab )
    {
        return tab + "<pushd path=\"" + escape( pushd.getPath() ) + "\"/>" + _eol;
    }

    /**
     * Returns native string representing a PopdType object.
     *
     * @param popd the PopdType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a PopdType object.
     */
    public static String getPopd( PopdType popd, String tab )
    {
        return tab + "popd";
    }

    /**
     * Returns an XML string representing a PopdType object.
     *
     * @param popd the PopdType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing an PopdType object.
     */
    public static String getPopdXml( PopdType popd, String tab )
    {
        return tab + "<popd/>" + _eol;
    }

    /**
     * Returns native string representing a ParseArgsType object.
     *
     * @param parse the ParseArgsType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a ParseArgsType object.
     */
    public static String getParseArgs( ParseArgsType parse, String tab )
    {
        // Any type other than "namevalue", including null, is rendered as flag parsing.
        if( "namevalue".equalsIgnoreCase( parse.getType() ) )
        {
            return getNameValueParseArgs( parse, tab );
        }
        else
        {
            return getFlagParseArgs( parse, tab );
        }
    }

    /**
     * Returns a flag string representing a ParseArgsType object of type "flag".
     *
     * @param parse the ParseArgsType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a ParseArgsType object.
     */
    public static String getFlagParseArgs( ParseArgsType parse, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        ArgType[] args = parse.getArgArray();

        ArgType star = null;
        for( ArgType arg : args )
        {
            String name = arg.getName();
            if( name != null && !"".equals( name ) )
            {
                // Flag parsing sets a variable before the loop only when a non-empty default
                // exists. Names without a default stay unset until a switch sets them.
                String value = arg.getDefault();
                if( value != null && !"".equals( value ) )
                {
                    SetEnvType s = SetEnvType.Factory.newInstance();
                    s.setName( name );
                    ValueType v = s.addNewValue();
                    setContent( v, value );

                    buffer.append( getSetEnv( s, tab ) ).append( _eol );
                }
            }
            // The "*" arg is the catch-all. If several args use "*", the last one wins. It is
            // excluded from the per-switch tests below and emitted once as the default branch.
            if( "*".equals( arg.getSwitch() ) )
            {
                star = arg;
            }
        }

        if( _windows )
        {
            // Each command-line argument is passed separately to the :SET_PARAM subroutine. Inside
            // it the argument is %1, and the commands of a matching arg see it there.
            buffer.append( tab ).append( "for %%p in (%*) do call :SET_PARAM %%p" ).append( _eol );
            buffer.append( tab ).append( "GOTO :CMD_LINE_DONE" ).append( _eol );
            buffer.append( tab ).append( "\t:SET_PARAM" ).append( _eol );
            // %%~q strips surrounding quotes, so "-x" and -x match the same switch.
            buffer.append( tab ).append( "\tfor %%q in (%1) do set noQuotesParam=%%~q" )
                .append( _eol );

            args = parse.getArgArray();
            boolean opened = false;
            for( int x = 0; x < args.length; x++ )
            {
                if( !"*".equals( args[ x ].getSwitch() ) )
                {
                    if( opened )
                    {
                        // A closing ")" is emitted before every if except the first, which ends
                        // the previous if block. Each matched branch ends in GOTO :EOF, so only
                        // one branch runs per argument.
                        buffer.append( tab ).append( "\t)" ).append( _eol );
                    }
                    buffer.append( tab ).append( "\tif /i \"%noQuotesParam%\" == \"" )
                        .append( args[ x ].getSwitch() ).append( "\" (" ).append( _eol );
                    buffer.append( getCommands( args[ x ], tab + "\t\t" ) );
                    buffer.append( tab ).append( "\t\tGOTO :EOF" ).append( _eol );
                    opened = true;
                }
            }
            if( star != null )
            {
                // The else attaches only to the last if. Because every earlier matched branch has
                // already left with GOTO :EOF, reaching this else means no switch matched, so the
                // "*" arg or usage handles unknown arguments.
                buffer.append( tab ).append( opened ? "\t) else (" : "\t(" ).append( _eol );
                buffer.append( getCommands( star, tab + "\t\t" ) );
                opened = true;
            }
            else if( parse.getUsage() != null )
            {
                buffer.append( tab ).append( opened ? "\t) else (" : "\t(" ).append( _eol );
                buffer.append( tab ).append( "\t\tgoto usage" ).append( _eol );
                opened = true;
            }
            if( opened )
            {
                buffer.append( tab ).append( "\t)" ).append( _eol );
            }
            buffer.append( tab ).append( "\tGOTO :EOF" ).append( _eol );
            buffer.append( tab ).append( ":CMD_LINE_DONE" ).append( _eol );
        }
        else
        {
            // The Unix form loops over the positional parameters with case and shifts after every
            // argument. A switch whose commands consume a value must shift it themselves.
            buffer.append( tab ).append( "while [ $# -gt 0 ]" ).append( _eol );
            buffer.append( tab ).append( "do" ).append( _eol );
            buffer.append( tab ).append( "\tcase $1 in" ).append( _eol );

            args = parse.getArgArray();
            for( ArgType arg : args )
            {
                if( !"*".equals( arg.getSwitch() ) )
                {
                    buffer.append( tab ).append( "\t" ).append( arg.getSwitch() ).append( ")" )
                        .append( _eol );
                    buffer.append( getCommands( arg, tab + "\t\t" ) );
                    buffer.append( tab ).append( "\t\t;;" ).append( _eol );
                }
            }
            // With neither a "*" arg nor usage, unknown arguments match no case branch and are
            // skipped by the shift.
            if( star != null )
            {
                buffer.append( tab ).append( "\t*)" ).append( _eol );
                buffer.append( getCommands( star, tab + "\t\t" ) );
                buffer.append( tab ).append( "\t\t;;" ).append( _eol );
            }
            else if( parse.getUsage() != null )
            {
                buffer.append( tab ).append( "\t*)" ).append( _eol );
                buffer.append( tab ).append( "\t\tusage" ).append( _eol );
                buffer.append( tab ).append( "\t\t;;" ).append( _eol );
            }
            buffer.append( tab ).append( "\tesac" ).append( _eol );
            buffer.append( tab ).append( "\tshift" ).append( _eol );
            buffer.append( tab ).append( "done" ).append( _eol );
        }

        return buffer.toString();
    }

    /**
     * Returns a flag string representing a ParseArgsType object of type "namevalue".
     *
     * @param parse the ParseArgsType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a ParseArgsType object.
     */
    public static String getNameValueParseArgs( ParseArgsType parse, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        ArgType[] args = parse.getArgArray();

        ArgType star = null;
        for( ArgType arg : args )
        {
            String name = arg.getName();
            if( name != null && !"".equals( name ) )
            {
                // Unlike the flag form, every named arg gets an assignment, even without a
                // default. A name with no default is emitted as an empty assignment, which clears
                // any inherited value.
                SetEnvType s = SetEnvType.Factory.newInstance();
                s.setName( name );
                String value = arg.getDefault();
                if( value != null && !"".equals( value ) )
                {
                    ValueType v = s.addNewValue();
                    setContent( v, value );
                }
                buffer.append( getSetEnv( s, tab ) ).append( _eol );
            }
            if( "*".equals( arg.getSwitch() ) )
            {
                star = arg;
            }
        }

        if( _windows )
        {
            buffer.append( tab ).append( "for %%p in (%*) do call :SET_PARAM %%p" ).append( _eol );
            buffer.append( tab ).append( "GOTO :CMD_LINE_DONE" ).append( _eol );
            buffer.append( tab ).append( "\t:SET_PARAM" ).append( _eol );
            buffer.append( tab ).append( "\tfor %%q in (%1) do set noQuotesParam=%%~q" )
                .append( _eol );

            args = parse.getArgArray();
            boolean opened = false;
            for( int x = 0; x < args.length; x++ )
            {
                if( !"*".equals( args[ x ].getSwitch() ) )
                {
                    if( opened )
                    {
                        buffer.append( tab ).append( "\t)" ).append( _eol );
                    }
                    buffer.append( tab ).append( "\tif /i \"%noQuotesParam%\" == \"" )
                        .append( args[ x ].getSwitch() ).append( "\" (" ).append( _eol );
                    buffer.append( getCommands( args[ x ], tab + "\t\t" ) );
                    buffer.append( tab ).append( "\t\tGOTO :EOF" ).append( _eol );
                    opened = true;
                }
            }
            if( star != null )
            {
                buffer.append( tab ).append( opened ? "\t) else (" : "\t(" ).append( _eol );
                buffer.append( getCommands( star, tab + "\t\t" ) );
                opened = true;
            }
            else if( parse.getUsage() != null )
            {
                buffer.append( tab ).append( opened ? "\t) else (" : "\t(" ).append( _eol );
                buffer.append( tab ).append( "\t\tgoto usage" ).append( _eol );
                opened = true;
            }
            if( opened )
            {
                buffer.append( tab ).append( "\t)" ).append( _eol );
            }
            buffer.append( tab ).append( "\tGOTO :EOF" ).append( _eol );
            buffer.append( tab ).append( ":CMD_LINE_DONE" ).append( _eol );
        }
        else
        {
            buffer.append( tab ).append( "while [ $# -gt 0 ]" ).append( _eol );
            buffer.append( tab ).append( "do" ).append( _eol );
            buffer.append( tab ).append( "\tcase $1 in" ).append( _eol );

            args = parse.getArgArray();
            for( ArgType arg : args )
            {
                if( !"*".equals( arg.getSwitch() ) )
                {
                    buffer.append( tab ).append( "\t" ).append( arg.getSwitch() ).append( ")" )
                        .append( _eol );
                    buffer.append( getCommands( arg, tab + "\t\t" ) );
                    buffer.append( tab ).append( "\t\t;;" ).append( _eol );
                }
            }
            if( star != null )
            {
                buffer.append( tab ).append( "\t*)" ).append( _eol );
                buffer.append( getCommands( star, tab + "\t\t" ) );
                buffer.append( tab ).append( "\t\t;;" ).append( _eol );
            }
            else if( parse.getUsage() != null )
            {
                buffer.append( tab ).append( "\t*)" ).append( _eol );
                buffer.append( tab ).append( "\t\tusage" ).append( _eol );
                buffer.append( tab ).append( "\t\t;;" ).append( _eol );
            }
            buffer.append( tab ).append( "\tesac" ).append( _eol );
            buffer.append( tab ).append( "\tshift" ).append( _eol );
            buffer.append( tab ).append( "done" ).append( _eol );
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing a ParseArgsType object.
     *
     * @param parse the ParseArgsType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a ParseArgsType object.
     */
    public static String getParseArgsXml( ParseArgsType parse, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<parseargs" );
        // A flag type is the default, so only "namevalue" is written.
        if( "namevalue".equalsIgnoreCase( parse.getType() ) )
        {
            buffer.append( " type=\"" ).append( parse.getType() ).append( "\"" );
        }
        buffer.append( ">" ).append( _eol );
        if( parse.getUsage() != null )
        {
            buffer.append( getUsageXml( parse.getUsage(), tab + "\t" ) );
        }
        ArgType[] args = parse.getArgArray();
        for( ArgType arg : args )
        {
            buffer.append( tab ).append( "\t<arg name=\"" ).append( escape( arg.getName() ) )
                .append( "\" switch=\"" ).append( escape( arg.getSwitch() ) ).append( "\"" );
            String def = arg.getDefault();
            if( def != null && !"".equals( def ) )
            {
                buffer.append( " default=\"" ).append( escape( def ) ).append( "\">" )
                    .append( _eol );
            }
            else
            {
                buffer.append( ">" ).append( _eol );
            }
            buffer.append( getCommandsXml( arg, tab + "\t\t" ) );
            buffer.append( tab ).append( "\t</arg>" ).append( _eol );
        }
        buffer.append( tab ).append( "</parseargs>" ).append( _eol );
        return buffer.toString();
    }

    /**
     * Returns native string representing a UsageType object.
     *
     * @param usage the UsageType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a UsageType object.
     */
    public static String getUsage( UsageType usage, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        if( _windows )
        {
            // The Windows usage block is a label reached by "goto usage" from argument parsing.
            // The Unix form is a function called as "usage". Both end the script.
            buffer.append( tab ).append( ":usage" ).append( _eol );
        }
        else
        {
            buffer.append( tab ).append( "usage()" ).append( _eol );
            buffer.append( tab ).append( "{" ).append( _eol );
        }

        String[] values = convertValues( usage.getValueArray(), null );

        for( int x = 0; x < values.length; x++ )
        {
            if( _windows )
            {
                values[ x ] =
                    replace( values[ x ], new String[]{
                             "(", ")"}, new String[]{
                             "^(", "^)"} );
                buffer.append( tab ).append( "\techo " ).append( values[ x ] );
            }
            else
            {
                values[ x ] =
                    replace( values[ x ], new String[]{
                             "\""}, new String[]{
                             "\\\""} );
                buffer.append( tab ).append( "\techo \"" ).append( values[ x ] ).append( "\"" );
            }
            buffer.append( _eol );
        }

        if( _windows )
        {
            // EXIT here ends the command interpreter after the usage text. The GOTO :EOF after it
            // is never reached after EXIT.
            buffer.append( tab ).append( "\tEXIT" ).append( _eol );
            buffer.append( tab ).append( "GOTO :EOF" ).append( _eol );
        }
        else
        {
            buffer.append( tab ).append( "\texit" ).append( _eol );
            buffer.append( tab ).append( "}" ).append( _eol );
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing a UsageType object.
     *
     * @param usage the UsageType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing an UsageType object.
     */
    public static String getUsageXml( UsageType usage, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<usage>" ).append( _eol );

        ValueType[] values = usage.getValueArray();
        for( ValueType value : values )
        {
            buffer.append( tab ).append( "\t" ).append( getValueXml( value ) );
        }
        buffer.append( tab ).append( "</usage>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns native string representing a CommentType object.
     *
     * @param comment the CommentType object.
     * @param tab The tab to add to the string.
     *
     * @return an native string representing a commentType object.
     */
    public static String getComment( CommentType comment, String tab )
    {
        StringBuffer buffer = new StringBuffer();

        String[] values = convertValues( comment.getValueArray(), comment.getMessage() );
        for( int x = 0; x < values.length; x++ )
        {
            buffer.append( tab ).append( _comment ).append(
                                values[ x ] );
            // Comment lines are joined with _eol, with none after the last line.
            if( values.length > 1 && x < ( values.length - 1 ) )
            {
                buffer.append( _eol );
            }
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing a CommentType object.
     *
     * @param comment the CommentType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing an CommentType object.
     */
    public static String getCommentXml( CommentType comment, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<comment" );
        if( comment.getMessage() != null )
        {
            buffer.append( " message=\"" ).append( escape( comment.getMessage() ) ).append(
                                "\"" );
        }
        ValueType[] values = comment.getValueArray();
        if( values.length > 0 )
        {
            buffer.append( ">" ).append( _eol );
            for( ValueType value : values )
            {
                buffer.append( tab ).append( "\t" ).append( getValueXml( value ) );
            }
            buffer.append( tab ).append( "</comment>" ).append( _eol );
        }
        else
        {
            buffer.append( "/>" ).append( _eol );
        }

        return buffer.toString();
    }

    /**
     * Returns an empty string representing a marker.
     *
     * @param marker the MarkerType object.
     * @param tab The tab to add to the string.
     *
     * @return an empty string representing a markerType object.
     */
    public static String getMarker( MarkerType marker, String tab )
    {
        // Markers exist only in the XML form, so getScript drops them; getMarkerXml keeps them.
        return "";
    }

    /**
     * Returns an XML string representing a MarkerType object.
     *
     * @param marker the MarkerType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing an MarkerType object.
     */
    public static String getMarkerXml( MarkerType marker, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<marker name=\"" ).append( escape( marker.getName() ) )
            .append( "\" type=\"" ).append( marker.getType() ).append( "\"" );
        String action = marker.getAction();
        if( action != null && !"".equals( action ) )
        {
            buffer.append( " action=\"" ).append( action ).append( "\"" );
        }
        if( marker.getMerge() )
        {
            buffer.append( " merge=\"true\"" );
        }
        buffer.append( "/>" ).append( _eol );

        return buffer.toString();
    }

    /**
     * Returns a native string representing a TrapType object.
     *
     * @param trap the TrapType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a TrapType object.
     */
    public static String getTrap( TrapType trap, String tab )
    {
        if( _windows )
        {
            // Windows has no trap equivalent. The empty result makes getScript drop the command
            // entirely.
            return "";
        }
        else
        {
            // The trap body is rendered without indentation, so the command text inside the quotes
            // is not indented. Every command is followed by _eol.
            String commands = getCommands( trap, "" );
            // Exactly one trailing newline is removed so the closing quote sits on the last
            // command's line. Multi-line bodies keep their inner line breaks inside the quotes.
            if( commands.endsWith( "\n" ) )
            {
                commands = commands.substring( 0, commands.length() - 1 );
            }
            
            // The single quotes keep the commands from being expanded until the trap fires. The
            // returned text already ends with _eol.
            return tab + "trap " + "'" + commands + "' " + trap.getSignal() + _eol;
        }
    }

    /**
     * Returns an XML string representing a TrapType object.
     *
     * @param trap the TrapType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a TrapType object.
     */
    public static String getTrapXml( TrapType trap, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append( tab ).append( "<trap signal=\"" ).append( trap.getSignal() ).append(
                        "\">" ).append( _eol );
        buffer.append( getCommandsXml( trap, tab + "\t" ) );
        buffer.append( tab ).append( "</trap>" ).append( _eol );
        return buffer.toString();
    }

    /**
     * Returns a native string representing a BlockInserType object.
     *
     * @param blockinsert the BlockInsertType object.
     * @param tab The tab to add to the string.
     *
     * @return a native string representing a BlockInsertType object.
     */
    public static String getBlockInsert( BlockInsertType blockinsert, String tab )
    {
        String os = blockinsert.getOs();
        // Only the exact, case-sensitive values "win" and "unix" restrict the block to one
        // platform. Any other os value, or null, includes the block on both.
        if( "win".equals( os ) || "unix".equals( os ))
        {
            if ( ( "win".equals( os ) && _windows ) || ( "unix".equals( os ) && !_windows ) )
            {
                return getCommands( blockinsert, tab );
            }
            else
            {
                return "";
            }
        }
        return getCommands( blockinsert, tab );
    }

    /**
     * Returns an XML string representing a BlockInsertType object.
     *
     * @param blockinsert the BlockInsertType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a BlockInsertType object.
     */
    public static String getBlockInsertXml( BlockInsertType blockinsert, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        if( blockinsert.getOs() != null && !"".equals( blockinsert.getOs() ) )
        {
            buffer.append( tab ).append( "<blockinsert name=\"" ).append(
                                escape( blockinsert.getName() ) ).append( "\" os=\"" )
                .append( blockinsert.getOs() ).append( "\">" ).append( _eol );
        }
        else
        {
            buffer.append( tab ).append( "<blockinsert name=\"" ).append(
                                escape( blockinsert.getName() ) ).append( "\">" )
                .append( _eol );
        }
        buffer.append( getCommandsXml( blockinsert, tab + "\t" ) );
        buffer.append( tab ).append( "</blockinsert>" ).append( _eol );
        return buffer.toString();
    }

    /**
     * Returns a string representing a CommandsType object.
     *
     * @param cmds the CommandsType object.
     * @param tab The tab to add to the string.
     *
     * @return a string representing an CommandsType object.
     */
    public static String getCommands( CommandsType cmds, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        ScriptType[] commands = cmds.getCommandsArray();

        for( ScriptType command : commands )
        {
            // Every command is followed by _eol, even an empty one, so a block's text always ends
            // with a line break. Callers such as getIf and getFunction rely on this before their
            // closing lines.
            buffer.append( getCommand( command, tab ) ).append( _eol );
        }

        return buffer.toString();
    }

    /**
     * Returns an XML string representing a CommandsType object.
     *
     * @param cmds the CommandsType object.
     * @param tab The tab to add to the string.
     *
     * @return an XML string representing a CommandsType object.
     */
    public static String getCommandsXml( CommandsType cmds, String tab )
    {
        StringBuffer buffer = new StringBuffer();
        ScriptType[] commands = cmds.getCommandsArray();

        for( ScriptType command : commands )
        {
            buffer.append( getCommandXml( command, tab ) );
        }
        return buffer.toString();
    }

    /**
     * Converts an array of ValueType objects to an array of strings, appending
     * values marked mergeprev to the previous string.
     *
     * @param values array of ValueType objects.
     * @param value optional leading value, may be <code>null</code>.
     *
     * @return an array of strings.
     */
    public static String[] convertValues( ValueType[] values, String value )
    {
        ArrayList< String > list = new ArrayList< String >();
        // The message, when present, is always the first entry and goes through the same platform
        // conversion as the values.
        if( value != null )
        {
            ValueType v = ValueType.Factory.newInstance();
            setContent( v, value );
            list.add( getValue( v ) );
        }
        // A mergeprev value is glued onto the previous entry without a separator. For example,
        // message "Usage:", then "a" and "b" (mergeprev), gives ["Usage:", "ab"]. A mergeprev
        // value with nothing before it starts its own entry.
        for( ValueType v : values )
        {
            String s = getValue( v );
            if( v.getMergeprev() && list.size() > 0 )
            {
                list.set( list.size() - 1, list.get( list.size() - 1 ) + s );
            }
            else
            {
                list.add( s );
            }
        }

        return list.toArray( new String[ list.size() ] );
    }

    /**
     * Converts a string buffer to an Unix string buffer.
     *
     * @param buffer string to convert.
     * @return converted string buffer.
     */
    public static String convertToUnix( String buffer )
    {
        if( buffer == null )
        {
            return null;
        }
        if( "".equals( buffer ) )
        {
            return "";
        }

        // Every backslash becomes a slash, not only path separators. Values that must keep
        // backslashes need preserve set so getValue skips this conversion.
        String s = replace( buffer, "\\", "/" );

        // First handle command line parameters because convertVars will erroneously
        // treat %x% as a variable similar to %x%-var value-other%x% which is probably
        // a value surrounded by two command line parameters
        s = convertCmdLineVars( s, "%", "$" );

        // Worked example: "%HOME_DIR%\bin\%1" becomes "%HOME_DIR%/bin/%1" after slash replacement,
        // then "%HOME_DIR%/bin/$1", then "${HOME_DIR}/bin/$1".
        return convertVars( s, "%", "%", "${", "}" );
    }

    /**
     * Converts a string buffer to a Windows string buffer.
     *
     * @param buffer string to convert.
     * @return converted string buffer.
     */
    public static String convertToWin( String buffer )
    {
        if( buffer == null )
        {
            return null;
        }
        if( "".equals( buffer ) )
        {
            return "";
        }

        // Every slash becomes a backslash, including slashes in URLs or switches such as "/B".
        // Such values need preserve set.
        String s = replace( buffer, "/", "\\" );

        // First handle command line parameters, then variables
        s = convertCmdLineVars( s, "$", "%" );

        return convertVars( s, "${", "}", "%", "%" );
    }

    /**
     * Replaces all occurances of a string in a buffer with a given string.
     *
     * @param s string buffer representing the source.
     * @param find finds strings matching this string.
     * @param replace the replacement string.
     */
    public static String replace( String s, String find, String replace )
    {
        StringBuffer buffer = new StringBuffer( s );
        for( int i = 0;
             ( i = buffer.indexOf( find, i ) ) > -1;
             i += replace.length() )
        {
            buffer.replace( i, i + find.length(), replace );
        }
        return buffer.toString();
    }

    /**
     * Replaces all occurances of a strings in a buffer with a given strings.
     *
     * @param s string buffer representing the source.
     * @param find finds strings matching this string.
     * @param replace the replacement strings.
     */
    public static String replace( String s, String[] find, String[] replace )
    {
        String buf = s;

        // The pairs are applied in order, each on the output of the previous one, and replace must
        // be at least as long as find. A later find can match text inserted by an earlier
        // replacement.
        for( int x = 0; x < find.length; x++ )
        {
            buf = replace( buf, find[ x ], replace[ x ] );
        }

        return buf;
    }

    /**
     * Converts an environment variable to a system environment variable.
     *
     * @param var the name of the variable to convert.
     * @param start the delimiter, at the start of a string, to convert.
     * @param end the delimiter, at the end of a string, to convert.
     * @param rstart the replacement delimiter for <code>start</code>.
     * @param rend the replacement delimiter for <code>end</code>.
     *
     * @return converted variable name, indicated by rstart and rend.
     */
    public static String convertVars( String var, String start, String end, String rstart,
                                      String rend )
    {
        int first = var.indexOf( start );
        if( first == -1 )
        {
            return var;
        }
        // The closing delimiter is searched from first + 1 so that when start and end are both
        // "%", the opening sign is not taken as its own closer.
        int second = var.indexOf( end, first + 1 );
        if( second == -1 )
        {
            // An opening delimiter with no closer leaves the rest of the string untouched. For
            // example, "%A%;%B" becomes "${A};%B".
            return var;
        }

        String stringstart = var.substring( 0, first );
        String sub = rstart + var.substring( first + start.length(), second ) + rend;
        String tmpstr = var.substring( second + end.length(), var.length() );
        if( tmpstr.indexOf( start ) == -1 )
        {
            stringstart += sub + tmpstr;
        }
        else
        {
            // Recursion handles each later pair in turn. "%A%:%B%" becomes "${A}:" plus the
            // conversion of ":%B%", which gives "${A}:${B}".
            stringstart += sub + convertVars( tmpstr, start, end, rstart, rend );
        }

        return stringstart;
    }

    /**
     * Converts command line parameters to the target form.
     *
     * @param var the string to convert.
     * @param start the delimiter to convert.
     * @param rstart the replacement delimiter for <code>start</code>, followed by a single digit.
     *
     * @return the converted string.
     */
    public static String convertCmdLineVars( String var, String start, String rstart )
    {
        int index = var.indexOf( start );
        // A delimiter as the last character cannot start a parameter, so the string is returned
        // unchanged. This check also means index + 2 never exceeds the length at the substring
        // below.
        if( index == -1 || ( ( index + 1 ) == var.length() ) )
        {
            return var;
        }

        String stringstart = var.substring( 0, index );
        try
        {
            // Only the single character after the delimiter is taken as the parameter index. "%10"
            // therefore becomes "$1" followed by a literal "0", and "%*" becomes "$*". Any
            // non-digit other than "*" throws NumberFormatException and is handled by the fallback
            // below.
            String s = var.substring( index + 1, index + 2 );
            if( !"*".equals( s ) )
            {
                Integer.parseInt( s );
            }

            stringstart += rstart + s + convertCmdLineVars( var.substring( index + 2 ), start,
                                                            rstart );

            return stringstart;
        }
        catch( IndexOutOfBoundsException e )
        {
            // There must be no value following the parameter
        }
        catch( NumberFormatException nfe )
        {
            // Parsing error, convert as normal
        }
        // Fallback path: the delimiter is not a parameter, so it is kept as written and scanning
        // resumes one character later. "%WL%/x/%1" becomes "%WL%/x/$1", which leaves "%WL%" intact
        // for convertVars.
        stringstart += start + convertCmdLineVars( var.substring( index + 1 ), start, rstart );

        return stringstart;
    }

    /**
     * Replaces the content at the cursor of a xml object.
     *
     * @param obj xml object to reset the cursor on.
     * @param content the content to replace at the cursor.
     */
    public static void setContent( XmlObject obj, String content )
    {
        // The whole text content of the element is replaced. The cursor is disposed right away to
        // release its XmlBeans resources.
        XmlCursor cursor = obj.newCursor();
        cursor.setTextValue( content );
        cursor.dispose();
    }

    /**
     * Returns the content at the cursor of a xml object.
     *
     * @param obj xml object to reset the cursor on.
     * @return the content at the cursor of a xml object.
     */
    public static String getContent( XmlObject obj )
    {
        XmlCursor cursor = obj.newCursor();
        String content = cursor.getTextValue();
        cursor.dispose();
        return content;
    }

    /**
     * Escapes the characters of a string buffer so it is XML conformant.
     *
     * @param s string buffer representing the soruce and the string to return.
     * @return An XML conformant string.
     */
    public static String escape( String s )
    {
        // null maps to null; every other string is copied with the five XML special characters
        // replaced. For example, a<b & 'c' becomes a&lt;b &amp; &#039;c&#039;.
        if( s == null )
        {
            return null;
        }
        StringBuilder result = new StringBuilder();
        StringCharacterIterator iterator = new StringCharacterIterator( s );
        for( char character = iterator.current();
             character != CharacterIterator.DONE;
             character = iterator.next() )
        {
            if( character == '<' )
            {
                result.append( "&lt;" );
            }
            else if( character == '>' )
            {
                result.append( "&gt;" );
            }
            else if( character == '\"' )
            {
                result.append( "&quot;" );
            }
            else if( character == '\'' )
            {
                result.append( "&#039;" );
            }
            else if( character == '&' )
            {
                result.append( "&amp;" );
            }
            else
            {
                result.append( character );
            }
        }
        return result.toString();
    }
}

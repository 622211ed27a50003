/*
 * Turns start-script XML into XmlBeans Script objects by acting as its own SAX handler. Each
 * constructor runs a full parse, after which getContainer holds one Script per script element, in
 * document order. For each start tag, startElement maps the tag name to an index in SCRIPT_TYPES,
 * and a parseXxx method builds and validates the typed object from the tag's attributes.
 * addCurrentElement then attaches that object to the script, to a slot of its parent, or to its
 * parent's commands list. Elements that may hold children are pushed on a stack that endElement
 * pops and checks, so the top of the stack is always the open parent.
 */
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
import com.oracle.cie.domain.xml.startscripts.ValueHolderType;
import com.oracle.cie.domain.xml.startscripts.ValueType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * State fields are filled during the parse run by a constructor, and nothing in the class clears
 * _container afterwards.
 */
public class StartScriptParser extends DefaultHandler {
	
	/**
	 * Records FINE-level details of factory and reflection failures, and the SEVERE report from
	 * createXmlObject.
	 */
	protected static final Logger s_logger
		= Logger.getLogger(StartScriptParser.class.getName());
	
	/**
	 * Element names the parser recognises. Each name's position is the id used by the *_TYPE
	 * constants below, so the array order and the constants must change together. For example,
	 * "if" sits at index 7, matching IF_TYPE.
	 */
	public final static String[] SCRIPT_TYPES = {
		"script","value","redirect","setenv","exec","cmd","params",
		"if","test","operand","then","else","for","do","parseargs","usage","arg",
		"pushd","popd","echo","shift","pipe","function","call",
		"exit","comment","pause","scripts","marker","trap","blockinsert"};

	/**
	 * The script element becomes a Script kept in _script, not a stack entry, so no object is ever
	 * given this id through setId.
	 */
	public final static int SCRIPT_TYPE=0;
	public final static int VALUE_TYPE=1;
	public final static int REDIRECT_TYPE=2;
	public final static int SETENV_TYPE=3;
	public final static int EXEC_TYPE=4;
	public final static int CMD_TYPE=5;
	public final static int PARAMS_TYPE=6;
	public final static int IF_TYPE=7;
	public final static int TEST_TYPE=8;
	public final static int OPERAND_TYPE=9;
	public final static int THEN_TYPE=10;
	public final static int ELSE_TYPE=11;
	public final static int FOR_TYPE=12;
	public final static int DO_TYPE=13;
	public final static int PARSEARGS_TYPE=14;
	public final static int USAGE_TYPE=15;
	public final static int ARG_TYPE=16;
	public final static int PUSHD_TYPE=17;
	public final static int POPD_TYPE=18;
	public final static int ECHO_TYPE=19;
	public final static int SHIFT_TYPE=20;
	public final static int PIPE_TYPE=21;
	public final static int FUNCTION_TYPE=22;
	public final static int CALL_TYPE=23;
	public final static int EXIT_TYPE=24;
	public final static int COMMENT_TYPE=25;
	public final static int PAUSE_TYPE=26;
	/**
	 * A wrapper element that parseType accepts and otherwise ignores, so several script elements
	 * can follow each other under one root.
	 */
	public final static int SCRIPTS_TYPE=27;
	public final static int MARKER_TYPE=28;
	public final static int TRAP_TYPE=29;
	public final static int BLOCK_INSERT_TYPE=30;

	/**
	 * Receives each Script as soon as its start tag is seen; the script's children are added to
	 * the same object afterwards.
	 */
	private StartScriptContainer _container = new StartScriptContainer();
	// Hold the script types in memory
	private Script _script;

	// The current element in the script (e.g. value, exec, redirect)
	private ScriptType _currentElement;
	// Maintain a stack of nested types
	private ScriptStateStack _stack = new ScriptStateStack();
	
	/**
	 * Parses the whole file while the handler is being built. A malformed or rejected document
	 * surfaces as a SAXException from the constructor, and no instance is returned.
	 */
	public StartScriptParser(File file)
			throws SAXException, ParserConfigurationException, IOException {
		SAXParserFactory factory = newParserFactory();
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse(file,this);
	}
	
	/**
	 * Same flow as the File constructor, reading the document from the given stream.
	 */
	public StartScriptParser(InputStream is)
			throws SAXException, ParserConfigurationException, IOException {
		SAXParserFactory factory = newParserFactory();
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse(is, this);
	}

	/**
	 * Same flow as the File constructor, for a caller-built SAX InputSource.
	 */
	public StartScriptParser(InputSource is)
			throws SAXException, ParserConfigurationException, IOException {
		SAXParserFactory factory = newParserFactory();
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse(is, this);
	}

	/**
	 * Builds the SAX factory used by all three constructors, with external general entities,
	 * external parameter entities and external DTD loading switched off. If the parser
	 * implementation rejects a feature, the exception is logged at FINE and the remaining features
	 * in the try block are skipped. The factory is still returned in that case.
	 */
	private static SAXParserFactory newParserFactory() {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Keep external entities and DTDs from being resolved
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException | SAXException e) {
			s_logger.log(Level.FINE, e.getMessage(), e);
		}
		return factory;
	}

	/**
	 * Meaningful only after construction, since the parse runs inside the constructor.
	 */
	public StartScriptContainer getContainer() {
		return _container;
	}

	/**
	 * Resolves the element name and dispatches to parseType. The local name is empty when the
	 * parser is not namespace aware, which is the factory default, so the qualified name is used
	 * instead. Any tag missing from SCRIPT_TYPES stops the parse with a SAXException.
	 */
	@Override
	public void startElement(String namespaceURI,
	                         String lName,
	                         String qName, // qualified name
	                         Attributes attrs)
					throws SAXException {
		String eName = lName; // element name
		if ("".equals(eName)) eName = qName; // namespaceAware = false
		
		// A linear lookup; -1 means the tag is not a recognised element.
		int type = getType(eName);
		if ( type < 0 )
			throw new SAXException("Unknown element encountered \"" + eName + "\".");
		
		parseType(type, attrs);
	}
	
	/**
	 * Closes an element. For types that parseType pushed, it pops the stack and checks that the
	 * popped object carries the same id, raising an error that names the element found on the
	 * stack when they differ. Ending a script clears _script so that the next script element under
	 * a scripts wrapper is accepted.
	 */
	@Override
	public void endElement(String namespaceURI,
	                       String sName, // simple name
	                       String qName) throws SAXException
	{
		String eName = sName; // element name
		if ("".equals(eName)) eName = qName;
		
		int type = getType(eName);
		if ( type < 0 )
			throw new SAXException("Unknown closing element encountered \"" + eName + "\".");
		
		// parseType pushed only the types listed in hasNestedType, so only those are popped here.
		// Leaf elements such as value or operand leave the stack untouched.
		if ( hasNestedType(type) ) {
			ScriptType s = _stack.pop();
			if ( s.getId() != type )
				throw new SAXException("Element \"" + SCRIPT_TYPES[s.getId()] + "\" was never closed.");
			// The script's parseargs slot gets the filled element, whose children were attached
			// to the copy in the commands list.
			if ( type==PARSEARGS_TYPE && _script != null )
				_script.setParseargs((ParseArgsType) s);
		}
		
		// Clearing _script ends the scope in which addCurrentElement accepts children, and lets
		// parseType accept another script start tag.
		if ( type==SCRIPT_TYPE) 
			_script = null;
	}
	
	/**
	 * Appends text to the most recently started element, which stays _currentElement even after
	 * its end tag until another element starts. SAX may deliver one text node in several chunks,
	 * so existing text is extended rather than replaced; for example, the chunks "JAVA_" and
	 * "HOME" yield "JAVA_HOME". Chunks made only of whitespace are dropped, which keeps the
	 * indentation between tags out of the values.
	 */
	@Override
	public void characters(char buf [], int offset, int len) throws SAXException {
		// Null until the first element other than script or scripts starts, so text seen before
		// that is ignored.
		if ( _currentElement != null ) {
			String newString = new String(buf, offset, len);
			if ( !"".equals(newString.trim()) ) {
				// The cursor reads and writes the element's text value, and it is disposed after
				// each use.
				XmlCursor cursor = _currentElement.newCursor();
				String content = cursor.getTextValue();
				// A null text value and an empty one both take the else branch, so the first chunk
				// becomes the whole value.
				if ( content!=null && !"".equals(content) )
					cursor.setTextValue(content+newString);
				else
					cursor.setTextValue(newString);
				cursor.dispose();
			}
		}
	}
	
	/**
	 * Links the freshly parsed _currentElement into the tree, then points _currentElement at the
	 * instance read back from the parent, so text and children from later callbacks land on that
	 * instance. Functions go to the script's function list and slot-bound types go to their parent
	 * through setNestedType. Everything else goes to the commands list of the open stack top, or
	 * of the script when no parent is open. parseType calls this for every type except script and
	 * scripts, after creating the object.
	 */
	private void addCurrentElement(int type) throws SAXException {
		// Every element other than scripts must appear inside a script element, and _script is
		// null outside one.
		if ( _script == null )
			throw new SAXException("All script elements must be defined with the \""+SCRIPT_TYPES[SCRIPT_TYPE]+"\" parent element.");
		// Marks the script as containing a pushd anywhere inside it. The pushd element itself is
		// still added to a commands list below.
		if ( type==PUSHD_TYPE )
			_script.setPushPop(true);
		// A parseargs element is stored in the script's dedicated slot here. Because it is neither
		// a function nor a slot type, it then also falls through to the commands branches below.
		if ( type==PARSEARGS_TYPE ) {
			// Allows at most one parseargs per script: the first one fills the slot, so a second
			// one finds it non-null.
			if ( _script.getParseargs() != null )
				throw new SAXException("Only one \""+SCRIPT_TYPES[PARSEARGS_TYPE]+"\" type element may be defined per script.");
			_script.setParseargs((ParseArgsType) _currentElement);
			// Reading the slot back makes _currentElement the script's own parseargs object before
			// that object is appended to the commands.
			_currentElement = _script.getParseargs();
		}
		// Functions are always attached to the script's function list, never to a commands list,
		// even when the tag appears inside an open parent.
		if ( type==FUNCTION_TYPE ) {
			// Rebuilds the array with the new function appended. For example, two existing
			// functions become three, and the new one is read back at index 2.
			ArrayList<FunctionType> list = new ArrayList(Arrays.asList(_script.getFunctionArray()));
			list.add((FunctionType) _currentElement);
			_script.setFunctionArray(list.toArray(new FunctionType[list.size()]));				
			_currentElement = _script.getFunctionArray(_script.sizeOfFunctionArray()-1);
		}
		else if ( isNestedType(type) ) {
			// Slot types such as test or cmd need an open parent to attach to; directly under
			// script the stack is empty.
			if ( _stack.isEmpty() )
				throw new SAXException("Element \""+SCRIPT_TYPES[type] + "\" under \"" + SCRIPT_TYPES[SCRIPT_TYPE] + "\" element unexpected.");
			// The top of the stack is the parent that setNestedType checks against.
			setNestedType(type, _stack.get());
		}
		else if ( !_stack.isEmpty() ) {
			// Other elements inside an open parent go into that parent's commands list, which
			// requires the parent to be a CommandsType; any other parent rejects them with a
			// SAXException.
			ScriptType last = _stack.get();
			if ( !( last instanceof CommandsType) )
				throw new SAXException("Element \""+SCRIPT_TYPES[type] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			// Same append pattern as for functions: copy the array into a list, add at the end,
			// set the whole array back, then read index size-1.
			ArrayList<ScriptType> list = new ArrayList(Arrays.asList(((CommandsType)last).getCommandsArray()));
			list.add(_currentElement);
			((CommandsType)last).setCommandsArray(list.toArray(new ScriptType[list.size()]));				
			_currentElement = ((CommandsType)last).getCommandsArray(((CommandsType)last).sizeOfCommandsArray()-1);
		}
		else {			
			// With no open parent, the element is a top-level command of the script, kept in
			// document order.
			ArrayList<ScriptType> list = new ArrayList(Arrays.asList(_script.getCommandsArray()));
			list.add(_currentElement);
			_script.setCommandsArray(list.toArray(new ScriptType[list.size()]));				
			_currentElement = _script.getCommandsArray(_script.sizeOfCommandsArray()-1);
		}		
	}
	
	/**
	 * Types that live in a dedicated slot or typed list of their parent rather than in a commands
	 * list; setNestedType decides which parent each may have.
	 */
	private boolean isNestedType(int type) {
		return 
			type==VALUE_TYPE || type==CMD_TYPE || 
			type==PARAMS_TYPE || type==REDIRECT_TYPE || 
			type==TEST_TYPE ||
			type==THEN_TYPE || type==ELSE_TYPE || 
			type==DO_TYPE || type==USAGE_TYPE || 
			type==OPERAND_TYPE || type==ARG_TYPE;
	}
	
	/**
	 * Types that stay open as parents while their children are parsed: parseType pushes them and
	 * endElement pops them. The two sets overlap. Params, test, then, else, do, usage and arg are
	 * both slot-bound and parents, while value, cmd, redirect and operand are slot-bound leaves.
	 */
	private boolean hasNestedType(int type) {
		return
			type==SETENV_TYPE || type==EXEC_TYPE || type==PARAMS_TYPE ||
			type==IF_TYPE || type==ECHO_TYPE || type==PIPE_TYPE || 
			type==FUNCTION_TYPE || type==THEN_TYPE || type==TEST_TYPE ||
			type==ELSE_TYPE || type==FOR_TYPE || type==DO_TYPE ||
			type==PARSEARGS_TYPE || type==USAGE_TYPE || type==ARG_TYPE ||
			type==COMMENT_TYPE || type==TRAP_TYPE || type==BLOCK_INSERT_TYPE;
	}
	
	/**
	 * Returns the element name's index in SCRIPT_TYPES, matched case-sensitively, or -1. For
	 * example, "echo" gives 19 and "Echo" gives -1.
	 */
	private int getType(String element) {
		for ( int x=0; x<SCRIPT_TYPES.length; x++ ) {
			if ( SCRIPT_TYPES[x].equals(element) )
				return x;
		}

		return -1;
	}
	
	/**
	 * Checks that _currentElement may sit under the open parent last, then stores it there. Parent
	 * checks compare the ids set by the parseXxx methods, except for value, which accepts any
	 * parent implementing ValueHolderType. Single slots are filled through a setter, while value,
	 * arg and operand are appended to arrays, so several of them may appear under one parent.
	 * After storing, _currentElement is read back from the parent, as in addCurrentElement.
	 */
	private void setNestedType(int type, ScriptType last) throws SAXException {
		if ( type == VALUE_TYPE ) {
			if ( !(last instanceof ValueHolderType ) )
				throw new SAXException("Element \""+SCRIPT_TYPES[VALUE_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			ArrayList<ValueType> list = new ArrayList(Arrays.asList(((ValueHolderType)last).getValueArray()));
			list.add((ValueType)_currentElement);
			((ValueHolderType)last).setValueArray(list.toArray(new ValueType[list.size()]));				
			_currentElement = ((ValueHolderType)last).getValueArray(((ValueHolderType)last).sizeOfValueArray()-1);
		}
		else if ( type == REDIRECT_TYPE ) {
			// Redirects are accepted only under echo or exec, the two types with a redirect slot
			// here.
			if ( last.getId()!=ECHO_TYPE && last.getId()!=EXEC_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[REDIRECT_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			if ( last.getId()==ECHO_TYPE ) {
				((EchoType)last).setRedirect((RedirectType)_currentElement);
				_currentElement = ((EchoType)last).getRedirect();
			}
			else
			if ( last.getId()==EXEC_TYPE ) {
				((ExecType)last).setRedirect((RedirectType)_currentElement);
				_currentElement = ((ExecType)last).getRedirect();
			}
		}
		else if ( type == PARAMS_TYPE ) {
			if ( last.getId()!=EXEC_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[PARAMS_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			// A params element whose type is "post" in any case becomes the exec's
			// post-parameters. Any other value, including a missing type, makes it the
			// pre-parameters; so type="POST" reaches setPostParams, while no type reaches
			// setPreParams.
			ParamsType params = (ParamsType)_currentElement;
			if ( "post".equalsIgnoreCase(params.getType()) ) {
				((ExecType)last).setPostParams(params);
				_currentElement = ((ExecType)last).getPostParams();				
			}
			else {
				((ExecType)last).setPreParams(params);
				_currentElement = ((ExecType)last).getPreParams();
			}
		}
		else if ( type == CMD_TYPE ) {
			// A cmd element must sit directly inside an exec.
			if ( last.getId()!=EXEC_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[CMD_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			((ExecType)last).setCmd((CmdType)_currentElement);
			_currentElement = ((ExecType)last).getCmd();				
		}
		else if ( type == TEST_TYPE ) {
			// Test, then and else all require an if parent.
			if ( last.getId()!=IF_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[TEST_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			((IfType)last).setTest((TestType)_currentElement);
			_currentElement = ((IfType)last).getTest();				
		}
		else if ( type == THEN_TYPE ) {
			if ( last.getId()!=IF_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[THEN_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			((IfType)last).setThen((ThenType)_currentElement);
			_currentElement = ((IfType)last).getThen();				
		}
		else if ( type == ELSE_TYPE ) {
			if ( last.getId()!=IF_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[ELSE_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			((IfType)last).setElse((ElseType)_currentElement);
			_currentElement = ((IfType)last).getElse();				
		}
		else if ( type == DO_TYPE ) {
			// A do element requires a for parent.
			if ( last.getId()!=FOR_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[DO_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			((ForType)last).setDo((DoType)_currentElement);
			_currentElement = ((ForType)last).getDo();				
		}
		else if ( type == USAGE_TYPE ) {
			// Usage and arg both belong to parseargs; args accumulate in document order.
			if ( last.getId()!=PARSEARGS_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[USAGE_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			((ParseArgsType)last).setUsage((UsageType)_currentElement);
			_currentElement = ((ParseArgsType)last).getUsage();				
		}
		else if ( type == ARG_TYPE ) {
			if ( last.getId()!=PARSEARGS_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[ARG_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			ArrayList<ArgType> list = new ArrayList(Arrays.asList(((ParseArgsType)last).getArgArray()));
			list.add((ArgType)_currentElement);
			((ParseArgsType)last).setArgArray(list.toArray(new ArgType[list.size()]));				
			_currentElement = ((ParseArgsType)last).getArgArray(((ParseArgsType)last).sizeOfArgArray()-1);
		}
		else if ( type == OPERAND_TYPE ) {
			// Operands accumulate in their test in document order.
			if ( last.getId()!=TEST_TYPE )
				throw new SAXException("Element \""+SCRIPT_TYPES[OPERAND_TYPE] + "\" under \"" + SCRIPT_TYPES[last.getId()] + "\" element unexpected.");
			ArrayList<OperandType> list = new ArrayList(Arrays.asList(((TestType)last).getOperandArray()));
			list.add((OperandType)_currentElement);
			((TestType)last).setOperandArray(list.toArray(new OperandType[list.size()]));				
			_currentElement = ((TestType)last).getOperandArray(((TestType)last).sizeOfOperandArray()-1);
		}
	}
	
	/**
	 * Creates the typed object for a start tag and wires it in. A script tag starts a new Script,
	 * registers it in the container and returns without touching the stack, and a scripts tag is
	 * ignored. Every other type becomes _currentElement, is attached by addCurrentElement, and is
	 * pushed if it can have children. Trace for <script><if><test type="string"><operand
	 * value="a"/></test>: if is appended to the script's commands and pushed; test goes into the
	 * if's test slot and is pushed; operand is appended to the test's operands and not pushed;
	 * </test> pops the test and </if> pops the if.
	 */
	private void parseType(int type, Attributes attrs) throws SAXException {
		switch ( type ) {
			case SCRIPT_TYPE: 
				// _script is cleared only at a script end tag, so a script start tag inside an
				// open script is rejected, while sequential scripts under scripts are allowed.
				if ( _script != null ) 
					throw new SAXException(SCRIPT_TYPES[SCRIPT_TYPE]+" must be the root element.");
				_script = parseScriptType(attrs);
				_container.add(_script);
				return;
			case VALUE_TYPE: _currentElement = parseValueType(attrs); break;
			case REDIRECT_TYPE: _currentElement = parseRedirectType(attrs); break;			
			case SETENV_TYPE: _currentElement = parseSetenvType(attrs); break;
			case EXEC_TYPE: _currentElement = parseExecType(attrs); break;
			case CMD_TYPE: _currentElement = parseCmdType(attrs); break;
			case PARAMS_TYPE: _currentElement = parseParamsType(attrs); break;
			case IF_TYPE: _currentElement = parseIfType(attrs); break;
			case TEST_TYPE: _currentElement = parseTestType(attrs); break;
			case THEN_TYPE: _currentElement = parseThenType(attrs); break;
			case ELSE_TYPE: _currentElement = parseElseType(attrs); break;
			case FOR_TYPE: _currentElement = parseForType(attrs); break;
			case DO_TYPE: _currentElement = parseDoType(attrs); break;
			case USAGE_TYPE: _currentElement = parseUsageType(attrs); break;
			case ARG_TYPE: _currentElement = parseArgType(attrs); break;
			case OPERAND_TYPE: _currentElement = parseOperandType(attrs); break;
			case PARSEARGS_TYPE: _currentElement = parseParseArgsType(attrs); break;
			case PUSHD_TYPE: _currentElement = parsePushdType(attrs); break;
			case POPD_TYPE: _currentElement = parsePopdType(attrs); break;
			case ECHO_TYPE: _currentElement = parseEchoType(attrs); break;
			case SHIFT_TYPE: _currentElement = parseShiftType(attrs); break;
			case PIPE_TYPE: _currentElement = parsePipeType(attrs); break;
			case FUNCTION_TYPE: _currentElement = parseFunctionType(attrs); break;
			case CALL_TYPE: _currentElement = parseCallType(attrs); break;
			case EXIT_TYPE: _currentElement = parseExitType(attrs); break;
			case COMMENT_TYPE: _currentElement = parseCommentType(attrs); break;
			case PAUSE_TYPE: _currentElement = parsePauseType(attrs); break;
			// The scripts wrapper creates nothing and leaves _currentElement as it was.
			case SCRIPTS_TYPE: return;
			case MARKER_TYPE: _currentElement = parseMarkerType(attrs); break;
			case TRAP_TYPE: _currentElement = parseTrapType(attrs); break;
			case BLOCK_INSERT_TYPE: _currentElement = parseBlockInsertType(attrs); break;
			// Every index of SCRIPT_TYPES has a case above, so this is reached only with an id
			// outside that array.
			default: throw new SAXException("Unknown type encountered:#"+type);
		}
		
		// Order matters here. Attaching replaces _currentElement with the instance read back from
		// its parent, and that instance is what gets pushed and later popped.
		addCurrentElement(type);
		if ( hasNestedType(type) )
			_stack.push(_currentElement);
	}
	
	/**
	 * Returns the values aligned by position with names. An absent attribute stays null and
	 * attributes not listed are ignored; for example, names {"file","append"} with append="true"
	 * give {null, "true"}. A null or empty names array gives an empty result.
	 */
	private String[] parseSAXAttributes(Attributes attrs, String names[]) {
		if ( names == null || names.length < 1 )
			return new String[0];
		String[] values = new String[names.length];

		// Iterate through all of the attributes
        if ( attrs != null ) {
        	for ( int i=0; i<attrs.getLength(); i++ ) {
        		String aName = attrs.getLocalName(i); // attribute name
			    // The same qualified-name fallback as for element names when the parser is not
			    // namespace aware.
			    if ("".equals(aName)) aName = attrs.getQName(i);
			    
			    for ( int j=0; j<names.length; j++ ) {
			    	// The break stops at the first matching name. Names are distinct in every
			    	// caller, so each attribute fills at most one slot.
			    	if ( names[j].equals(aName) ) {
			    		values[j] = attrs.getValue(i);
			    		break;
			    	}
			    }
			}
        }
        
		return values;        
	}
	
	/**
	 * Works in two modes chosen by valids. With valids null, the attribute is required: only a
	 * missing one fails, so an empty string passes. Otherwise the attribute is optional: a missing
	 * or empty value passes, and any other value must match one entry, ignoring case. For example,
	 * {"true","false"} accepts "TRUE" and rejects "yes" with the suffix ' Valid values:"true" or
	 * "false"'.
	 */
	private void validateAttributeValue(String name, String value, String element, String valids[]) throws SAXException {
		if ( valids==null ) {
			if ( value == null )
				throw new SAXException("Element \"" + element + "\" missing required attribute \"" + name + "\"");
		}
		else {
			if ( value == null || "".equals(value) )
				return;
			
			String validVals = "";
			for ( String valid:valids ) {
				if ( value.equalsIgnoreCase(valid) )
					return;
			}
			
			// The list of accepted values is built only once a mismatch is certain.
			for ( int x=0; x < valids.length; x++ ) {
				if ( x==0 ) 
					validVals = " Valid values:\"" + valids[x] + "\"";
				else
					validVals += " or \"" + valids[x] + "\"";
			}
				
			throw new SAXException("Attribute \"" + name + "\" in \"" + element + "\" element has invalid value \""+value+"\"." + validVals);
		}
	}
	
	/**
	 * Only name and version are required; scope, type, overwrite and the two generation flags are
	 * checked against fixed sets. Overwrite is set only for "false" and the disable flags only for
	 * "true", so the opposite values leave those properties unset.
	 */
	private Script parseScriptType(Attributes attrs) throws SAXException {
		Script script = (Script) createXmlObject(Script.class);
		
		String names[] = new String[]{
			"name","version","scope","type","overwrite",
			"winFileSep","unixFileSep","path",
			"unixGenDisable","winGenDisable" };
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[SCRIPT_TYPE], null); // Name is required
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[SCRIPT_TYPE], null); // Version is required
		validateAttributeValue(names[2], values[2], SCRIPT_TYPES[SCRIPT_TYPE], new String[]{"global","local"});
		validateAttributeValue(names[3], values[3], SCRIPT_TYPES[SCRIPT_TYPE], new String[]{"base","ext"});
		validateAttributeValue(names[4], values[4], SCRIPT_TYPES[SCRIPT_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[8], values[8], SCRIPT_TYPES[SCRIPT_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[9], values[9], SCRIPT_TYPES[SCRIPT_TYPE], new String[]{"true","false"});
		
		script.setName(values[0]);		
		script.setVersion(values[1]);
		if ( values[2]!=null && !"".equals(values[2]) )
			script.setScope(values[2]);
		if ( values[3]!=null && !"".equals(values[3]) )
			script.setType(values[3]);
		if ( "false".equalsIgnoreCase(values[4]) )
			script.setOverwrite(false);
		// File separators are set whenever the attribute exists, even as an empty string, whereas
		// scope, type and path need a non-empty value.
		if ( values[5]!=null )
			script.setWinFileSep(values[5]);
		if ( values[6]!=null )
			script.setUnixFileSep(values[6]);		
		if ( values[7]!=null && !"".equals(values[7]) )
			script.setPath(values[7]);		
		if ( "true".equalsIgnoreCase(values[8]) )
			script.setUnixGenDisable(true);
		if ( "true".equalsIgnoreCase(values[9]) )
			script.setWinGenDisable(true);
		
		return script;
	}

	/**
	 * Preserve and mergeprev are optional booleans; only "true" in any case calls a setter.
	 */
	private ValueType parseValueType(Attributes attrs) throws SAXException {
		ValueType value = (ValueType) createXmlObject(ValueType.class);
		value.setId(VALUE_TYPE);
		
		String names[] = new String[]{"preserve","mergeprev"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[VALUE_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[VALUE_TYPE], new String[]{"true","false"});
		
		if ( "true".equalsIgnoreCase(values[0]) )
			value.setPreserve(true);
		if ( "true".equalsIgnoreCase(values[1]) )
			value.setMergeprev(true);
		return value;
	}
	
	/**
	 * No attribute is required. File, tostream and fromstream are set only when non-empty, and
	 * append and null only when "true".
	 */
	private RedirectType parseRedirectType(Attributes attrs) throws SAXException {
		RedirectType redirect = (RedirectType) createXmlObject(RedirectType.class);
		redirect.setId(REDIRECT_TYPE);
		
		String names[] = new String[]{"file","append","tostream","fromstream","null"};
		String values[] = parseSAXAttributes(attrs, names);

		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[REDIRECT_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[4], values[4], SCRIPT_TYPES[REDIRECT_TYPE], new String[]{"true","false"});

		if ( values[0]!=null && !"".equals(values[0]) )
			redirect.setFile(values[0]);
		
		if ( "true".equalsIgnoreCase(values[1]) )
			redirect.setAppend(true);
				
		if ( values[2]!=null && !"".equals(values[2]) )
			redirect.setTostream(values[2]);
		
		if ( values[3]!=null && !"".equals(values[3]) )
			redirect.setFromstream(values[3]);
		
		if ( "true".equalsIgnoreCase(values[4]) )
			redirect.setNull(true);

		return redirect;
	}
	
	/**
	 * Name is required, and shorten and scope are checked against fixed sets.
	 */
	private SetEnvType parseSetenvType(Attributes attrs) throws SAXException {
		SetEnvType setenv = (SetEnvType) createXmlObject(SetEnvType.class);
		setenv.setId(SETENV_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"name","shorten","scope","delim","winFileSep","unixFileSep","filterEmptyVal","resolve"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[SETENV_TYPE], null); // Name is required
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[SETENV_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[2], values[2], SCRIPT_TYPES[SETENV_TYPE], new String[]{"local","global"});

		setenv.setName(values[0]);
		
		if ( "true".equalsIgnoreCase(values[1]) )
			setenv.setShorten(true);
		
		if ( values[2]!=null && !"".equals(values[2]) )
			setenv.setScope(values[2]);
		
		// Delim and the separators are set even when empty, so an empty delimiter is kept as
		// given.
		if ( values[3]!=null )
			setenv.setDelim(values[3]);
		
		if ( values[4]!=null )
			setenv.setWinFileSep(values[4]);
		
		if ( values[5]!=null )
			setenv.setUnixFileSep(values[5]);

		// Unlike the other booleans, filterEmptyVal has no set check. Boolean.valueOf gives true
		// only for "true" in any case, so "yes" stores false, and an absent attribute leaves the
		// property unset.
		if ( values[6]!=null )
			setenv.setFilterEmptyVal(Boolean.valueOf(values[6]));
		
		if ( "true".equalsIgnoreCase(values[7]) )
			setenv.setResolve(true);

		return setenv;
	}
	
	/**
	 * Name is required. Type is optional but limited to program or script, and is passed to
	 * setType as read.
	 */
	private ExecType parseExecType(Attributes attrs) throws SAXException {
		ExecType exec = (ExecType) createXmlObject(ExecType.class);
		exec.setId(EXEC_TYPE);

		// Iterate through all of the attributes
		String names[] = new String[]{"name","type","winScriptExt","unixScriptExt"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[EXEC_TYPE], null); // Name is required
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[EXEC_TYPE], new String[]{"program","script"});
		
		exec.setName(values[0]);
		exec.setType(values[1]);
		
		if ( values[2]!=null )
			exec.setWinScriptExt(values[2]);
		
		if ( values[3]!=null )
			exec.setUnixScriptExt(values[3]);
		
		return exec;
	}
	
	/**
	 * Start and end are set only when non-empty; background, min and source are optional booleans
	 * honoured only when "true".
	 */
	private CmdType parseCmdType(Attributes attrs) throws SAXException {
		CmdType cmd = (CmdType) createXmlObject(CmdType.class);
		cmd.setId(CMD_TYPE);

		// Iterate through all of the attributes
		String names[] = new String[]{"start","end","background","min","source"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[2], values[2], SCRIPT_TYPES[CMD_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[3], values[3], SCRIPT_TYPES[CMD_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[4], values[4], SCRIPT_TYPES[CMD_TYPE], new String[]{"true","false"});
		
		if ( values[0]!=null && !"".equals(values[0]) )
			cmd.setStart(values[0]);
		
		if ( values[1]!=null && !"".equals(values[1]) )
			cmd.setEnd(values[1]);

		if ( "true".equalsIgnoreCase(values[2]) )
			cmd.setBackground(true);
		
		if ( "true".equalsIgnoreCase(values[3]) )
			cmd.setMin(true);
		
		if ( "true".equalsIgnoreCase(values[4]) )
			cmd.setSource(true);
		
		return cmd;
	}
	
	/**
	 * Type may be pre or post, and setNestedType uses it to pick the exec slot.
	 */
	private ParamsType parseParamsType(Attributes attrs) throws SAXException {
		ParamsType params = (ParamsType) createXmlObject(ParamsType.class);
		params.setId(PARAMS_TYPE);

		// Iterate through all of the attributes
		String names[] = new String[]{"type"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[PARAMS_TYPE], new String[]{"pre","post"});
		
		if ( values[0]!=null && !"".equals(values[0]) )
			params.setType(values[0]);
		
		return params;
	}
	
	/**
	 * Takes no attributes; its test, then and else children arrive later through setNestedType.
	 */
	private IfType parseIfType(Attributes attrs) throws SAXException {
		IfType iftype = (IfType) createXmlObject(IfType.class);
		iftype.setId(IF_TYPE);

		return iftype;
	}
	
	private TestType parseTestType(Attributes attrs) throws SAXException {
		TestType test = (TestType) createXmlObject(TestType.class);
		test.setId(TEST_TYPE);

		// Iterate through all of the attributes
		String names[] = new String[]{"type","not","case","operator","winScriptExt","unixScriptExt"};
		String values[] = parseSAXAttributes(attrs, names);
		
		// This call rejects a missing type and the next one rejects an unknown type. The
		// enumerated mode alone would let a missing type through.
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[TEST_TYPE], null); // Type is required
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[TEST_TYPE], new String[]{"error","string","file","variable","directory","arithmetic"});
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[TEST_TYPE], new String[]{"true","false"});
		validateAttributeValue(names[2], values[2], SCRIPT_TYPES[TEST_TYPE], new String[]{"true","false"});
		// Operator may be greaterThan or lessThan, compared ignoring case, but it is stored
		// exactly as written.
		validateAttributeValue(names[3], values[3], SCRIPT_TYPES[TEST_TYPE], new String[]{"greaterThan","lessThan"});
		
		test.setType(values[0]);
		
		if ( "true".equalsIgnoreCase(values[1]) )
			test.setNot(true);
		
		if ( "true".equalsIgnoreCase(values[2]) )
			test.setCase(true);
		
		if ( values[3]!=null && !"".equals(values[3]) )
			test.setOperator(values[3]);
		
		if ( values[4]!=null && !"".equals(values[4]) )
			test.setWinScriptExt(values[4]);
		
		if ( values[5]!=null && !"".equals(values[5]) )
			test.setUnixScriptExt(values[5]);

		return test;
	}
	
	private ThenType parseThenType(Attributes attrs) throws SAXException {
		ThenType then = (ThenType) createXmlObject(ThenType.class);
		then.setId(THEN_TYPE);

		return then;
	}
	
	private ElseType parseElseType(Attributes attrs) throws SAXException {
		ElseType elseType = (ElseType) createXmlObject(ElseType.class);
		elseType.setId(ELSE_TYPE);

		return elseType;
	}
	
	/**
	 * Variable and list are both required, though either may be an empty string.
	 */
	private ForType parseForType(Attributes attrs) throws SAXException {
		ForType forType = (ForType) createXmlObject(ForType.class);
		forType.setId(FOR_TYPE);

		// Iterate through all of the attributes
		String names[] = new String[]{"variable","list"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[FOR_TYPE], null); // Variable is required
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[FOR_TYPE], null); // List is required
		
		forType.setVariable(values[0]);
		forType.setList(values[1]);

		return forType;
	}
	
	private DoType parseDoType(Attributes attrs) throws SAXException {
		DoType doType = (DoType) createXmlObject(DoType.class);
		doType.setId(DO_TYPE);
		
		return doType;
	}
	
	/**
	 * Type may be flag or namevalue; the one-per-script rule is enforced later, in
	 * addCurrentElement.
	 */
	private ParseArgsType parseParseArgsType(Attributes attrs) throws SAXException {
		ParseArgsType parseArgs = (ParseArgsType) createXmlObject(ParseArgsType.class);
		parseArgs.setId(PARSEARGS_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"type"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[PARSEARGS_TYPE], new String[]{"flag","namevalue"});
		
		if ( values[0]!=null && !"".equals(values[0]) )
			parseArgs.setType(values[0]);
		
		return parseArgs;
	}
	
	private UsageType parseUsageType(Attributes attrs) throws SAXException {
		UsageType usage = (UsageType) createXmlObject(UsageType.class);
		usage.setId(USAGE_TYPE);
		
		return usage;
	}
	
	/**
	 * Switch is required, while name and default are set only when non-empty.
	 */
	private ArgType parseArgType(Attributes attrs) throws SAXException {
		ArgType arg = (ArgType) createXmlObject(ArgType.class);
		arg.setId(ARG_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"switch","name","default"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[ARG_TYPE], null); // Switch is required
		
		arg.setSwitch(values[0]);
		
		if ( values[1]!=null && !"".equals(values[1]) )
			arg.setName(values[1]);
		
		if ( values[2]!=null && !"".equals(values[2]) )
			arg.setDefault(values[2]);
		
		return arg;
	}
	
	/**
	 * Value is required and may be empty; preserve is an optional boolean.
	 */
	private OperandType parseOperandType(Attributes attrs) throws SAXException {
		OperandType operand = (OperandType) createXmlObject(OperandType.class);
		operand.setId(OPERAND_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"value","preserve"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[OPERAND_TYPE], null);
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[OPERAND_TYPE], new String[]{"true","false"});
		
		operand.setValue(values[0]);
		
		if ( "true".equalsIgnoreCase(values[1]) )
			operand.setPreserve(true);
		
		return operand;
	}
	
	/**
	 * Path is required, and addCurrentElement additionally marks the script as containing a pushd.
	 */
	private PushdType parsePushdType(Attributes attrs) throws SAXException {
		PushdType pushd = (PushdType) createXmlObject(PushdType.class);
		pushd.setId(PUSHD_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"path"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[PUSHD_TYPE], null);
		
		pushd.setPath(values[0]);
		
		return pushd;
	}
	
	private PopdType parsePopdType(Attributes attrs) throws SAXException {
		PopdType popd = (PopdType) createXmlObject(PopdType.class);
		popd.setId(POPD_TYPE);
		
		return popd;
	}
	
	/**
	 * Message is optional and is set only when non-empty.
	 */
	private EchoType parseEchoType(Attributes attrs) throws SAXException {
		EchoType echo = (EchoType) createXmlObject(EchoType.class);
		echo.setId(ECHO_TYPE);
		
		String names[] = new String[]{"message"};
		String values[] = parseSAXAttributes(attrs, names);
		
		if ( values[0]!=null && !"".equals(values[0]) )
			echo.setMessage(values[0]);

		return echo;
	}

	private ShiftType parseShiftType(Attributes attrs) throws SAXException {
		ShiftType shift = (ShiftType) createXmlObject(ShiftType.class);
		shift.setId(SHIFT_TYPE);
		
		return shift;
	}
	
	private PipeType parsePipeType(Attributes attrs) throws SAXException {
		PipeType pipe = (PipeType) createXmlObject(PipeType.class);
		pipe.setId(PIPE_TYPE);
		
		return pipe;
	}

	/**
	 * Name is required, and addCurrentElement places functions in the script's function list.
	 */
	private FunctionType parseFunctionType(Attributes attrs) throws SAXException {
		FunctionType function = (FunctionType) createXmlObject(FunctionType.class);
		function.setId(FUNCTION_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"name"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[FUNCTION_TYPE], null);
		
		function.setName(values[0]);
		
		return function;
	}
	
	/**
	 * Name is required, while args is optional and stored only when non-empty.
	 */
	private CallType parseCallType(Attributes attrs) throws SAXException {
		CallType call = (CallType) createXmlObject(CallType.class);
		call.setId(CALL_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"name","args"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[CALL_TYPE], null);
		
		call.setName(values[0]);
		
		if ( values[1]!=null && !"".equals(values[1]) )
			call.setArgs(values[1]);
		
		return call;
	}
	
	/**
	 * Hard is an optional boolean honoured only when "true".
	 */
	private ExitType parseExitType(Attributes attrs) throws SAXException {
		ExitType exit = (ExitType) createXmlObject(ExitType.class);
		exit.setId(EXIT_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"hard","code"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[EXIT_TYPE], new String[]{"true","false"});
		
		if ( "true".equalsIgnoreCase(values[0]) )
			exit.setHard(true);
		
		// The code is converted with new Integer, so a non-numeric value such as "x" throws an
		// unchecked NumberFormatException rather than a SAXException.
		if ( values[1]!=null && !"".equals(values[1]) )
			exit.setCode(new Integer(values[1]));
		
		return exit;
	}
	
	/**
	 * Message is optional. Comments are pushed types, so they stay open as parents for child
	 * elements.
	 */
	private CommentType parseCommentType(Attributes attrs) throws SAXException {
		CommentType comment = (CommentType) createXmlObject(CommentType.class);
		comment.setId(COMMENT_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"message"};
		String values[] = parseSAXAttributes(attrs, names);
		
		if ( values[0]!=null && !"".equals(values[0]) )
			comment.setMessage(values[0]);
		
		return comment;
	}
	
	private PauseType parsePauseType(Attributes attrs) throws SAXException {
		PauseType pause = (PauseType) createXmlObject(PauseType.class);
		pause.setId(PAUSE_TYPE);
		
		return pause;
	}
	
	/**
	 * Name and type are required, and type must name the setenv, exec or blockinsert element. The
	 * accepted strings come from SCRIPT_TYPES, so renaming those elements changes what markers
	 * accept. Action is one of insert, append, replace or merge, and merge is an optional boolean.
	 */
	private MarkerType parseMarkerType(Attributes attrs) throws SAXException {
		MarkerType marker = (MarkerType) createXmlObject(MarkerType.class);
		marker.setId(MARKER_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"name","type","action","merge"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[MARKER_TYPE], null);
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[MARKER_TYPE], null);
		validateAttributeValue(names[1], values[1], SCRIPT_TYPES[MARKER_TYPE], 
				new String[]{SCRIPT_TYPES[SETENV_TYPE],SCRIPT_TYPES[EXEC_TYPE],SCRIPT_TYPES[BLOCK_INSERT_TYPE]});
		validateAttributeValue(names[2], values[2], SCRIPT_TYPES[MARKER_TYPE], new String[]{"insert","append","replace","merge"});
		validateAttributeValue(names[3], values[3], SCRIPT_TYPES[MARKER_TYPE], new String[]{"true","false"});
		
		marker.setName(values[0]);
		marker.setType(values[1]);
		
		if ( values[2]!=null && !"".equals(values[2]) )
			marker.setAction(values[2]);
		
		if ( "true".equalsIgnoreCase(values[3]) )
			marker.setMerge(true);
		
		return marker;
	}
	
	/**
	 * Signal is required and stored as written.
	 */
	private TrapType parseTrapType(Attributes attrs) throws SAXException {
		TrapType trap = (TrapType) createXmlObject(TrapType.class);
		trap.setId(TRAP_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"signal"};
		String values[] = parseSAXAttributes(attrs, names);
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[TRAP_TYPE], null);
		
		trap.setSignal(values[0]);
		
		return trap;
	}
	
	/**
	 * Name is required. The os attribute, when non-empty, must be win or unix in any case.
	 */
	private BlockInsertType parseBlockInsertType(Attributes attrs) throws SAXException {
		BlockInsertType blockinsert = (BlockInsertType)createXmlObject(BlockInsertType.class);
		blockinsert.setId(BLOCK_INSERT_TYPE);
		
		// Iterate through all of the attributes
		String names[] = new String[]{"name","os"};
		String values[] = parseSAXAttributes(attrs, names);		
		
		validateAttributeValue(names[0], values[0], SCRIPT_TYPES[BLOCK_INSERT_TYPE], null);
		blockinsert.setName(values[0]);
		
		if ( values[1] != null && !"".equals(values[1]) ) {
			validateAttributeValue(names[1], values[1], SCRIPT_TYPES[BLOCK_INSERT_TYPE], new String[]{"win","unix"});
			blockinsert.setOs(values[1]);
		}
		
		return blockinsert;
	}

	/**
	 * Stack of open parent elements, backed by an ArrayList whose end is the top. Pop and get
	 * return null when the stack is empty instead of throwing.
	 */
	class ScriptStateStack {
		private ArrayList<ScriptType> stack = new ArrayList<ScriptType>();		
		
		public boolean isEmpty() {
			return stack.isEmpty();
		}
		public void push(ScriptType s) {
			stack.add(s);
		}
		public ScriptType pop() {
			if ( !isEmpty() )
				return stack.remove(stack.size()-1);
			return null;
		}
		public ScriptType get() {
			if ( !isEmpty() )
				return stack.get(stack.size()-1);
			return null;
		}
	}
	
	/**
	 * Creates an empty XmlBeans instance of the given generated interface. It reads the
	 * interface's public static field named "type", the SchemaType that XmlBeans generates on such
	 * interfaces, and asks that type's type system for a new instance. If the class has no such
	 * field or the field cannot be read, the failure is logged and null is returned. The parseXxx
	 * methods cast the result and use it at once.
	 */
	public static XmlObject createXmlObject(Class clazz) {	    
		Field typeField = null;
	    Field[] fields = clazz.getFields();
	    for (Field field : fields) {
	    	if ( "type".equals(field.getName()) ) {
	    		typeField = field;
	    		break;
	    	}
	    }
	    if (typeField==null) {
	    	s_logger.severe("Unable to locate \"type\" field in class " + clazz);
	    	return null;
	    }
	    try {
			SchemaType type = (SchemaType) typeField.get(null);
			// The null second argument means no XmlOptions are applied.
			return type.getTypeSystem().newInstance(type, null);
		} catch (IllegalAccessException e) {
			s_logger.log(Level.FINE, e.getMessage(), e);
			return null;
		}	    
	}
}

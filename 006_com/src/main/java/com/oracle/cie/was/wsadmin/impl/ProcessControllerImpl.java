package com.oracle.cie.was.wsadmin.impl;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.WasConfigGenerator;
import com.oracle.cie.was.jython.Serializer;
import com.oracle.cie.was.util.OutputThread;
import com.oracle.cie.was.util.ProcessController;
import com.oracle.cie.was.util.TempFileHandler;
import com.oracle.cie.was.wsadmin.Result;
import com.oracle.cie.was.wsadmin.ShellWrapperException;
import com.oracle.cie.was.wsadmin.WsadminExceptionHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Pattern;

/**
 * Manages a wsadmin process using a Process object.
 * 
 * Communication with the Process object is managed through its stdin and 
 * stdout/stderr.
 * 
 *  package private fields/methods are intended for internal use
 *  public fields/methods are part of the public contract.
 */
public class ProcessControllerImpl implements ProcessController
{
    /**
     * Every comment below is about this one wsadmin process; instances share only this logger.
     */
    private static final Log log = LogFactory.getLog(ProcessControllerImpl.class);

    /**
     * The wsadmin prompt expected on stdout.
     * It can be explicitly specified via system property cie.wsadmin.prompt
     */
    public static final String WSADMIN_PROMPT = System.getProperty("cie.wsadmin.prompt", "wsadmin>");
    
    /**
     * When issuing this command, the program will exit.
     */
    public static final String QUIT_COMMAND = "quit";
    
    /**
     * if a command is exceeding this number of characters, the command will be split into multiple commands
     */
    public static final int MAXIMUM_COMMAND_LENGTH = 250000;

    /**
     * Process containing wsadmin instance
     */
    private Process process;

    /**
     * wsadmin reads commands from here line by line, so nothing runs until a newline is written.
     */
    private OutputStream processStdin;

    private OutputThread stdoutThread;
    private OutputThread stderrThread;
    
    /** Real-time capture of WSAdmin's stdout */
    private StdoutStream stdoutStream = new StdoutStream();
    
    /** Real-time capture of WSAdmin's stderr */
    private StderrStream stderrStream = new StderrStream();

    /** tmp file backing the execfile(script) mechanism */
    private File scriptFile = null;

    /** TRUE normally, FALSE once stop() has been called */
    private boolean shouldRun = true;

    /**
     * Creates a new instance of ProcessControllerImpl.
     * 
     * @param process  - a java process, wrapping the wsadmin process
     */
    ProcessControllerImpl(Process process) throws ShellWrapperException, IOException
    {
        this.process = process;
        
        // write to wsadmin's stdin
        processStdin = process.getOutputStream();
        
        // capture wsadmin's stdout until it stops running
        stdoutThread = new OutputThread(process.getInputStream(), "process.stdout", stdoutStream);
        
        // capture wsadmin's stderr until it stops running
        stderrThread = new OutputThread(process.getErrorStream(), "process.stderr", stderrStream);
        
        // Both readers must be running before the wait loop below. Until something drains stdout,
        // isActive never becomes true.
        stdoutThread.start();
        stderrThread.start();

        
        // One temp file is created per controller and overwritten for each wrapped command. stop()
        // deletes it, and deleteOnExit covers a JVM exit without stop().
        scriptFile = TempFileHandler.getTempFile("config-tmp-", ".py");
        scriptFile.deleteOnExit();
        
        if (!scriptFile.exists() || !scriptFile.canWrite()) 
        {
            throw new ShellWrapperException("Unable to create/access temp file. " + (scriptFile != null ? scriptFile.getAbsolutePath() : ""));
        }
        else
        {
            log.info("wsadmin scripts written to : " + scriptFile.getAbsolutePath());
            
        }
        
        // give wsadmin a couple of seconds to start
        try { Thread.sleep(2000); } catch (InterruptedException e) { }
        
        // wait for wsadmin to be ready 
        while (!stdoutStream.isActive() && isRunning() && shouldRun)
        {
            // This loop ends on the first stdout byte of any kind, not on the prompt. It also ends
            // if the process exits or stop() is called.
            if (log.isTraceEnabled())
            {
                log.trace("ProcessController <init> waiting for wsadmin to start.");
            }
            
            try { Thread.sleep(100); } catch (InterruptedException e) { }
        }
        
        // A process that dies during startup is reported here rather than on the first command.
        if (!isRunning())
        {
            throw new ShellWrapperException("wsadmin Process terminated unexpectedly.");
        }
    }
    
    // -----------------------------------------------------------------------
    
    @Override
    public int exitValue() throws IOException
    {
        // Both "no process" and "still running" surface as IOException, so a returned value always
        // means the process has exited.
        if (process == null)
        {
            throw new IOException("Child process not found");
        }
        
        try
        {
            return process.exitValue();
        }
        catch(IllegalThreadStateException e)
        {
            // process hasn't exited yet
            throw new IOException("Child process still alive");
        }
    }

    // -----------------------------------------------------------------------
    //
    // Reads from here, populates the used streams
    //
    
    /**
     * Maximum number of bytes of stderr output that may be buffered.  This is to protect against OOM exceptions arising from a runaway wsadmin.
     */
    final private int MAX_OUTPUT_SIZE = 1000000;
    
    /** receives wsadmin's stdout and detects the prompt */
    class StdoutStream extends OutputStream
    {
        /** flag true as soon as it reads its 1st character */
        private volatile boolean isActive = false;
        
        /** flag true if output ends with 'wsadmin&gt;' prompt */
        private volatile boolean isPrompted = false;

        /** buffer to be exposed by Result object */
        private volatile ByteArrayOutputStream buffer  = null;
        
        /** bytes of the current, not yet completed line */
        private ByteArrayOutputStream raw = new ByteArrayOutputStream();
        
        public StdoutStream()
        {
            super();
        }
        
        /**
         * wsadmin prints its prompt without a line break, so it is matched against the pending
         * partial line rather than a completed one.
         */
        @Override
        public void write(int b) throws IOException
        {
            if (!isActive)
            {
                // This is set by the first byte of any output, which is how the constructor knows
                // wsadmin has started writing.
                isActive = true;
            }
            this.raw.write(b);
            
            if (ProcessControllerImpl.log.isTraceEnabled())
            {
                ProcessControllerImpl.log.trace("stdout.raw:" + raw);
            }
            
            // The prompt is recognised only when it alone fills the pending line. With "wsadmin>"
            // (8 chars), the 8th byte after a line break triggers the match. "abcwsadmin>" never
            // matches, because the size passes 8 before the text is complete. The check compares a
            // byte count to a char count, so it holds only for a prompt encoded at one byte per
            // char.
            if (raw.size() == WSADMIN_PROMPT.length() && WSADMIN_PROMPT.equals(new String(this.raw.toByteArray())))
            {
                if (ProcessControllerImpl.log.isTraceEnabled())
                {
                    ProcessControllerImpl.log.trace("stdout.raw:" + raw); 
                }
                
                if (ProcessControllerImpl.log.isDebugEnabled())
                {
                    ProcessControllerImpl.log.debug("wsadmin prompt available");
                }
                
                /*
                if wsadmin prompt is available on stdout, then set a flag to true 
                    anyone issuing an invoke can then procede to send commands
                */
                isPrompted = true;
                // The prompt bytes are dropped here and never reach the buffer, so a Result's
                // stdout excludes the prompt.
                this.raw.reset();
            }
            else if (b == '\r' || b == '\n')
            {
                if (ProcessControllerImpl.log.isTraceEnabled())
                {
                    ProcessControllerImpl.log.trace("stdout.raw:" + raw);
                }
                
                // The buffer is null until the first reset(), so output seen before the first
                // command is discarded. The line break byte is kept, and "\r\n" flushes twice, the
                // second time with just "\n".
                if (this.buffer != null)
                {            
                    this.buffer.write(this.raw.toByteArray());
                }
                
                this.raw.reset();
            }
        }
       

        public boolean isActive()
        {
            return isActive;
        }
        
        public boolean isPrompted()
        {
            return isPrompted;
        }
        
        /**
         * Clears the prompt flag and the stdout/stderr buffers
         */
        public void reset()
        {
            if (ProcessControllerImpl.log.isDebugEnabled()) ProcessControllerImpl.log.debug("process.stdout reset >");
            
            // The flag is cleared before the command is written, so the caller's wait loop sees
            // only the prompt that follows this command.
            ProcessControllerImpl.this.stdoutStream.isPrompted = false;
            // New buffers are created rather than cleared, so a buffer already passed to an
            // earlier Result stops receiving output.
            ProcessControllerImpl.this.stdoutStream.buffer = new ByteArrayOutputStream();
            ProcessControllerImpl.this.stderrStream.buffer = new ByteArrayOutputStream();
            
            if (ProcessControllerImpl.log.isDebugEnabled()) ProcessControllerImpl.log.debug("process.stdout reset <");
        }
    }

    /** receives wsadmin's stderr */
    class StderrStream extends OutputStream
    {
        /** buffer to be exposed by Result object */
        private volatile ByteArrayOutputStream buffer = null;

        @Override
        public void write(int b) throws IOException
        {
            if (ProcessControllerImpl.log.isTraceEnabled()) ProcessControllerImpl.log.trace("stderr.raw:" + b);

            // Like stdout, stderr output is discarded until the first reset().
            if (this.buffer != null)
            {
                // The cap applies to stderr only and is checked per byte. The buffer stops at
                // 1,000,000 bytes, and every byte after that logs a warning.
                if (this.buffer.size() < MAX_OUTPUT_SIZE)
                {
                    this.buffer.write(b);
                }
                else
                {
                    ProcessControllerImpl.log.warn("max output size reached, Ignoring incoming bytes from wsadmin stderr");
                }
            }
        }
    }


        
    // -----------------------------------------------------------------------
    
    /**
     * Issues a command to the Process instance, waits for it to complete, 
     * and returns the results of the command.  A value of undetermined
     * effect will be returned if you attempt to execute a command while
     * another is currently being executed.
     * 
     * The command String must be newline delimited, otherwise the Process 
     * waits for the carriage return.  So we make sure at least one return
     * is written to the stream.
     * 
     * WARNING: if the command results in a ShellWrapperException serialized on wsadmin#stdout, 
     *          this exception will be re-thrown as is.
     * @param command The command to execute
     * @return Result object containing the results of the executed command
     */
    Result invokeCommand(String command) throws ShellWrapperException, IOException
    {
        // Long commands are cut only at line breaks, and each chunk runs as its own invocation.
        Collection<String> commands = new ArrayList<String>();

        if (command != null && command.length() > MAXIMUM_COMMAND_LENGTH)
        {
            if (log.isDebugEnabled()) log.debug("The command string is longer then " + MAXIMUM_COMMAND_LENGTH + " characters, splitting the command for multiple invokes and merging results.");
            
            String tmpCommand = command;
            while(tmpCommand.length() > MAXIMUM_COMMAND_LENGTH)
            {
                // This finds the last newline at or before index 250000, and the chunk keeps that
                // newline. For example, 600000 chars with a newline at 249999 give a first chunk
                // of 250000 chars and a remainder of 350000. A chunk can reach
                // MAXIMUM_COMMAND_LENGTH + 1 chars.
                int index = tmpCommand.lastIndexOf("\n", MAXIMUM_COMMAND_LENGTH);
                // If there is no usable newline (none found, or only at index 0), splitting stops
                // and the whole remainder goes out as one oversized command.
                if (index < 1)
                {
                    log.warn("Encountered single line longer then " + MAXIMUM_COMMAND_LENGTH + " characters, unable to split.");
                    break;
                }
                String s = tmpCommand.substring(0,index+1);
                if (s.trim().length() > 0)
                {
                    commands.add(s);
                }
                tmpCommand = tmpCommand.substring(index+1);
            }

            //add the remaining command string 
            if (tmpCommand.trim().length() > 0)
            {
                commands.add(tmpCommand);
            }
        }
        else
        {
            // A null command passes through here and is rejected by invokeCommandInternal.
            commands.add(command);
        }
        
        Result result = null;
        
        for(String c : commands)
        {
            // Chunks run strictly in order. An exception stops later chunks, but earlier ones have
            // already taken effect in wsadmin.
            Result r = invokeCommandInternal(c, true);
            
            /*
            * check if the wsadmin exception has been written to stdout
            * if it has one, unmarshall the exception and re-throw the wsadmin exception
            */
            try
            {
                // The wrapped script reports failures by serializing a ShellWrapperException to
                // stdout. If the class cannot be resolved, only a warning is logged and the output
                // is returned as a normal result.
                Object o = Serializer.unmarshall(r.getStdoutString());
                
                if (o != null && o instanceof ShellWrapperException)
                {
                    throw (ShellWrapperException)o;
                }
            }
            catch(ClassNotFoundException e)
            {
                log.warn("Unable to parse Exception from wsadmin", e);
            }
                
            if (result == null)
            {
                result = r;
            }
            else
            {
                // Later chunks are appended to the first chunk's Result, which is the object
                // returned.
                result.append(r);
            }
        }

        // This is null when an oversized command yields only blank chunks.
        return result;
    }

    /**
     * Same as #invokeCommand but does not try to trap errors
     * 
     * @param command The command to execute
     * @return Result object containing the results of the executed command
     */
    Result invokeCommandRaw(String command) throws ShellWrapperException, IOException
    {
        if (shouldRun && command != null)
        {
            // The check runs only while shouldRun is set. It matches "quit" as a whole word
            // anywhere, including inside strings or after a dot, but not inside "quitting" or
            // "my_quit".
            if (Pattern.compile("\\bquit\\b").matcher(command).find())
            {
                throw new ShellWrapperException("A raw quit command may only be issued via the stop() method.");
            }
        }

        return invokeCommandInternal(command, false);
    }


    /**
     * Issues a command to the Process instance, waits for it to complete, 
     * and returns the results of the command.  A value of undetermined
     * effect will be returned if you attempt to execute a command while
     * another is currently being executed
     * 
     * The command String must be newline delimited, otherwise the Process 
     * waits for the carriage return.  So we make sure at least one return
     * is written to the stream.
     * 
     * Internal use only!
     * 
     * @param command The command to execute
     * @param handleExceptions if true, the command is wrapped for exception handling and run via execfile
     * @return Result object containing the results of the executed command
     */
    private Result invokeCommandInternal(String command, boolean handleExceptions) throws ShellWrapperException, IOException
    {
        if (command == null || command.trim().length() < 1)
        {
            throw new ShellWrapperException("A null or empty command cannot be invoked.");
        }
        
        if (log.isDebugEnabled()) log.debug("InvokingCommand:\n" + WasConfigGenerator.cleanCommandForLogging(command));
        
        // There is no waiting here. If no prompt has been seen since the last command (still busy,
        // or not started), the call fails at once.
        if (stdoutStream.isPrompted())
        {
            stdoutStream.reset();
        }
        else
        {
            throw new ShellWrapperException("wsadmin not ready for requests.");
        }
        
        // wsadmin acts on a line only once it has read the newline.
        if (!command.endsWith("\n")) 
        {
            command += "\n";
        }
        
        String script;
        if (handleExceptions && (scriptFile != null && scriptFile.exists() && scriptFile.canWrite())) 
        {
            // The file is truncated on every call. All wrapped commands share it, so calls must
            // not overlap.
            FileOutputStream scriptFileOut = new FileOutputStream(scriptFile, false);

            // wrap the command with the exception handling code
            script =  WsadminExceptionHelper.shellWrapperMode(command);
            scriptFileOut.write(script.getBytes());
            scriptFileOut.flush();
            scriptFileOut.close();
            scriptFileOut = null;
        
            /* backslashes have a special meaning in jython strings, so "\" is replaced with "/" 
             * e.g. "\t" in a Windows file path would be read as a tab
             */
            String path =  scriptFile.getAbsolutePath();
            path = path.replace("\\", "/");

            // The triple quotes keep quote characters in the path from ending the Jython string
            // literal.
            script = "execfile(\"\"\"" + path + "\"\"\")\n";
        }
        else
        {
            script = command;
        }

        if (log.isDebugEnabled()) log.debug("script being sent to wsadmin:\n" + WasConfigGenerator.cleanCommandForLogging(script));
        
        processStdin.write(script.getBytes());
        processStdin.flush();
        
        // wait for the prompt, unless wsadmin has quit or is being stopped
        while (!stdoutStream.isPrompted() && !QUIT_COMMAND.equals(command) && shouldRun && isRunning()) 
        {
            if (log.isTraceEnabled()) log.trace("waiting for output from wsadmin");
            
            try { Thread.sleep(100); } catch (InterruptedException e) { }
        }

        // This is built even when the loop ended without a prompt, so it may hold partial output.
        Result r = new Result(stdoutStream.buffer, stderrStream.buffer);
        
        if (log.isDebugEnabled()) 
        {
            log.debug("wsadmin stdout:\n" + WasConfigGenerator.cleanCommandForLogging(r.getStdoutString()));
            log.debug("wsadmin stderr:\n" + WasConfigGenerator.cleanCommandForLogging(r.getStderrString()));
        }

        return r;

    }


    
    // -----------------------------------------------------------------------


    /** TRUE if the Process is alive, else FALSE */
    @Override
    public boolean isRunning()
    {
        if (process == null)
        {
            return false;
        }
        else
        {
            try
            {
                // exitValue() throws while the process is alive, which is what signals "running"
                // here.
                process.exitValue();
                if (log.isTraceEnabled()) log.trace("ProcessControllerImpl.isRunning - false");
                return false;
            }
            catch(IllegalThreadStateException e)
            {
                return true;
            }
        }
    }


    /**
     * Stops the Process
     */
    @Override
    public void stop() throws IOException
    {
        // stop() acts only once, and later calls return immediately.
        if (!shouldRun) 
        {
            return;
        }
        
        // This is cleared first so that wait loops in other threads (invoke, sync, constructor)
        // stop waiting.
        shouldRun = false;

        // Attempt to signal the stdoutThread/stderrThread that they should stop.
        this.stdoutThread.stopRunning();
        this.stderrThread.stopRunning();

        // Shutdown escalates: two rounds of invokeQuit (each up to about 23 s), then destroy().
        invokeQuit();
        
        // ensure the process is stopped
        if (isRunning())
        {
            log.warn("wsadmin is still running even after first quit was issued, issuing second quit...");
            invokeQuit();
        }
        
        if (isRunning()) 
        {
            log.warn("wsadmin is still running even after two quits were issued. stopping wsadmin process");            

            process.destroy();   
        }
        
        // Once the file is gone, scriptFile is null, and any later wrapped command is sent
        // unwrapped.
        if (scriptFile != null && scriptFile.exists())
        {
            scriptFile.delete();
            scriptFile = null;
        }
    }



    
    // -----------------------------------------------------------------------


    /**
     * Issues two separate quit commands to the process via the stdin stream,
     * then waits for the process to exit.
     * 
     * Returns early if flushing stdin fails.
     */
    private void invokeQuit() throws IOException
    {
        log.info("Asking wsadmin to quit...");
        
        // A write failure propagates. A flush failure is taken to mean wsadmin is gone, and the
        // method returns quietly.
        processStdin.write((QUIT_COMMAND + "\n").getBytes()); 
        try
        {
            processStdin.flush();
        }
        catch ( IOException ioe )
        {
            return ;
        }
        
        try 
        { 
            Thread.sleep(3000); 
        } 
        catch (InterruptedException e) 
        { 
        }

        processStdin.write((QUIT_COMMAND + "\n").getBytes());
        try
        {
            processStdin.flush();
        }
        catch ( IOException ioe )
        {
            return ;
        }
        
        // This waits up to 20 s. The counter advances only after a full sleep, so interrupts do
        // not shorten the wait.
        for (int i = 0; isRunning() && i < 20; )
        {
            if (log.isTraceEnabled()) log.trace("waiting for wsadmin to exit...");        
        
            try { Thread.sleep(1000); i++; } catch (InterruptedException e) { }          
        }
    }

    // -----------------------------------------------------------------------

    /**
     * Performs a re-sync of the wsadmin stdin and wsadmin stdout/stderr. 
     * This is necessary if a previous command has failed to complete and has since 
     * flushed it's output.
     * @throws IOException
     * @throws ShellWrapperException
     */
    public void sync() throws IOException, ShellWrapperException
    {
        if (log.isDebugEnabled()) log.debug("sync with wsadmin >");
        
        // Blank lines make wsadmin print fresh prompts, which sets isPrompted again after a
        // stalled command.
        String hello = "\n\n\n";
        processStdin.write(hello.getBytes());
        processStdin.flush();
        
        // wait for the prompt, unless wsadmin has quit or is being stopped
        while (!stdoutStream.isPrompted() && isRunning() && shouldRun) 
        {
            if (log.isTraceEnabled()) log.trace("ProcessController <sync> waiting for wsadmin prompt.");
            
            try { Thread.sleep(100); } catch (InterruptedException e) { }
        }

        // A closing or dead process is not an error here; the method returns without syncing.
        if (!isRunning() || !shouldRun) 
        {
            if (log.isDebugEnabled()) log.debug("wsadmin not available or is being closed");
            return;
        } 
        
        String QQQ = "\"\"\"";
        boolean synced = false;
        if (stdoutStream.isPrompted())
        {
            // Up to 19 attempts. Attempt 3 sends print """3""" and succeeds only if the trimmed
            // stdout is exactly "3". Leftover output from an earlier command makes the comparison
            // fail, and the next attempt retries.
            for (int attempt = 1 ; !synced && attempt < 20; attempt++)
            {
                String command = "print " + QQQ + attempt + QQQ + "\n";
                Result r = invokeCommand(command);
                
                log.debug(
                        "Expected " + 
                        "[" + attempt + "]" + 
                        ", " +
                        "got " + 
                        "[" + r.getStdoutString() + "]"
                        );
                
                if (String.valueOf(attempt).equals(r.getStdoutString().trim()))
                {
                    synced = true;
                    break;
                }
                
                try { Thread.sleep(100); } catch (InterruptedException e) {}
            }
        }
        
        if (!synced)
        {
            throw new ShellWrapperException("Unable to sync with wsadmin, see logs for details");
        }

        if (log.isDebugEnabled()) log.debug("sync with wsadmin <");
    }
}

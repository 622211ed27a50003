/*
 * Collects wizard-window settings as string task attributes and applies them to the GUI task
 * context after the UI is configured. Each setter only records its value, and an attribute that is
 * never set stays null. postConfigureUI pushes each non-null setting to the context, so unset ones
 * leave the window as it was. needsToRun is true only when size, the resizable flag, the icon, the
 * title or the title logo was given; the roadmap and button flags alone do not make it true.
 * unconfigure resets every field to null, so the next configuration starts empty.
 */
package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskCachingPolicy;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TraversalMode;

import java.awt.Toolkit;
import java.net.URL;
import java.util.logging.Level;

/**
 * Takes info like the wizard title, the context image, size the wizard etc. Has the ability to show/hide the roadmap
 * and the navigation buttons.
 * 
 */

@TaskDescription(name="configureContext", cachingPolicy=TaskCachingPolicy.REUSE)
public class ConfigureContextGUITask extends AbstractGUIConfigTask
{
    /**
     * Width and height stay raw strings until postConfigureUI parses them, and they are applied
     * only as a pair.
     */
    private String _width;
    private String _height;
    /**
     * The Boolean fields use null for "not specified", which is distinct from an explicit false.
     */
    private Boolean _resizable;
    private Boolean _showRoadmap;
    private Boolean _allowRoadmapInteraction;
    private String _icon;
    private String _title;
    private String _titleLogo;
    private Boolean _helpButtonVisible;
    private Boolean _nextButtonVisible;
    private Boolean _backButtonVisible;
    private Boolean _finishButtonVisible;

    
    @TaskAttribute(type=TaskAttributeType.LITERAL)
    public void setWidth(String value)
    {
        _width = value;
    }
    
    @TaskAttribute(type=TaskAttributeType.LITERAL)
    public void setHeight(String value)
    {
        _height = value;
    }
    
    @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
    public void setResizable(String value)
    {
        // Boolean.valueOf(String) gives true only for "true" in any letter case; any other text,
        // such as "yes" or "1", becomes false rather than being rejected.
        _resizable = Boolean.valueOf(value);
    }

    @TaskAttribute(type=TaskAttributeType.RESOURCE)
    public void setIcon(String value)
    {
        _icon = value;
    }
    
    @TaskAttribute(type=TaskAttributeType.RESOURCE_KEY)
    public void setTitle(String value)
    {
        _title = value;
    }
    
    @TaskAttribute(type=TaskAttributeType.RESOURCE)
    public void setTitleLogo(String value)
    {
        _titleLogo = value;
    }

    @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
    public void setShowRoadmap(String value)
    {
        _showRoadmap = Boolean.valueOf(value);
    }   

    @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
    public void setAllowRoadmapInteraction(String value)
    {
        _allowRoadmapInteraction = Boolean.valueOf(value);
    }   
    
    @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
    public void setHelpButtonVisible (String value)
    {
        _helpButtonVisible = Boolean.valueOf(value);
    }   
    
    @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
    public void setNextButtonVisible (String value)
    {
        _nextButtonVisible = Boolean.valueOf(value);
    }   
    
    @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
    public void setBackButtonVisible (String value)
    {
        _backButtonVisible = Boolean.valueOf(value);
    }   

    @TaskAttribute(type=TaskAttributeType.BOOLEAN, defaultValue="true")
    public void setFinishButtonVisible (String value)
    {
        _finishButtonVisible = Boolean.valueOf(value);
    }  
    
    
    
    
    @Override
    public boolean needsToRun(TraversalMode mode)
    {
        // A width without a height counts for nothing here, which matches postConfigureUI, where
        // setSize is only called when both are given.
        return (_width != null && _height != null) ||
               _resizable != null || 
               _icon != null ||
               _title != null ||
               _titleLogo != null;
    }
    
    @Override
    public void postConfigureUI()
    {
        if (_width != null && _height != null)
        {
            try
            {
                // If either value is not a plain integer, for example "800" with "600px", parseInt
                // throws and the size is silently left unchanged.
                _context.setSize(Integer.parseInt(_width), Integer.parseInt(_height));
            }
            catch (NumberFormatException nfx)
            {
                // ignore
            }
        }
        
        if (_resizable != null)
        {
            _context.setResizable(_resizable);
        }
        
        if (_icon != null)
        {
            try
            {
                // The icon is looked up as a classpath resource through this class's loader; if
                // the resource is missing the lookup yields null and the icon is skipped without
                // logging.
                URL imageUrl = getClass().getClassLoader().getResource(_icon);
                if (imageUrl != null)
                {
                    _context.setIcon(Toolkit.getDefaultToolkit().getImage(imageUrl));
                }
            }
            catch(Exception x)
            {
                _logger.log(Level.SEVERE, "Error loading image " + _icon, x);
            }
        }
        
        if (_title != null)
        {
            // The title is a resource key in this task's namespace; if the lookup gives null or an
            // empty string, the raw key itself becomes the frame title.
            String title = _context.getI18nString(_namespace, _title);
            _context.setFrameTitle((title != null && !title.isEmpty() ? title : _title));
        }
        
        if (_titleLogo != null)
        {
            try
            {
                // Uses the same classpath lookup and skip-if-missing rule as the icon, but the
                // image goes to the title panel's logo.
                URL imageUrl = getClass().getClassLoader().getResource(_titleLogo);
                if (imageUrl != null)
                {
                    _context.getTitlePanel().setLogoImage(Toolkit.getDefaultToolkit().getImage(imageUrl));
                }
            }
            catch(Exception x)
            {
                _logger.log(Level.SEVERE, "Error loading image " + _titleLogo, x);
            }
        }
        
        // Each remaining flag is applied only when it was set, so the context keeps its own
        // default for the rest.
        if (_showRoadmap != null)
        {
            _context.setRoadmapVisible(_showRoadmap);
        }
        
        if (_allowRoadmapInteraction != null)
        {
            _context.allowUserInteractionForRoadmap(_allowRoadmapInteraction);
        }
        
        if (_helpButtonVisible != null)
        {
            _context.setVisibleButtonState(GUITaskContext.ButtonType.HELP, _helpButtonVisible);
        }

        if (_nextButtonVisible != null)
        {
            _context.setVisibleButtonState(GUITaskContext.ButtonType.NEXT, _nextButtonVisible);
        }
        
        if (_backButtonVisible != null)
        {
            _context.setVisibleButtonState(GUITaskContext.ButtonType.BACK, _backButtonVisible);
        }

        if (_finishButtonVisible != null)
        {
            _context.setVisibleButtonState(GUITaskContext.ButtonType.FINISH, _finishButtonVisible);
        }
    }

    /**
     * Clears every recorded setting so that settings from an earlier configuration are not applied
     * again by postConfigureUI or counted by needsToRun.
     */
    @Override
    public void unconfigure()
    {
        _width = null;
        _height =  null;
        _resizable =  null;
        _icon =  null;
        _title =  null;
        _titleLogo =  null;
        _showRoadmap =  null;
        _allowRoadmapInteraction =  null;
        _helpButtonVisible = null;
        _nextButtonVisible = null;
        _backButtonVisible = null;
        _finishButtonVisible = null;
    }

}

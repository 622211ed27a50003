/*
 * Shows a Swing form for the deployment manager host, port, administrator user name and password,
 * checks the entries when next is pressed, and writes accepted values into the domain-namespace
 * object store. doBefore reads the operation type, WebSphere version and selected profile from
 * that store. getDisplayPanel uses them to decide which rows appear and which are prefilled and
 * locked, and validateAndSet applies matching rules. So the port is shown and checked only outside
 * the create-cell operation, and the password confirmation only inside it. The password goes to
 * Security.setEncryptedValue rather than the store.
 */
package com.oracle.cie.wizard.was.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIHelper;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.security.StandardPasswordValidator;
import com.oracle.cie.was.util.ProfileRegistry;
import com.oracle.cie.was.util.Security;
import com.oracle.cie.was.util.WASConstants;
import com.oracle.cie.was.util.WebSphereVersion;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.plaf.basic.gui.BasicGUITask;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * DeploymentManagerInfoGUITask - prompts the user for the deployment manager information.
 */
public class DeploymentManagerInfoGUITask 
    extends BasicGUITask
    implements DeploymentManagerInfoGUITaskProperties, WASConstants  
{
    private static final Log log = LogFactory.getLog( DeploymentManagerInfoGUITask.class );

    /**
     * Set by setupMainPanel. Validation dialogs use it as their parent component.
     */
    private JPanel mainPanel;

    private JTextField dmgrHostNameField = new JTextField( "" );
    /**
     * Uses the digit-only PortTextField, so letters typed or pasted never reach the port text.
     */
    private JTextField dmgrPortField = new PortTextField( "" );
    private JTextField adminUserNameField = new JTextField( "" );
    /**
     * Both password fields are read as char arrays in validateAndSet, which overwrites those
     * arrays afterwards.
     */
    private JPasswordField adminPasswordField = new JPasswordField( 16 );
    private JPasswordField adminPasswordConfirmField = new JPasswordField( 16 );

    /**
     * Compared case-insensitively against the create, read and extend cell operation names. It
     * drives which rows show and which checks run.
     */
    private String operation;
    private WebSphereVersion webSphereVersion;
    /**
     * Profile chosen earlier, or null. When present it fixes the host, and possibly the port,
     * shown in the form.
     */
    private ProfileRegistry.Profile selectedProfile;
    /**
     * Fetched once when the task is constructed. The reads in doBefore and the writes in
     * validateAndSet all use this store.
     */
    private IObjectStore objectStore = ObjectStoreManager.getObjectStore( DomainConstants.DOMAIN_NAMESPACE );



    @Override
    public boolean doBefore( IControllerProxy proxy ) 
    {
        super.doBefore( proxy );
        // These keys must already be filled: webSphereVersion is dereferenced right away, and
        // selectedProfile is dereferenced for a read-cell operation.
        operation =  (String)objectStore.retrieveObject( "INIT_PROFILE_OPERATION" );
        webSphereVersion = (WebSphereVersion)objectStore.retrieveObject("WAS_VERSION");
        selectedProfile = (ProfileRegistry.Profile)objectStore.retrieveObject( "SELECTED_WAS_PROFILE" );

        // A base WebSphere install gets its own title key. getDisplayPanel swaps the host label in
        // the same case.
        if ( webSphereVersion.isBase() )
        {
            setTitle( "DeploymentManagerInfoGUITask.panel.was.base.title.text" );
        }

        // For a read-cell operation the result is whether the selected profile is remotely
        // federated. Every other operation returns true.
        if ( "READ_CELL_OPERATION_TYPE".equalsIgnoreCase( operation ) )
        {
            return selectedProfile.isRemotelyFederatedProfile();
        }

        return true;
    }

    /**
     * Disables navigation and the visible fields while validating, and re-enables them only on
     * failure. On success they are left disabled.
     */
    public boolean okNext() 
    {
        enableButtons( false );

        boolean result = validateAndSet();

        if ( result == false )
        {
            enableButtons( true );
        }

        return result;
    }




    /**
     * Checks the fields in a fixed order and stops at the first failure. Each failure logs at warn
     * level, shows a localized error dialog and, for most checks, focuses the offending field.
     * Only when every check passes are values written to the store and the password encrypted.
     */
    public boolean validateAndSet() 
    {
    
        

        // Read before the try so the finally block can zero both arrays on every exit path,
        // including each early return.
        final char[] dmgrAdminPassword = adminPasswordField.getPassword();

        final char[] dmgrAdminPasswordConfirm = adminPasswordConfirmField.getPassword();

        try
        {
            String dmgrHostName = dmgrHostNameField.getText().trim();
            String dmgrPort = dmgrPortField.getText().trim();
            String dmgrAdminUser = adminUserNameField.getText().trim();

            // A host passes only when it is non-empty and StringUtil.validateHost returns null,
            // which this code treats as no error.
            if ( "".equals( dmgrHostName ) || ( StringUtil.validateHost( dmgrHostName, false ) != null ) )
            {
                String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.dmgr.host.name.invalid" );

                log.warn( message );

                GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );

                dmgrHostNameField.requestFocus();

                return false;
            }

            // Port checks run for every operation except create cell, matching the port row that
            // getDisplayPanel leaves out for create cell.
            if ( "CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase( operation ) == false )
            {
                if ( "".equals( dmgrPort ) )
                {
                    String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.dmgr.port.invalid" );

                    log.warn( message );

                    GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );

                    dmgrPortField.requestFocus();

                    return false;
                }

                // An empty port was already rejected above with the same message. Here the text
                // must also parse to an in-range number.
                boolean portInvalid = false;
                try{
                    int port = Integer.parseInt( dmgrPort );

                    // Accepts 1 through 65535 inclusive.
                    if ( port < 1 || port > 0xFFFF )
                    {
                        portInvalid = true;
                    }
                }
                catch( NumberFormatException nfe )
                {
                    // Because the field keeps only digits, a value too large for int ends up here:
                    // "99999999999" lands in this catch, "70000" parses but fails the range check,
                    // and "8080" passes.
                    portInvalid = true;
                }

                if ( portInvalid )
                {
                    String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.dmgr.port.invalid" );

                    log.warn( message );

                    GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );

                    dmgrPortField.requestFocus();

                    return false;
                }
            }

            // The user name is trimmed, so whitespace alone counts as empty.
            if ( "".equals( dmgrAdminUser ) )
            {
                String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.admin.user.name.empty" );

                log.warn( message );

                GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );

                adminUserNameField.requestFocus();

                return false;
            }

            // check if name is restricted by ProfileRegistry
            if ( ProfileRegistry.isUserNameValid(dmgrAdminUser )==false )
            {
                String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.admin.user.name.invalid" );
    
                log.warn( message );
    
                GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );
    
                adminUserNameField.requestFocus();
    
                return false;
            }
    
            // Unlike the other checks, an empty password moves focus to no field.
            if ( dmgrAdminPassword.length == 0 )
            {
                String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.admin.password.empty" );
    
                log.warn( message );
    
                GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );
    
                return false;
            }
    
            // The strength and confirmation rules apply only when creating a cell, the only case
            // in which the confirm field is added to the form.
            if ( "CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase( operation ) )
            {
                if ( StandardPasswordValidator.validate( new String( dmgrAdminPassword ) ) == false )
                {
                    String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.admin.password.invalid" );
        
                    log.warn( message );
        
                    GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );
        
                    adminPasswordField.requestFocus();
        
                    return false;
                }
        
                // Compares the char arrays directly, so the confirmation text is never turned into
                // a String.
                if ( dmgrAdminPassword.length != dmgrAdminPasswordConfirm.length ||
                    Arrays.equals( dmgrAdminPassword, dmgrAdminPasswordConfirm ) == false )
                {
                    String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.admin.password.mismatch" );
        
                    log.warn( message );
        
                    GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );
        
                    adminPasswordField.requestFocus();
        
                    return false;
                }
            }

            // Reached only after every check has passed. These stores happen before encryption, so
            // they remain even if encryption fails below.
            objectStore.storeObject( "WAS_DMGR_HOST_NAME",  dmgrHostName );

            if ( "CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase( operation ) == false )
            {
                objectStore.storeObject( "WAS_DMGR_PORT", dmgrPort );
            }
            else
            {
                // Removing the key keeps a port stored on an earlier pass out of a create-cell
                // run.
                objectStore.removeObject( "WAS_DMGR_PORT" );
            }

            objectStore.storeObject( "WAS_ADMIN_USER_NAME", dmgrAdminUser );
            
            try
            {
                // The password is stored under its own key through Security.setEncryptedValue
                // rather than in the object store.
                Security.setEncryptedValue( "WAS_ADMIN_PASSWORD", new String(dmgrAdminPassword) );
            }
            catch ( Exception e )
            {
                // Any exception from encryption is reported as a security error and returns false,
                // so the wizard stays on this panel.
                String message = _proxy.getI18nString( _namespace, "DeploymentManagerInfoGUITask.panel.secutiy.error" );

                log.warn( message );

                GUIHelper.showMessageDialog( mainPanel, message, JOptionPane.ERROR_MESSAGE );

                adminPasswordField.requestFocus();

                return false;
            }
        }
        finally
        {
            // Zeroes the arrays returned by getPassword whether validation succeeded, failed or
            // threw.
            Arrays.fill( dmgrAdminPassword, '\0' );
            Arrays.fill( dmgrAdminPasswordConfirm, '\0' );
        }
        
        return true;
    }

    /**
     * Toggles next and previous on the proxy, then each field whose isVisible is true. Re-enabling
     * also enables a host or port field that getDisplayPanel disabled for a selected profile,
     * though that field stays non-editable.
     */
    private void enableButtons( boolean b ) 
    {
        _proxy.enableNext( b );
        _proxy.enablePrevious( b );

        if ( dmgrHostNameField != null && dmgrHostNameField.isVisible() )
        {
            dmgrHostNameField.setEnabled( b );
        }

        if ( dmgrPortField != null && dmgrPortField.isVisible() )
        {
            dmgrPortField.setEnabled( b );
        }

        if ( adminUserNameField != null && adminUserNameField.isVisible() )
        {
            adminUserNameField.setEnabled( b );
        }

        if ( adminPasswordField != null && adminPasswordField.isVisible() )
        {
            adminPasswordField.setEnabled( b );
        }

        if ( adminPasswordConfirmField != null && adminPasswordConfirmField.isVisible() )
        {
            adminPasswordConfirmField.setEnabled( b );
        }
    }

    /**
     * Looks up localized text for the key and right-aligns it so labels line up against their
     * fields.
     */
    private JLabel createLabel( String resourceKey )
    {
        JLabel label = new JLabel( _proxy.getI18nString( _namespace, resourceKey ), SwingConstants.RIGHT );
        return label;
    }

    /**
     * Returns a new Insets on each call, so raising top to 20 for the first row changes no other
     * row.
     */
    private Insets getLabelInsets()
    {
        return new Insets( 3, 10, 3, 10 );
    }

    private Insets getTextFieldInsets()
    {
        return new Insets( 3, 3, 3, 10 );
    }

    /**
     * Builds a two-column grid of label and field rows. y is incremented before each row, so rows
     * start at 1. The rows are host, then port unless creating a cell, then user, then password,
     * then confirm password only when creating a cell.
     */
    private JPanel getDisplayPanel() 
    {
        JPanel panel = new JPanel();
        panel.setLayout( new GridBagLayout() );
        GridBagConstraints c;
        int y=0;

        y++;
        c =  GUIHelper.getGridBagConstraints( 0, y, 1, 1 );
        c.insets = getLabelInsets();
        // Only the first row gets the larger top inset, on both its label and its field.
        c.insets.top = 20;

        if ( webSphereVersion.isBase() )
        {
            panel.add( createLabel( "DeploymentManagerInfoGUITask.panel.was.base.host.name.label" ), c );
        }
        else
        {
            panel.add( createLabel( "DeploymentManagerInfoGUITask.panel.dmgr.host.name.label" ), c );
        }

        c =  GUIHelper.getGridBagConstraints( 1, y, 1, 1 );
        c.insets = getTextFieldInsets();
        c.insets.top = 20;
        // Gives the field column most of the spare horizontal space.
        c.weightx = 0.8;
        panel.add( dmgrHostNameField, c );

        // A selected profile supplies a fixed host that cannot be edited. Otherwise the local host
        // name is proposed, except for an extend-cell operation, which leaves the field empty.
        if ( selectedProfile != null )
        {
            dmgrHostNameField.setText( selectedProfile.getDeploymentManagerHost() );
            dmgrHostNameField.setEditable( false );
            dmgrHostNameField.setEnabled( false );
        }
        else if ( "EXTEND_CELL_OPERATION_TYPE".equalsIgnoreCase( operation ) == false )
        {
            dmgrHostNameField.setText( getHostName() );
        }


        if ( "CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase( operation ) == false )
        {
            y++;
            c =  GUIHelper.getGridBagConstraints( 0, y, 1, 1 );
            c.insets = getLabelInsets();
            panel.add( createLabel( "DeploymentManagerInfoGUITask.panel.dmgr.port.label" ), c );

            c =  GUIHelper.getGridBagConstraints( 1, y, 1, 1 );
            c.insets = getTextFieldInsets();
            c.weightx = 0.8;
            panel.add( dmgrPortField, c );

            if ( selectedProfile != null )
            {
                int port = selectedProfile.getDeploymentManagerPort();

                // A profile port of zero or less is treated as unknown, leaving the field empty
                // and editable.
                if ( port > 0 )
                {
                    dmgrPortField.setText( String.valueOf( port ) );
                    dmgrPortField.setEditable( false );
                    dmgrPortField.setEnabled( false );
                }
            }
        }

        y++;
        c =  GUIHelper.getGridBagConstraints( 0, y, 1, 1 );
        c.insets = getLabelInsets();
        panel.add( createLabel( "DeploymentManagerInfoGUITask.panel.admin.user.name.label" ), c );

        c =  GUIHelper.getGridBagConstraints( 1, y, 1, 1 );
        c.insets = getTextFieldInsets();
        c.weightx = 0.8;
        panel.add( adminUserNameField, c );

        y++;
        c =  GUIHelper.getGridBagConstraints( 0, y, 1, 1 );
        c.insets = getLabelInsets();
        panel.add( createLabel( "DeploymentManagerInfoGUITask.panel.admin.password.label" ), c );

        c =  GUIHelper.getGridBagConstraints( 1, y, 1, 1 );
        c.insets = getTextFieldInsets();
        c.weightx = 0.8;
        panel.add( adminPasswordField, c );

        // Matches the create-cell confirmation check in validateAndSet.
        if ( "CREATE_CELL_OPERATION_TYPE".equalsIgnoreCase( operation ) )
        {
            y++;
            c =  GUIHelper.getGridBagConstraints( 0, y, 1, 1 );
            c.insets = getLabelInsets();
            panel.add( createLabel( "DeploymentManagerInfoGUITask.panel.admin.password.confirm.label" ), c );

            c =  GUIHelper.getGridBagConstraints( 1, y, 1, 1 );
            c.insets = getTextFieldInsets();
            c.weightx = 0.8;
            panel.add( adminPasswordConfirmField, c );
        }

        return panel;
    }

    /**
     * Keeps the panel as the parent for error dialogs, then has TaskHelper.wrapPanel fill it with
     * the form from getDisplayPanel.
     */
    protected void setupMainPanel( JPanel p ) 
    {
        mainPanel = p;
        TaskHelper.wrapPanel( mainPanel, getDisplayPanel() );
    }

    /**
     * Falls back to "localhost" when the local host cannot be resolved. Otherwise it returns the
     * canonical host name that InetAddress reports.
     */
    private String getHostName() 
    {
        String hostName = "localhost";

        try
        {
            InetAddress localHost = InetAddress.getLocalHost();
            hostName = localHost.getCanonicalHostName();
        }
        catch ( UnknownHostException e )
        {
            log.warn( "Unable to get LocalHost name", e );
        }

        return hostName;
    }

    /**
     * Text field that accepts only digits.
     */
    public class PortTextField
        extends JTextField
    {
        public PortTextField( String m )
        {
            super( m );
        }

        @Override
        protected Document createDefaultModel()
        {
            // Every insertion, typed or pasted, passes through insertString, which drops non-digit
            // characters before storing the rest. For example, pasting "80a8x0" inserts "8080".
            return new PlainDocument()
            {
                @Override
                public void insertString( int offset, String text, AttributeSet attributes )
                    throws BadLocationException
                {
                    // A null insertion is ignored instead of being passed on.
                    if ( text == null )
                    {
                        return;
                    }

                    StringBuffer buffer = new StringBuffer();
                    char[] chars = text.toCharArray();

                    for ( char c : chars )
                    {
                        if ( Character.isDigit( c ) )
                        {
                            buffer.append( c );
                        }
                    }

                    // When nothing survives the filter, an empty string is passed on, which adds
                    // no text.
                    super.insertString( offset, buffer.toString(), attributes );
                }
            };
        }
    }
}

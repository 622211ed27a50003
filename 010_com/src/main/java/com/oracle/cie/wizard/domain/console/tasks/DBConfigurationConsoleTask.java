/*
 * Console wizard step for editing the database settings held by the template's DB configurator.
 * doBefore reads the template from the proxy. It returns false when the configurator reports the
 * no-change option or has the RDBMS security store disabled. buildWidget lists one DBSelector per
 * label, and picking an entry pushes a text prompt that writes the typed value back through that
 * selector. When moving forward, onLeave requires every collected property to be non-blank and the
 * password to match its confirmation.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.jni.JNIUtil;
import com.oracle.cie.common.ui.console.ConsolePrompt;
import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputConsoleWidget;
import com.oracle.cie.common.ui.console.TextInputValidator;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DBHelper;
import com.oracle.cie.domain.jdbc.DBSelector;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.ConsoleInteractTask2;

import java.util.Enumeration;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DBConfigurationConsoleTask extends ConsoleInteractTask2 implements DBConfigurationConsoleTaskProperties {
	private DBConfigurator _dbconfigurator = null;
	private String[] _label_array= null;
	private Log _log = LogFactory.getLog(DBConfigurationConsoleTask.class);
	private String PRE_MESSAGE = "** ";

	public boolean doBefore(IControllerProxy proxy) {
		super.doBefore(proxy);
		DomainTemplate template = (DomainTemplate)proxy.retrieveObject(_namespace, "TEMPLATE");
		_dbconfigurator = template.getDBConfigurator();
		// Returns false before the labels are loaded, so _label_array stays null in that case.
		if(_dbconfigurator.isNoChangeRDBMSOption() || ! _dbconfigurator.isRDBMSSecurityStoreEnabled()){
			return false;
		}
				
		// The number of labels sets how many list entries are built, and the label indices line up
		// with the DBSelector indices.
		_label_array = DBHelper.getDBConfigConsoleModeItemLabels();
		return true;
	}
	
	public ConsoleWidget buildWidget() {
		setEnableNext(String.valueOf(true));
		this.setTitle("ConfigureDBConsoleTask.configure.db.propretires");
		ConsoleWidget w = buildListWidget();
		// Registers onLeave by name as the callback for leaving this widget.
		getDelegate().setWidgetCallback(w,this,"onLeave");
		return w;
	}

	
	public boolean onLeave(ConsoleWidget w, boolean isNext) {
		// Going back is never validated.
		if(!isNext) return true;
		// Keys are localized labels. A null getter value becomes "", so the loop catches null and
		// blank values alike, and the message names the offending label.
		Properties prop = loadDBdata2Propperties();
		  
		for (Enumeration en = prop.propertyNames(); en.hasMoreElements();)
	    {
			String key=(String)en.nextElement();
			String val =prop.getProperty(key);
			if (val == null || val.trim().equals("")){
				this.setMessage(key + " " + _iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.key.is.required"));
				return false;
			}
	    }
		// This check runs after the loop, so a missing password is reported as required before any
		// mismatch is reported.
		if(!_dbconfigurator.getSelectedDB().getPassword().equals(_dbconfigurator.getSelectedDB().getConfirmedPassword())){
			 setMessage(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.userpassword.confirmedpassword.notmatch.text-60695"));
			 return false;
		}
		return true;
	}
	
	
	/**
	 * Going back pops the top widget. Going forward leaves the widget stack alone.
	 */
	public boolean onConfirmWidgetLeave(ConsoleWidget w, boolean isNext) {
		if(!isNext)
			getDelegate().popWidget();
		return true;
	}

	
	private ConsoleWidget buildListWidget(){	
		final DefaultListModel model = new DefaultListModel();
		for (int i=0; i< _label_array.length;i++){
			// Index i ties each DBSelector to label i.
			model.addElement(new DBSelector(_dbconfigurator, i));
		}
		
		DefaultListSelectionModel sm = new DefaultListSelectionModel();
		sm.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		ListSelectionListener l = new ListSelectionListener(){

			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events are ignored, so one pick opens one prompt.
				if (e.getValueIsAdjusting()) return;
				ListSelectionModel sm = (ListSelectionModel) e.getSource();
				int index = sm.getMinSelectionIndex();
				if (index < 0 || index >= model.getSize()) return;

				DBSelector im = (DBSelector) model.getElementAt(index);
				//Toggle the choice
				sm.removeSelectionInterval(index, index);
				pushWidget(buildTextInputWidget(index, im), true, true);
			}
				
		};
		sm.addListSelectionListener(l);
		ConsoleWidget cw = new ListConsoleWidget(model, sm);
		return cw;
	}

	private ConsoleWidget buildTextInputWidget(final int index , final DBSelector imodel){
		TextInputConsoleWidget w = null;
		// Entries at positions 4 and 5 are treated as password fields.
		final boolean isPasswordInput = (index == 4 || index==5 );
		w = new TextInputConsoleWidget(_label_array[index], imodel.getValue(),
					imodel.getValue())
		{					
			public String getContent(){
				String retStr = super.getContent();
				// For password fields, echo is turned off only while a password-type prompt is
				// active and turned back on otherwise. Errors from the native call are swallowed,
				// so the prompt still works.
				ConsolePrompt cp = (ConsolePrompt)getInteraction().getCurrTree().getKey();
				if (isPasswordInput){
					try{
						// prompt type 1: password prompt
						if (cp.getType() == 1){
							JNIUtil.setEcho(false);
						}else{
							JNIUtil.setEcho(true);
						}
					}catch(Throwable te){
						
					}
				}	
				return retStr;
			}

			@Override
			public void setText(String t) {
				// The value is first stored in the DBSelector. The widget then shows the
				// selector's toString rather than the raw input.
				imodel.setValue(t);
				super.setText(imodel.toString());				
			}
		};		
		// A null return means the input is valid. Blank input is rejected.
		w.setValidator(new TextInputValidator(){

			public String isValid(String value) {
				if (value == null || value.trim().equals("")){
					return "Invalid input: " + value;
				}
				return null;
			}
			
		});
		  
        return w;	
	}

	/**
	 * Maps seven localized labels to the configurator's current values, with "" in place of null,
	 * for onLeave's required-value check.
	 */
	private Properties loadDBdata2Propperties(){
		Properties prop = new Properties();
		prop.setProperty(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.panel.dbtype.text"),_dbconfigurator.getSelectedVendor()!=null?_dbconfigurator.getSelectedVendor():"");
		prop.setProperty(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.panel.driver.text"), _dbconfigurator.getSelectedDB().getDbClass()!=null?_dbconfigurator.getSelectedDB().getDbClass():"");
		prop.setProperty(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.panel.dbms.text"), _dbconfigurator.getSelectedDB().getDbmsName()!=null?_dbconfigurator.getSelectedDB().getDbmsName():"");
		prop.setProperty(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.panel.host.text"), _dbconfigurator.getSelectedDB().getDbmsHost()!=null?_dbconfigurator.getSelectedDB().getDbmsHost():"");
		prop.setProperty(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.panel.port.text"), _dbconfigurator.getSelectedDB().getDbmsPort()!=null?_dbconfigurator.getSelectedDB().getDbmsPort():"");
		prop.setProperty(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.panel.username.text"), _dbconfigurator.getSelectedDB().getUsername()!=null?_dbconfigurator.getSelectedDB().getUsername():"");
		prop.setProperty(_iProxy.getI18nString(_namespace, "ConfigurationDBConsoleTask.panel.password.text"), _dbconfigurator.getSelectedDB().getPassword()!=null?_dbconfigurator.getSelectedDB().getPassword():"");
		return prop;
	}

}

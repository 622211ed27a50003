/*
 * Lets the console user pick a database vendor, or a JDBC driver for the selected vendor, through
 * the DBConfigurator of the domain template stored under "TEMPLATE". The value given to setType
 * decides which list is built, how entries are matched and how the choice is saved. doBefore
 * fetches the configurator and decides whether to prompt. buildWidget fills a single-selection
 * list and preselects the current choice. The list listener records the picked index and advances,
 * and okNext writes the entry back to the configurator.
 */
package com.oracle.cie.wizard.domain.console.tasks;

import com.oracle.cie.common.ui.console.ConsoleWidget;
import com.oracle.cie.common.ui.console.ListConsoleWidget;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.jdbc.DBConfigurator;
import com.oracle.cie.domain.jdbc.DatabaseModel;
import com.oracle.cie.wizard.IControllerProxy;
import com.oracle.cie.wizard.console.tasks.ChoiceConsoleTask;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DBSelectionConsoleTask extends ChoiceConsoleTask
        implements DBSelectionConsoleTaskProperties {

    private Log _log = LogFactory.getLog(DBSelectionConsoleTask.class);

    private DBConfigurator _dbconfigurator = null;
    private String[] _dataList = null;
    /**
     * Index into _dataList of the chosen entry. buildWidget sets it from the configurator's
     * current selection, the listener sets it from the list selection, and okNext reads it.
     */
    private int _myChoiceIndex = 0;
    /**
     * Compared against VENDOR and DRIVER throughout; okNext treats any value other than "vendor"
     * as the driver case.
     */
    private String _type = null;

    private static String VENDOR = "vendor";
    private static String DRIVER= "driver";

    String _disabledText = null;
    String _disabledAltText = null;

    //------------------------------------------------------------------------
    // Methods Overriding from Superclass
    //------------------------------------------------------------------------

    public boolean doBefore(IControllerProxy proxy)
    {
        super.doBefore(proxy);

        DomainTemplate template =
        (DomainTemplate)_proxy.retrieveObject(_namespace,
                                              "TEMPLATE");
        // _dbconfigurator is assigned only here, and buildWidget and okNext both read it.
        _dbconfigurator = template.getDBConfigurator();

        _disabledText = _proxy.getI18nString( _namespace, "RDBMSSecurity.disabled.text" );
        _disabledAltText = _proxy.getI18nString( _namespace, "RDBMSSecurity.disabled.alternate.text");
        // If the RDBMS option is not to be changed then we should not
        // prompt for the database
        if( this._dbconfigurator.isNoChangeRDBMSOption() ) {
            return false;
        }

        // If the user has chosen disable RDBMS SAS then we should not
        // prompt
        if( null != _type &&
            _type.equals( DRIVER ) &&
            this._dbconfigurator.getSelectedVendor().equals(
                    DatabaseModel.NO_DATABASE_RDBMS_SECURITY_STORE_DISABLED_VENDOR )
            ) {
            return false;
        }

        return true;
    }

    // The widget to be displayed on this task
    public ConsoleWidget buildWidget() {

        DefaultListModel model = new DefaultListModel();


        if (_type != null && _type.equals (VENDOR)) {
            _dataList = _dbconfigurator.getVendorsList();
            // the last vendor entry is left out of the choices
            String[] vendorArray = new String
                [_dataList.length - 1];
            System.arraycopy(_dataList, 0, vendorArray, 0,
                _dataList.length - 1);
            _dataList = vendorArray;
        } else if (_type != null && _type.equals (DRIVER)) {
            _dataList =
                _dbconfigurator.getDriverDisplayNameList(
                _dbconfigurator.getSelectedVendor());
        }

        for (int i=0; i<_dataList.length; i++) {
            String selector = _dataList[i];
            // A vendor entry matches by name. A driver entry matches when the selected vendor
            // followed by its display name equals the selected driver ID, such as vendor "A" and
            // name "B" against ID "AB". With no match the index keeps its earlier value; with
            // several matches the last one wins.
            if(
               (_type != null && _type.equals (VENDOR)
                && _dbconfigurator.getSelectedVendor().equals(selector))
               ||
               (_type != null && _type.equals (DRIVER) &&
                  _dbconfigurator.getSelectedDriverID().equals(
                          _dbconfigurator.getSelectedVendor() + selector))) {
              _myChoiceIndex = i;
            }

            if (_type != null && _type.equals (DRIVER) ) {

                DatabaseModel dbmodel =
                        _dbconfigurator.getDBInfoMap().get(_dbconfigurator.getSelectedVendor() +
                                _dataList[i]);

                String driverClass = dbmodel.getDbClass();

                // Driver rows show the display name with the driver class in brackets, while
                // _dataList keeps the bare name that okNext needs.
                model.addElement(selector + " [" + driverClass + "]" + '\n');
            } else {
                // Show the alternate text for the entry that disables
                // the RDBMS Security Store
                String label = selector;
                if( null != _disabledAltText &&
                    _disabledAltText.length() > 0 &&
                    null != _disabledText &&
                    label.equalsIgnoreCase( _disabledText )) {
                    // Only the shown label changes; _dataList keeps the original entry, so okNext
                    // stores the vendor name rather than the alternate text.
                    label = _disabledAltText;
                }
                model.addElement(label);
            }
        }


        DefaultListSelectionModel selectionModel =
             new DefaultListSelectionModel();
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The listener is added only after this preselection, so setting the initial selection
        // does not advance the wizard.
        selectionModel.setSelectionInterval(_myChoiceIndex, _myChoiceIndex);

        ListSelectionListener listener = new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting())
                    return;

                ListConsoleWidget widget = (ListConsoleWidget)getDelegate().getWidget();
                ListSelectionModel sm = widget.getSelectionModel();
                _myChoiceIndex = sm.getMinSelectionIndex();
                // -1 means nothing is selected, so only a real choice moves on.
                if (_myChoiceIndex != -1)
                    goNext();
            }
        };
        selectionModel.addListSelectionListener(listener);

        ListConsoleWidget w = new ListConsoleWidget(model, selectionModel);
        return w;
    }

    public boolean okNext()
    {
        // For vendors only the vendor is stored. Otherwise the driver ID is rebuilt as vendor name
        // plus display name, the same key buildWidget matched, and the current vendor is passed
        // back to setSelectedVendor.
        if (_type != null && _type.equals (VENDOR)) {
            _dbconfigurator.setSelectedVendorOnly(_dataList[_myChoiceIndex]);
        } else {
            _dbconfigurator.setSelectedDriverID(
                    _dbconfigurator.getSelectedVendor() + _dataList[_myChoiceIndex]);
            _dbconfigurator.setSelectedVendor(
                   _dbconfigurator.getSelectedVendor());
        }
        _okNext = true;
        return true;
    }
    public void setType(String type) {
        _type = type;
    }
    public String doAfter()
    {
       return "";
    }
}

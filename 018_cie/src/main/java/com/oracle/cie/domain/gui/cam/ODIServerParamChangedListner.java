/*
 * Copies every text insertion or removal in one ODI field into the ODIServerInfo of the instance
 * currently selected in the combo box, choosing the setter by the field-type index it was built
 * with. Each edit also clears all validation messages in the wizard context.
 */
package com.oracle.cie.domain.gui.cam;

import com.oracle.cie.domain.odi.ODIConfigurationService;
import com.oracle.cie.domain.odi.ODIServerInfo;
import com.oracle.cie.wizard.gui.GUITaskContext;

import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Document listener for when the ODI server params change
 * 
 */
public class ODIServerParamChangedListner implements DocumentListener{
    /**
     * One of the GUIHelper ODI_INDEX constants; any other value turns updates into no-ops.
     */
    private int _type;
    /**
     * Set by each insert or remove event before myUpdate reads it, so myUpdate must not run before
     * the first event.
     */
    private Document _doc = null;
    private JComboBox _odiInstanceJcb = null;
    private ODIConfigurationService _service = ODIConfigurationService.getInstance();
    private GUITaskContext _context = null;
    
    
    public ODIServerParamChangedListner(int type, JComboBox odiInstanceJcb, GUITaskContext context){
        _type = type;
        _odiInstanceJcb = odiInstanceJcb;
        _context = context;
    }
    
    /**
     * Attribute-only changes leave the text as it is, so there is nothing to copy.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    public void insertUpdate(DocumentEvent e) {
        _doc = e.getDocument();
        myUpdate();
    }

    public void removeUpdate(DocumentEvent e) {
        _doc = e.getDocument();
        myUpdate();
    }

    public void myUpdate() {
      _context.clearAllValidationMessages();
        
      int nleft = _doc.getLength();
      String val;
      try {
        // Reads the whole document; if the read fails the edit is dropped, though validation
        // messages have already been cleared.
        val = _doc.getText(0, nleft);
      }
      catch (Exception x) {
        return;
      }
      
      if (val == null) {
        return;
      }

      updateCurrentEntry(val);
    }
    
    private void updateCurrentEntry(String val){
       // The target server is whatever is selected when the edit happens, not when the listener
       // was created.
       String name = (String)_odiInstanceJcb.getSelectedItem();
       ODIServerInfo info = _service.getODIServerInfoByName(name);
       if(val != null){
           val = val.trim();
       }
       switch(_type){
           case GUIHelper.ODI_INDEX_LISTEN_ADDRESS:
               info.setListenAddress(val);
               break;
               
           case GUIHelper.ODI_INDEX_LISTEN_PORT:
               // Text that fails isValidPortValue is stored as "-1" instead of the typed value;
               // text that passes is stored trimmed.
               if(!GUIHelper.isValidPortValue(val)){
                   info.setListenPort("-1");
               }
               else {
                   info.setListenPort(val);
               }
               break;
               
           case GUIHelper.ODI_INDEX_ADMIN_USERNAME:
               info.setSupervisorUsername(val);
               break;
               
           case GUIHelper.ODI_INDEX_ADMIN_PASSWORD:
               // The password text is stored as typed, after trimming, through
               // setPasswordEncrypted.
               info.setPasswordEncrypted(val);
               break;
               
       } 
    }
}

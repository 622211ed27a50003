/*
 * Base for operations that edit beans through vertical table models: a simple model built from
 * createSimpleAspects and an optional advanced model holding a filtered view of the first simple
 * aspect. Both models are created lazily. The simple model must exist before hasChanged, validate,
 * discardChanges, dispose, disposeListeners or setNameAttr is called, because those methods read
 * it directly. Listeners stored by aspect index in the superclass tables are attached to the
 * simple model's aspects when that model is built, and are detached again by dispose or
 * disposeListeners.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.ValidateException;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.VConfigAspectTableModel;
import com.oracle.cie.domain.event.aspect.ConfigAspectValueListener;

import java.util.ArrayList;
import java.util.Map;

public abstract class VTableEditOperation extends TableEditOperation{

    // simple table for simple aspects map
    protected VConfigAspectTableModel _simpleModel;
    // advanced table for extra aspects map
    protected VConfigAspectTableModel _advancedModel;

    public VTableEditOperation(Template domainTemplate,
                               ConfigAspect parentObject,
                               String typeDef,
                               Class tagClass){
        this(domainTemplate, parentObject, typeDef, tagClass ,true);
    }

    public VTableEditOperation(Template domainTemplate,
                               ConfigAspect parentObject,
                               String typeDef,
                               Class tagClass,
                               boolean hasAdvanced){
        super(domainTemplate, parentObject, typeDef, tagClass, hasAdvanced);
        // Registers a validated-value listener that keeps the NAME property of aspect 0 unique,
        // alongside the committed-value listener the superclass constructor adds.
        setUnique(AspectTypeMap.NAME, 0);
    }

    /**
     * Create simple aspect or list of aspects for this operation
     * @return simple aspect or list of aspects for this operation
     */
    protected abstract ConfigAspect[] createSimpleAspects();

    /**
     *
     * @return advanced table model for extra aspects map
     */
    public VConfigAspectTableModel getAdvancedTableModel() {
        // The advanced model is built on first request from the simple model's first aspect, so
        // the simple model must already exist.
        if(_advancedModel == null) {
          ConfigAspect[] aspects = createAdvancedAspect();
          _advancedModel = new VConfigAspectTableModel(getTemplate(),
                                                                      aspects);
        }
        return _advancedModel;
    }

    /**
     *
     * @return simple table model for simple aspects map
     */
    public VConfigAspectTableModel getSimpleTableModel() {
        if(_simpleModel == null) {
          createSimpleTableModel();
        }
        return _simpleModel;
    }

    /**
     * Unlike the no-argument form, this always builds a new simple model, after optionally
     * switching the tag class by type name.
     */
    public VConfigAspectTableModel getSimpleTableModel(String tagClassName) {
        if (tagClassName != null) {
            setTagClass(tagClassName);
        }
        createSimpleTableModel();
        return _simpleModel;
    }

    @Override
    public boolean hasChanged() {
      // The advanced model counts only if it was requested at some point.
      return _simpleModel.hasChanged() ||
         (_advancedModel!=null && _advancedModel.hasChanged());
    }

    @Override
    public void validate() throws ValidateException{
      _simpleModel.validate();
      if (_advancedModel!=null) {
          _advancedModel.validate();
      }
    }

    @Override
    public void acceptChanges(boolean needValidate) throws ValidateException{
      // Changes are applied to the models before updateContents runs, so subclasses see the
      // accepted values.
      acceptModels(needValidate);
      updateContents();
    }

    @Override
    public void discardChanges() throws ValidateException{
      _simpleModel.reset(false);
      if (_advancedModel!=null) {
          _advancedModel.reset(false);
      }
    }

    @Override
    public void discardChanges(int row) throws ValidateException{
      _simpleModel.reset(row, false);
      if (_advancedModel!=null) {
          _advancedModel.reset(row, false);
      }
    }

    /**
     * Listeners are detached before each aspect is disposed; afterwards both models are null, and
     * a later getSimpleTableModel call builds fresh ones.
     */
    public void dispose(){
        ConfigAspect[] aspects  = _simpleModel.getConfigAspects();
        this.removeAllListenersFrom(aspects);
        for(ConfigAspect aspect: aspects) {
            aspect.dispose();
        }
        _simpleModel = null;
        if (_advancedModel!=null) {
            aspects  = _advancedModel.getConfigAspects();
            this.removeAllListenersFrom(aspects);
            for(ConfigAspect aspect: aspects) {
                aspect.dispose();
            }
        }
        _advancedModel = null;
    }

    public void disposeListeners() {
        ConfigAspect[] aspect = _simpleModel.getConfigAspects();
        removeAllListenersFrom(aspect);
        if (_advancedModel!=null) {
            aspect = _advancedModel.getConfigAspects();
            removeAllListenersFrom(aspect);
        }
    }

    public void initSimpleTableModel(){
        getSimpleTableModel();
    }

    /**
     * Only the first simple aspect is renamed, and only if it has a NAME property; the new value
     * is committed right away.
     */
    public void setNameAttr(String name) throws ValidateException {
        ConfigAspect[] aspects = _simpleModel.getConfigAspects();
        if(aspects[0].contains(AspectTypeMap.NAME)){
            aspects[0].setValue(AspectTypeMap.NAME, name, true, true);
            aspects[0].commitValue(AspectTypeMap.NAME);
        }
    }

    protected void createSimpleTableModel() {
      ConfigAspect[] aspects = createSimpleAspects();
      _simpleModel= new VConfigAspectTableModel(getTemplate(), aspects);
      // Listener tables are attached in type order: value, then validated value, then committed
      // value. Each registered key must be a valid index into the new aspect array.
      initListeners(0);
      initListeners(1);
      initListeners(2);
    }

    protected ConfigAspect[] createAdvancedAspect() {
        // Without advanced support this method yields null.
        if (!hasAdvanced()) {
            return null;
        }
        return new ConfigAspect[] {
            _simpleModel.getConfigAspect(0).
                         getFilteredAspect(1)};
    }

    /**
     * Empty hook run by acceptChanges after the models apply their changes; subclasses override it
     * to refresh dependent content.
     */
    protected void updateContents() {
        
    }
    @Override
    protected void registerListener(ConfigAspectValueListener l,
                                    int index, int type) {
        super.registerListener(l, index, type);
        // The superclass constructor calls this override before this class's constructor body
        // runs, while _simpleModel is still null; such listeners receive the model later in
        // initListeners.
        if(_simpleModel!=null) {
            l.setVTableModel(_simpleModel);
        }
    }

    protected void initListeners(int type) {
        Map<Integer, ArrayList<ConfigAspectValueListener>> table =
                getListenersTable(type, false);
        if (table==null) {
            return;
        }
        for (int index:table.keySet()) {
            ArrayList<ConfigAspectValueListener> col = table.get(index);
            for (ConfigAspectValueListener l: col) {
                // Each listener gets the template and the current simple model before it is
                // attached to the aspect at its registered index.
                l.setDomainTemplate(getTemplate());
                l.setVTableModel(_simpleModel);
                l.addListenerTo(_simpleModel.getConfigAspects()[index],
                                type);
            }
        }
    }

    protected void acceptModels(boolean needValidate)throws ValidateException {
      _simpleModel.applyChanges(needValidate);
      if (_advancedModel!=null) {
          _advancedModel.applyChanges(needValidate);
      }
    }
}

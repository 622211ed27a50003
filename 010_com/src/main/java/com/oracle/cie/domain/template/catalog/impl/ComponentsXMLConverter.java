package com.oracle.cie.domain.template.catalog.impl;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.domain.template.TemplateInfoHolderException;
import com.oracle.cie.domain.xml.template.ConditionalOp;
import com.oracle.cie.domain.xml.template.TemplateDep;
import com.oracle.cie.domain.xml.template.TemplateInfo;
import com.oracle.cie.domain.xml.template.TemplateType;
import com.oracle.cie.gpr.model.dao.gpr.Dependency;
import com.oracle.cie.gpr.model.dao.gpr.GlobalRegistryFactory;
import com.oracle.cie.gpr.model.dao.reg.Component;
import com.oracle.cie.gpr.model.dao.reg.Registry;
import com.oracle.cie.gpr.model.dao.reg.RegistryHelper;
import com.oracle.cie.gpr.model.dao.reg.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Converter for the components.xml file to the new component format.
 * 
 */
class ComponentsXMLConverter {
  /** Root tag for the components.xml */
  private static final String ROOT_TAG              = "bea-domain-information";
  /** Component tag */
  private static final String COMPONENT_TAG         = "component";
  /** Location tag */
  private static final String LOCATION_TAG          = "location";
  /** Requires Component tag */
  private static final String REQUIRES_COMPONENT_TAG = "requires-component";
  /** Dependencies (aka legacy) tag */
  private static final String DEPENDENCIES_TAG      = "dependencies";
  /** Template tag */
  private static final String TEMPLATE_TAG          = "template";
  /** Component Reference Feature tag */
  private static final String COMPONENT_REF_TAG     = "component-ref";
  /** Feature release attribute */
  private static final String FEATURE_RELEASE_ATTR  = "release";
  /** Feature Release Regex attribute */
  private static final String FEATURE_REL_REGEX_ATTR = "release-regex";
  /** Feature Product attribute */
  private static final String FEATURE_PRODUCT_ATTR  = "product";
  /** Feature Component attribute */
  private static final String FEATURE_COMPONENT_ATTR = "component";
  /** Feature Component Regex attribute */
  private static final String FEATURE_COMPONENT_ATTR_REGEX = "component-regex";
  /** Component xml version attribute */
  private static final String VERSION_KEY           = "version";
  /** Component xml name attribute */
  private static final String NAME_KEY              = "name";
  /** Component xml description element */
  private static final String DESCRIPTION_KEY       = "description";
  /** Component xml hidden element */
  private static final String HIDDEN_TAG            = "hidden";
  /** Initialization logger */
  private static final Log _log                     = 
      LogFactory.getLog(ComponentsXMLConverter.class);
  /**
   * Read once, when the class loads, from the system property
   * ComponentsXMLConverter.enable.install.check. When it is false (the default), every component
   * is converted without consulting the registry.
   */
  private static boolean _enableInstallCheck        = 
      Boolean.getBoolean("ComponentsXMLConverter.enable.install.check"); 
  /** List of components.xml */
  protected List<File> _compFiles;
  /** Initialized templates */
  protected List<TemplateInfoHolder> _tInfoHolders;
  /** Products components */
  protected ComponentsCat _parent;
  /** The Oracle Global Product Registry */
  protected com.oracle.cie.gpr.model.dao.reg.Registry _registry;
  /** Template cache */
  protected Map<File, TemplateInfoHolder> _templCache;
  /** True if the process was initialized once .*/
  private boolean _initialized = false;
  
  /**
   * Create a new components.xml converter
   * @param parent the parent catalog
   * @param registry the Oracle Global Product Registry
   * @param templates the template cache
   */
  ComponentsXMLConverter(final ComponentsCat parent,
                         final Registry registry,
                         final Map<File,TemplateInfoHolder> templates) {
    // The template map is the caller's own map, and this class both reads and writes it. Templates
    // loaded here therefore become visible to the caller.
    _parent    = parent;
    _registry  = registry;
    _templCache = templates;
    _compFiles = new ArrayList<File>();
    _tInfoHolders = new ArrayList<TemplateInfoHolder>();
  }
  
  /**
   * Add a components.xml file to the process list
   * @param file the components.xml file
   */
  public void addCompXMLFileEntry(final File file) {
    // Files added after init() would never be parsed, so adding is refused once initialized.
    if(_initialized) {
      throw new IllegalStateException(getClass().getName() + " is " +
        "already initialized.");
    }
    // Null, missing, unreadable or duplicate files are skipped with only a debug message.
    // Duplicates are detected by File.equals, which compares path names, so two different paths to
    // the same file are both kept.
    if(file != null && !_compFiles.contains(file) && 
       file.isFile() && file.canRead()) {
      _compFiles.add(file);
      if(_log.isDebugEnabled()) {
        _log.debug("Added " + file + " for further processing.");
      }
    } else {
      if(_log.isDebugEnabled()) {
        _log.debug(file + " is either doesn't exist, unreadable, " +
          "or already in the list.");
      }
    }
  }
  
  /**
   * Get the templates converted from the added components.xml files.
   * This MUST be called after {@link #init()}.
   * @return the TemplateInfoHolders for the added components.xml
   */
  public  List<TemplateInfoHolder> getTempates() {
    // The list is only complete after init(). The internal list itself is returned, not a copy.
    if(!_initialized) {
      throw new IllegalStateException(getClass().getName() + " wasn't initialized.");
    }
    return _tInfoHolders;
  }

  /**
   * Process all added components.xml files once.
   */
  public synchronized void init() {
    // Repeated calls do nothing, and synchronization makes concurrent calls parse the files only
    // once.
    if(_initialized) {
      return;
    }
    // Files are processed in the order they were added. A component already converted from an
    // earlier file, with the same name and version, is skipped in later files.
    for(File f: _compFiles) {
      loadComponentsXML(f);
    }
    _initialized = true;
  }
  
  /**
   * Process a single components.xml file.
   * @param f the components.xml file
   */
  protected void loadComponentsXML(final File f) {
    if(_log.isDebugEnabled()) {
      _log.debug("Parsing : " + f);
    }
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // This must run before newDocumentBuilder, because the builder takes its settings from the
      // factory when it is created.
      disableExternalEntities(factory);
      DocumentBuilder parser = factory.newDocumentBuilder();
      Document doc = parser.parse(f);
      // The root tag is searched anywhere in the document. A file without it is skipped with an
      // info message, not an error.
      NodeList nlist = doc.getElementsByTagName(ROOT_TAG);
      if (nlist == null || nlist.getLength() == 0) {
        _log.info(f + " does not contain " + ROOT_TAG + 
                   " root element and will be skipped");
        return;
      }
      // Component elements are collected from the whole document, including nested ones.
      nlist = doc.getElementsByTagName(COMPONENT_TAG);
      if (nlist == null || nlist.getLength() == 0) {
        _log.info(f + " does not contain " + COMPONENT_TAG + 
                   " elements and will be skipped");
        return;
      }
      for (int i = 0; i < nlist.getLength(); i++) {
        Element elem = (Element) nlist.item(i);
        String name = elem.getAttribute(NAME_KEY);
        String version = elem.getAttribute(VERSION_KEY);
        if(_log.isDebugEnabled()) {
          _log.debug("Processing component " + name + ":" + version);
        }
        if (name == null || name.length() == 0 ||
            version == null || version.length() == 0) {
          _log.error("Invalid component: name or version is missing [" +
                      name + ":" + version + "]");
        } else {
          // When the install check is off, the registry is never consulted.
          if(!_enableInstallCheck || isComponentInstalled(name,version,elem)) {
            if (isComponentLoaded(name,version)) {
              _log.info("The component " + name + " is already loaded.");
            } else {
              //get all elements referenced by dependencies
              loadTemplateInfoHolder(elem);       
            }
          }
        }
      }
      if(_log.isDebugEnabled()) {
        _log.debug("Finished parsing : " + f);
      }
    } catch (Exception ex) {
      _log.error("Unable to parse : " + f, ex);
    }
  }

  /**
   * Turn off external entity and external DTD resolution where the parser supports it.
   * @param factory the factory to configure
   */
  private static void disableExternalEntities(final DocumentBuilderFactory factory) {
    // A feature the parser does not support is only logged, and parsing goes on with whatever it
    // does support.
    String[] features = {
        "http://xml.org/sax/features/external-general-entities",
        "http://xml.org/sax/features/external-parameter-entities",
        "http://apache.org/xml/features/nonvalidating/load-external-dtd" };
    for(String feature: features) {
      try {
        factory.setFeature(feature, false);
      } catch (ParserConfigurationException e) {
        _log.debug("Parser does not support feature " + feature);
      }
    }
  }
  
  /**
   * Check the Oracle Global Product Repository for the feature's referenced 
   * component installation if it exists.
   * @param name the feature component name
   * @param version the feature version
   * @param node the feature node
   * @return true if the component is either installed in the GPR or 
   * has no references to it.
   */
  @SuppressWarnings("unchecked")
  protected boolean isComponentInstalled(final String name,
                                         final String version,
                                         final Element node) {
    // Only the first component-ref under the component, at any depth, is checked; further
    // references are ignored.
    NodeList refList = node.getElementsByTagName(COMPONENT_REF_TAG);
    if (refList != null && refList.getLength() > 0) {
      // Without a registry, a component that has a reference counts as not installed and is
      // skipped.
      if(_registry == null) {
        _log.error("The registry is not set. The component " + name + ":" +
                    version + " reference could not be verified.");
        return false;
      }
      Element ref = (Element) refList.item(0);
      try {
        Collection<Component> refComps = 
            RegistryHelper.getHelper().getReferencedComponents(_registry,
                                                               createRegDep(ref));
        if(_log.isDebugEnabled()) {
          _log.debug("There're " + refComps.size() +
            " matching referenced components.");
        }
        // One installed match is enough. An empty result means not installed.
        for(Iterator refIter = refComps.iterator();refIter.hasNext();) {
          Component comp = (Component) refIter.next();
          if(_log.isDebugEnabled()) {
            _log.debug("Checking if " + comp.getId() + " is installed.");
          }
          if(comp.getStatus() == Status.installed) { 
            if(_log.isDebugEnabled()) {
              _log.debug("Found prerequisite installed component: " + 
                comp.getId());
            }
            return true;
          } 
        }
        _log.debug("There were no installed matching references.");
        return false;
      } catch (Exception e) {
        _log.error("Could not verify the gpr for product installation", e);
        return false;
      }
      
    }
    // A component with no reference is always treated as installed.
    _log.info("The component " + name + ":" + version +
               " has no referenced components.");
    return true;
  }
  
  /**
   * Convert the known dependency xml element to GlobalRegistryFactory Dependency instance.
   * @param ref the dependency xml element.
   * @return the Oracle Global Product Registry Dependency instance
   */
  protected Dependency createRegDep(final Element ref) {
    Dependency dep = GlobalRegistryFactory.getFactory().getDependency();
    dep.setProduct(ref.getAttribute(FEATURE_PRODUCT_ATTR));
    dep.setComponent(ref.getAttribute(FEATURE_COMPONENT_ATTR));
    dep.setRelease(ref.getAttribute(FEATURE_RELEASE_ATTR));
    // A missing or empty regex attribute means false. So does any value other than "true" in any
    // case, as Boolean.parseBoolean behaves.
    String featureRelAttr = ref.getAttribute(FEATURE_REL_REGEX_ATTR);
    dep.setReleaseRegex(featureRelAttr == null || 
        featureRelAttr.length() <= 0?false:
          Boolean.parseBoolean(featureRelAttr));
    String compRegexAttr = ref.getAttribute(FEATURE_COMPONENT_ATTR_REGEX);
    dep.setComponentRegex(compRegexAttr == null || 
        compRegexAttr.length() <= 0?false:
          Boolean.parseBoolean(compRegexAttr));
    if(_log.isDebugEnabled()) {
      _log.debug("Constructed dependency: " + dep.getDataHandler());
    }
    return dep;
  }
  
  /**
   * Is the new component format component loaded?
   * @param name the component's name
   * @param version the component's version
   * @return true if it is loaded
   */
  protected boolean isComponentLoaded(final String name, final String version) {
    // Only empty-template components of this catalog match, so templates loaded from jars never
    // block a component.
    for(TemplateInfoHolder tInfoHolder:_tInfoHolders) {           
      TemplateInfo tInfo = tInfoHolder.getInfo();
      if(tInfo.getType() == TemplateType.EMPTY_TEMPLATE) {
        //just a precaution
        if(tInfoHolder.getCatalog() == _parent) {
          // Both name and version must match. The same name with another version is converted
          // again.
          if(name.equals(tInfo.getName()) &&
             version.equals(tInfo.getVersion())) {
            return true;
          }
        }
      }
    }
    return false;
  }
  
  /**
   * Process templates referenced by components.xml and add the converted
   * component with its referenced templates to the process list.
   * @param elem the component xml element
   */
  protected void loadTemplateInfoHolder(final Element elem) {
    //create dummy template
    TemplateInfoHolder comp = TemplateInfoHolder.createNew(_parent);
    // Absent attributes arrive as empty strings, as DOM getAttribute returns them.
    TemplateInfo tInfo = comp.getInfo();
    tInfo.setName(elem.getAttribute(NAME_KEY));
    tInfo.setVersion(elem.getAttribute(VERSION_KEY));
    tInfo.setType(TemplateType.EMPTY_TEMPLATE);
    tInfo.setDescription(elem.getAttribute(DESCRIPTION_KEY));
    // The component stays selectable unless StringUtil.isTrueOrYes accepts the hidden attribute.
    tInfo.setSelectable(!StringUtil.isTrueOrYes(elem.getAttribute(HIDDEN_TAG)));
    List<TemplateInfoHolder> refTempls = new ArrayList<TemplateInfoHolder>();
    NodeList templs = elem.getElementsByTagName(TEMPLATE_TAG);
    for(int i=0;i<templs.getLength();++i) {
      Element templ = (Element) templs.item(i);
      String locStr = templ.getAttribute(LOCATION_TAG);
      IObjectStore objstr = 
          ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
      // Object-store variables in the location are substituted before the path is resolved.
      locStr = objstr.substitute(locStr);
      File location = CatUtils.getFile(locStr);
      // One missing template file drops the whole component, even its earlier templates. Templates
      // already loaded for it remain in the cache.
      if(!location.isFile()) {
        _log.warn("The template " + locStr + " for component " + 
          elem.getAttribute(NAME_KEY) + " does not exist. So will not add " +
          "the component to the list");
        return;
      }
      // The cache is keyed by File, so a template loaded by a product catalog or an earlier
      // component is reused. A failed load is not cached and will be retried.
      TemplateInfoHolder tmpl = _templCache.get(location);
      if(tmpl == null) {
        try {
          tmpl = TemplateInfoHolder.loadFromJar(_parent, location);
        } catch (TemplateInfoHolderException e) {
          _log.warn("Unable to load the template " + location, e);
        }
        if(tmpl != null) {
          _templCache.put(location, tmpl);
        }
      }
      // A template that exists but fails to load is left out, and the component is still added
      // without that dependency.
      if(tmpl != null) {
        refTempls.add(tmpl);
      }      
    }
    List<String> compNames = new ArrayList<String>();
    NodeList deps = elem.getElementsByTagName(DEPENDENCIES_TAG);
    for(int i=0;i<deps.getLength();++i) {
      // Only requires-component elements inside a dependencies element count. The names are not
      // checked against any loaded component.
      NodeList reqNodes = ((Element)deps.item(i)).getElementsByTagName(REQUIRES_COMPONENT_TAG);
      for(int j=0;j<reqNodes.getLength();++j) {
        Element req = (Element)reqNodes.item(j);
        compNames.add(req.getAttribute(NAME_KEY));
      }
    }
    // Dependencies are attached before the component is listed.
    addLegacyComponentDependencies(comp, refTempls, compNames);
    //add it to the process list
    _tInfoHolders.add(comp);
    //add all the templates referenced by the current template
    for(TemplateInfoHolder refTmpl: refTempls) {
      // The component comes before its templates in the list. A template shared by several
      // components is listed once.
      if(!_tInfoHolders.contains(refTmpl)) {
        _tInfoHolders.add(refTmpl);
      }
    }
  }
  
  /**
   * Add dependencies for the temporary component generated from the current 
   * components.xml element to the templates it references and to the
   * components it requires by name.
   * 
   * @param comp the temporary component converted from the components.xml
   * @param templs the list of components.xml referenced components from TEMPLATE_TAG.
   * @param comps the list of component references from REQUIRES_COMPONENT_TAG.
   */
  protected void addLegacyComponentDependencies(final TemplateInfoHolder comp,
                                                final List<TemplateInfoHolder> templs,
                                                final List<String> comps) {
    TemplateInfo tInfo = comp.getInfo();
    // Dependencies are only generated for the empty-template components built by this converter.
    if(tInfo.getType() != TemplateType.EMPTY_TEMPLATE) {
      throw new IllegalArgumentException("Invalid template-info type: " + 
                                         tInfo.getType());
    }
    //go over the parse data and create the proper dependencies:
    // 1. if there's only one element
    //   a. require it
    // 2. if there're more than one element
    //   a. Create an AND element
    //   b. Add dependencies to all elements to the AND element
    //   c. reference it by the above dependency
    int numDeps = (templs == null?0:templs.size()) +
                  (comps == null?0:comps.size());
    // Example: 2 templates plus 1 required name gives 3, producing one AND holding three requires.
    // 1 in total gives a plain requires, and 0 adds no dependency.
    if(numDeps == 1) {
      com.oracle.cie.domain.xml.template.Dependency dep = tInfo.addNewDependency();
      TemplateDep reqDep = dep.addNewRequires();
      // With a total of 1, exactly one of the two lists holds a single entry.
      if(templs != null && templs.size() == 1) {
        populateTemplateDep(reqDep,templs.get(0));
      } else if(comps != null && comps.size() == 1) {
        populateCompDep(reqDep,comps.get(0));
      }
    } else if(numDeps > 1) {
      ConditionalOp andOp = tInfo.addNewDependency().addNewAnd();
      if(templs != null) {
        for(TemplateInfoHolder depTmpl: templs) {
          populateTemplateDep(andOp.addNewRequires(), depTmpl);
        }
      }
      if(comps != null) {
        for(String compName: comps) {
          populateCompDep(andOp.addNewRequires(), compName);
        }
      }
    }
  }
  
  /**
   * Add all the properties required to create a TemplateDep that corresponds
   * to the template passed as the 2nd parameter.
   * @param dep the XML dependency node to configure
   * @param tmpl the referenced template
   */
  protected void populateTemplateDep(final TemplateDep dep,
                                     final TemplateInfoHolder tmpl) {
    TemplateInfo depInfo = tmpl.getInfo();
    dep.setName(depInfo.getName());
    dep.setVersion(depInfo.getVersion());
    dep.setColocated(true);
  }
  
  /**
   * Create a component dep for a component that references another component from the same parent.
   * @param dep the XML dependency node to configure
   * @param compName the referenced component name
   */
  protected void populateCompDep(final TemplateDep dep,
                                 final String compName) {
    dep.setName(compName);
    // Unlike a template dependency, no version is set here.
    dep.setColocated(true);    
  }

}

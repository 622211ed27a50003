/*
 * Builds TableEditOperation objects from type-definition paths of the form schema/.../Type.
 * createOperations keeps only the paths that pass isOperationAvailable. For config-schema paths it
 * uses parseConfigTypeDef to resolve one or more parent beans, then calls createOperation once for
 * each parent. createOperation tries three strategies in order: the subclass's createSpecialized,
 * a reflective lookup of a class named by convention, and a generic config operation built from a
 * property of the parent bean. Subclasses supply widget creation, unique-value rules and
 * availability checks, and getOperationTitle derives a display title for a built operation.
 */
package com.oracle.cie.domain.operation;

import com.oracle.cie.common.util.ResourceBundleManager;
import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.AspectTypeMap;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.gui.table.config.ConfigTableWidget;
import com.oracle.cie.domain.operation.config.HDomainConfig;
import com.oracle.cie.domain.operation.config.VDomainConfig;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;

public abstract  class OperationBuilder {

    protected static final Log _log = LogFactory.getLog(OperationBuilder.class);

    /**
     * Base package for classes looked up by createByNameConvention; the schema segment and the
     * Config<type> class name are appended to it.
     */
    private  static final String PACKAGE_NAME =
      OperationBuilder.class.getPackage().getName();

    public static final String NO_NAME = "NO_NAME";

    public abstract ConfigTableWidget createCustomOperationWidget(TableEditOperation operation,
                                                        boolean simple,
                                                        boolean advanced,
                                                        boolean addable,
                                                        boolean removable);

    public abstract Collection<String> getUniqueExclusiveValues(Template template, Class type,
                                                      String propertyName);
    
    public abstract void setUniqueValues(TableEditOperation operation);

    public abstract boolean failSpecialRules(Template domainTemplate,
                                             String[] paths);
    
    public abstract boolean isOperationAvailable(Template domainTemplate, String typeDef);

    /**
     * Subclass hook tried first by createOperation; returning null passes the path on to the
     * naming-convention and generic config strategies.
     */
    protected abstract TableEditOperation createSpecialized(Template domainTemplate,
                                                         String typeDef);
    
    public TableEditOperation createOperation(Template domainTemplate,
                                              ConfigAspect parent,
                                              String typeDef) {
        TableEditOperation result =  createSpecialized(domainTemplate, typeDef);
        if (result == null) {
          result = createByNameConvention(domainTemplate, parent, typeDef);
          if(result==null){
              // createConfigOperation signals failure by throwing UnsupportedOperationException
              // itself, so an unsupported type surfaces from that call with its own message.
              result = createConfigOperation(domainTemplate, parent, typeDef);
              if (result==null) {
                throw new UnsupportedOperationException(typeDef);
              }
          }
        }
        return result;
    }

    public Collection<TableEditOperation> createOperations(Template domainTemplate,
                                                           String[] typeDefs) {
        ArrayList<TableEditOperation> operations = new ArrayList<TableEditOperation>();
        for(String path: typeDefs) {
          if(isOperationAvailable(domainTemplate, path)) {
            // Each path must contain '/'; the text before the first slash is the schema, e.g. the
            // schema of "s/Server/SSL" is "s".
            int pos = path.indexOf('/');
            String schema = path.substring(0, pos);
            if (ConfigAspectManager.getTypeBuilder().isConfigSchema(schema)){
              ArrayList<ConfigAspect> parents = new ArrayList<ConfigAspect>();
              // parseConfigTypeDef fills parents with the matching beans and returns the path
              // rewritten with the config schema; one operation is built per parent, and all of
              // them share that path.
              String parsedPath = parseConfigTypeDef(domainTemplate, path, parents);
              for(ConfigAspect parent:parents) {
                TableEditOperation op = createOperation(domainTemplate, parent, parsedPath);
                operations.add(op);
              }
            }else {
              // Non-config paths get no parent bean, so a name-convention class needs the
              // Template-only constructor, and the generic config strategy cannot apply.
              operations.add(createOperation(domainTemplate, null, path));
            }
          }
        }
        return operations;
    }

    protected String parseConfigTypeDef(Template domainTemplate,
                                        String typeDef,
                                        ArrayList<ConfigAspect> parents){
      // Traversal starts at the domain's root config bean and moves down one level for each
      // matched middle segment.
      ConfigAspect current = domainTemplate.getDomainConfig();
      String[] parts = typeDef.split("/");
      StringBuffer builder = new StringBuffer();
      // skip the leading schema part
      boolean schemaAppended = false;
      // Only the middle segments are walked: index 0 is the incoming schema, which is replaced
      // below, and the last segment is the target type, appended after the loop. Example:
      // "s/Server[A]/SSL" gives parts {"s","Server[A]","SSL"}, so only i=1 runs.
      for(int i=1; i<parts.length-1; i++){
        String type;
        String name;
        // A segment Type[Name] selects a named bean, and a bare Type means any bean, written as
        // "*". For "Server[A]" the type is "Server" and the name is "A".
        int index = parts[i].indexOf('[');
        if(index != -1) {
          type = parts[i].substring(0, index);
          name = parts[i].substring(index+1, parts[i].length()-1);
        }else {
          type = parts[i];
          name = "*";
        }
        // The config schema is taken from the type of the first middle segment and written once,
        // at the start of the result.
        if(!schemaAppended) {
          builder.append(ConfigAspectManager.getTypeBuilder().getConfigSchema(type));
          builder.append('/');
          schemaAppended = true;
        }
        builder.append(type).append('/');
        try {
          // A name of "->" keeps the type in the path but does not step into any bean, so current
          // stays unchanged.
          if("->".equals(name)) {
            continue;
          }
          ConfigAspect[] beans = current.getBeanValueArray(type);
          for (int j=0; j<beans.length; j++) {
              String b_name = beans[j].getString(AspectTypeMap.NAME);
              // At the deepest middle segment the first matching bean becomes a parent; earlier
              // segments instead replace current with the first match. A match is the wildcard, a
              // bean whose NAME equals the name, or a name ending in NO_NAME_ followed by the
              // bean's index j, e.g. "NO_NAME_2" picks beans[2].
              if(i==parts.length-2) {
                  if("*".endsWith(name)) {
                      parents.add(beans[j]);
                      break;
                  }else if (b_name!=null && name.equals(b_name) || name.endsWith("NO_NAME_"+j)){
                      parents.add(beans[j]);
                      break;
                  }
              }else {
                  if("*".endsWith(name) || b_name!=null && name.equals(b_name) || name.endsWith("NO_NAME_"+j)){
                      current = beans[j];
                      break;
                  }
              }
          }
        } catch (Exception e) {
          _log.debug(e, e);
        }
      }
      // When nothing matched, or the path had no middle segment, the root config bean becomes the
      // single parent, so createOperations always receives at least one parent.
      if(parents.size()==0) {
          parents.add(domainTemplate.getDomainConfig());
      }
      // for last part type only
      if(!schemaAppended) {
        builder.append(ConfigAspectManager.getTypeBuilder()
                                          .getConfigSchema(parts[parts.length-1]));
        builder.append('/');
      }
      // For "s/Server[A]/SSL" the result is "<config schema of Server>/Server/SSL".
      builder.append(parts[parts.length-1]);
      return builder.toString();
    }

    protected TableEditOperation createByNameConvention(Template domainTemplate,
            ConfigAspect parent, String typeDef) {
        // The schema is the text before the first slash and the type is the text after the last
        // one; for a config schema the package segment is fixed to "config". Example:
        // "s/Server/SSL", with s a config schema, yields the class <this
        // package>.config.ConfigSSL.
        int pos = typeDef.indexOf('/');
        String schema = typeDef.substring(0, pos);
        pos = typeDef.lastIndexOf('/');
        String type = typeDef.substring(pos+1);
        
        if (ConfigAspectManager.getTypeBuilder().isConfigSchema(schema)){
            schema = "config";
        }
        StringBuffer sb = new StringBuffer();
        sb.append(PACKAGE_NAME).append('.');
        sb.append(schema);
        sb.append(".Config").append(type);
        String className = sb.toString();
        try {
            Class opClass = Class.forName(className);
            Constructor[] constructors = opClass.getConstructors();
            Constructor selected = null;
            try {
                // A public constructor taking one Template, or a subtype of it, is preferred; the
                // NoSuchMethodException thrown when none exists leads to the two-argument
                // fallback.
                for(Constructor constructor:constructors) {
                    Class[] paramTypes = constructor.getParameterTypes();
                    if(paramTypes.length==1 && Template.class.isAssignableFrom(paramTypes[0])){
                        selected= constructor;
                        break;
                    }
                }
                if(selected==null) {
                    throw new NoSuchMethodException(opClass.getName()+
                               ".<init>(accepts or extends com.oracle.cie.domain.Template)");
                }
                return (TableEditOperation)selected.newInstance(domainTemplate);
            } catch (NoSuchMethodException e) {
                // The (Template, ConfigAspect) constructor is tried only when a parent bean is
                // known; without a parent the original exception is rethrown.
                if(parent!=null) {
                    for(Constructor constructor:constructors) {
                        Class[] paramTypes = constructor.getParameterTypes();
                        if(paramTypes.length==2
                                && Template.class.isAssignableFrom(paramTypes[0])
                                && ConfigAspect.class.isAssignableFrom(paramTypes[1])){
                            selected= constructor;
                            break;
                        }
                    }
                    return (TableEditOperation)selected.newInstance(domainTemplate, parent);
                } else {
                    throw e;
                }
            }
        } catch (Exception e){
            _log.trace(e, e);
            return null;
        }
    }

    protected TableEditOperation createConfigOperation(Template domainTemplate,
                                  ConfigAspect parent, String typeDef) {
        // The target type is the last path segment and must be a property of the parent bean;
        // otherwise this method throws instead of returning null.
        int pos = typeDef.lastIndexOf('/');
        String type = typeDef.substring(pos+1);
        if(parent!=null && parent.contains(type)){
            Class valType = parent.getValueType(type);
            Object value = parent.getValue(type);
            TableEditOperation op;
            // An array-valued property, or an unset property whose declared type is an array, gets
            // an HDomainConfig; any other property gets a VDomainConfig.
            if(value!=null && value.getClass().isArray() ||
                    value==null && valType.isArray()) {
                op = new HDomainConfig(domainTemplate, parent, typeDef, valType);
            }else {
                op = new VDomainConfig(domainTemplate, parent, typeDef, valType);
            }
            // Operations built by this generic strategy never offer an advanced table.
            op.setHasAdvanced(false);
            return op;
        }
        throw new UnsupportedOperationException("Could not create generic operation:"+
          type);
    }

    public String getOperationTitle(TableEditOperation op) {
        // Only an HTableEditOperation whose non-provider parent bean has a NAME property is titled
        // by that name; every other operation falls back to the resource-bundle text keyed by its
        // tag.
        if (op instanceof HTableEditOperation){
            ConfigAspect aspect = op.getParent();
            //Assuming if the bean is not provider type, use the name attribute value
            if (aspect !=null &&
                !ConfigAspectManager.getTypeBuilder()
                                    .getProviderRootClass()
                                    .isAssignableFrom(aspect.getAspectClass())) {
                if(aspect.contains(AspectTypeMap.NAME))
                    return aspect.getString(AspectTypeMap.NAME);
            }
        }
        return ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                               op.getTag());
    }

}

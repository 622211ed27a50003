package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.ConfigAspectManager;
import com.oracle.cie.domain.operation.VTableEditOperation;

/**
 * VDomainConfig represents a list of values for a map/bean entry
 */
public class VDomainConfig extends VTableEditOperation {

    /**
     * a loggger for this class.
     */
    protected static final Log s_logger =
            LogFactory.getLog(VDomainConfig.class);

    /************************************************************************
     * Constructors
     ************************************************************************/

    /**
     * Constructor that takes a parent object and a tag to get the root of this
     * array aspect in the domain. When instantiated we get these values and
     * the simple model is created using the filterned aspects
     *
     * @param parentNode - the parent node used to access the children nodes
     * @param tag        - represents the node tag in the domain config
     * @param tagClass   - the class of the value under the tag
     */
    public VDomainConfig(
            Template template,
            ConfigAspect parentNode,
            String tag,
            Class tagClass) {
        // set the values, the parent is the 'container' of the list of
        // element tuples.
        super(template, parentNode, tag, tagClass);
    }

    /************************************************************************
     * Methods
     ************************************************************************/

    /**
     * Create the simple aspects for editing: the domain config itself for
     * the provider root, otherwise the filtered children under the tag, or
     * a new simple aspect of the tag type when there are none.
     *
     * @return ConfigAspect[] the aspects to edit
     */
    protected ConfigAspect[] createSimpleAspects() {
        // get the parent aspect
        ConfigAspect parent = getParent();

        ConfigAspect[] aspects = null;

        // This compares Class objects by reference. The provider root is edited as the template's
        // domain config itself rather than as a child of the parent.
        if (getTagClass() == ConfigAspectManager.getTypeBuilder().
                getProviderRootClass()) {
            aspects = new ConfigAspect[] {getTemplate().getDomainConfig()};
        } else {
            try {
                aspects = parent.getBeanValueArray(getTag());
                // Each entry of the returned array is replaced in place by its filtered view.
                for (int x = 0; x < aspects.length; x++) {
                    aspects[x] = aspects[x].getFilteredAspect(0);
                }
                // With no children, a new simple aspect is created so there is something to edit.
                // The type comes from the tag class, or from the tag name when no class is set.
                if (aspects.length < 1) {
                    if (this.getTagClass() != null) {
                        aspects = ConfigAspectManager.getAspectBuilder()
                                .createSimpleAspect(
                                        ConfigAspectManager.getTypeBuilder()
                                        .create(getTagClass()));
                    } else {
                        aspects = ConfigAspectManager.getAspectBuilder()
                                .createSimpleAspect(
                                        ConfigAspectManager.getTypeBuilder()
                                        .createConfigType(getTag()));
                    }
                }
            } catch (Exception t) {
                // Any failure, including a null array from the parent, surfaces as
                // UnsupportedOperationException. The cause is kept only in the debug log.
                s_logger.debug(t, t);
                throw new UnsupportedOperationException("wrong type");
            }
        }

        return aspects;
    }

    /**
     * Writes the edited value back to the parent aspect under the tag.
     */
    protected void updateContents() {

        // the provider root is the domain config itself, nothing to set
        if (getTagClass() != ConfigAspectManager.getTypeBuilder().
                getProviderRootClass()) {
            // get the parent aspect
            Object parent = getParent();

            // assumes only one value
            ConfigAspect aspect = _simpleModel.getConfigAspect(0);
            // Only the first simple aspect is written back, as a single bean value rather than an
            // array.
            try {
                // set the value
                ((ConfigAspect) parent).setBeanValue(getTag(), aspect);
            } catch (Exception t) {
                // A failed write is logged at debug level and rethrown so the caller sees the
                // error.
                s_logger.debug(t, t);
                throw new IllegalStateException("could not set " + getTag(), t);
            }
        }
    }

}

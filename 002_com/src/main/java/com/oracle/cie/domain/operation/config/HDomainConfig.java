package com.oracle.cie.domain.operation.config;

import com.oracle.cie.common.util.logging.Log;
import com.oracle.cie.common.util.logging.LogFactory;
import com.oracle.cie.domain.Template;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.operation.HTableEditOperation;
import com.oracle.cie.domain.operation.OperationManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * HDomainConfig represents the list of ConfigAspects within an array aspect
 * of a com.oracle.cie.domain.Template, edited as table rows.
 */
public class HDomainConfig extends HTableEditOperation {

    /** a loggger for this class */
    protected static final Log s_logger =
            LogFactory.getLog(HDomainConfig.class);

    /**
     * Constructor rooted at the template's domain config.
     *
     * @param template - the template holding the domain config
     * @param clss     - the class of the edited elements
     */
    public HDomainConfig(Template template, Class clss) {
        // set the values, the parent is the 'container' of the list of
        // element tuples.
        this(template, template.getDomainConfig(),
                null, clss);
    }

    /**
     * Constructor that takes a parent object and a tag to get the root of this
     * array aspect in the domain. When instantiated we get these values and
     * the simple model is created using the filterned aspects
     *
     * @param template   - for determining allowable values
     * @param parentNode - the parent node used to access the children nodes
     * @param tag        - represents the node tag in the domain config
     * @param tagClass   - the class of the elements under the tag
     */
    public HDomainConfig(
            Template template,
            ConfigAspect parentNode,
            String tag,
            Class tagClass) {
        // set the values, the parent is the 'container' of the list of
        // element tuples.
        super(template, parentNode, tag, tagClass);
        // Runs after super has stored the template, parent, tag and class, so the builder is
        // handed a fully set up operation.
        OperationManager.getOperationBuilder().setUniqueValues(this);
    }

    /**
     * This method creates the initial simple aspect list<bt/>
     * The filtered aspects extract the elements from the source so the
     * elements must be put into a simple model table row so it is in the
     * format expected by the HTable
     *
     * @return one single-column row per filtered child aspect
     */
    protected ArrayList<ConfigAspect[]> createInitialSimpleAspects() {
        try {
            ConfigAspect parent = getParent();
            ConfigAspect[] children = parent.getBeanValueArray(getTag());
            ArrayList<ConfigAspect[]> list = new ArrayList<ConfigAspect[]>();

            // A null array from the parent fails here and ends in the catch below. An empty array
            // gives an empty list.
            for (ConfigAspect child : children) {
                // Each row has one column holding the filtered view of the child. updateContents
                // reads column 0 back with toAspectList(0), so the two must keep the same column.
                list.add(new ConfigAspect[]{
                        child.getFilteredAspect(0)});
            }
            return list;
        } catch (Exception t) {
            // Any failure, including a null array or a failed filter, is logged only at debug
            // level. It is rethrown without the cause attached.
            s_logger.debug(t, t);
            throw new UnsupportedOperationException("wrong type");
        }

    }

    /**
     * Writes the edited rows back to the parent aspect under the tag.
     */
    protected void updateContents() {
        // get the parent aspect
        ConfigAspect parent = getParent();

        // generate the aspect row list
        ArrayList<ConfigAspect> list = toAspectList(0);

        // The array is sized to the list so toArray fills it in place. An empty list writes an
        // empty array under the tag.
        ConfigAspect[] arr = new ConfigAspect[list.size()];
        list.toArray(arr);

        // set the converted domain aspect value
        parent.setBeanValueArray(getTag(), arr);
    }

    /**
     * Return the list of unique values for the given key
     * <bt/>
     * values known to the operation builder are preferred,
     * otherwise the default values are returned<bt/>
     *
     * @param key - the key for creating the values
     */
    protected Collection<String> getUniqueExclusiveValues(String key) {
        // A null result means the builder has no values for this key, so the defaults are used.
        // Found values are copied, so callers can change the returned list without touching the
        // builder's collection.
        Collection<String> vals = OperationManager.getOperationBuilder().
                getUniqueExclusiveValues(
                        getTemplate(), getTagClass(), key);
        // check if it found
        if (vals != null) {
            // return a copy of the found values
            return new ArrayList<String>(vals);
        } else {
            // fall back to the default values
            return super.getUniqueExclusiveValues(key);
        }

    }

}

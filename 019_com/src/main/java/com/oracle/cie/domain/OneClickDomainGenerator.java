/*
 * Generates each domain listed in a one-click configuration model, one after another, and reports
 * progress and messages to an optional listener. The constructor reads the model from the shared
 * object store for the domain namespace and fails when the model is missing or its list is empty.
 * For each entry, run puts the template and target into that store, prepares the generator store,
 * runs a DomainGenerator synchronously and marks the entry's status when it succeeds. The whole
 * run succeeds if at least one domain was generated. Any throwable is kept as the failure
 * exception, and the done flag is set in every case.
 */
package com.oracle.cie.domain;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.common.util.ResourceBundleManager;

import java.text.MessageFormat;
import java.util.List;
import java.util.logging.Logger;

public class OneClickDomainGenerator extends AbstractGenerator {

    protected static Logger s_logger = Logger.getLogger(OneClickDomainGenerator.class.getName());

    /**
     * Percentage reported by getCurrentProgress. run raises it step by step and sets it to 100 at
     * the end. It is never reset, so a second run starts from the final value.
     */
    private int _currentLength = 0;

    private List<DomainDetailInfo> _list;

    /**
     * Empty, because all setup happens in the constructor, which already fails when there is
     * nothing to generate.
     */
    @Override
    public void init() throws ConfigException {
    }

    public OneClickDomainGenerator() throws GenerationException {

        IObjectStore  objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);

        QuickStartDomainTemplateModel model = (QuickStartDomainTemplateModel)
            objstr.retrieveObject("oneclick.config.model");

        if(model == null) {
            throw new GenerationException("Domain information not found.");
        }

        _list = model.getDomainDetailInfoList();

        // Rejecting an empty list keeps _list.size() * 2 in run at least 2, so the divisions there
        // never divide by zero.
        if (_list.isEmpty()) {
            throw new GenerationException("No Domain found.");
        }
    }

    @Override
    public int getCurrentProgress() {
        return _currentLength;
    }

    @Override
    public void run() {

        try {

            // Each domain gets two steps, one before and one after its generation. For 3 domains,
            // increment = 100 / 6 = 16, mod = 4 and max = 96, so six steps bring progress to 96
            // before the final jump to 100.
            int increment = (100 / (_list.size() * 2));
            int mod = 100 % (_list.size() * 2);
            int max = 100 - mod;

            ProgressListener listener = getProgressListener();

            if (listener!=null) {
                listener.started();
            }

            boolean oneSucceeded = false;

            for(DomainDetailInfo detailInfo : _list) {

                String domainName = detailInfo.getDomainName();

                if (listener!=null) {
                    listener.updateProgress(_currentLength, (_currentLength+increment), 2L);

                    String message = MessageFormat.format(
                        ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                            "OneClickDomainGenerator.message.text1"),
                            domainName
                    );

                    listener.updateInfo(message);
                }

                _currentLength += increment;

                DomainTemplate template = detailInfo.getDomainTemplate();
                DomainTarget target = detailInfo.getDomainTarget();

                // The same keys are used for every entry, so each iteration overwrites the
                // previous entry's template and target.
                IObjectStore objstr = ObjectStoreManager.getObjectStore(DomainConstants.NAME_SPACE);
                objstr.storeObject("TEMPLATE", template);
                objstr.storeObject("CONFIG_TARGET", target);

                WLSOneClickGeneratorHelper.initGeneratorStore(template, target);
                DomainGenerator generator = new DomainGenerator(template, target);
                generator.run();

                // Cleared after each generation so the next entry does not find a value left under
                // this key.
                objstr.removeObject("SEED-SCHEMAS");

                // Status is recorded here even without a listener. Entries that fail keep whatever
                // status they already had.
                if (generator._success) {
                    oneSucceeded = true;
                    detailInfo.setStatus(true);
                }

                // Here progress is always an odd number of increments, so it equals max only when
                // increment is 0, that is with more than 50 domains. Then max is 0 as well, and
                // progress jumps to 100 after the first generation.
                if (_currentLength == max) {
                    _currentLength = 100;
                }

                if (listener!=null) {

                    listener.updateProgress(_currentLength, (_currentLength+increment), 2L);

                    if (generator._success) {

                        oneSucceeded = true;

                        String message = MessageFormat.format(
                            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                "OneClickDomainGenerator.message.text2"),
                                domainName
                        );

                        listener.updateInfo(message);
                        detailInfo.setStatus(true);

                    } else {
                        String message = MessageFormat.format(
                            ResourceBundleManager.getString(DomainConstants.NAME_SPACE,
                                "OneClickDomainGenerator.message.text3"),
                                domainName
                        );

                        listener.updateInfo(message);
                    }
                }

                _currentLength += increment;
            }

            _currentLength = 100;

            if (listener!=null) {
                listener.updateProgress(100);
                listener.completed();
            }

            // One generated domain is enough for overall success. Failures show only in the
            // per-entry status.
            _success = oneSucceeded;

        } catch (Throwable e) {
            _success = false;
            // Errors and other non-Exception throwables are wrapped so _failureException always
            // holds an Exception.
            _failureException = e instanceof Exception ? (Exception)e : new Exception(e);
        } finally {
            // Set in finally so _done becomes true whether the loop finishes or a throwable ends
            // it.
            _done = true;
        }

        return;
    }

}

package com.oracle.cie.gdr.helpers;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.oracle.cie.common.dao.DataHandlerException;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * GDR-META: component, feature set and distribution documents checked against their schemas; a
 * document that breaks its schema (a component without a version, a feature set without a name)
 * is refused.
 */
class MetaDataSchemaTest {

    static final File MDH = new File("src/test/resources/gdr/mdh");
    static final File BROKEN = new File("src/test/resources/gdr/broken");

    @Test
    void refusesDocumentsThatBreakTheirSchema() throws Exception {
        ComponentHelper components = ComponentHelper.getInstance();
        FeatureSetHelper featureSets = FeatureSetHelper.getInstance();
        DistributionHelper distributions = DistributionHelper.getInstance();

        components.validate(components.getRootWrapper(new File(MDH, "install/stage/Components/comp_a/1.0.0/compDef.xml")));
        featureSets.validate(featureSets.getRootWrapper(new File(MDH, "featuresets/fs_core_1.0.0.xml")));
        distributions.validate(distributions.getRootWrapper(new File(MDH, "distributions/Test_Dist_1.0.0.xml")));

        assertThrows(DataHandlerException.class,
                     () -> components.validate(components.getRootWrapper(new File(BROKEN, "components/compDef.xml"))));
        assertThrows(DataHandlerException.class,
                     () -> featureSets.validate(featureSets.getRootWrapper(new File(BROKEN, "featuresets/fs_bad_1.0.0.xml"))));
    }
}

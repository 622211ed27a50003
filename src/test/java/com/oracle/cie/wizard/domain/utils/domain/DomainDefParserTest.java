/*
 * Reads the samples domain definition resources through DomainDefParser and checks the ProductDef
 * it builds. The examples group of the server product keeps a single rule of its own, apart from
 * its domains' rules. Its two SamplesDomainDef entries keep document order, each with its script
 * file, style, exec flag, delete list, properties, rules and owning group. A second test checks
 * how a broken resource and a missing resource are refused.
 */
package com.oracle.cie.wizard.domain.utils.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * WIZ-SILENT-SCRIPT: the product definition of the samples domains (which scripts create them,
 * and the rules that gate them) as the silent script tasks read it.
 */
public class DomainDefParserTest {

    @Test
    void samplesDomainsKeepTheirSettingsRulesAndOrder() throws Exception {
        ProductDef product = new DomainDefParser("/resources/sample/demo1.0_domains.xml").getProductDef();
        // The product lookup gives null for a key the definition does not hold, rather than
        // throwing.
        assertNull(product.get("client"));
        SubComponentDef examples = product.get("server").getGroup("examples");
        // the sub-component's own rule only; the domain's rule stays with the domain
        assertEquals(1, examples.getRules().size());
        assertEquals("exists", ((DomainRule) examples.getRules().get(0)).getEvaluator());
        List<?> domains = examples.getDomains();
        assertEquals(2, domains.size());
        SamplesDomainDef first = (SamplesDomainDef) domains.get(0);
        assertEquals("$DEMO_HOME$/examples.py", first.getFile());
        assertEquals("WLST", first.getStyle());
        assertFalse(first.getExec());
        assertEquals(Arrays.asList("$DEMO_HOME$/examples.tmp"), first.getDelete());
        assertEquals("7011", ((DomainProperty) first.getProperty().get(0)).getValue());
        assertEquals("en", ((DomainRule) first.getRules().get(0)).getValue());
        assertEquals("examples", first.getUSubComp());
        // The second entry's exec flag is true where the first's is false, so each entry's flag is
        // read on its own and file order is kept.
        assertTrue(((SamplesDomainDef) domains.get(1)).getExec());
    }

    @Test
    void aRuleWithoutEvaluationRefusesTheDefinition() throws Exception {
        DomainDefParser parser = new DomainDefParser("/resources/sample/broken1.0_domains.xml");
        // The constructor accepts the broken file; the refusal comes only when getProductDef
        // parses it, and its message names the resource.
        DomainDefException ex = assertThrows(DomainDefException.class, parser::getProductDef);
        assertTrue(ex.getMessage().contains("broken1.0_domains.xml"));
        // A resource that does not exist fails already in the constructor.
        assertThrows(DomainDefException.class, () -> new DomainDefParser("/resources/sample/none.xml"));
    }
}

package examples.javaee6.jca.adapter.inbound;

import javax.resource.spi.work.HintsContext;

public class LongRunningHintContext extends HintsContext {
    private static final long serialVersionUID = 32L;

    public LongRunningHintContext() {
        // Suggest the work manager that this work will take a long time.
        setHint("javax.resource.LongRunning", true);
    }
}

package oracle.opatch.automation;

import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

import oracle.opatch.automation.jaxb.ActionType;
import oracle.opatch.automation.jaxb.Automation;
import oracle.opatch.automation.jaxb.PatchingPhase;

/** Reads the automation files of patches. */
public final class AutomationHelper {

    private static AutomationHelper instance;

    private final JAXBContext context;

    private AutomationHelper() throws JAXBException {
        context = JAXBContext.newInstance(Automation.class);
    }

    public static synchronized AutomationHelper getInstance() throws JAXBException {
        if (instance == null) {
            instance = new AutomationHelper();
        }
        return instance;
    }

    /**
     * @param strict whether anything the automation types do not know (an unknown element or
     *        attribute, a bad value) fails the read
     */
    public Automation readAutomation(InputStream in, final boolean strict) throws JAXBException {
        Unmarshaller unmarshaller = context.createUnmarshaller();
        unmarshaller.setEventHandler(new ValidationEventHandler() {
            public boolean handleEvent(ValidationEvent event) {
                return !strict;
            }
        });
        return (Automation) unmarshaller.unmarshal(in);
    }

    /** The actions of a phase, in order. */
    public static List<ActionType> getActionOrContextList(PatchingPhase phase) {
        return phase.getActions();
    }
}

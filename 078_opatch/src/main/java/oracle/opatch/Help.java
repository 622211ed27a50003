package oracle.opatch;

/** A session that can show help for its command. */
public interface Help {

    boolean helpPresent();

    void displayHelp();
}

package oracle.opatch;

/** Steps of a patch run before or after its files are changed. */
public interface ICustomizedActions {

    /** The steps of a patch that has none. */
    ICustomizedActions NONE = new ICustomizedActions() {
        public ICustomizedActionResults run() {
            return null;
        }
    };

    /** @return what the steps did, or null */
    ICustomizedActionResults run();
}

package oracle.opatch;

import java.util.List;

/** What customized actions did: the files of the home to remove (paths relative to the home). */
public interface ICustomizedActionResults {

    List<String> getRemoveFiles();
}

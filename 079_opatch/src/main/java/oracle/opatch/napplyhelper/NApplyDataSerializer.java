package oracle.opatch.napplyhelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Keeps values of a patching session in files between its runs. */
public class NApplyDataSerializer {

    public void serializeStringValue(String file, String value) throws IOException {
        new File(file).getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        }
    }

    /** The value kept in the file, or null when there is none. */
    public Object deserializeStringValue(String file) throws IOException, ClassNotFoundException {
        if (!new File(file).isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        }
    }
}

/*
 * Turns a patch folder into a Patch by parsing its inventory and optional actions XML and exposing
 * each document as a dynamic proxy of the matching interface. getPatch calls read, which parses
 * with DOCTYPE declarations refused and then has bind wrap the root element. Each later getter
 * call on a proxy walks the DOM through value, addItems and convert, and caches the result per
 * method. The files are therefore parsed once, up front, but conversion errors surface only when a
 * getter is first called. instance() returns one shared factory, and the protected constructor
 * leaves room for subclasses.
 */
package oracle.glcm.opatch.common.api;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads patches from their folders and creates their check results.
 * <p>
 * A patch folder holds <code>etc/config/inventory.xml</code> (a {@link PatchInventory}) and
 * <code>etc/config/actions.xml</code> (a {@link PatchActions}). Each getter of these interfaces
 * reads the attribute or child element named after its property (<code>getPatchId</code> and
 * <code>isRequired</code> read <code>patchId</code> and <code>required</code>); a list reads the
 * element children of the element named after it; a nested interface reads a child element.
 */
public class BasePatchFactory {

    public static final String INVENTORY_FILE = "etc/config/inventory.xml";
    public static final String ACTIONS_FILE = "etc/config/actions.xml";

    /**
     * Created lazily by instance(); the synchronized accessor ensures that concurrent first calls
     * still create a single instance.
     */
    private static BasePatchFactory _instance;

    protected BasePatchFactory() {
    }

    public static synchronized BasePatchFactory instance() {
        if (_instance == null) {
            _instance = new BasePatchFactory();
        }
        return _instance;
    }

    /**
     * Each call builds a fresh results object; nothing is cached per patch.
     */
    public PatchCheckResults getPatchCheckResults(Patch patch) {
        return new PatchCheckResults(patch);
    }

    /**
     * Reads the patch stored in the given folder.
     *
     * @throws IOException if the folder holds no inventory or a file cannot be parsed
     */
    public Patch getPatch(File patchLocation) throws IOException {
        final PatchInventory inventory = read(new File(patchLocation, INVENTORY_FILE), PatchInventory.class);
        File actionsFile = new File(patchLocation, ACTIONS_FILE);
        // The actions file is optional, and without it getPatchActions returns null. A missing
        // inventory, by contrast, makes read throw IOException.
        final PatchActions actions = actionsFile.isFile() ? read(actionsFile, PatchActions.class) : null;
        // Resolved once against the current working directory, so getPatchLocation and toString
        // are unaffected if the working directory changes later.
        final File location = patchLocation.getAbsoluteFile();
        return new Patch() {
            public String getPatchId() {
                return inventory.getPatchId();
            }

            public String getPatchUpi() {
                // Reads the inventory's patchUpid attribute or child element. Property names come
                // from the inventory getter, not from this method's name.
                return inventory.getPatchUpid();
            }

            public PatchSubType getPatchSubType() {
                // A missing subtype defaults to UPDATE. The second inventory call is only a
                // lookup, because the proxy caches each getter's value.
                return inventory.getPatchSubType() == null ? PatchSubType.UPDATE : inventory.getPatchSubType();
            }

            public List<PatchInventory.Component> getComponents() {
                return inventory.getComponents();
            }

            public PatchInventory getPatchInventory() {
                return inventory;
            }

            public PatchActions getPatchActions() {
                return actions;
            }

            public File getPatchLocation() {
                return location;
            }

            public String toString() {
                return "patch " + getPatchId() + " (" + location + ")";
            }
        };
    }

    private static <T> T read(File file, Class<T> type) throws IOException {
        if (!file.isFile()) {
            throw new IOException("Patch file not found: " + file);
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(false);
            // With this feature, a file that declares any DOCTYPE fails to parse. That failure,
            // and a parser that does not support the feature, both surface as the wrapped
            // IOException below.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return type.cast(bind(type, factory.newDocumentBuilder().parse(file).getDocumentElement()));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Failed to read " + file + ": " + e.getMessage(), e);
        }
    }

    private static Object bind(final Class<?> type, final Element element) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            private final Map<Method, Object> _values = new HashMap<Method, Object>();

            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Object methods are not bound to XML. Equality and hashing use proxy identity,
                // and toString gives the interface's simple name followed by the root's name
                // attribute node, or null when the root has none.
                if (method.getDeclaringClass() == Object.class) {
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    if (method.getName().equals("hashCode")) {
                        return System.identityHashCode(proxy);
                    }
                    return type.getSimpleName() + element.getAttributes().getNamedItem("name");
                }
                // Each getter's value is computed at most once per proxy, null results included,
                // because containsKey rather than get decides. Repeated calls therefore return the
                // same list or nested proxy, and the lock makes concurrent first calls compute it
                // only once.
                synchronized (_values) {
                    if (!_values.containsKey(method)) {
                        _values.put(method, value(method.getGenericReturnType(), property(method.getName()), element));
                    }
                    return _values.get(method);
                }
            }
        });
    }

    private static String property(String getter) {
        // For example, isRequired becomes Required and then required, and getPatchId becomes
        // patchId. A name with neither prefix keeps its letters, with only the first lowercased.
        String name = getter.startsWith("is") ? getter.substring(2) : getter.startsWith("get") ? getter.substring(3) : getter;
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    private static Element child(Element parent, String name) {
        // Only direct children are searched and the first match is returned, so later elements
        // with the same name and deeper descendants are ignored.
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && node.getNodeName().equals(name)) {
                return (Element) node;
            }
        }
        return null;
    }

    private static Object value(Type type, String name, Element parent) throws Exception {
        Element child = child(parent, name);
        // Any parameterized return type is read as a List of its first type argument. A missing
        // container element gives an empty list, never null.
        if (type instanceof ParameterizedType) {
            List<Object> list = new ArrayList<Object>();
            if (child != null) {
                addItems(((ParameterizedType) type).getActualTypeArguments()[0], child, list);
            }
            return list;
        }
        Class<?> cls = (Class<?>) type;
        // A nested interface becomes its own proxy over the child element, bound lazily like the
        // root, or null when the child is absent.
        if (cls.isInterface()) {
            return child == null ? null : bind(cls, child);
        }
        // An attribute wins over a child element of the same name, and a child's text is trimmed.
        // For example, patchId="7" on the parent with a child patchId of 9 gives "7".
        String text = parent.hasAttribute(name) ? parent.getAttribute(name) : child != null ? child.getTextContent().trim() : null;
        return text == null ? null : convert(cls, text);
    }

    private static void addItems(Type itemType, Element container, List<Object> list) throws Exception {
        for (Node node = container.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element item = (Element) node;
            // In a list of lists, each child element forms one group and its element children are
            // that group's items; the recursion goes as deep as the type nests.
            if (itemType instanceof ParameterizedType) {
                List<Object> group = new ArrayList<Object>();
                addItems(((ParameterizedType) itemType).getActualTypeArguments()[0], item, group);
                list.add(group);
            } else if (((Class<?>) itemType).isInterface()) {
                list.add(bind((Class<?>) itemType, item));
            } else {
                // Plain items take each element's trimmed text, whatever the element's tag name.
                list.add(convert((Class<?>) itemType, item.getTextContent().trim()));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Class<?> cls, String text) throws Exception {
        // Boolean.valueOf gives true only for "true" in any letter case. Anything else, including
        // "yes" or "1", is false.
        if (cls == Boolean.class || cls == boolean.class) {
            return Boolean.valueOf(text);
        }
        if (cls.isEnum()) {
            // Constants are matched against the upper-cased text, so "update" gives UPDATE. An
            // unknown name throws IllegalArgumentException from the getter call.
            return Enum.valueOf((Class<Enum>) cls, text.toUpperCase());
        }
        if (cls == Calendar.class) {
            // The text must be an XML Schema date or dateTime lexical value; its time zone, if
            // present, carries over into the GregorianCalendar.
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(text).toGregorianCalendar();
        }
        // Every other class gets the raw string, so getters must return String, boolean, an enum
        // or Calendar. An int getter fails with ClassCastException, and a primitive boolean getter
        // with nothing to read fails with NullPointerException.
        return text;
    }
}

/*
 * Maps an XML element of file store settings to Java accessors, and supplies Factory methods that
 * create or parse instances of it. The static type field resolves the schema type once from a
 * named type system on this interface's class loader. Every Factory method hands that same type to
 * the context type loader, so the result is cast to FileStoreType. The integer and boolean
 * settings each come as a get/xget/isSet/set/xset/unset group, while the three directory strings
 * offer only get/xget/set/xset. Callers get an instance from Factory first, then read or change
 * its settings through the accessors.
 */
package com.oracle.cie.domain.xml.was.config;

public interface FileStoreType extends org.apache.xmlbeans.XmlObject {

    /**
     * Both strings must match compiled schema resources visible to this interface's class loader:
     * the first names the type system and the second is the handle looked up inside it.
     * ListenerAddressType loads from the same type system name, so changing it here alone would
     * leave the two types on different systems.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FileStoreType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s650877E54AD5BEA0E1273F60AD140424")
                    .resolveHandle("filestoretypeff3ctype");

    /**
     * Returns a primitive int, which cannot express a missing value, so call isSetLogSize first
     * when absence must be told apart from a real size.
     */
    public int getLogSize();

    /**
     * Returns the schema-typed XmlInt rather than a plain int, for callers that need the XML value
     * object itself, such as to validate it or to pass it to another document's xset method.
     */
    public org.apache.xmlbeans.XmlInt xgetLogSize();

    /**
     * Reports whether the log size is present; it pairs with unsetLogSize, which removes it.
     */
    public boolean isSetLogSize();

    /**
     * Example: setLogSize(10) makes isSetLogSize() true and getLogSize() return 10, and a later
     * unsetLogSize() makes isSetLogSize() false again.
     */
    public void setLogSize(int logSize);

    /**
     * Takes a schema value instead of an int, so it can be fed straight from xgetLogSize() on
     * another FileStoreType.
     */
    public void xsetLogSize(org.apache.xmlbeans.XmlInt logSize);

    public void unsetLogSize();

    /**
     * Unlike the numeric settings, the log directory has no isSet or unset method, so through this
     * interface a caller can read or replace it but never remove it.
     */
    public java.lang.String getLogDirectory();

    public org.apache.xmlbeans.XmlString xgetLogDirectory();

    public void setLogDirectory(java.lang.String logDirectory);

    public void xsetLogDirectory(org.apache.xmlbeans.XmlString logDirectory);

    /**
     * The four min and max store sizes, for permanent and temporary stores, repeat the log size
     * pattern of six methods each. Each size is set and tested on its own, and nothing in this
     * interface ties a min to its max.
     */
    public int getMinPermanentStoreSize();

    public org.apache.xmlbeans.XmlInt xgetMinPermanentStoreSize();

    public boolean isSetMinPermanentStoreSize();

    public void setMinPermanentStoreSize(int minPermanentStoreSize);

    public void xsetMinPermanentStoreSize(org.apache.xmlbeans.XmlInt minPermanentStoreSize);

    public void unsetMinPermanentStoreSize();

    /**
     * Temporary-store minimum; it has its own presence flag, so isSetMinPermanentStoreSize says
     * nothing about this value.
     */
    public int getMinTemporaryStoreSize();

    public org.apache.xmlbeans.XmlInt xgetMinTemporaryStoreSize();

    public boolean isSetMinTemporaryStoreSize();

    public void setMinTemporaryStoreSize(int minTemporaryStoreSize);

    public void xsetMinTemporaryStoreSize(org.apache.xmlbeans.XmlInt minTemporaryStoreSize);

    public void unsetMinTemporaryStoreSize();

    /**
     * Reading a max on its own gives no range: pair it with the matching min getter, and use the
     * isSet methods to tell which of the two are present.
     */
    public int getMaxPermanentStoreSize();

    public org.apache.xmlbeans.XmlInt xgetMaxPermanentStoreSize();

    public boolean isSetMaxPermanentStoreSize();

    public void setMaxPermanentStoreSize(int maxPermanentStoreSize);

    public void xsetMaxPermanentStoreSize(org.apache.xmlbeans.XmlInt maxPermanentStoreSize);

    public void unsetMaxPermanentStoreSize();

    public int getMaxTemporaryStoreSize();

    public org.apache.xmlbeans.XmlInt xgetMaxTemporaryStoreSize();

    public boolean isSetMaxTemporaryStoreSize();

    public void setMaxTemporaryStoreSize(int maxTemporaryStoreSize);

    public void xsetMaxTemporaryStoreSize(org.apache.xmlbeans.XmlInt maxTemporaryStoreSize);

    public void unsetMaxTemporaryStoreSize();

    /**
     * Returns a primitive boolean, so an absent flag and a false flag are told apart only by
     * isSetUnlimitedPermanentStoreSize.
     */
    public boolean getUnlimitedPermanentStoreSize();

    public org.apache.xmlbeans.XmlBoolean xgetUnlimitedPermanentStoreSize();

    public boolean isSetUnlimitedPermanentStoreSize();

    public void setUnlimitedPermanentStoreSize(boolean unlimitedPermanentStoreSize);

    public void xsetUnlimitedPermanentStoreSize(org.apache.xmlbeans.XmlBoolean unlimitedPermanentStoreSize);

    public void unsetUnlimitedPermanentStoreSize();

    /**
     * The temporary-store flag is separate from the permanent one; each has its own get, isSet,
     * set and unset.
     */
    public boolean getUnlimitedTemporaryStoreSize();

    public org.apache.xmlbeans.XmlBoolean xgetUnlimitedTemporaryStoreSize();

    public boolean isSetUnlimitedTemporaryStoreSize();

    public void setUnlimitedTemporaryStoreSize(boolean unlimitedTemporaryStoreSize);

    public void xsetUnlimitedTemporaryStoreSize(org.apache.xmlbeans.XmlBoolean unlimitedTemporaryStoreSize);

    public void unsetUnlimitedTemporaryStoreSize();

    /**
     * Like the log directory, both store directories have only get/xget/set/xset and no way to
     * test or remove their presence.
     */
    public java.lang.String getPermanentStoreDirectory();

    public org.apache.xmlbeans.XmlString xgetPermanentStoreDirectory();

    public void setPermanentStoreDirectory(java.lang.String permanentStoreDirectory);

    public void xsetPermanentStoreDirectory(org.apache.xmlbeans.XmlString permanentStoreDirectory);

    public java.lang.String getTemporaryStoreDirectory();

    public org.apache.xmlbeans.XmlString xgetTemporaryStoreDirectory();

    public void setTemporaryStoreDirectory(java.lang.String temporaryStoreDirectory);

    public void xsetTemporaryStoreDirectory(org.apache.xmlbeans.XmlString temporaryStoreDirectory);

    /**
     * Static entry points for FileStoreType instances. Each method calls
     * XmlBeans.getContextTypeLoader(), which resolves types through the current thread's context
     * class loader, and passes type so the result can be cast to FileStoreType. Each input kind
     * has two overloads: one passes null options and the other forwards the caller's XmlOptions.
     */
    public static final class Factory {

        /**
         * Creates a new, empty FileStoreType with default options; no setting is present until a
         * setter is called.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType newInstance() {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        /**
         * Forwards caller-supplied options; passing null behaves like the no-argument form, which
         * passes null itself.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        /**
         * Parses XML text held in a String; malformed input raises XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.lang.String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString,
                            com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        /**
         * Besides XmlException, reading a file can fail with IOException, for example when the
         * path does not exist or cannot be read.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        /**
         * The loader opens the URL itself, so connection or access failures surface as
         * IOException.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        /**
         * The parser reads raw bytes and decodes them itself, while the Reader overloads below
         * receive characters that are already decoded.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        /**
         * Reads from a StAX XMLStreamReader. Only XmlException is declared here, since stream
         * errors are not reported as IOException on this path.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        /**
         * Builds the instance from an existing DOM tree instead of from serialized text.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, com.oracle.cie.domain.xml.was.config.FileStoreType.type,
                            options);
        }

        /**
         * Uses the XMLBeans stream API, so its XMLStreamException can be thrown as well as
         * XmlException.
         */
        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static com.oracle.cie.domain.xml.was.config.FileStoreType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.oracle.cie.domain.xml.was.config.FileStoreType) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        /**
         * Returns a stream whose events are checked against this schema type while being read,
         * instead of parsing them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.FileStoreType.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.oracle.cie.domain.xml.was.config.FileStoreType.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}

package com.oracle.cie.nextgen.common.inputs.parser;

import com.oracle.cie.nextgen.common.inputs.apis.Option;
import com.oracle.cie.nextgen.common.inputs.enums.DataType;
import com.oracle.cie.nextgen.common.inputs.helpers.InputsUtil;
import com.oracle.cie.nextgen.common.inputs.impl.InputHandlerException;
import com.oracle.cie.nextgen.common.inputs.impl.OUIOption;
import com.oracle.xmlns.oui.options.ContextEnum;
import com.oracle.xmlns.oui.options.GroupType;
import com.oracle.xmlns.oui.options.ObjectFactory;
import com.oracle.xmlns.oui.options.OperationType;
import com.oracle.xmlns.oui.options.OptionType;
import com.oracle.xmlns.oui.options.OptionsType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

/**
 * Reads an options file (by default the installer's own, the class path resource
 * DEFAULT_OPTIONS_FILE) and answers what it defines. One parser serves the process.
 */
public class OptionsParser {

    public static final String DEFAULT_OPTIONS_FILE = "com/oracle/cie/nextgen/common/inputs/parser/options.xml";
    public static final String DEFAULT_PREFIX = "oracle.installer.";

    private static OptionsParser _instance;

    private String _optionsFile;
    private OptionsType _options;

    private OptionsParser() {
    }

    /**
     * Drops the parser, so that the next getInstance reads the default options file again.
     */
    public static synchronized void reset() {
        _instance = null;
    }

    public static synchronized OptionsParser getInstance() throws InputHandlerException {
        if (_instance == null) {
            OptionsParser parser = new OptionsParser();
            parser.configure(DEFAULT_OPTIONS_FILE);
            _instance = parser;
        }
        return _instance;
    }

    /**
     * @return whether the parser in use read that options file.
     */
    public static synchronized boolean isCurrentOptionsFile(String optionsXml) {
        return _instance != null && optionsXml != null && optionsXml.equals(_instance._optionsFile);
    }

    /**
     * Reads the options file: a file of that path, else a class path resource of that name.
     */
    public void configure(String optionsXml) throws InputHandlerException {
        File file = new File(optionsXml);
        try (InputStream is = file.isFile() ? new FileInputStream(file)
                                            : OptionsParser.class.getClassLoader().getResourceAsStream(optionsXml)) {
            if (is == null) {
                throw new InputHandlerException("The options file " + optionsXml + " was not found.");
            }
            _options = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
                .unmarshal(new StreamSource(is), OptionsType.class).getValue();
            _optionsFile = optionsXml;
        } catch (IOException | JAXBException e) {
            throw new InputHandlerException("The options file " + optionsXml + " cannot be read.", e);
        }
    }

    public boolean isCaseSensitive() {
        return _options.isCaseSensitive();
    }

    /**
     * @return the names of the options that select an operation.
     */
    public Set<String> getOperationOptions() {
        Set<String> names = new LinkedHashSet<String>();
        for (OperationType operation : _options.getOperation()) {
            names.add(operation.getName());
        }
        return names;
    }

    public String getDefaultOperation() {
        return _options.getDefaultOperation();
    }

    /**
     * @return the context the operation may run in; ALL for an operation not defined.
     */
    public ContextEnum getContext(String operation) {
        for (OperationType type : _options.getOperation()) {
            if (type.getName().equals(operation)) {
                return type.getContext();
            }
        }
        return ContextEnum.ALL;
    }

    private static Map<String, Set<String>> groups(Iterable<GroupType> groups) {
        Map<String, Set<String>> result = new LinkedHashMap<String, Set<String>>();
        for (GroupType group : groups) {
            result.put(group.getName(), new LinkedHashSet<String>(group.getMember()));
        }
        return result;
    }

    /**
     * @return the groups of options that exclude each other, by group name.
     */
    public Map<String, Set<String>> getUniqueGroups() {
        return groups(_options.getUniqueGroup());
    }

    /**
     * @return the groups of options that must be given together, by group name.
     */
    public Map<String, Set<String>> getDependentGroups() {
        return groups(_options.getDependentGroup());
    }

    /**
     * @return new options (with their defaults) valid for the operation, by system property
     * prefix and name: the operation options and the options of that operation or of all.
     */
    public Map<String, Map<String, Option>> getOptions(String operationMode) {
        Map<String, Map<String, Option>> result = new LinkedHashMap<String, Map<String, Option>>();
        for (OperationType operation : _options.getOperation()) {
            add(result, new OUIOption(operation.getName(), DataType.BOOLEAN, DEFAULT_PREFIX, null, null,
                                      operation.getHelp(), false), DEFAULT_PREFIX);
        }
        for (OptionType type : _options.getOption()) {
            if (type.getOperations().isEmpty() || type.getOperations().contains(operationMode)) {
                add(result, newOption(type), prefix(type));
            }
        }
        return result;
    }

    /**
     * @return the option of that name (matched regardless of case unless the options are case
     * sensitive) defined for any operation, null for none.
     */
    public Option findOption(String name) {
        String key = InputsUtil.getOptionKey(name);
        for (OperationType operation : _options.getOperation()) {
            if (matches(operation.getName(), key)) {
                return new OUIOption(operation.getName(), DataType.BOOLEAN, DEFAULT_PREFIX, null, null,
                                     operation.getHelp(), false);
            }
        }
        for (OptionType type : _options.getOption()) {
            if (matches(type.getName(), key)) {
                return newOption(type);
            }
        }
        return null;
    }

    private boolean matches(String declared, String key) {
        return isCaseSensitive() ? declared.equals(key) : declared.equalsIgnoreCase(key);
    }

    private static String prefix(OptionType type) {
        return type.getPrefix() == null ? DEFAULT_PREFIX : type.getPrefix();
    }

    private static Option newOption(OptionType type) {
        DataType dataType = type.getType() == null ? DataType.STRING : DataType.valueOf(type.getType());
        return new OUIOption(type.getName(), dataType, prefix(type),
                             InputsUtil.getValueObject(type.getDefault(), dataType), type.getValue(), type.getHelp(),
                             type.isDeprecated());
    }

    private static void add(Map<String, Map<String, Option>> result, Option option, String prefix) {
        Map<String, Option> options = result.get(prefix);
        if (options == null) {
            options = new LinkedHashMap<String, Option>();
            result.put(prefix, options);
        }
        options.put(option.getName(), option);
    }
}

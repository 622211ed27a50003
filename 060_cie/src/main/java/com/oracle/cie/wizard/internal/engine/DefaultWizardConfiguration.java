/*
 * Collects wizard options and plain arguments, then checks them. The constructor gathers the known
 * options: the fixed ones first, then those each WizardCustomArgValidator service adds.
 * setCommandLineArguments splits a command line into a name-to-value map and hands it to
 * setOptions, which merges in any -args properties file and runs validate. validate fills the
 * error, warning and unrecognized lists that isValid and the getters report, while getOptionValue
 * and isOptionSet read the merged _options. Known options are keyed by bare name; unknown ones
 * keep their name exactly as given.
 */
package com.oracle.cie.wizard.internal.engine;

import com.oracle.cie.wizard.ConfigurationOption;
import com.oracle.cie.wizard.ext.WizardCustomArgValidator;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;

/**
 * The wizard configuration read from the command line or an option map: the predefined options
 * of WizardConfiguration plus those of every WizardCustomArgValidator provider. An option that
 * no one defines is kept under its name as given and reported as unrecognized.
 */
public class DefaultWizardConfiguration implements WizardConfigurationLoader
{
  /**
   * Maps option name to definition in insertion order, so getUsage lists the fixed options before
   * the custom ones; a later option with the same name replaces the definition but keeps the
   * earlier place.
   */
  private final Map<String, ConfigurationOption> _known = new LinkedHashMap<String, ConfigurationOption>();
  private final List<WizardCustomArgValidator> _validators = new ArrayList<WizardCustomArgValidator>();
  /**
   * Holds the merged options, keyed by bare name for known options and by the name as given
   * otherwise; a null value means the option came without one.
   */
  private final Map<String, String> _options = new LinkedHashMap<String, String>();
  private final List<String> _arguments = new ArrayList<String>();
  private final List<String> _errors = new ArrayList<String>();
  private final List<String> _warnings = new ArrayList<String>();
  private final List<String> _unrecognized = new ArrayList<String>();

  public DefaultWizardConfiguration()
  {
    for (ConfigurationOption option : new ConfigurationOption[] {
           HELP, ARGS_FILE, MODE, CTRLFILE, TARGET, LOGFILE, LOGPRIORITY,
           UI_CONTEXT_WIDTH, UI_CONTEXT_HEIGHT })
    {
      _known.put(option.getName(), option);
    }
    for (WizardCustomArgValidator validator : ServiceLoader.load(WizardCustomArgValidator.class))
    {
      _validators.add(validator);
      for (ConfigurationOption option : validator.getAdditionalOptions())
      {
        _known.put(option.getName(), option);
      }
    }
  }

  public void setCommandLineArguments(String[] args)
  {
    Map<String, String> options = new LinkedHashMap<String, String>();
    for (int i = 0; args != null && i < args.length; i++)
    {
      String arg = args[i];
      // A word that does not start with '-', or a lone "-", is a plain argument.
      if (!arg.startsWith("-") || arg.length() == 1)
      {
        _arguments.add(arg);
        continue;
      }
      String name = arg;
      String value = null;
      // "-name=value" splits at the first '=', so "-x=a=b" gives the value "a=b". Otherwise the
      // next word becomes the value unless it starts with '-' or this is the help option, which
      // never takes one. For example, {"-x", "1", "-y", "-z"} gives x=1, y=null and z=null, so a
      // negative number needs the '=' form. Names keep their leading '-' here.
      int eq = arg.indexOf('=');
      if (eq > 0)
      {
        name = arg.substring(0, eq);
        value = arg.substring(eq + 1);
      }
      else if (!HELP.getName().equals(name.substring(1)) && i + 1 < args.length &&
               !args[i + 1].startsWith("-"))
      {
        value = args[++i];
      }
      options.put(name, value);
    }
    setOptions(options);
  }

  public void setOptions(Map<String, String> options)
  {
    Map<String, String> given = new LinkedHashMap<String, String>();
    for (Map.Entry<String, String> entry : options.entrySet())
    {
      String name = entry.getKey();
      // Strips one leading '-' only to look the name up; an unknown name keeps its dash, so "-foo"
      // is stored and reported as "-foo".
      String bare = name.startsWith("-") ? name.substring(1) : name;
      given.put(_known.containsKey(bare) ? bare : name, entry.getValue());
    }
    // Options from an -args file come first; the given ones win over them.
    String argsFile = given.get(ARGS_FILE.getName());
    if (argsFile != null)
    {
      Properties props = new Properties();
      // The file is read as java.util.Properties, and its keys are normalized like the given
      // names. A read failure becomes an error, and the given options are still applied.
      try (InputStream in = new FileInputStream(argsFile))
      {
        props.load(in);
        for (String name : props.stringPropertyNames())
        {
          String bare = name.startsWith("-") ? name.substring(1) : name;
          String key = _known.containsKey(bare) ? bare : name;
          if (!given.containsKey(key))
          {
            _options.put(key, props.getProperty(name));
          }
        }
      }
      catch (IOException iox)
      {
        _errors.add("Unable to read the arguments file " + argsFile + ": " + iox.getMessage());
      }
    }
    // Putting the given options after the file entries keeps the file entries first in iteration
    // order.
    _options.putAll(given);
    validate();
  }

  private void validate()
  {
    for (Map.Entry<String, String> entry : _options.entrySet())
    {
      String name = entry.getKey();
      String value = entry.getValue();
      ConfigurationOption option = _known.get(name);
      // Unknown options are only warnings, so they do not make isValid false.
      if (option == null)
      {
        _unrecognized.add(name);
        _warnings.add("Unrecognized option: " + name);
        continue;
      }
      // Every known option except HELP must have a value.
      if (value == null && option != HELP)
      {
        _errors.add("Option -" + name + " needs a value.");
        continue;
      }
      String[] allowed = option.getAllowedValues();
      // The value must match one allowed value exactly, case included, since List.contains uses
      // equals.
      if (value != null && allowed != null && !Arrays.asList(allowed).contains(value))
      {
        _errors.add("Invalid value '" + value + "' for option -" + name +
                    ". Supported values: " + String.join(", ", allowed) + ".");
      }
      // A provider judges only the options it declared. Its check runs even when the value already
      // failed the allowed list, so one option can get two errors.
      for (WizardCustomArgValidator validator : _validators)
      {
        if (validator.getAdditionalOptions().contains(option) && !validator.isValid(name, value))
        {
          _errors.add("Invalid value '" + value + "' for option -" + name + ".");
        }
      }
    }
  }

  public boolean isValid()
  {
    return _errors.isEmpty();
  }

  public boolean isUsageRequested()
  {
    return _options.containsKey(HELP.getName());
  }

  public String getUsage()
  {
    StringBuilder usage = new StringBuilder("Usage: WizardController [options] [arguments]\nOptions:\n");
    for (ConfigurationOption option : _known.values())
    {
      String[] allowed = option.getAllowedValues();
      String descr = option.getDescr();
      // A description containing '{' is a MessageFormat pattern: {0} gets the allowed values
      // joined by ", " and {1} the default. Single quotes are doubled first because MessageFormat
      // reads a lone quote as a quoting mark. For example, "Level {1}; one of {0}" with allowed
      // [a, b] and default a gives "Level a; one of a, b".
      if (descr != null && descr.contains("{"))
      {
        descr = MessageFormat.format(descr.replace("'", "''"),
                                     allowed == null ? "" : String.join(", ", allowed),
                                     option.getDefaultValue());
      }
      usage.append("  -").append(option.getName()).append("\t").append(descr).append('\n');
    }
    return usage.toString();
  }

  public List<String> getErrors()
  {
    // Returns null rather than an empty list when there is nothing, so callers must check, as init
    // does for warnings.
    return _errors.isEmpty() ? null : Collections.unmodifiableList(_errors);
  }

  public List<String> getWarnings()
  {
    return _warnings.isEmpty() ? null : Collections.unmodifiableList(_warnings);
  }

  public String getAllErrors()
  {
    return _errors.isEmpty() ? null : String.join("\n", _errors);
  }

  public List<String> getUnrecognized()
  {
    return _unrecognized.isEmpty() ? null : Collections.unmodifiableList(_unrecognized);
  }

  public Map<String, String> getOptions()
  {
    // This is a read-only view, so later changes to the options show through it.
    return Collections.unmodifiableMap(_options);
  }

  /**
   * @return the value set for the option, or else its default value
   */
  public String getOptionValue(ConfigurationOption option)
  {
    String value = _options.get(option.getName());
    return (value != null) ? value : option.getDefaultValue();
  }

  public String getOptionValue(String optionName)
  {
    ConfigurationOption option = _known.get(optionName);
    // Known names fall back to their defaults; unknown names are looked up exactly as stored, so
    // they need their leading '-'.
    return (option != null) ? getOptionValue(option) : _options.get(optionName);
  }

  public boolean isOptionSet(ConfigurationOption option)
  {
    return _options.containsKey(option.getName());
  }

  public boolean isOptionSet(String optionName)
  {
    // The name must match the stored key: bare for known options, so isOptionSet("-x") is false
    // for a known option x.
    return _options.containsKey(optionName);
  }

  public List<String> getArguments()
  {
    return Collections.unmodifiableList(_arguments);
  }
}

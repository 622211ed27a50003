package com.oracle.cie.domain;

/**
 * Communication interface for the domain generation code. It supplies
 * messages, creates generators and starts servers for generated domains.
 */
public interface GeneratorHelper {

  /**
   * Builds the text reported for the given domain template and target.
   */
  public String getSuccessMessage(ConfigTarget domainDir, Template domain);

  /**
   * Creating a generator may fail with GenerationException.
   */
  public AbstractGenerator createGenerator(Template domain, ConfigTarget domainDir)
          throws GenerationException;

  /**
   * Whether the server of the domain just generated (the template and target of the object store)
   * can be started.
   */
  public boolean isStartServerEnabled();

  /**
   * Starts the server of the domain just generated.
   */
  public void startServer();

  /**
   * Starts the server of the domain that the template generated at the target.
   */
  public void startServer(Template template, ConfigTarget target);

  /**
   * The path of a domain's init-info directory, relative to the domain.
   */
  public String getInitInfoPath();

  /**
   * Builds the text reported when work on domainDir ends in ex.
   */
  public String getFailureMessage(ConfigTarget domainDir, Exception ex);
}

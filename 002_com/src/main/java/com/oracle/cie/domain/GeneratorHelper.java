package com.oracle.cie.domain;

/**
 * Communication interface for the domain generation code. It supplies
 * messages, creates generators and starts servers for generated domains.
 */
public interface GeneratorHelper {

  public String getErrorMessage(int errorNum);

  public String getErrorMessage(int errorNum, String arg);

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
   * Starts the server for the given domain.
   *
   * @param domain
   * @param domainDir
   */
  public void startServer(Template domain, ConfigTarget domainDir);

  /**
   * Builds the text reported when work on domainDir ends in ex.
   */
  public String getFailureMessage(ConfigTarget domainDir, Exception ex);
}

package com.oracle.cie.domain;

/**
 * The options of a configuration session, one flag each (see the setter for what it turns on).
 * They hold for the whole process; a script or a wizard task sets them before it configures.
 */
public class ConfigOptions {

    private static boolean _turnOnListValueValidation = false;
    private static boolean _outOfOrderDelegateUpdate = false;
    private static boolean _enableAssignmentUIHistory = false;
    private static boolean _virtual = false;
    private static boolean _enableAutoDeployer = true;
    private static boolean _deferEmbeddedScriptExecution = false;
    private static boolean _enableDeploymentDependencyCheck = true;
    private static boolean _fakeDeploymentsOnServersWhenTargetToCluster = true;
    private static boolean _turnOnAdvancedProperties = true;
    private static boolean _validateURL = true;
    private static boolean _undeployFromAdminServerWhenServersAdded = true;
    private static boolean _keepDeploymentsOnServersWhenUntargetFromCluster = false;
    private static boolean _enableAspectCloning = false;
    private static boolean _scriptMode = false;
    private static boolean _autoTargetNewDeployments = false;
    private static boolean _autoAdjustSubDeploymentTarget = false;

    public static boolean isTurnOnListValueValidation() {
        return _turnOnListValueValidation;
    }

    /** Whether values of a list-valued property are checked against the list; off by default. */
    public static void setTurnOnListValueValidation(boolean value) {
        _turnOnListValueValidation = value;
    }

    public static boolean isOutOfOrderDelegateUpdate() {
        return _outOfOrderDelegateUpdate;
    }

    /** Whether a delegate may be updated before the property it stands for (scripts set values in any order); off by default. */
    public static void setOutOfOrderDelegateUpdate(boolean value) {
        _outOfOrderDelegateUpdate = value;
    }

    public static boolean isEnableAssignmentUIHistory() {
        return _enableAssignmentUIHistory;
    }

    /** Whether the assignment screens keep an undo history; off by default. */
    public static void setEnableAssignmentUIHistory(boolean value) {
        _enableAssignmentUIHistory = value;
    }

    public static boolean isVirtual() {
        return _virtual;
    }

    /** Whether the domain is configured for a virtual environment (production start mode is forced); off by default. */
    public static void setVirtual(boolean value) {
        _virtual = value;
    }

    public static boolean isEnableAutoDeployer() {
        return _enableAutoDeployer;
    }

    /** Whether applications and services are targeted automatically; on by default. */
    public static void setEnableAutoDeployer(boolean value) {
        _enableAutoDeployer = value;
    }

    public static boolean isDeferEmbeddedScriptExecution() {
        return _deferEmbeddedScriptExecution;
    }

    /** Whether scripts embedded in templates run when the domain is written, not when read; off by default. */
    public static void setDeferEmbeddedScriptExecution(boolean value) {
        _deferEmbeddedScriptExecution = value;
    }

    public static boolean isEnableDeploymentDependencyCheck() {
        return _enableDeploymentDependencyCheck;
    }

    /** Whether targeting a deployment also targets the deployments it depends on; on by default. */
    public static void setEnableDeploymentDependencyCheck(boolean value) {
        _enableDeploymentDependencyCheck = value;
    }

    public static boolean isFakeDeploymentsOnServersWhenTargetToCluster() {
        return _fakeDeploymentsOnServersWhenTargetToCluster;
    }

    /** Whether a deployment targeted to a cluster is also shown on its servers; on by default. */
    public static void setFakeDeploymentsOnServersWhenTargetToCluster(boolean value) {
        _fakeDeploymentsOnServersWhenTargetToCluster = value;
    }

    public static boolean isTurnOnAdvancedProperties() {
        return _turnOnAdvancedProperties;
    }

    /** Whether the property tables offer the advanced properties; on by default. */
    public static void setTurnOnAdvancedProperties(boolean value) {
        _turnOnAdvancedProperties = value;
    }

    public static boolean isValidateURL() {
        return _validateURL;
    }

    /** Whether data source URLs are validated; on by default. */
    public static void setValidateURL(boolean value) {
        _validateURL = value;
    }

    public static boolean isUndeployFromAdminServerWhenServersAdded() {
        return _undeployFromAdminServerWhenServersAdded;
    }

    /** Whether deployments leave the admin server once managed servers are added; on by default. */
    public static void setUndeployFromAdminServerWhenServersAdded(boolean value) {
        _undeployFromAdminServerWhenServersAdded = value;
    }

    public static boolean isKeepDeploymentsOnServersWhenUntargetFromCluster() {
        return _keepDeploymentsOnServersWhenUntargetFromCluster;
    }

    /** Whether untargeting a deployment from a cluster keeps it on the cluster's servers; off by default. */
    public static void setKeepDeploymentsOnServersWhenUntargetFromCluster(boolean value) {
        _keepDeploymentsOnServersWhenUntargetFromCluster = value;
    }

    public static boolean isEnableAspectCloning() {
        return _enableAspectCloning;
    }

    /** Whether table edits work on copies of the aspects until they are accepted; off by default. */
    public static void setEnableAspectCloning(boolean value) {
        _enableAspectCloning = value;
    }

    public static boolean isScriptMode() {
        return _scriptMode;
    }

    /** Whether the configuration is driven by a script, not by the wizard; off by default. */
    public static void setScriptMode(boolean value) {
        _scriptMode = value;
    }

    public static boolean isAutoTargetNewDeployments() {
        return _autoTargetNewDeployments;
    }

    /** Whether new deployments are targeted automatically as well; off by default. */
    public static void setAutoTargetNewDeployments(boolean value) {
        _autoTargetNewDeployments = value;
    }

    public static boolean isAutoAdjustSubDeploymentTarget() {
        return _autoAdjustSubDeploymentTarget;
    }

    /** Whether JMS sub-deployment targets follow the cluster membership of their servers; off by default. */
    public static void setAutoAdjustSubDeploymentTarget(boolean value) {
        _autoAdjustSubDeploymentTarget = value;
    }
}

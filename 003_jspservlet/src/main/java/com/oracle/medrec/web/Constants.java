/*
 * Holds the string constants the web controllers share: the session key for the logged-in user,
 * the result names they return, the patient and admin login actions, and the base URI of each
 * area.
 */
package com.oracle.medrec.web;

/**
 * The interface <code>Constants</code> declares constants shared by
 * each of the web controller classes.
 * 
 */
public interface Constants {
    /**
     * The HTTP session key for the authenticated user.
     */
    public static final String AUTHENTICATED_USER_SESSION_KEY = "user";

    public static final String SUCCESS_RESULT="success";
    public static final String FAILURE_RESULT="failure";
    public static final String LOGOUT_RESULT="logout";
    public static final String VIEW_PATIENT_RESULT="viewPatient";
    public static final String VIEW_RECORD_SUMMARY_RESULT="viewRecordSummary";
    public static final String VIEW_NEWLY_REGISTERED_PATIENTS_RESULT="viewNewlyRegisteredPatients";

    /**
     * Both login paths begin with a slash and end in .action, and neither sits under the base URIs
     * below.
     */
    public static final String PATIENT_LOGIN_VIEW="/loginPatient.action";
    public static final String ADMIN_LOGIN_VIEW="/loginAdmin.action";

    /**
     * Each base URI begins and ends with a slash, so a page name can follow it directly.
     */
    public static final String ADMIN_BASE_URI="/admin/";
    public static final String PATIENT_BASE_URI="/patient/";
}

/*
 * Builds every endpoint URL as a public static String when the class loads. Each base comes from
 * base(), which returns the system property root plus a relative path, or the fixed address when
 * the property is absent. Endpoint strings are then concatenated from those bases.
 */
package com.obvovia.bkkhealthassessment.utils;

public class Constants {

    //New API
    // -Dbkk.server=http://127.0.0.1:8089/ points every base below at one server root (stubs/server);
    // these fields are computed when Constants is first loaded, so set the property before that.
    private static String base(String path, String fixed) { String root = System.getProperty("bkk.server"); return root == null ? fixed : root + path; }
    public static String HEADER= base("api/v1/", "https://203.0.113.10:8089/api/v1/");
    /**
     * Static fields initialise in textual order, so HEADER must stay above these lines. The fields
     * are not final, so reassigning HEADER later leaves these already-built strings unchanged.
     */
    public static String URL_LOGIN = HEADER + "authenticate";
    public static String URL_BMI_CALCULATOR = HEADER + "bml-calculator";
    public static String URL_SURVEYS_STRAIN = HEADER + "surveys?surveyType=STRESS";
    /**
     * Ends at an open query value, so the URL is only complete once a survey type is appended.
     */
    public static String URL_SURVEYS_SAD = HEADER + "surveys?surveyType=";
    public static String URL_PROFILE = HEADER + "profile";
    /**
     * Like URL_SAD_TESTING below, this ends in "/" so a path segment can follow it directly.
     */
    public static String URL_STRESS_TESTING = HEADER + "stress-asssessments/surveys/";
    public static String URL_SAD_TESTING = HEADER + "mdd/surveys/";
    public static String URL_SURVEYS_AUTISTIC = HEADER + "surveys?surveyType=OTT";
    public static String URL_NEWS = HEADER + "diseaseinfos";



    // new webservice
    public static String HEADERAPP2 = base("App2/", "https://app-server.example/App2/");
    /**
     * Each entry is HEADERAPP2 plus a path. Under the property, HEADERAPP2 becomes root + "App2/",
     * so these share one server with the api/v1 endpoints.
     */
    public static String URL_REGISTER_USER = HEADERAPP2 + "User_register";
    public static String URL_LOGIN_USER = HEADERAPP2 + "User_check_login";
    public static String URL_GET_PROFILE_USER = HEADERAPP2 + "User_get_profile";
    public static String URL_CHANGE_PASSWORD_USER = HEADERAPP2 + "User_change_password";
    public static String URL_CHANGE_PROFILE_USER = HEADERAPP2 + "User_change_profile";
    public static String URL_CHANGE_TEL_USER = HEADERAPP2 + "User_change_tel";

     // make image path
     public static String URL_IMAGE_INFOGRPHIC= base("images/uploads/infographic/", "https://app-server.example/images/uploads/infographic/");

    /**
     * The infographic lists come through App2. Image files use URL_IMAGE_INFOGRPHIC, a separate
     * base outside HEADERAPP2.
     */
    public static String URL_GET_ALL_INFOGRAPHIC_A = HEADERAPP2 + "Infographic/GetAll_infographic_a";
    public static String URL_GET_ALL_INFOGRAPHIC_B = HEADERAPP2 + "Infographic/GetAll_infographic_b";
    /**
     * These five Test endpoints differ only in their final path segment under "Test/".
     */
    public static String URL_TEST_BMI = HEADERAPP2 + "Test/Test_bmi";
    public static String URL_TEST_STRAIN = HEADERAPP2 + "Test/Test_strain";
    public static String URL_TEST_AUSTISTIC = HEADERAPP2 + "Test/Test_autistic";
    public static String URL_TEST_EQ = HEADERAPP2 + "Test/Test_eq";
    public static String URL_TEST_NCDS= HEADERAPP2 + "Test/Test_ncds";

    // นำเข้าพาร์ทข้อมูลผู้ใหญ่และเด็ก
    public static String URL_IMAGE_ADULT=base("images/uploads/adult/", "https://app-server.example/images/uploads/adult/");
    /**
     * Like the adult image path above, this is its own base from base(), independent of
     * HEADERAPP2.
     */
    public static String URL_IMAGE_CHILD=base("images/uploads/child/", "https://app-server.example/images/uploads/child/");
    /**
     * Child and Adult endpoints are concatenated from HEADERAPP2, so they depend on it being
     * initialised first.
     */
    public static String URL_ADD_CHILD= HEADERAPP2+ "Child/Add_child";
    public static String URL_ADD_ADULT= HEADERAPP2+ "Adult/Add_adult";
    public static String URL_CHILD_ADD_GROWTH= HEADERAPP2+ "Child/Add_health";
    public static String URL_CHILD_EDIT_GROWTH= HEADERAPP2+ "Child/EDIT_health";
    public static String URL_CHILD_ADD_DEVELOPMENT= HEADERAPP2+ "Child/Add_development";
    public static String URL_GET_ALL_CHILD= HEADERAPP2+ "Child/Get_all_child";
    public static String URL_GET_ALL_ADULT= HEADERAPP2+ "Adult/Get_all_adult";
    public static String URL_GET_BY_ID_ADULT= HEADERAPP2+ "Adult/Get_by_id_adult";
    public static String URL_GET_BY_ID_CHILD= HEADERAPP2+ "Child/Get_by_id_child";
    public static String URL_EDIT_ADULT= HEADERAPP2+ "Adult/Edit_adult_by_id";
    public static String URL_EDIT_CHILD= HEADERAPP2+ "Child/Edit_child_by_id";
    /**
     * These three adult health endpoints follow the same HEADERAPP2 + "Adult/..." pattern.
     */
    public static String URL_ADULT_ADD_HEALTH = HEADERAPP2 + "Adult/Add_adult_health";
    public static String URL_ADULT_GET_ALL_HEALTH = HEADERAPP2 + "Adult/Get_all_adult_health";
    public static String URL_ADULT_EDIT_HEALTH = HEADERAPP2 + "Adult/Edit_adult_health_by_id";

    /**
     * Declared last, but it only needs HEADERAPP2, which is already set by this point.
     */
    public static String URL_FORGOT = HEADERAPP2 + "User_forgot";
}

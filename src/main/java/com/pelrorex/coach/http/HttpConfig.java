/*
 * Holds the form field names used as request parameter keys, such as the login, token, paging and
 * search fields.
 */
package com.pelrorex.coach.http;

public class HttpConfig {

    public interface RequestKey {
        String FORM_KEY_ID = "id";
        String FORM_KEY_PHONE_MODEL = "phoneModel";

        String FORM_KEY_USERNAME = "userName";
        String FORM_KEY_PASSWORD = "password";

        String FORM_KEY_TOKEN = "token";
        String FORM_KEY_PAGE_INDEX = "pageIndex";
        String FORM_KEY_PAGE_SIZE = "pageSize";
        String FORM_KEY_KEYWORD = "keyWord";
    }


}

package com.pelrorex.coach.bean;

/**
 * Reply of the newest-app-version query. Nothing in the code reads a field of it, so it carries
 * none.
 */
public class AppVersionInfoBean {
}

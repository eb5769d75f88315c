package com.pelrorex.coach.bean;

/**
 * Reply of a face entry upload. Nothing in the code reads a field of it, so it carries none.
 */
public class AddFaceInfo {
}

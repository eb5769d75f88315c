package com.pelrorex.coach.bean;

/**
 * Reply of a video upload. Nothing in the code reads a field of it, so it carries none.
 */
public class VideoInfo {
}

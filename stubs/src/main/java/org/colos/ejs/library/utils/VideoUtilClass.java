package org.colos.ejs.library.utils;

/** Stand-in for the outside library: the video tool of a simulation; the stand-in records no video. */
public class VideoUtilClass {}

// Stand-in for the outside library: the video tool of a simulation; the stand-in records no video.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}

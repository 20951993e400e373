// Stand-in for SVGAPlayer's SVGACallback: the members this app calls, fired by the stand-in SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {

    /** The animation was paused (this stand-in has no pause, so it never fires). */
    void onPause();

    /** The animation ran through all its loops (not fired by stopAnimation). */
    void onFinished();

    /** One loop ended and the next one starts. */
    void onRepeat();

    /** A new frame is shown; percentage is the position in the loop, 0..1. */
    void onStep(int frame, double percentage);
}

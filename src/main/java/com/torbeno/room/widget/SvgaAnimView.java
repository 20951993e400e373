/*
 * Queues SVGA animation sources and plays them one at a time, each once. playNext takes the head
 * of the queue and decodes it from a URL or from the assets. When the parse completes, the view is
 * shown and the animation started. onFinished is the player's end callback and is also called on
 * parse and URL errors: it hides the view, clears playing and starts the next entry. closeEffect
 * raises generation so that parse callbacks begun before the close are ignored.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torbeno.libcommon.utils.SpUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.Queue;

/**
 * A full-screen SVGA player for gift, ride and nobility effects: the queued animations (URLs or
 * asset names) play one after another, each once.
 */
public class SvgaAnimView extends SVGAImageView implements SVGACallback {

    /**
     * Waiting sources, in the order addAnim received them.
     */
    private final Queue<String> queue = new LinkedList<>();
    /**
     * True from taking an entry until onFinished or closeEffect; it keeps a second parse from
     * starting while one runs.
     */
    private boolean playing;
    /**
     * Counts closeEffect calls; each parse compares it with the value it captured.
     */
    private int generation;

    public SvgaAnimView(Context context) {
        this(context, null);
    }

    public SvgaAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLoops(1);
        setCallback(this);
        setVisibility(GONE);
    }

    public void addAnim(String svga) {
        // Empty sources are dropped, and nothing is queued while SpUtils.getOpenEffect() returns
        // 0.
        if (TextUtils.isEmpty(svga) || SpUtils.getOpenEffect() == 0) {
            return;
        }
        queue.add(svga);
        playNext();
    }

    private void playNext() {
        if (playing || queue.isEmpty()) {
            return;
        }
        String next = queue.poll();
        playing = true;
        // A parse still running when closeEffect raises generation sees gen differ, so it neither
        // shows the animation nor starts the next one.
        final int gen = generation;
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (gen != generation) {
                    return;
                }
                setVisibility(VISIBLE);
                setVideoItem(videoItem);
                startAnimation();
            }

            @Override
            public void onError() {
                if (gen != generation) {
                    return;
                }
                onFinished();
            }
        };
        SVGAParser parser = new SVGAParser(getContext());
        if (next.startsWith("http")) {
            try {
                parser.decodeFromURL(new URL(next), completion);
            } catch (MalformedURLException e) {
                onFinished();
            }
        } else {
            parser.decodeFromAssets(next, completion);
        }
    }

    public void closeEffect() {
        // Raised before the rest is cleared, so late parse callbacks already find the new value.
        generation++;
        queue.clear();
        stopAnimation();
        setVisibility(GONE);
        playing = false;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        setVisibility(GONE);
        playing = false;
        playNext();
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}

/*
 * Stand-in for com.youth.banner's Banner, which no registry serves: image i with title i, moving
 * on while auto-play is on.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class Banner extends FrameLayout {

    private ImageView imageView;
    private TextView titleView;
    private ImageLoader imageLoader;
    private List<?> images;
    private List<String> titles;
    private int delayTime;
    private boolean autoPlay;
    private int current = -1;

    private Runnable next = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % images.size();
            imageLoader.displayImage(getContext(), images.get(current), imageView);
            titleView.setText(titles.get(current));
            if (autoPlay) {
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView);
        titleView = new TextView(context);
        titleView.setTextColor(0xffffffff);
        titleView.setBackgroundColor(0x88000000);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Ignored here. In the library, the style chooses the indicator and whether titles show, while
     * this stub always shows the title.
     */
    public void setBannerStyle(int bannerStyle) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    /**
     * Draws no page animation here; the library applies the given transformer to its pager.
     */
    public void setBannerAnimation(Class<? extends Transformer> transformer) {
    }

    public void setBannerTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public void start() {
        if (!images.isEmpty()) {
            next.run();
        }
    }
}

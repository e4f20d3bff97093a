/*
 * Stand-in for the auto image slider's SliderView, which the registry does not serve: a ViewPager
 * over a SliderViewAdapter's pages that, once startAutoCycle() is called, moves to the next page
 * every few seconds. The indicator and transform settings are kept but draw nothing.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {

    /**
     * The delay is fixed at two seconds here, whereas the library lets setScrollTimeInSec change
     * it and stopAutoCycle halt the cycling; this stub offers neither.
     */
    private static final long CYCLE_MILLIS = 2000;

    private final ViewPager pager;
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            postDelayed(this, CYCLE_MILLIS);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> sliderAdapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) sliderAdapter;
        final PagerAdapter pages = new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(container);
                adapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        adapter.setObserver(pages::notifyDataSetChanged);
        pager.setAdapter(pages);
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, CYCLE_MILLIS);
    }

    public void setIndicatorAnimation(IndicatorAnimationType indicatorAnimation) {
        this.indicatorAnimation = indicatorAnimation;
    }

    public void setSliderTransformAnimation(SliderAnimations transformAnimation) {
        this.transformAnimation = transformAnimation;
    }
}

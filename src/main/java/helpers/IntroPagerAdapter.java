/*
 * Feeds the introduction ViewPager one page for each layout resource in the activity's
 * introLayouts. A page is inflated when the pager asks for it and removed when the pager drops it.
 * getCount follows the length of that array.
 */
package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdera.wifiscane.ui.IntroductionActivity;

/**
 * One page for each layout of introLayouts.
 */
public class IntroPagerAdapter extends PagerAdapter {
    private final IntroductionActivity activity;

    public IntroPagerAdapter(IntroductionActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot false, together with the addView below, adds the page exactly once while it
        // still takes container's layout params.
        View page = LayoutInflater.from(activity)
                .inflate(activity.introLayouts[position], container, false);
        container.addView(page);
        // The returned view is the key the pager later passes to destroyItem and isViewFromObject.
        // isViewFromObject matches by identity.
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return activity.introLayouts.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

/*
 * Reacts when the introduction pager settles on a page: it redraws the dots through the activity
 * and relabels the buttons. Scroll callbacks are ignored.
 */
package helpers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdera.wifiscane.R;
import com.evdera.wifiscane.ui.IntroductionActivity;

/**
 * Redraws the dots for the shown page; the last page shows Start and hides Skip.
 */
public class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    private final IntroductionActivity activity;

    public IntroPageChangeListener(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateDots(position);
        // Example: with four layouts, only position 3 counts as last. There Next reads Start, and
        // Skip is set to GONE, so it takes no space rather than just being hidden.
        boolean last = position == activity.introLayouts.length - 1;
        activity.binding.btnNext.setText(last ? R.string.start : R.string.next);
        activity.binding.btnSkip.setVisibility(last ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Handles the Skip and Next buttons of the introduction pager, reading the current page from the
 * activity's binding.
 */
package helpers;

import android.content.Intent;
import android.view.View;

import com.evdera.wifiscane.ui.DashBoardUIActivity;
import com.evdera.wifiscane.ui.IntroductionActivity;

/**
 * Code 0 is Skip, which opens the dashboard; code 1 is Next, which moves one page and opens the
 * dashboard from the last page.
 */
public class IntroClickListener implements View.OnClickListener {
    private final IntroductionActivity activity;
    private final int code;

    public IntroClickListener(IntroductionActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Example with three intro layouts: on page 1, Next gives next = 2 and moves there. On
        // page 2, next = 3 is not below 3, so the dashboard opens. Any code other than 1 always
        // opens the dashboard.
        int next = activity.binding.viewPager.getCurrentItem() + 1;
        if (code == 1 && next < activity.introLayouts.length) {
            activity.binding.viewPager.setCurrentItem(next);
        } else {
            activity.startActivity(new Intent(activity, DashBoardUIActivity.class));
            // finish takes the introduction off the back stack, so Back from the dashboard does
            // not return to it.
            activity.finish();
        }
    }
}

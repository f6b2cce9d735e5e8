/*
 * Shows a three-page introduction carousel on first launch and otherwise forwards to the
 * dashboard. onCreate binds the layout and sets up the shared PrefManager and its static
 * preferences and editor. It then checks the isFirstTime flag: if the flag is set, it starts
 * DashBoardUIActivity and finishes; if not, it stores the flag. Next it wires the skip and next
 * buttons, a pager adapter and a page-change listener. Finally it draws the indicator dots for
 * page 0 through updateDots, which rebuilds the dot row for any given page.
 */
package com.evdera.wifiscane.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evdera.wifiscane.R;

import layouts.ActivityIntroductionBinding;

import helpers.IntroClickListener;
import helpers.IntroPageChangeListener;
import helpers.IntroPagerAdapter;
import helpers.PrefManager;

public class IntroductionActivity extends AppCompatActivity {
    /**
     * One TextView per intro page, recreated on every updateDots call.
     */
    public TextView[] dotViews;
    /**
     * Layout ids of the intro pages; the length of this array sets how many dots are drawn.
     */
    public int[] introLayouts;
    public static final int initialPage = 0;
    public ActivityIntroductionBinding binding;
    public PrefManager prefHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        View decorView = this.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        // Binds the first child of the content frame, which is the root that setContentView
        // inflated, so setContentView must run before this line.
        binding = DataBindingUtil.bind(contentView.getChildAt(0));

        introLayouts = new int[]{
                R.layout.intro1,
                R.layout.intro2,
                R.layout.intro3};

        // The PrefManager instance is created only once. The static preferences and editor are
        // reassigned on every onCreate and must be set before the flag check below reads them.
        if (PrefManager.instance == null) {
            PrefManager.instance = new PrefManager(0);
        }
        PrefManager.preferences = this.getSharedPreferences("MySharedPref", MODE_PRIVATE);
        PrefManager.editor = PrefManager.preferences.edit();
        prefHelper = PrefManager.instance;

        // The introduction is shown only on the first launch
        if (PrefManager.preferences.getBoolean("isFirstTime", false)) {
            Intent intent = new Intent(IntroductionActivity.this, DashBoardUIActivity.class);
            startActivity(intent);
            finish();
        } else {
            PrefManager.editor.putBoolean("isFirstTime", true);
            // commit writes synchronously, so the flag is on disk before any later launch reads
            // it.
            PrefManager.editor.commit();
        }

        binding.btnSkip.setOnClickListener(new IntroClickListener(this, 0));
        binding.btnNext.setOnClickListener(new IntroClickListener(this, 1));

        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // pageListener is a field initializer, so it already exists when onCreate runs.
        binding.viewPager.addOnPageChangeListener(pageListener);
        updateDots(initialPage);
    }

    public final void updateDots(int currentPage) {
        dotViews = new TextView[introLayouts.length];

        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);

        // Clearing the old dots first keeps repeated calls from piling them up; with three
        // layouts, each call leaves exactly three dots.
        binding.layoutDots.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226"));
            dotViews[i].setTextSize(30);
            // Every dot gets the inactive color at index currentPage, so both color arrays are
            // indexed by page. For example, on page 2 all three dots take inactiveColors[2], and
            // then dot 2 takes activeColors[2].
            dotViews[i].setTextColor(inactiveColors[currentPage]);
            binding.layoutDots.addView(dotViews[i]);
        }

        // Skips highlighting when there are no pages; otherwise currentPage must lie in 0 to
        // length minus 1.
        if (dotViews.length > 0)
            dotViews[currentPage].setTextColor(activeColors[currentPage]);
    }

    /**
     * Created when the activity object is constructed, so it receives this before onCreate has
     * run.
     */
    public final IntroPageChangeListener pageListener = new IntroPageChangeListener(this);
}

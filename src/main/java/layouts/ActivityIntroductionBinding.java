/*
 * Holds the introduction screen's pager, its dot strip and its Next and Skip buttons as typed
 * fields. The class is abstract: a subclass finds the views and passes them in. The constructor
 * only stores them, after the base ViewDataBinding set-up.
 */
package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Data binding for R.layout.activity_introduction; com.evdera.wifiscane.databinding's Impl fills
 * it.
 */
public abstract class ActivityIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable variables this binding tracks.
   */
  protected ActivityIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSkip, LinearLayout layoutDots, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.layoutDots = layoutDots;
    this.viewPager = viewPager;
  }
}

/*
 * Every constructor calls inject, which gets the component through componentManager, casts it to
 * AmountEditTextInjector and passes this view in as an AmountEditText. After the first call, the
 * injected flag makes inject do nothing.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yh.dbj.view.AmountEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AmountEditText: the view gets its component from the activity (or fragment) it is
 * attached to, and its members are injected once, from the constructor.
 */
public abstract class BaseEditText extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager, the first time inject asks for the component.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  public BaseEditText(Context context) {
    super(context);
    // Called from the base constructor, before any AmountEditText field initializer or constructor
    // body runs.
    inject();
  }

  public BaseEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Flag raised before the call, so the view is never injected twice.
      injected = true;
      ((AmountEditTextInjector) generatedComponent()).injectAmountEditText(UnsafeCasts.<AmountEditText>unsafeCast(this));
    }
  }
}

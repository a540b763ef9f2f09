/*
 * Builds the Hilt component manager lazily and uses the generated component to inject the members
 * of ViewWalletFastDepositMessageStateV2. This happens once, as the last step of whichever
 * constructor runs.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yh.dbj.view.ViewWalletFastDepositMessageStateV2;
import widget.ViewWalletFastDepositMessageStateV2Injector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ViewWalletFastDepositMessageStateV2: the view gets its component from the activity (or fragment) it is
 * attached to, and its members are injected once, from the constructor.
 */
public abstract class BaseView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public BaseView(Context context) {
    super(context);
    // Injection follows super, so members are ready when a constructor returns. A subclass field
    // with an initializer would still replace its injected value, since that initializer runs
    // afterwards.
    inject();
  }

  public BaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // The first call comes from inside the constructor, through inject and generatedComponent, so
    // an overriding createComponentManager cannot rely on subclass fields.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is raised before injecting, so a repeated call to inject, including one made
      // during injection, returns at once. The cast assumes the instance is a
      // ViewWalletFastDepositMessageStateV2.
      injected = true;
      ((ViewWalletFastDepositMessageStateV2Injector) generatedComponent()).injectViewWalletFastDepositMessageStateV2(UnsafeCasts.<ViewWalletFastDepositMessageStateV2>unsafeCast(this));
    }
  }
}

/*
 * Binds the live_iframe layout: a WebView plus two included sub-layouts, each wrapped in its own
 * binding. bind first finds the WebView, then finds the root of each include by id and passes it
 * to that sub-binding's bind, which checks the include's own children. A missing view at either
 * level ends in a NullPointerException naming its id, and the outer holder is built only after
 * both nested holders exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/live_iframe.xml: the live iframe panel: the stream page, bullet comments, controls */
public final class LiveIFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Built by LiveIFrameBulletScreenLayoutBinding.bind from the included view whose id is
   * bulletScreenLayout.
   */
  @NonNull
  public final LiveIFrameBulletScreenLayoutBinding bulletScreenLayout;

  @NonNull
  public final LiveIFrameControlsLayoutBinding controlsLayout;

  private LiveIFrameBinding(@NonNull FrameLayout rootView, @NonNull WebView webView, @NonNull LiveIFrameBulletScreenLayoutBinding bulletScreenLayout, @NonNull LiveIFrameControlsLayoutBinding controlsLayout) {
    this.rootView = rootView;
    this.webView = webView;
    this.bulletScreenLayout = bulletScreenLayout;
    this.controlsLayout = controlsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in addView below so bind receives this layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_iframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.bulletScreenLayout;
      // Looked up as a plain View because only its children matter here; the typed holder comes
      // from the nested bind next.
      View bulletScreenLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenLayoutView == null) {
        break missingId;
      }
      // The nested bind throws on its own if recyclerView is missing inside the include, with that
      // id in the message, before controlsLayout is checked.
      LiveIFrameBulletScreenLayoutBinding bulletScreenLayout = LiveIFrameBulletScreenLayoutBinding.bind(bulletScreenLayoutView);

      id = R.id.controlsLayout;
      View controlsLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayoutView == null) {
        break missingId;
      }
      // Same pattern: a missing child of the controls include, such as scoreBoard, is reported by
      // LiveIFrameControlsLayoutBinding.bind rather than by the null check above.
      LiveIFrameControlsLayoutBinding controlsLayout = LiveIFrameControlsLayoutBinding.bind(controlsLayoutView);

      // The cast requires the layout's root to be a FrameLayout.
      return new LiveIFrameBinding((FrameLayout) rootView, webView, bulletScreenLayout, controlsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

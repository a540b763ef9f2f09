/*
 * Binds the deposit_type layout, exposing its pay icon, pay name, recommend tag, bonus, remark,
 * fee and selection-indicator views as typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up all seven children by id and either returns a filled
 * instance or throws naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class DepositTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final TextView tvPayName;

  /**
   * Declared as plain View, like selectIndicator below, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View recommendTag;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final View selectIndicator;

  /**
   * Reached only from bind, so every instance holds all seven views, none of them null.
   */
  private DepositTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPayIcon, @NonNull TextView tvPayName, @NonNull View recommendTag, @NonNull TextView tvBonus, @NonNull TextView tvRemark, @NonNull TextView tvFee, @NonNull View selectIndicator) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.tvPayName = tvPayName;
    this.recommendTag = recommendTag;
    this.tvBonus = tvBonus;
    this.tvRemark = tvRemark;
    this.tvFee = tvFee;
    this.selectIndicator = selectIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call throws.
   */
  @NonNull
  public static DepositTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach=false keeps the returned root equal to the layout's top view rather
    // than parent, and addView then attaches it explicitly.
    View root = inflater.inflate(R.layout.deposit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTypeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which lookup failed. For example, with
    // ivPayIcon present but tvPayName absent, the break leaves id equal to R.id.tvPayName.
    int id;
    missingId: {
      id = R.id.ivPayIcon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.recommendTag;
      View recommendTag = ViewBindings.findChildViewById(rootView, id);
      if (recommendTag == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.selectIndicator;
      View selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise it throws
      // ClassCastException here.
      return new DepositTypeBinding((ConstraintLayout) rootView, ivPayIcon, tvPayName, recommendTag, tvBonus, tvRemark, tvFee, selectIndicator);
    }
    // A missing view surfaces at bind time as a NullPointerException carrying its resource name,
    // so a null field never reaches callers later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

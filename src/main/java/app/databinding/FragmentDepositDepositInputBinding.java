package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentDepositDepositInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText clearInput;

  @NonNull
  public final RecyclerView setPixInfoList;

  @NonNull
  public final TextView bindPixInfo;

  @NonNull
  public final ConstraintLayout bindBankCard;

  private FragmentDepositDepositInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText clearInput, @NonNull RecyclerView setPixInfoList, @NonNull TextView bindPixInfo, @NonNull ConstraintLayout bindBankCard) {
    this.rootView = rootView;
    this.clearInput = clearInput;
    this.setPixInfoList = setPixInfoList;
    this.bindPixInfo = bindPixInfo;
    this.bindBankCard = bindBankCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositDepositInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositDepositInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit_deposit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositDepositInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clearInput;
      EditText clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      id = R.id.setPixInfoList;
      RecyclerView setPixInfoList = ViewBindings.findChildViewById(rootView, id);
      if (setPixInfoList == null) {
        break missingId;
      }

      id = R.id.bindPixInfo;
      TextView bindPixInfo = ViewBindings.findChildViewById(rootView, id);
      if (bindPixInfo == null) {
        break missingId;
      }

      id = R.id.bindBankCard;
      ConstraintLayout bindBankCard = ViewBindings.findChildViewById(rootView, id);
      if (bindBankCard == null) {
        break missingId;
      }

      return new FragmentDepositDepositInputBinding((ConstraintLayout) rootView, clearInput, setPixInfoList, bindPixInfo, bindBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the football_data_analyze layout. It exposes a nested binding for the included match-info
 * block and five numbered rows, each made of a home text, an away text and a ProgressBar. It also
 * exposes corner and card texts for each side, plus temperature, humidity, wind and pressure
 * texts. inflate hands the root to bind, which resolves the included block first and then every
 * other child in field order. The included block is found as a plain View and wrapped through
 * FootballDataAnalyzeMatchInfoLayoutBinding.bind, so both layouts must stay in step with these
 * classes. Any missing child ends in a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FootballDataAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds another binding object rather than a View. The included layout's children are reached
   * through this object.
   */
  @NonNull
  public final FootballDataAnalyzeMatchInfoLayoutBinding matchInfoLayout;

  /**
   * Each numbered group from 21 to 25 pairs a home TextView, an away TextView and a ProgressBar
   * with the same suffix. bind looks them up in that home, away, progress order.
   */
  @NonNull
  public final TextView tvHomeStat21;

  @NonNull
  public final TextView tvAwayStat21;

  @NonNull
  public final ProgressBar progressStat21;

  @NonNull
  public final TextView tvHomeStat22;

  @NonNull
  public final TextView tvAwayStat22;

  @NonNull
  public final ProgressBar progressStat22;

  @NonNull
  public final TextView tvHomeStat23;

  @NonNull
  public final TextView tvAwayStat23;

  @NonNull
  public final ProgressBar progressStat23;

  @NonNull
  public final TextView tvHomeStat24;

  @NonNull
  public final TextView tvAwayStat24;

  @NonNull
  public final ProgressBar progressStat24;

  @NonNull
  public final TextView tvHomeStat25;

  @NonNull
  public final TextView tvAwayStat25;

  @NonNull
  public final ProgressBar progressStat25;

  /**
   * The away side's corner and card texts come before the home side's in the fields, the
   * constructor and the lookups. When editing, keep all three in the same order.
   */
  @NonNull
  public final TextView tvAwayCorner;

  @NonNull
  public final TextView tvAwayYellowCard;

  @NonNull
  public final TextView tvAwayRedCard;

  @NonNull
  public final TextView tvHomeCorner;

  @NonNull
  public final TextView tvHomeYellowCard;

  @NonNull
  public final TextView tvHomeRedCard;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvPressure;

  /**
   * Private; takes rootView plus twenty-six references, all already checked for null by bind.
   */
  private FootballDataAnalyzeBinding(@NonNull ConstraintLayout rootView, @NonNull FootballDataAnalyzeMatchInfoLayoutBinding matchInfoLayout, @NonNull TextView tvHomeStat21, @NonNull TextView tvAwayStat21, @NonNull ProgressBar progressStat21, @NonNull TextView tvHomeStat22, @NonNull TextView tvAwayStat22, @NonNull ProgressBar progressStat22, @NonNull TextView tvHomeStat23, @NonNull TextView tvAwayStat23, @NonNull ProgressBar progressStat23, @NonNull TextView tvHomeStat24, @NonNull TextView tvAwayStat24, @NonNull ProgressBar progressStat24, @NonNull TextView tvHomeStat25, @NonNull TextView tvAwayStat25, @NonNull ProgressBar progressStat25, @NonNull TextView tvAwayCorner, @NonNull TextView tvAwayYellowCard, @NonNull TextView tvAwayRedCard, @NonNull TextView tvHomeCorner, @NonNull TextView tvHomeYellowCard, @NonNull TextView tvHomeRedCard, @NonNull TextView tvTemperature, @NonNull TextView tvHumidity, @NonNull TextView tvWind, @NonNull TextView tvPressure) {
    this.rootView = rootView;
    this.matchInfoLayout = matchInfoLayout;
    this.tvHomeStat21 = tvHomeStat21;
    this.tvAwayStat21 = tvAwayStat21;
    this.progressStat21 = progressStat21;
    this.tvHomeStat22 = tvHomeStat22;
    this.tvAwayStat22 = tvAwayStat22;
    this.progressStat22 = progressStat22;
    this.tvHomeStat23 = tvHomeStat23;
    this.tvAwayStat23 = tvAwayStat23;
    this.progressStat23 = progressStat23;
    this.tvHomeStat24 = tvHomeStat24;
    this.tvAwayStat24 = tvAwayStat24;
    this.progressStat24 = progressStat24;
    this.tvHomeStat25 = tvHomeStat25;
    this.tvAwayStat25 = tvAwayStat25;
    this.progressStat25 = progressStat25;
    this.tvAwayCorner = tvAwayCorner;
    this.tvAwayYellowCard = tvAwayYellowCard;
    this.tvAwayRedCard = tvAwayRedCard;
    this.tvHomeCorner = tvHomeCorner;
    this.tvHomeYellowCard = tvHomeYellowCard;
    this.tvHomeRedCard = tvHomeRedCard;
    this.tvTemperature = tvTemperature;
    this.tvHumidity = tvHumidity;
    this.tvWind = tvWind;
    this.tvPressure = tvPressure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballDataAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FootballDataAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach=false makes the inflater return this layout's root, which bind casts to
    // ConstraintLayout; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.football_data_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballDataAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out to the exception, so later views
    // are never searched.
    missingId: {
      id = R.id.matchInfoLayout;
      // The included block is located by the id R.id.matchInfoLayout and kept as a plain View,
      // because its own binding does the typed lookups inside it.
      View matchInfoLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoLayoutView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Whatever it
      // reports about the included block's children comes from that class, not from the error path
      // below.
      FootballDataAnalyzeMatchInfoLayoutBinding matchInfoLayout = FootballDataAnalyzeMatchInfoLayoutBinding.bind(matchInfoLayoutView);

      id = R.id.tvHomeStat21;
      TextView tvHomeStat21 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStat21 == null) {
        break missingId;
      }

      id = R.id.tvAwayStat21;
      TextView tvAwayStat21 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayStat21 == null) {
        break missingId;
      }

      id = R.id.progressStat21;
      // Looked up as ProgressBar. A view with this id but another class throws ClassCastException
      // rather than reaching the break.
      ProgressBar progressStat21 = ViewBindings.findChildViewById(rootView, id);
      if (progressStat21 == null) {
        break missingId;
      }

      id = R.id.tvHomeStat22;
      TextView tvHomeStat22 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStat22 == null) {
        break missingId;
      }

      id = R.id.tvAwayStat22;
      TextView tvAwayStat22 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayStat22 == null) {
        break missingId;
      }

      id = R.id.progressStat22;
      ProgressBar progressStat22 = ViewBindings.findChildViewById(rootView, id);
      if (progressStat22 == null) {
        break missingId;
      }

      id = R.id.tvHomeStat23;
      TextView tvHomeStat23 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStat23 == null) {
        break missingId;
      }

      id = R.id.tvAwayStat23;
      TextView tvAwayStat23 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayStat23 == null) {
        break missingId;
      }

      id = R.id.progressStat23;
      ProgressBar progressStat23 = ViewBindings.findChildViewById(rootView, id);
      if (progressStat23 == null) {
        break missingId;
      }

      id = R.id.tvHomeStat24;
      TextView tvHomeStat24 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStat24 == null) {
        break missingId;
      }

      id = R.id.tvAwayStat24;
      TextView tvAwayStat24 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayStat24 == null) {
        break missingId;
      }

      id = R.id.progressStat24;
      ProgressBar progressStat24 = ViewBindings.findChildViewById(rootView, id);
      if (progressStat24 == null) {
        break missingId;
      }

      id = R.id.tvHomeStat25;
      TextView tvHomeStat25 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStat25 == null) {
        break missingId;
      }

      id = R.id.tvAwayStat25;
      TextView tvAwayStat25 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayStat25 == null) {
        break missingId;
      }

      id = R.id.progressStat25;
      ProgressBar progressStat25 = ViewBindings.findChildViewById(rootView, id);
      if (progressStat25 == null) {
        break missingId;
      }

      id = R.id.tvAwayCorner;
      TextView tvAwayCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCorner == null) {
        break missingId;
      }

      id = R.id.tvAwayYellowCard;
      TextView tvAwayYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayYellowCard == null) {
        break missingId;
      }

      id = R.id.tvAwayRedCard;
      TextView tvAwayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedCard == null) {
        break missingId;
      }

      id = R.id.tvHomeCorner;
      TextView tvHomeCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCorner == null) {
        break missingId;
      }

      id = R.id.tvHomeYellowCard;
      TextView tvHomeYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYellowCard == null) {
        break missingId;
      }

      id = R.id.tvHomeRedCard;
      TextView tvHomeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedCard == null) {
        break missingId;
      }

      // The last four lookups cover the temperature, humidity, wind and pressure texts; each must
      // exist as a TextView.
      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many neighbouring arguments share
      // the TextView type, so swapping tvHomeCorner and tvAwayCorner, for instance, would still
      // compile and bind each field to the other side's view. The cast requires a ConstraintLayout
      // root.
      return new FootballDataAnalyzeBinding((ConstraintLayout) rootView, matchInfoLayout, tvHomeStat21, tvAwayStat21, progressStat21, tvHomeStat22, tvAwayStat22, progressStat22, tvHomeStat23, tvAwayStat23, progressStat23, tvHomeStat24, tvAwayStat24, progressStat24, tvHomeStat25, tvAwayStat25, progressStat25, tvAwayCorner, tvAwayYellowCard, tvAwayRedCard, tvHomeCorner, tvHomeYellowCard, tvHomeRedCard, tvTemperature, tvHumidity, tvWind, tvPressure);
    }
    // id names whichever lookup failed. For example, if only tvWind is absent, every earlier
    // lookup succeeds and the message ends with a name ending in id/tvWind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

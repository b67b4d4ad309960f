/*
 * Binds the fragment_main_district layout to typed view references. Either inflate method builds
 * the view tree from that layout and hands it to bind. bind looks up twenty-one child views by
 * resource id and passes them, with the root cast to LinearLayout, to the private constructor,
 * which stores them in public final fields. Callers then reach the views through these fields and
 * the layout root through getRoot. No field changes after construction.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;

/**
 * Instances come only from bind, so every public field refers to a view that was present in the
 * tree when the binding was made.
 */
public final class FragmentMainDistrictBinding implements ViewBinding {
    @NonNull
    public final SixteenNineImageView ivActivityCover;
    /**
     * The ll, rv and tv…More fields form matching sets for history, publish, speech and travel.
     * The activity set has no RecyclerView; instead it has the cover image and the address,
     * distance, time and title text views.
     */
    @NonNull
    public final LinearLayout llActivity;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llPublish;
    @NonNull
    public final LinearLayout llSpeech;
    @NonNull
    public final LinearLayout llTravel;
    @NonNull
    public final NestedScrollView nvContent;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final RecyclerView rvPublish;
    @NonNull
    public final RecyclerView rvSpeech;
    @NonNull
    public final RecyclerView rvTravel;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvActivityAddress;
    @NonNull
    public final TextView tvActivityDistance;
    @NonNull
    public final TextView tvActivityMore;
    @NonNull
    public final TextView tvActivityTime;
    @NonNull
    public final TextView tvActivityTitle;
    @NonNull
    public final TextView tvHistoryMore;
    @NonNull
    public final TextView tvPublishMore;
    @NonNull
    public final TextView tvSpeechMore;
    @NonNull
    public final TextView tvTravelMore;
    /**
     * Kept private and typed as LinearLayout because bind casts the root to that type; callers
     * reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, and only after every lookup returned a non-null view, so none of the
     * arguments is null in practice.
     */
    private FragmentMainDistrictBinding(@NonNull LinearLayout rootView,
                                        @NonNull SixteenNineImageView ivActivityCover, @NonNull LinearLayout llActivity,
                                        @NonNull LinearLayout llHistory, @NonNull LinearLayout llPublish,
                                        @NonNull LinearLayout llSpeech, @NonNull LinearLayout llTravel,
                                        @NonNull NestedScrollView nvContent, @NonNull RecyclerView rvHistory,
                                        @NonNull RecyclerView rvPublish, @NonNull RecyclerView rvSpeech,
                                        @NonNull RecyclerView rvTravel, @NonNull SmartRefreshLayout smartLayout,
                                        @NonNull TextView tvActivityAddress, @NonNull TextView tvActivityDistance,
                                        @NonNull TextView tvActivityMore, @NonNull TextView tvActivityTime,
                                        @NonNull TextView tvActivityTitle, @NonNull TextView tvHistoryMore,
                                        @NonNull TextView tvPublishMore, @NonNull TextView tvSpeechMore,
                                        @NonNull TextView tvTravelMore) {
        this.rootView = rootView;
        this.ivActivityCover = ivActivityCover;
        this.llActivity = llActivity;
        this.llHistory = llHistory;
        this.llPublish = llPublish;
        this.llSpeech = llSpeech;
        this.llTravel = llTravel;
        this.nvContent = nvContent;
        this.rvHistory = rvHistory;
        this.rvPublish = rvPublish;
        this.rvSpeech = rvSpeech;
        this.rvTravel = rvTravel;
        this.smartLayout = smartLayout;
        this.tvActivityAddress = tvActivityAddress;
        this.tvActivityDistance = tvActivityDistance;
        this.tvActivityMore = tvActivityMore;
        this.tvActivityTime = tvActivityTime;
        this.tvActivityTitle = tvActivityTitle;
        this.tvHistoryMore = tvHistoryMore;
        this.tvPublishMore = tvPublishMore;
        this.tvSpeechMore = tvSpeechMore;
        this.tvTravelMore = tvTravelMore;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
     * LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back detached and the caller must attach
     * it. Because there is no parent, LayoutInflater ignores the layout attributes of the root
     * element.
     */
    @NonNull
    public static FragmentMainDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent. The parent, when given, is still used to build the root's layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_main_district, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent; with a null parent this line
            // throws NullPointerException before any binding is made.
            parent.addView(root);
        }
        // The returned binding wraps the same root that was added to the parent, so
        // getRoot().getParent() is that parent.
        return bind(root);
    }

    /**
     * Accepts any view tree, not only one from inflate, as long as it holds every required id.
     * findViewById searches the root and all its descendants. The root itself must be a
     * LinearLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentMainDistrictBinding bind(@NonNull View rootView) {
        // Each lookup records the binding field name; the first missing view breaks out with it.
        String name;
        // The return at the end of this block is its only normal exit. Reaching the throw after
        // the block therefore always means a lookup returned null.
        missingId:
        {
            name = "ivActivityCover";
            // findViewById infers its type from the variable. If a view with this id exists but is
            // not a SixteenNineImageView, the assignment fails with ClassCastException rather than
            // the missing-view error.
            SixteenNineImageView ivActivityCover = rootView.findViewById(R.id.iv_activity_cover);
            if (ivActivityCover == null) {
                break missingId;
            }

            // The order of the lookups decides which name is reported when several views are
            // missing. For example, if both ll_history and rv_travel are absent, the error names
            // llHistory and stops there.
            name = "llActivity";
            LinearLayout llActivity = rootView.findViewById(R.id.ll_activity);
            if (llActivity == null) {
                break missingId;
            }

            name = "llHistory";
            LinearLayout llHistory = rootView.findViewById(R.id.ll_history);
            if (llHistory == null) {
                break missingId;
            }

            name = "llPublish";
            LinearLayout llPublish = rootView.findViewById(R.id.ll_publish);
            if (llPublish == null) {
                break missingId;
            }

            name = "llSpeech";
            LinearLayout llSpeech = rootView.findViewById(R.id.ll_speech);
            if (llSpeech == null) {
                break missingId;
            }

            name = "llTravel";
            LinearLayout llTravel = rootView.findViewById(R.id.ll_travel);
            if (llTravel == null) {
                break missingId;
            }

            name = "nvContent";
            NestedScrollView nvContent = rootView.findViewById(R.id.nv_content);
            if (nvContent == null) {
                break missingId;
            }

            name = "rvHistory";
            RecyclerView rvHistory = rootView.findViewById(R.id.rv_history);
            if (rvHistory == null) {
                break missingId;
            }

            name = "rvPublish";
            RecyclerView rvPublish = rootView.findViewById(R.id.rv_publish);
            if (rvPublish == null) {
                break missingId;
            }

            name = "rvSpeech";
            RecyclerView rvSpeech = rootView.findViewById(R.id.rv_speech);
            if (rvSpeech == null) {
                break missingId;
            }

            name = "rvTravel";
            RecyclerView rvTravel = rootView.findViewById(R.id.rv_travel);
            if (rvTravel == null) {
                break missingId;
            }

            name = "smartLayout";
            // A SmartRefreshLayout from the scwang library is required here. A plain layout
            // carrying the smart_layout id would fail the cast described above.
            SmartRefreshLayout smartLayout = rootView.findViewById(R.id.smart_layout);
            if (smartLayout == null) {
                break missingId;
            }

            name = "tvActivityAddress";
            TextView tvActivityAddress = rootView.findViewById(R.id.tv_activity_address);
            if (tvActivityAddress == null) {
                break missingId;
            }

            name = "tvActivityDistance";
            TextView tvActivityDistance = rootView.findViewById(R.id.tv_activity_distance);
            if (tvActivityDistance == null) {
                break missingId;
            }

            name = "tvActivityMore";
            TextView tvActivityMore = rootView.findViewById(R.id.tv_activity_more);
            if (tvActivityMore == null) {
                break missingId;
            }

            name = "tvActivityTime";
            TextView tvActivityTime = rootView.findViewById(R.id.tv_activity_time);
            if (tvActivityTime == null) {
                break missingId;
            }

            name = "tvActivityTitle";
            TextView tvActivityTitle = rootView.findViewById(R.id.tv_activity_title);
            if (tvActivityTitle == null) {
                break missingId;
            }

            name = "tvHistoryMore";
            TextView tvHistoryMore = rootView.findViewById(R.id.tv_history_more);
            if (tvHistoryMore == null) {
                break missingId;
            }

            name = "tvPublishMore";
            TextView tvPublishMore = rootView.findViewById(R.id.tv_publish_more);
            if (tvPublishMore == null) {
                break missingId;
            }

            name = "tvSpeechMore";
            TextView tvSpeechMore = rootView.findViewById(R.id.tv_speech_more);
            if (tvSpeechMore == null) {
                break missingId;
            }

            name = "tvTravelMore";
            TextView tvTravelMore = rootView.findViewById(R.id.tv_travel_more);
            if (tvTravelMore == null) {
                break missingId;
            }

            // Every local is definitely assigned at this point, because each null check either
            // passed or broke out of the block. The cast is the only step left that can still
            // fail.
            return new FragmentMainDistrictBinding((LinearLayout) rootView, ivActivityCover,
                    llActivity, llHistory, llPublish, llSpeech, llTravel, nvContent, rvHistory,
                    rvPublish, rvSpeech, rvTravel, smartLayout, tvActivityAddress, tvActivityDistance,
                    tvActivityMore, tvActivityTime, tvActivityTitle, tvHistoryMore, tvPublishMore,
                    tvSpeechMore, tvTravelMore);
        }
        // The message carries the binding field name, not the resource id name. A missing
        // tv_travel_more gives "Missing required view with ID: tvTravelMore".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

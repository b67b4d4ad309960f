/*
 * Gives typed access to the views of the layout R.layout.fragment_main_recommend. A caller either
 * inflates that layout through one of the inflate methods, which pass the new root to bind, or
 * hands an already inflated root straight to bind. bind looks up each required child by resource
 * ID in a fixed order. Only when every lookup returns a view does it call the private constructor,
 * which stores them in final fields. The first missing ID aborts with a NullPointerException
 * naming that view, and getRoot returns the root, which must be a NestedScrollView.
 */
package com.calbedor.fjst.wledt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.view.SixteenNineImageView;
import com.youth.banner.Banner;

/**
 * Holds one final reference per required view plus the root, each set once. The private
 * constructor means the static factories are the only way to get an instance. Fields, constructor
 * parameters and bind's lookups all run in the same alphabetical order of field name, so a view
 * added to the layout must be slotted into all three at the matching position.
 */
public final class FragmentMainRecommendBinding implements ViewBinding {
    /**
     * The view bind received, narrowed to NestedScrollView. It is kept private and exposed only
     * through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * First view bind looks up, from R.id.banner. If it is absent, no other ID is searched and the
     * error names "banner". Its type is the Banner class of the com.youth.banner library.
     */
    @NonNull
    public final Banner banner;

    /**
     * Typed as TextView and bound from R.id.iv_comments_exhibition. Any view under that ID that is
     * not a TextView makes bind throw ClassCastException rather than report the view missing.
     */
    @NonNull
    public final TextView ivCommentsExhibition;

    /**
     * TextView from R.id.iv_comments_history. Like every public field it is final, so swapping in
     * another view means building a new binding.
     */
    @NonNull
    public final TextView ivCommentsHistory;

    /**
     * TextView from R.id.iv_comments_speech. bind reports "ivCommentsSpeech" if this ID is absent
     * from the inflated tree.
     */
    @NonNull
    public final TextView ivCommentsSpeech;

    /**
     * TextView from R.id.iv_comments_travel, the last of the four comment text views that bind
     * looks up back to back right after banner.
     */
    @NonNull
    public final TextView ivCommentsTravel;

    /**
     * Typed as the app's SixteenNineImageView, so the layout must declare that class or a subclass
     * under R.id.iv_exhibition_cover. A plain ImageView there makes bind throw ClassCastException.
     */
    @NonNull
    public final SixteenNineImageView ivExhibitionCover;

    /**
     * Plain ImageView from R.id.iv_exhibition_logo. Any ImageView subclass in the layout also
     * satisfies the cast.
     */
    @NonNull
    public final ImageView ivExhibitionLogo;

    /**
     * SixteenNineImageView from R.id.iv_history_cover. The field exposes that class's own methods,
     * so callers need no cast to use them.
     */
    @NonNull
    public final SixteenNineImageView ivHistoryCover;

    /**
     * ImageView from R.id.iv_history_logo. It is non-null for any instance, since bind returns
     * only after every lookup has succeeded.
     */
    @NonNull
    public final ImageView ivHistoryLogo;

    /**
     * ImageView from R.id.iv_logo, looked up tenth, after banner, the four comment views and the
     * exhibition and history cover and logo views.
     */
    @NonNull
    public final ImageView ivLogo;

    /**
     * ImageView from R.id.iv_menu_travel. It is held as a reference only, so images and listeners
     * are set by the caller on this field.
     */
    @NonNull
    public final ImageView ivMenuTravel;

    /**
     * SixteenNineImageView from R.id.iv_speech_cover. The same cast rule as the other cover fields
     * applies: the XML must declare that class or a subclass.
     */
    @NonNull
    public final SixteenNineImageView ivSpeechCover;

    /**
     * ImageView from R.id.iv_speech_logo. If it is missing, the exception message ends in
     * ivSpeechLogo.
     */
    @NonNull
    public final ImageView ivSpeechLogo;

    /**
     * SixteenNineImageView from R.id.iv_travel_cover. Unlike the exhibition, history and speech
     * covers, it has no matching logo field in this class.
     */
    @NonNull
    public final SixteenNineImageView ivTravelCover;

    /**
     * LinearLayout from R.id.ll_bottom. A LinearLayoutCompat under this ID would fail the cast,
     * since that class does not extend LinearLayout.
     */
    @NonNull
    public final LinearLayout llBottom;

    /**
     * Typed as LinearLayoutCompat, the only field of that class. A plain LinearLayout under
     * R.id.ll_culture would make bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat llCulture;

    /**
     * LinearLayout from R.id.ll_exhibition. Subclasses of LinearLayout in the XML are also
     * accepted by the cast.
     */
    @NonNull
    public final LinearLayout llExhibition;

    /**
     * LinearLayout from R.id.ll_history. findViewById searches the whole tree under the root, so
     * this view need not be a direct child of it.
     */
    @NonNull
    public final LinearLayout llHistory;

    /**
     * LinearLayout from R.id.ll_read. It is separate from rvRead, tvDescRead and tvReadMore, each
     * of which is looked up by its own ID.
     */
    @NonNull
    public final LinearLayout llRead;

    /**
     * LinearLayout from R.id.ll_service. bind checks only that the view exists, not its visibility
     * or its children.
     */
    @NonNull
    public final LinearLayout llService;

    /**
     * LinearLayout from R.id.ll_speech. When it is absent, bind stops and reports llSpeech,
     * skipping llTravel and every lookup after it.
     */
    @NonNull
    public final LinearLayout llSpeech;

    /**
     * LinearLayout from R.id.ll_travel, the last of the ll fields, looked up just before
     * nsvContent.
     */
    @NonNull
    public final LinearLayout llTravel;

    /**
     * NestedScrollView from R.id.nsv_content, looked up separately from the root. findViewById
     * tests the view it is called on before its children, so if the root itself carries this ID,
     * this field and getRoot return the same object.
     */
    @NonNull
    public final NestedScrollView nsvContent;

    /**
     * RelativeLayout from R.id.rl_art. As with the other rl fields, a ViewGroup there that is not
     * a RelativeLayout fails the cast inside bind.
     */
    @NonNull
    public final RelativeLayout rlArt;

    /**
     * RelativeLayout from R.id.rl_culture_memory. It is bound separately from llCulture and
     * tvDescCulture, and bind makes no link between them.
     */
    @NonNull
    public final RelativeLayout rlCultureMemory;

    /**
     * RelativeLayout from R.id.rl_go_history, the first of the seven rl_go_ lookups, which run in
     * alphabetical order of field name.
     */
    @NonNull
    public final RelativeLayout rlGoHistory;

    /**
     * RelativeLayout from R.id.rl_go_publish. Nothing in this class attaches listeners, so any
     * click handling on it is set by the caller.
     */
    @NonNull
    public final RelativeLayout rlGoPublish;

    /**
     * RelativeLayout from R.id.rl_go_read. If it is missing, bind reports rlGoRead and leaves
     * rlGoServer and every later view unsearched.
     */
    @NonNull
    public final RelativeLayout rlGoRead;

    /**
     * RelativeLayout from R.id.rl_go_server, an ID distinct from rl_go_service. Both must exist
     * for bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlGoServer;

    /**
     * RelativeLayout from R.id.rl_go_service, checked immediately after rl_go_server.
     */
    @NonNull
    public final RelativeLayout rlGoService;

    /**
     * RelativeLayout from R.id.rl_go_speech. It stays final and non-null for as long as the
     * binding is held.
     */
    @NonNull
    public final RelativeLayout rlGoSpeech;

    /**
     * RelativeLayout from R.id.rl_go_travel, the last rl field before the two RecyclerView
     * lookups.
     */
    @NonNull
    public final RelativeLayout rlGoTravel;

    /**
     * RecyclerView from R.id.rv_read. bind only finds it and attaches no adapter or layout
     * manager, so callers set those on this field after binding.
     */
    @NonNull
    public final RecyclerView rvRead;

    /**
     * RecyclerView from R.id.rv_service. Like rvRead, it gets no adapter or layout manager from
     * this class.
     */
    @NonNull
    public final RecyclerView rvService;

    /**
     * TextView from R.id.tv_attention_travel, the first of the tv fields, which make up every
     * lookup from here to the end of bind.
     */
    @NonNull
    public final TextView tvAttentionTravel;

    /**
     * TextView from R.id.tv_banner_title. bind does not connect it to banner in any way; the two
     * are found independently.
     */
    @NonNull
    public final TextView tvBannerTitle;

    /**
     * TextView from R.id.tv_desc_culture, the first of four tv_desc_ lookups, which run in
     * Culture, Read, Service, Travel order.
     */
    @NonNull
    public final TextView tvDescCulture;

    /**
     * TextView from R.id.tv_desc_read. Its text is whatever the layout or caller sets; bind leaves
     * it unchanged.
     */
    @NonNull
    public final TextView tvDescRead;

    /**
     * TextView from R.id.tv_desc_service. It is reported as tvDescService if the ID is absent.
     */
    @NonNull
    public final TextView tvDescService;

    /**
     * TextView from R.id.tv_desc_travel, the last of the desc group, followed by the exhibition
     * text views.
     */
    @NonNull
    public final TextView tvDescTravel;

    /**
     * TextView from R.id.tv_exhibition_more. It opens the More, Name, Title triple that repeats
     * for the history, speech and travel groups.
     */
    @NonNull
    public final TextView tvExhibitionMore;

    /**
     * TextView from R.id.tv_exhibition_name, second of the exhibition triple.
     */
    @NonNull
    public final TextView tvExhibitionName;

    /**
     * TextView from R.id.tv_exhibition_title, which closes the exhibition triple before
     * tvHistoryMore is searched.
     */
    @NonNull
    public final TextView tvExhibitionTitle;

    /**
     * TextView from R.id.tv_history_more, first of the history triple.
     */
    @NonNull
    public final TextView tvHistoryMore;

    /**
     * TextView from R.id.tv_history_name. A missing ID here reports tvHistoryName and skips
     * tvHistoryTitle onward.
     */
    @NonNull
    public final TextView tvHistoryName;

    /**
     * TextView from R.id.tv_history_title, last of the history triple.
     */
    @NonNull
    public final TextView tvHistoryTitle;

    /**
     * TextView from R.id.tv_read_more. Only this More view is bound for the read group; no read
     * Name or Title field exists.
     */
    @NonNull
    public final TextView tvReadMore;

    /**
     * TextView from R.id.tv_service_more, which, like tvReadMore, has no Name or Title companion
     * in this class.
     */
    @NonNull
    public final TextView tvServiceMore;

    /**
     * TextView from R.id.tv_speech_more, first of the speech triple.
     */
    @NonNull
    public final TextView tvSpeechMore;

    /**
     * TextView from R.id.tv_speech_name, second of the speech triple.
     */
    @NonNull
    public final TextView tvSpeechName;

    /**
     * TextView from R.id.tv_speech_title, which closes the speech triple.
     */
    @NonNull
    public final TextView tvSpeechTitle;

    /**
     * TextView from R.id.tv_travel_more, the first of the last three lookups bind performs.
     */
    @NonNull
    public final TextView tvTravelMore;

    /**
     * TextView from R.id.tv_travel_name, the second-to-last lookup in bind.
     */
    @NonNull
    public final TextView tvTravelName;

    /**
     * TextView from R.id.tv_travel_title, the final lookup; its success is what lets bind reach
     * the constructor.
     */
    @NonNull
    public final TextView tvTravelTitle;

    private FragmentMainRecommendBinding(@NonNull NestedScrollView rootView,
                                         @NonNull Banner banner, @NonNull TextView ivCommentsExhibition, @NonNull TextView ivCommentsHistory,
                                         @NonNull TextView ivCommentsSpeech, @NonNull TextView ivCommentsTravel,
                                         @NonNull SixteenNineImageView ivExhibitionCover, @NonNull ImageView ivExhibitionLogo,
                                         @NonNull SixteenNineImageView ivHistoryCover, @NonNull ImageView ivHistoryLogo,
                                         @NonNull ImageView ivLogo, @NonNull ImageView ivMenuTravel,
                                         @NonNull SixteenNineImageView ivSpeechCover, @NonNull ImageView ivSpeechLogo,
                                         @NonNull SixteenNineImageView ivTravelCover, @NonNull LinearLayout llBottom,
                                         @NonNull LinearLayoutCompat llCulture, @NonNull LinearLayout llExhibition,
                                         @NonNull LinearLayout llHistory, @NonNull LinearLayout llRead,
                                         @NonNull LinearLayout llService, @NonNull LinearLayout llSpeech,
                                         @NonNull LinearLayout llTravel, @NonNull NestedScrollView nsvContent,
                                         @NonNull RelativeLayout rlArt, @NonNull RelativeLayout rlCultureMemory,
                                         @NonNull RelativeLayout rlGoHistory, @NonNull RelativeLayout rlGoPublish,
                                         @NonNull RelativeLayout rlGoRead, @NonNull RelativeLayout rlGoServer,
                                         @NonNull RelativeLayout rlGoService, @NonNull RelativeLayout rlGoSpeech,
                                         @NonNull RelativeLayout rlGoTravel, @NonNull RecyclerView rvRead,
                                         @NonNull RecyclerView rvService, @NonNull TextView tvAttentionTravel,
                                         @NonNull TextView tvBannerTitle, @NonNull TextView tvDescCulture,
                                         @NonNull TextView tvDescRead, @NonNull TextView tvDescService,
                                         @NonNull TextView tvDescTravel, @NonNull TextView tvExhibitionMore,
                                         @NonNull TextView tvExhibitionName, @NonNull TextView tvExhibitionTitle,
                                         @NonNull TextView tvHistoryMore, @NonNull TextView tvHistoryName,
                                         @NonNull TextView tvHistoryTitle, @NonNull TextView tvReadMore,
                                         @NonNull TextView tvServiceMore, @NonNull TextView tvSpeechMore,
                                         @NonNull TextView tvSpeechName, @NonNull TextView tvSpeechTitle,
                                         @NonNull TextView tvTravelMore, @NonNull TextView tvTravelName,
                                         @NonNull TextView tvTravelTitle) {
        // These are plain field copies with no checks or side effects. The views stay in the
        // hierarchy under rootView, and this object only keeps references to them.
        this.rootView = rootView;
        this.banner = banner;
        this.ivCommentsExhibition = ivCommentsExhibition;
        this.ivCommentsHistory = ivCommentsHistory;
        this.ivCommentsSpeech = ivCommentsSpeech;
        this.ivCommentsTravel = ivCommentsTravel;
        this.ivExhibitionCover = ivExhibitionCover;
        this.ivExhibitionLogo = ivExhibitionLogo;
        this.ivHistoryCover = ivHistoryCover;
        this.ivHistoryLogo = ivHistoryLogo;
        this.ivLogo = ivLogo;
        this.ivMenuTravel = ivMenuTravel;
        this.ivSpeechCover = ivSpeechCover;
        this.ivSpeechLogo = ivSpeechLogo;
        this.ivTravelCover = ivTravelCover;
        this.llBottom = llBottom;
        this.llCulture = llCulture;
        this.llExhibition = llExhibition;
        this.llHistory = llHistory;
        this.llRead = llRead;
        this.llService = llService;
        this.llSpeech = llSpeech;
        this.llTravel = llTravel;
        this.nsvContent = nsvContent;
        this.rlArt = rlArt;
        this.rlCultureMemory = rlCultureMemory;
        this.rlGoHistory = rlGoHistory;
        this.rlGoPublish = rlGoPublish;
        this.rlGoRead = rlGoRead;
        this.rlGoServer = rlGoServer;
        this.rlGoService = rlGoService;
        this.rlGoSpeech = rlGoSpeech;
        this.rlGoTravel = rlGoTravel;
        this.rvRead = rvRead;
        this.rvService = rvService;
        this.tvAttentionTravel = tvAttentionTravel;
        this.tvBannerTitle = tvBannerTitle;
        this.tvDescCulture = tvDescCulture;
        this.tvDescRead = tvDescRead;
        this.tvDescService = tvDescService;
        this.tvDescTravel = tvDescTravel;
        this.tvExhibitionMore = tvExhibitionMore;
        this.tvExhibitionName = tvExhibitionName;
        this.tvExhibitionTitle = tvExhibitionTitle;
        this.tvHistoryMore = tvHistoryMore;
        this.tvHistoryName = tvHistoryName;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvReadMore = tvReadMore;
        this.tvServiceMore = tvServiceMore;
        this.tvSpeechMore = tvSpeechMore;
        this.tvSpeechName = tvSpeechName;
        this.tvSpeechTitle = tvSpeechTitle;
        this.tvTravelMore = tvTravelMore;
        this.tvTravelName = tvTravelName;
        this.tvTravelTitle = tvTravelTitle;
    }

    /**
     * Returns the narrower NestedScrollView type, which Java allows as a covariant override of the
     * interface's View return, so callers can use scroll methods without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, for hosts that add the root themselves. With a
     * null parent, LayoutInflater has nothing to build layout params from, so the root's own
     * layout_ attributes in the XML are not turned into layout params here.
     */
    @NonNull
    public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
     * parent must not be null, because parent.addView is called on it directly and would throw
     * NullPointerException.
     */
    @NonNull
    public static FragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can build layout params for the new root from its
        // layout_ attributes. Attaching is always false here because inflate with attach true
        // would return parent instead of the new view, which bind would then search and cast in
        // its place.
        View root = inflater.inflate(R.layout.fragment_main_recommend, parent, false);
        // Adding after inflation keeps the layout params the inflater already set on root, so
        // addView places it using the parent's own params type.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing view still throws
        // NullPointerException even though root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated by any means, which must be a NestedScrollView, or the cast at the
     * end throws ClassCastException after all lookups pass. Each lookup searches rootView and its
     * descendants. If the layout has the same ID twice, only the first view findViewById reaches
     * is bound.
     */
    @NonNull
    public static FragmentMainRecommendBinding bind(@NonNull View rootView) {
        // Name of the view being looked up, reported if it is missing
        String missingId;
        {
            // The name is set before each lookup so that, when that lookup yields null, the nested
            // ifs all fall through and the throw below reports exactly this view. Example: if
            // R.id.banner is absent, missingId stays "banner" and no other ID is searched.
            missingId = "banner";
            // findViewById is generic and takes its type from the variable, so a view of the wrong
            // class under this ID throws ClassCastException at this assignment rather than
            // returning null.
            Banner banner = rootView.findViewById(R.id.banner);
            // Each if only guards the next lookup and has no else, so a null anywhere skips every
            // later lookup and jumps straight to the throw at the end.
            if (banner != null) {
                // The string matches the field name, not the resource name. For example, the
                // message reads ivCommentsExhibition while the ID searched is
                // iv_comments_exhibition.
                missingId = "ivCommentsExhibition";
                TextView ivCommentsExhibition = rootView.findViewById(R.id.iv_comments_exhibition);
                if (ivCommentsExhibition != null) {
                    missingId = "ivCommentsHistory";
                    TextView ivCommentsHistory = rootView.findViewById(R.id.iv_comments_history);
                    if (ivCommentsHistory != null) {
                        missingId = "ivCommentsSpeech";
                        TextView ivCommentsSpeech = rootView.findViewById(R.id.iv_comments_speech);
                        if (ivCommentsSpeech != null) {
                            missingId = "ivCommentsTravel";
                            TextView ivCommentsTravel = rootView.findViewById(R.id.iv_comments_travel);
                            if (ivCommentsTravel != null) {
                                missingId = "ivExhibitionCover";
                                // A missing cover here stops the search before any later logo,
                                // layout or text view is checked. Only the first absent ID of a
                                // broken layout is reported, so fixing it may reveal the next one
                                // on the following run.
                                SixteenNineImageView ivExhibitionCover = rootView.findViewById(R.id.iv_exhibition_cover);
                                if (ivExhibitionCover != null) {
                                    missingId = "ivExhibitionLogo";
                                    ImageView ivExhibitionLogo = rootView.findViewById(R.id.iv_exhibition_logo);
                                    if (ivExhibitionLogo != null) {
                                        missingId = "ivHistoryCover";
                                        SixteenNineImageView ivHistoryCover = rootView.findViewById(R.id.iv_history_cover);
                                        if (ivHistoryCover != null) {
                                            missingId = "ivHistoryLogo";
                                            ImageView ivHistoryLogo = rootView.findViewById(R.id.iv_history_logo);
                                            if (ivHistoryLogo != null) {
                                                missingId = "ivLogo";
                                                // Worked case: a layout missing only R.id.iv_logo
                                                // reports ivLogo after nine views were already
                                                // found. Those nine are simply dropped, since
                                                // nothing is stored until the constructor call.
                                                ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
                                                if (ivLogo != null) {
                                                    missingId = "ivMenuTravel";
                                                    ImageView ivMenuTravel = rootView.findViewById(R.id.iv_menu_travel);
                                                    if (ivMenuTravel != null) {
                                                        missingId = "ivSpeechCover";
                                                        SixteenNineImageView ivSpeechCover = rootView.findViewById(R.id.iv_speech_cover);
                                                        if (ivSpeechCover != null) {
                                                            missingId = "ivSpeechLogo";
                                                            ImageView ivSpeechLogo = rootView.findViewById(R.id.iv_speech_logo);
                                                            if (ivSpeechLogo != null) {
                                                                missingId = "ivTravelCover";
                                                                SixteenNineImageView ivTravelCover = rootView.findViewById(R.id.iv_travel_cover);
                                                                if (ivTravelCover != null) {
                                                                    missingId = "llBottom";
                                                                    // The views found so far live only in locals, so a
                                                                    // failure leaves no half-filled binding behind, and
                                                                    // the views themselves stay in the hierarchy
                                                                    // untouched.
                                                                    LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
                                                                    if (llBottom != null) {
                                                                        missingId = "llCulture";
                                                                        // The variable type is LinearLayoutCompat, which is
                                                                        // not a LinearLayout. This is therefore the one
                                                                        // layout lookup that a LinearLayout in the XML would
                                                                        // fail with ClassCastException.
                                                                        LinearLayoutCompat llCulture = rootView.findViewById(R.id.ll_culture);
                                                                        if (llCulture != null) {
                                                                            missingId = "llExhibition";
                                                                            LinearLayout llExhibition = rootView.findViewById(R.id.ll_exhibition);
                                                                            if (llExhibition != null) {
                                                                                missingId = "llHistory";
                                                                                LinearLayout llHistory = rootView.findViewById(R.id.ll_history);
                                                                                if (llHistory != null) {
                                                                                    missingId = "llRead";
                                                                                    LinearLayout llRead = rootView.findViewById(R.id.ll_read);
                                                                                    if (llRead != null) {
                                                                                        missingId = "llService";
                                                                                        LinearLayout llService = rootView.findViewById(R.id.ll_service);
                                                                                        if (llService != null) {
                                                                                            missingId = "llSpeech";
                                                                                            LinearLayout llSpeech = rootView.findViewById(R.id.ll_speech);
                                                                                            if (llSpeech != null) {
                                                                                                missingId = "llTravel";
                                                                                                LinearLayout llTravel = rootView.findViewById(R.id.ll_travel);
                                                                                                if (llTravel != null) {
                                                                                                    missingId = "nsvContent";
                                                                                                    // Searched from rootView, which findViewById checks
                                                                                                    // first. A root carrying R.id.nsv_content therefore
                                                                                                    // satisfies this lookup with the root itself.
                                                                                                    NestedScrollView nsvContent = rootView.findViewById(R.id.nsv_content);
                                                                                                    if (nsvContent != null) {
                                                                                                    missingId = "rlArt";
                                                                                                    // Worked case: with every earlier ID present but
                                                                                                    // R.id.rl_art absent, missingId is "rlArt" and the
                                                                                                    // remaining 30 lookups never run. The exception text
                                                                                                    // is Missing required view with ID: rlArt.
                                                                                                    RelativeLayout rlArt = rootView.findViewById(R.id.rl_art);
                                                                                                    if (rlArt != null) {
                                                                                                        missingId = "rlCultureMemory";
                                                                                                        RelativeLayout rlCultureMemory = rootView.findViewById(R.id.rl_culture_memory);
                                                                                                        if (rlCultureMemory != null) {
                                                                                                            missingId = "rlGoHistory";
                                                                                                            RelativeLayout rlGoHistory = rootView.findViewById(R.id.rl_go_history);
                                                                                                            if (rlGoHistory != null) {
                                                                                                                missingId = "rlGoPublish";
                                                                                                                RelativeLayout rlGoPublish = rootView.findViewById(R.id.rl_go_publish);
                                                                                                                if (rlGoPublish != null) {
                                                                                                                    missingId = "rlGoRead";
                                                                                                                    RelativeLayout rlGoRead = rootView.findViewById(R.id.rl_go_read);
                                                                                                                    if (rlGoRead != null) {
                                                                                                                        missingId = "rlGoServer";
                                                                                                                        // R.id.rl_go_server and R.id.rl_go_service are
                                                                                                                        // separate IDs bound to separate locals, and both
                                                                                                                        // are required.
                                                                                                                        RelativeLayout rlGoServer = rootView.findViewById(R.id.rl_go_server);
                                                                                                                        if (rlGoServer != null) {
                                                                                                                            missingId = "rlGoService";
                                                                                                                            RelativeLayout rlGoService = rootView.findViewById(R.id.rl_go_service);
                                                                                                                            if (rlGoService != null) {
                                                                                                                                missingId = "rlGoSpeech";
                                                                                                                                RelativeLayout rlGoSpeech = rootView.findViewById(R.id.rl_go_speech);
                                                                                                                                if (rlGoSpeech != null) {
                                                                                                                                    missingId = "rlGoTravel";
                                                                                                                                    RelativeLayout rlGoTravel = rootView.findViewById(R.id.rl_go_travel);
                                                                                                                                    if (rlGoTravel != null) {
                                                                                                                                        missingId = "rvRead";
                                                                                                                                        // Only looked up, not configured: no adapter or
                                                                                                                                        // layout manager is attached here or in the
                                                                                                                                        // constructor.
                                                                                                                                        RecyclerView rvRead = rootView.findViewById(R.id.rv_read);
                                                                                                                                        if (rvRead != null) {
                                                                                                                                            missingId = "rvService";
                                                                                                                                            RecyclerView rvService = rootView.findViewById(R.id.rv_service);
                                                                                                                                            if (rvService != null) {
                                                                                                                                                missingId = "tvAttentionTravel";
                                                                                                                                                // Each lookup walks the subtree again, so the cost
                                                                                                                                                // grows with the size of the layout. Calling bind
                                                                                                                                                // once per root and reusing the resulting fields
                                                                                                                                                // avoids repeating these 54 searches.
                                                                                                                                                TextView tvAttentionTravel = rootView.findViewById(R.id.tv_attention_travel);
                                                                                                                                                if (tvAttentionTravel != null) {
                                                                                                                                                    missingId = "tvBannerTitle";
                                                                                                                                                    TextView tvBannerTitle = rootView.findViewById(R.id.tv_banner_title);
                                                                                                                                                    if (tvBannerTitle != null) {
                                                                                                                                                        missingId = "tvDescCulture";
                                                                                                                                                        TextView tvDescCulture = rootView.findViewById(R.id.tv_desc_culture);
                                                                                                                                                        if (tvDescCulture != null) {
                                                                                                                                                            missingId = "tvDescRead";
                                                                                                                                                            TextView tvDescRead = rootView.findViewById(R.id.tv_desc_read);
                                                                                                                                                            if (tvDescRead != null) {
                                                                                                                                                                missingId = "tvDescService";
                                                                                                                                                                TextView tvDescService = rootView.findViewById(R.id.tv_desc_service);
                                                                                                                                                                if (tvDescService != null) {
                                                                                                                                                                    missingId = "tvDescTravel";
                                                                                                                                                                    TextView tvDescTravel = rootView.findViewById(R.id.tv_desc_travel);
                                                                                                                                                                    if (tvDescTravel != null) {
                                                                                                                                                                        missingId = "tvExhibitionMore";
                                                                                                                                                                        // The exhibition text views are looked up in More,
                                                                                                                                                                        // Name, Title order. The same order repeats for the
                                                                                                                                                                        // history, speech and travel groups below, matching
                                                                                                                                                                        // the field declarations.
                                                                                                                                                                        TextView tvExhibitionMore = rootView.findViewById(R.id.tv_exhibition_more);
                                                                                                                                                                        if (tvExhibitionMore != null) {
                                                                                                                                                                            missingId = "tvExhibitionName";
                                                                                                                                                                            TextView tvExhibitionName = rootView.findViewById(R.id.tv_exhibition_name);
                                                                                                                                                                            if (tvExhibitionName != null) {
                                                                                                                                                                                missingId = "tvExhibitionTitle";
                                                                                                                                                                                TextView tvExhibitionTitle = rootView.findViewById(R.id.tv_exhibition_title);
                                                                                                                                                                                if (tvExhibitionTitle != null) {
                                                                                                                                                                                    missingId = "tvHistoryMore";
                                                                                                                                                                                    TextView tvHistoryMore = rootView.findViewById(R.id.tv_history_more);
                                                                                                                                                                                    if (tvHistoryMore != null) {
                                                                                                                                                                                        missingId = "tvHistoryName";
                                                                                                                                                                                        TextView tvHistoryName = rootView.findViewById(R.id.tv_history_name);
                                                                                                                                                                                        if (tvHistoryName != null) {
                                                                                                                                                                                            missingId = "tvHistoryTitle";
                                                                                                                                                                                            TextView tvHistoryTitle = rootView.findViewById(R.id.tv_history_title);
                                                                                                                                                                                            if (tvHistoryTitle != null) {
                                                                                                                                                                                                missingId = "tvReadMore";
                                                                                                                                                                                                TextView tvReadMore = rootView.findViewById(R.id.tv_read_more);
                                                                                                                                                                                                if (tvReadMore != null) {
                                                                                                                                                                                                    missingId = "tvServiceMore";
                                                                                                                                                                                                    TextView tvServiceMore = rootView.findViewById(R.id.tv_service_more);
                                                                                                                                                                                                    if (tvServiceMore != null) {
                                                                                                                                                                                                        missingId = "tvSpeechMore";
                                                                                                                                                                                                        TextView tvSpeechMore = rootView.findViewById(R.id.tv_speech_more);
                                                                                                                                                                                                        if (tvSpeechMore != null) {
                                                                                                                                                                                                            missingId = "tvSpeechName";
                                                                                                                                                                                                            TextView tvSpeechName = rootView.findViewById(R.id.tv_speech_name);
                                                                                                                                                                                                            if (tvSpeechName != null) {
                                                                                                                                                                                                                missingId = "tvSpeechTitle";
                                                                                                                                                                                                                TextView tvSpeechTitle = rootView.findViewById(R.id.tv_speech_title);
                                                                                                                                                                                                                if (tvSpeechTitle != null) {
                                                                                                                                                                                                                    missingId = "tvTravelMore";
                                                                                                                                                                                                                    // Example near the end: a layout lacking
                                                                                                                                                                                                                    // R.id.tv_travel_more fails with tvTravelMore after
                                                                                                                                                                                                                    // 51 successful lookups, and tvTravelName and
                                                                                                                                                                                                                    // tvTravelTitle are never searched.
                                                                                                                                                                                                                    TextView tvTravelMore = rootView.findViewById(R.id.tv_travel_more);
                                                                                                                                                                                                                    if (tvTravelMore != null) {
                                                                                                                                                                                                                        missingId = "tvTravelName";
                                                                                                                                                                                                                        TextView tvTravelName = rootView.findViewById(R.id.tv_travel_name);
                                                                                                                                                                                                                        if (tvTravelName != null) {
                                                                                                                                                                                                                            missingId = "tvTravelTitle";
                                                                                                                                                                                                                            TextView tvTravelTitle = rootView.findViewById(R.id.tv_travel_title);
                                                                                                                                                                                                                            // Once this last check passes, every local is known
                                                                                                                                                                                                                            // to be non-null, which is what lets the
                                                                                                                                                                                                                            // constructor's @NonNull parameters hold.
                                                                                                                                                                                                                            if (tvTravelTitle != null) {
                                                                                                                                                                                                                                // rootView is cast only now, after every child was
                                                                                                                                                                                                                                // found. A root of another type therefore passes all
                                                                                                                                                                                                                                // lookups and then fails here with
                                                                                                                                                                                                                                // ClassCastException instead of the missing-view
                                                                                                                                                                                                                                // error. The arguments follow the constructor's
                                                                                                                                                                                                                                // parameter order one for one.
                                                                                                                                                                                                                                return new FragmentMainRecommendBinding(
                                                                                                                                                                                                                                        (NestedScrollView) rootView, banner,
                                                                                                                                                                                                                                        ivCommentsExhibition, ivCommentsHistory,
                                                                                                                                                                                                                                        ivCommentsSpeech, ivCommentsTravel,
                                                                                                                                                                                                                                        ivExhibitionCover, ivExhibitionLogo,
                                                                                                                                                                                                                                        ivHistoryCover, ivHistoryLogo,
                                                                                                                                                                                                                                        ivLogo, ivMenuTravel,
                                                                                                                                                                                                                                        ivSpeechCover, ivSpeechLogo,
                                                                                                                                                                                                                                        ivTravelCover, llBottom,
                                                                                                                                                                                                                                        llCulture, llExhibition,
                                                                                                                                                                                                                                        llHistory, llRead,
                                                                                                                                                                                                                                        llService, llSpeech,
                                                                                                                                                                                                                                        llTravel, nsvContent,
                                                                                                                                                                                                                                        rlArt, rlCultureMemory,
                                                                                                                                                                                                                                        rlGoHistory, rlGoPublish,
                                                                                                                                                                                                                                        rlGoRead, rlGoServer,
                                                                                                                                                                                                                                        rlGoService, rlGoSpeech,
                                                                                                                                                                                                                                        rlGoTravel, rvRead,
                                                                                                                                                                                                                                        rvService, tvAttentionTravel,
                                                                                                                                                                                                                                        tvBannerTitle, tvDescCulture,
                                                                                                                                                                                                                                        tvDescRead, tvDescService,
                                                                                                                                                                                                                                        tvDescTravel, tvExhibitionMore,
                                                                                                                                                                                                                                        tvExhibitionName, tvExhibitionTitle,
                                                                                                                                                                                                                                        tvHistoryMore, tvHistoryName,
                                                                                                                                                                                                                                        tvHistoryTitle, tvReadMore,
                                                                                                                                                                                                                                        tvServiceMore, tvSpeechMore,
                                                                                                                                                                                                                                        tvSpeechName, tvSpeechTitle,
                                                                                                                                                                                                                                        tvTravelMore, tvTravelName,
                                                                                                                                                                                                                                        tvTravelTitle);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a null lookup, since the success path returns from the
        // innermost if. The message joins the fixed prefix with the field name, for example
        // Missing required view with ID: tvTravelTitle when only the last view is absent. Both
        // inflate methods pass this exception up unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

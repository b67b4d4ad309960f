/*
 * Binds home-feed entries to one of three row layouts in a RecyclerView, chosen by each bean's
 * item type. convert dispatches on the holder's view type to a binding method for the text-only,
 * single-image, multi-image or large-image layout. Each method fills the title, publish time and
 * comment count or source line, and the image-bearing ones then call loadImg with a layout code.
 * loadImg takes pictures from the first non-empty list in the bean's metaInfo and uses the layout
 * code and list size to decide which image views get a Glide load. Every binding method reads
 * bean.metaInfo without a null check, so each bean needs it set.
 */
package com.calbedor.fjst.wledt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.fjst.wledt.R;
import com.calbedor.fjst.wledt.util.TimeUtils;

/**
 * Rows are keyed by the bean's item type. The initializer registers which layout each type
 * inflates, and convert dispatches on the same codes, so a new type needs an entry in both places.
 */
public class MainCommonAdapter extends BaseMultiItemQuickAdapter<MainCommonBean, BaseViewHolder> {

    {
        // Types 0 and 1 share the text layout and differ only in whether iv_home_image is shown.
        // That is why both binding methods set that view's visibility on every bind.
        addItemType(0, R.layout.item_home_noimage);
        addItemType(1, R.layout.item_home_noimage);
        addItemType(2, R.layout.item_home_images);
        // Types 4, 5, 6 and 7 all inflate the large-image layout and are bound the same way.
        addItemType(4, R.layout.item_home_bigimage);
        addItemType(7, R.layout.item_home_bigimage);
        addItemType(5, R.layout.item_home_bigimage);
        addItemType(6, R.layout.item_home_bigimage);
    }


    @Override
    protected void convert(BaseViewHolder holder, MainCommonBean bean) {
        // The holder's view type comes from the registered item type of the bean at this position,
        // so the chosen method matches the view ids of the inflated layout.
        switch (holder.getItemViewType()) {
            case 0:
                dealNoImage(holder, bean);
                break;

            case 1:
                dealOneImage(holder, bean);
                break;

            case 2:
                dealMutiImage(holder, bean);
                break;

            // All four large-image types share one binding method; after it returns, execution
            // continues into the empty default branch.
            case 4:
            case 5:
            case 6:
            case 7:
                dealBigImage(holder, bean);
            default:

                break;

        }
    }

    /**
     * Fills the large-image row: picture-count badge, title, formatted time, source line, then the
     * cover. It always passes layout code 4 to loadImg, whatever the actual view type from 4 to 7,
     * so every large row loads into item_home_image1.
     */
    private void dealBigImage(BaseViewHolder holder, MainCommonBean bean) {
        // docType 2: gallery article, show the picture count
        if (bean.docType == 2) {
            holder.getView(R.id.ll_img_num).setVisibility(View.VISIBLE);
            // The count follows the same source order loadImg uses, so the number matches the list
            // the cover comes from. For example, with appendixs empty and doc.contentPic holding 3
            // URLs, the badge reads 3.
            if (bean.metaInfo.appendixs != null && bean.metaInfo.appendixs.size() > 0) {
                holder.setText(R.id.tv_img_num, String.valueOf(bean.metaInfo.appendixs.size()));
            } else if (bean.metaInfo.doc != null && bean.metaInfo.doc.contentPic != null && bean.metaInfo.doc.contentPic.size() > 0) {
                holder.setText(R.id.tv_img_num, String.valueOf(bean.metaInfo.doc.contentPic.size()));
            } else if (bean.metaInfo.thumbnails != null && bean.metaInfo.thumbnails.size() > 0) {
                holder.setText(R.id.tv_img_num, String.valueOf(bean.metaInfo.thumbnails.size()));
            } else {
                // None of the three lists has entries, and loadImg then falls back to the single
                // focusPic, so the badge counts that one picture.
                holder.setText(R.id.tv_img_num, "1");
            }

        } else {
            holder.getView(R.id.ll_img_num).setVisibility(View.GONE);
        }
        holder.setText(R.id.item_home_title, bean.title);

        // docPubTime goes through TimeUtils.dealDateFormat and then getTimeFormatText; all three
        // text-bearing binding methods use this same chain.
        holder.setText(R.id.item_duration, TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(bean.docPubTime)));
        // TextUtils.isEmpty treats null as empty. The line is hidden only when both source and
        // byliner are empty; otherwise source wins, e.g. an empty source with a byliner set shows
        // the byliner.
        if (TextUtils.isEmpty(bean.metaInfo.source) && TextUtils.isEmpty(bean.metaInfo.byliner)) {
            holder.getView(R.id.item_location_detail).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.item_location_detail).setVisibility(View.VISIBLE);
            holder.setText(R.id.item_location_detail, TextUtils.isEmpty(bean.metaInfo.source) ? bean.metaInfo.byliner : bean.metaInfo.source);
        }

        loadImg(4, bean, holder);
    }

    /**
     * Hides the duration, location-detail, state and type views on every bind, so only the title,
     * comment count, time and source line show.
     */
    private void dealMutiImage(BaseViewHolder holder, MainCommonBean bean) {
        holder.getView(R.id.item_duration).setVisibility(View.GONE);
        holder.getView(R.id.item_location_detail).setVisibility(View.GONE);
        holder.getView(R.id.tv_home_noimage_state).setVisibility(View.GONE);
        holder.getView(R.id.tv_home_noimage_type).setVisibility(View.GONE);
        holder.setText(R.id.item_home_title, bean.title);
        // commentCount is a primitive int, so an entry without a count shows 0 before the fixed
        // suffix.
        holder.setText(R.id.tv_home_noimage_comment, bean.commentCount + "评论");
        holder.setText(R.id.tv_home_noimage_time, TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(bean.docPubTime)));
        if (TextUtils.isEmpty(bean.metaInfo.source) && TextUtils.isEmpty(bean.metaInfo.byliner)) {
            holder.getView(R.id.tv_home_noimage_location).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_home_noimage_location).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_noimage_location, TextUtils.isEmpty(bean.metaInfo.source) ? bean.metaInfo.byliner : bean.metaInfo.source);
        }
        // All three image views are cleared first because loadImg fills only as many as the source
        // list allows. It fills two for a two-item list, three for longer lists, and none for a
        // single item or the focusPic fallback. Without the clear, a recycled holder could keep
        // showing the previous row's pictures in the slots this bind leaves empty.
        Glide.with(getContext()).clear((ImageView) holder.getView(R.id.item_home_image1));
        Glide.with(getContext()).clear((ImageView) holder.getView(R.id.item_home_image2));
        Glide.with(getContext()).clear((ImageView) holder.getView(R.id.item_home_image3));
        loadImg(2, bean, holder);
    }

    /**
     * Uses the same text binding as dealNoImage but with the image view shown; the picture comes
     * from loadImg with code 1.
     */
    private void dealOneImage(BaseViewHolder holder, MainCommonBean bean) {
        // Set on every bind because types 0 and 1 share one layout, so a recycled holder may
        // arrive with the image hidden by dealNoImage.
        holder.getView(R.id.iv_home_image).setVisibility(View.VISIBLE);
        holder.getView(R.id.item_duration).setVisibility(View.GONE);
        holder.getView(R.id.item_location_detail).setVisibility(View.GONE);
        holder.getView(R.id.tv_home_noimage_state).setVisibility(View.GONE);
        holder.getView(R.id.tv_home_noimage_type).setVisibility(View.GONE);
        holder.setText(R.id.tv_home_noimage_title, bean.title);
        holder.setText(R.id.tv_home_noimage_comment, bean.commentCount + "评论");
        holder.setText(R.id.tv_home_noimage_time, TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(bean.docPubTime)));
        if (TextUtils.isEmpty(bean.metaInfo.source) && TextUtils.isEmpty(bean.metaInfo.byliner)) {
            holder.getView(R.id.tv_home_noimage_location).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_home_noimage_location).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_noimage_location, TextUtils.isEmpty(bean.metaInfo.source) ? bean.metaInfo.byliner : bean.metaInfo.source);
        }
        // Code 1 targets iv_home_image, the view made visible above.
        loadImg(1, bean, holder);
    }

    /**
     * Makes no Glide call; the image view is only hidden.
     */
    private void dealNoImage(BaseViewHolder holder, MainCommonBean bean) {
        // Hidden explicitly because a holder recycled from a type 1 row arrives with it visible.
        holder.getView(R.id.iv_home_image).setVisibility(View.GONE);
        holder.getView(R.id.item_duration).setVisibility(View.GONE);
        holder.getView(R.id.item_location_detail).setVisibility(View.GONE);
        holder.getView(R.id.tv_home_noimage_state).setVisibility(View.GONE);
        holder.getView(R.id.tv_home_noimage_type).setVisibility(View.GONE);
        holder.setText(R.id.tv_home_noimage_title, bean.title);
        holder.setText(R.id.tv_home_noimage_comment, bean.commentCount + "评论");
        holder.setText(R.id.tv_home_noimage_time, TimeUtils.getTimeFormatText(TimeUtils.dealDateFormat(bean.docPubTime)));
        if (TextUtils.isEmpty(bean.metaInfo.source) && TextUtils.isEmpty(bean.metaInfo.byliner)) {
            holder.getView(R.id.tv_home_noimage_location).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_home_noimage_location).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_home_noimage_location, TextUtils.isEmpty(bean.metaInfo.source) ? bean.metaInfo.byliner : bean.metaInfo.source);
        }
    }

    // Image source priority: appendixs, then doc.contentPic, then thumbnails, then focusPic
    private void loadImg(int type, MainCommonBean bean, BaseViewHolder holder) {

        // Only the first non-empty source is used. A later list is not consulted even if the
        // chosen one has too few entries for the layout, e.g. one appendix for a multi-image row
        // loads nothing.
        if (bean.metaInfo.appendixs != null && bean.metaInfo.appendixs.size() > 0) {
            // Codes 4 and 7 load the first picture into item_home_image1, code 1 loads it into
            // iv_home_image, and code 2 fills the multi-image slots; other codes load nothing.
            switch (type) {
                case 4:
                case 7:
                    Glide.with(getContext())
                            .load(bean.metaInfo.appendixs.get(0).getAppfile())
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .error(getContext().getDrawable(R.mipmap.home_background_default))
                            .into((ImageView) holder.getView(R.id.item_home_image1));
                    break;
                // The single-image view gets a placeholder but no error drawable, unlike the large
                // and multi-image views.
                case 1:
                    Glide.with(getContext())
                            .load(bean.metaInfo.appendixs.get(0).getAppfile())
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .into((ImageView) holder.getView(R.id.iv_home_image));
                    break;
                case 2:
                    // Exactly two entries fill the first two slots, and slot three stays as
                    // dealMutiImage cleared it. Three or more entries fill all three and ignore
                    // the rest, e.g. five entries load indexes 0, 1 and 2; a single entry loads
                    // nothing.
                    if (bean.metaInfo.appendixs.size() == 2) {
                        Glide.with(getContext())
                                .load(bean.metaInfo.appendixs.get(0).getAppfile())
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image1));
                        Glide.with(getContext())
                                .load(bean.metaInfo.appendixs.get(1).getAppfile())
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image2));
                    } else if (bean.metaInfo.appendixs.size() > 2) {
                        Glide.with(getContext())
                                .load(bean.metaInfo.appendixs.get(0).getAppfile())
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .into((ImageView) holder.getView(R.id.item_home_image1));
                        Glide.with(getContext())
                                .load(bean.metaInfo.appendixs.get(1).getAppfile())
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .into((ImageView) holder.getView(R.id.item_home_image2));
                        Glide.with(getContext())
                                .load(bean.metaInfo.appendixs.get(2).getAppfile())
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image3));
                    }
                    break;
                default:
                    break;
            }

        } else if (bean.metaInfo.doc != null && bean.metaInfo.doc.contentPic != null && bean.metaInfo.doc.contentPic.size() > 0) {
            // Same layout-code handling as the appendixs branch, but each list item is passed to
            // Glide directly instead of through getAppfile.
            switch (type) {
                case 4:
                case 7:
                    Glide.with(getContext())
                            .load(bean.metaInfo.doc.contentPic.get(0))
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .error(getContext().getDrawable(R.mipmap.home_background_default))
                            .into((ImageView) holder.getView(R.id.item_home_image1));
                    break;
                case 1:
                    Glide.with(getContext())
                            .load(bean.metaInfo.doc.contentPic.get(0))
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .into((ImageView) holder.getView(R.id.iv_home_image));
                    break;
                case 2:
                    if (bean.metaInfo.doc.contentPic.size() == 2) {
                        Glide.with(getContext())
                                .load(bean.metaInfo.doc.contentPic.get(0))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image1));
                        Glide.with(getContext())
                                .load(bean.metaInfo.doc.contentPic.get(1))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image2));
                    } else if (bean.metaInfo.doc.contentPic.size() > 2) {
                        Glide.with(getContext())
                                .load(bean.metaInfo.doc.contentPic.get(0))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .into((ImageView) holder.getView(R.id.item_home_image1));
                        Glide.with(getContext())
                                .load(bean.metaInfo.doc.contentPic.get(1))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .into((ImageView) holder.getView(R.id.item_home_image2));
                        Glide.with(getContext())
                                .load(bean.metaInfo.doc.contentPic.get(2))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image3));
                    }
                    break;
                default:
                    break;
            }
        } else if (bean.metaInfo.thumbnails != null && bean.metaInfo.thumbnails.size() > 0) {
            // Reached only when both appendixs and doc.contentPic are null or empty; entries are
            // passed to Glide as they are.
            switch (type) {
                case 4:
                case 7:
                    Glide.with(getContext())
                            .load(bean.metaInfo.thumbnails.get(0))
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .error(getContext().getDrawable(R.mipmap.home_background_default))
                            .into((ImageView) holder.getView(R.id.item_home_image1));
                    break;
                case 1:
                    Glide.with(getContext())
                            .load(bean.metaInfo.thumbnails.get(0))
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .into((ImageView) holder.getView(R.id.iv_home_image));
                    break;
                case 2:
                    if (bean.metaInfo.thumbnails.size() == 2) {
                        Glide.with(getContext())
                                .load(bean.metaInfo.thumbnails.get(0))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image1));
                        Glide.with(getContext())
                                .load(bean.metaInfo.thumbnails.get(1))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image2));
                    } else if (bean.metaInfo.thumbnails.size() > 2) {
                        Glide.with(getContext())
                                .load(bean.metaInfo.thumbnails.get(0))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .into((ImageView) holder.getView(R.id.item_home_image1));
                        Glide.with(getContext())
                                .load(bean.metaInfo.thumbnails.get(1))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .into((ImageView) holder.getView(R.id.item_home_image2));
                        Glide.with(getContext())
                                .load(bean.metaInfo.thumbnails.get(2))
                                .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                                .error(getContext().getDrawable(R.mipmap.home_background_default))
                                .into((ImageView) holder.getView(R.id.item_home_image3));
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Final fallback when all three lists are null or empty. Only codes 4, 7 and 1 load
            // focusPic. Code 2 matches no case, so a multi-image row keeps the views dealMutiImage
            // cleared.
            switch (type) {
                case 4:
                case 7:
                    Glide.with(getContext())
                            .load(bean.metaInfo.focusPic)
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .error(getContext().getDrawable(R.mipmap.home_background_default))
                            .into((ImageView) holder.getView(R.id.item_home_image1));
                    break;
                case 1:
                    Glide.with(getContext())
                            .load(bean.metaInfo.focusPic)
                            .placeholder(getContext().getDrawable(R.mipmap.home_backgroud_loading))
                            .into((ImageView) holder.getView(R.id.iv_home_image));
                    break;
            }
        }
    }


}

/*
 * Shows the detail screen for one audiovisual item: a video player, a rich-text description, a
 * recommendation list and a paged comment list. init wires the views and fires three independent
 * requests for the detail, the recommendations and the first comment page. Every callback returns
 * early once mIsAlive is false, so views are never touched after the screen is gone. The fetched
 * detail is stored in mBean and bound by initDetail, which also attaches the like, favourite,
 * follow and share clicks. Full-screen state is switched through mOrientationUtils, and the back
 * key leaves landscape before it leaves the screen.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseViewBindingActivity
import com.calbedor.fjst.wledt.bean.AudiovisualBean
import com.calbedor.fjst.wledt.bean.AudiovisualDetailBean
import com.calbedor.fjst.wledt.bean.CommentaryBean
import com.calbedor.fjst.wledt.databinding.AudiovisualActivityDetailBinding
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.manager.ShareManager
import com.calbedor.fjst.wledt.util.DraftRouteUtil
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import com.calbedor.fjst.wledt.view.NewsDetailCommentPopupWindow
import com.umeng.socialize.UMShareAPI
import java.util.regex.Matcher
import java.util.regex.Pattern

class AudiovisualDetailActivity : BaseViewBindingActivity<AudiovisualActivityDetailBinding>() {

	companion object {

		/**
		 * Extra key for the item id; go and start write it and mId reads it back.
		 */
		private const val INTENT_KEY_ID = "Id"

		/**
		 * 普通跳转
		 */
		fun go(context: Context?, id: String) {
			// When context is null the intent is built but nothing is started.
			val intent = Intent(context, AudiovisualDetailActivity::class.java)
			intent.putExtra(INTENT_KEY_ID, id)
			context?.startActivity(intent)
		}

		/**
		 * 从不在栈中的Activity跳转
		 */
		fun start(context: Context?, id: String) {
			// FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application context,
			// start this screen.
			val intent = Intent(context, AudiovisualDetailActivity::class.java)
			intent.putExtra(INTENT_KEY_ID, id)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
			context?.startActivity(intent)
		}
	}

	override fun onResume() {
		super.onResume()
		// Keeps playback in step with the activity lifecycle; onPause pauses the player and
		// onResume resumes it.
		mBinding.gsyVideoPlayer.onVideoResume()
	}

	override fun onPause() {
		super.onPause()
		mBinding.gsyVideoPlayer.onVideoPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases every player held by GSYVideoManager, not only this one, and then detaches the
		// orientation listener.
		GSYVideoManager.releaseAllVideos()
		mOrientationUtils.releaseListener()
	}

	override fun onBackPressed() {
		//先返回正常状态
		if (mOrientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			// The click runs the full-screen listener set in init, which restores the portrait
			// layout. Returning here keeps the activity open.
			mBinding.gsyVideoPlayer.fullscreenButton.performClick()
			return
		}
		//清除播放回调
		mBinding.gsyVideoPlayer.setVideoAllCallBack(null)
		// The play callback is cleared first, so no player event reaches this screen while it
		// closes.
		super.onBackPressed()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Passes the result on to the UMeng share SDK so that share flows returning through an
		// activity result can complete.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
	}

	/**
	 * A missing extra gives an empty id, and all requests are still sent with it.
	 */
	private val mId: String by lazy { intent.getStringExtra(INTENT_KEY_ID) ?: "" }
	/**
	 * Set only in getDetail's callbacks, before initDetail runs; every click that reads it is
	 * attached in initDetail, so none can fire earlier.
	 */
	lateinit var mBean: AudiovisualDetailBean
	private val mRecommendAdapter = MyRecommendAdapter()
	private val mCommentaryAdapter = MyCommentAdapter()
	/**
	 * Zero-based comment page. Load-more raises it before the request, and a failed request lowers
	 * it again.
	 */
	private var mPage = 0
	private val mCommentPopup: NewsDetailCommentPopupWindow by lazy { NewsDetailCommentPopupWindow(this) }
	/**
	 * Lazy because mBinding can only be read once the activity has inflated its views.
	 */
	private val mOrientationUtils: OrientationUtils by lazy { OrientationUtils(this, mBinding.gsyVideoPlayer) }

	override fun init() {
		ViewUtils.onClick(mBinding.ivBack) {
			onBackPressed()
		}
		mBinding.rvRecommend.layoutManager = LinearLayoutManager(this)
		mBinding.rvRecommend.adapter = mRecommendAdapter
		mRecommendAdapter.setOnItemClickListener { adapter, _, position ->
			val item = adapter.getItem(position) as? AudiovisualBean
			if (item != null) {
				// finish() removes this screen from the back stack once the tapped recommendation
				// has been opened by its docId.
				DraftRouteUtil.route(7, item.docId, this@AudiovisualDetailActivity)
				finish()
			}
		}
		mBinding.rvComment.layoutManager = LinearLayoutManager(this)
		mBinding.rvComment.adapter = mCommentaryAdapter
		//GSY
		mBinding.gsyVideoPlayer.backButton.visibility = View.GONE
		//隐藏title
		mBinding.gsyVideoPlayer.titleTextView.visibility = View.GONE
		//设置全屏按键功能,这是使用的是选择的全屏
		mBinding.gsyVideoPlayer.fullscreenButton.setOnClickListener {
			// Branches on the screen type before resolveByClick toggles it. In landscape it
			// restores the list, the bottom bar and the 207-unit player height converted by
			// ViewUtils.toPx. Otherwise it hides them and sets the height to -1 (MATCH_PARENT).
			if (mOrientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				setStateBar(BaseViewBindingActivity.StateMode.IMMERSIVE)
				mBinding.smartRefreshLayout.visibility = View.VISIBLE
				mBinding.llBottom.visibility = View.VISIBLE
				mBinding.gsyVideoPlayer.layoutParams.height = ViewUtils.toPx(207, this)
				mBinding.gsyVideoPlayer.backButton.visibility = View.GONE
				mBinding.gsyVideoPlayer.titleTextView.visibility = View.GONE
				mBinding.ivBack.visibility = View.VISIBLE
			} else {
				setStateBar(BaseViewBindingActivity.StateMode.FULL)
				mBinding.smartRefreshLayout.visibility = View.GONE
				mBinding.llBottom.visibility = View.GONE
				mBinding.gsyVideoPlayer.layoutParams.height = -1
				mBinding.gsyVideoPlayer.backButton.visibility = View.VISIBLE
				mBinding.gsyVideoPlayer.titleTextView.visibility = View.VISIBLE
				mBinding.ivBack.visibility = View.GONE
			}
			// Rotates only after the layout has been switched, so the new orientation opens on the
			// matching layout.
			mOrientationUtils.resolveByClick()
		}
		//是否可以滑动调整
		mBinding.gsyVideoPlayer.setIsTouchWiget(true)
		//设置返回按键功能
		mBinding.gsyVideoPlayer.backButton.setOnClickListener { onBackPressed() }
		// Example: on page 1 a load-more asks for page 2; if it fails, mPage returns to 1 and the
		// next load-more asks for 2 again.
		mBinding.smartRefreshLayout.setOnLoadMoreListener {
			mPage++
			getCommentaries()
		}
		//评论窗口
		mCommentPopup.setAlignBackground(true)
		mCommentPopup.setListener(object : NewsDetailCommentPopupWindow.onSubmitListener {
			override fun submit(s: String) {
				comment(s)
			}
		})
		ViewUtils.onClick(mBinding.tvComment) {
			mCommentPopup.showPopupWindow(window.decorView)
		}
		ViewUtils.onClick(mBinding.ivComment) {
			// Acts only while the comment area is hidden, as in full screen. It brings the list
			// back and refreshes it but leaves the orientation unchanged.
			if (mBinding.smartRefreshLayout.visibility == View.GONE) {
				mBinding.smartRefreshLayout.autoRefresh()
				mBinding.smartRefreshLayout.visibility = View.VISIBLE
				mBinding.llBottom.visibility = View.VISIBLE
				mBinding.gsyVideoPlayer.layoutParams.height = ViewUtils.toPx(207, this)
			}
		}
		// The three requests run independently, and their callbacks may arrive in any order.
		getDetail()
		getRecommend()
		getCommentaries()
	}

	/**
	 * 评论
	 * @param commentary String
	 */
	private fun comment(commentary: String) {
		// The dialog is dismissed in both callbacks while the screen is alive. After a success,
		// page 0 is fetched again only to put the new comment first.
		showProgressDialog()
		BaseApiService.comment(mId, commentary, object : ApiListener<CommentaryBean> {
			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("评论失败", code, msg)
				if (!mIsAlive) {
					return
				}
				dismissProgressDialog()
				ToastUtils.show("评论失败")
			}

			override fun onSuccessful(obj: CommentaryBean) {
				LogUtils.onSuccessful("评论成功")
				if (!mIsAlive) {
					return
				}
				dismissProgressDialog()
				mCommentPopup.dismiss()
				ToastUtils.show("评论成功")
				getCommentaries(true)
			}
		})
	}

	/**
	 * 分页获取评论
	 */
	private fun getCommentaries(isCommented: Boolean = false) {
		// isCommented requests page 0 without changing mPage, so later load-more pages go on from
		// where they were.
		BaseApiService.getCommentaries(if (isCommented) 0 else mPage, mId, object : ApiListener<List<CommentaryBean>> {
			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("获取评论失败", code, msg)
				if (!mIsAlive) {
					return
				}
				// Never drops below 0. A failed page-0 fetch leaves the page unchanged.
				if (mPage > 0) {
					mPage--
				}
				mBinding.smartRefreshLayout.finishLoadMore()
			}

			override fun onSuccessful(obj: List<CommentaryBean>) {
				LogUtils.onSuccessful("获取评论成功")
				if (!mIsAlive) {
					return
				}
				mBinding.smartRefreshLayout.finishLoadMore()
				if (isCommented) {
					// Only the first item of the fresh page 0 is put at the top of the list. An
					// empty page adds nothing.
					obj.firstOrNull()?.let { mCommentaryAdapter.data.add(0, it) }
					mCommentaryAdapter.notifyDataSetChanged()
				} else {
					// Page 0 replaces the whole list, so a first load or a refresh leaves no stale
					// rows.
					if (mPage == 0) {
						mCommentaryAdapter.setNewInstance(obj.toMutableList())
					} else {
						//先去重再追加
						mCommentaryAdapter.data.removeAll(obj)
						mCommentaryAdapter.data.addAll(obj)
						mCommentaryAdapter.notifyDataSetChanged()
					}
				}
			}
		})
	}


	private fun getDetail() {
		BaseApiService.audiovisualDetailGetDetail(mId, object : ApiListener<AudiovisualDetailBean> {
			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("获取详情失败", code, msg)
				if (!mIsAlive) {
					return
				}
				// On failure a default bean is stored, so mBean is still initialized and
				// initDetail still binds views and attaches the clicks.
				mBean = AudiovisualDetailBean()
				initDetail()
			}

			override fun onSuccessful(obj: AudiovisualDetailBean) {
				LogUtils.onSuccessful("获取详情成功")
				if (!mIsAlive) {
					return
				}
				mBean = obj
				initDetail()
			}
		})
	}

	private fun initDetail() {
		//具体内容
		mBinding.richDetail.setEditorFontColor(ContextCompat.getColor(this, R.color.color_333))
		mBinding.richDetail.setEditorFontSize(14)
		mBinding.richDetail.setInputEnabled(false)
		mBinding.richDetail.setHorizontalScrollBarEnabled(false)
		//去除样式
		val html = mBean.metaInfo.videoDoc?.htmlContent
		// The non-greedy group stops at the first closing quote, so each style attribute is
		// removed alone. For example, `<p style="color:red">` becomes `<p>`. If nothing matches,
		// the HTML is used unchanged.
		val p: Pattern = Pattern.compile(" style=\"(.*?)\"")// 正则表达式
		val m: Matcher = p.matcher(html ?: "")// 操作的字符串
		val s = if (m.find()) {
			m.replaceAll("") // 将style全替换为空
		} else {
			mBean.metaInfo.videoDoc?.htmlContent
		}
		// Gives every img tag width 100% so images are scaled to the view's width. Example: `<img
		// src=a>` becomes `<img style="width: 100%;" src=a>`.
		mBinding.richDetail.html = s?.replace("<img ", "<img style=\"width: 100%;\" ")
		//有内容时才显示描述
		if ((mBean.metaInfo.videoDoc?.htmlContent != null) && ((mBean.metaInfo.videoDoc?.htmlContent ?: null) != "")) {
			// The description row is shown only when htmlContent is neither null nor empty.
			mBinding.llDesc.visibility = View.VISIBLE
		} else {
			mBinding.llDesc.visibility = View.GONE
		}
		//视频
		mBinding.gsyVideoPlayer.setUp(
				mBean.metaInfo.url, true, mBean.title)
		//设置thumb
		val imageView = ImageView(this)
		// The thumbnail loads into a new ImageView; an item with no thumbnails passes an empty
		// path.
		imageView.scaleType = ImageView.ScaleType.CENTER_CROP
		ViewUtils.loadImg(imageView, this, mBean.metaInfo.thumbnails.firstOrNull() ?: "")
		mBinding.gsyVideoPlayer.thumbImageView = imageView
		//详情底部栏
		ViewUtils.loadImg(mBinding.ivSrcIc, this, mBean.groupInfo.avatar)
		mBinding.tvSrc.text = mBean.groupInfo.name
		mBinding.tvFans.text = "${mBean.groupInfo.fansNum}粉丝"
		mBinding.tvTitle.text = mBean.title
		mBinding.tvLike.text = "${mBean.priseCount}"
		mBinding.tvTime.text = "${mBean.getPubDate()}发布 • ${mBean.readCount}次播放"
		if (LoginInfo.isLogin) {
			// The followed state is shown only to a logged-in user; everyone else sees the plain
			// follow label.
			mBinding.tvAttention.text = if (mBean.groupInfo.isFollowed) "已关注" else "关注"
		} else {
			mBinding.tvAttention.text = "关注"
		}
		// A count of zero or less hides the badge instead of showing 0.
		if (mBean.commentCount > 0) {
			mBinding.tvCommentCount.text = "${mBean.commentCount}"
			mBinding.tvCommentCount.visibility = View.VISIBLE
		} else {
			mBinding.tvCommentCount.visibility = View.GONE
		}
		// The header like icon and the bottom like icon both follow hadPrise, and the favourite
		// icon follows hadFavorites.
		mBinding.tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(if (mBean.hadPrise) R.mipmap.audiovisual_ic_liked else R.mipmap.audiovisual_ic_like, 0, 0, 0)
		mBinding.ivLikeBottom.setImageResource(if (mBean.hadPrise) R.mipmap.audiovisual_ic_liked_bottom else R.mipmap.audiovisual_ic_like_bottom)
		mBinding.ivFavorites.setImageResource(if (mBean.hadFavorites) R.mipmap.audiovisual_ic_favoritesed else R.mipmap.audiovisual_ic_favorites)
		// Listeners are attached again each time initDetail runs, replacing any set before.
		ViewUtils.onClick(mBinding.tvAttention, AttentionClickAction(this))
		ViewUtils.onClick(mBinding.rlLike, PriseClickAction(this))
		ViewUtils.onClick(mBinding.ivLikeBottom, LikeClickHandler(this))
		ViewUtils.onClick(mBinding.ivFavorites, CollectClickHandler(this))
		ViewUtils.onClick(mBinding.ivShareBottom) {
			ShareManager.shareWeb(this,mBean.metaInfo.shareUrl,mBean.title,mBean.id)
		}
		ViewUtils.onClick(mBinding.rlShare) {
			ShareManager.shareWeb(this,mBean.metaInfo.shareUrl,mBean.title,mBean.id)
		}
	}

	/**
	 * Runs onNext only for a logged-in user. Otherwise it shows a toast and opens phone login, and
	 * onNext is dropped rather than run after login.
	 */
	fun checkLoginStatus(onNext: () -> Unit) {
		if (LoginInfo.isLogin) {
			onNext()
		} else {
			ToastUtils.show(resources.getString(R.string.mine_toast_not_login) ?: "")
			LoginPhoneActivity.go(this)
		}
	}

	/**
	 * 收藏
	 * @param id String
	 */
	fun collect(id: String, title: String, onSuccess: () -> Unit) {
		// onSuccess runs only after a successful request while the screen is alive; a failure only
		// shows a toast.
		BaseApiService.collect(id, title, object : ApiListener<String> {
			override fun onSuccessful(obj: String) {
				LogUtils.onSuccessful("收藏成功")
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("收藏成功")
				onSuccess()
			}

			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("收藏失败", code, msg)
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("收藏失败")
			}
		})
	}

	/**
	 * 取消收藏
	 * @param id String
	 */
	fun cancelCollect(id: String, onSuccess: () -> Unit) {
		// Same contract as collect: onSuccess runs only on success while the screen is alive.
		BaseApiService.cancelCollect(id, object : ApiListener<String> {
			override fun onSuccessful(obj: String) {
				LogUtils.onSuccessful("取消收藏成功")
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("取消收藏")
				onSuccess()
			}

			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("取消收藏失败", code, msg)
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("取消收藏失败")
			}
		})
	}

	private fun getRecommend() {
		// A failure leaves the recommendation list empty and shows nothing to the user.
		BaseApiService.audiovisualDetailGetRecommend(mId, object : ApiListener<List<AudiovisualBean>> {
			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("获取热点失败", code, msg)
				if (!mIsAlive) {
					return
				}
			}

			override fun onSuccessful(obj: List<AudiovisualBean>) {
				LogUtils.onSuccessful("获取热点成功")
				if (!mIsAlive) {
					return
				}
				// Replaces the whole list with a mutable copy of the result.
				mRecommendAdapter.setNewInstance(obj.toMutableList())
			}
		})
	}

	/**
	 * 点赞
	 * @param type LikeType
	 * @param id String
	 */
	fun like(type: BaseApiService.LikeType, id: String, onSuccess: () -> Unit) {
		// onSuccess runs only on success while the screen is alive, so the caller's like state
		// changes only after the server accepts the request.
		BaseApiService.like(type, id, object : ApiListener<String> {
			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("点赞失败", code, msg)
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("点赞失败")
			}

			override fun onSuccessful(obj: String) {
				LogUtils.onSuccessful("点赞成功")
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("点赞成功")
				onSuccess()
			}
		})
	}

	/**
	 * 取消点赞
	 * @param type LikeType
	 * @param id String
	 */
	fun cancelLike(type: BaseApiService.LikeType, id: String, onSuccess: () -> Unit) {
		// The mirror of like, with the same contract for onSuccess.
		BaseApiService.cancelLike(type, id, object : ApiListener<String> {
			override fun onFailure(code: Int, msg: String) {
				LogUtils.onFailure("取消点赞失败", code, msg)
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("取消点赞失败")
			}

			override fun onSuccessful(obj: String) {
				LogUtils.onSuccessful("取消点赞成功")
				if (!mIsAlive) {
					return
				}
				ToastUtils.show("取消点赞")
				onSuccess()
			}
		})
	}

	private inner class MyRecommendAdapter : BaseQuickAdapter<AudiovisualBean, BaseViewHolder>(
			R.layout.audiovisual_item_detail_recommend, null) {
		override fun convert(holder: BaseViewHolder, item: AudiovisualBean) {
			holder.setText(R.id.tv_title, item.title)
					.setText(R.id.tv_src, item.groupRelVo.groupName)
					.setText(R.id.tv_play_count, "${item.readCount}次播放")
					.setGone(R.id.tv_duration, true)
			// An item with no thumbnails passes an empty path to loadImg.
			ViewUtils.loadImg(holder.getView(R.id.rounded_image_view), context, item.metaInfo.thumbnails.firstOrNull()
					?: "")
		}

	}

	inner class MyCommentAdapter : BaseQuickAdapter<CommentaryBean, BaseViewHolder>(
			R.layout.audiovisual_item_detail_comment, null) {
		/**
		 * Gives code that holds this adapter a reference to the outer activity.
		 */
		val activity = this@AudiovisualDetailActivity
		override fun convert(holder: BaseViewHolder, item: CommentaryBean) {
			holder.setText(R.id.tv_user_name, item.commentator)
					.setText(R.id.tv_content, item.content)
					.setText(R.id.tv_time, item.pulTime)
					.setText(R.id.tv_reply, "${item.replyCount}回复")
					.setText(R.id.tv_like, "${item.priseCount}")
					.setGone(R.id.iv_del, !item.canDel)
			val tvLike = holder.getView<TextView>(R.id.tv_like)
			tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(if (item.isLiked) R.mipmap.audiovisual_ic_liked else R.mipmap.audiovisual_ic_like, 0, 0, 0)
			// The click action gets the adapter, the item and the holder, so it can reach the
			// activity through activity and redraw the row.
			ViewUtils.onClick(tvLike, CommentLikeClickAction(this, item, holder))
		}

	}
}

/*
 * Shows a teacher's profile. The id from the launching intent drives a detail request, and its
 * result fills the name, certificate, description, counts, follow label and avatar, then builds
 * two tab fragments and links a tab strip to the pager. Pull-to-refresh and load-more are passed
 * to the TeacherDetailFragment at the pager's current position; refresh falls back to requesting
 * the detail again when no such fragment exists yet. The follow button checks login first, then
 * sends the opposite of mIsFocus and, on success, flips that flag and adjusts the fans count
 * stored in mData, which stays null until the detail request succeeds.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.TeacherDataBean
import com.calbedor.fjst.wledt.bean.TeacherRequest
import com.calbedor.fjst.wledt.bean.test.TeacherBean
import com.calbedor.fjst.wledt.databinding.ActivityTeacherDetailBinding
import com.calbedor.fjst.wledt.fragment.TeacherDetailFragment
import com.calbedor.fjst.wledt.info.LoginInfo
import com.calbedor.fjst.wledt.util.PagerAdapter
import com.calbedor.fjst.wledt.util.ToastUtils
import com.calbedor.fjst.wledt.util.ViewUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 *
 * 教师详情
 */
class TeacherDetailActivity : BaseBindingActivity() {

    /**
     * Both launchers store the id under the "id" extra that initView reads back; startNew adds
     * FLAG_ACTIVITY_NEW_TASK so it can be called from a context that is not an activity.
     */
    companion object {
        fun start(context: Context, id: String?) {
            val intent = Intent(context, TeacherDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

        fun startNew(context: Context, id: String?) {
            val intent = Intent(context, TeacherDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Inflated in getLayoutId, which returns its root view.
     */
    internal var mBinding: ActivityTeacherDetailBinding? = null

    /**
     * Teacher id from the intent; it is sent with the detail and follow requests and handed to
     * every tab fragment.
     */
    internal var mId: String? = null

    /**
     * Set from trueName just before setupViewPager passes it to the tab fragments.
     */
    private var mName: String? = null

    /**
     * Kept so doFollow can change fansNumber in place; while it is null the follow callback skips
     * the count change.
     */
    private var mData: TeacherDataBean? = null

    /**
     * Mirrors focusOn from the detail (1 gives true, 0 gives false, any other value leaves it
     * unchanged) and is flipped after each successful follow request.
     */
    internal var mIsFocus = false

    /**
     * Whether the description is expanded; it starts collapsed and only tvControl toggles it.
     */
    private var isShowDesc = false


    override fun getLayoutId() : View {
        mBinding = ActivityTeacherDetailBinding.inflate(layoutInflater)
        return mBinding!!.getRoot()
    }


    /**
     * 检查登录状态
     *
     * @param onNext
     */
    fun checkLoginStatus(onNext: () -> Unit) {
        // onNext is not stored, so when the user is sent to log in the action is not run
        // afterwards.
        if (LoginInfo.isLogin) {
            onNext()
        } else {
            ToastUtils.show(resources?.getString(R.string.mine_toast_not_login) ?: "")
            LoginPhoneActivity.go(this)
        }
    }

    override fun initView() {
        hideTitle()

        mId = intent.getStringExtra("id")
        // Load-more starts disabled, so the load-more listener set in initListener does not fire
        // until it is enabled.
        mBinding?.smartLayout?.setEnableLoadMore(false)
    }

    override fun initListener() {
        mBinding?.tvBack?.let {
            ViewUtils.onClick(it) {
                finish()
            }
        }

        mBinding?.tvFocus?.let {
            ViewUtils.onClick(it) {
                checkLoginStatus {
                    // Passes the current flag; doFollow sends the opposite request.
                    doFollow(mId, mIsFocus)
                }
            }
        }

        /*判断是否要显示展开/收起*/
        mBinding?.tvDesc?.apply {
            // Posting waits for layout so tvDesc.layout exists; an ellipsis count above zero on
            // the last line means the text was cut off, so the expand control is shown.
            post {
                if (mBinding?.tvDesc?.layout?.getEllipsisCount(mBinding?.tvDesc?.lineCount!! - 1)!! > 0) {
                    mBinding?.tvControl?.visibility = View.VISIBLE
                } else {
                    mBinding?.tvControl?.visibility = View.INVISIBLE
                }
            }
        }

        mBinding?.tvControl?.let {
            ViewUtils.onClick(it) {
                // Collapsing restores the end ellipsis at three lines; expanding clears the
                // ellipsis and allows many lines so the full text shows. The label switches
                // between 展开 and 收起 to match.
                if (isShowDesc) {
                    mBinding?.tvDesc?.ellipsize = TextUtils.TruncateAt.END
                    mBinding?.tvDesc?.setLines(3)
                    mBinding?.tvControl?.text = "展开"
                } else {
                    mBinding?.tvDesc?.ellipsize = null
                    mBinding?.tvDesc?.isSingleLine = false
                    mBinding?.tvControl?.text = "收起"
                }
                isShowDesc = !isShowDesc
            }
        }

        mBinding?.smartLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Gathers TeacherDetailFragment instances in fragment manager order and picks the
                // one at the pager's index, so the order must match the tabs. For example, on tab
                // 1 (课程) with both fragments attached, tempList[1] gets the refresh.
                val list = supportFragmentManager.fragments
                val tempList = ArrayList<Fragment>()
                list.forEach {
                    if (it is TeacherDetailFragment) {
                        tempList.add(it)
                    }
                }
                val i = mBinding?.vpContent?.currentItem
                val fragment = tempList.getOrNull(i!!) as? TeacherDetailFragment
                // Before the detail loads there are no fragments, so getOrNull gives null; the
                // spinner is stopped and the detail is requested again.
                if (fragment == null) {
                    it.finishRefresh()
                    getTeacherDetail(mId)
                    return
                }
                fragment.onRefresh(mBinding?.smartLayout)
            }
        })

        mBinding?.smartLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                val list = supportFragmentManager.fragments
                val tempList = ArrayList<Fragment>()
                list.forEach {
                    if (it is TeacherDetailFragment) {
                        tempList.add(it)
                    }
                }
                val i = mBinding?.vpContent?.currentItem
                // Same lookup as refresh, but indexed directly with no fallback.
                val fragment = tempList[i!!] as TeacherDetailFragment
                fragment.onLoadMore(mBinding?.smartLayout)
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // A second check once the window has focus: a description shorter than three lines cannot
        // be cut off, so the control is hidden.
        if (hasFocus) {
            /*判断是否要显示展开/收起*/
            if (mBinding?.tvDesc?.lineCount!! < 3) {
                mBinding?.tvControl?.visibility = View.INVISIBLE
            }
        }
    }

    override fun initData() {
        getTeacherDetail(mId)
    }

    private fun getTeacherDetail(id: String?) {
        val request = TeacherRequest()
        request.teacherId = id

        ApiService.getTeacherDetail(request, object : ApiListener<TeacherBean> {

            override fun onSuccessful(obj: TeacherBean) {
                // Stored for doFollow, which changes fansNumber on this object.
                mData = obj.data
                val data = obj.data
                mName = data?.trueName
                mBinding?.tvName?.text = data?.trueName
                mBinding?.tvType?.text = data?.certificateName
                mBinding?.tvDesc?.text = data?.content
                // The text just changed, so the cut-off check runs again after layout; it returns
                // early if there is no layout yet and requires at least one line.
                mBinding?.tvDesc?.post {
                    val tv = mBinding?.tvDesc ?: return@post
                    val layout = tv.layout ?: return@post
                    mBinding?.tvControl?.visibility =
                        if (tv.lineCount > 0 && layout.getEllipsisCount(tv.lineCount - 1) > 0) View.VISIBLE else View.INVISIBLE
                }
                mBinding?.tvFansNum?.text = data?.fansNumber.toString()
                mBinding?.tvViewNum?.text = data?.accessNumber.toString()
                // Values other than 0 and 1 leave both the label and mIsFocus as they were.
                when (data?.focusOn) {
                    0 -> {
                        mBinding?.tvFocus?.text = "关注"
                        mIsFocus = false
                    }
                    1 -> {
                        mBinding?.tvFocus?.text = "取消关注"
                        mIsFocus = true
                    }
                }

                // The default avatar is shown while loading and if the load fails.
                Glide.with(this@TeacherDetailActivity)
                    .load(obj.data?.avatar)
                    .placeholder(ContextCompat.getDrawable(this@TeacherDetailActivity, R.mipmap.mine_ic_avatar))
                    .error(ContextCompat.getDrawable(this@TeacherDetailActivity, R.mipmap.mine_ic_avatar))
                    .into(mBinding!!.ivAvatar)

                // Every successful load, including the refresh fallback, rebuilds the pager and
                // tab strip; each title is also passed to its fragment.
                val tabs = mutableListOf("动态", "课程")
                setupViewPager(tabs)
                initMagicIndicator(tabs)
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    /**
     * 关注用户
     * @param id String?
     * @param isFocus Boolean
     */
    internal fun doFollow(id: String?, isFocus: Boolean) {
        val request = TeacherRequest()

        /**
         * 关注操作：0 取消关注，1 关注
         */
        request.focusOn = if (isFocus) 0 else 1
        request.teacherId = id

        ApiService.doFollowTeacher(request, object : ApiListener<BaseBean> {
            override fun onSuccessful(obj: BaseBean) {
                ToastUtils.show(obj.msg.toString())
                if (isFocus) {
                    mBinding?.tvFocus?.text = "关注"
                    if (mData != null) mData!!.fansNumber = mData!!.fansNumber!! - 1
                    mBinding?.tvFansNum?.text = mData?.fansNumber.toString()
                } else {
                    mBinding?.tvFocus?.text = "取消关注"
                    if (mData != null) mData!!.fansNumber = mData!!.fansNumber!! + 1
                    mBinding?.tvFansNum?.text = mData?.fansNumber.toString()
                }
                // Flipping the shared flag makes the next click send the opposite request.
                mIsFocus = !mIsFocus
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }
        })
    }

    private fun setupViewPager(titles: List<String>) {
        val fragments = ArrayList<Fragment>()
        titles.forEach {
            fragments.add(TeacherDetailFragment.newInstance(mId, mName, it))
        }

        val adapter = PagerAdapter(supportFragmentManager, fragments)
        mBinding!!.vpContent.adapter = adapter
        // With two tabs the limit is 1, so both pages stay alive and the refresh lookup can find
        // either one.
        mBinding!!.vpContent.offscreenPageLimit = fragments.size - 1
        mBinding!!.vpContent.currentItem = 0
    }

    private fun initMagicIndicator(titles: List<String>) {
        mBinding!!.magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white))

        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the full width; the pivot sets where the selected
        // title settles when the strip scrolls.
        commonNavigator.isAdjustMode = true
        commonNavigator.scrollPivotX = 0.35f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = SimplePagerTitleView(context)
                clipPagerTitleView.text = titles[index]
                clipPagerTitleView.textSize = 15f
                clipPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_999)
                clipPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_333)
                // Tapping a title switches the pager; the bind call below keeps the indicator in
                // step with swipes.
                clipPagerTitleView.setOnClickListener {
                    mBinding!!.vpContent.currentItem = index
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws a fixed 25dp line, 2dp high and lifted 5dp, rather than
                // matching the title width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()
                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.color_dark_green))
                return indicator
            }

        }
        mBinding!!.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding!!.magicIndicator, mBinding!!.vpContent)
    }
}

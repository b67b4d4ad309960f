/*
 * Shows one official account, found by the "id" extra, as a header plus four tabbed content pages.
 * initData asks the server for the account. Its success callback stores mGroupName and
 * mIsAttention, fills the header, then builds the pager and the tab indicator. The follow button
 * does nothing until mGroupName is set, so it only works after that load. Each toggle goes through
 * doAttention, and the local state changes only after the server reports success. Every failure
 * shows the server message as a toast.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.databinding.ActivityOfficialAccountsBinding
import com.calbedor.fjst.wledt.fragment.OfficialAccountsFragment
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.PagerAdapter
import com.calbedor.fjst.wledt.util.SkinUtils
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

class OfficialAccountsActivity : BaseBindingActivity() {
    companion object {
        /**
         * If context is null, the Intent is still built but no activity starts.
         */
        fun start(context: Context?, id: String) {
            val intent = Intent(context, OfficialAccountsActivity::class.java)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service or the
         * application, start this screen.
         */
        fun startNew(context: Context?, id: String) {
            val intent = Intent(context, OfficialAccountsActivity::class.java)
            intent.putExtra("id", id)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }

    /**
     * Inflated on first access, and getLayoutId returns its root, so every view reference below
     * points into that same inflated tree.
     */
    val mBinding: ActivityOfficialAccountsBinding by lazy {
        ActivityOfficialAccountsBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the extra is missing, and is passed to getServerInfo unchanged.
     */
    private val mId: String? by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Starts from the server's isHadAttention and is flipped after each successful toggle.
     */
    var mIsAttention: Boolean = false
    /**
     * Null until the account info arrives; the follow click returns early while it is null.
     */
    var mGroupName: String? = null

    /**
     * setupViewPager matches these exact strings, so a renamed label gets no page unless its when
     * branch is renamed too.
     */
    private val mTabs = listOf("资讯", "视频", "活动", "图集")

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        hideTitle()
        // The value gets a "#" prefix, so getMainColor must give bare hex digits, or parseColor
        // throws IllegalArgumentException.
        mBinding.llBackground.setBackgroundColor(Color.parseColor("#${SkinUtils.getMainColor()}"))
    }

    override fun initListener() {
        ViewUtils.onClick(mBinding.ivBack) {
            finish()
        }
        ViewUtils.onClick(mBinding.tvAttention) {
            val groupName = mGroupName ?: return@onClick
            // Asks for the opposite of the current state and restyles only in the success
            // callback, so a failed request leaves both state and button as they were.
            doAttention(!mIsAttention, groupName) {
                mIsAttention = !mIsAttention
                mBinding.apply {
                    // These styles must match the branches in initData: followed is gray, not
                    // followed is orange.
                    if (mIsAttention) {
                        tvAttention.setTextColor(getColor(R.color.color_666))
                        tvAttention.setBackgroundResource(R.drawable.shape_gray2_round)
                        tvAttention.setText(R.string.text_server_attentioned)
                    } else {
                        tvAttention.setTextColor(getColor(R.color.color_main_orange))
                        tvAttention.setBackgroundResource(R.drawable.shape_light_orange_round)
                        tvAttention.setText(R.string.text_server_attention)
                    }
                }
            }
        }
    }

    override fun initData() {
        // The whole block runs only when the request succeeds, so on failure the header and tabs
        // stay empty.
        getOfficialAccountsInfo {
            mGroupName = it.groupName
            mIsAttention = it.isHadAttention
            mBinding.apply {
                tvTitle.text = it.groupName
                tvIntroduction.text = it.introduction
                // For example, fansNum 120 shows as "120人订阅".
                tvFans.text = "${it.fansNum}人订阅"
                tvAddress.text = "地址：${it.address}"

                if (it.isHadAttention) {
                    tvAttention.setTextColor(getColor(R.color.color_666))
                    tvAttention.setBackgroundResource(R.drawable.shape_gray2_round)
                    tvAttention.setText(R.string.text_server_attentioned)
                } else {
                    tvAttention.setTextColor(getColor(R.color.color_main_orange))
                    tvAttention.setBackgroundResource(R.drawable.shape_light_orange_round)
                    tvAttention.setText(R.string.text_server_attention)
                }

                // When avatar is null, the bundled audiovisual_001 drawable is loaded instead.
                Glide.with(this@OfficialAccountsActivity)
                    .load(it.avatar ?: ContextCompat.getDrawable(this@OfficialAccountsActivity, R.drawable.audiovisual_001))
                    .error(ContextCompat.getDrawable(this@OfficialAccountsActivity, R.mipmap.home_background_default))
                    .placeholder(ContextCompat.getDrawable(this@OfficialAccountsActivity, R.mipmap.home_backgroud_loading))
                    .into(ivCover)

                // This runs after mGroupName is set, so every fragment gets the name. The pager is
                // built before the indicator because initMagicIndicator binds to vpContent.
                setupViewPager(mTabs)
                initMagicIndicator(mTabs)
            }
        }
    }

    /**
     * Only the first element of the returned list is used, so an empty list makes obj[0] throw.
     * The current user's username is sent with the id.
     */
    private fun getOfficialAccountsInfo(onNext: (ServerBean) -> Unit) {
        ApiService.getServerInfo(
            mId,
            UserInfo.bean.username,
            object : ApiListener<List<ServerBean>> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: List<ServerBean>) {
                    onNext.invoke(obj[0])
                }
            })
    }

    /**
     * attentionType is the wanted state: true means follow. The returned ServerBean is ignored,
     * and onNext gets back the requested state.
     */
    private fun doAttention(
        attentionType: Boolean,
        groupName: String,
        onNext: (Boolean) -> Unit
    ) {
        ApiService.doAttentionServer(
            attentionType,
            groupName,
            object : ApiListener<ServerBean> {
                override fun onFailure(code: Int, msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccessful(obj: ServerBean) {
                    onNext.invoke(attentionType)
                }
            })
    }

    /**
     * Each known label maps to a type code. A null mGroupName becomes the text "null" in the
     * template. Unknown labels add no fragment.
     */
    private fun setupViewPager(mTabs: List<String>) {
        val fragments = mutableListOf<Fragment>()
        for (tab in mTabs) {
            when (tab) {
                "资讯" -> {
                    fragments.add(OfficialAccountsFragment.newInstance("1", "$mGroupName"))
                }
                "视频" -> {
                    fragments.add(OfficialAccountsFragment.newInstance("7", "${mGroupName}"))
                }
                "活动" -> {
                    fragments.add(OfficialAccountsFragment.newInstance("5", "${mGroupName}"))
                }
                "图集" -> {
                    fragments.add(OfficialAccountsFragment.newInstance("2", "${mGroupName}"))
                }
            }
        }
        val pagerAdapter = PagerAdapter(supportFragmentManager, fragments)
        mBinding.vpContent.apply {
            adapter = pagerAdapter
            // For 4 fragments the limit is 3, so every page stays alive from any position. With no
            // fragments it would be -1, which ViewPager raises to its minimum of 1.
            offscreenPageLimit = fragments.size - 1
            currentItem = 0
        }
    }

    private fun initMagicIndicator(mTabs: List<String>) {
        mBinding.magicIndicator.setBackgroundResource(R.drawable.shape_white_round)
        //创建公众号页面中的 tab
        val common = CommonNavigator(this)
        // When tabs scroll, the selected title settles at 35% of the indicator's width.
        common.setScrollPivotX(0.35f)
        common.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTabs.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView? {

                val simplePagerTitleView: SimplePagerTitleView =
                    SimplePagerTitleView(context)
                simplePagerTitleView.text = mTabs[i]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_999)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_333)
                // Index i selects page i only while every label produced a fragment, in the same
                // order.
                simplePagerTitleView.setOnClickListener { mBinding.vpContent.currentItem = i }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 25dp lineWidth instead of the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY

                indicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 25.0).toFloat()

                indicator.yOffset = UIUtil.dip2px(context, 5.0).toFloat()


                indicator.setColors(resources.getColor(R.color.color_dark_green))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = common
        // Passes pager scroll and selection events to the indicator, so the underline follows
        // swipes as well as title clicks.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpContent)
    }
}

/*
 * Shows an HTML string passed through the intent in a rich editor view set to read-only, with the
 * screen title taken from the "title" extra. Before display, each style attribute is stripped from
 * the markup by a regex. Each image tag then gets an inline width of 100% so images fit the view's
 * width. No data is loaded and no listeners are set.
 */
package com.calbedor.fjst.wledt.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.base.BaseBindingActivity
import com.calbedor.fjst.wledt.databinding.ActivityRichWebBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

class RichWebActivity : BaseBindingActivity() {

    private val mBinding: ActivityRichWebBinding by lazy {
        ActivityRichWebBinding.inflate(layoutInflater)
    }

    /**
     * Lazily read from the extra key that start() writes.
     */
    private val mDeclarationClause: String? by lazy {
        intent.getStringExtra("declarationClause")
    }

    private val mTitle: String? by lazy {
        intent.getStringExtra("title")
    }

    companion object {
        fun start(context: Context, declarationClause: String, title: String) {
            val intent = Intent(context, RichWebActivity::class.java)
            intent.putExtra("declarationClause", declarationClause)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): View {
        return mBinding.root
    }

    override fun initView() {
        initTitle(mTitle)
        mBinding.richDetail.let {
            it.setEditorFontColor(ContextCompat.getColor(this, R.color.color_333))
            it.setEditorFontSize(16)
            it.setInputEnabled(false)// 设置编辑器不可编辑
            // 屏蔽水平滚动条
            it.isHorizontalScrollBarEnabled = false

            //去除style属性
            val deleteStr = " style=\"(.*?)\""
            // The regex is lazy (.*?), so each match stops at the first closing quote. For
            // example, <p style="color:red">Hi</p> becomes <p>Hi</p>.
            var value: String? = mDeclarationClause

            //创建一个 pattern 对象
            val pattern: Pattern = Pattern.compile(deleteStr)
            //创建一个 matcher 对象
            var matcher: Matcher = pattern.matcher(value)
            // replaceAll resets the matcher and replaces every match, not only the one find
            // located.
            if (matcher.find()) {
                //用指定字符替换符合条件的子字符串
                value = matcher.replaceAll("")
            }

            // This runs after the style removal, so the injected width style is kept. For example,
            // <img src="a.png"> becomes <img style="width: 100%;" src="a.png">.
            it.setHtml(value?.replace("<img ", "<img style=\"width: 100%;\" "))
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

}

package com.calbedor.fjst.wledt.adapter

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.bean.MemberInfo

/**
 * Companion rows of an activity booking: what is typed goes straight into the row's MemberInfo,
 * which the screen posts as JSON. tv_remove is reported as a child click.
 */
class ActivityMemberAdapter :
    BaseQuickAdapter<MemberInfo, BaseViewHolder>(R.layout.layout_member_view) {
    init {
        addChildClickViewIds(R.id.tv_remove)
    }

    override fun convert(holder: BaseViewHolder, item: MemberInfo) {
        // A reused row stops writing into the member it showed before, and shows this member's text.
        (holder.itemView.tag as? Disposable)?.dispose()
        holder.setText(R.id.ed_name, item.name).setText(R.id.ed_tel, item.tel)
        holder.itemView.tag = CompositeDisposable(
            RxTextView.textChanges(holder.getView<EditText>(R.id.ed_name)).subscribe { item.name = it.toString() },
            RxTextView.textChanges(holder.getView<EditText>(R.id.ed_tel)).subscribe { item.tel = it.toString() })
    }
}

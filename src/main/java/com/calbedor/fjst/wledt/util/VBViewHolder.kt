/*
 * Lets BaseQuickAdapter lists use ViewBinding. The holder carries the inflated binding as vb, and
 * the nested adapter passes layout id 0 and creates each binding from the class named as its first
 * type argument.
 */
package com.calbedor.fjst.wledt.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/**
 * 支持 ViewBinding 的 BaseViewHolder
 */
class VBViewHolder<VB : ViewBinding>(val vb: VB, view: View) :
    BaseViewHolder(view) {

    abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
        BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

        // Inflates the binding class given as the first type argument via its static inflate method
        @Suppress("UNCHECKED_CAST")
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): VBViewHolder<VB> {

            // The cast holds only when the concrete adapter's direct superclass is this class with
            // real type arguments, as in a class declared as BaseBindingAdapter<SomeBinding,
            // Item>. A deeper subclass or an unresolved type variable fails here.
            val type =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            val method = (type as Class<*>).getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
            // inflate is static, hence the null receiver; attachToParent is false because
            // RecyclerView attaches the row itself.
            val vb = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
            return VBViewHolder(vb, vb.root)
        }
    }
}

/*
 * Binds MainCommonBean rows to home history items: a cover from the first metaInfo thumbnail, the
 * title, and a level line and a type line built from metaInfo.extContent. When extContent is null,
 * both lines get fixed fallback texts.
 */
package com.calbedor.fjst.wledt.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calbedor.fjst.wledt.R
import com.calbedor.fjst.wledt.util.ViewUtils

class HomeHistoryAdapter:BaseQuickAdapter<MainCommonBean,BaseViewHolder>(R.layout.layout_home_history_item){
    override fun convert(holder: BaseViewHolder, item: MainCommonBean) {
        // The first thumbnails element is cast to String before loading, so it must hold a string.
        ViewUtils.loadImg(holder.getView(R.id.iv_cover),context,item.metaInfo.thumbnails.get(0) as String)
        holder.setText(R.id.tv_title,item.metaInfo.listTitle)
        if(item.metaInfo.extContent != null) {
            // An empty fyLevel list shows the fixed no-rating text instead of an empty list.
            if(!item.metaInfo.extContent.fyLevel.isEmpty()){
                // List.toString gives "[a, b]", and removing the brackets leaves "a, b", so
                // fyLevel ["x", "y"] shows as the prefix followed by "x, y".
                holder.setText(R.id.tv_level,"非遗级别："+item.metaInfo.extContent.fyLevel.toString().replace("[","").replace("]",""))
            }else{
                holder.setText(R.id.tv_level,"非遗级别：暂无评级")
            }
            if(!item.metaInfo.extContent.fyType.isEmpty()) {
                // fyType and LOACTION are checked separately, giving four possible type lines; the
                // location is only read when LOACTION is non-empty, so index 0 is present.
                if(!item.metaInfo.extContent.LOACTION.isEmpty()){
                    // A blank first location still leaves the tab after the type text, with
                    // nothing after it.
                    holder.setText(R.id.tv_type, "非遗类别：" + item.metaInfo.extContent.fyType.toString().replace("[","").replace("]","")+"\t${if(!TextUtils.isEmpty(item.metaInfo.extContent.LOACTION[0])) item.metaInfo.extContent.LOACTION[0] else ""}")
                }else{
                    holder.setText(R.id.tv_type, "非遗类别：" + item.metaInfo.extContent.fyType.toString().replace("[","").replace("]",""))
                }
            }else{
                if(!item.metaInfo.extContent.LOACTION.isEmpty()){
                    holder.setText(R.id.tv_type,"非遗类别：暂无分类"+"\t${if(!TextUtils.isEmpty(item.metaInfo.extContent.LOACTION[0])) item.metaInfo.extContent.LOACTION[0] else ""}")
                }else{
                    holder.setText(R.id.tv_type, "非遗类别：暂无分类")
                }
            }
        }else{
            holder.setText(R.id.tv_level,"非遗级别：暂无评级")
            holder.setText(R.id.tv_type, "非遗类别：暂无分类")
        }
    }
     /**
      * Appends every entry followed by a comma, so ["a", "b"] gives "a,b," and an empty list gives
      * "".
      */
     private fun getLevelString(data:List<String>):String{
        var str = ""
        if(!data.isEmpty()){
            for(i in data){
                str+= "$i,"
            }

        }
        return str
    }
}

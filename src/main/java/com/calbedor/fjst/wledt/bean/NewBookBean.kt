package com.calbedor.fjst.wledt.bean

import com.calbedor.fjst.wledt.base.BaseBean

/**
 * Every string field starts null, and likeType and bookType start at 0.
 */
class NewBookBean:BaseBean() {
    var coverImage:String?=null  //封面链接
    var resourceId:String?=null  //网络链接地址
    var author:String?=null   //作者
    var standardId:String?=null  //字典id
    var audit_status:String?=null  //待审核、已发布
    var likeType:Int = 0  //是否收藏
    var bookType:Int = 0  //分类
    /**
     * abstract is a Kotlin modifier keyword, but it is legal as a property name.
     */
    var  abstract:String?=null  //简介
    var title:String? =null  //书名
    var data_sources:String? =null  //来源
    var update_time:String? =null  //修改时间
    var save_time:String? =null
    var publish_time:String? =null  //发表时间
    var publish:String? =null  //出版社
    var sitename:String?=null  //站点名
    var siteid:String?=null  //站点id
    var id:String?=null  //数据id
    var isOrigin:String?=null  //是否本地数据
    var categoryId:String?=null
}

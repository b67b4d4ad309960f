package com.calbedor.fjst.wledt.bean

/**
 * 点赞/收藏记录
 */
class DetailLikeBean

/*
 * Holds the endpoint addresses as compile-time string constants, all but IMG_URL built by
 * appending a path to SERVER. Callers pass them, sometimes with an id or query appended, to
 * ApiClient's request methods. Some constants already contain a query string or end in a slash or
 * "=", which decides how extra values must be attached. Several names resolve to the same string.
 */
package com.calbedor.fjst.wledt.api

/**
 * The class has no instance members; everything is reached through the companion, e.g.
 * ApiUrl.LOGIN.
 */
class ApiUrl {
    /**
     * const val strings are inlined into callers at compile time, so changing SERVER changes every
     * derived constant only after the code that uses them is recompiled.
     */
    companion object {

        /**
         * Private, yet interpolated into public constants. IMG_URL is the same host without the
         * path segment that SERVER adds. Changing SERVER moves every endpoint except IMG_URL.
         */
        private const val SERVER = "http://app.library.example/fundapi"

        // ip
        const val IMG_URL = "http://app.library.example"

        /**
         * LOGIN and ANONYMOUS_LOGIN share a path and differ only by the anonymous query flag.
         * REGISTER and ANONYMOUS_REGISTER share the "/reg" path with different fixed queries.
         * Because these four and GET_LIVE already carry a "?", any further parameters must be
         * joined with "&".
         */
        const val LOGIN = "$SERVER/auth"
        // 图书馆登录
        const val LIBRARY_LOGIN = "$SERVER/expand/auth/dzuser"
        //刷新token
        const val REFRESH_TOKEN = "$SERVER/token/refresh"
        //获取用户信息
        const val GET_USER_INFO = "$SERVER/uc/api/inetusers/me"
        //修改用户信息
        const val CHANGE_USER_INFO = "$SERVER/uc/api/inetusers"
        //注册
        const val REGISTER = "$SERVER/reg?skipMobileCheck=true"
        //匿名登录
        const val ANONYMOUS_LOGIN = "$SERVER/auth?anonymous=true"
        //修改密码
        const val CHANGE_PWD = "$SERVER/auth/sms/changepass"
        //匿名注册
        const val ANONYMOUS_REGISTER = "$SERVER/reg?inviteCode=TXLLQCq1n"
        //获取验证码
        const val GET_VERIFICATION_CODE = "$SERVER/auth/sms/sendcode"
        //登录获取验证码
        const val LOGIN_VERIFICATION_CODE = "$SERVER/auth/sms"
        //获取积分信息
        const val GET_INTEGRAL = "$SERVER/uc/api/score/todayDetail"
        //获取积分规则
        const val GET_INTEGRAL_RULE = "$SERVER/uc/api/scoreRule"
        //定位当前地区数据列表
        const val GETLOCATIONAREA = "$SERVER/article/api/getVenuesLocation"

        //获取归属单位皮肤样式
        const val GETSKINS = "$SERVER/core/api/appskins"

        //教师详情
        const val TEACHER_DETAIL = "$SERVER/expand/api/teacher/getTeacherDetails"
        //教师列表
        const val TEACHER_INTERVIEW = "$SERVER/expand/api/teacher/getTeacherList"
        //取消教师关注
        const val TEACHER_FOLLOW = "$SERVER/expand/api/teacher/TeacherFocusOn"

        //场馆/讲座列表
        const val SERVICE_PLACE = "$SERVER/article/api/getVenuesList"
        /**
         * ApiClient uses the URL string exactly as given, so paging or filter parameters for list
         * endpoints like this one must be added by the caller.
         */
        const val SERVICE_INFO = "$SERVER/expand/api/getApplyList"
        //资源预约列表
        const val SERVICE_APPOINTMENT = "$SERVER/expand/api/serviceinfo/list"
        //服务目录
        const val SERVICE_CHANNELS = "$SERVER/article/api/getDataDictype"
        //活动预约提交票据
        const val SERVICE_MAKE_BILL = "$SERVER/expand/api/serviceinfo/addApply"

        //预约服务字典
        const val BOOK_CATEGORIES = "$SERVER/expand/api/getBookCategories"
        //预约图书列表
        const val BOOK_LIST = "$SERVER/expand/api/getBookList"
        //猜你喜欢
        const val BOOK_GUESS_YOU_LIKE = "$SERVER/expand/api/getGuessLike"
        //热门阅读
        const val BOOK_HOT_RANKING = "$SERVER/expand/api/getHotReadingList"
        //场馆详情（包含地图）,场馆预约
        const val RESERVATION_DETAIL = "$SERVER/expand/api/getVenuesDetail"
        //活动预约
        const val ACTIVITY_APPOINTMENT = "$SERVER/expand/api/postActivityApply"
        //活动签到
        const val ACTIVITY_SIGN = "$SERVER/expand/api/postActivityApplySign"
        //活动预约取消
        const val ACTIVITY_APPOINTMENT_CANCEL = "$SERVER/expand/api/postActivityApplyCancel"
        //我的预约列表
        const val GETMYRESERVATIOM = "$SERVER/expand/api/getPlanApplyList"
        //我的活动参与
        const val GETMYACTIVITY = "$SERVER/expand/api/getActivityEnrollList"
        //活动详情
        const val ACTIVITY_DETAIL = "$SERVER/expand/api/getActivityDetail"
        // 添加评分
        const val ADD_EVALUATION = "$SERVER/expand/api/activity/rate/add"
        //场馆详情-预约时间列表
        const val YARD_APPOINTMENT_TIME = "$SERVER/expand/api/getYardPlanList"
        //场馆详情-预约提交票据
        const val YARD_APPOINTMENT_BILL = "$SERVER/expand/api/postYardPlanApply"
        //场馆信息
        const val YARD_DETAIL = "$SERVER/expand/api/getYardDetail"
        //场馆列表
        const val YARD_LIST = "$SERVER/expand/api/getYardList"

        //同意网络上告知书
        const val FEEDBACK = "$SERVER/uc/api/feedbacks"
        //图片上传
        const val UPLOAD_FILES = "$SERVER/core/api/upload"

        //个人图标上传
        const val UPLOAD_FILE_SINGLE = "$SERVER/core/api/uploadSingle"

        //获取收藏信息
        const val GETCOLLECTINFO = "$SERVER/uc/api/inetusers"

        //获取通知信息
        const val GET_USER_MESSAGE = "$SERVER/pns/api/pushlogs"
        //基地动态首页轮播图
        const val ADVERTISEMENT_LIST = "$SERVER/expand/api/advertisement/list"

        //一键关注资源部门接口, 查询关注部门列表
        const val USERATTENTION = "$SERVER/article/api/userAttention"
        /**
         * Several constants hold identical strings: GETNEWSINSERVER and GETSERVERNEWS;
         * DELATTENTION and DEL_MY_FOCUS; USERATTENTION and GET_MY_FOCUS; CHANGE_USER_INFO and
         * GETCOLLECTINFO; ARTICLES, GET_AUDIOVISUAL_OTHER_BIG and GET_AUDIOVISUAL_OTHER_RECOMMEND.
         * Editing one leaves its twins unchanged.
         */
        const val NEWCOLLECT = "$SERVER/uc/api/favorites"
        //我的关注的部门最新资讯
        const val GETNEWSINSERVER = "$SERVER/article/api/attention/article"
        //我的关注部门
        const val  GETSERVER = "$SERVER/article/api/group/rel"
        //我的关注的部门最新资讯
        const val GETSERVERNEWS = "$SERVER/article/api/attention/article"
        //目录
        const val CHANNELS = "$SERVER/article/api/channels"
        //热点排行
        const val GETHOTLIST = "$SERVER/article/api/hot/top"
        //一站式服务分类
        const val SERVICE_CATEGORY = "$SERVER/expand/api/server/category/list"
        //一站式服务菜单
        const val SERVICE_MENU = "$SERVER/expand/api/menu/getMenuInfo"
        //服务信息筛选选项
        const val SERVICE_FILTER = "$SERVER/expand/api/ims/screeningconditions/value/"

        //文章列表
        const val ARTICLES = "$SERVER/article/api/articles"
        //文章地区筛选
        const val ARTICLESAREA = "$SERVER/article/api/articleArea"

        //获取评论列表
        const val NEWSCOMMENT = "$SERVER/comment/api/comments"
        //各级评论回复
        const val GET_COMMENT_REPLY = "$SERVER/comment/api/comments/replys"

        //点赞或取消赞
        const val NEWSLIKE = "$SERVER/prise/api/prises"

        // 删除单篇文章关注
        const val DELATTENTION = "$SERVER/article/api/userAttention/del"
        //获取电子图
        const val GETMAPINFO = "$SERVER/article/api/articles/getVenesMap"

        //获取用户信息流
        const val GETNEWSBYUSER =
            "$SERVER/uc/api/user/action/track"

        //我的书架
        const val MYBOOKSHELF = "$SERVER/article/api/articles/myBookCollection"
        //添加到书架
        const val MYBOOKSHELFADD = "$SERVER/article/api/articles/addBook"
        //从书架删除
        const val MYBOOKSHELFDEL = "$SERVER/article/api/articles/deleteBook"

        //获取看书列表 听书列表
        const val GETBOOKLIST = "$SERVER/article/api/articles/ViewAndListen"

        //获取图书详情
        const val GETBOOKDETAILINFO = "$SERVER/expand/api/getBookDetail"

        //获取图书章节列表
        const val GETCHAPTERLIST = "$SERVER/article/api/getBookChapter"

        //获取图书分类信息
        const val GETBOOKCATAGORY = "$SERVER/article/api/getBookChannel"
        //用户主要阅读信息
        const val READERMAININFO = "$SERVER/article/api/articles/mainBook"

        //获取阅读密钥
        const val GETREADERTOKEN = "$SERVER/article/api/getBookToken"

        //获取可选渠道
        const val GETCHANNELS = "$SERVER/article/api/channels/getChildId"
        //我的活动报名
        const val MY_APPOINTMENT = "$SERVER/expand/api/serviceinfo/personalList"
        //我的草稿
        const val DRAFT_NEW = "$SERVER/expand/api/articles4adv"

        //视听列表-专门获取直播信息
        const val GET_LIVE = "$SERVER/article/api/articles?docType=8&chnlId=6156"
        //视听详情--相关推荐
        const val AUDIOVISUAL_DETAIL_GET_RECOMMEND =
            "$SERVER/article/api/attention/article?attention=福建省图书馆&docType=7&page=0&size=5&notReadDocIds="
        //视听详情-详情
        const val AUDIOVISUAL_DETAIL_GET_DETAIL = "$SERVER/article/api/articleVos/"
        //视听详情-评论
        const val GET_DRAFT_COMMENTS = "$SERVER/comment/api/comments/article/"

        //视听首页-其他-大家在看
        const val GET_AUDIOVISUAL_OTHER_BIG = "$SERVER/article/api/articles"
        //视听首页-其他-热点排行
        const val GET_AUDIOVISUAL_OTHER_HIT = "$SERVER/article/api/hot/top/100"
        //视听首页-其他-其它推荐
        const val GET_AUDIOVISUAL_OTHER_RECOMMEND = "$SERVER/article/api/articles"

        //获取已关注老师列表
        const val MINE_FOCUS_TEACHER = "$SERVER/expand/api/teacher/MyFocusOnList"
        //取消收藏我的关注老师
        const val DEL_MY_FOCUS = "$SERVER/article/api/userAttention/del"
        //获取我的关注
        const val GET_MY_FOCUS = "$SERVER/article/api/userAttention"
        //服务信息详情
        const val SERVICE_APPOINTMENT_DETAIL = "$SERVER/expand/api/info/getDetails"
        //获取用户头像信息
        const val GET_AVATAR = "$SERVER/uc/api/files"
        // 扫码登录
        const val SCAN_LOGIN = "$SERVER/uc/scan/scanLogin/"

        /**
         * Like SERVICE_FILTER, AUDIOVISUAL_DETAIL_GET_DETAIL, GET_DRAFT_COMMENTS, SCAN_LOGIN and
         * DRAFT_DETAIL, this ends in "/", so a caller appends an id directly, e.g. GET_USER_SKIN +
         * "7" ends in ".../appskin/1/7". AUDIOVISUAL_DETAIL_GET_RECOMMEND instead ends with
         * "notReadDocIds=", so whatever is appended becomes that parameter's value.
         */
        const val GET_USER_SKIN = "$SERVER/core/api/user/appskin/1/"

        //草稿
        const val DRAFT_DETAIL = "$SERVER/expand/api/articles/"

        //获取邀请码
        const val GET_INVITATION_CODE = "$SERVER/uc/api/inetusers/invite"
    }
}

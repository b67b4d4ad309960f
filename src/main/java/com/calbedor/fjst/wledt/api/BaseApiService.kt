/*
 * Defines the app's HTTP endpoints as companion functions that build a URL under one base path,
 * put the request fields into an anonymous ApiBaseBean subclass and pass both, with the caller's
 * ApiListener, to the shared ApiClient. Most functions pass the listener straight to ApiClient for
 * typed delivery. Two detail and hot-list calls instead receive the raw String, parse it with Gson
 * themselves and report a parse failure as code -201. Functions that return an okhttp3 Call let
 * the caller cancel the request while it is in flight.
 */
package com.calbedor.fjst.wledt.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calbedor.fjst.wledt.bean.AudiovisualBean
import com.calbedor.fjst.wledt.bean.AudiovisualDetailBean
import com.calbedor.fjst.wledt.bean.AudiovisualOtherHitBean
import com.calbedor.fjst.wledt.bean.ChannelBean
import com.calbedor.fjst.wledt.bean.CommentaryBean
import com.calbedor.fjst.wledt.bean.FeedbackTypeBean
import com.calbedor.fjst.wledt.bean.MineIntegralBean
import com.calbedor.fjst.wledt.bean.MineIntegralRuleBean
import com.calbedor.fjst.wledt.bean.ReaderTokenBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.bean.ThirdBean
import com.calbedor.fjst.wledt.bean.ThirdResultBean
import com.calbedor.fjst.wledt.bean.UpdateBean
import com.calbedor.fjst.wledt.bean.UploadBean
import com.calbedor.fjst.wledt.bean.UserInfoBean
import com.calbedor.fjst.wledt.info.UserInfo
import com.calbedor.fjst.wledt.util.LogUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import okhttp3.Call

/**
 * Has no instance state. Every endpoint lives in the companion object, so callers use the
 * functions without constructing the class.
 */
open class BaseApiService {
    /**
     * The value string is used in two places: like sends it as targetType in the body, and
     * cancelLike puts it in the path, so both calls must use the same constant for one target.
     */
    enum class LikeType(val value: String) {
        MANUSCRIPT("article"), COMMENTARY("comment")
    }
    companion object {
        /**
         * Every endpoint URL is built by appending to this prefix, so changing it moves every
         * request below.
         */
        private const val BASE_URL = "http://api-server.example/fundapi"
        /**
         * Only getCommentaries uses this; the other paged calls take sizes from their callers or
         * fix them in the URL.
         */
        private const val PAGE_SIZE = 20
        /**
         * Refers to ApiClient as a value, so every function here shares that single client.
         */
        @JvmStatic
        val apiClient = ApiClient
        /**
         * @see 刷新Token
         */
        fun refreshToken(token: String, listener: ApiListener<String>) {
            // Sends the token in the query with its first seven characters dropped. For example, a
            // 10-character token sends its last 3 characters. A token shorter than 8 characters
            // sends an empty value.
            apiClient.post(
                "$BASE_URL/token/refresh?token=${if (token.length >= 8) token.substring(7) else ""}",
                ApiBaseBean(),
                listener
            )
        }

        /**
         * The phone number fills accountId, fullname and mobile. The other account fields are
         * fixed constants, and the skipMobileCheck flag is set in the query string.
         */
        fun register(inviteCode: String, phoneNum: String, pwd: String, apiListener: ApiListener<String>) {
            apiClient.post(
                "$BASE_URL/reg?skipMobileCheck=true", object : ApiBaseBean() {
                    val accountId = phoneNum
                    val inviteCode = inviteCode
                    val password = pwd
                    val siteId = 480
                    val fullname = phoneNum
                    val userType = 1
                    val accountType = 1
                    val gender = 1
                    val mobile = phoneNum
                    val email = "${phoneNum}@mail.example"
                    val status = 0
                },
                apiListener
            )
        }

        /**
         * Sends the phone number under the key mobile, while the SMS login below sends it as
         * username.
         */
        fun login(phoneNum: String, pwd: String, apiListener: ApiListener<String>) {
            apiClient.post("$BASE_URL/auth", object : ApiBaseBean() {
                val mobile = phoneNum
                val password = pwd
            }, apiListener)
        }

        /**
         * The platform picks both the endpoint and the token fields sent. A non-empty phone number
         * or code adds mobile and vcode to the same fields.
         */
        fun thirdLogin(
            type: SHARE_MEDIA,
            thirdBean: ThirdBean,
            phoneNum: String = "",
            code: String = "",
            apiListener: ApiListener<ThirdResultBean>
        ) {
            // Any platform other than these three returns before a request is made, and the
            // listener is never called.
            val url = when (type) {
                SHARE_MEDIA.WEIXIN -> "$BASE_URL/auth/wx"
                SHARE_MEDIA.SINA -> "$BASE_URL/auth/weibo"
                SHARE_MEDIA.QQ -> "$BASE_URL/auth/qq"
                else -> return
            }
            val bean: ApiBaseBean
            // Only when both phoneNum and code are empty are the plain token fields sent. For
            // example, thirdLogin(QQ, bean) sends siteId and access_token only.
            if (phoneNum.isEmpty() && code.isEmpty()) {
                bean = when (type) {
                    SHARE_MEDIA.WEIXIN -> object : ApiBaseBean() {
                        val siteId = "480"
                        val access_token = thirdBean.accessToken
                        val expires_in = thirdBean.expiresIn
                        val refresh_token = thirdBean.refreshToken
                        val openid = thirdBean.openid
                        val unionid = thirdBean.uid
                    }
                    SHARE_MEDIA.SINA -> object : ApiBaseBean() {
                        val siteId = "480"
                        val access_token = thirdBean.accessToken
                        val uid = thirdBean.uid
                    }
                    SHARE_MEDIA.QQ -> object : ApiBaseBean() {
                        val siteId = "480"
                        val access_token = thirdBean.accessToken
                    }
                    else -> return
                }
            } else {
                // Reached when either phoneNum or code is non-empty. Both values are then sent as
                // mobile and vcode, even if one of them is empty.
                bean = when (type) {
                    SHARE_MEDIA.WEIXIN -> object : ApiBaseBean() {
                        val siteId = "480"
                        val access_token = thirdBean.accessToken
                        val expires_in = thirdBean.expiresIn
                        val refresh_token = thirdBean.refreshToken
                        val openid = thirdBean.openid
                        val unionid = thirdBean.uid
                        val mobile = phoneNum
                        val vcode = code
                    }
                    SHARE_MEDIA.SINA -> object : ApiBaseBean() {
                        val siteId = "480"
                        val access_token = thirdBean.accessToken
                        val uid = thirdBean.uid
                        val mobile = phoneNum
                        val vcode = code
                    }
                    SHARE_MEDIA.QQ -> object : ApiBaseBean() {
                        val siteId = "480"
                        val access_token = thirdBean.accessToken
                        val mobile = phoneNum
                        val vcode = code
                    }
                    else -> return
                }
            }
            apiClient.post(url, bean, apiListener)
        }

        /**
         * Forwards the two credentials under their own parameter names, and the listener expects a
         * ReaderTokenBean.
         */
        fun libLogin(rdid: String, rdpasswd: String, apiListener: ApiListener<ReaderTokenBean>) {
            apiClient.post(
                "$BASE_URL/expand/auth/dzuser", object : ApiBaseBean() {
                    val rdid = rdid
                    val rdpasswd = rdpasswd
                }, apiListener
            )
        }

        fun getVerificationCode(phoneNum: String, type: Int, listener: ApiListener<String>) {
            // Type 3 sends the phone number under mobile; every other type sends it under
            // username. The type value itself is sent unchanged in both cases.
            val bean = if(type == 3) {
                object : ApiBaseBean() {
                    val mobile = phoneNum
                    val type = type
                }
            } else {
                object : ApiBaseBean() {
                    val username = phoneNum
                    val type = type
                }
            }
            apiClient.post("$BASE_URL/auth/sms/sendcode", bean, listener)
        }

        fun loginVerificationCode(phoneNum: String, vCode: String, listener: ApiListener<String>) {
            // Uses var properties, unlike the other bodies, and sends the phone number as username
            // with the code as vcode.
            apiClient.post("$BASE_URL/auth/sms", object : ApiBaseBean() {
                var username = phoneNum
                var vcode = vCode
            }, listener)
        }

        /**
         * Sends the phone number as mobile, together with the new password and the SMS code, in
         * one request.
         */
        fun changePwd(phoneNum: String, newPwd: String, vCode: String, listener: ApiListener<String>) {
            apiClient.post("$BASE_URL/auth/sms/changepass", object : ApiBaseBean() {
                val mobile = phoneNum
                val newPassword = newPwd
                val vcode = vCode
            }, listener)
        }

        /**
         * The device is a plain object, not an ApiBaseBean, and is sent nested as the single entry
         * of the devices list. Its bundleId is a fixed constant rather than the running package.
         */
        fun anonymousRegister(deviceToken: String, apiListener: ApiListener<String>) {
            val device = object {
                val deviceToken = deviceToken
                val bundleId = "com.stcn.reader"
            }
            apiClient.post(
                "$BASE_URL/reg?inviteCode=YOUR_INVITE_CODE", object : ApiBaseBean() {
                    val siteId = 480
                    val userType = 1
                    val accountType = 1
                    val status = 0
                    val devices = listOf(device)
                }, apiListener
            )
        }

        fun anonymousLogin(deviceToken: String, apiListener: ApiListener<String>) {
            // The same device token given to anonymousRegister is sent here as username, with
            // anonymous=true in the query.
            apiClient.post("$BASE_URL/auth?anonymous=true", object : ApiBaseBean() {
                val username = deviceToken
            }, apiListener)
        }

        /**
         * @see 获取用户信息
         */
        fun getUserInfo(listener: ApiListener<UserInfoBean>): Call{
            // Sends no user id. The path ends in me, so which user is returned depends on what
            // ApiClient attaches to the request.
            return apiClient.get("$BASE_URL/uc/api/inetusers/me", listener)
        }
        /**
         * @see 修改用户信息
         */
        fun changeUserInfo(userName: String, genderCode: Int, listener: ApiListener<String>) {
            // Uses PUT rather than POST, and sends gender as a string, so a genderCode of 2 goes
            // out as "2".
            apiClient.put("$BASE_URL/uc/api/inetusers", object : ApiBaseBean() {
                val fullname = userName
                val gender = genderCode.toString()
            }, listener)
        }

        /**
         * @see 获取视听的频道
         */
        fun getAudiovisualChannels(listener: ApiListener<List<ChannelBean>>) {
            // Fetches up to 100 child channels of one fixed parent channel in a single page, with
            // page=0.
            apiClient.get("$BASE_URL/article/api/channels/getChildId?page=0&size=100&channelId=6126", listener)
        }
        /**
         * 意见反馈
         */
        fun feedback(typeId: String, content: String, mobile: String, annexes: List<String>, apiListener: ApiListener<String>) {
            // Wraps typeId in its own object so that it is sent nested as extra.type rather than
            // at the top level.
            val extra = object {
                val type = typeId
            }
            apiClient.post(
                "$BASE_URL/uc/api/feedbacks", object : ApiBaseBean() {
                    val extra = extra
                    val content = content
                    val mobile = mobile
                    // Turns the list into an array. An empty list sends an empty attachments
                    // array.
                    val attachments = annexes.toTypedArray()
                }, apiListener
            )
        }

        /**
         * @see 上传文件
         */
        fun uploadFileSingle(path: String, binaryId: String, listener: ApiListener<String>) {
            // The binaryId goes to ApiClient as an extra form field beside the single file.
            val map = HashMap<String, String>()
            map["binaryId"] = binaryId
            // The two upload calls differ in endpoint, in this field map and in the boolean flag,
            // which is true here and false in uploadFiles.
            apiClient.postFile(
                "$BASE_URL/core/api/uploadSingle", listOf(path), map, true, listener
            )
        }

        /**
         * @see 上传文件
         */
        fun uploadFiles(paths: List<String>, listener: ApiListener<List<UploadBean>>): Call {
            // Sends every path in one request with no extra fields. The listener expects a list of
            // UploadBean.
            return apiClient.postFile(
                "$BASE_URL/core/api/upload", paths, HashMap<String, String>(), false, listener
            )
        }

        /**
         * @see 获取我关注的列表
         */
        fun getMyFocus(listener: ApiListener<List<ServerBean>>) {
            // Reads the username from UserInfo.bean when called, so the user info must already be
            // filled in.
            apiClient.get("$BASE_URL/article/api/userAttention/${UserInfo.bean.username}", listener)
        }

        /**
         * @see 删除我关注的列表
         */
        fun delMyFocus(name: String, listener: ApiListener<String>) {
            // Removes the followed item by POSTing its name to a del path, not by an HTTP DELETE.
            apiClient.post(
                "$BASE_URL/article/api/userAttention/del", object : ApiBaseBean() {
                    val attention = name
                    }, listener
            )
        }

        fun getIntegral(listener: ApiListener<MineIntegralBean>): Call {
            // Returns the Call so the caller can cancel it. The path takes no date or user
            // argument.
            return apiClient.get("$BASE_URL/uc/api/score/todayDetail", listener)
        }

        fun getIntegralRule(listener: ApiListener<List<MineIntegralRuleBean>>): Call {
            return apiClient.get("$BASE_URL/uc/api/scoreRule", listener)
        }

        /**
         * @see 点击视听的子栏目
         */
        fun getAudiovisualOtherBig(id: String, listener: ApiListener<List<AudiovisualBean>>): Call {
            // Maps six fixed labels to channel ids for the article list. Any other id leaves
            // chnlId empty, and the request is still sent. This table differs from the one used by
            // the hot-list and recommend calls below.
            return apiClient.get("$BASE_URL/article/api/articles?docType=7&chnlId=${
                when(id) {
                    "视频" -> "6288"
                    "动漫" -> "6289"
                    "地方戏" -> "6290"
                    "慕课" -> "6291"
                    "广场舞" -> "6292"
                    "短视频" -> "6287"
                    else -> ""
                }
            }", listener)
        }

        /**
         * 获取视听的热点
         */
        fun getAudiovisualOtherHit(id: String, listener: ApiListener<List<AudiovisualOtherHitBean>>): Call {
            // Requests the top 100 hot items for the mapped channel, and passes the listener
            // straight through for typed parsing.
            val response = "$BASE_URL/article/api/hot/top/100?docType=7&chnlId=${
                when(id) {
                    "视频" -> "6254"
                    "动漫" -> "6155"
                    "地方戏" -> "6154"
                    "慕课" -> "6153"
                    "广场舞" -> "6152"
                    "短视频" -> "6157"
                    else -> ""
                }
            }"
            return apiClient.get(response, listener)
        }
        /**
         * Uses the same label table and URL as getAudiovisualOtherHit, but parses the response
         * itself instead of leaving that to ApiClient.
         */
        fun getAudiovisualAnimeHit(id: String, listener: ApiListener<List<AudiovisualOtherHitBean>>): Call {
            val response = "$BASE_URL/article/api/hot/top/100?docType=7&chnlId=${
                when(id) {
                    "视频" -> "6254"
                    "动漫" -> "6155"
                    "地方戏" -> "6154"
                    "慕课" -> "6153"
                    "广场舞" -> "6152"
                    "短视频" -> "6157"
                    else -> ""
                }
            }"
            // Listens for the raw body as a String, and forwards any transport failure unchanged
            // with its own code and message.
            return apiClient.get(response, object : ApiListener<String> {
                override fun onSuccessful(obj: String) {
                    var bean: List<AudiovisualOtherHitBean>? = null
                    try {
                        // A TypeToken keeps the List element type, which a plain class literal
                        // would lose.
                        bean = Gson().fromJson(obj, object : TypeToken<List<AudiovisualOtherHitBean>>() {}.type)
                    } catch (e: Exception) {
                        Log.e("Exception", e.message?:"null")
                        // A parse exception is logged and reported as code -201, and return stops
                        // onSuccessful from also firing.
                        listener.onFailure(-201, "解析失败")
                        return
                    }
                    // Gson returns null for an empty body. That case is reported as the same -201
                    // failure instead of passing null on.
                    listener.onSuccessful(bean ?: return listener.onFailure(-201, "解析失败"))
                }
                override fun onFailure(code: Int, msg: String) {
                    listener.onFailure(code, msg)
                }
            })
        }

        /**
         * @see 点击视听的子栏目
         */
        fun getAudiovisualOtherRecommend(id: String, listener: ApiListener<List<AudiovisualBean>>): Call {
            // Same articles endpoint as getAudiovisualOtherBig, but with the channel ids of the
            // hot-list table. For example, one label maps to 6288 there and to 6254 here.
            return apiClient.get("$BASE_URL/article/api/articles?docType=7&chnlId=${
                when(id) {
                    "视频" -> "6254"
                    "动漫" -> "6155"
                    "地方戏" -> "6154"
                    "慕课" -> "6153"
                    "广场舞" -> "6152"
                    "短视频" -> "6157"
                    else -> ""
                }
            }", listener)
        }
        /**
         * @see 点击视听的直播
         */
        fun getLive(state: Int, page: Int, size: Int, listener: ApiListener<List<AudiovisualBean>>): Call {
            // Lists docType 8 from one fixed channel. The state, page and size values are put into
            // the query unchecked.
            return apiClient.get("$BASE_URL/article/api/articles?docType=8&chnlId=6156&status=$state&page=$page&size=$size", listener)
        }

        fun audiovisualDetailGetDetail(id: String, listener: ApiListener<AudiovisualDetailBean>): Call {
            // Receives the raw String and parses it here. Any exception thrown while parsing,
            // logging or delivering the bean is reported as -201.
            return apiClient.get("$BASE_URL/article/api/articleVos/$id",object : ApiListener<String>{
                override fun onSuccessful(obj: String) {
                    try {
                        // Logs the whole parsed bean before passing it to the listener.
                        val bean: AudiovisualDetailBean = Gson().fromJson(obj, object : TypeToken<AudiovisualDetailBean>() {}.type)
                        LogUtils.i(bean.toString())
                        listener.onSuccessful(bean)
                    } catch (e: Exception) {
                        Log.e("Exception", e.message?:"null")
                        listener.onFailure(-201, "解析失败")
                    }
                }
                override fun onFailure(code: Int, msg: String) {
                    listener.onFailure(code, msg)
                }
            })
        }
        fun audiovisualDetailGetRecommend(id: String, listener: ApiListener<List<AudiovisualBean>>): Call {
            // Fixed query: first page, five items, docType 7. The given id is sent as
            // notReadDocIds.
            return apiClient.get("$BASE_URL/article/api/attention/article?attention=福建省图书馆&docType=7&page=0&size=5&notReadDocIds=$id", listener)
        }

        /**
         * 评论
         */
        fun comment(id: String, commentary: String, listener: ApiListener<CommentaryBean>): Call {
            // targetType is always article, so this call cannot comment on other target types.
            return apiClient.post("$BASE_URL/comment/api/comments", object : ApiBaseBean() {
                val targetType = "article"
                val targetId = id
                val content = commentary
            }, listener)
        }

        /**
         * 获取评论列表
         */
        fun getCommentaries(page: Int, id: String, listener: ApiListener<List<CommentaryBean>>): Call {
            // page is passed through unchanged, and each page holds PAGE_SIZE, which is 20
            // comments.
            return apiClient.get("$BASE_URL/comment/api/comments/article/$id?page=$page&size=$PAGE_SIZE", listener)
        }

        /**
         * 点赞
         */
        fun like(type: LikeType, id: String, listener: ApiListener<String>): Call {
            // Sends the LikeType value as targetType. For example, like(COMMENTARY, "42") sends
            // targetType comment with targetId 42.
            return apiClient.post("$BASE_URL/prise/api/prises",  object : ApiBaseBean() {
                val targetType = type.value
                val targetId = id
            }, listener)
        }

        /**
         * @see 取消点赞
         */
        fun cancelLike(type: LikeType, id: String, listener: ApiListener<String>): Call {
            // Puts the type and id into the path, so cancelLike(COMMENTARY, "42") issues DELETE on
            // prises/comment/42 with an empty ApiBaseBean body.
            return apiClient.delete("$BASE_URL/prise/api/prises/${type.value}/${id}", ApiBaseBean(),listener)
        }

        /**
         * 收藏
         */
        fun collect(id: String, title: String, listener: ApiListener<String>): Call {
            // Sends the title together with the id, so the stored favorite carries its own title.
            return apiClient.post("$BASE_URL/uc/api/favorites",  object : ApiBaseBean() {
                val targetType = "article"
                val targetId = id
                val targetTitle = title

            }, listener)
        }

        /**
         * 取消收藏
         */
        fun cancelCollect(id: String, listener: ApiListener<String>): Call {
            // The path fixes the target type as article, matching the targetType that collect
            // sends.
            return apiClient.delete("$BASE_URL/uc/api/favorites/article/${id}", ApiBaseBean(),listener)
        }
        fun getUpdateInfo(listener: ApiListener<List<UpdateBean>>): Call {
            // Asks for the versions of app type 1. The listener receives a list, so picking the
            // entry to use is left to the caller.
            return apiClient.get("$BASE_URL/core/api/appversions/apptype/1", listener)
        }

        fun feedbackGetType(listener: ApiListener<FeedbackTypeBean>): Call {
            // Unlike most list endpoints here, this result is parsed as one FeedbackTypeBean
            // rather than a List.
            return apiClient.get("$BASE_URL/expand/api/feedbackT/list", listener)
        }
    }
}

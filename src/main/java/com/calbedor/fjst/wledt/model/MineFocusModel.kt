/*
 * Loads and edits the user's follow lists, both official accounts and teachers, and reports
 * results through one CallBack registered by setCallBack. The list requests turn failures into
 * empty lists. The unfollow requests notify the callback only on success, so the caller decides
 * when to reload its list.
 */
package com.calbedor.fjst.wledt.model

import com.calbedor.fjst.wledt.api.ApiListener
import com.calbedor.fjst.wledt.api.ApiService
import com.calbedor.fjst.wledt.api.BaseApiService
import com.calbedor.fjst.wledt.base.BaseBean
import com.calbedor.fjst.wledt.bean.ServerBean
import com.calbedor.fjst.wledt.bean.TeacherDataBean
import com.calbedor.fjst.wledt.bean.TeacherRequest
import com.calbedor.fjst.wledt.bean.test.TeacherBean
import com.calbedor.fjst.wledt.util.LogUtils
import com.calbedor.fjst.wledt.util.ToastUtils

class MineFocusModel {

    private var mCallBack: CallBack? = null

    fun setCallBack(callBack: CallBack?) {
        mCallBack = callBack
    }

    fun getMineOfficialAccounts() {
        BaseApiService.getMyFocus(object : ApiListener<List<ServerBean>> {
            override fun onFailure(code: Int, msg: String) {
                mCallBack?.onOfficialAccountsCallBack(emptyList())
            }

            override fun onSuccessful(obj: List<ServerBean>) {
                mCallBack?.onOfficialAccountsCallBack(obj)
            }
        })
    }

    /**
     * Failure is logged and shown as a toast but is not reported to the callback, so the view gets
     * no signal on failure.
     */
    fun unSubscribeOfficialAccount(name: String) {
        BaseApiService.delMyFocus(name, object : ApiListener<String> {
            override fun onFailure(code: Int, msg: String) {
                LogUtils.onFailure("取消关注失败", code, msg)
                ToastUtils.show("取消关注失败")
            }

            override fun onSuccessful(obj: String) {
                LogUtils.onSuccessful("取消关注成功")
                mCallBack?.onUnSubscribeOfficialAccounts()
            }

        })
    }

    /**
     * Requests 20 teachers per page and passes the page number through unchanged. A failure
     * delivers an empty list, which the callback cannot tell apart from a page with no rows.
     */
    fun getMineFocusTeacher(page: Int) {
        ApiService.getMineFocusTeacher(page, 20, object : ApiListener<TeacherBean> {
            override fun onFailure(code: Int, msg: String) {
                mCallBack?.onTeacherListCallBack(emptyList())
            }

            override fun onSuccessful(obj: TeacherBean) {
                mCallBack?.onTeacherListCallBack(obj.rows)
            }
        })
    }

    /**
     * Unfollows by sending focusOn = 0 for the teacher id through the follow endpoint. On success,
     * the server's msg is shown as a toast before onUnSubscribeTeacher fires.
     */
    fun unSubscribeTeacher(id: String?) {
        val request = TeacherRequest()
        request.focusOn = 0
        request.teacherId = id
        ApiService.doFollowTeacher(request, object : ApiListener<BaseBean> {
            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
            }

            override fun onSuccessful(obj: BaseBean) {
                ToastUtils.show(obj.msg.toString())
                mCallBack?.onUnSubscribeTeacher()
            }

        })
    }

    interface CallBack {
        fun onOfficialAccountsCallBack(data: List<ServerBean>)

        fun onUnSubscribeOfficialAccounts()

        fun onTeacherListCallBack(data: List<TeacherDataBean>)

        fun onUnSubscribeTeacher()
    }
}

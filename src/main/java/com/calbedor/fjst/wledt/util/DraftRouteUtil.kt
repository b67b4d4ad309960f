/*
 * Opens the detail screen that matches a manuscript's docType, after first sending a read count
 * through countUserRead. routeTo takes its data from a MainCommonBean and uses its metaInfo links.
 * route and routeNew take a raw type and id, and build a news URL for types 4 and 8. routeNew uses
 * the startNew and openWebNew variants, and for type 7 it calls start instead of go. Any docType
 * not listed opens nothing, but the read is still counted.
 */
package com.calbedor.fjst.wledt.util

import android.content.Context
import com.calbedor.fjst.wledt.activity.AudioDetailActivity
import com.calbedor.fjst.wledt.activity.AudiovisualDetailActivity
import com.calbedor.fjst.wledt.activity.ServiceDetailActivity
import com.calbedor.fjst.wledt.activity.draft.DraftAtlasDetailActivity
import com.calbedor.fjst.wledt.activity.draft.DraftDetailActivity
import com.calbedor.fjst.wledt.activity.draft.DraftTopicDetailActivity
import com.calbedor.fjst.wledt.adapter.MainCommonBean
import com.calbedor.fjst.wledt.base.ReadOnlyWebViewActivity
import com.calbedor.fjst.wledt.bean.DocumentBean
import com.calbedor.fjst.wledt.bean.ReadAudioInfo

class DraftRouteUtil {

  companion object {
    /**
     * 按稿件类型 docType 跳转到对应的详情页
     */
    fun routeTo(data: MainCommonBean, context: Context) {
      var docId = data.docId
      // The read is counted before the when, so it is sent even when no branch matches.
      countUserRead(docId)
        when(data.docType){
          1 -> {
            DraftDetailActivity.start(context, data.docId)
          }
          2 -> {
            DraftAtlasDetailActivity.start(context, data.docId)
          }
          3 -> {
            DraftTopicDetailActivity.start(context, data.docId)
          }
          4 -> ReadOnlyWebViewActivity.openWeb(context, null, data.metaInfo.linkDoc)
          // DATAID is force-unwrapped, so type 5 throws if the bean has no DATAID.
          5 -> ServiceDetailActivity.start(context, data.metaInfo.extContent.DATAID!!)
          7 -> {
              val linkDoc = data.metaInfo.linkDoc
              //音频
              if(linkDoc.endsWith(".mp3")){
                val list = mutableListOf<ReadAudioInfo>()
                val info = ReadAudioInfo()
                val bean = DocumentBean()
                bean.audiovideourl = data.metaInfo.linkDoc
                bean.title = data.metaInfo.videoDoc.docTitle
                bean.desc = data.metaInfo.videoDoc.content
                // This requires at least one thumbnail; an empty list throws
                // IndexOutOfBoundsException.
                bean.imgurl = data.metaInfo.thumbnails[0]
                info.document = bean
                info.id = data.metaInfo.docId
                list.add(info)
                // A one-item playlist is passed at position 0, and AudioManager is given the same
                // list and position. A floating player view is then created for it.
                AudioDetailActivity.start(context, list,0,0)
                AudioManager.getInstance().audioList = list
                AudioManager.getInstance().playPos = 0
                AudioManager.getInstance().createFloatView(context)
                //  标识为详情
                AudioManager.getInstance().mDetailType = 1
              }else{//视频
                AudiovisualDetailActivity.go(context, docId)
              }
          }
          8 -> {
            ReadOnlyWebViewActivity.openWeb(context, null, data.metaInfo.linkDoc)
          }
          else -> {

          }
        }
    }

    /**
     * An unlisted docType, such as 6, leaves only the read-count request.
     */
    fun route(docType: Int, docId: String, context: Context) {
      // 请求用户阅读统计
      countUserRead(docId)
      when(docType){
        1 -> {
          DraftDetailActivity.start(context, docId)
        }
        2 -> {
          DraftAtlasDetailActivity.start(context, docId)
        }
        3 -> {
          DraftTopicDetailActivity.start(context, docId)
        }
        4, 8 -> {
          // The docId is appended directly to the base URL; for example, docId "abc" gives a path
          // ending in "/news/abc".
          val url = "http://app-host.example:80/imsh5/news/" + docId
          ReadOnlyWebViewActivity.openWeb(context, "", url)
        }
        5 -> {
          ServiceDetailActivity.start(context, docId)
        }
        7 -> {
            AudiovisualDetailActivity.go(context, docId)
        }
      }
    }

    fun routeNew(docType: Int, docId: String, context: Context) {
      // 请求用户阅读统计
      countUserRead(docId)
      when(docType){
        1 -> {
          DraftDetailActivity.startNew(context, docId)
        }
        2 -> {
          DraftAtlasDetailActivity.startNew(context, docId)
        }
        3 -> {
          DraftTopicDetailActivity.startNew(context, docId)
        }
        4, 8 -> {
          val url = "http://app-host.example:80/imsh5/news/" + docId
          ReadOnlyWebViewActivity.openWebNew(context, "", url)
        }
        5 -> {
          ServiceDetailActivity.startNew(context, docId)
        }
        7 -> {
            AudiovisualDetailActivity.start(context, docId)
        }
      }
    }
  }
}
